/*
 * Narrows BindingFragment's binding type to a data binding, adding no members.
 */
package app.fragment

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel
import app.base.BindingFragment

abstract class DataBindingFragment<DB : ViewDataBinding, VM : ViewModel> : BindingFragment<DB, VM>()
