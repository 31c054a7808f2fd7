package app.core

import androidx.lifecycle.LiveData
import androidx.lifecycle.LifecycleOwner

/** Keeps the live data active while [owner] is: its values matter only for what producing them does. */
fun <T> LiveData<T>.observeOn(owner: LifecycleOwner) = observe(owner) {}

/** The same, under the name the profile's statistics tab calls it by. */
fun <T> LiveData<T>.observeIn(owner: LifecycleOwner) = observeOn(owner)
