/*
 * Checks the Recovered screen, which lists the paths saved under the image and video keys, along
 * with its photo and video tabs, its menu, and the image viewer and video player it opens.
 * recovered seeds those saved lists and opens the screen through home, then builds it from the
 * captured intent so that tests hold its controller. Selections live in MyAdapterrecovered.list
 * and MyAdapterVideorecovered.list, and deletions show in the static imagelist and videolist. The
 * player tests also need the all-files access op, which recovered leaves at its default.
 */
package com.weldeza

import android.app.AppOpsManager
import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.drawable.BitmapDrawable
import android.os.Process
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ui.DefaultTimeBar
import com.google.android.exoplayer2.ui.PlayerView
import com.google.gson.Gson
import com.weldeza.Modules.photorecovery.showimageActivity
import com.weldeza.Modules.recoverd.Recoverd_Activity
import com.weldeza.Modules.videorecovery.playvideoActivity
import com.weldeza.Scannerclasses.MyAdapterVideorecovered
import com.weldeza.Scannerclasses.MyAdapterrecovered
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowEnvironment
import com.weldeza.Modules.recoverd.playvideoActivity as RecoveredPlayer
import com.weldeza.Modules.recoverd.showimageActivity as RecoveredImage

class RecoveredTest : AppTestBase() {
    private lateinit var images: List<String>
    private lateinit var videos: List<String>

    /**
     * Reads a saved key back as the JSON string array that Gson wrote.
     */
    private fun saved(key: String): List<String> = Gson().fromJson(saved.getString(key, null), Array<String>::class.java).toList()

    /** What an earlier run restored, saved as the app saves it, then home and the Recovered screen. */
    private fun recovered(): ActivityController<Recoverd_Activity> {
        images = listOf(file("DCIM/a.jpg"), file("DCIM/b.png"), file("Pictures/c.gif"))
        videos = listOf(clip("Movies/v.mp4"), file("Movies/w.3gp"))
        // The image list is saved with a.jpg twice, which makes four entries; the screen shows
        // three of them and saves three back.
        saved.edit().putString("image", Gson().toJson(images + images[0])).putString("video", Gson().toJson(videos)).commit()
        // A device lists its primary storage volume, which Environment.isExternalStorageManager reads,
        // and leaves all-files access to the user; Robolectric starts with no volume and every op allowed.
        ShadowEnvironment.addExternalDir("primary")
        allFilesAccess(AppOpsManager.MODE_DEFAULT)
        val home = home()
        home.findViewById<View>(R.id.recovered).performClick()
        val intent = shadowOf(home).nextStartedActivity
        assertEquals(Recoverd_Activity::class.java.name, intent.component!!.className)
        return Robolectric.buildActivity(Recoverd_Activity::class.java, intent).setup()
    }

    private fun grid(screen: Recoverd_Activity) = screen.findViewById<RecyclerView>(R.id.recycleview)

    private fun found(screen: Recoverd_Activity) = text(screen.window.decorView, R.id.filefound)

    /**
     * Rows are matched on the file name without its extension, and nameId picks the picture or the
     * video name view.
     */
    private fun row(screen: Recoverd_Activity, path: String, nameId: Int): View =
        rows(grid(screen)).first { text(it, nameId) == java.io.File(path).nameWithoutExtension }

