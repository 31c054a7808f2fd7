/*
 * Adds nothing to BindingFragment; subclasses give the binding and view-model types.
 */
package app.update

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel
import app.base.BindingFragment

abstract class BaseFragment<DB : ViewDataBinding, VM : ViewModel> : BindingFragment<DB, VM>()
