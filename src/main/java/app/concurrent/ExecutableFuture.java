package app.concurrent;

import java.util.concurrent.Executor;
import java.util.concurrent.Future;

/**
 * A {@link Future} that accepts a runnable together with an executor.
 */
public interface ExecutableFuture extends Future {

    /**
     * @param runnable The runnable to execute.
     * @param executor The executor to use for running the runnable.
     */
    void execute(Runnable runnable, Executor executor);
}
