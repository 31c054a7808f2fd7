package app.threadstate;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.ThreadContextElement;

/**
 * The thread-context states a coroutine context's elements set while it runs (SerializerModuleLambda's fold kind
 * 13 fills it): the context, and for each element the state it replaced.
 */
public final class ThreadLocalArray {
    public final CoroutineContext context;
    public final Object[] oldStates;
    public final ThreadContextElement[] elements;
    public int size;

    public ThreadLocalArray(CoroutineContext context, int count) {
        this.context = context;
        this.oldStates = new Object[count];
        this.elements = new ThreadContextElement[count];
    }
}
