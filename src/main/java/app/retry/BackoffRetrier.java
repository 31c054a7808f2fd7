/*
 * Computes an exponential backoff wait for a 1-based attempt from a RetryConfig, shortens it by a
 * random jitter fraction, and suspends for that many milliseconds through Checks.delay.
 */
package app.retry;

import app.core.Checks;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

@SuppressWarnings("unused")
public final class BackoffRetrier implements DelayStrategy {

    public final RetryConfig config;
    public final nn.c_2 random;

    public BackoffRetrier(RetryConfig config) {
        this.config = config;
        this.random = nn.d_2.E;
    }

    @Override
    public final Object waitBeforeAttempt(int attempt, u5.i_2 $completion) {
        {
            if (!(attempt > 0)) {
                throw new IllegalArgumentException(("attempt was " + attempt + " but must be greater than 0").toString());
            }
            double delayMs = yp.b_2.d(config.initialDelay);
            // Attempt 1 uses the initial delay and each later attempt multiplies it by
            // backoffMultiplier, capped at maxDelay in milliseconds: with delayMs 10 and
            // multiplier 1.5, attempt 3 gives 22.5, and with jitter 0 the wait truncates to 22.
            double scaled = Math.min(delayMs * Math.pow(config.backoffMultiplier, (double)(attempt - 1)), yp.b_2.j(config.maxDelay, yp.d_2.MILLISECONDS));
            double jittered = scaled * (1.0d - (config.jitter > 0.0d ? random.d(config.jitter) : 0.0d));
            long waitMs = (long) jittered;
            Object result = Checks.delay(waitMs, $completion);

            // Passes the suspension marker up when the delay suspended, otherwise finishes with
            // Unit.
            return (result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE);
        }
    }
    public static final u5.e_2 attemptRange = new u5.e_2(1, 0);
}
