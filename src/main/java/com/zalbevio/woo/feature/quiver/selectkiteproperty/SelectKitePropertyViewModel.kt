/*
 * Loads kite brands and models from BoardRepository, narrows them by a search query and turns them
 * into a sectioned list for the selection screen. reload fetches everything for the current mode
 * into items. It then either publishes that list or, when a query is already set, starts a search.
 * search rebuilds from items for a blank query, or asks the repository to filter. Each new load or
 * filter cancels the previous one so a stale result does not land last, and buildItems is the one
 * place that publishes displayItems.
 */
package com.zalbevio.woo.feature.quiver.selectkiteproperty

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.zalbevio.woo.R
import com.zalbevio.woo.data.model.enums.QuiverModelType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.model2.HeaderItem
import app.model2.TextResource
import app.configuresession.callbacks.SheetOptionsProvider
import app.quiver4.KiteProperty
import app.quiver4.QuiverBrand
import app.quiver4.QuiverModel
import app.repository.BoardRepository
import app.quiver4.name
import app.quiver4.type
import app.repository.selectKiteFilterCoroutine
import app.repository.loadKiteModelsForBrand
import app.repository.loadKiteBrandsCoroutine
import app.repository.loadKiteModelsCoroutine
import app.quiver.selectkite.SearchKey
import app.sheet.SheetItem
import app.base.BaseViewModel

class SelectKitePropertyViewModel(
    private val repository: BoardRepository,
) : BaseViewModel() {
    var propertyType: SearchKey = SearchKey.BRAND
    var brand: QuiverBrand? = null
    @JvmField
    var searchQuery: String? = null

    /**
     * Kept so reload can cancel a load that is still running.
     */
    private var reloadJob: Job? = null
    private var filterJob: Job? = null
    @JvmField
    val items: ArrayList<KiteProperty> = arrayListOf()
    @JvmField
    val displayItems = MutableLiveData<ArrayList<Any>>()

    fun search() {
        // Read before cancel, since cancel makes isActive false; only a filter that was actually
        // cut short leaves a spinner that must be switched off here.
        val wasFiltering = filterJob?.isActive == true
        filterJob?.cancel()
        when {
            searchQuery.isNullOrBlank() -> {
                buildItems(items)
                if (wasFiltering) setLoading(false)
            }
            else -> {
                setLoading(true)
                filterJob = viewModelScope.launch { filterItems() }
            }
        }
    }

    fun reload() {
        setLoading(true)

        reloadJob?.cancel("Reloading")
        reloadJob = viewModelScope.launch { loadItems() }
    }

    /**
     * Groups items by kind in a fixed order, whatever the input order: [BrandA, Kite1, Wing1,
     * Kite2] becomes brands header, BrandA, kites header, Kite1, Kite2, wings header, Wing1,
     * followed by the add-new section. Models of other types are dropped. An empty input still
     * gets the add-new section in brand or model mode.
     */
    fun buildItems(fetchedItems: ArrayList<KiteProperty>) {
        val items: ArrayList<Any> = arrayListOf()
        if (fetchedItems.isNotEmpty()) {
            val matchingBrands = fetchedItems.mapNotNull { item ->
                item as? QuiverBrand
            }
            if (matchingBrands.isNotEmpty()) {
                items += HeaderItem(TextResource(R.string.quiver_section_brands))
                items.addAll(matchingBrands)
            }

            val matchingKites = fetchedItems.mapNotNull { item ->
                if (item is QuiverModel && item.type == QuiverModelType.KITE) {
                    return@mapNotNull item
                } else {
                    return@mapNotNull null
                }
            }
            if (matchingKites.isNotEmpty()) {
                items += HeaderItem(TextResource(R.string.quiver_section_kites))
                items.addAll(matchingKites)
            }

            val matchingWings = fetchedItems.mapNotNull { item ->
                if (item is QuiverModel && item.type == QuiverModelType.WING) {
                    return@mapNotNull item
                } else {
                    return@mapNotNull null
                }
            }
            if (matchingWings.isNotEmpty()) {
                items += HeaderItem(TextResource(R.string.quiver_section_wings))
                items.addAll(matchingWings)
            }
        }

        when (propertyType) {
            SearchKey.BRAND -> {
                items += HeaderItem(TextResource(R.string.quiver_add_question_missing_brand))
                items += SheetItem(
                    iconResId = R.drawable.ic_add,
                    iconColorRes = R.color.icon_colored,
                    labelTextRes = TextResource(R.string.quiver_add_new_brand),
                    onClick = SheetOptionsProvider.newBrandOption,
                )
            }
            SearchKey.MODEL -> {
                items += HeaderItem(TextResource(R.string.quiver_add_question_missing_model))
                items += SheetItem(
                    iconResId = R.drawable.ic_add,
                    iconColorRes = R.color.icon_colored,
                    labelTextRes = TextResource(R.string.quiver_add_new_model, brand?.name.orEmpty()),
                    onClick = SheetOptionsProvider.newModelOption,
                )
            }
            else -> {}
        }

        // LiveData.value must be set on the main thread, which is why the suspend loaders switch
        // to Dispatchers.Main before calling here.
        displayItems.value = items
    }

    private suspend fun filterItems() {
        val matchingItems: Flow<KiteProperty> = repository.selectKiteFilterCoroutine(
            query = searchQuery.orEmpty(),
            selectedBrand = brand,
            searchKey = propertyType,
        )

        val fetchedItems: ArrayList<KiteProperty> = arrayListOf()
        // Collects the whole flow before publishing, so the list never shows a partial set of
        // matches.
        matchingItems.collect {
            fetchedItems += it
        }

        // withContext throws if this filter was cancelled in the meantime, so a replaced search
        // does not publish.
        withContext(Dispatchers.Main) {
            buildItems(fetchedItems)
            setLoading(false)
        }
    }

    private suspend fun loadItems() {
        val fetchedItems: ArrayList<KiteProperty> = arrayListOf()
        when (propertyType) {
            SearchKey.MODEL -> {
                repository.loadKiteModelsForBrand(brand).collect { fetchedModels ->
                    fetchedItems += fetchedModels
                }
            }
            else -> {
                // Any mode other than MODEL fetches all brands and then all models; buildItems
                // later splits the models into kite and wing sections.
                repository.loadKiteBrandsCoroutine().collect { brands ->
                    fetchedItems += brands
                }

                repository.loadKiteModelsCoroutine().collect { models ->
                    fetchedItems += models
                }
            }
        }

        withContext(Dispatchers.Main) {
            // The cache is replaced only after the whole fetch has finished.
            items.clear()
            items += fetchedItems

            if (searchQuery.isNullOrBlank()) {
                buildItems(fetchedItems)
                setLoading(false)
            } else {
                // A query typed during the load is applied to the fresh data; search sets loading
                // again, and its filter clears it when done.
                search()
            }
        }
    }
}
