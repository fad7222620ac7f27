/*
 * Shows the results of an image scan grouped by folder, reading lists shared through Scanner.
 * thumbnail_list supplies the total count, and folderimage and foldername supply the rows passed
 * to MyAdapterfolder in a vertical RecyclerView. Leaving through the toolbar home button or back
 * clears those three lists and MyAdapter.list, so they are empty once this screen closes.
 */
package com.weldeza.Modules.photorecovery

import android.os.Bundle
import android.view.MenuItem
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.recyclerview.widget.LinearLayoutManager
import com.weldeza.Ads.NativeAds
import com.weldeza.R
import com.weldeza.Scannerclasses.MyAdapter
import com.weldeza.Scannerclasses.MyAdapterfolder
import com.weldeza.Scannerclasses.Scanner.folderimage
import com.weldeza.Scannerclasses.Scanner.foldername
import com.weldeza.Scannerclasses.Scanner.thumbnail_list
import com.weldeza.databinding.ActivityListBinding

class List_activity : AppCompatActivity() {
    private var adapter: MyAdapterfolder? = null
    private lateinit var binding: ActivityListBinding
    var count = 1
    var nativeadcall:NativeAds? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityListBinding.inflate(layoutInflater)
        setContentView(binding.root)
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        nativeAdInit()
        // Any exception from setting the toolbar is swallowed, which can leave supportActionBar
        // null; the safe calls below allow for that case.
        try {
            setSupportActionBar(binding.toolbar)
        } catch (e: Exception) {
        }
        supportActionBar?.setTitle("")
        supportActionBar?.setHomeAsUpIndicator(R.drawable.back_btn)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // The count comes from thumbnail_list, while the rows come from folderimage and
        // foldername, so these must be filled together.
        binding.totalImage.setText(thumbnail_list.size.toString() + " " + "Files Found")
        // With no results the adapter is never set, leaving adapter null and the list blank.
        if (thumbnail_list?.size == 0) {
            Toast.makeText(this, "No Image file Found", Toast.LENGTH_SHORT).show()
        } else {
            adapter = MyAdapterfolder(this, folderimage, foldername)
            binding.recycleview.adapter = adapter
            binding.recycleview.layoutManager = LinearLayoutManager(this)
            binding.recycleview.setHasFixedSize(true)
            // Keeps up to 100 off-screen rows bound, so scrolling back does not rebind them.
            binding.recycleview.setItemViewCacheSize(100)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            finish()
            // finish() does not end this method, so the clears below still run. They clear the
            // same lists as onBackPressed.
            thumbnail_list.clear()
            folderimage.clear()
            foldername.clear()
            MyAdapter.list.clear()
        }
        return super.onOptionsItemSelected(item)
    }

    private fun nativeAdInit() {
        nativeadcall = NativeAds()
        binding.shimerlayoutparentview.cardViewsmall.let { this.nativeadcall!!.loadnativesmall(this, R.string.native_id, it, binding.adviewnative, binding.nativeAd) }
    }

    override fun onBackPressed() {
        // super finishes the activity first, and the shared lists are cleared afterwards in this
        // same call.
        super.onBackPressed()
        thumbnail_list.clear()
        folderimage.clear()
        foldername.clear()
        MyAdapter.list.clear()
    }
}
