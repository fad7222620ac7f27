/*
 * Lists video folders in a RecyclerView, with a still frame from up to four videos per row and a
 * video count. Binding reads folderimage and foldername at the same position. A tap puts the
 * folder name under namee and its full path list under listt in the Intent for
 * videolistt_activity, then starts it. On every second tap through this adapter it also shows an
 * interstitial ad.
 */
package com.weldeza.Scannerclasses

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.weldeza.Ads.InterstialAds
import com.weldeza.Modules.videorecovery.videolistt_activity
import com.weldeza.R

import java.io.File

/**
 * One row per video folder, with its name, a video count and up to four thumbnails. foldername
 * needs at least as many entries as folderimage, since folderimage sets the row count.
 */
class MyAdapterfolderr(
    private val context: Context,
    var folderimage: ArrayList<ArrayList<String>>,
    var foldername: ArrayList<String>
) : RecyclerView.Adapter<MyAdapterfolderr.MyViewHolder>() {
    /**
     * Taps since the last ad, counted across all rows of this adapter. When it reaches 2 the ad
     * shows and it resets to 0.
     */
    var count = 0
    /**
     * Inflates the same row layout as the image folder list, without attaching it to parent.
     */
    public override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        return MyViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.showfolder_image, parent, false)
        )
    }

    /**
     * Looks up the row's views once per inflated row, so rebinding only changes their contents.
     */
    inner class MyViewHolder(parent: View) : RecyclerView.ViewHolder(parent) {
        var totalImages: TextView
        var images1: ImageView
        var images2: ImageView
        var images3: ImageView
        var images4: ImageView
        var main: ConstraintLayout
        var name: TextView

        init {
            totalImages = parent.findViewById(R.id.total_images)
            images1 = parent.findViewById(R.id.image1)
            images2 = parent.findViewById(R.id.image2)
            images3 = parent.findViewById(R.id.image3)
            images4 = parent.findViewById(R.id.image4)
            name = parent.findViewById(R.id.foldername)
            main = parent.findViewById(R.id.main)
        }
    }

    public override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val pat = foldername[position]
        val imagesrc = folderimage[position]
        // The last path segment, cut before its last dot, is shown as is, with no fallback, so a
        // folder named .thumbnails gets an empty label here.
        val nam = File(pat).nameWithoutExtension
        holder.name.text = nam


        // asBitmap() has Glide load a still frame from each video file. Only the first four paths
        // are loaded.
        // Slots past this folder's count are cleared, or a recycled row would keep another folder's
        // thumbnails.
        listOf(holder.images1, holder.images2, holder.images3, holder.images4).drop(imagesrc.size).forEach { Glide.with(context).clear(it) }
        // With zero paths no branch runs, and every slot stays cleared.
        if (imagesrc.size == 1) {
            Glide.with(context).asBitmap().load(Uri.fromFile(File(imagesrc[0])))
                .into(holder.images1)

        }
        if (imagesrc.size == 2) {
            Glide.with(context).asBitmap().load(Uri.fromFile(File(imagesrc[0])))
                .into(holder.images1)
            Glide.with(context).asBitmap().load(Uri.fromFile(File(imagesrc[1])))
                .into(holder.images2)

        }
        if (imagesrc.size == 3) {
            Glide.with(context).asBitmap().load(Uri.fromFile(File(imagesrc[0])))
                .into(holder.images1)
            Glide.with(context).asBitmap().load(Uri.fromFile(File(imagesrc[1])))
                .into(holder.images2)
            Glide.with(context).asBitmap().load(Uri.fromFile(File(imagesrc[2])))
                .into(holder.images3)

        }
        // Using >= 4 lets a folder with twenty videos still fill all four slots.
        if (imagesrc.size >= 4) {
            Glide.with(context).asBitmap().load(Uri.fromFile(File(imagesrc[0])))
                .into(holder.images1)
            Glide.with(context).asBitmap().load(Uri.fromFile(File(imagesrc[1])))
                .into(holder.images2)
            Glide.with(context).asBitmap().load(Uri.fromFile(File(imagesrc[2])))
                .into(holder.images3)
            Glide.with(context).asBitmap().load(Uri.fromFile(File(imagesrc[3])))
                .into(holder.images4)
        }
        // The label is always singular: three paths show as 3 Video.
        holder.totalImages.text = "${imagesrc.size} Video"

        // Each bind sets a new listener, so the captured name and list are those of the current
        // position.
        holder.main.setOnClickListener {
            val intent = Intent(context, videolistt_activity::class.java)

            intent.putExtra("namee", nam)
            // Unlike the image folder adapter, this one sends the paths in the Intent itself.
            // These keys must match the ones the opened screen reads.
            intent.putStringArrayListExtra("listt", imagesrc)
            ContextCompat.startActivity(context, intent, null)

            count++
            if (count == 2) {
                // context must be an Activity or this cast throws.
                InterstialAds.getInstance().showInterstialad(context as Activity)
                count = 0
            }

        }
    }

    override fun getItemCount(): Int {
        return folderimage.size
    }


}
