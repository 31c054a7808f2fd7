package com.zalbevio.woo.feature.web.addquiverproperty

import app.sheet.BaseSheetItem

/** The message with one button, built under the argument names the form screen gives. */
fun BlockingMessage(titleRes: Int, descriptionRes: Int, firstButton: BaseSheetItem): app.model2.BlockingMessage =
    app.model2.BlockingMessage(titleRes, descriptionRes, null, firstButton)

/** The screen's binding and view model as their own classes. */
@Suppress("UNCHECKED_CAST")
fun <T : androidx.databinding.ViewDataBinding> app.web.BaseWebActivity.binding(): T = (this as app.base.BaseActivity<*, *>).binding as T

@Suppress("UNCHECKED_CAST")
fun <T : androidx.lifecycle.ViewModel> app.web.BaseWebActivity.viewModel(): T = (this as app.base.BaseActivity<*, *>).viewModel as T
