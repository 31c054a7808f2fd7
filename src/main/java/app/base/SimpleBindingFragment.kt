/*
 * Extends BindingFragment unchanged, so subclasses supply the layout and view-model class.
 */
package app.base

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel

abstract class SimpleBindingFragment<DB : ViewDataBinding, VM : ViewModel> : BindingFragment<DB, VM>()
