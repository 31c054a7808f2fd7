/*
 * Hosts the profile screen. It reads the "user_id" argument into a profile selection, wires a view
 * pager that only the segment control drives, and routes the view model's streams into
 * ProfileStateObserver by case number. Buttons go to ProfileClickListener, and
 * ProfileFragmentAction builds the pager adapter and options sheet lazily. Game type picks come
 * back through onItemClick.
 */
package app.profile3

import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.lifecycle.asLiveData
import app.fragment.PageChangeCallback
import com.zalbevio.woo.R
import com.zalbevio.woo.data.model.GameType
import com.zalbevio.woo.feature.profile.ProfileViewModel
import app.binding.ProfileBinding2
import app.dialogs.ProfileOptionsSheet as ProfileDialogHelper
import select.ui.SelectEnumDialog
import select.ui.ItemClickCallback
import app.model2.ListItemModel as ListRowItem
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import app.model2.User

class ProfileFragment : ToolbarBindingFragment<ProfileBinding2, ProfileViewModel>(), ItemClickCallback {
    override fun getLayoutId(): Int =
        R.layout.fragment_profile

    override fun getViewModelClass() = ProfileViewModel::class

    companion object {
        @JvmField
        val defaultTab = 0

        val ProfileFragment.binding: ProfileBinding2
            get() = this.binding
    }

    override fun onViewSetup(savedInstanceState: Bundle?) {
        super.onViewSetup(savedInstanceState)

        // User swipes are disabled below, so this listener is the only way the page changes.
        binding.segmentGroup.setOnPositionChangedListener { position ->
            binding.viewPager.currentItem = position
        }

        binding.viewPager.offscreenPageLimit = 3

        // Without a "user_id" argument the method stops here, leaving the selection, adapter and
        // click listeners unset.
        val selection = (arguments?.getString("user_id")) ?: return

        viewModel.apply {
            // The literal "CURRENT" means the signed-in user; any other string is taken as a user
            // id.
            profileSelection.value = if (selection == "CURRENT") CurrentSelection.INSTANCE else UserSelection(selection)

            selectGameType(preferenceRepository.selectedProfileType)

            binding.viewPager.adapter = pagerAdapter

            binding.viewPager.isUserInputEnabled = false

            binding.viewPager.registerOnPageChangeCallback(
                PageChangeCallback(this@ProfileFragment, 4)
            )

            // The integer given to each ProfileClickListener selects its branch, and each button
            // gets its own number.
            binding.followStatus.setOnClickListener(ProfileClickListener(this@ProfileFragment, 0))

            binding.settingsButton.setOnClickListener(ProfileClickListener(this@ProfileFragment, 1))

            binding.shareButton.setOnClickListener(ProfileClickListener(this@ProfileFragment, 2))

            binding.quiverInsights.setOnClickListener(ProfileClickListener(this@ProfileFragment, 3))
        }
    }

    override fun observeState() {
        viewModel.apply {
            // The second argument picks the ProfileStateObserver branch. 0 renders the profile, 1
            // reads gamesFlow's value as a Boolean for the options action, 2 installs the game
            // type picker and 3 toggles the follow loader.
            profileState.asLiveData().observe(viewLifecycleOwner, Observer(ProfileStateObserver(this@ProfileFragment, 0)))
            gamesFlow.asLiveData().observe(viewLifecycleOwner, Observer(ProfileStateObserver(this@ProfileFragment, 1)))
            // Observed only so that the combined flow stays collected.
            combine(profileState, gamesFlow, EmptyStateLambda(this@ProfileFragment, null, 0) as suspend (User?, Boolean) -> Unit)
                .asLiveData().observe(viewLifecycleOwner, Observer {})
            profileFiltersEvent.observe(viewLifecycleOwner, Observer(ProfileStateObserver(this@ProfileFragment, 2)))
            isBusy.asStateFlow().asLiveData().observe(viewLifecycleOwner, Observer(ProfileStateObserver(this@ProfileFragment, 3)))
        }
    }

    override fun setupToolbar() {
        toolbar?.setTitle(R.string.profile_title)
    }

    /**
     * Built on first access by ProfileFragmentAction with case 4. The block and mute steps use it
     * to update and dismiss the options sheet.
     */
    val dialogHelper by lazy {
        ProfileFragmentAction(this, 4).invoke() as ProfileDialogHelper
    }

    private val pagerAdapter by lazy {
        ProfileFragmentAction(this, 0).invoke() as ProfilePagerAdapter
    }

    /**
     * ProfileStateObserver sets this when the picker opens, so onItemClick can dismiss it after a
     * choice.
     */
    var gameTypePicker: SelectEnumDialog? = null

    override fun onItemClick(item: ListRowItem) {
        // Only GameType rows act; any other item is ignored.
        when (item) {
            is GameType -> {
                viewModel.selectGameType(item)
                gameTypePicker?.dismiss()
            }
        }
    }
}
