/*
 * Drives the video-recovery flow under Robolectric through AppTestBase helpers: storage permission
 * from home, the scan, the per-folder list, the video grid of one folder and the player. Each test
 * seeds storage, then reaches each screen from the one before it, which the helpers next and
 * launched take as an argument. Scan results live in static lists on VideoScanner, MyAdapterVideo,
 * playvideoActivity and videolistt_activity, shared across screens. The assertions therefore read
 * those lists alongside the views, and check that leaving a screen empties them.
 */
package com.weldeza

import android.content.Intent
import android.provider.Settings
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ui.PlayerView
import com.weldeza.Modules.videorecovery.Videolist_activity
import com.weldeza.Modules.videorecovery.Videorecovery_activity
import com.weldeza.Modules.videorecovery.playvideoActivity
import com.weldeza.Modules.videorecovery.videolistt_activity
import com.weldeza.Scannerclasses.MyAdapterVideo
import com.weldeza.Scannerclasses.MyAdapterfolderr
import com.weldeza.Scannerclasses.VideoScanner
import com.weldeza.Scannerclasses.videoscanedActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.android.controller.ActivityController
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File

class VideoRecoveryTest : AppTestBase() {
    /**
     * Paths of the three videos seeded under Movies/Trip, in creation order; only videos() sets
     * it, so a test must call that first.
     */
    private lateinit var trip: List<String>

    /**
     * Seeds four videos in two folders, three in Trip and one in DCIM, plus a text file and a
     * photo the scan must skip. That mix is why the counts below read four files and two folders.
     */
    private fun videos() {
        trip = listOf(clip("Movies/Trip/a.mp4"), file("Movies/Trip/b.3gp"), file("Movies/Trip/c.mp4"))
        file("Movies/Trip/notes.txt")
        file("DCIM/v.mp4")
        file("DCIM/photo.jpg")
    }

    private fun scan() = scan(R.id.videos, Videorecovery_activity::class.java, R.id.scan_video, videoscanedActivity::class.java)

    private fun folders(): Videolist_activity {
        val scanned = scan()
        // The tests advance the clock a second before expecting the folder list to have been
        // started from the scan result screen.
        later(1000)
        return next(scanned, Videolist_activity::class.java)
    }

    private fun grid(): videolistt_activity = tripGrid().get()

    /**
     * Clicks the folder row labelled Trip, and returns the controller rather than the activity so
     * a test can recreate it.
     */
    private fun tripGrid(): ActivityController<videolistt_activity> {
        val folders = folders()
        rows(folders.findViewById(R.id.recyclerview)).first { text(it, R.id.foldername) == "Trip" }.performClick()
        return launched(folders, videolistt_activity::class.java)
    }

    /**
     * Grid cells show the name without its extension, so Movies/Trip/a.mp4 is found by the label
     * a; first throws if no cell matches.
     */
    private fun cell(grid: videolistt_activity, path: String): View =
        rows(grid.findViewById(R.id.recyclervieww)).first { text(it, R.id.videoname) == File(path).nameWithoutExtension }

    @Test
    fun videosOpenVideoRecoveryOnceStorageIsGranted() {
        val home = home()
        tap(home.findViewById(R.id.videos))
        next(home, Videorecovery_activity::class.java)
    }

