/*
 * Orders Comparable values descending, and null arguments fail the not-null checks.
 */
package app.order;

import app.core.Checks;

import java.util.Comparator;

public final class ReverseOrder implements Comparator {

    public static final ReverseOrder INSTANCE = new ReverseOrder();

    @Override
    public final int compare(Object first, Object second) {
        Comparable a = (Comparable) first;
        Comparable b = (Comparable) second;
        Checks.checkNotNullParameter(a, "a");
        Checks.checkNotNullParameter(b, "b");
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
