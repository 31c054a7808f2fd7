package com.zalbevio.woo.feature.explore

import android.view.View
import com.zalbevio.woo.data.model.SpotItem
import com.zalbevio.woo.feature.component.maps.MapMarker

/** A tap on a spot's marker selects the spot, which opens its sheet. */
class MarkerClickListener(
    private val marker: MapMarker,
    private val spotItem: SpotItem,
    private val activity: ExploreActivity
) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.selectedMarker = marker
        activity.viewModel.setSelected(spotItem)
    }
}
