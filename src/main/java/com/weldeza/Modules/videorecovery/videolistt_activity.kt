/*
 * Shows the videos of one recovered folder in a two-column grid and lets the user share, select
 * all, restore or delete them through a popup menu. onCreate fills the shared companion list
 * folderVideos from the launching intent and hands it to MyAdapterVideo. MyAdapterVideo.list holds
 * the currently selected paths, and each menu action reads it and then clears it. Leaving the
 * screen clears both shared lists before returning to Videolist_activity. onResume and onPause
 * write playvideoActivity.videolist and showimageActivity.imagelist as JSON to the "list"
 * preferences.
 */
package com.weldeza.Modules.videorecovery

import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.PopupMenu
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.google.gson.GsonBuilder
import com.weldeza.Ads.InterstialAds
import com.weldeza.Ads.NativeAds
import com.weldeza.Modules.photorecovery.showimageActivity
import com.weldeza.R
import com.weldeza.SafeClickListener
import com.weldeza.Scannerclasses.MyAdapterVideo
import com.weldeza.Scannerclasses.VideoScanner
import com.weldeza.databinding.ActivityVideolisttBinding
import java.io.File

class videolistt_activity : AppCompatActivity() {
    companion object {
        /**
         * This list is static, so it outlives the activity and keeps its entries until back or
         * home navigation clears it.
         */
        var folderVideos = java.util.ArrayList<String>()
    }

    var nativeadcall: NativeAds? = null

    private lateinit var adapter: MyAdapterVideo
    private lateinit var binding: ActivityVideolisttBinding
    var name: String? = null
    /**
     * Counts successful restores, starting at 1; restore uses it to show an interstitial ad on
     * every second successful restore.
     */
    var count = 1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityVideolisttBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Forces light mode for the whole app, not just this screen.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        nativeAdInit()
        try {
            // Any exception from setSupportActionBar is swallowed, and supportActionBar may then
            // be null; the safe calls below allow for that.
            setSupportActionBar(binding.toolbar)
        } catch (_: Exception) {
        }
        supportActionBar?.setHomeAsUpIndicator(R.drawable.back_btn)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // The launching intent must carry extras with "namee" and "listt"; a missing bundle or
        // list throws a NullPointerException here.
        name = intent.extras!!.getString("namee")
        val list: ArrayList<String> = intent.extras!!.getStringArrayList("listt")!!
        // A screen recreated in the same process, as on rotation, already holds its entries in
        // folderVideos.
        if (savedInstanceState == null || folderVideos.isEmpty()) folderVideos.addAll(list)
        // The title shows the folder name and its count, for example "Camera (12)"; delete and
        // onResume rebuild it after changes.
        supportActionBar?.title = "$name (${folderVideos.size})"
        // The adapter gets the shared list itself, so later removals from folderVideos change what
        // it shows.
        adapter = MyAdapterVideo(this, folderVideos, false)
        binding.recyclervieww.adapter = adapter
        binding.recyclervieww.layoutManager = GridLayoutManager(this, 2)
        // setHasFixedSize tells the RecyclerView that its own size does not depend on the adapter
        // contents, and the cache keeps up to 20 off-screen item views.
        binding.recyclervieww.setHasFixedSize(true)
        binding.recyclervieww.setItemViewCacheSize(20)
        // The menu acts on folderVideos directly, so selectall and delete change the shared list.
        binding.menu.setSafeOnClickListener {
            showMenu(folderVideos)
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        super.onBackPressed()
        // Both shared lists must be emptied here, or the next open of this screen would append the
        // new folder's paths to stale entries and start with a stale selection.
        folderVideos.clear()
        MyAdapterVideo.list.clear()
        val intent = Intent(this, Videolist_activity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        startActivity(intent)
        finish()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.itemId

        // The toolbar's up arrow does the same cleanup and navigation as the back button.
        if (id == android.R.id.home) {
            folderVideos.clear()
            MyAdapterVideo.list.clear()
            val intent = Intent(this, Videolist_activity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            startActivity(intent)
            finish()
        }

        return super.onOptionsItemSelected(item)
    }

    private fun nativeAdInit() {
        nativeadcall = NativeAds()

        // The small native ad loads into the shimmer card and native ad views from the binding.
        nativeadcall!!.loadnativesmall(
            this@videolistt_activity,
            R.string.native_id,
            binding.shimerlayoutparentview.cardViewsmall,
            binding.adviewnative,
            binding.nativeAd
        )
    }

    private fun showMenu(list: MutableList<String>) {
        val popupMenu =
            PopupMenu(this@videolistt_activity, binding.menu)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // setForceShowIcon exists only from API 29, so older devices show the menu without
            // icons.
            popupMenu.setForceShowIcon(true)
        }
        popupMenu.menuInflater.inflate(R.menu.image_items, popupMenu.menu)
        popupMenu.setOnMenuItemClickListener { item ->
            when (item.itemId) {
                R.id.share -> {
                    // Sharing needs at least one selected path and a non-empty folder; otherwise
                    // the user is told to select items.
                    if (MyAdapterVideo.list.isNotEmpty() && folderVideos.isNotEmpty()){
                    val intent = Intent()
                    intent.action = Intent.ACTION_SEND_MULTIPLE
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    intent.type = "*/*"
                    val uris = java.util.ArrayList<Uri>()
                    for (i in MyAdapterVideo.list) {
                        val fileWithinMyDir = File(i)
                        // Each selected path becomes a content URI under the authority packageName
                        // + ".provider", and the read-permission flag lets the receiving app open
                        // it.
                        uris.add(
                            FileProvider.getUriForFile(
                                this@videolistt_activity,
                                applicationContext.packageName + ".provider",
                                fileWithinMyDir
                            )
                        )
                    }
                    intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris)
                    startActivity(Intent.createChooser(intent, "Share Video using"))
                    // The selection is cleared as soon as the chooser launches, whether or not the
                    // user completes the share.
                    MyAdapterVideo.list.clear()
                    adapter.checked = false
                    adapter.notifyDataSetChanged()
                    }else{
                        Toast.makeText(this, "Select Items", Toast.LENGTH_SHORT).show()
                    }
                }

                R.id.selectall -> {
                    if (folderVideos.isEmpty()) {
                        Toast.makeText(this, "List empty", Toast.LENGTH_SHORT).show()
                    } else {
                        adapter.checked = true
                        MyAdapterVideo.list.clear()
                        // Here list is folderVideos, so every path in the folder becomes selected.
                        MyAdapterVideo.list.addAll(list)
                        adapter.notifyDataSetChanged()
                    }
                }

                R.id.restore -> {
                    if (MyAdapterVideo.list.isNotEmpty() && folderVideos.isNotEmpty()) {
                        // Restored paths go into playvideoActivity.videolist, which the next
                        // onPause or onResume writes to preferences.
                        playvideoActivity.videolist!!.addAll(MyAdapterVideo.list)
                        MyAdapterVideo.list.clear()
                        Toast.makeText(this, "Restored in Recovery Module", Toast.LENGTH_SHORT).show()

                        // With count starting at 1, the first restore raises it to 2 and shows no
                        // ad. The second raises it to 3, shows the ad and resets it to 1.
                        if (++count == 3) {
                            InterstialAds.getInstance().showInterstialad(this@videolistt_activity)
                            count = 1
                        }

                        adapter.checked = false
                        adapter.notifyDataSetChanged()

                    } else {
                        Toast.makeText(this, "Select Items", Toast.LENGTH_SHORT).show()
                    }
                }

                R.id.delete -> {
                    if (MyAdapterVideo.list.isNotEmpty() && folderVideos.isNotEmpty()) {
                        // The selected paths are removed from this folder's list and from every
                        // folder list held in VideoScanner.folderimage. No file is touched here,
                        // and the title then shows the reduced count.
                        list.removeAll(MyAdapterVideo.list)

                        for (folderVideo in VideoScanner.folderimage) {
                            folderVideo.removeAll(MyAdapterVideo.list)
                        }

                        folderVideos.removeAll(MyAdapterVideo.list)
                        MyAdapterVideo.list.clear()
                        supportActionBar?.title = "$name (${folderVideos.size})"
                        adapter.checked = false
                        adapter.notifyDataSetChanged()
                    } else {
                        Toast.makeText(this, "Select Items", Toast.LENGTH_SHORT).show()
                    }
                }
            }
            // The listener returns false for every menu item.
            false
        }
        popupMenu.show()
    }

