/*
 * Declares a source with a data Flow and a suspending apply taking a two-argument function.
 */
package app.core2;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlin.jvm.functions.Function2;

public interface Transaction {
    Flow getData();

    Object apply(Function2 function2, Continuation continuation);
}
