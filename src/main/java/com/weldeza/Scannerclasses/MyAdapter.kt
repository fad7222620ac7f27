/*
 * Lists image files by path in a RecyclerView, showing each file's thumbnail, name, modified date
 * and size, and lets the user tick rows. onBindViewHolder reads every value from the file at that
 * path. Tapping the thumbnail opens a full view, and checkbox clicks are copied into the companion
 * list. That list is shared by all instances of this adapter, so ticks last across rebinding and
 * across new adapters until something else clears the list.
 */
package com.weldeza.Scannerclasses

import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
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
import com.weldeza.Modules.photorecovery.showimageActivity
import com.weldeza.R

import java.io.File
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * When checked is true, every bound row shows as ticked, but the shared list changes only through
 * checkbox clicks.
 */
class MyAdapter(
    private val context: Context,
    val imagesList: ArrayList<String>,
    var checked: Boolean = false
) : RecyclerView.Adapter<MyAdapter.MyViewHolder>() {
    inner class MyViewHolder(parent: View) : RecyclerView.ViewHolder(parent) {
        var images: ImageView = parent.findViewById(R.id.image)
        var name: TextView = parent.findViewById(R.id.imagename)
        var check: CheckBox = parent.findViewById(R.id.check)
        var date: TextView = parent.findViewById(R.id.imagedate)
        var size: TextView = parent.findViewById(R.id.imagesize)
        var main: ConstraintLayout = parent.findViewById(R.id.main)

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        return MyViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_image, parent, false)
        )
    }


    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val row = imagesList[position]
        val file = File(row)
        val dateFormat = SimpleDateFormat("dd MMM yyyy")
        val title: String = file.nameWithoutExtension
        val date: String = dateFormat.format(file.lastModified())
        // Bytes become megabytes through two divisions by 1024: 3,670,016 bytes gives 3584, then
        // 3.5.
        val size =
            (file.length() / 1024f) / 1024f
        // Rounded to two decimals; a fixed locale keeps the decimal point parseable
        val sizeinmbs = String.format(Locale.US, "%.2f", size).toDouble()
        val imageGlide: Uri = Uri.fromFile(file)
        Glide.with(context).asBitmap().load(imageGlide).into(holder.images)
        holder.name.text = title
        holder.name.isSelected = true
        holder.date.text = date
        // This shows the parsed double, so 3.50 prints as 3.5MB and 2.00 prints as 2.0MB.
        holder.size.text = "${sizeinmbs}MB"
        holder.images.setOnClickListener {
            // The full bitmap reaches the activity through showimageActivity's static field, which
            // is set before the launch; the intent carries only the path and the position.
            val bitmap = BitmapFactory.decodeFile(file.absolutePath)
            showimageActivity.bitmap = bitmap
            val intent = Intent(context, showimageActivity::class.java)
            intent.putExtra("row", row)
            intent.putExtra("pos", position)
            ContextCompat.startActivity(context, intent, null)
        }
        // Rows are recycled, so the box state is set on every bind instead of being left over from
        // the previous row.
        if (checked) {
            holder.check.isChecked = checked
        } else {
            holder.check.isChecked = Companion.list.contains(row)
        }
        // The click fires after the CheckBox has toggled itself, so isChecked already holds the
        // new state.
        holder.check.setOnClickListener {
            if (holder.check.isChecked) {
                Companion.list.add(row)
            } else if (!holder.check.isChecked) {
                Companion.list.remove(row)
            }
        }

    }

    override fun getItemCount(): Int {
        return imagesList.size
    }
    /**
     * The list is static per class, so it outlives any one adapter, and nothing in this class
     * clears it.
     */
    companion object{
        // Paths of the items the user has checked
        val list = ArrayList<String>()
    }
}
