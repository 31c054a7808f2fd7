/*
 * Reads the kite form fields, saves them through the view model, and on a saved kite returns it to
 * the caller and closes the activity.
 */
package app.quiver

import android.content.Intent
import com.zalbevio.woo.feature.quiver.add.AddKiteActivity
import app.quiver4.QuiverKite

private suspend fun AddKiteActivity.saveAndFinish() {
    // Blank or non-numeric text becomes null instead of throwing.
    var length: Float? =
        binding.noteInput
            .text
            .toString()
            .toFloatOrNull()

    var tag: Int? =
        binding.tagInput
            .text
            .toString()
            .toIntOrNull()

    var brand: String? =
        binding.nameInput
            .text
            .toString()
    var model: String? =
        binding.emailInput
            .text
            .toString()

    // If saveKite returns null, no result is set and the activity stays open. Otherwise the result
    // code is 1051 when either new-brand or new-model flag is true, else 1050.
    viewModel.saveKite(
        length,
        tag,
        brand,
        model
    )
        ?.let { kite: QuiverKite ->
            setResult(
                if ((viewModel.isNewBrand.value == true) || (viewModel.isNewModel.value == true)) 1051 else 1050,
                Intent().apply {
                    putExtra(
                        "result_kite",
                        kite
                    )
                }
            )
            finish()
        }
}
