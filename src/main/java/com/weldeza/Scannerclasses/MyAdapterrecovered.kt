/*
 * Shows one row per image file path: a Glide thumbnail, the file name, its last-modified date and
 * its size in megabytes. Tapping a row decodes the whole file into a bitmap, stores it in
 * showimageActivity's static field, then opens that activity with the row's position and path.
 * Each checkbox adds or removes its path in the companion list, which every adapter instance
 * shares. The constructor's checked flag only changes how boxes are drawn when bound.
 */
package com.weldeza.Scannerclasses

import android.annotation.SuppressLint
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
import com.weldeza.Modules.recoverd.showimageActivity
import com.weldeza.R
import java.io.File
import java.text.SimpleDateFormat
import java.util.Locale

class MyAdapterrecovered( private val context: Context, imagesList: ArrayList<String>, checked: Boolean = false):
	RecyclerView.Adapter<MyAdapterrecovered.MyViewHolder>() {
	/**
	 * The caller's list is kept by reference, so item count and binding follow whatever that list
	 * holds at bind time.
	 */
	val imagesList: ArrayList<String>
	/**
	 * When true, every bound box is drawn ticked even though no path is added to list.
	 */
	var checked = false

	init {
		this.imagesList = imagesList
		this.checked = checked
	}

	companion object {
		/**
		 * Selected paths live here, outside any one adapter, so a selection outlives the adapter
		 * and is seen by every instance.
		 */
		val list = ArrayList<String>()
	}
	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
		var view: View =
			LayoutInflater.from(parent.context).inflate(R.layout.item_imagerecovered, parent, false)
		return MyViewHolder(view)
	}

	@SuppressLint("SetTextI18n")
	override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
		var row = imagesList[position]
		var file = File(row)
		var format = SimpleDateFormat("dd MMM yyyy")
		var name = file.nameWithoutExtension
		var date = format.format(file.lastModified())
		var size = file.length() / 1024f / 1024f
		// Fixed locale so the decimal separator can be parsed back by toDouble()
		var sizeText = String.format(Locale.US, "%.2f", size)
		var sizeinmbs = sizeText.toDouble()
		var uri = Uri.fromFile(file)
		Glide.with(context).asBitmap().load(uri).into(holder.images)
		holder.name.setText(name)
		holder.name.isSelected = true
		holder.date.text = date
		holder.size.text = "${sizeinmbs}MB"
		holder.main.setOnClickListener(View.OnClickListener {
			// Decoding runs at full size on the main thread. The bitmap goes through a static
			// field, and the intent carries only the position and path.
			var bitmap = BitmapFactory.decodeFile(file.absolutePath)
			showimageActivity.bitmap = bitmap
			var intent = Intent(context, showimageActivity::class.java)
			intent.putExtra("position", position)
			intent.putExtra("rowr", row)
			ContextCompat.startActivity(context, intent, null)
		})

		// Each bind sets the box state, because a recycled holder would otherwise keep the tick
		// from its previous row.
		if (checked) {
			holder.check.isChecked = checked
		} else
			holder.check.isChecked = list.contains(row)


		//select checkbox for select file

		holder.check.setOnClickListener(View.OnClickListener {
			// A CheckBox toggles before its click listener runs, so isChecked here is the new
			// state.
			if (holder.check.isChecked) {
				list.add(row)

			} else if (!holder.check.isChecked) {
				list.remove(row)

			}
		})
	}

	override fun getItemCount(): Int {
		return imagesList.size
	}


	/**
	 * The views are looked up once per inflated row and reused on every rebind.
	 */
	inner class MyViewHolder(v: View) : RecyclerView.ViewHolder(v) {
		var images: ImageView
		var name: TextView
		var check: CheckBox
		var date: TextView
		var size: TextView
		var main: ConstraintLayout

		init {
			images = v.findViewById(R.id.image)
			name = v.findViewById(R.id.imagename)
			check = v.findViewById(R.id.check)
			date = v.findViewById(R.id.imagedate)
			size = v.findViewById(R.id.imagesize)
			main = v.findViewById(R.id.main)
		}
	}

}
