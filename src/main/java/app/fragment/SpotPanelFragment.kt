/*
 * Hosts the spot panel: a pager of tab fragments switched only by a segment control, a name and
 * place header, and loading of the spot that the parent map fragment selects.
 */
package app.fragment

import android.os.Bundle
import com.zalbevio.woo.feature.main.ScreenStateObserver
import app.binding.SpotPanelBaseBinding
import com.zalbevio.woo.R
import com.zalbevio.woo.feature.map.spotpanel.SpotPanelViewModel
import kotlin.reflect.KClass
import androidx.lifecycle.viewModelScope
import app.model2.Spot
import kotlinx.coroutines.launch
import map.MapFragment

class SpotPanelFragment : HiltViewBindingFragment<SpotPanelBaseBinding, SpotPanelViewModel>() {

    override fun getLayoutId() = R.layout.fragment_spot_panel

    override fun getViewModelClass(): KClass<SpotPanelViewModel> = SpotPanelViewModel::class

    override fun getHostContext() = requireContext()

    override fun onViewSetup(savedInstanceState: Bundle?) {
        binding.viewPager.apply {
            // Keeps up to three pages on each side of the current one alive, so tabs are not
            // rebuilt when switching.
            offscreenPageLimit = 3
            adapter = ScreenPagerAdapter(childFragmentManager, viewLifecycleOwner.lifecycle)
            // Swiping is off; pages change only through filterSegmentGroup, which jumps without
            // animation.
            isUserInputEnabled = false

            registerOnPageChangeCallback(PageChangeCallback(this@SpotPanelFragment, 2))
        }

        binding.filterSegmentGroup.setOnPositionChangedListener {
            binding.viewPager.setCurrentItem(it, false)
        }
    }

    override fun onAfterViewSetup() {
        viewModel.loadingState.observe(viewLifecycleOwner, ScreenStateObserver(this, 3))
        (parentFragment as? MapFragment)?.viewModel?.detailState?.observe(viewLifecycleOwner) { showSpot(it) }
    }

    /** Shows the spot the map selected: its tabs read it from the panel's view model, which loads its details and statistics. */
    fun showSpot(spot: Spot?) {
        // Cancels the previous spot's load so it does not keep running for a spot no longer shown.
        viewModel.loadJob?.cancel()
        viewModel.loadingState.value = spot
        binding.nameView.text = spot?.name
        binding.placeView.text = spot?.location
        // A null spot clears the header and starts no new load.
        if (spot != null) viewModel.loadJob = viewModel.viewModelScope.launch { SpotLoadAction(viewModel).run() }
    }

    companion object {
        const val INITIAL_PAGE = 0
    }
}
