package base

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel
import app.woo.base.WooBaseActivity

/** A WOO screen whose binding is used as a plain ViewDataBinding; its injection is picked from its class. */
abstract class DefaultActivity<VM : ViewModel> : WooBaseActivity<ViewDataBinding, VM>()

/** A WOO screen that names its view model before its binding; [variant] picks its injection. */
abstract class ViewModelBindingActivity<VM : ViewModel, B : ViewDataBinding>(variant: Int) : WooBaseActivity<B, VM>(variant)
