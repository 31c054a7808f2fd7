package com.zalbevio.woo.feature.map.spotpanel.details

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import app.fragment.SharedViewModelLazy
import app.model2.Spot
import com.zalbevio.woo.R
import com.zalbevio.woo.feature.map.spotpanel.SpotPanelViewModel

/** The spot panel's Details tab: the selected spot's name, place, riders and sessions. */
class SpotPanelDetailsFragment : Fragment() {

    private val panelModel = SharedViewModelLazy(SpotPanelViewModel::class)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val padding = (16 * inflater.context.resources.displayMetrics.density).toInt()
        return TextView(inflater.context).apply { setPadding(padding, padding, padding, padding) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        panelModel.attach(requireParentFragment())
        panelModel.value.loadingState.observe(viewLifecycleOwner) { spot -> (view as TextView).text = describe(spot) }
    }

    private fun describe(spot: Spot?): String {
        if (spot == null) return getString(R.string.sheet_spot_details_empty)
        return listOfNotNull(
            spot.name,
            spot.location?.let { getString(R.string.sheet_spot_details_place, it) },
            spot.totalKiters?.let { getString(R.string.sheet_spot_details_riders, it) },
            spot.totalSessions?.let { getString(R.string.sheet_spot_details_sessions, it) }
        ).joinToString("\n")
    }
}
