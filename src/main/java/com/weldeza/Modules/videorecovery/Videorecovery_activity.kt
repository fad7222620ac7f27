/*
 * Entry screen for video recovery: it sets up a toolbar with a back arrow, loads a native ad, and
 * starts a video scan when the scan button is tapped. Each tap builds a new VideoScanner with this
 * activity as its argument and calls execute on it. VideoScanner's static lists are what
 * Videolist_activity later reads.
 */
package com.weldeza.Modules.videorecovery

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import com.weldeza.Ads.NativeAds
import com.weldeza.R
import com.weldeza.SafeClickListener
import com.weldeza.Scannerclasses.VideoScanner
import com.weldeza.databinding.ActivityVideorecoveryBinding

class Videorecovery_activity : AppCompatActivity() {
    private lateinit var binding: ActivityVideorecoveryBinding
    var nativeadcall: NativeAds? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityVideorecoveryBinding.inflate(layoutInflater)
        setContentView(binding.root)
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        nativeAdInit()
        // Throws if the window already has an action bar; it is ignored, and the supportActionBar
        // calls below tolerate null.
        try {
            setSupportActionBar(binding.toolbar)
        }
        catch (ignored: Exception) {
        }
        supportActionBar?.title = ""
        supportActionBar?.setHomeAsUpIndicator(R.drawable.back_btn)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        binding.scanVideo.setSafeOnClickListener {
            // Builds a fresh scanner on every tap rather than reusing one.
            VideoScanner(this).execute()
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

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            finish()
        }
        return super.onOptionsItemSelected(item)
    }
    /**
     * Wraps the callback in a SafeClickListener and sets it as the click listener; as a member
     * extension it is only visible inside this activity.
     */
    fun View.setSafeOnClickListener(onSafeClick: (View) -> Unit) {
        val safeClickListener = SafeClickListener {
            onSafeClick(it)
        }
        setOnClickListener(safeClickListener)
    }

}
