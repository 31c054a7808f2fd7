/*
 * Collects a kite's brand, model, size and year on one screen and hands the saved kite back to the
 * caller. Brand and model come from SelectKitePropertyActivity, whose results land in
 * onActivityResult. They can also be typed in after that screen returns 10001, which sets the view
 * model's isNew flags. The selection LiveData in AddKiteViewModel is the shared state: the
 * activity writes it from picker results and clear buttons, and observeData mirrors it into the
 * fields. Saving passes the raw text inputs to the view model, which validates them and creates
 * any new brand or model; the activity finishes only when a kite comes back.
 */
package com.zalbevio.woo.feature.quiver.add

import app.woo.base.WooBaseActivity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.lifecycle.lifecycleScope
import com.zalbevio.woo.R
import com.zalbevio.woo.feature.quiver.selectkiteproperty.SelectKitePropertyActivity
import app.binding.AddKiteBaseBinding as ActivityQuiverAddKiteBinding
import app.quiver4.QuiverKite
import kotlinx.coroutines.launch
import app.quiver4.QuiverBrand
import app.quiver4.QuiverModel
import app.quiver4.id
import app.quiver4.name
import app.quiver4.brandId
import app.quiver4.model
import app.quiver.selectkite.SearchKey
import timber.log.Timber
import util.JumpRequestFactory

class AddKiteActivity : WooBaseActivity<ActivityQuiverAddKiteBinding, AddKiteViewModel>(22) {

    override fun getLayoutId() = R.layout.activity_quiver_add_kite

    override fun getViewModelClass() = AddKiteViewModel::class

    override fun initViews(savedInstanceState: Bundle?) {
        toolbar?.setTitle(R.string.quiver_add_title)
        // Request code 1014 routes the picker's answer to the brand branch of onActivityResult.
        binding.brandField.setOnClickListener {
            hideKeyboard()
            startActivityForResult(Intent(this, SelectKitePropertyActivity::class.java).apply {
                putExtra("property_type", SearchKey.BRAND)
            }, 1014)
        }
        // Leaves new-brand entry entirely by clearing the typed text, any selection and the flag,
        // so saveKite again expects a picked brand.
        binding.brandNewLayout.clearButton.setOnClickListener {
            binding.brandInput.setText(null)
            viewModel.selectedBrand.value = null
            viewModel.isNewBrand.value = false
        }
        // Only the brand is cleared here; the model selection and its flag stay as they are.
        binding.deleteBrand.setOnClickListener { viewModel.selectedBrand.value = null }
        binding.modelField.setOnClickListener { openModelPicker() }
        binding.modelNewLayout.clearButton.setOnClickListener {
            binding.modelInput.setText(null)
            viewModel.selectedModel.value = null
            viewModel.isNewModel.value = false
        }
        binding.deleteModel.setOnClickListener { viewModel.selectedModel.value = null }
        // Tapping either the label or its surrounding layout moves focus into the matching input
        // and opens the keyboard.
        binding.sizeLabel.setOnClickListener { showKeyboard(binding.sizeInput) }
        binding.sizeLayout.setOnClickListener { showKeyboard(binding.sizeInput) }
        binding.yearLabel.setOnClickListener { showKeyboard(binding.yearInput) }
        binding.yearLayout.setOnClickListener { showKeyboard(binding.yearInput) }

        // The hint shows the same bounds saveKite enforces on the year, 2000 up to the current
        // year.
        val hintText = "2000 - ${JumpRequestFactory.currentYear()}"
        binding.yearInput.hint = hintText

        binding.saveButton.setOnClickListener {
            hideKeyboard()
            // lifecycleScope cancels the suspend save if the activity is destroyed before it
            // finishes.
            lifecycleScope.launch {
                // Text that fails to parse becomes null: "abc" as size is rejected by saveKite,
                // while an empty year passes as null because year is optional.
                val kite = viewModel.saveKite(
                    binding.sizeInput.text.toString().toFloatOrNull(),
                    binding.yearInput.text.toString().toIntOrNull(),
                    binding.brandInput.text.toString(),
                    binding.modelInput.text.toString()
                )
                // A null kite means validation or a request failed and the view model has already
                // posted the message, so the screen stays open.
                if (kite != null) finishWithKite(kite)
            }
        }

        // Reopens the keyboard whenever the size input gains focus; hideKeyboard clears focus, so
        // a later tap fires this again.
        binding.sizeInput.setOnFocusChangeListener { _, hasFocus -> if (hasFocus) showKeyboard(binding.sizeInput) }

    }

