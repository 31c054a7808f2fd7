package app.main.core.util

import androidx.lifecycle.MutableLiveData

/** The one-off events the legacy device repository posts to its observers. */
typealias SingleLiveEvent<T> = MutableLiveData<T>
