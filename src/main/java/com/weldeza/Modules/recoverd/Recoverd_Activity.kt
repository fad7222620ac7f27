/*
 * Shows recovered pictures and videos in a two-column grid, working directly on the shared path
 * lists `showimageActivity.imagelist` and `playvideoActivity.videolist`. On create it removes
 * duplicate paths from both lists and builds one adapter per list. Four tab views swap which
 * adapter the grid shows, and a popup menu acts on the current tab. The selection for each tab
 * lives in the adapters' companion `list` objects; the menu selects all, deletes or shares through
 * them. Both path lists are written as JSON to the "list" preferences on create, resume and pause,
 * so edits made here are stored.
 */
package com.weldeza.Modules.recoverd

import android.annotation.SuppressLint
import android.content.Intent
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
import com.weldeza.Ads.NativeAds
import com.weldeza.R
import com.weldeza.SafeClickListener
import com.weldeza.Modules.photorecovery.showimageActivity
import com.weldeza.Modules.videorecovery.playvideoActivity
import com.weldeza.Scannerclasses.MyAdapterVideorecovered
import com.weldeza.Scannerclasses.MyAdapterrecovered
import com.weldeza.Scannerclasses.MyAdapterrecovered.Companion.list
import com.weldeza.databinding.ActivityRecoverdBinding
import java.io.File

class Recoverd_Activity : AppCompatActivity() {

    var nativeadcall: NativeAds? = null
    private var adapter: MyAdapterrecovered? = null
    private var videoAdapter: MyAdapterVideorecovered? = null
    private var binding: ActivityRecoverdBinding? = null
    /**
     * 1 means the picture tab and 2 the video tab; `onResume` uses it to choose which count text
     * to show.
     */
    private var screen = 1
    /**
     * Uses the same 1/2 values as `screen` and is always set together with it; the popup menu uses
     * it to choose which list and selection to act on.
     */
    private var menu = 1

    @SuppressLint("NotifyDataSetChanged", "SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityRecoverdBinding.inflate(
            layoutInflater
        )
        setContentView(binding!!.root)
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        nativeAdInit()
        // Stores both path lists as JSON strings under "video" and "image"; `apply` writes in the
        // background. The `!!` throws if either shared list is still null when this screen opens.
        val prefs = getSharedPreferences("list", MODE_PRIVATE)
        val editor = prefs.edit()
        val gson = GsonBuilder().create()
        editor.putString("video", gson.toJson(playvideoActivity.videolist!!))
        editor.putString("image", gson.toJson(showimageActivity.imagelist!!))
        editor.apply()
        // Any exception here is swallowed. If no action bar was set, the null-safe calls below
        // leave the title and back icon unchanged instead of crashing.
        try {
            setSupportActionBar(binding!!.toolbar)
        } catch (e: Exception) {
        }
        supportActionBar?.title = ""
        supportActionBar?.setHomeAsUpIndicator(R.drawable.back_btn)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // Drop duplicate paths from both lists
        val imageSet = HashSet<String>()
        // Passing through a `HashSet` keeps one copy of each path but loses the order; for
        // example, [a, b, a] becomes two entries in hash order. Each list is cleared and refilled
        // rather than replaced, so the same list object stays shared.
        imageSet.addAll(showimageActivity.imagelist!!)
        showimageActivity.imagelist!!.clear()
        showimageActivity.imagelist!!.addAll(imageSet)
        val videoSet = HashSet<String>()
        videoSet.addAll(playvideoActivity.videolist!!)
        playvideoActivity.videolist!!.clear()
        playvideoActivity.videolist!!.addAll(videoSet)
        adapter = MyAdapterrecovered(this@Recoverd_Activity, showimageActivity.imagelist!!, false)
        videoAdapter = MyAdapterVideorecovered(
            this@Recoverd_Activity,
            playvideoActivity.videolist!!
        )
        // The screen opens on the picture tab, so the count, `screen`, `menu` and the grid adapter
        // all start on pictures.
        binding!!.filefound.text = "${showimageActivity.imagelist!!.size} Picture Discovered"
        screen = 1
        menu = 1
        binding!!.recycleview.adapter = adapter
        binding!!.recycleview.layoutManager = GridLayoutManager(this@Recoverd_Activity, 2)
        // Tells the grid that its own size does not depend on item changes, and keeps up to 20
        // off-screen item views ready for reuse.
        binding!!.recycleview.setHasFixedSize(true)
        binding!!.recycleview.setItemViewCacheSize(20)
        // `photoss` and `photo` run identical handlers, so a click on either one opens the picture
        // tab. Only one of them is visible at a time.
        binding!!.photoss.setOnClickListener {
            binding!!.video.visibility = View.VISIBLE
            binding!!.videoss.visibility = View.INVISIBLE
            binding!!.photo.visibility = View.INVISIBLE
            binding!!.photoss.visibility = View.VISIBLE
            binding!!.filefound.text = "${showimageActivity.imagelist!!.size} Picture Discovered"
            screen = 1
            menu = 1
            // This `list` is `MyAdapterrecovered.list`, the picture selection. Clearing it and
            // unchecking the adapter means every tab switch starts with nothing selected.
            list.clear()
            adapter!!.checked = false
            binding!!.recycleview.adapter = adapter

        }

