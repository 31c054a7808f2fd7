package extensions

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

/** Collects [flow] for its effects while [owner] lives. */
fun <T> collectOn(flow: Flow<T>, owner: LifecycleOwner): Job = owner.lifecycleScope.launch { flow.collect() }
