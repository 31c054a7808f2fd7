package base

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel
import app.woo.base.WooBaseActivity

/** A WOO screen whose binding is used as a plain ViewDataBinding; [kind] picks its injection. */
abstract class DefaultBindActivity<VM : ViewModel>(kind: Int) : WooBaseActivity<ViewDataBinding, VM>(kind)
