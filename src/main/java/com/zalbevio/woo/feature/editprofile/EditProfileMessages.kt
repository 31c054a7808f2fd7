package com.zalbevio.woo.feature.editprofile

import permissions.SingleEventLiveData

/** Posts a message (a blocking dialog) to the screen observing these events. */
@Suppress("UNCHECKED_CAST")
fun SingleEventLiveData<*>.postMessage(message: Any) = (this as SingleEventLiveData<Any>).post(message)
