/*
 * Entry screen: it clears the shared ads flag, loads a native ad and forces light mode. Tapping
 * start opens ScannerActivity and finishes this screen, so back from the scanner does not return
 * here.
 */
package com.weldeza

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import com.weldeza.Ads.NativeAds
import com.weldeza.databinding.ActivityStartBinding

class startActivity : AppCompatActivity() {
    companion object{
        /**
         * Cleared on each onCreate here and set to true by ScannerActivity's onCreate.
         */
        var ads=false
    }
    private lateinit var binding: ActivityStartBinding
    var nativeadcall: NativeAds?=null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding= ActivityStartBinding.inflate(layoutInflater)
        setContentView(binding.root)
        ads=false

        nativeAdInit()
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)

        binding.start.setOnClickListener {

            startActivity(Intent(this,ScannerActivity::class.java))
            finish()
        }
    }

    private fun nativeAdInit() {
        nativeadcall= NativeAds()
        nativeadcall!!.loadnativenormal(this@startActivity,  R.string.native_id, binding.shimerlayoutparentview.cardView, binding.adviewnative,binding.nativeAd)
    }
}
