package util

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData

/** Keeps the live data active, and so the work of its sources running, for the owner's life. */
fun <T> LiveData<T>.observeIn(owner: LifecycleOwner) = observe(owner) { }