    override fun onResume() {
        super.onResume()
        try {
            // Redraws the grid and title so that changes made to the shared lists while away show
            // up; any exception from the refresh is ignored.
            adapter.notifyDataSetChanged()
        } catch (_: Exception) {
        }
        supportActionBar?.title = "$name (${folderVideos.size})"

        // Both lists are written as JSON under "video" and "image"; apply saves them in the
        // background, and a null list throws before any write.
        val mPrefs: SharedPreferences = getSharedPreferences("list", MODE_PRIVATE)
        val prefsEditor = mPrefs.edit()
        val gson = GsonBuilder().create()

        val jsonVideoList = gson.toJson(playvideoActivity.videolist!!)
        prefsEditor.putString("video", jsonVideoList)

        val jsonImageList = gson.toJson(showimageActivity.imagelist!!)
        prefsEditor.putString("image", jsonImageList)

        prefsEditor.apply()
    }

    override fun onPause() {
        super.onPause()

        // The same save runs on pause, so restores made on this screen are stored when the user
        // leaves it.
        val mPrefs: SharedPreferences = getSharedPreferences("list", MODE_PRIVATE)
        val prefsEditor = mPrefs.edit()
        val gson = GsonBuilder().create()

        val jsonVideoList = gson.toJson(playvideoActivity.videolist!!)
        prefsEditor.putString("video", jsonVideoList)

        val jsonImageList = gson.toJson(showimageActivity.imagelist!!)
        prefsEditor.putString("image", jsonImageList)

        prefsEditor.apply()
    }

    // Wraps the click in a SafeClickListener to ignore rapid repeated taps
    fun View.setSafeOnClickListener(onSafeClick: (View) -> Unit) {
        val safeClickListener = SafeClickListener {
            onSafeClick(it)
        }
        setOnClickListener(safeClickListener)
    }
}
