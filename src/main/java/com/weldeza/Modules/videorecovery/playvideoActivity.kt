/*
 * Plays one video file full screen. onCreate reads the title and path from the intent extras,
 * builds an ExoPlayer, hands it to the player view, prepares it and starts it, and a listener
 * closes the screen when playback ends. The play/pause button and onPause go through playvideo and
 * pausevideo, which keep the button's image in step with the player, while back and onDestroy
 * release it. The companion list is state that other screens read and fill.
 */
package com.weldeza.Modules.videorecovery

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.weldeza.R
import com.weldeza.databinding.ActivityPlayvideoBinding

/**
 * Plays one scanned video: "row" is its path and "title" the caption.
 */
class playvideoActivity : AppCompatActivity() {
    private lateinit var binding: ActivityPlayvideoBinding
    private lateinit var player: ExoPlayer

    companion object {
        /**
         * Paths of the recovered videos, shared by every screen and saved under "video" in the
         * "list" preferences.
         */
        var videolist: ArrayList<String>? = ArrayList()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPlayvideoBinding.inflate(layoutInflater)
        setContentView(binding.root)
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        // Both extras are required: a missing extras bundle or a null "row" throws here or at the
        // media item below.
        binding.videoTitle.text = intent.extras!!.getString("title")
        binding.videoTitle.isSelected = true

        player = ExoPlayer.Builder(this).build()
        binding.playerView.player = player
        player.setMediaItem(MediaItem.fromUri(intent.extras!!.getString("row")!!))
        player.prepare()
        playvideo()
        // close the player once playback has ended
        player.addListener(object : Player.Listener {
            override fun onPlaybackStateChanged(playbackState: Int) {
                if (playbackState == Player.STATE_ENDED) {
                    pausevideo()
                    finish()
                    player.release()
                }
            }
        })

        binding.playpause.setOnClickListener {
            // isPlaying is false while the player buffers, so a tap at that moment calls playvideo
            // rather than pausing.
            if (player.isPlaying) pausevideo() else playvideo()
        }
        binding.backButton.setOnClickListener {
            onBackPressed()
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        pausevideo()
        player.release()
    }

    override fun onPause() {
        super.onPause()
        pausevideo()
    }

    // A screen destroyed while playing, as on rotation, frees its player before the new one starts.
    override fun onDestroy() {
        player.release()
        super.onDestroy()
    }

    /**
     * The pause image shows while playing and the play image while paused, so the button always
     * offers the opposite action.
     */
    private fun playvideo() {
        binding.playpause.setImageResource(R.drawable.pause)
        player.play()
    }

    private fun pausevideo() {
        binding.playpause.setImageResource(R.drawable.play)
        player.pause()
    }
}
