package app.fragment

import android.os.Bundle
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel
import app.base.BindingFragment
import app.model2.Spot
import com.google.gson.internal.d_2
import com.zalbevio.woo.feature.map.spotpanel.SpotPanelViewModel

abstract class SpotPanelBaseFragment<DB : ViewDataBinding, VM : ViewModel> : BindingFragment<DB, VM>() {

    private val viewModelProvider = d_2(SpotPanelViewModel::class)

    override fun onViewSetup(savedInstanceState: Bundle?) {
        viewModelProvider.l(requireParentFragment())
    }

    protected val spotData: Spot?
        get() = viewModelProvider.i().loadingState.d()
}
