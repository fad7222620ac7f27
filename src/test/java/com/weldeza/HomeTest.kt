/*
 * Drives the home and settings screens and checks the recovered lists, their saved JSON copies,
 * the store and share intents and the exit dialog. The static lists of showimageActivity and
 * playvideoActivity and the saved preferences are shared by every screen, so each test seeds them
 * before opening home and reads them afterwards.
 */
package com.weldeza

import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import android.view.View
import com.weldeza.Modules.Setting_activity
import com.weldeza.Modules.photorecovery.showimageActivity
import com.weldeza.Modules.videorecovery.playvideoActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

class HomeTest : AppTestBase() {
    private val storePage = "http://play.google.com/store/apps/details?id=com.weldeza"

    /**
     * Registers a resolvable viewer for VIEW intents on exactly this URI, so that with activity
     * checking on, starting such an intent succeeds instead of failing for lack of a handler.
     */
    private fun handles(uri: String) = shadowOf(app.packageManager).addResolveInfoForIntent(
        Intent(Intent.ACTION_VIEW, Uri.parse(uri)),
        ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "viewer"; name = "Viewer" } })

    /**
     * Opens settings by clicking the settings button on a fresh home screen, and returns the
     * screen that home started.
     */
    private fun settings(): Setting_activity {
        val home = home()
        home.findViewById<View>(R.id.settings).performClick()
        return next(home, Setting_activity::class.java)
    }

    @Test
    fun homeReplacesTheRecoveredListsWithTheSavedOnes() {
        // Home replaces a list only for a key that is saved. With just image saved, imagelist
        // becomes the two saved paths while videolist keeps /old.mp4 until video is saved too.
        showimageActivity.imagelist!!.add("/old.jpg")
        playvideoActivity.videolist!!.add("/old.mp4")
        saved.edit().putString("image", """["/a.jpg","/b.png"]""").commit()
        home()
        assertEquals(listOf("/a.jpg", "/b.png"), showimageActivity.imagelist)
        assertEquals(listOf("/old.mp4"), playvideoActivity.videolist)

        saved.edit().putString("video", """["/v.mp4"]""").commit()
        home()
        assertEquals(listOf("/a.jpg", "/b.png"), showimageActivity.imagelist)
        assertEquals(listOf("/v.mp4"), playvideoActivity.videolist)
    }

    @Test
    fun clearDataEmptiesTheRecoveredListsAndTheirSavedCopies() {
        showimageActivity.imagelist!!.add("/a.jpg")
        playvideoActivity.videolist!!.add("/v.mp4")
        val settings = settings()
        tap(settings.findViewById(R.id.clear_data))
        assertTrue(showimageActivity.imagelist!!.isEmpty() && playvideoActivity.videolist!!.isEmpty())
        assertEquals("[]", saved.getString("image", null))
        assertEquals("[]", saved.getString("video", null))
        assertEquals("Data is cleared", toast())
    }

    @Test
    fun rateOpensTheStoreOrElseItsWebPageShareOffersTheLinkAndUpCloses() {
        // With activity checking on, only intents that resolve can start. At first only the store
        // page resolves, so rate falls back to it; once the market URI resolves as well, rate
        // prefers that.
        shadowOf(app).checkActivities(true)
        handles(storePage)
        val settings = settings()
        settings.findViewById<View>(R.id.rate).performClick()
        assertEquals(storePage, shadowOf(app).nextStartedActivity.dataString)

        handles("market://details?id=com.weldeza")
        settings.findViewById<View>(R.id.rate).performClick()
        assertEquals("market://details?id=com.weldeza", shadowOf(app).nextStartedActivity.dataString)

        // Checking is turned off so the share intent can start although nothing is registered to
        // handle it.
        shadowOf(app).checkActivities(false)
        tap(settings.findViewById(R.id.share))
        val share = shared(settings)
        assertEquals("text/plain", share.type)
        assertEquals(storePage, share.getStringExtra(Intent.EXTRA_TEXT))

        shadowOf(settings).clickMenuItem(android.R.id.home)
        assertTrue(settings.isFinishing)
    }

    @Test
    fun backOnHomeAsksBeforeExitingAndRateOpensTheStorePage() {
        val home = home()
        // The exit dialog cannot be cancelled and does not finish home by itself; only its exit
        // button does.
        home.onBackPressed()
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        assertFalse(shadowOf(dialog).isCancelable)
        assertFalse(home.isFinishing)

        // Rate dismisses the dialog and opens the store page while home stays open, so the second
        // back press below shows a fresh dialog.
        dialog.findViewById<View>(R.id.btnRateApp).performClick()
        assertEquals(storePage, shadowOf(app).nextStartedActivity.dataString)
        assertFalse(dialog.isShowing)
        assertFalse(home.isFinishing)

        home.onBackPressed()
        val exit = ShadowDialog.getLatestDialog()
        exit.findViewById<View>(R.id.btnExit).performClick()
        assertTrue(home.isFinishing)
        assertFalse(exit.isShowing)
    }
}