    @Test
    fun tabsShowTheRecoveredPicturesAndVideosAndKeepThemSaved() {
        val screen = recovered().get()
        // 3 counts a.jpg, b.png and c.gif once each, since the duplicate entry is dropped.
        assertEquals("3 Picture Discovered", found(screen))
        assertEquals(images.map { java.io.File(it).nameWithoutExtension }.toSet(), rows(grid(screen)).map { text(it, R.id.imagename) }.toSet())
        assertEquals(images.toSet(), saved("image").toSet())
        assertEquals(3, saved("image").size)

        tap(screen.findViewById(R.id.video))
        assertEquals("2 Videos Discovered", found(screen))
        assertEquals(2, rows(grid(screen)).size)
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.videoss).visibility)
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.photo).visibility)

        tap(screen.findViewById(R.id.photo))
        assertEquals("3 Picture Discovered", found(screen))
        assertEquals(3, rows(grid(screen)).size)
    }

    @Test
    fun menuSelectsDeletesAndSharesOnEachTab() {
        val controller = recovered()
        val screen = controller.get()
        row(screen, images[0], R.id.imagename).findViewById<View>(R.id.check).performClick()
        pick(screen.findViewById(R.id.menu), R.id.delete)
        assertEquals("2 Picture Discovered", found(screen))
        assertFalse(images[0] in showimageActivity.imagelist!!)
        // The saved copy is read while the screen is paused, and resume brings it back for the
        // rest of the test.
        controller.pause()
        assertEquals(2, saved("image").size)
        controller.resume()

        pick(screen.findViewById(R.id.menu), R.id.selectall)
        assertEquals(listOf(true, true), ticks(grid(screen)))
        assertEquals(showimageActivity.imagelist!!.toSet(), MyAdapterrecovered.list.toSet())
        pick(screen.findViewById(R.id.menu), R.id.share)
        val pictures = shared(screen)
        assertEquals(Intent.ACTION_SEND_MULTIPLE, pictures.action)
        // Pictures are shared as content URIs in imagelist order, while the video check below
        // compares them only as sets.
        assertEquals(showimageActivity.imagelist!!.map { contentUri(it) }, pictures.getParcelableArrayListExtra(Intent.EXTRA_STREAM, android.net.Uri::class.java))
        // Sharing ends the selection, so a delete right after it removes nothing.
        pick(screen.findViewById(R.id.menu), R.id.delete)
        assertEquals("Select Items", toast())
        assertEquals(2, showimageActivity.imagelist!!.size)

        tap(screen.findViewById(R.id.video))
        pick(screen.findViewById(R.id.menu), R.id.selectall)
        assertEquals(listOf(true, true), ticks(grid(screen)))
        pick(screen.findViewById(R.id.menu), R.id.share)
        assertEquals(videos.map { contentUri(it) }.toSet(), shared(screen).getParcelableArrayListExtra(Intent.EXTRA_STREAM, android.net.Uri::class.java)!!.toSet())
        pick(screen.findViewById(R.id.menu), R.id.delete)
        assertEquals("0 Videos Discovered", found(screen))
        assertTrue(playvideoActivity.videolist!!.isEmpty())
    }

    @Test
    fun ticksStayTickedWhenTheScreenComesBack() {
        val controller = recovered()
        val screen = controller.get()
        // Each tab keeps its own selection list, and the video tab must be shown before its row
        // can be found.
        for ((path, name, selection) in listOf(Triple(images[0], R.id.imagename, MyAdapterrecovered.list),
                Triple(videos[0], R.id.videoname, MyAdapterVideorecovered.list))) {
            if (path == videos[0]) tap(screen.findViewById(R.id.video))
            keepsItsTickWhenBack(controller, { row(screen, path, name).findViewById(R.id.check) }, selection)
        }
    }

    @Test
    fun menuWantsASelectionOnEachTab() {
        val screen = recovered().get()
        for (tab in listOf(R.id.photoss, R.id.video)) {
            tap(screen.findViewById(tab))
            wantsASelection(screen.findViewById(R.id.menu), R.id.delete, R.id.share)
        }
        // Refused actions change nothing: the three saved images and the two videos all remain.
        assertEquals(3, showimageActivity.imagelist!!.size)
        assertEquals(2, playvideoActivity.videolist!!.size)
    }

    @Test
    fun recoveredImageViewerSharesAndDeletesItsEntry() {
        val screen = recovered().get()
        row(screen, images[0], R.id.imagename).performClick()
        val closing = next(screen, RecoveredImage::class.java)
        closing.findViewById<View>(R.id.back).performClick()
        assertTrue(closing.isFinishing)

        // A copy taken before the delete gives the expected list, which is the same entries with
        // only the index of b.png removed.
        val before = ArrayList(showimageActivity.imagelist!!)
        val position = before.indexOf(images[1])
        row(screen, images[1], R.id.imagename).performClick()
        val viewer = next(screen, RecoveredImage::class.java)
        val shown = (viewer.findViewById<ImageView>(R.id.showimage).drawable as BitmapDrawable).bitmap
        assertEquals(images[1], shadowOf(shown).createdFromPath)

        tap(viewer.findViewById(R.id.share))
        val share = shared(viewer)
        assertEquals(Intent.ACTION_SEND, share.action)
        assertEquals(contentUri(images[1]), share.getParcelableExtra(Intent.EXTRA_STREAM, android.net.Uri::class.java))

        viewer.findViewById<View>(R.id.delete).performClick()
        assertEquals(before.filterIndexed { i, _ -> i != position }, showimageActivity.imagelist)
        assertTrue(viewer.isFinishing)
    }

    private fun player(screen: Recoverd_Activity): RecoveredPlayer = launchedPlayer(screen).get()

    private fun launchedPlayer(screen: Recoverd_Activity): ActivityController<RecoveredPlayer> {
        tap(screen.findViewById(R.id.video))
        row(screen, videos[0], R.id.videoname).performClick()
        return launched(screen, RecoveredPlayer::class.java)
    }

    /**
     * Sets the all-files storage op for this app's uid. recovered sets MODE_DEFAULT, so the tests
     * that need playback set MODE_ALLOWED after calling it.
     */
    private fun allFilesAccess(mode: Int) {
        app.getSystemService(AppOpsManager::class.java)
            .setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, Process.myUid(), app.packageName, mode)
    }

    @Test
    fun recoveredPlayerClosesWithoutAllFilesAccess() {
        // With the op left at its default, the player finishes as soon as it opens.
        val player = player(recovered().get())
        assertTrue(player.isFinishing)
    }

    @Test
    fun recoveredPlayerPlaysRotatesSeeksAndCloses() {
        val screen = recovered().get()
        allFilesAccess(AppOpsManager.MODE_ALLOWED)
        val player = player(screen)
        assertFalse(player.isFinishing)
        // playsWithPlayPause hands back the ExoPlayer that the seek and end checks below use.
        val exo = playsWithPlayPause(player, "v", videos[0])

        // Rotate reads the current orientation: in portrait it asks for sensor landscape, and once
        // the qualifiers say land it asks for portrait.
        player.findViewById<View>(R.id.rotate).performClick()
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE, player.requestedOrientation)
        RuntimeEnvironment.setQualifiers("+land")
        player.findViewById<View>(R.id.rotate).performClick()
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, player.requestedOrientation)

        val bar = player.findViewById<DefaultTimeBar>(R.id.exo_progress)
        // Touches run along the bar's vertical middle, from a quarter to three quarters of its
        // width.
        val y = bar.height / 2f
        val now = SystemClock.uptimeMillis()
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, bar.width / 4f, y, 0))
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, bar.width * 3 / 4f, y, 0))
        // While the scrub is held, playback is paused and the position already follows the finger
        // past half the clip; lifting the finger resumes playback.
        assertFalse(exo.playWhenReady)
        assertTrue(exo.currentPosition > exo.duration / 2)
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, bar.width * 3 / 4f, y, 0))
        assertTrue(exo.playWhenReady)

        // play runs playback until the screen is finishing, after which ExoPlayer reports
        // STATE_IDLE.
        play { player.isFinishing }
        assertEquals(Player.STATE_IDLE, exo.playbackState)
    }

    @Test
    fun recoveredPlayerRecreatedOnRotationReleasesTheOldPlayerAndStopsWatchingItsControls() {
        val screen = recovered().get()
        allFilesAccess(AppOpsManager.MODE_ALLOWED)
        val controller = launchedPlayer(screen)
        val old = controller.get()
        val oldExo = old.findViewById<PlayerView>(R.id.player_view).player!!
        // Recreating releases the old ExoPlayer, which goes idle, while the new screen plays the
        // same clip.
        controller.recreate()
        assertEquals(Player.STATE_IDLE, oldExo.playbackState)
        playsWithPlayPause(controller.get(), "v", videos[0])

        // The old screen's top controls are hidden by hand between two 400 ms waits; they stay
        // hidden, so nothing on the old screen still toggles them.
        later(400)
        val controls = old.findViewById<View>(R.id.top_controller)
        controls.visibility = View.GONE
        later(400)
        assertEquals(View.GONE, controls.visibility)
    }

    @Test
    fun recoveredPlayerMenuDeletesOrSharesTheVideoAndBackCloses() {
        val screen = recovered().get()
        allFilesAccess(AppOpsManager.MODE_ALLOWED)
        val sharing = player(screen)
        pick(sharing.findViewById(R.id.setting), R.id.share)
        val share = shared(sharing)
        assertEquals(Intent.ACTION_SEND, share.action)
        assertEquals("video/*", share.type)
        // The shared stream is a URI whose path is the file path itself, unlike the content URIs
        // that the other screens share.
        assertEquals(videos[0], share.getParcelableExtra(Intent.EXTRA_STREAM, android.net.Uri::class.java)!!.path)
        val exo = sharing.findViewById<PlayerView>(R.id.player_view).player!!
        sharing.findViewById<View>(R.id.back_button).performClick()
        assertTrue(sharing.isFinishing)
        assertEquals(Player.STATE_IDLE, exo.playbackState)

        val deleting = player(screen)
        // Deleting from the settings menu removes only v.mp4, which leaves w.3gp in videolist.
        pick(deleting.findViewById(R.id.setting), R.id.delete)
        assertTrue(deleting.isFinishing)
        assertEquals(listOf(videos[1]), playvideoActivity.videolist)
    }
}
