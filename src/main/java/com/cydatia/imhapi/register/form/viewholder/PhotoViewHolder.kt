/*
 * Binds the photo row. It shows the model's bitmap when there is one and clears the image view
 * otherwise. Taking or picking a picture is left to the owner through the validatePermission and
 * openGallery callbacks. Once the model carries a photo, a later bind shows it.
 */
package com.cydatia.imhapi.register.form.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.cydatia.imhapi.component.util.hide
import com.cydatia.imhapi.component.util.show
import com.cydatia.imhapi.network.model.register.item.RegisterPhotoModel
import com.cydatia.imhapi.register.databinding.ItemPhotoBinding
import com.cydatia.imhapi.register.form.SharedRegisterViewModel

class PhotoViewHolder(private val binding: ItemPhotoBinding, private val viewModel: SharedRegisterViewModel, private val validatePermission: () -> Unit, private val openGallery: () -> Unit) : RecyclerView.ViewHolder(binding.root) {

    fun bind(model: RegisterPhotoModel) {
        binding.valueTextView.text = model.question
        model.photo?.let { photo ->
            binding.photoImageView.show()
            binding.photoImageView.setImageBitmap(photo)

            // photoString is pushed on every bind that finds it set, so rebinding the same row
            // repeats the same update.
            model.photoString?.let { viewModel.update(model, it) }
        } ?: run {
            binding.photoImageView.hide()
            // The transparent resource replaces any bitmap the recycled view still holds from an
            // earlier model.
            binding.photoImageView.setImageResource(android.R.color.transparent)
        }

        // setOnClickListener replaces the earlier listener, so unlike the text watchers in the
        // other rows nothing needs removing on rebind.
        binding.takePictureImageView.setOnClickListener { validatePermission() }
        binding.selectPictureImageView.setOnClickListener { openGallery() }
    }

    companion object {
        fun from(parent: ViewGroup, viewModel: SharedRegisterViewModel, validatePermission: () -> Unit, openGallery: () -> Unit): RecyclerView.ViewHolder {
            val binding = ItemPhotoBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return PhotoViewHolder(binding, viewModel, validatePermission, openGallery)
        }
    }
}
