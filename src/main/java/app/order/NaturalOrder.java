/*
 * Orders Comparable values ascending by calling compareTo, and null arguments fail the not-null
 * checks.
 */
package app.order;


import java.util.Comparator;
import kotlin.jvm.internal.Intrinsics;

public final class NaturalOrder implements Comparator {

    public static final NaturalOrder INSTANCE = new NaturalOrder();

    @Override
    public final int compare(Object first, Object second) {
        Comparable a = (Comparable) first;
        Comparable b = (Comparable) second;
        Intrinsics.checkNotNullParameter(a, "a");
        Intrinsics.checkNotNullParameter(b, "b");
        return a.compareTo(b);
    }

    @Override
    public final Comparator reversed() {
        // Returns the shared ReverseOrder instead of building a wrapper, so reversing allocates
        // nothing.
        return ReverseOrder.INSTANCE;
    }

}
