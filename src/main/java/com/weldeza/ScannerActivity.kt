/*
 * Main hub screen: it forces light mode, loads a native ad and an interstitial, restores saved
 * image and video path lists, and sends four buttons to other screens. The photo and video buttons
 * first ask for READ_EXTERNAL_STORAGE through Dexter and open their recovery screens only after it
 * is granted. A denial opens a dialog that leads to the app's system settings page. Each of the
 * four button-driven launches bumps the shared count field, so an interstitial shows on every
 * second launch. Back shows a custom exit dialog instead of closing at once.
 */
package com.weldeza

import android.Manifest.permission.READ_EXTERNAL_STORAGE
import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.Gravity
import android.view.Window
import android.view.WindowManager
import android.widget.Button
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.content.ContextCompat
import com.google.common.reflect.TypeToken
import com.google.gson.GsonBuilder
import com.karumi.dexter.Dexter
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionDeniedResponse
import com.karumi.dexter.listener.PermissionGrantedResponse
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.single.PermissionListener
import com.weldeza.Ads.InterstialAds
import com.weldeza.Ads.NativeAds
import com.weldeza.Modules.Setting_activity
import com.weldeza.Modules.photorecovery.Photorecovery_activity
import com.weldeza.Modules.photorecovery.showimageActivity
import com.weldeza.Modules.recoverd.Recoverd_Activity
import com.weldeza.Modules.videorecovery.Videorecovery_activity
import com.weldeza.Modules.videorecovery.playvideoActivity
import com.weldeza.databinding.ActivityScannerBinding

