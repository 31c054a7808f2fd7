package app.screens

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel
import app.base.BaseActivity

// The base activity's binding and view model under the call forms the settings and profile screens use.
fun <B : ViewDataBinding> BaseActivity<B, *>.binding(): B = binding

fun <VM : ViewModel> BaseActivity<*, VM>.viewModel(): VM = viewModel

fun <VM : ViewModel> BaseActivity<*, VM>.requireViewModel(): VM = viewModel