        binding!!.photo.setOnClickListener {
            binding!!.video.visibility = View.VISIBLE
            binding!!.videoss.visibility = View.INVISIBLE
            binding!!.photo.visibility = View.INVISIBLE
            binding!!.photoss.visibility = View.VISIBLE
            binding!!.filefound.text = "${showimageActivity.imagelist!!.size} Picture Discovered"
            screen = 1
            menu = 1
            list.clear()
            adapter!!.checked = false
            binding!!.recycleview.adapter = adapter
        }
        // `video` and `videoss` run identical handlers that open the video tab, mirroring the
        // picture handlers but working on `MyAdapterVideorecovered.list`.
        binding!!.video.setOnClickListener {
            binding!!.filefound.text = "${playvideoActivity.videolist!!.size} Videos Discovered"
            screen = 2
            menu = 2
            MyAdapterVideorecovered.list.clear()
            videoAdapter!!.checked = false
            binding!!.recycleview.adapter = videoAdapter
            binding!!.photo.visibility = View.VISIBLE
            binding!!.photoss.visibility = View.INVISIBLE
            binding!!.video.visibility = View.INVISIBLE
            binding!!.videoss.visibility = View.VISIBLE
        }
        binding!!.videoss.setOnClickListener {
            binding!!.filefound.text = "${playvideoActivity.videolist!!.size} Videos Discovered"
            screen = 2
            menu = 2
            MyAdapterVideorecovered.list.clear()
            videoAdapter!!.checked = false
            binding!!.recycleview.adapter = videoAdapter
            binding!!.photo.visibility = View.VISIBLE
            binding!!.photoss.visibility = View.INVISIBLE
            binding!!.video.visibility = View.INVISIBLE
            binding!!.videoss.visibility = View.VISIBLE
        }
        // Uses the extension declared at the bottom of this class, which wraps the menu-button
        // callback in `SafeClickListener`.
        binding!!.menu.setSafeOnClickListener {
            showMenu()
        }
    }

    /**
     * The toolbar back arrow closes the screen and empties the picture selection. The video
     * selection is not cleared here. Other items go straight to the superclass.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            finish()
            list.clear()
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * The path lists are shared, so both adapters are told to redraw whenever this screen returns.
     * Any exception, such as an adapter still being null, is ignored.
     */
    @SuppressLint("SetTextI18n")
    override fun onResume() {
        super.onResume()
        try {
            videoAdapter!!.notifyDataSetChanged()
            adapter!!.notifyDataSetChanged()
        } catch (e: Exception) {
        }
        // The count text follows the tab that was open before the pause, because `screen` keeps
        // its value across it.
        if (screen == 1) {
            binding!!.filefound.text = "${showimageActivity.imagelist!!.size} Picture Discovered"
        } else {
            binding!!.filefound.text = "${playvideoActivity.videolist!!.size} Videos Discovered"

        }
        val prefs = getSharedPreferences("list", MODE_PRIVATE)
        val editor = prefs.edit()
        val gson = GsonBuilder().create()
        editor.putString("video", gson.toJson(playvideoActivity.videolist!!))
        editor.putString("image", gson.toJson(showimageActivity.imagelist!!))
        editor.apply()
    }

    /**
     * Loads a small native ad into the shimmer card and ad views from the binding. It must run
     * after `binding` is inflated, as it does in `onCreate`.
     */
    private fun nativeAdInit() {
        nativeadcall = NativeAds()
        nativeadcall!!.loadnativesmall(
            this@Recoverd_Activity,
            R.string.native_id,
            binding!!.shimerlayoutparentview.cardViewsmall,
            binding!!.adviewnative,
                binding!!.nativeAd
        )

    }

    /**
     * Writes the same two JSON strings as `onResume`, so the lists as they stand when the screen
     * leaves the foreground are saved.
     */
    override fun onPause() {
        super.onPause()
        val prefs = getSharedPreferences("list", MODE_PRIVATE)
        val editor = prefs.edit()
        val gson = GsonBuilder().create()
        editor.putString("video", gson.toJson(playvideoActivity.videolist!!))
        editor.putString("image", gson.toJson(showimageActivity.imagelist!!))
        editor.apply()
    }

    @SuppressLint("NotifyDataSetChanged", "InflateParams")

    private fun showMenu() {
        val popupMenu = PopupMenu(this@Recoverd_Activity, binding!!.menu)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            popupMenu.setForceShowIcon(true)
        }
        popupMenu.menuInflater.inflate(R.menu.recoverd_items, popupMenu.menu)
        popupMenu.setOnMenuItemClickListener { menuItem ->
            when (menuItem.itemId) {
                // Select all copies every path of the current tab into its selection and sets
                // `checked`, so the adapter can draw every item as selected. An empty list does
                // nothing.
                R.id.selectall -> {
                    if (menu == 1) {
                        if (showimageActivity.imagelist!!.isNotEmpty()) {
                            adapter!!.checked = true
                            list.clear()
                            list.addAll(showimageActivity.imagelist!!)
                            adapter!!.notifyDataSetChanged()

                        }
                    } else {
                        if (playvideoActivity.videolist!!.isNotEmpty()) {
                            videoAdapter!!.checked = true
                            MyAdapterVideorecovered.list.clear()
                            MyAdapterVideorecovered.list.addAll(playvideoActivity.videolist!!)
                            videoAdapter!!.notifyDataSetChanged()
                        }
                    }
                }

                // Delete removes the selected paths from the shared list, not from storage. For
                // example, images [a, b, c] with selection [a, c] leave [b] and show "1 Picture
                // Discovered". If either the selection or the list is empty, a toast appears
                // instead.
                R.id.delete -> {
                    if (menu == 1) {
                        if (list.isNotEmpty() && showimageActivity.imagelist!!.isNotEmpty()) {
                            showimageActivity.imagelist!!.removeAll(list.toSet())
                            list.clear()
                            binding!!.filefound.text =
                                "${showimageActivity.imagelist!!.size} Picture Discovered"
                            adapter!!.checked = false
                            adapter!!.notifyDataSetChanged()
                        } else {
                            Toast.makeText(this@Recoverd_Activity, "Select Items", Toast.LENGTH_SHORT)
                                .show()
                        }
                    } else {
                        if (MyAdapterVideorecovered.list.isNotEmpty() && playvideoActivity.videolist!!.isNotEmpty()) {
                            playvideoActivity.videolist!!.removeAll(MyAdapterVideorecovered.list.toSet())
                            MyAdapterVideorecovered.list.clear()
                            binding!!.filefound.text =
                                "${playvideoActivity.videolist!!.size} Videos Discovered"
                            videoAdapter!!.checked = false
                            videoAdapter!!.notifyDataSetChanged()
                        } else {
                            Toast.makeText(this@Recoverd_Activity, "Select Items", Toast.LENGTH_SHORT)
                                .show()
                        }
                    }
                }

                R.id.share -> {
                    if (menu == 1) {
                        if (list.isNotEmpty() && showimageActivity.imagelist!!.isNotEmpty()) {
                            val shareIntent = Intent()
                            shareIntent.action = Intent.ACTION_SEND_MULTIPLE
                            shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                            shareIntent.type = "*/*"
                            val uris = ArrayList<Uri>()
                            for (i in list) {
                                val file = File(i)
                                uris.add(
                                    FileProvider.getUriForFile(
                                        this@Recoverd_Activity, applicationContext.packageName + ".provider", file
                                    )
                                )
                            }
                            shareIntent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris)
                            startActivity(Intent.createChooser(shareIntent, "Share Video using"))
                            // The URIs are in the intent, so the selection and its check marks are
                            // reset.
                            list.clear()
                            adapter!!.checked = false
                            adapter!!.notifyDataSetChanged()
                        } else {
                            Toast.makeText(this@Recoverd_Activity, "Select Items", Toast.LENGTH_SHORT)
                                .show()
                        }
                    } else {

                        // In the video branch the selection is left as it is after sharing, so
                        // those items stay selected. The picture branch clears its selection.
                        if (MyAdapterVideorecovered.list.isNotEmpty() && playvideoActivity.videolist!!.isNotEmpty()) {
                            val shareIntent = Intent()
                            shareIntent.action = Intent.ACTION_SEND_MULTIPLE
                            shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                            shareIntent.type = "*/*"
                            val uris = ArrayList<Uri>()
                            for (i in MyAdapterVideorecovered.list) {
                                val file = File(i)
                                uris.add(
                                    FileProvider.getUriForFile(
                                        this@Recoverd_Activity, applicationContext.packageName + ".provider", file
                                    )
                                )
                            }
                            shareIntent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris)
                            startActivity(Intent.createChooser(shareIntent, "Share Video using"))
                        } else {
                            Toast.makeText(this@Recoverd_Activity, "Select Items", Toast.LENGTH_SHORT)
                                .show()
                        }
                    }
                }
            }
            // Every menu item returns false from this listener, whichever branch ran.
            false
        }
        popupMenu.show()
    }
    /**
     * Declared as a member extension, so it can only be used inside this activity. It passes each
     * click on to `onSafeClick` through a `SafeClickListener` set as the view's click listener.
     */
    fun View.setSafeOnClickListener(onSafeClick: (View) -> Unit) {
        val safeClickListener = SafeClickListener {
            onSafeClick(it)
        }
        setOnClickListener(safeClickListener)
    }
}
