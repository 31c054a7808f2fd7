/*
 * Hosts a list of filter items whose padding comes from optional theme attributes. Setters push
 * the listener, lock state and selection into the adapter, and each one ends with a full refresh.
 * Padding is read once in the constructor, before the attribute array is recycled, so it cannot
 * change later. The static replaceItems replaces items from outside by rewriting the adapter's
 * filter list in place.
 */
package com.zalbevio.woo.feature.component.filters

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import ui.attrs.AttrIds
import app.binding.RecyclerBinding as ViewFiltersBinding
import filter.FilterAdapter
import filter.FilterClickCallback
import app.model2.FilterItem

class FiltersView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs, 0) {

  private val adapter: FilterAdapter
  private val styledAttributes = context.theme.obtainStyledAttributes(
    attrs,
    AttrIds.sliderAttrs,
    DEFAULT_POSITION,
    DEFAULT_POSITION
  )

  init {
    val binding = ViewFiltersBinding.inflate(
      LayoutInflater.from(context),
      this,
      true
    )

    adapter = FilterAdapter().apply {
      startPadding = styledAttributes.getDimensionOrNull(PS_START)
      topPadding = styledAttributes.getDimensionOrNull(PS_TOP)
      endPadding = styledAttributes.getDimensionOrNull(PS_END)
      bottomPadding = styledAttributes.getDimensionOrNull(PS_BOTTOM)
    }
    // Recycle only after all four padding reads, because a recycled TypedArray must not be read
    // again.
    styledAttributes.recycle()
    adapter.notifyDataSetChanged()

    with(binding) {
      recyclerView.adapter = adapter
    }
  }

  // region Interface

  fun setListener(listener: FilterClickCallback) {
    adapter.listener = listener
    adapter.notifyDataSetChanged()
  }

  fun setLocked(isLocked: Boolean) {
    adapter.locked = isLocked
    adapter.notifyDataSetChanged()
  }

  /**
   * Sets which items should be marked as selected
   */
  fun setSelected(filters: List<FilterItem>?) {
    adapter.selectedFilters = filters
    adapter.notifyDataSetChanged()
  }

  /**
   * Sets which item should be marked as selected,
   * in this case it refreshes the adapter so that
   * the new list highlighter is updated.
   */
  fun setSelected(single: FilterItem?) {
    // A null selection clears every highlight. A single item is wrapped in a one-element list and
    // takes the list path.
    if (single == null) {
      adapter.selectedFilters = null
      adapter.notifyDataSetChanged()
    } else {
      setSelected(listOf(single))
    }
  }

  // endregion


  companion object {

    private const val DEFAULT_POSITION = 0
    private const val PS_START = 2
    private const val PS_END = 1
    private const val PS_TOP = 3
    private const val PS_BOTTOM = 0

    /**
     * Returns the dimension in pixels only when the attribute is present and positive. For
     * example, 8dp at density 2 gives 16f, while a missing attribute or 0dp both give null.
     */
    private fun TypedArray.getDimensionOrNull(
      index: Int
    ): Float? {
      val value = if (hasValue(index)) getDimension(index, -1f) else -1f
      return when {
        value > 0 -> value
        else -> null
      }
    }

    @JvmStatic
    fun replaceItems(
      view: FiltersView,
      items: List<Any>
    ) {
      val adapter = view.adapter
      // Every replacement turns show-more on, and the adapter's own list is cleared and refilled
      // rather than swapped for a new one.
      adapter.showMoreEnabled = true
      adapter.filters.apply {
        clear()
        addAll(items)
      }
      adapter.notifyDataSetChanged()
    }
  }
}