    @Test
    fun refusedStorageForVideosShowsTheSettingsDialog() {
        val dialog = refuse(R.id.videos)
        assertTrue(dialog.isShowing)
        // The dialog's btnRead leads to the app-details settings screen, checked by the action of
        // the intent recorded on the application.
        dialog.findViewById<View>(R.id.btnRead).performClick()
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(app).nextStartedActivity.action)
    }

    @Test
    fun scanListsEachFolderThatHoldsVideos() {
        videos()
        val scanned = scan()
        // The most recent dialog must already be dismissed when the result is shown.
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
        // Four, since the .txt and .jpg are not counted; this screen says File while the folder
        // list says Files.
        assertEquals("4 File Found", text(scanned.window.decorView, R.id.show))

        later(1000)
        val folders = next(scanned, Videolist_activity::class.java)
        assertEquals("4 Files Found", text(folders.window.decorView, R.id.total_image))
        // Rows are mapped from folder name to count label, so the order of the rows is not
        // checked.
        val shown = rows(folders.findViewById(R.id.recyclerview)).associate { text(it, R.id.foldername) to text(it, R.id.total_images) }
        assertEquals(mapOf("Trip" to "3 Video", "DCIM" to "1 Video"), shown)
        // The folder lists hold full paths; the one with three entries must be Trip's, compared as
        // a set.
        assertEquals(trip.toSet(), VideoScanner.folderimage.first { it.size == 3 }.toSet())

        // The Trip row, recycled for the one-video DCIM folder, keeps none of Trip's thumbnails.
        val list = folders.findViewById<RecyclerView>(R.id.recyclerview)
        val tripRow = rows(list).first { text(it, R.id.foldername) == "Trip" }
        val thumbs = listOf(R.id.image1, R.id.image2, R.id.image3).map { tripRow.findViewById<ImageView>(it) }
        // Waiting until all three Trip thumbnails have loaded lets the cleared image2 and image3
        // after rebinding be told apart from images that never loaded.
        until { thumbs.all { it.drawable != null } }
        (list.adapter as MyAdapterfolderr).bindViewHolder(list.getChildViewHolder(tripRow) as MyAdapterfolderr.MyViewHolder,
            VideoScanner.foldername.indexOfFirst { File(it).name == "DCIM" })
        // idle lets work queued by the rebind to the DCIM position run before the views are read.
        idle()
        assertEquals("DCIM", text(tripRow, R.id.foldername))
        // DCIM has one video, so drop(1) skips image1 and checks that the other two slots were
        // emptied.
        assertEquals(listOf(null, null), thumbs.drop(1).map { it.drawable })
    }

    @Test
    fun scanOfAStorageWithoutVideosStaysWithAToast() {
        file("DCIM/photo.jpg")
        val scanned = scan()
        // Only a photo exists, so the scan ends with this toast, and even after two seconds, twice
        // the usual wait, no screen is started.
        assertEquals("No Image file Found", toast())
        later(2000)
        assertNull(shadowOf(app).nextStartedActivity)
        assertFalse(scanned.isFinishing)
    }

    @Test
    fun leavingTheVideoFolderListEmptiesTheScanLists() {
        videos()
        // Leaving by back here, and by the toolbar home item below after a second scan, must each
        // empty all three VideoScanner lists.
        folders().onBackPressed()
        assertTrue(VideoScanner.thumbnail_list.isEmpty() && VideoScanner.folderimage.isEmpty() && VideoScanner.foldername.isEmpty())

        val again = folders()
        shadowOf(again).clickMenuItem(android.R.id.home)
        assertTrue(again.isFinishing)
        assertTrue(VideoScanner.thumbnail_list.isEmpty() && VideoScanner.folderimage.isEmpty() && VideoScanner.foldername.isEmpty())
    }

    @Test
    fun videoGridRestoresSharesAndDeletesTheTickedVideos() {
        videos()
        val grid = grid()
        // The title pairs the folder name with its video count, three for Trip.
        assertEquals("Trip (3)", grid.supportActionBar!!.title)

        // Each check click toggles the path in MyAdapterVideo.list, so ticking a, b, then b again
        // leaves only a.
        cell(grid, trip[0]).findViewById<View>(R.id.check).performClick()
        cell(grid, trip[1]).findViewById<View>(R.id.check).performClick()
        cell(grid, trip[1]).findViewById<View>(R.id.check).performClick()
        assertEquals(listOf(trip[0]), MyAdapterVideo.list)
        // Restore must leave exactly the ticked path in playvideoActivity.videolist.
        pick(grid.findViewById(R.id.menu), R.id.restore)
        assertEquals(listOf(trip[0]), playvideoActivity.videolist)
        assertEquals("Restored in Recovery Module", toast())

        // Only b is in the share, so restore must also have cleared the earlier tick on a.
        cell(grid, trip[1]).findViewById<View>(R.id.check).performClick()
        pick(grid.findViewById(R.id.menu), R.id.share)
        val share = shared(grid)
        assertEquals(Intent.ACTION_SEND_MULTIPLE, share.action)
        // The video is shared as a content URI built from its path.
        assertEquals(listOf(contentUri(trip[1])), share.getParcelableArrayListExtra(Intent.EXTRA_STREAM, android.net.Uri::class.java))

        cell(grid, trip[2]).findViewById<View>(R.id.check).performClick()
        // Deleting c lowers the title count from 3 to 2 and removes c from every folder list in
        // VideoScanner.
        pick(grid.findViewById(R.id.menu), R.id.delete)
        assertEquals("Trip (2)", grid.supportActionBar!!.title)
        assertFalse(VideoScanner.folderimage.any { trip[2] in it })

        // Select all ticks both remaining cells; a size of exactly 2 shows the delete left no
        // stale entry behind.
        pick(grid.findViewById(R.id.menu), R.id.selectall)
        assertEquals(listOf(true, true), ticks(grid.findViewById(R.id.recyclervieww)))
        assertEquals(2, MyAdapterVideo.list.size)
    }

    @Test
    fun videoGridKeepsItsTicksAndEntriesWhenItComesBackOrIsRecreated() {
        videos()
        val controller = tripGrid()
        val grid = controller.get()
        keepsItsTickWhenBack(controller, { cell(grid, trip[0]).findViewById(R.id.check) }, MyAdapterVideo.list)

        cell(grid, trip[2]).findViewById<View>(R.id.check).performClick()
        pick(grid.findViewById(R.id.menu), R.id.delete)
        // After a delete, recreating the screen must keep the shortened folder, with title and
        // rows at two rather than the three it was opened with.
        controller.recreate()
        assertEquals("Trip (2)", controller.get().supportActionBar!!.title)
        assertEquals(2, rows(controller.get().findViewById(R.id.recyclervieww)).size)
    }

    @Test
    fun videoGridMenuWantsASelectionAndLeavesWithTheFolderEmptied() {
        videos()
        val grid = grid()
        wantsASelection(grid.findViewById(R.id.menu), R.id.restore, R.id.delete, R.id.share)
        pick(grid.findViewById(R.id.menu), R.id.selectall)
        // Select all then delete empties the folder, so a second select all has nothing to tick
        // and shows the List empty toast.
        pick(grid.findViewById(R.id.menu), R.id.delete)
        pick(grid.findViewById(R.id.menu), R.id.selectall)
        assertEquals("List empty", toast())

        // The toolbar home item starts the folder list and finishes the grid.
        shadowOf(grid).clickMenuItem(android.R.id.home)
        assertEquals(Videolist_activity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        assertTrue(grid.isFinishing)

        // The grid can also be opened directly, with the folder name under namee and its paths
        // under listt.
        val back = start(videolistt_activity::class.java, Intent(app, videolistt_activity::class.java)
            .putExtra("namee", "DCIM").putStringArrayListExtra("listt", arrayListOf(file("DCIM/v.mp4"))))
        back.onBackPressed()
        // Back must empty the static folderVideos list as well as return to the folder list.
        assertTrue(videolistt_activity.folderVideos.isEmpty())
        assertEquals(Videolist_activity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }

    @Test
    fun playerPlaysTheTappedVideoAndClosesAtItsEnd() {
        videos()
        val grid = grid()
        // Tapping the cell itself, rather than its check box, opens the player for that video.
        cell(grid, trip[0]).performClick()
        val player = next(grid, playvideoActivity::class.java)
        val exo = playsWithPlayPause(player, "a", trip[0])
        // Once the player screen finishes at the end of the clip, STATE_IDLE shows the ExoPlayer
        // was stopped or released rather than left ended.
        play { player.isFinishing }
        assertEquals(Player.STATE_IDLE, exo.playbackState)
    }

    @Test
    fun playerRecreatedOrLeftByBackReleasesItsPlayer() {
        val path = clip("Movies/a.mp4")
        // The player reads its position, title and file path from the pos, title and row extras.
        val screen = Robolectric.buildActivity(playvideoActivity::class.java, Intent(app, playvideoActivity::class.java)
            .putExtra("pos", 0).putExtra("title", "a").putExtra("row", path)).setup()
        val rotated = screen.get().findViewById<PlayerView>(R.id.player_view).player!!
        // The instance held before recreate must be idle afterwards, so recreation does not keep
        // the old player running.
        screen.recreate()
        assertEquals(Player.STATE_IDLE, rotated.playbackState)

        val player = screen.get()
        // The recreated screen holds a new player, which the back button must also idle while
        // finishing the screen.
        val exo = player.findViewById<PlayerView>(R.id.player_view).player!!
        player.findViewById<View>(R.id.back_button).performClick()
        assertTrue(player.isFinishing)
        assertEquals(Player.STATE_IDLE, exo.playbackState)
    }
}
