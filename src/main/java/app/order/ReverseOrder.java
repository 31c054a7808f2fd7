/*
 * Orders Comparable values descending, and null arguments fail the not-null checks.
 */
package app.order;


import java.util.Comparator;
import kotlin.jvm.internal.Intrinsics;

public final class ReverseOrder implements Comparator {

    public static final ReverseOrder INSTANCE = new ReverseOrder();

    @Override
    public final int compare(Object first, Object second) {
        Comparable a = (Comparable) first;
        Comparable b = (Comparable) second;
        Intrinsics.checkNotNullParameter(a, "a");
        Intrinsics.checkNotNullParameter(b, "b");
        // Swapping the operands flips the sign, so compare(1, 2) is positive and larger values
        // sort first.
        return b.compareTo(a);
    }

    @Override
    public final Comparator reversed() {
        // Returns NaturalOrder.INSTANCE, so the two singletons are each other's reverse.
        return NaturalOrder.INSTANCE;
    }

}
