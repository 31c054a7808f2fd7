package app.profile3

import android.os.Bundle
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel
import app.base.BindingFragment
import app.fragment.SharedViewModelLazy
import com.zalbevio.woo.feature.profile.ProfileViewModel
import javax.inject.Provider

abstract class ProfileBaseFragment<DB : ViewDataBinding, VM : ViewModel> : BindingFragment<DB, VM>() {
    /**
     * View model shared with the parent fragment.
     */
    @JvmField
    val viewModelDelegate = SharedViewModelLazy(ProfileViewModel::class)

    override fun onViewSetup(savedInstanceState: Bundle?) {
        viewModelDelegate.attach(requireParentFragment())
    }

    /** The profile screen's view model, which the tabs share. */
    val profileViewModel: ProfileViewModel
        get() = viewModelDelegate.value

    /** The same, as the tabs' state holders read it. */
    @JvmField
    val parentViewModel: Provider<ProfileViewModel> = Provider { viewModelDelegate.value }
}
