package selectspot.ui

import app.binding.LabelPairBinding
import app.model.SmallSpot

/** The spot row of the draft detail screen: the chosen spot's name over its area and country, empty when none is chosen. */
class SpotViewHolder(val binding: LabelPairBinding) {

    fun bind(spot: SmallSpot?) {
        binding.primaryText.text = spot?.name
        binding.secondaryText.text = spot?.let { listOfNotNull(it.area, it.country).joinToString(", ") }
        binding.executePendingBindings()
    }
}
