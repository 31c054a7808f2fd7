/*
 * Declares a source with a data Flow and a suspending apply taking a two-argument function.
 */
package app.core2;

import coroutines.Continuation;
import flows.Flow;
import functions.Function2;

public interface Transaction {
    Flow getData();

    Object apply(Function2 function2, Continuation continuation);
}
