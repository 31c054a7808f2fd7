/*
 * A toolbar that inflates a layout with a back button, title, logo, pro label, search field and up
 * to two left and two right action buttons with badges. Actions live in two maps keyed by
 * OrderSlot. putAction stores one right slot and then redraws all four action buttons from both
 * maps, so changes to leftActions appear only after the next putAction. The search field's text
 * watcher is attached once and kept across reset. Reset only hides views and clears the maps,
 * returning the toolbar to blank before it is configured again.
 */
package com.zalbevio.woo.feature.component

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import kotlinx.coroutines.CoroutineScope
import androidx.lifecycle.LifecycleCoroutineScope
import com.zalbevio.woo.R
import app.binding.FormBinding
import app.auth.ui.EditorActionListener
import app.sheet.SheetItem
import app.model2.TextResource
import app.ui.holder.FunctionClickListener
import app.ui.holder.OrderSlot
import app.ui.holder.ToolbarClickListener
import permissions.TrimmingTextWatcher
import extensions.setGone
import extensions.setInvisible
import extensions.setVisible

class ToolbarView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs, 0) {

    @JvmField
    val binding = DataBindingUtil.inflate<ViewDataBinding>(
        LayoutInflater.from(context), R.layout.view_toolbar, this, true
    ) as FormBinding

    /**
     * A null value counts as an empty slot for addAction and hides the matching button in
     * putAction.
     */
    val leftActions = LinkedHashMap<OrderSlot, SheetItem?>()
    val rightActions = LinkedHashMap<OrderSlot, SheetItem?>()

    /**
     * Non-null once bindSearch has attached it; that check keeps the field from getting a second
     * watcher.
     */
    var searchWatcher: TrimmingTextWatcher? = null

    init {
        binding.search.setOnEditorActionListener(EditorActionListener(this, 4))
    }


    fun setSearchHint(searchHint: Int) {
        binding.search.setHint(searchHint)
    }

    fun setSearchImeActionDone(isImeActionDone: Boolean) {
        binding.search.setImeOptions(if (isImeActionDone) EditorInfo.IME_ACTION_DONE else EditorInfo.IME_ACTION_SEARCH)
    }

    fun setOnBackPressed(function: () -> Unit) {
        with(binding) {
            backButton.setOnClickListener(FunctionClickListener(0, function))
            backButton.setVisible(true)
        }
    }

    fun bindSearch(scope: CoroutineScope?, delayed: Boolean, onChanged: ((String) -> Unit)?) {
        if (searchWatcher == null) {
            // For example, delayed true gives a 500 ms delay and false gives 0; later calls keep
            // the first watcher's scope, delay and callback and only show the field again.
            searchWatcher = TrimmingTextWatcher(scope, if (delayed) 500L else 0L, onChanged)
            binding.search.addTextChangedListener(searchWatcher)
        }
        binding.search.setVisible(true)
    }

    /** The search field for a screen's lifecycle scope; [autoFocus] also waits for typing to pause and puts the cursor in it. */
    fun bindSearch(scope: LifecycleCoroutineScope, autoFocus: Boolean, listener: ((String) -> Unit)?) {
        // The cast makes this call resolve to the CoroutineScope overload instead of calling
        // itself.
        bindSearch(scope as CoroutineScope, autoFocus, listener)
        if (autoFocus) binding.search.requestFocus()
    }

    fun setTitle(titleRes: Int) {
        setTitle(TextResource(titleRes))
    }

    fun setTitle(title: String) {
        setTitle(TextResource(title))
    }

    /**
     * A non-null listener also shows the options icon next to the title.
     */
    fun setTitleClickListener(listener: View.OnClickListener?) {
        with(binding) {
            titleOptionsIcon.setGone(listener == null)
            titleContainer.setOnClickListener(listener)
        }
    }

    fun setTitle(title: TextResource?) {
        val res = title?.resolve(context)
        binding.title.text = res
        // Null or text that resolves empty hides the title as gone, so it takes no space.
        binding.title.setGone(res.isNullOrEmpty())
    }

