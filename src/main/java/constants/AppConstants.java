/*
 * Shared constants of the app's object graph.
 */
package constants;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.Dispatchers;

public final class AppConstants {
    /** The context of the application-wide coroutine scope. */
    public static final CoroutineContext defaultContext = Dispatchers.getDefault();

    private AppConstants() {
    }
}
