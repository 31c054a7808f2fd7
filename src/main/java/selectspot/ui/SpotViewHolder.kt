package selectspot.ui

import app.binding.LabelPairBinding
import app.model.SmallSpot

/** The spot row of the draft detail screen: the chosen spot's name over its area and country, empty when none is chosen. */
class SpotViewHolder(val binding: LabelPairBinding) {

    fun bind(spot: SmallSpot?) {
        // The binding's primary text is the row's area_and_country view, its secondary text the name view
        binding.secondaryText.text = spot?.name
        binding.primaryText.text = spot?.let { listOfNotNull(it.area, it.country).joinToString(", ") }
        binding.executePendingBindings()
    }
}
