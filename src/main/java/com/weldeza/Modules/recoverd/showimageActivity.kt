/*
 * Shows one recovered image with a native ad, and lets the user share it or drop it from a list.
 * The picture comes from the companion bitmap, which a caller must set before starting this
 * screen. The intent extras give the file path used for sharing and the list index used for
 * removal. Removal edits the image list held by the photorecovery showimageActivity.
 */
package com.weldeza.Modules.recoverd

import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.content.FileProvider
import com.weldeza.Ads.NativeAds
import com.weldeza.R
import com.weldeza.SafeClickListener
import com.weldeza.databinding.ActivityShowimagerecoveredBinding
import java.io.File

class showimageActivity : AppCompatActivity() {
    var nativeadcall: NativeAds? = null
    // Path of the shown image file, used for sharing
    var path: String? = null
    private lateinit var binding: ActivityShowimagerecoveredBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityShowimagerecoveredBinding.inflate(layoutInflater)
        setContentView(binding.root)
        nativeAdInit()
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        // Both extras are read with !!, so starting this screen with no extras throws; a missing
        // "position" key yields 0.
        val position = intent.extras!!.getInt("position")
        path = intent.extras!!.getString("rowr")
        // Displays the companion bitmap, not the file at path; a null bitmap leaves the view
        // empty.
        binding.showimage.setImageBitmap(bitmap)

        binding.back.setOnClickListener { finish() }
        binding.share.setSafeOnClickListener { share(path!!) }

        binding.delete.setOnClickListener {
          // Index must still be in range: position 3 needs at least four entries, or removeAt
          // throws.
          com.weldeza.Modules.photorecovery.showimageActivity.imagelist!!.removeAt(position)
            finish()
        }
    }
    private fun nativeAdInit() {
        nativeadcall = NativeAds()
        nativeadcall!!.loadnativenormal(
            this,
            R.string.native_id,
            binding.shimerlayoutparentview.cardView,
            binding.adviewnative,
            binding.nativeAd
        )
    }

    private fun share(filePath: String) {
        val imagePath = File(filePath)
        // The authority is the package name plus ".provider"; it must match a declared
        // FileProvider whose paths cover this file, or getUriForFile throws.
        val imageUri = FileProvider.getUriForFile(
            this, applicationContext.packageName + ".provider", imagePath
        )
        val intent = Intent()
        intent.action = Intent.ACTION_SEND
        intent.putExtra(Intent.EXTRA_STREAM, imageUri)
        intent.type = "image/*"
        // Lets the receiving app read the content URI for this share.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        startActivity(Intent.createChooser(intent, "Share images..."))
    }
    /**
     * Member extension, usable only inside this activity: wraps the callback in a
     * SafeClickListener and installs it as the view's click listener.
     */
    fun View.setSafeOnClickListener(onSafeClick: (View) -> Unit) {
        val safeClickListener = SafeClickListener {
            onSafeClick(it)
        }
        setOnClickListener(safeClickListener)
    }
    companion object {
        var bitmap: Bitmap? = null
    }
}
