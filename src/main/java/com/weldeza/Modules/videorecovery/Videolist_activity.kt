/*
 * Lists the folders found by the last video scan and shows a count of found files, plus a small
 * native ad. All data comes from VideoScanner's static lists: the count uses thumbnail_list, while
 * the rows come from folderimage and foldername handed to MyAdapterfolderr. Leaving by the toolbar
 * home button or the back key clears those three lists and MyAdapterVideo.list, so the next visit
 * starts empty. onResume rewrites the count from the current list size.
 */
package com.weldeza.Modules.videorecovery

import android.os.Bundle
import android.view.MenuItem
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.recyclerview.widget.LinearLayoutManager
import com.weldeza.Ads.NativeAds
import com.weldeza.R
import com.weldeza.Scannerclasses.MyAdapterVideo
import com.weldeza.Scannerclasses.MyAdapterfolderr
import com.weldeza.Scannerclasses.VideoScanner
import com.weldeza.databinding.ActivityVideolistBinding

class Videolist_activity : AppCompatActivity() {
    private lateinit var adapter: MyAdapterfolderr
    var nativeadcall: NativeAds? = null
    private lateinit var binding: ActivityVideolistBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityVideolistBinding.inflate(layoutInflater)
        setContentView(binding.root)
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        nativeAdInit()
        try {
            // setSupportActionBar throws if the window already has an action bar; the exception is
            // swallowed, and the supportActionBar calls below are null-safe.
            setSupportActionBar(binding.toolbar)
        } catch (ignored: Exception) {
        }
        supportActionBar?.title = ""
        supportActionBar?.setHomeAsUpIndicator(R.drawable.back_btn)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // For example, 12 thumbnails give "12 Files Found", and an empty list gives "0 Files
        // Found".
        binding.totalImage.text =
            VideoScanner.thumbnail_list.size.toString() + " Files Found"
        // With no thumbnails, no adapter is attached, so the list stays blank and only the toast
        // appears.
        if (VideoScanner.thumbnail_list != null && VideoScanner.thumbnail_list.size == 0) {
            Toast.makeText(this, "No Image file Found", Toast.LENGTH_SHORT).show()
        } else {
            adapter = MyAdapterfolderr(this, VideoScanner.folderimage, VideoScanner.foldername)
            binding.recyclerview.setAdapter(adapter)
            binding.recyclerview.setLayoutManager(LinearLayoutManager(this))
            binding.recyclerview.setHasFixedSize(true)
            // Keeps up to 20 off-screen rows bound, so they are not rebound when scrolled back.
            binding.recyclerview.setItemViewCacheSize(20)
        }
    }
    private fun nativeAdInit() {
        nativeadcall = NativeAds()
        nativeadcall!!.loadnativesmall(
            this,
            R.string.native_id,
            binding.shimerlayoutparentview.cardViewsmall,
            binding.adviewnative,
            binding.nativeAd
        )
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            // finish() only schedules the close, so the clearing below still runs in this call.
            finish()
            VideoScanner.thumbnail_list.clear()
            VideoScanner.folderimage.clear()
            VideoScanner.foldername.clear()
            MyAdapterVideo.list.clear()


        }

        return super.onOptionsItemSelected(item)
    }
    override fun onBackPressed() {
        super.onBackPressed()
        // Same clearing as the home button, so both ways out leave the shared lists empty.
        VideoScanner.thumbnail_list.clear()
        VideoScanner.folderimage.clear()
        VideoScanner.foldername.clear()
        MyAdapterVideo.list.clear()


    }
    override fun onResume() {
        super.onResume()
        // A zero count leaves the label as onCreate set it.
        if (VideoScanner.thumbnail_list != null && VideoScanner.thumbnail_list.size == 0) {
        } else {
            binding.totalImage.text =
                VideoScanner.thumbnail_list.size.toString() + " Files Found"
        }
    }
}
