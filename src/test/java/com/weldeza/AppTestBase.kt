/*
 * Base for the app's Robolectric tests. Before each test it empties the lists the app keeps in
 * companions and resets the FileProvider cache. Helpers create files under external storage, move
 * the main looper and its clock, start the screen another one asked for, wait on background work
 * or ExoPlayer, and read a list's rows. Flows such as scan and refuse chain these in the order the
 * app needs: home, a section, then a tap that starts the next screen.
 */
package com.weldeza

import android.Manifest.permission.READ_EXTERNAL_STORAGE
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Environment
import android.os.Looper
import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.RecyclerView
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ui.PlayerView
import com.karumi.dexter.DexterActivity
import com.weldeza.Modules.photorecovery.list_imageActivity
import com.weldeza.Modules.photorecovery.showimageActivity
import com.weldeza.Modules.videorecovery.playvideoActivity
import com.weldeza.Modules.videorecovery.videolistt_activity
import com.weldeza.Scannerclasses.MyAdapter
import com.weldeza.Scannerclasses.MyAdapterVideo
import com.weldeza.Scannerclasses.MyAdapterVideorecovered
import com.weldeza.Scannerclasses.MyAdapterrecovered
import com.weldeza.Scannerclasses.Scanner
import com.weldeza.Scannerclasses.VideoScanner
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowPopupMenu
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.time.Duration

/** Runs the app under Robolectric: real screens, real taps, real files under external storage. */
@RunWith(RobolectricTestRunner::class)
abstract class AppTestBase {
    val app get() = RuntimeEnvironment.getApplication()
    val storage: File get() = Environment.getExternalStorageDirectory()

    /**
     * The !! on the nullable lists fails setup if an earlier test left one of them null.
     */
    @Before
    fun emptySharedLists() {
        // The app keeps its lists in companions, which outlive a test.
        listOf(Scanner.thumbnail_list, Scanner.foldername, VideoScanner.thumbnail_list, VideoScanner.foldername,
            MyAdapter.list, MyAdapterVideo.list, MyAdapterrecovered.list, MyAdapterVideorecovered.list,
            list_imageActivity.List!!, videolistt_activity.folderVideos, showimageActivity.imagelist!!,
            playvideoActivity.videolist!!).forEach { it.clear() }
        Scanner.folderimage.clear()
        VideoScanner.folderimage.clear()
        // FileProvider caches its roots per authority, while each test has its own storage folder.
        FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.set(null, HashMap<String, Any>())
    }

