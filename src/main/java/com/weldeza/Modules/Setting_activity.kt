/*
 * Runs the settings screen: clearing saved recovery data, opening the app's store page for rating,
 * and sharing a store link, with a native ad started during onCreate. The clear-data handler
 * empties the shared lists held by playvideoActivity and showimageActivity, then writes those
 * empty lists as JSON to the "video" and "image" keys of the "list" preferences. Clear data and
 * share are wired through the local SafeClickListener extension, while rate and privacy use plain
 * listeners.
 */
package com.weldeza.Modules

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.app.ShareCompat
import com.google.gson.GsonBuilder
import com.weldeza.Ads.NativeAds
import com.weldeza.Modules.photorecovery.showimageActivity
import com.weldeza.Modules.videorecovery.playvideoActivity
import com.weldeza.R
import com.weldeza.SafeClickListener
import com.weldeza.databinding.ActivitySettingBinding

class Setting_activity : AppCompatActivity() {
    private lateinit var binding: ActivitySettingBinding
    var nativeadcall: NativeAds? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySettingBinding.inflate(layoutInflater)
        setContentView(binding.root)
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        this.nativeAdInit()
        this.setSupportActionBar(binding.toolbar)
        supportActionBar?.title = ""
        supportActionBar?.setHomeAsUpIndicator(R.drawable.back_btn)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        binding.clearData.setSafeOnClickListener{
            // Both lists are force-unwrapped, so this handler requires them to be non-null when it
            // runs.
            playvideoActivity.videolist!!.clear()
            showimageActivity.imagelist!!.clear()
            Toast.makeText(this, "Data is cleared", Toast.LENGTH_SHORT).show()
            val sharedPreferences = getSharedPreferences("list", MODE_PRIVATE)
            val edit = sharedPreferences.edit()
            val gson = GsonBuilder().create()
            // Serialising after the clear stores empty JSON arrays, replacing whatever was saved
            // under these keys before.
            edit.putString("video", gson.toJson(playvideoActivity.videolist!!))
            edit.putString("image", gson.toJson(showimageActivity.imagelist!!))
            // apply() updates the in-memory preferences at once and writes to disk in the
            // background, so the click handler does not wait on storage.
            edit.apply()
        }
        binding.privacy.setOnClickListener {
        }
        binding.rate.setOnClickListener {
            // The market: URI is tried first; only an ActivityNotFoundException moves on to the
            // web URL for the same package id.
            try {
                startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("market://details?id=$packageName")
                    )
                )
            } catch (e: ActivityNotFoundException) {
                // Reached when no app handles the market: scheme, and opens the same listing over
                // http instead.
                startActivity(
                    Intent(
                        Intent.ACTION_VIEW, Uri.parse(
                            "http://play.google.com/store/apps/details?id=" + packageName
                        )
                    )
                )
            }
        }
        binding.share.setSafeOnClickListener {
            // The shared text is the web store URL built from this app's package name, offered
            // through a system chooser titled "Data Recovery".
            ShareCompat.IntentBuilder.from(this).setType("text/plain")
                .setChooserTitle("Data Recovery")
                .setText("http://play.google.com/store/apps/details?id=" + packageName)
                .startChooser()
        }
    }

    private fun nativeAdInit() {
        nativeadcall = NativeAds()
        // nativeadcall is assigned on the line above, so the !! here cannot hit null. The shimmer
        // card view is passed in along with both ad views.
        binding.shimerlayoutparentview.cardView.let { this.nativeadcall!!.loadnativenormal(this, R.string.native_id, it, binding.adviewnative, binding.nativeAd) }
    }
    /**
     * Home is the up arrow enabled in onCreate. The call still falls through to super, so its
     * return value decides whether the event counts as handled.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            finish()
        }
        return super.onOptionsItemSelected(item)
    }
    /**
     * This member extension is visible only inside this activity. It wraps the lambda in a
     * SafeClickListener and sets that as the view's click listener.
     */
    fun View.setSafeOnClickListener(onSafeClick: (View) -> Unit) {
        val safeClickListener = SafeClickListener {
            onSafeClick(it)
        }
        setOnClickListener(safeClickListener)
    }
}
