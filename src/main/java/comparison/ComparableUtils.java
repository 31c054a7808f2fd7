package comparison;

import java.util.concurrent.CancellationException;

import kotlinx.coroutines.Job;

/**
 * Comparing two values that may be null (null comes first), as the comparators of the lists use it, and cancelling a
 * coroutine job with the reason that the caller names.
 */
public final class ComparableUtils {

    private ComparableUtils() {
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static int compare(Comparable first, Comparable second) {
        if (first == second) return 0;
        if (first == null) return -1;
        if (second == null) return 1;
        return first.compareTo(second);
    }

    @SuppressWarnings("rawtypes")
    public static int compareValues(Comparable first, Comparable second) {
        return compare(first, second);
    }

    /** Cancels the job, if any, with the reason as the cancellation's message. */
    public static void cancel(Job job, String reason) {
        if (job != null) job.cancel(new CancellationException(reason));
    }

    public static void log(Job job, String reason) {
        cancel(job, reason);
    }
}
