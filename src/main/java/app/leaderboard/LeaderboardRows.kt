package app.leaderboard

import android.view.View
import app.model2.Locatable
import app.rider.ranking.RankAdapter
import extensions.setVisible
import app.model2.FilterItem
import com.zalbevio.woo.feature.component.filters.FiltersView

/** Shows these ranking rows in place of the earlier ones. */
fun RankAdapter.submitList(rows: List<Any?>?) {
    items.clear()
    rows?.forEach { if (it is Locatable) items.add(it) }
    notifyDataSetChanged()
}

/** Shows or hides the view. */
fun setVisible(view: View, visible: Boolean) = view.setVisible(visible)

/** Shows these filter chips in place of the earlier ones. */
fun FiltersView.setItems(filters: List<FilterItem>) = FiltersView.replaceItems(this, filters)

/** Marks these chips as selected. */
fun FiltersView.setSelected(filters: MutableList<Any>) = setSelected(filters.filterIsInstance<FilterItem>())
