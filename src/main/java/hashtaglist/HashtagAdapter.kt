package hashtaglist

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.binding.TextItemBinding
import app.model2.Hashtag
import com.zalbevio.woo.R
import feed.ui.SessionSelectionListener

/**
 * The hashtags of the hashtag screens, one "#name" row each. A tap first asks the listener whether it handles the
 * hashtag itself (my hashtags: delete it); else the hashtag is picked (search: hand it back).
 */
class HashtagAdapter(private val listener: SessionSelectionListener) : RecyclerView.Adapter<HashtagAdapter.Holder>() {

    private val items = ArrayList<Hashtag>()

    class Holder(val binding: TextItemBinding) : RecyclerView.ViewHolder(binding.root)

    /** Shows [hashtags]: the names of the user's hashtags, or hashtags. */
    fun setItems(hashtags: Any?) {
        items.clear()
        (hashtags as? List<*>).orEmpty().mapNotNullTo(items, ::toHashtag)
        notifyDataSetChanged()
    }

    /**
     * Shows the search's rows: the typed [query] as a hashtag of its own when no row has it, then the user's hashtags
     * ([mine], names), the hashtags found ([all]) and the suggested ones, each hashtag once.
     */
    fun setItems(query: String, mine: List<*>, all: List<*>, suggested: List<*>) {
        val rows = LinkedHashMap<String, Hashtag>()
        (mine + all + suggested).mapNotNull(::toHashtag).forEach { rows.putIfAbsent(it.name.orEmpty().lowercase(), it) }
        val typed = query.trim().removePrefix("#")
        items.clear()
        if (typed.isNotEmpty() && !rows.containsKey(typed.lowercase())) items.add(Hashtag(typed))
        items.addAll(rows.values)
        notifyDataSetChanged()
    }

    private fun toHashtag(value: Any?): Hashtag? = when (value) {
        is Hashtag -> value
        is String -> Hashtag(value)
        else -> null
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_hashtag, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val hashtag = items[position]
        holder.binding.item = hashtag
        holder.binding.invalidateAll()
        holder.binding.executePendingBindings()
        holder.binding.root.setOnClickListener {
            if (!listener.canSelect(hashtag)) listener.select(hashtag)
        }
    }
}
