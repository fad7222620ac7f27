/*
 * Plays one video from a URI passed in the launching intent with ExoPlayer, in a full-screen
 * window with the system bars hidden and its own overlay buttons for play/pause, rotation, back
 * and a popup menu. onCreate reads the "title", "row" and "pos" extras and builds the player
 * through createplayer. It then starts a 200 ms polling loop that copies PlayerView's controller
 * visibility onto the overlay, and hooks the time bar so that scrubbing pauses, seeks and resumes.
 * The player, track selector, URL and position live in the companion object, so every instance of
 * this screen shares them and each new instance replaces them. onResume closes the screen once
 * storage access is no longer granted.
 */
package com.weldeza.Modules.recoverd

import android.Manifest.permission.READ_EXTERNAL_STORAGE
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.PopupMenu
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.content.ContextCompat
import androidx.core.view.GestureDetectorCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.ui.DefaultTimeBar
import com.google.android.exoplayer2.ui.TimeBar
import com.weldeza.Modules.videorecovery.playvideoActivity.Companion.videolist
import com.weldeza.R
import com.weldeza.databinding.ActivityPlayvideorecoveredBinding

class playvideoActivity : AppCompatActivity(), GestureDetector.OnGestureListener {
    private lateinit var binding: ActivityPlayvideorecoveredBinding
    lateinit var runnable : Runnable
    private lateinit var gestureDetectorCompat: GestureDetectorCompat

