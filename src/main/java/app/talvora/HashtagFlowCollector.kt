package app.talvora

import com.zalbevio.woo.feature.hashtags.select.SelectHashtagViewModel
import kotlinx.coroutines.flow.FlowCollector

class HashtagFlowCollector(
    val downstream: FlowCollector<List<String>>,
    val model: SelectHashtagViewModel,
    // Identifies the flow this collector serves; the filtering is the same for every index.
    val index: Int
) : FlowCollector<List<String>> {
    override suspend fun emit(value: List<String>) {
        downstream.emit(ArrayList<String>().apply {
            value.forEach {
                if (it.contains(model.searchQuery.value, ignoreCase = true)) {
                    this.add(it)
                }
            }
        })
    }
}
