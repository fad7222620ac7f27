/*
 * Walks the photo recovery flow from the home button through the scan screen, the folder list, one
 * folder's image grid and the single-image viewer, checking counts, selections and the intents
 * each screen starts. The helpers chain in order: scan reaches the scanned screen, folders waits
 * for it to move on, and cameraGrid opens the Camera row. Ticked cells live in MyAdapter.list,
 * scan results in the static lists of Scanner, and restored paths in showimageActivity.imagelist,
 * so the assertions read those directly.
 */
package com.weldeza

import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.provider.Settings
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.weldeza.Modules.photorecovery.List_activity
import com.weldeza.Modules.photorecovery.Photorecovery_activity
import com.weldeza.Modules.photorecovery.list_imageActivity
import com.weldeza.Modules.photorecovery.showimageActivity
import com.weldeza.Scannerclasses.MyAdapter
import com.weldeza.Scannerclasses.MyAdapterfolder
import com.weldeza.Scannerclasses.PicscanedActivity
import com.weldeza.Scannerclasses.Scanner
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File

class PhotoRecoveryTest : AppTestBase() {
    /**
     * Paths of the five Camera images, set by photos and used to find cells and to build the
     * expected URIs.
     */
    private lateinit var camera: List<String>

    /**
     * Builds a storage where jpg, png and gif files count and text files do not. Camera holds five
     * images, Pictures and its Trip subfolder one each, and the hidden thumbnails folder one, so a
     * scan finds 8.
     */
    private fun photos() {
        camera = listOf("a.jpg", "b.png", "c.gif", "d.jpg", "e.jpg").map { file("DCIM/Camera/$it") }
        file("DCIM/Camera/notes.txt")
        file("Pictures/x.png")
        file("Pictures/Trip/y.jpg")
        file(".thumbnails/z.jpg")
        file("Download/readme.txt")
    }

    private fun scan() = scan(R.id.photos, Photorecovery_activity::class.java, R.id.scan_photo, PicscanedActivity::class.java)

    private fun folders(): List_activity {
        val scanned = scan()
        // The scanned screen moves on by itself after a delay; 2000 ms is enough here, while a
        // scan that finds nothing starts nothing even after 3000.
        later(2000)
        return next(scanned, List_activity::class.java)
    }

    private fun grid(): list_imageActivity = cameraGrid().get()

    private fun cameraGrid(): ActivityController<list_imageActivity> {
        val folders = folders()
        // launched keeps a controller for the started grid, so callers can pause or recreate it as
        // well as read it.
        rows(folders.findViewById(R.id.recycleview)).first { text(it, R.id.foldername) == "Camera" }.performClick()
        return launched(folders, list_imageActivity::class.java)
    }

    /**
     * Cells are matched on the name without its extension, so the cell for camera[0], which ends
     * in a.jpg, is the one whose text is a.
     */
    private fun cell(grid: list_imageActivity, path: String): View =
        rows(grid.findViewById(R.id.recyclervieww)).first { text(it, R.id.imagename) == File(path).nameWithoutExtension }

    @Test
    fun photosOpenPhotoRecoveryOnceStorageIsGranted() {
        val home = home()
        tap(home.findViewById(R.id.photos))
        next(home, Photorecovery_activity::class.java)
    }

