package com.zalbevio.woo.feature.mywoo

import permissions.SingleEventLiveData

/** The dialogs the My WOO screen shows, posted through the view model's dialog events. */
@Suppress("UNCHECKED_CAST")
val WooViewModel.dialogEvents: SingleEventLiveData<Any?> get() = dialogs as SingleEventLiveData<Any?>
