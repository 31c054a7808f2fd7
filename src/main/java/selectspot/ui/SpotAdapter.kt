package selectspot.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.NameAreaRowBinding
import app.model2.Spot
import com.zalbevio.woo.R

/** The spot picker's list: each row shows a spot's name and its area and country; a tap hands the spot to [listener]. */
class SpotAdapter(@JvmField val listener: SpotSelectionListener) : RecyclerView.Adapter<SpotAdapter.SpotHolder>() {

    private var spots: List<Spot> = emptyList()

    fun submitList(items: List<*>) {
        spots = items.filterIsInstance<Spot>()
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = spots.size

    /** The picker's layout gives its list no layout manager: the rows stand one under the other. */
    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        if (recyclerView.layoutManager == null) recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SpotHolder =
        SpotHolder(NameAreaRowBinding(LayoutInflater.from(parent.context).inflate(R.layout.item_spot, parent, false)))

    override fun onBindViewHolder(holder: SpotHolder, position: Int) {
        val spot = spots[position]
        // The binding's primary text is the row's area_and_country view, its secondary text the name view
        holder.binding.secondaryText.text = spot.name
        holder.binding.primaryText.text = spot.location
        holder.binding.root.setOnClickListener { SpotChosenAction(this, spot).invoke() }
    }

    class SpotHolder(val binding: NameAreaRowBinding) : RecyclerView.ViewHolder(binding.root)
}
