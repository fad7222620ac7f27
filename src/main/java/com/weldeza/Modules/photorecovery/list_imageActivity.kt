/*
 * Shows a two-column grid of the image paths held in the companion List, titled with the folder
 * name from the launching intent and the current count. List must be filled before this activity
 * starts, because onCreate reads its size and hands the same list to the adapter. A popup menu
 * acts on the paths gathered in the shared MyAdapter.list selection: delete removes them from List
 * and from the Scanner.folderimage lists, restore appends them to showimageActivity.imagelist,
 * share sends them through a FileProvider chooser, and select all copies List into the selection.
 * On every resume and pause, the video and image recovery lists are written as JSON to the "list"
 * preferences.
 */
package com.weldeza.Modules.photorecovery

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
import androidx.appcompat.view.ContextThemeWrapper
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.google.gson.GsonBuilder
import com.weldeza.Ads.InterstialAds
import com.weldeza.Ads.NativeAds
import com.weldeza.Modules.videorecovery.playvideoActivity
import com.weldeza.R
import com.weldeza.SafeClickListener
import com.weldeza.Scannerclasses.MyAdapter
import com.weldeza.Scannerclasses.Scanner
import com.weldeza.databinding.ActivityListImageBinding
import java.io.File

class list_imageActivity : AppCompatActivity() {
    private lateinit var binding: ActivityListImageBinding
    private var Name: String? = null
    private var adapter: MyAdapter? = null
    var nativeadcall: NativeAds? = null
    /**
     * Counts restores to pace interstitials: it starts at 1, and each successful restore adds one.
     * On reaching 3 an ad is shown and the count resets to 1, so the sequence 1→2 shows no ad and
     * 2→3 shows one.
     */
    var count = 1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityListImageBinding.inflate(layoutInflater)
        setContentView(binding.root)
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        nativeAdInit()
        // Any exception from setSupportActionBar is swallowed; the later supportActionBar calls
        // use ?. and are then skipped.
        try {
            setSupportActionBar(binding.toolbar)
        } catch (e: Exception) {
        }

