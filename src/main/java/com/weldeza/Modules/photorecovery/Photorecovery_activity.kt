/*
 * Entry screen for photo recovery: it sets up the toolbar and a native ad, and its scan button
 * starts the scan. Each accepted tap, routed through the local SafeClickListener extension, builds
 * a Scanner with this activity as its context and calls execute on it. Everything after that call
 * is handled inside Scanner.
 */
package com.weldeza.Modules.photorecovery

import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import com.weldeza.Ads.NativeAds
import com.weldeza.R
import com.weldeza.SafeClickListener
import com.weldeza.Scannerclasses.Scanner
import com.weldeza.databinding.ActivityPhotorecoveryBinding
import android.view.View

class Photorecovery_activity : AppCompatActivity() {
    private lateinit var binding: ActivityPhotorecoveryBinding
    var nativeadcall: NativeAds? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPhotorecoveryBinding.inflate(layoutInflater)
        setContentView(binding.root)
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        nativeAdInit()
        // Any exception from setting the toolbar is swallowed, so the later supportActionBar calls
        // use safe calls.
        try {
            setSupportActionBar(binding.toolbar)
        } catch (e: Exception) {
        }
        supportActionBar?.setTitle("")
        supportActionBar?.setHomeAsUpIndicator(R.drawable.back_btn)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        binding.scanPhoto.setSafeOnClickListener {
            // A new Scanner is created on every accepted tap, and nothing here keeps or cancels an
            // earlier one.
            Scanner(this).execute()
        }
    }
    private fun nativeAdInit() {
        nativeadcall = NativeAds()
        binding.shimerlayoutparentview.cardView.let { this.nativeadcall!!.loadnativenormal(this, R.string.native_id, it, binding.adviewnative, binding.nativeAd) }
    }
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            finish()
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * This copy of the click extension belongs to this class only. It wraps the handler in
     * SafeClickListener before installing it on the view.
     */
    fun View.setSafeOnClickListener(onSafeClick: (View) -> Unit) {
        val safeClickListener = SafeClickListener {
            onSafeClick(it)
        }
        setOnClickListener(safeClickListener)
    }
}