    fun setLabelProVisible(visible: Boolean) {
        binding.labelPro.setVisible(visible)
    }

    fun setLogoVisible(visible: Boolean) {
        binding.logo.setVisible(visible)
    }

    /** Shows the badge of the first right action (the notifications) while [count] is above zero. */
    fun setBadgeCount(count: Int?) {
        // Null is treated as zero, so 3 shows the badge while 0, -1 or null hide it.
        binding.rightFirstActionBadge.setGone((count ?: 0) <= 0)
    }


    fun addAction(item: SheetItem?) {
        // Fills the first empty right slot: two calls take FIRST then SECOND and a third throws;
        // since a null item leaves its slot empty, the next call reuses that slot.
        when {
            rightActions[OrderSlot.FIRST] == null -> {
                putAction(OrderSlot.FIRST, item)
            }
            rightActions[OrderSlot.SECOND] == null -> {
                putAction(OrderSlot.SECOND, item)
            }
            else -> {
                throw UnsupportedOperationException("Already having the amount of actions. More than ${OrderSlot.values().size} actions is not supported yet.")
            }
        }
    }

    fun putAction(place: OrderSlot, item: SheetItem?) {
        rightActions[place] = item
        val first = leftActions[OrderSlot.FIRST]
        if (first != null) {
            binding.leftFirstAction.setImageResource(first.icon)
            // Each button hands ToolbarClickListener its own position, 0 and 1 for the left
            // buttons and 2 and 3 for the right.
            binding.leftFirstAction.setOnClickListener(ToolbarClickListener(first, 0))
            // tintColor is a color resource id; a null one clears any earlier tint.
            binding.leftFirstAction.imageTintList = first.tintColor?.let {
                ContextCompat.getColorStateList(context, it)
            }
        }
        // Visibility is set even for an empty slot so a cleared action disappears.
        binding.leftFirstAction.setVisible(first != null)

        val second = leftActions[OrderSlot.SECOND]
        if (second != null) {
            binding.leftSecondAction.setImageResource(second.icon)
            binding.leftSecondAction.setOnClickListener(ToolbarClickListener(second, 1))
            binding.leftSecondAction.imageTintList = second.tintColor?.let {
                ContextCompat.getColorStateList(context, it)
            }
        }
        binding.leftSecondAction.setVisible(second != null)

        val firstAction = rightActions[OrderSlot.FIRST]
        if (firstAction != null) {
            binding.rightFirstAction.setImageResource(firstAction.icon)
            binding.rightFirstAction.setOnClickListener(ToolbarClickListener(firstAction, 2))
            binding.rightFirstAction.imageTintList = firstAction.tintColor?.let {
                ContextCompat.getColorStateList(context, it)
            }
        }
        binding.rightFirstAction.setVisible(firstAction != null)

        val secondAction = rightActions[OrderSlot.SECOND]
        if (secondAction != null) {
            binding.rightSecondAction.setImageResource(secondAction.icon)
            binding.rightSecondAction.setOnClickListener(ToolbarClickListener(secondAction, 3))
            binding.rightSecondAction.imageTintList = secondAction.tintColor?.let {
                ContextCompat.getColorStateList(context, it)
            }
        }
        binding.rightSecondAction.setVisible(secondAction != null)
    }

    fun reset() {
        setLogoVisible(false)
        setLabelProVisible(false)
        setTitle(null as TextResource?)
        leftActions.clear()
        rightActions.clear()

        with(binding) {
            search.setGone(true)
            // The back button turns invisible rather than gone, so it keeps its space, unlike the
            // other views hidden here.
            backButton.setInvisible(true)
            leftFirstAction.setGone(true)
            leftFirstActionBadge.setGone(true)
            leftSecondAction.setGone(true)
            rightFirstAction.setGone(true)
            rightFirstActionBadge.setGone(true)
            rightSecondAction.setGone(true)
        }
    }

    companion object {
        /** Read by the toolbar's listeners, which only load the class with them. */
        @JvmField val DEFAULT_ID = 0
        @JvmField val defaultPlace = 0
    }
}