    /**
     * Writes size zero bytes, 64 by default, creating missing folders and overwriting any file
     * there; file("DCIM/a.jpg") gives storage's path plus /DCIM/a.jpg holding a 64-byte file.
     */
    fun file(path: String, size: Int = 64): String {
        val f = File(storage, path)
        f.parentFile!!.mkdirs()
        f.writeBytes(ByteArray(size))
        return f.absolutePath
    }

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Moves the main looper's clock forward by ms and runs the tasks that come due, such as
     * delayed posts.
     */
    fun later(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /** SafeClickListener drops taps within 2 s of the clock's start, so time moves on first. */
    fun tap(view: View) {
        later(2100)
        view.performClick()
        idle()
    }

    /**
     * setup takes the screen through create, start and resume until it is visible; the default
     * intent names cls directly.
     */
    fun <T : Activity> start(cls: Class<T>, intent: Intent = Intent(app, cls)): T =
        Robolectric.buildActivity(cls, intent).setup().get()

    /** Starts the screen that [from] asked for, as the system would. */
    fun next(from: Activity): Activity {
        // Reading nextStartedActivity takes the intent off the queue, so each started screen can
        // be followed only once.
        val intent = shadowOf(from).nextStartedActivity
        assertNotNull("no screen was started", intent)
        @Suppress("UNCHECKED_CAST")
        return start(Class.forName(intent.component!!.className) as Class<Activity>, intent)
    }

    fun <T : Activity> next(from: Activity, cls: Class<T>): T = launched(from, cls).get()

    /** Like [next], with the controller that pauses, resumes or recreates the screen as the system would. */
    fun <T : Activity> launched(from: Activity, cls: Class<T>): ActivityController<T> {
        val intent = shadowOf(from).nextStartedActivity
        assertEquals(cls.name, intent?.component?.className)
        return Robolectric.buildActivity(cls, intent).setup()
    }

    fun until(what: () -> Boolean) {
        // Up to 1000 rounds of 10 ms sleep, about 10 s in all, letting background threads work and
        // running on the main looper what they posted back.
        repeat(1000) {
            if (what()) return
            Thread.sleep(10)
            idle()
        }
        fail("timed out")
    }

    /** ExoPlayer plays on its own thread while Robolectric's clock stands still: move both on. */
    fun play(what: () -> Boolean) {
        // Each round sleeps 2 ms of real time and moves the looper 10 ms, so 2000 rounds give up
        // to about 4 s real and 20 s of looper time.
        repeat(2000) {
            if (what()) return
            Thread.sleep(2)
            later(10)
        }
        fail("timed out")
    }

    /** A real one-second H.264 clip. */
    fun clip(path: String): String {
        val target = file(path)
        // file makes the folders and a 64-byte file, whose contents are then replaced by /clip.mp4
        // from the test resources; a missing resource fails on the !!.
        javaClass.getResourceAsStream("/clip.mp4")!!.use { File(target).writeBytes(it.readBytes()) }
        return target
    }

    fun toast(): String? = ShadowToast.getTextOfLatestToast()

    fun rows(list: RecyclerView): List<View> {
        idle()
        // A row not laid out has no view holder, so the !! fails when the list holds more rows
        // than the screen lays out.
        return (0 until list.adapter!!.itemCount).map { list.findViewHolderForAdapterPosition(it)!!.itemView }
    }

    /** Whether each row's box is ticked. */
    fun ticks(list: RecyclerView): List<Boolean> = rows(list).map { it.findViewById<CheckBox>(R.id.check).isChecked }

    /** A box ticked on [screen] is still ticked when the screen comes back, and unticking it empties [selection]. */
    fun keepsItsTickWhenBack(screen: ActivityController<*>, box: () -> CheckBox, selection: List<String>) {
        box().performClick()
        screen.pause().resume()
        assertTrue(box().isChecked)
        box().performClick()
        // The selection must hold only what this box added, as unticking it has to leave it empty.
        assertTrue(selection.isEmpty())
    }

    /** The "list" preferences, where the app saves the recovered images and videos. */
    val saved get() = app.getSharedPreferences("list", Context.MODE_PRIVATE)

    fun text(view: View, id: Int): String = view.findViewById<android.widget.TextView>(id).text.toString()

    /** Opens the popup menu by its button and picks an item. */
    fun pick(menuButton: View, item: Int) {
        tap(menuButton)
        val menu = ShadowPopupMenu.getLatestPopupMenu().menu
        assertTrue(menu.findItem(item).isVisible && menu.findItem(item).title!!.isNotEmpty())
        menu.performIdentifierAction(item, 0)
        idle()
    }

    /** The intent a chooser that [from] started offers to share. */
    fun shared(from: Activity): Intent {
        val chooser = shadowOf(from).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        return chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
    }

    /**
     * getUriForFile throws IllegalArgumentException for a file outside the provider's configured
     * roots.
     */
    fun contentUri(path: String): Uri = FileProvider.getUriForFile(app, "com.weldeza.provider", File(path))

    /** Home with storage permission refused: Dexter asks, the user denies, the settings dialog shows. */
    fun refuse(button: Int): Dialog {
        // Permission is not granted here, unlike home(), so the tap has Dexter start its own
        // screen to ask.
        val home = start(ScannerActivity::class.java)
        tap(home.findViewById(button))
        val dexter = next(home, DexterActivity::class.java)
        dexter.onRequestPermissionsResult(42, arrayOf(READ_EXTERNAL_STORAGE), intArrayOf(PackageManager.PERMISSION_DENIED))
        idle()
        return ShadowDialog.getLatestDialog()
    }

    /** Home, a section of it, then a scan: returns the screen that tells what the scan found. */
    fun <T : Activity> scan(section: Int, recovery: Class<out Activity>, scanButton: Int, scanned: Class<T>): T {
        // home grants storage permission first, so no prompt stands between the taps.
        val home = home()
        tap(home.findViewById(section))
        val screen = next(home, recovery)
        tap(screen.findViewById(scanButton))
        // The scan runs off the main thread; peeking leaves the started intent queued for next to
        // take.
        until { shadowOf(app).peekNextStartedActivity() != null }
        return next(screen, scanned)
    }

    /** Each item of the menu behind [menuButton] toasts "Select Items" while nothing is ticked. */
    fun wantsASelection(menuButton: View, vararg items: Int) {
        for (item in items) {
            // Clearing toasts first keeps an earlier "Select Items" from passing the check for
            // this item.
            ShadowToast.reset()
            pick(menuButton, item)
            assertEquals("Select Items", toast())
        }
    }

    /** The player shows [title] and plays [path]; its play/pause button switches the player and its image. */
    fun playsWithPlayPause(player: Activity, title: String, path: String): Player {
        assertEquals(title, text(player.window.decorView, R.id.video_title))
        val exo = player.findViewById<PlayerView>(R.id.player_view).player!!
        // Compares the URI's path with path, so path must be the absolute one that file or clip
        // returns.
        assertEquals(path, exo.currentMediaItem!!.localConfiguration!!.uri.path)
        play { exo.isPlaying }
        val button = player.findViewById<ImageView>(R.id.playpause)
        button.performClick()
        // playWhenReady changes as soon as pause is called, while isPlaying may follow only after
        // the player reports back.
        assertFalse(exo.playWhenReady)
        assertEquals(R.drawable.play, shadowOf(button.drawable).createdFromResId)
        button.performClick()
        assertTrue(exo.playWhenReady)
        assertEquals(R.drawable.pause, shadowOf(button.drawable).createdFromResId)
        return exo
    }

    fun home(): ScannerActivity {
        // Granted before the start, so Dexter finds the permission held and no prompt screen
        // opens.
        shadowOf(app).grantPermissions(READ_EXTERNAL_STORAGE)
        return start(ScannerActivity::class.java)
    }
}
