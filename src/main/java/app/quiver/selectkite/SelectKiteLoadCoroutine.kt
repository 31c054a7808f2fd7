/*
 * Loads the list for the kite property picker. The load depends on the view model's property type:
 * one brand's models are fetched by the brand id, and all brands are loaded for the brand choice.
 * The result replaces the items, and the search is run again. Failures are reported, and the
 * loading flag is then cleared.
 */
package app.quiver.selectkite

import com.zalbevio.woo.R
import com.zalbevio.woo.feature.quiver.selectkiteproperty.SelectKitePropertyViewModel
import app.quiver4.id

internal class SelectKiteLoadCoroutine(
    private val viewModel: SelectKitePropertyViewModel,
) {
    suspend operator fun invoke() {
        val response = when (viewModel.propertyType) {
            PropertyType.BRAND_MODEL -> {
                // require throws IllegalArgumentException before any fetch when no brand, or no
                // brand id, is selected.
                require(viewModel.brand?.id != null) { "Missing brand selection" }
                viewModel.repository.fetchById(viewModel.brand?.id!!)
            }
            PropertyType.BRAND -> viewModel.repository.loadAll()
        }
        val responseData = response.data?.items
        // The list is cleared even when the response fails or has no data, so the old entries
        // never outlive a reload and the list ends up empty.
        viewModel.items.clear()
        responseData?.let {
            viewModel.items += it
        }
        viewModel.search()
        // A failed response whose message is exactly "Reloading" shows nothing.
        if (!response.isSuccess && response.message != "Reloading") {
            viewModel.showMessage(response.getString(R.string.quiver_error_retrieving_data))
        }
        // If require or the fetch throws, this line is never reached.
        viewModel.setLoading(false)
    }
}
