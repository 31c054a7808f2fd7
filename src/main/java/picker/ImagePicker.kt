package picker

import androidx.activity.result.ActivityResultLauncher
import androidx.core.content.FileProvider
import app.core.MediaType
import com.zalbevio.woo.feature.editprofile.EditProfileViewModel
import java.io.File

/**
 * Starts the edit profile screen's picture sources on the launchers its screen registered: the album (the picked
 * image comes back through the album picker's events) and the camera (the photo through the capture manager's; the
 * camera writes it through the image cropper's file provider, which the manifest declares).
 * [tag] names the picture, "cover" or "profile", as the events carry it back.
 */
object ImagePicker {

    @JvmStatic
    fun pickFromGallery(model: EditProfileViewModel, tag: String) {
        val picker = model.albumImageManager
        val host: Any = picker.fragment ?: picker.activity ?: return
        picker.tag = tag
        @Suppress("UNCHECKED_CAST")
        (picker.callbacks[host.hashCode()] as? ActivityResultLauncher<Any?>)?.launch(null)
    }

    @JvmStatic
    fun takePhoto(model: EditProfileViewModel, tag: String) {
        val manager = model.captureImageManager
        val host: Any = manager.fragment ?: manager.activity ?: return
        val directory = File(manager.store.application.getExternalFilesDir(null), MediaType.Image.directory)
        directory.mkdirs()
        val file = File(directory, "${System.currentTimeMillis()}.${MediaType.Image.value}")
        manager.pending = tag to file
        @Suppress("UNCHECKED_CAST")
        val application = manager.store.application
        val uri = FileProvider.getUriForFile(application, application.packageName + ".cropper.fileprovider", file)
        (manager.launchers[host.hashCode()] as? ActivityResultLauncher<Any?>)?.launch(uri)
    }
}
