package com.zalbevio.woo.feature.sessiondetail.graphs

import android.app.Activity
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.binding.SessionGraphsBinding
import app.model2.SpotMessage
import infopages.InfoScreenAdapter

/** The views of activity_session_graphs under the names the screen reads them by. */
val SessionGraphsBinding.graphsRecycler: RecyclerView get() = recyclerView
val SessionGraphsBinding.graphsSwipe: SwipeRefreshLayout get() = refreshLayout

/** Replaces the adapter's items with those the edit puts in, and shows them. */
@Suppress("UNCHECKED_CAST")
fun InfoScreenAdapter.editData(edit: (MutableList<Any?>) -> Unit) {
    val list = items as MutableList<Any?>
    list.clear()
    edit(list)
    notifyDataSetChanged()
}

/** Shows the error as a message over the screen. */
fun Activity.showError(message: String) = SpotMessage(message).show(findViewById<FrameLayout>(android.R.id.content))
