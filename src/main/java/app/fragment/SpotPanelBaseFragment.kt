/*
 * Base for the panel's tab fragments: on view setup it attaches a shared SpotPanelViewModel lookup
 * to the parent fragment, and spotData reads the spot held in that model's loadingState.
 */
package app.fragment

import android.os.Bundle
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel
import app.base.BindingFragment
import app.model2.Spot
import com.zalbevio.woo.feature.map.spotpanel.SpotPanelViewModel

abstract class SpotPanelBaseFragment<DB : ViewDataBinding, VM : ViewModel> : BindingFragment<DB, VM>() {

    private val viewModelProvider = SharedViewModelLazy(SpotPanelViewModel::class)

    override fun onViewSetup(savedInstanceState: Bundle?) {
        viewModelProvider.attach(requireParentFragment())
    }

    val spotData: Spot?
        get() = viewModelProvider.value.loadingState.value
}
