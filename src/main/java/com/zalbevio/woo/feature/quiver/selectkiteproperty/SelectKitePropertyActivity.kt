/*
 * Lets the user pick a kite brand or model from a searchable, pull-to-refresh list and returns the
 * pick as an activity result. The search key in the intent sets the mode, and model mode also
 * needs a brand; without them the screen finishes. Typed queries and refreshes go to the view
 * model. Its loading flag drives the refresh spinner, and its display list feeds the adapter.
 */
package com.zalbevio.woo.feature.quiver.selectkiteproperty

import achievement.ui.MultiTypeAdapter
import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.lifecycleScope
import base.DefaultBindActivity
import app.binding.SelectKiteBinding
import app.list.KitePropertyListener
import android.content.Intent
import app.quiver4.KiteProperty
import app.quiver4.QuiverModel
import com.zalbevio.woo.R
import app.quiver4.QuiverBrand
import app.quiver.selectkite.SearchKey
import timber.log.Timber
import kotlin.reflect.KClass

class SelectKitePropertyActivity : DefaultBindActivity<SelectKitePropertyViewModel>(25),
    KitePropertyListener {

    override val layoutResId: Int
        get() = R.layout.activity_select_kite_property

    override val viewModelType: KClass<SelectKitePropertyViewModel>
        get() = SelectKitePropertyViewModel::class
    @JvmField
    val adapter: MultiTypeAdapter = MultiTypeAdapter(this)

    override fun initViews(savedInstanceState: Bundle?) {
        // The query is stored before search runs, because search reads it from the view model
        // rather than taking it as an argument.
        binding<SelectKiteBinding>().toolbar.bindSearch(
            scope = lifecycleScope,
            autoFocus = true,
            listener = {
                viewModel.searchQuery = it
                viewModel.search()
            },
        )
        binding<SelectKiteBinding>().toolbar.setSearchHint(R.string.general_search)
        binding<SelectKiteBinding>().recyclerView.adapter = adapter
        binding<SelectKiteBinding>().refreshLayout.setOnRefreshListener {
            viewModel.reload()
        }

        val initialPropertyType: SearchKey? = intent.getSerializableExtra("property_type") as? SearchKey
        if (initialPropertyType == null) {
            Timber.d("Missing type, finishing...")
            finish()
            // finish does not stop this method, so the return keeps a null type from reaching the
            // view model.
            return
        }

        when (initialPropertyType) {
            SearchKey.BRAND -> {
                with(viewModel) {
                    propertyType = initialPropertyType
                    // Clears any brand left on the view model, so brand mode loads and filters
                    // without one.
                    brand = null
                    reload()
                }
            }
            SearchKey.MODEL -> {
                // A brand extra of any other type counts as missing.
                val initialBrand: QuiverBrand? = intent.getParcelableExtra<Parcelable>("brand") as? QuiverBrand

                if (initialBrand == null) {
                    Timber.d("Selecting Model but missing brand, finishing...")
                    finish()
                    return
                }

                with(viewModel) {
                    propertyType = initialPropertyType
                    brand = initialBrand
                    reload()
                }
            }
            else -> {}
        }
    }

    override fun observeData() {
        with(viewModel) {
            loading.observe(this@SelectKitePropertyActivity, ::handleLoading)
            displayItems.observe(this@SelectKitePropertyActivity, ::handleItems)
        }
    }

    // region handle data
    private fun handleLoading(loading: Boolean) {
        binding<SelectKiteBinding>().refreshLayout.isRefreshing = loading
    }

    /**
     * Treats null and any value other than true as not loading.
     */
    private fun handleLoading(loading: Any?) = handleLoading(loading == true)

    private fun handleItems(items: MutableList<Any>?) {
        adapter.submitList(items)
    }
    // endregion

    /** Hands the tapped brand or model back to the add-kite screen. */
    override fun onPropertySelected(property: KiteProperty) {
        val data = Intent()
        // A property that is neither a brand nor a model still returns RESULT_OK, with no extra.
        when (property) {
            is QuiverBrand -> data.putExtra("result_brand", property)
            is QuiverModel -> data.putExtra("result_model", property)
        }
        setResult(RESULT_OK, data)
        finish()
    }

    companion object {
        const val INITIAL_INDEX = 0
    }
}
