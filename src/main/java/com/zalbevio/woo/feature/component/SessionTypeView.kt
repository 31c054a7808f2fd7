/*
 * A compound view that inflates its layout into itself and fills a title, a main icon and up to
 * three icon-and-description lines from XML attributes during construction. Only the description
 * setters and setTitle are public, so the icons can be set only from attributes. The third line is
 * the only one that can disappear: its whole row is set gone when either its icon or its
 * description is missing.
 */
package com.zalbevio.woo.feature.component

import android.content.Context
import android.content.res.TypedArray
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import androidx.databinding.DataBindingUtil

import com.zalbevio.woo.R

import com.app.main.databinding.ViewSessionTypeBinding

class SessionTypeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Obtained once at construction and recycled at the end of init, so it must not be read
     * anywhere after init.
     */
    private val styledAttributes: TypedArray =
        context.theme.obtainStyledAttributes(attrs, R.styleable.SessionTypeView, 0, 0)

    private val binding: ViewSessionTypeBinding = DataBindingUtil.inflate(
        LayoutInflater.from(context),
        R.layout.view_session_type,
        this,
        true,
    )

    /**
     * Absent descriptions are set to an empty string instead of being skipped, so each description
     * view always receives an explicit value.
     */
    init {
        // Indices into R.styleable.SessionTypeView
        if (styledAttributes.hasValue(2)) {
            val icon = styledAttributes.getDrawable(2)
            setIcon(icon)
        }
        if (styledAttributes.hasValue(7)) {
            val title = styledAttributes.getString(7)
            setTitle(title)
        }
        if (styledAttributes.hasValue(1)) {
            val iconFirstLine =
                styledAttributes.getDrawable(1)
            setIconFirstLine(iconFirstLine)
        }
        if (styledAttributes.hasValue(0)) {
            val descriptionFirstLine =
                styledAttributes.getString(0)
            setDescriptionFirstLine(descriptionFirstLine)
        } else {
            setDescriptionFirstLine("")
        }

        if (styledAttributes.hasValue(4)) {
            val iconSecondLine =
                styledAttributes.getDrawable(4)
            setIconSecondLine(iconSecondLine)
        }
        if (styledAttributes.hasValue(3)) {
            val descriptionSecondLine =
                styledAttributes.getString(3)
            setDescriptionSecondLine(descriptionSecondLine)
        } else {
            setDescriptionSecondLine("")
        }

        if (styledAttributes.hasValue(6)) {
            val iconThirdLine =
                styledAttributes.getDrawable(6)
            setIconThirdLine(iconThirdLine)
        }
        // The description setter runs after setIconThirdLine, so it has the last word on the row's
        // visibility; an icon without a description still leaves the row gone.
        if (styledAttributes.hasValue(5)) {
            val descriptionThirdLine =
                styledAttributes.getString(5)
            setDescriptionThirdLine(descriptionThirdLine)
        } else {
            setDescriptionThirdLine("")
        }
        // Returns the TypedArray to the framework; any read after this line is invalid.
        styledAttributes.recycle()
    }


    private fun setIcon(drawable: Drawable?) {
        binding.icon.setImageDrawable(drawable)
    }

    private fun setIconFirstLine(drawable: Drawable?) {
        binding.firstLineIcon.setImageDrawable(drawable)
    }

    private fun setIconSecondLine(drawable: Drawable?) {
        binding.secondLineIcon.setImageDrawable(drawable)
    }

    /**
     * A null drawable hides the whole third row, not just the icon.
     */
    private fun setIconThirdLine(drawable: Drawable?) {
        binding.thirdLineIcon.setImageDrawable(drawable)
        ViewVisibility.goneIf(binding.thirdLineLayout, drawable == null)
    }

    fun setDescriptionFirstLine(description: String?) {
        binding.firstLineDescription.text = description
    }

    fun setDescriptionSecondLine(description: String?) {
        binding.secondLineDescription.text = description
    }

    /**
     * A null or empty description hides the entire third row, including its icon.
     */
    fun setDescriptionThirdLine(description: String?) {
        binding.thirdLineDescription.text = description
        ViewVisibility.goneIf(binding.thirdLineLayout, description.isNullOrEmpty())
    }

    fun setTitle(title: String?) {
        binding.title.text = title
    }
}
