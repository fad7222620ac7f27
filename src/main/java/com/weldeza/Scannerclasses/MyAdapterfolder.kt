/*
 * Shows image folders in a RecyclerView, one row per folder with its name, a picture count and up
 * to four Glide thumbnails. Binding reads folderimage and foldername at the same position, and
 * folderimage alone sets the row count. A tap appends the folder's paths to the static
 * list_imageActivity.List and starts list_imageActivity with the folder name. On every second tap
 * through this adapter it also shows an interstitial ad.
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
import com.weldeza.Modules.photorecovery.list_imageActivity
import com.weldeza.R

import java.io.File

class MyAdapterfolder(
    private val context: Context,
    var folderimage: ArrayList<ArrayList<String>>,
    var foldername: ArrayList<String>
) : RecyclerView.Adapter<MyAdapterfolder.MyViewHolder>() {
    /**
     * Taps since the last ad, shared by every row of this adapter. It goes 0, 1, 2, triggers the
     * ad at 2 and resets to 0.
     */
    var count = 0

    /**
     * Looks up the row's views once when the row is inflated, so each rebind only sets their
     * contents.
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

    public override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        return MyViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.showfolder_image, parent, false)
        )
    }


    public override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val pat = foldername[position]
        val imagesrc = folderimage[position]
        // Only the last path segment is shown, cut before its last dot. /storage/DCIM/Camera gives
        // Camera, and a folder named .thumbnails gives an empty string.
        val nam = File(pat).nameWithoutExtension
        holder.name.text = nam

        // An empty name, as in the .thumbnails case, is labelled Junk Folder instead.
        if (holder.name.text.isEmpty()) {
            holder.name.text = "Junk Folder"
        }
        // The label is always singular: seven paths show as 7 Picture.
        holder.totalImages.text = "${imagesrc.size} Picture"
        // Each branch fills exactly as many thumbnail slots as there are paths, up to four. Paths
        // beyond the fourth only add to the count.
        // Slots past this folder's count are cleared, or a recycled row would keep another folder's
        // thumbnails.
        listOf(holder.images1, holder.images2, holder.images3, holder.images4).drop(imagesrc.size).forEach { Glide.with(context).clear(it) }
        // With no paths none of these branches runs, and all four slots stay cleared.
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

        // Each bind replaces any earlier listener, so the lambda captures the name and paths of
        // the position this recycled row now shows.
        holder.main.setOnClickListener {
            val intent = Intent(context, list_imageActivity::class.java)
            // Repeats the label fallback, so the opened screen gets the same title as the row.
            if (nam.isEmpty()) {
                intent.putExtra("name", "Junk Folder")
            } else {
                intent.putExtra("name", nam)
            }
            // The paths reach the next screen through this static list, not the Intent. List must
            // be non-null or !! throws, and the paths are appended to whatever it already holds.
            list_imageActivity.List!!.addAll(imagesrc)
            ContextCompat.startActivity(context, intent, null)
            count++
            if (count == 2) {
                // context must be an Activity for this cast to succeed.
                InterstialAds.getInstance().showInterstialad(context as Activity)
                count = 0
            }
        }
    }

    override fun getItemCount(): Int {
        return folderimage.size
    }


}
