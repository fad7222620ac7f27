/*
 * Shows video files by path, one row each with a thumbnail, name, modified date and size, inflated
 * from item_videorecovered. Tapping a row launches the playvideoActivity imported from the
 * recoverd package and passes the position, title and path as extras. Checkbox clicks add or
 * remove the path in this class's own companion list, which all its instances share and which
 * stays separate from the other adapters' lists.
 */
package com.weldeza.Scannerclasses

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.weldeza.Modules.recoverd.playvideoActivity
import com.weldeza.R

import java.io.File
import java.text.SimpleDateFormat
import java.util.Locale

class MyAdapterVideorecovered(
    private val context: Context,
    private val videolist: ArrayList<String>,
    var checked: Boolean = false
) : RecyclerView.Adapter<MyAdapterVideorecovered.MyViewHolder>() {
    inner class MyViewHolder(parent: View) : RecyclerView.ViewHolder(parent) {
        var video: ImageView = parent.findViewById(R.id.video)
        var name: TextView = parent.findViewById(R.id.videoname)
        var date: TextView = parent.findViewById(R.id.videodate)
        var check: CheckBox = parent.findViewById(R.id.check)
        var size: TextView = parent.findViewById(R.id.videosize)
        var main: ConstraintLayout = parent.findViewById(R.id.main)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        return MyViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_videorecovered, parent, false)
        )
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val row = videolist[position]
        val file = File(row)
        val dateFormat = SimpleDateFormat("dd MMM yyyy")
        val title: String = file.nameWithoutExtension
        // For a missing file, lastModified and length both return 0, so the row shows the epoch
        // date in the device time zone and 0.0MB.
        val date: String = dateFormat.format(file.lastModified())
        // A 1,572,864-byte file gives 1536, then 1.5, so the row reads 1.5MB once the double drops
        // the second zero.
        val size =
            (file.length() / 1024f) / 1024f
        // Rounded to two decimals; a fixed locale keeps the decimal point parseable
        val sizeinmbs = String.format(Locale.US, "%.2f", size).toDouble()
        val videoGlide: Uri = Uri.fromFile(file)
        Glide.with(context).asBitmap().load(videoGlide).into(holder.video)
        holder.name.text = title
        holder.name.isSelected = true
        holder.date.text = date
        holder.size.text = "${sizeinmbs}MB"

        // Position, title and path go as extras under the keys pos, title and row; the captured
        // position is the one from bind time.
        holder.main.setOnClickListener {
            val intent = Intent(context, playvideoActivity::class.java)
            intent.putExtra("pos", position)
            intent.putExtra("title", title)
            intent.putExtra("row", row)
            ContextCompat.startActivity(context, intent, null)
        }
        // Recycled holders need the box reset on each bind; when checked is true, every row shows
        // as ticked while the list stays unchanged.
        if (checked) {
            holder.check.isChecked = checked
        } else {
            holder.check.isChecked = list.contains(row)
        }
        // Clicks fire after the toggle, so a tick adds the path and an untick removes one
        // occurrence of it.
        holder.check.setOnClickListener {
            if (holder.check.isChecked) {
                list.add(row)
            } else if (!holder.check.isChecked) {
                list.remove(row)
            }
        }
    }

    override fun getItemCount(): Int {
        return videolist.size

    }
    companion object{
        // Paths of the items the user has checked
        val list = ArrayList<String>()
    }
}
