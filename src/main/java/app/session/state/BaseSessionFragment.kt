/*
 * Base for fragments shown inside the save-sessions screen. On view setup it sets the host toolbar
 * title from the subclass's string resource and hands the activity to the shared view model's
 * attach method.
 */
package app.session.state

import android.os.Bundle
import androidx.annotation.StringRes
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel
import app.base.BindingFragment
import app.fragment.SharedViewModelLazy
import com.zalbevio.woo.feature.savesession.SaveSessionsActivity
import com.zalbevio.woo.feature.savesession.SaveSessionsViewModel

abstract class BaseSessionFragment<DB : ViewDataBinding, VM : ViewModel> : BindingFragment<DB, VM>() {

    val saveSessionsViewModel = SharedViewModelLazy(SaveSessionsViewModel::class)

    @StringRes
    abstract fun getTitleResId(): Int

    override fun onViewSetup(savedInstanceState: Bundle?) {
        (activity as? SaveSessionsActivity)?.toolbar?.setTitle(getTitleResId())
        saveSessionsViewModel.attach(requireActivity())
    }

    /**
     * Declared final, so every subclass keeps observation enabled.
     */
    final override fun isObservationDisabled(): Boolean = false

}
