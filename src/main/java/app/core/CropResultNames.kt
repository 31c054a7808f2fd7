package app.core

import android.net.Uri
import com.canhub.cropper.CropImageView

/** Where the cropped image was written. */
val CropImageView.CropResult.uri: Uri? get() = uriContent
