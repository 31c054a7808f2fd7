package app.repository

import app.data.model.PagedResponse
import app.quiver.selectkite.SearchKey
import app.quiver4.KiteProperty
import app.quiver4.QuiverBrand
import app.quiver4.QuiverModel
import app.quiver4.id
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flow

/** The kite brand and model lists the pickers show, each one call of the quiver API. */
fun BoardRepository.loadKiteBrandsCoroutine(): Flow<List<QuiverBrand>> = flow {
    emit(itemsOf<QuiverBrand>(loadAll()))
}

/** Models are listed per brand only; with no brand chosen there are none to list. */
fun BoardRepository.loadKiteModelsCoroutine(): Flow<List<QuiverModel>> = loadKiteModelsForBrand(null)

fun BoardRepository.loadKiteModelsForBrand(brand: QuiverBrand?): Flow<List<QuiverModel>> = flow {
    val brandId = brand?.id
    emit(if (brandId == null) emptyList() else itemsOf<QuiverModel>(fetchById(brandId)))
}

/** The brands, or the chosen brand's models, whose name holds the query (case ignored). */
fun BoardRepository.selectKiteFilterCoroutine(query: String, selectedBrand: QuiverBrand?, searchKey: SearchKey): Flow<KiteProperty> = flow {
    val items: List<KiteProperty> =
        if (searchKey == SearchKey.MODEL) itemsOf<QuiverModel>(fetchById(selectedBrand?.id ?: return@flow))
        else itemsOf<QuiverBrand>(loadAll())
    items.asFlow().filter { it.getName()?.contains(query, ignoreCase = true) == true }.collect { emit(it) }
}

private inline fun <reified T> itemsOf(result: app.model2.ApiResult): List<T> =
    (result.data as? PagedResponse<*>)?.items?.filterIsInstance<T>().orEmpty()