class ScannerActivity : AppCompatActivity() {
    private lateinit var binding: ActivityScannerBinding
    var nativeadcall: NativeAds ?=null
    private val RequestforPerission = 41
    /**
     * Launch counter shared by all four button paths. It runs 1, 2, 3, and on reaching 3 an
     * interstitial is shown and it drops back to 1.
     */
    var count=1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding= ActivityScannerBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Forces the light theme for AppCompat activities, whatever the system setting.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)

        nativeAdInit()

        // Sets the flag in startActivity's companion, which startActivity clears again in its own
        // onCreate.
        startActivity.ads=true
        // Loads the interstitial before any of the launch handlers below try to show it.
        InterstialAds.getInstance().loadinterstialads(this@ScannerActivity)

        // Restore the saved image and video lists
        val sharedPreferences =
        getSharedPreferences("list", MODE_PRIVATE)
        // The lists are stored as JSON arrays under the keys image and video in the private
        // preferences file list. A missing key leaves the matching in-memory list as it is.
        val imageJson = sharedPreferences.getString("image", null)
        // The anonymous subclass keeps the generic type, so Gson can build an ArrayList of
        // strings. The same Type is used for both keys.
        val type = object : TypeToken<ArrayList<String?>?>() {}.type
        if (imageJson != null) {
        // Clearing first replaces the shared list instead of appending to it, so recreating this
        // activity does not duplicate entries.
        showimageActivity.imagelist!!.clear()
        val imagelist: ArrayList<String> =
        GsonBuilder().create().fromJson(imageJson, type)
        showimageActivity.imagelist!!.addAll(imagelist)
        }
        val videojson = sharedPreferences.getString("video", null)
        if (videojson != null) {
        playvideoActivity.videolist!!.clear()
        val videolist: ArrayList<String> =
        GsonBuilder().create().fromJson(videojson, type)
        playvideoActivity.videolist!!.addAll(videolist)
        }

        // Photos and videos go through the permission check first; settings and recovered open
        // directly.
        binding.photos.setOnClickListener {
            requestforPermissionphoto()
        }

        binding.videos.setOnClickListener {
            requestforPermissionvideo()
        }

        binding.settings.setOnClickListener{
            startActivity(Intent(this, Setting_activity::class.java))
            // Example: the first launch takes count from 1 to 2, so no ad. The second launch makes
            // it 3, so the ad shows and count resets to 1.
            count = 1 + count
            if (count == 3) {
            InterstialAds.getInstance().showInterstialad(this)
            count = 1
            }
            }
            binding.recovered.setOnClickListener{
            startActivity(Intent(this, Recoverd_Activity::class.java))
            // Same every-second-launch counter as the settings button.
            count = 1 + count
            if (count == 3) {
            InterstialAds.getInstance().showInterstialad(this)
            count = 1
            }

            }

    }

    override fun onBackPressed() {
        val dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.exit_dialog)
        dialog.window!!.setBackgroundDrawableResource(android.R.color.transparent)
        // Back and outside taps are ignored, so only the dialog's two buttons close it.
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)
        val lWindowParams = WindowManager.LayoutParams()
        lWindowParams.copyFrom(dialog.window!!.attributes)
        lWindowParams.width = WindowManager.LayoutParams.MATCH_PARENT
        lWindowParams.height = WindowManager.LayoutParams.WRAP_CONTENT
        lWindowParams.gravity = Gravity.CENTER
        dialog.window!!.attributes = lWindowParams
        dialog.show()
        val btnExit = dialog.findViewById<Button>(R.id.btnExit)
        val btnRateApp = dialog.findViewById<Button>(R.id.btnRateApp)
        btnExit.setOnClickListener {
            // The dialog is dismissed as well, because a dialog still showing when the activity is
            // destroyed leaks its window.
            finish()
            dialog.dismiss()
        }
        btnRateApp.setOnClickListener {
                // Opens the store listing for this app's own package name in whatever app handles
                // the view intent.
                val i = Intent(Intent.ACTION_VIEW)
                i.data =
                    Uri.parse("http://play.google.com/store/apps/details?id=" + this@ScannerActivity.packageName)
                startActivity(i)
                dialog.dismiss()

        }

    }

    /**
     * The intent is built up front and captured by the listener, which runs later once Dexter
     * reports the permission result.
     */
    fun requestforPermissionphoto() {
        val intent = Intent(this@ScannerActivity, Photorecovery_activity::class.java)
        Dexter.withContext(this@ScannerActivity)
            .withPermission(READ_EXTERNAL_STORAGE)
            .withListener(object : PermissionListener {
                override fun onPermissionGranted(response: PermissionGrantedResponse) {
                    startActivity(intent)
                    count = 1 + count
                    if (count == 3) {
                        InterstialAds.getInstance().showInterstialad(this@ScannerActivity)
                        count = 1
                    }
                }

                // Both branches show the same dialog, so permanent and one-time denials are
                // handled alike.
                override fun onPermissionDenied(response: PermissionDeniedResponse) {
                    if (response.isPermanentlyDenied()) {
                        showSettingsDialog()
                    }else{

                        showSettingsDialog()
                    }
                }

                // Continues the system request without showing any explanation first.
                override fun onPermissionRationaleShouldBeShown(permission: PermissionRequest, token: PermissionToken) {
                    token.continuePermissionRequest()
                }
            }).check()
    }

    /**
     * Same flow as the photo request, but it opens the video recovery screen.
     */
    fun requestforPermissionvideo() {
        val intent = Intent(this@ScannerActivity, Videorecovery_activity::class.java)
        Dexter.withContext(this@ScannerActivity)
            .withPermission(READ_EXTERNAL_STORAGE)
            .withListener(object : PermissionListener {
                override fun onPermissionGranted(response: PermissionGrantedResponse) {
                    startActivity(intent)
                        count = 1 + count
                        if (count == 3) {
                            InterstialAds.getInstance().showInterstialad(this@ScannerActivity)
                            count = 1
                        }

                }

                override fun onPermissionDenied(response: PermissionDeniedResponse) {
                    if (response.isPermanentlyDenied()) {
                        showSettingsDialog()
                    }else{

                        showSettingsDialog()
                    }
                }

                override fun onPermissionRationaleShouldBeShown(permission: PermissionRequest, token: PermissionToken) {
                    token.continuePermissionRequest()
                }
            }).check()
    }

    /**
     * Lets the user open this app's system details page to grant storage access by hand. Unlike
     * the exit dialog, it can be closed with back or an outside tap.
     */
    private fun showSettingsDialog() {
        val dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.activity_permission_dialog)
        dialog.window!!.setBackgroundDrawableResource(android.R.color.transparent)
        dialog.setCanceledOnTouchOutside(true)
        dialog.setCancelable(true)
        val lWindowParams = WindowManager.LayoutParams()
        lWindowParams.copyFrom(dialog.window!!.attributes)

        lWindowParams.width = WindowManager.LayoutParams.MATCH_PARENT
        lWindowParams.height = WindowManager.LayoutParams.WRAP_CONTENT
        lWindowParams.gravity = Gravity.CENTER
        dialog.window!!.attributes = lWindowParams

        val ok = dialog.findViewById<ImageView>(R.id.btnRead)
        dialog.show()
        ok.setOnClickListener {
            val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
            // A package-scheme URI naming this app selects which app's details page opens.
            val uri = Uri.fromParts("package", packageName, null)
            intent.data = uri
            startActivity(intent)
            dialog.dismiss()
        }


    }


   /**
    * Passes loadnativenormal the string resource native_id and three views from the binding. The
    * loader object is kept in nativeadcall.
    */
   private fun nativeAdInit() {
       nativeadcall= NativeAds()
        nativeadcall!!.loadnativenormal(this@ScannerActivity,  R.string.native_id, binding.shimerlayoutparentview.cardView, binding.adviewnative,binding.nativeAd)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RequestforPerission) {
            if (resultCode != Activity.RESULT_OK || data == null) {
                ContextCompat.checkSelfPermission(this@ScannerActivity, READ_EXTERNAL_STORAGE)
            }
        }
    }

}
