/*
 * Shows one recovered image with a native ad and lets the user go back, share, delete or restore
 * it. The picture comes from the companion bitmap field, not from the intent, while the file path
 * comes from the "row" extra. Delete drops that path from list_imageActivity.List and from each
 * Scanner.folderimage list, and restore appends it to the shared imagelist. Back, delete and
 * restore all close the screen; share leaves it open.
 */
package com.weldeza.Modules.photorecovery

import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.content.FileProvider
import com.weldeza.Ads.NativeAds
import com.weldeza.R
import com.weldeza.SafeClickListener
import com.weldeza.Scannerclasses.Scanner
import com.weldeza.databinding.ActivityShowimageBinding
import java.io.File

class showimageActivity : AppCompatActivity() {
    private lateinit var binding: ActivityShowimageBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityShowimageBinding.inflate(layoutInflater)
        setContentView(binding.root)
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        nativeAdInit()


        intent.extras!!.getInt("position")


        // Share needs this path to be non-null, while restore stores row.toString(), which is the
        // text "null" when the extra is missing.
        val row: String? = intent.extras!!.getString("row")

        // If the bitmap field is still null, the view is cleared and shows no image.
        binding.showimage.setImageBitmap(bitmap)

        binding.back.setOnClickListener {
            finish()
        }

        // Only share goes through the SafeClickListener wrapper; the other buttons use plain
        // listeners.
        binding.share.setSafeOnClickListener {
            share(row!!)
        }
        binding.delete.setOnClickListener {
            // Deleting removes the path from the main list and from every folder list in
            // Scanner.folderimage.
            list_imageActivity.List!!.remove(row)
            for (i in Scanner.folderimage) {
                i.remove(row)
            }
            finish()
        }
        binding.restore.setOnClickListener {
            // Nothing checks for duplicates, so restoring the same path twice adds it twice.
            imagelist!!.add(row.toString())
            Toast.makeText(this, "Restored", Toast.LENGTH_SHORT).show()
            finish()
        }
    }

    companion object {
        var bitmap: Bitmap? = null
        var imagelist: ArrayList<String>? = ArrayList()
    }
    var nativeadcall: NativeAds? = null
    private fun nativeAdInit() {
        nativeadcall = NativeAds()
        nativeadcall!!.loadnativenormal(
            this@showimageActivity,
            R.string.native_id,
            binding.shimerlayoutparentview.cardView,
            binding.adviewnative,
            binding.nativeAd)

    }
    private fun share(path: String){
        val imageFile = File(path)
        // getUriForFile throws if the file lies outside the paths configured for this provider
        // authority.
        val uri = FileProvider.getUriForFile(this, applicationContext.packageName + ".provider", imageFile)
        val intent = Intent()
        intent.action = Intent.ACTION_SEND
        intent.putExtra(Intent.EXTRA_STREAM, uri)
        intent.type = "image/*"
        // Lets the chosen receiving app read the content URI.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        startActivity(Intent.createChooser(intent, "Share images..."))
    }

    /**
     * This is an extension defined inside the activity, so it can only be called here.
     */
    fun View.setSafeOnClickListener(onSafeClick: (View) -> Unit) {
        val safeClickListener = SafeClickListener { view ->
            onSafeClick(view)
        }
        setOnClickListener(safeClickListener)
    }
}
