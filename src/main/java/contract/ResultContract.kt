package contract

import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.contract.ActivityResultContracts
import com.canhub.cropper.CropImageContract

/**
 * The image screens' activity results, by kind: 0 picks an image from the album (its uri, or null),
 * 2 takes a photo into the given uri (whether one was taken), 4 crops an image (the cropper's result).
 */
class ResultContract(val kind: Int) : ActivityResultContract<Any?, Any?>() {

    @Suppress("UNCHECKED_CAST")
    private val contract: ActivityResultContract<Any?, Any?> = when (kind) {
        0 -> ActivityResultContracts.GetContent()
        2 -> ActivityResultContracts.TakePicture()
        else -> CropImageContract()
    } as ActivityResultContract<Any?, Any?>

    override fun createIntent(context: Context, input: Any?): Intent = contract.createIntent(
        context,
        when (kind) {
            0 -> input ?: "image/*"
            else -> input
        }
    )

    override fun parseResult(resultCode: Int, intent: Intent?): Any? = contract.parseResult(resultCode, intent)
}
