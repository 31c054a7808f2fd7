package com.zalbevio.woo.feature.selectspot

import androidx.lifecycle.LifecycleCoroutineScope
import com.zalbevio.woo.feature.component.ToolbarView

/** Binds the toolbar's search field to a merged callback (a Function1 taking the typed text). */
fun ToolbarView.setupSearch(scope: LifecycleCoroutineScope, autoFocus: Boolean, listener: Function1<Any?, Any?>) =
    bindSearch(scope, autoFocus) { text -> listener.invoke(text) }
