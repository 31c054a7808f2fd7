/*
 * A labelled input row with a label, an edit field, a divider colored by focus, an optional suffix
 * and an optional used/max character counter. In init, styled attributes set the label, hint,
 * maximum length, focusability and input type; after that, callers use the public setters. The
 * maximum length is shared state: setMaxLength stores it and attaches a TextChangeWatcher the
 * first time a limit exists, and updateCounter reads it to show or hide the counter. A click
 * anywhere on the row moves focus into the edit field.
 */
package com.zalbevio.woo.feature.component

import android.content.Context
import android.text.InputType
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.zalbevio.woo.R
import app.binding.FormRowBinding
import ui.attrs.AttrIds
import kotlin.jvm.functions.Function0
import kb.FocusChangeListener
import app.auth.ui.EditorActionListener

class ProfileEditInputView(
    context: Context,
    attrs: AttributeSet?
) : FrameLayout(context, attrs, 0) {
    private val binding: FormRowBinding
    /**
     * Null means no limit and hides the counter; the -1 fallback from XML is turned into null.
     */
    private var maxLength: Int? = null
    /**
     * Created at most once; later setMaxLength calls reuse the same watcher.
     */
    private var textWatcher: TextChangeWatcher? = null

    init {
        val arr = context.theme.obtainStyledAttributes(attrs, AttrIds.viewStyleAttrs, 0, 0)
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_profile_edit_input, this, true)

        if (arr.hasValue(3)) {
            setLabel(arr.getString(3))
        }
        if (arr.hasValue(2)) {
            setHint(arr.getString(2))
        }
        if (arr.hasValue(4)) {
            // -1 is only the read fallback, and setMaxLength turns it into null.
            setMaxLength(arr.getInt(4, -1))
        } else {
            setMaxLength(null)
        }
        // Focusable defaults to true when the attribute is absent; this assignment goes through
        // the overridden setFocusable, which also applies it to the edit field.
        isFocusable = arr.getBoolean(0, true)
        if (arr.hasValue(1)) {
            // Without the attribute, the field keeps the layout's input type; DEFAULT_INPUT_TYPE
            // is only the read fallback.
            setInputType(arr.getInt(1, DEFAULT_INPUT_TYPE))
        }
        arr.recycle()

        // This goes through the overridden setOnClickListener, so both the row and the edit field
        // get this listener.
        setOnClickListener { binding.inputField.requestFocus() }
        binding.inputField.onFocusChangeListener = FocusChangeListener(this, 2)
    }

    override fun setFocusable(focusable: Boolean) {
        super.setFocusable(focusable)
        // Turning focus off also turns off long-click on the field, so it can be neither focused
        // nor long-pressed.
        binding.inputField.setFocusable(focusable)
        binding.inputField.setLongClickable(focusable)
    }

    fun setFocused(focused: Boolean) {
        // colorPrimary while focused and icon_grey otherwise, applied to the divider under the
        // field.
        val color = if (focused) R.color.colorPrimary else R.color.icon_grey
        binding.divider.setBackgroundColor(ContextCompat.getColor(context, color))
    }

    /**
     * Shows the counter only when a limit exists and fills it through edit_profile_x_slash_x, e.g.
     * 12 typed characters with a limit of 40 give the numbers 12 and 40.
     */
    fun updateCounter() {
        val title = maxLength != null
        ViewHelpers.showIf(binding.counter, title)

        // With no limit, the counter text is left unchanged and is only hidden.
        maxLength?.let { maxLength ->
            val usedLength = binding.inputField.text.length
            binding.counter.text = context.getString(R.string.edit_profile_x_slash_x, usedLength, maxLength)
        }
    }

    fun getText() = binding.inputField.text.toString()

    fun setHint(hint: String?) {
        binding.inputField.setHint(hint)
    }

    private fun setInputType(inputType: Int) {
        binding.inputField.setInputType(inputType)
    }

    fun setLabel(label: String?) {
        binding.subtitleText.text = label
    }

    fun setMaxLength(maxLength: Int?) {
        this.maxLength = maxLength
        // -1 from styled attributes means no limit, so it is stored as null.
        if (maxLength != null && maxLength == -1) {
            this.maxLength = null
        }
        // The watcher is added only when a limit first appears, and it stays attached if the limit
        // is later cleared.
        if (textWatcher == null && this.maxLength != null) {
            textWatcher = TextChangeWatcher(this, 1).apply {
                binding.inputField.addTextChangedListener(this)
            }
        }
        // Refreshes at once, so the counter matches the text already in the field.
        updateCounter()
    }

    override fun setOnClickListener(listener: View.OnClickListener?) {
        super.setOnClickListener(listener)
        // Mirrored on the edit field, so a tap on either the row or the field reaches the same
        // listener.
        binding.inputField.setOnClickListener(listener)
    }

    fun setOnEditorImeAction(callback: Function0<Unit>) {
        // The keyboard's editor action on the field is routed through EditorActionListener to the
        // callback.
        binding.inputField.setOnEditorActionListener(EditorActionListener(callback, 3))
    }

    /**
     * A null resource clears the suffix and hides it with goneIf; otherwise the string resource is
     * shown.
     */
    fun setSuffix(res: Int?) {
        if (res == null) {
            binding.suffix.text = null
        } else {
            binding.suffix.setText(res)
        }
        ViewHelpers.goneIf(binding.suffix, res == null)
    }

    fun setText(text: String?) {
        binding.inputField.setText(text)
    }

    fun setText(res: Int?) {
        // 0 is treated like null and clears the field, since 0 is never a valid resource id.
        if (res == null || res == 0) {
            binding.inputField.setText(null as String?)
        } else {
            binding.inputField.setText(res)
        }
    }

    companion object {
        const val DEFAULT_INPUT_TYPE = InputType.TYPE_NULL
    }
}
