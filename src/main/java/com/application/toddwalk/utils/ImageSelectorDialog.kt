/*
 * Builds and shows the picker dialog in its constructor, so creating an instance is the whole
 * call. A camera pick remembers its target file in cameraFile, and a gallery pick copies the
 * chosen content into the cache. Either way, processActivityResult, which the fragment calls from
 * onActivityResult, reports the file's path and name to action. Request codes 201 and 202 keep the
 * two flows apart, and any result other than RESULT_OK is dropped.
 */
package com.application.toddwalk.utils

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Environment
import android.provider.MediaStore
import android.view.ViewGroup
import android.view.Window
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import com.application.toddwalk.databinding.CamDialogBinding
import java.io.File

/**
 * Offers camera or gallery as soon as it is created. The host fragment forwards its
 * onActivityResult to processActivityResult, which hands a local image file to action.
 */
class ImageSelectorDialog(private val fragment: Fragment, private val action: Action) {

    interface Action {
        fun onImageSelected(imagePath: String, filename: String)
    }

    /**
     * This file is kept between openCamera and the result, so the result must reach the same
     * instance that launched the camera, since a new instance starts with null.
     */
    private var cameraFile: File? = null

    init {
        val dialog = Dialog(fragment.requireContext())
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        val binding = CamDialogBinding.inflate(fragment.layoutInflater)
        dialog.setContentView(binding.root)
        dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        binding.cameralay.setOnClickListener {
            dialog.dismiss()
            openCamera()
        }
        binding.gallerylay.setOnClickListener {
            dialog.dismiss()
            fragment.startActivityForResult(Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), GALLERY)
        }
        binding.viewbacl.setOnClickListener { dialog.dismiss() }
        dialog.show()
    }

    /** The camera app writes into a Pictures file shared through the app's FileProvider. */
    private fun openCamera() {
        val context = fragment.requireContext()
        // The millisecond timestamp gives each shot its own file name.
        val file = File(context.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "IMG_${System.currentTimeMillis()}.jpg")
        cameraFile = file
        // The authority must match a FileProvider declared by the app, or getUriForFile throws.
        val uri = FileProvider.getUriForFile(context, "com.application.toddwalk.provider", file)
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            .putExtra(MediaStore.EXTRA_OUTPUT, uri)
            .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
        fragment.startActivityForResult(intent, CAMERA)
    }

    fun processActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (resultCode != Activity.RESULT_OK) return
        when (requestCode) {
            // A missing or zero-length file means nothing was written, so no callback is made.
            CAMERA -> cameraFile?.takeIf { it.length() > 0 }?.let { action.onImageSelected(it.absolutePath, it.name) }
            GALLERY -> data?.data?.let { uri ->
                // The picked content may not be a file, so it is copied into the cache first.
                val context = fragment.requireContext()
                val file = File(context.cacheDir, "IMG_${System.currentTimeMillis()}.jpg")
                // If the resolver cannot open the content, return leaves processActivityResult
                // without calling action.
                val input = context.contentResolver.openInputStream(uri) ?: return
                input.use { source -> file.outputStream().use { source.copyTo(it) } }
                action.onImageSelected(file.absolutePath, file.name)
            }
        }
    }

    companion object {
        private const val CAMERA = 201
        private const val GALLERY = 202
    }
}