    @Test
    fun refusedStorageShowsTheDialogWhoseButtonOpensAppSettings() {
        val dialog = refuse(R.id.photos)
        assertTrue(dialog.isShowing)
        dialog.findViewById<View>(R.id.btnRead).performClick()
        val settings = shadowOf(app).nextStartedActivity
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.action)
        assertEquals("package:com.weldeza", settings.dataString)
        assertFalse(dialog.isShowing)
    }

    @Test
    fun scanListsEachFolderThatHoldsImages() {
        photos()
        val scanned = scan()
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
        // 8 counts the five Camera images plus x.png, y.jpg and z.jpg. notes.txt and readme.txt
        // are left out, and the thumbnails folder appears as Junk Folder.
        assertEquals("8 File Found", text(scanned.window.decorView, R.id.show))

        later(2000)
        val folders = next(scanned, List_activity::class.java)
        assertTrue(scanned.isFinishing)
        assertEquals("8 Files Found", text(folders.window.decorView, R.id.total_image))
        val shown = rows(folders.findViewById(R.id.recycleview)).associate { text(it, R.id.foldername) to text(it, R.id.total_images) }
        assertEquals(mapOf("Camera" to "5 Picture", "Pictures" to "1 Picture", "Trip" to "1 Picture", "Junk Folder" to "1 Picture"), shown)
        // Only the Camera entry holds five paths, so its list is picked out by size.
        assertEquals(camera.toSet(), Scanner.folderimage.first { it.size == 5 }.toSet())
        val cameraRow = rows(folders.findViewById(R.id.recycleview)).first { text(it, R.id.foldername) == "Camera" }
        val thumbs = listOf(R.id.image1, R.id.image2, R.id.image3, R.id.image4).map { cameraRow.findViewById<ImageView>(it) }
        // Thumbnails load after the row is bound, so the test waits until all four are set before
        // the rebind below.
        until { thumbs.all { it.drawable != null } }

        // The Camera row, recycled for the one-picture Pictures folder, keeps none of Camera's thumbnails.
        val list = folders.findViewById<RecyclerView>(R.id.recycleview)
        (list.adapter as MyAdapterfolder).bindViewHolder(list.getChildViewHolder(cameraRow) as MyAdapterfolder.MyViewHolder,
            Scanner.foldername.indexOfFirst { File(it).name == "Pictures" })
        // idle runs the work queued by the rebind before the other three thumbnails are read.
        idle()
        assertEquals("Pictures", text(cameraRow, R.id.foldername))
        assertEquals(listOf(null, null, null), thumbs.drop(1).map { it.drawable })
    }

    @Test
    fun scanOfAStorageWithoutImagesStaysWithAToast() {
        file("Download/readme.txt")
        val scanned = scan()
        assertEquals("0 File Found", text(scanned.window.decorView, R.id.show))
        assertEquals("No Image file Found", toast())
        // With no image found the screen only shows a toast. Waiting past the 2000 ms that moves a
        // full scan on shows that it never leaves.
        later(3000)
        assertNull(shadowOf(app).nextStartedActivity)
        assertFalse(scanned.isFinishing)
    }

    @Test
    fun leavingTheFolderListEmptiesTheScanLists() {
        photos()
        // Back and Up both leave the folder list with the three Scanner lists emptied, so the
        // second scan starts from nothing.
        folders().onBackPressed()
        assertTrue(Scanner.thumbnail_list.isEmpty() && Scanner.folderimage.isEmpty() && Scanner.foldername.isEmpty())

        val again = folders()
        shadowOf(again).clickMenuItem(android.R.id.home)
        assertTrue(again.isFinishing)
        assertTrue(Scanner.thumbnail_list.isEmpty() && Scanner.folderimage.isEmpty() && Scanner.foldername.isEmpty())
    }

    @Test
    fun folderGridRestoresSharesAndDeletesTheTickedImages() {
        photos()
        val a = File(camera[0])
        // 1572864 bytes is 1.5 × 1048576, which the size cell shows as 1.5MB.
        a.writeBytes(ByteArray(1572864))
        a.setLastModified(1709640000000) // 5 March 2024, noon UTC
        val grid = grid()
        assertEquals("Camera (5)", grid.supportActionBar!!.title)
        val cellA = cell(grid, camera[0])
        assertEquals("05 Mar 2024", text(cellA, R.id.imagedate))
        assertEquals("1.5MB", text(cellA, R.id.imagesize))

        cellA.findViewById<View>(R.id.check).performClick()
        // Ticking b twice unticks it, which leaves only a selected.
        cell(grid, camera[1]).findViewById<View>(R.id.check).performClick()
        cell(grid, camera[1]).findViewById<View>(R.id.check).performClick()
        assertEquals(listOf(camera[0]), MyAdapter.list)
        pick(grid.findViewById(R.id.menu), R.id.restore)
        assertEquals(listOf(camera[0]), showimageActivity.imagelist)
        assertEquals("Restored in Recovery Module", toast())

        // The share below holds only c and d, so restoring a also cleared its tick.
        cell(grid, camera[2]).findViewById<View>(R.id.check).performClick()
        cell(grid, camera[3]).findViewById<View>(R.id.check).performClick()
        pick(grid.findViewById(R.id.menu), R.id.share)
        val share = shared(grid)
        assertEquals(Intent.ACTION_SEND_MULTIPLE, share.action)
        assertEquals(listOf(contentUri(camera[2]), contentUri(camera[3])), share.getParcelableArrayListExtra(Intent.EXTRA_STREAM, android.net.Uri::class.java))

        // Deleting e drops the title count from 5 to 4 and removes the path from the scan lists.
        cell(grid, camera[4]).findViewById<View>(R.id.check).performClick()
        pick(grid.findViewById(R.id.menu), R.id.delete)
        assertEquals("Camera (4)", grid.supportActionBar!!.title)
        assertFalse(Scanner.folderimage.any { camera[4] in it })

        // Select all ticks the four cells that are left after the delete.
        pick(grid.findViewById(R.id.menu), R.id.selectall)
        assertEquals(listOf(true, true, true, true), ticks(grid.findViewById(R.id.recyclervieww)))
        assertEquals(4, MyAdapter.list.size)
    }

    @Test
    fun folderGridKeepsATickedImageTickedWhenItComesBack() {
        photos()
        val controller = cameraGrid()
        // The lambda finds the check box again from controller.get() each time it runs, rather
        // than holding on to one view.
        keepsItsTickWhenBack(controller, { cell(controller.get(), camera[0]).findViewById(R.id.check) }, MyAdapter.list)
    }

    @Test
    fun folderGridMenuWantsASelectionAndLeavesWithTheFolderEmptied() {
        photos()
        val grid = grid()
        // Restore, delete and share are each tried while no cell is ticked.
        wantsASelection(grid.findViewById(R.id.menu), R.id.restore, R.id.delete, R.id.share)
        pick(grid.findViewById(R.id.menu), R.id.selectall)
        // Selecting all and deleting empties the folder, so the next select all has nothing to
        // tick and shows a toast.
        pick(grid.findViewById(R.id.menu), R.id.delete)
        pick(grid.findViewById(R.id.menu), R.id.selectall)
        assertEquals("List empty", toast())

        shadowOf(grid).clickMenuItem(android.R.id.home)
        val up = shadowOf(app).nextStartedActivity
        assertEquals(List_activity::class.java.name, up.component!!.className)
        // CLEAR_TOP brings the folder list already on the stack back to the top and closes the
        // screens above it.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, up.flags and Intent.FLAG_ACTIVITY_CLEAR_TOP)
        assertTrue(grid.isFinishing)

        // The also block fills the shared List before start runs, so the Pictures grid is created
        // already holding x.png.
        val back = start(list_imageActivity::class.java, Intent(app, list_imageActivity::class.java).putExtra("name", "Pictures").also {
            list_imageActivity.List!!.add(file("Pictures/x.png"))
        })
        back.onBackPressed()
        assertTrue(list_imageActivity.List!!.isEmpty())
        assertEquals(List_activity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }

    @Test
    fun imageViewerShowsRestoresDeletesAndSharesTheImage() {
        photos()
        val grid = grid()
        // Each viewer finishes after its action, so open reuses the same grid for the next image.
        fun open(path: String): showimageActivity {
            cell(grid, path).findViewById<View>(R.id.image).performClick()
            return next(grid, showimageActivity::class.java)
        }
        val viewer = open(camera[0])
        val shown = (viewer.findViewById<ImageView>(R.id.showimage).drawable as BitmapDrawable).bitmap
        // Robolectric's shadow bitmap records the file it was decoded from, which shows that the
        // viewer loaded the tapped image.
        assertEquals(camera[0], shadowOf(shown).createdFromPath)
        tap(viewer.findViewById(R.id.restore))
        assertEquals(listOf(camera[0]), showimageActivity.imagelist)
        assertEquals("Restored", toast())
        assertTrue(viewer.isFinishing)

        val deleting = open(camera[1])
        tap(deleting.findViewById(R.id.delete))
        // Delete removes the path from the grid's list and from the scan results alike.
        assertFalse(camera[1] in list_imageActivity.List!!)
        assertFalse(Scanner.folderimage.any { camera[1] in it })
        assertTrue(deleting.isFinishing)

        val sharing = open(camera[2])
        tap(sharing.findViewById(R.id.share))
        val share = shared(sharing)
        assertEquals(Intent.ACTION_SEND, share.action)
        assertEquals(contentUri(camera[2]), share.getParcelableExtra(Intent.EXTRA_STREAM, android.net.Uri::class.java))
        tap(sharing.findViewById(R.id.back))
        assertTrue(sharing.isFinishing)
    }
}