    companion object{
        lateinit var player: ExoPlayer
        lateinit var playerlist: ArrayList<String>
        var url: String? = ""
        lateinit var trackselector: DefaultTrackSelector
        /**
         * Index of the shown video in videolist, set from the "pos" extra in createplayer and read
         * by the delete menu item.
         */
        var pos: Int?=null


    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requestWindowFeature has to run before setContentView, because the window rejects
        // feature requests once content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE)

        // The cutout mode exists only from API 28, and short-edges mode lets the video draw into
        // the notch area.
        if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.P){
            window.attributes.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
        }
        binding = ActivityPlayvideorecoveredBinding.inflate(layoutInflater)
        setContentView(binding.root)
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)

        gestureDetectorCompat = GestureDetectorCompat(this,this)
        // Drawing edge to edge and then hiding the bars gives a full-screen video; a swipe shows
        // the bars only briefly.
        WindowCompat.setDecorFitsSystemWindows(window,false)
        val windowInsetsController= WindowInsetsControllerCompat(window, binding.root)
        windowInsetsController.also { controller->
            controller.hide(WindowInsetsCompat.Type.systemBars())
            controller.systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE

        }
        playerlist = ArrayList()
        // The shared list is copied into a fresh list, and the !! throws if videolist is null.
        playerlist.addAll(videolist!!)

        // Both reads throw if the intent has no extras. A missing "row" leaves url null, and url!!
        // in createplayer then throws.
        val title = intent.extras!!.getString("title")
        url = intent.extras!!.getString("row")
        binding.videoTitle.text = title
        binding.videoTitle.isSelected=true
        // createplayer has to run after url is set, because it builds the media item from url.
        createplayer()
        setVisibilty()
        seekbarFeature()


        binding.playpause.setOnClickListener {
            if(player.isPlaying) pausevideo() else playvideo()
        }
        binding.rotate.setOnClickListener {
            // Toggles between portrait and landscape; the landscape request follows the sensor, so
            // either landscape side works.
            if(resources.configuration.orientation==Configuration.ORIENTATION_PORTRAIT){
                requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
            }
            else{
                requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            }
        }

        binding.backButton.setOnClickListener {
            pausevideo();
            player.release()
            finish()
        }
        binding.setting.setOnClickListener {
            showMenu()

        }

        // The touch listener feeds each event to the gesture detector and hides the bars again
        // once a touch ends, in case the touch brought them back. It returns false so that
        // PlayerView still handles the touch and toggles its controller.
        binding.playerView.setOnTouchListener(View.OnTouchListener{
            v,event ->
            gestureDetectorCompat.onTouchEvent(event);
            if (event.action == MotionEvent.ACTION_UP){
                WindowCompat.setDecorFitsSystemWindows(window,false)
                val windowInsetsController= WindowInsetsControllerCompat(window, binding.root)
                windowInsetsController.also { controller->
                    controller.hide(WindowInsetsCompat.Type.systemBars())
                    controller.systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE

                }

            }

            return@OnTouchListener false

        })



    }

    override fun onBackPressed() {
        super.onBackPressed()
        pausevideo()
        player.release()
        finish()
    }

    override fun onPause() {
        super.onPause()
        pausevideo()

    }

    // The player is static, so the one this screen made is released before a new screen, as on
    // rotation, replaces it.
    override fun onDestroy() {
        binding.playerView.player?.release()
        super.onDestroy()
    }

    private fun createplayer() {
        // getInt returns 0 when "pos" is absent, so the delete item would then act on the first
        // entry.
        pos= intent.extras!!.getInt("pos")
        trackselector = DefaultTrackSelector(this)

        // Each call builds a new player and overwrites the shared companion reference.
        player = ExoPlayer.Builder(this).setTrackSelector(trackselector).build()
        binding.playerView.player = player
        val mediaitem = MediaItem.fromUri(url!!)
        player.setMediaItem(mediaitem )
        player.prepare()
        // Playback starts as soon as the player is prepared, before the end-of-playback listener
        // is attached.
        playvideo()

        // close the player once playback has ended
        player.addListener(object :Player.Listener{
            override fun onPlaybackStateChanged(playbackState: Int) {
                super.onPlaybackStateChanged(playbackState)
                if(playbackState==Player.STATE_ENDED){
                    pausevideo()
                    finish()
                    player.release()
                }
            }
        })

    }

    private fun playvideo(){
        binding.playpause.setImageResource(R.drawable.pause)
        player.play()
    }
    private fun pausevideo(){
        binding.playpause.setImageResource(R.drawable.play)
        player.pause()
    }

    fun setVisibilty(){
        // The overlay controls follow PlayerView's own controller by polling every 200 ms. The
        // runnable reposts itself on each run until the screen is destroyed.
        runnable = Runnable {
            if (binding.playerView.isControllerVisible)
                changevisibilty(View.VISIBLE)
            else
                changevisibilty(View.INVISIBLE)
            // The isDestroyed check ends the loop. Each run posts to a new Handler on the current
            // (main) looper.
            if (!isDestroyed) Handler(Looper.myLooper()!!).postDelayed(runnable,200)
        }
        Handler(Looper.myLooper()!!).postDelayed(runnable,0)
    }

    private fun changevisibilty(visibility: Int) {
        binding.topController.visibility = visibility
        binding.playpause.visibility = visibility
        binding.rotate.visibility = visibility
    }

    private fun seekbarFeature(){
        // exo_progress is the time bar inside PlayerView's controller layout, so it exists once
        // the binding is inflated.
        val playerSeekbar = findViewById<DefaultTimeBar>(R.id.exo_progress)
        playerSeekbar.addListener(object : TimeBar.OnScrubListener {
            override fun onScrubMove(timeBar: TimeBar, position: Long) {
                // Seeking on every move updates the frame while the user drags.
                player.seekTo(position)
            }

            override fun onScrubStart(timeBar: TimeBar, position: Long) {
                pausevideo()
            }

            override fun onScrubStop(timeBar: TimeBar, position: Long, canceled: Boolean) {
                playvideo()
            }

        })
    }

    private fun showMenu() {
        val menu = PopupMenu(this,binding.setting)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)
            menu.setForceShowIcon(true)
        menu.menuInflater.inflate(R.menu.video_itemsrecovered,menu.menu)


        menu.setOnMenuItemClickListener {
            when (it.itemId){

                R.id.delete ->{
                    // Removes the entry at pos from the shared videolist and closes the screen;
                    // with pos 2, the third entry goes and later entries shift down by one. pos!!
                    // throws if pos was never set.
                    videolist!!.removeAt(pos!!)
                    finish()
                }
                R.id.share -> {
                    val shareintent = Intent(Intent.ACTION_SEND)
                    shareintent.type  = "video/*"
                    // The stream URI is parsed from the same url string that the player uses.
                    shareintent.putExtra(Intent.EXTRA_STREAM, Uri.parse(url))
                    startActivity(Intent.createChooser(shareintent,"share"))
                    pausevideo()
                }

            }
            // Returning false reports that the click was not consumed.
            return@setOnMenuItemClickListener false

        }
        menu.show()
    }

    /**
     * Used below API 30. If READ_EXTERNAL_STORAGE is not granted, the screen goes back to
     * Recoverd_Activity and closes itself; CLEAR_TOP drops any activities above an existing
     * Recoverd_Activity in the task.
     */
    fun CheckSelf(context: Context) {

        if (ContextCompat.checkSelfPermission(context,READ_EXTERNAL_STORAGE)!= PackageManager.PERMISSION_GRANTED) {
            val intent = Intent(context, Recoverd_Activity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            startActivity(intent)
            finish()
        }

    }

    override fun onResume() {
        super.onResume()

        // From API 30 the screen needs all-files access instead of the read permission, and it
        // closes itself when that access is missing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            if (!Environment.isExternalStorageManager()) {
                pausevideo();
                player.release()
                finish()
            }
        }
        else CheckSelf(this)
    }


    /**
     * Every gesture callback either returns false or does nothing, and the touch listener ignores
     * onTouchEvent's result, so gestures have no effect of their own.
     */
    override fun onDown(e: MotionEvent): Boolean {
        return false
    }

    override fun onShowPress(e: MotionEvent) {

    }

    override fun onSingleTapUp(e: MotionEvent): Boolean {
        return false
    }

    override fun onScroll(e1: MotionEvent?, e2: MotionEvent, distanceX: Float, distanceY: Float): Boolean {

        return false
    }

    override fun onLongPress(e: MotionEvent) {

    }

    override fun onFling(e1: MotionEvent?, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
        return false
    }
}
