package app.profile3

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel

/**
 * The rider profile's base: a Hilt fragment with a binding whose screen sets up the activity's toolbar and observes its
 * view model's state once its views are set up.
 */
abstract class ToolbarBindingFragment<DB : ViewDataBinding, VM : ViewModel> : HiltBaseFragment<DB, VM>() {

    /** Sets the toolbar's title and actions. */
    open fun setupToolbar() {}

    /** Observes the view model's state. */
    open fun observeState() {}

    override fun observeViewModel() {
        setupToolbar()
        observeState()
    }
}