        supportActionBar?.setHomeAsUpIndicator(R.drawable.back_btn)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        val bundle = intent.extras
        // A missing extras bundle throws here; a missing "name" extra leaves Name null, and the
        // menu click's Name!! then throws.
        Name = bundle!!.getString("name")
        supportActionBar?.title = Name + " (" + List!!.size + ")"
        // The adapter receives the List instance itself, so removals made through the menu show up
        // after notifyDataSetChanged without building a new adapter.
        adapter = MyAdapter(this, List!!, false)
        binding.recyclervieww.adapter = adapter
        binding.recyclervieww.layoutManager = GridLayoutManager(this, 2)
        binding.recyclervieww.setHasFixedSize(true)
        binding.recyclervieww.setItemViewCacheSize(100)
        // Uses the SafeClickListener wrapper defined at the bottom of this class.
        binding.menu.setSafeOnClickListener {
            showMenu(List!!, Name!!)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            // Both shared statics are emptied so the next opening starts with no leftover paths or
            // selection; FLAG_ACTIVITY_CLEAR_TOP returns to an existing List_activity and drops
            // the activities above it.
            List!!.clear()
            MyAdapter.list.clear()
            val intent = Intent(this@list_imageActivity, List_activity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            startActivity(intent)
            finish()
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onBackPressed() {
        super.onBackPressed()
        List!!.clear()
        MyAdapter.list.clear()
        val intent = Intent(this@list_imageActivity, List_activity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        startActivity(intent)
        finish()
    }

    private fun nativeAdInit() {
        nativeadcall = NativeAds()
        nativeadcall!!.loadnativesmall(
            this,
            R.string.native_id,
            binding.shimerlayoutparentview.cardViewsmall,
            binding.adviewnative,
            binding.nativeAd
        )
    }

    override fun onResume() {
        super.onResume()
        // Redraws the grid and recounts the title, since List or the selection may have changed
        // while another screen was in front.
        adapter!!.notifyDataSetChanged()
        supportActionBar?.title = Name + " (" + List!!.size + ")"
        val sharedPreferences =
            getSharedPreferences("list", MODE_PRIVATE)
        val editor = sharedPreferences.edit()
        val gson = GsonBuilder().create()
        // Both lists must be non-null here or !! throws; apply() writes the preferences
        // asynchronously.
        editor.putString("video", gson.toJson(playvideoActivity.videolist!!))
        editor.putString("image", gson.toJson(showimageActivity.imagelist!!))
        editor.apply()
    }

    override fun onPause() {
        super.onPause()
        // Saves the same snapshot as onResume, so the stored JSON keeps changes made while this
        // screen was visible.
        val sharedPreferences =
            getSharedPreferences("list", MODE_PRIVATE)
        val editor = sharedPreferences.edit()
        val gson = GsonBuilder().create()
        editor.putString("video", gson.toJson(playvideoActivity.videolist!!))
        editor.putString("image", gson.toJson(showimageActivity.imagelist!!))
        editor.apply()
    }

    private fun showMenu(list: ArrayList<String>, name: String) {
        // The ContextThemeWrapper applies popupMenuStyle to the popup.
        val popupMenu = PopupMenu(ContextThemeWrapper(this@list_imageActivity, R.style.popupMenuStyle), binding.menu)

        // setForceShowIcon exists only from API 29, so older devices show the menu without icons.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            popupMenu.setForceShowIcon(true)
        }
        popupMenu.menuInflater.inflate(R.menu.image_items, popupMenu.menu)
        popupMenu.setOnMenuItemClickListener(object : PopupMenu.OnMenuItemClickListener {
            override fun onMenuItemClick(item: MenuItem): Boolean {
                when (item.itemId) {
                    R.id.delete -> {
                        if (MyAdapter.list.isEmpty() || list.isEmpty()) {
                            Toast.makeText(this@list_imageActivity, "Select Items", Toast.LENGTH_SHORT).show()
                        } else {
                            // Removes the selected paths from each folder list as well, so the
                            // folder-level lists lose the deleted entries too.
                            for (fileList in Scanner.folderimage) {
                                fileList.removeAll(MyAdapter.list)
                            }

                            // list is the same object as List, so the title below shows the
                            // reduced size; with 10 paths and 3 selected it becomes "name (7)".
                            list.removeAll(MyAdapter.list)
                            MyAdapter.list.clear()
                            supportActionBar?.title = name + " (" + List!!.size + ")"
                            // checked is set to false after delete, restore and share, and to true
                            // only by select all.
                            adapter!!.checked = false
                            adapter!!.notifyDataSetChanged()
                        }
                    }
                    R.id.restore -> if (MyAdapter.list.isEmpty() || list.isEmpty()) {
                        Toast.makeText(this@list_imageActivity, "Select Items", Toast.LENGTH_SHORT).show()
                    } else {
                        showimageActivity.imagelist!!.addAll(MyAdapter.list)
                        MyAdapter.list.clear()
                        Toast.makeText(this@list_imageActivity, "Restored in Recovery Module", Toast.LENGTH_SHORT).show()
                        count++
                        if (count == 3) {
                            InterstialAds.getInstance().showInterstialad(this@list_imageActivity)
                            count = 1
                        }
                        adapter!!.checked = false
                        adapter!!.notifyDataSetChanged()
                    }
                    R.id.share -> if (MyAdapter.list.isEmpty() || list.isEmpty()) {
                        Toast.makeText(this@list_imageActivity, "Select Items", Toast.LENGTH_SHORT).show()
                    } else {
                        val intent = Intent()
                        intent.action = Intent.ACTION_SEND_MULTIPLE
                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                        intent.type = "*/*"
                        // This local list shadows the parameter and holds content URIs, not paths.
                        val list: ArrayList<Uri> = ArrayList()
                        for (s in MyAdapter.list) {
                            val file = File(s)
                            // The authority packageName + ".provider" must match a declared
                            // FileProvider, and getUriForFile throws IllegalArgumentException for
                            // a file outside that provider's configured paths.
                            val uri = FileProvider.getUriForFile(this@list_imageActivity, applicationContext.packageName + ".provider" , file)
                            list.add(uri)
                        }
                        intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, list)
                        startActivity(Intent.createChooser(intent, "Share Image using"))
                        // The intent already holds the URIs, so the selection can be cleared right
                        // after the chooser is launched.
                        MyAdapter.list.clear()
                        adapter!!.checked = false
                        adapter!!.notifyDataSetChanged()
                    }
                    // Only List being empty is checked here, because the selection is about to be
                    // replaced.
                    R.id.selectall -> if (list.isEmpty()) {
                        Toast.makeText(this@list_imageActivity, "List empty", Toast.LENGTH_SHORT).show()
                    } else {

                        adapter!!.checked = true

                        MyAdapter.list.clear()
                        // The selection becomes a full copy of List, so a following delete,
                        // restore or share acts on every path.
                        MyAdapter.list.addAll(list)
                        adapter!!.notifyDataSetChanged()
                    }
                }
                return false
            }
        })
        popupMenu.show()
    }

    /**
     * Routes clicks through SafeClickListener instead of calling onSafeClick directly; as a member
     * extension it can be used only inside this activity.
     */
    fun View.setSafeOnClickListener(onSafeClick: (View) -> Unit) {
        val safeClickListener = SafeClickListener {
            onSafeClick(it)
        }
        setOnClickListener(safeClickListener)
    }

    companion object {
        /**
         * Lives in the companion object, so it is shared by all instances and outlives any one
         * activity; the back and home handlers clear it.
         */
        var List: ArrayList<String>? = ArrayList()
    }
}
