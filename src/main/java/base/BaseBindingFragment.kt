/*
 * Re-exposes BindingFragment with its binding and view model type parameters unchanged.
 */
package base

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel
import app.base.BindingFragment

abstract class BaseBindingFragment<DB : ViewDataBinding, VM : ViewModel> : BindingFragment<DB, VM>()