    override fun observeData() {
        // Observed with the activity as owner; a null value empties the field text and hides its
        // delete button.
        viewModel.selectedBrand.observe(this) { brand ->
            binding.brandField.text = brand?.name
            binding.deleteBrand.visibility = if (brand != null) View.VISIBLE else View.GONE
        }
        viewModel.selectedModel.observe(this) { model ->
            binding.modelField.text = model?.model
            binding.deleteModel.visibility = if (model != null) View.VISIBLE else View.GONE
        }
    }

    fun openModelPicker() {
        hideKeyboard()
        // Without a selected brand the model picker does not open, because the brand is passed
        // along as the "brand" extra.
        val brand = viewModel.selectedBrand.value ?: return

        startActivityForResult(Intent(this, SelectKitePropertyActivity::class.java).apply {
            putExtra("property_type", SearchKey.MODEL)
            putExtra("brand", brand)
        }, 1015)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            1014 -> {
                // 10001 switches to typing a new brand, and the model is switched to new as well,
                // since a picked model belongs to some existing brand.
                if (resultCode == 10001) {
                    binding.brandInput.setText(null)
                    binding.modelInput.setText(null)
                    viewModel.selectedBrand.value = null
                    viewModel.isNewBrand.value = true
                    viewModel.selectedModel.value = null
                    viewModel.isNewModel.value = true
                    // Focus and keyboard are requested 100 ms later rather than during this
                    // callback.
                    Handler().postDelayed({ showKeyboard(binding.brandInput) }, 100L)
                } else {
                    // When the "result_brand" extra is absent, the previous selection is kept.
                    val brand = data?.getParcelableExtra<QuiverBrand>("result_brand")
                    if (brand == null) {
                        Timber.Forest.d("Not clearing earlier Brand selection (if any)")
                    } else {
                        viewModel.selectedBrand.value = brand
                        // If the model doesn't belong to the brand, clear it
                        if (viewModel.selectedModel.value?.brandId != brand.id) {
                            viewModel.selectedModel.value = null
                        }
                    }
                }
            }
            1015 -> {
                // Typing a new model keeps the current brand, whether it was picked or is new.
                if (resultCode == 10001) {
                    binding.modelInput.setText(null)
                    viewModel.selectedModel.value = null
                    viewModel.isNewModel.value = true
                    Handler().postDelayed({ showKeyboard(binding.modelInput) }, 100L)
                } else {
                    val model = data?.getParcelableExtra<QuiverModel>("result_model")
                    if (model == null) {
                        Timber.Forest.d("Not clearing earlier Model selection (if any)")
                    } else {
                        viewModel.selectedModel.value = model
                    }
                }
            }
        }
    }

    /** Hands the saved kite back to the quiver; 1051 tells it a new brand or model was submitted too. */
    fun finishWithKite(kite: QuiverKite) {
        // Either flag is enough: a picked brand combined with a typed model still finishes with
        // 1051.
        val submitted = viewModel.isNewBrand.value == true || viewModel.isNewModel.value == true
        setResult(if (submitted) 1051 else 1050, Intent().putExtra("result_kite", kite))
        finish()
    }

    fun hideKeyboard() {
        val focusedView = currentFocus
        // Does nothing when no view has focus.
        focusedView?.let {
            val imm = focusedView.context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
            imm?.hideSoftInputFromWindow(focusedView.windowToken, 0)
            it.clearFocus()
        }
    }

    companion object {
        @JvmStatic
        fun showKeyboard(inputField: EditText) {
            // showSoftInput acts on the focused view, so focus is requested first.
            inputField.requestFocus()
            val imm = inputField.context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
            imm?.showSoftInput(inputField, 0)
        }

        const val INITIAL_VALUE = 0
        const val DEFAULT_STATE = INITIAL_VALUE
    }
}
