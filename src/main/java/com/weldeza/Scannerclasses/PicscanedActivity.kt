/*
 * Reports how many entries Scanner.thumbnail_list holds. When that is zero it shows a toast and
 * stays open. Otherwise, after two seconds it advances the shared count, may show an interstitial,
 * opens List_activity and finishes.
 */
package com.weldeza.Scannerclasses

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import com.weldeza.Ads.InterstialAds
import com.weldeza.Modules.photorecovery.List_activity
import com.weldeza.databinding.ActivityPicscanedBinding

class PicscanedActivity : AppCompatActivity() {
    private lateinit var binding:ActivityPicscanedBinding
    // Kept across scans, so the interstitial shows on every second one.
    companion object { var count:Int=1 }
    /**
     * A no-argument Handler posts to the looper of the thread that creates it, here the main
     * thread.
     */
    private val handler = Handler()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding= ActivityPicscanedBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // This sets the night mode for the whole app, not only this screen.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setTitle("");
  binding.show.setText(Scanner.thumbnail_list.size.toString()+" File Found")

      // On an empty result nothing is posted, so the screen stays open showing "0 File Found".
      if (Scanner.thumbnail_list!=null &&Scanner.thumbnail_list.size==0) {
          Toast.makeText(this@PicscanedActivity, "No Image file Found", Toast.LENGTH_SHORT).show()
      }else {
              handler.postDelayed({
                  // Trace: the first scan moves count from 1 to 2 with no ad. The next moves it to
                  // 3, shows the ad and resets it to 1.
                  count++
                  if (count == 3) {
                      InterstialAds.getInstance().showInterstialad(this@PicscanedActivity)
                      count = 1
                  }
                  startActivity(Intent(this@PicscanedActivity, List_activity::class.java))
                  // Finishing drops this screen, so Back from the list does not return here.
                  finish()
              }, 2000)
          }
      }

    // A screen left before the delay is up opens no list.
    override fun onDestroy() {
        super.onDestroy()
        handler.removeCallbacksAndMessages(null)
    }
}
