package app.callback

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import timber.log.Timber

/**
 * Resumes [continuation] with a finished task's result: kind 1 is the push token request, [label] names its
 * caller in the log; a failed or cancelled task gives null.
 */
class CompleteListener<T>(
    private val kind: Int,
    private val label: String,
    private val continuation: Continuation<T?>
) : OnCompleteListener<T> {

    override fun onComplete(task: Task<T>) {
        if (!task.isSuccessful) {
            Timber.d("Push token request ($label) failed: ${task.exception?.message}")
            continuation.resume(null)
            return
        }
        continuation.resume(task.result)
    }
}
