/*
 * Immutable pairing of a name with an items list, which is stored as passed rather than copied.
 */
package timing;

import f8.DefaultHolder;

import java.util.Collections;
import java.util.List;

public final class NamedGroup {
    public static final int NONE = 0;

    public final String name;

    public final List items;

    static {
        try {
            Collections.unmodifiableList((List) new DefaultHolder(11, (Object) null).list);
        } catch (Throwable th) {
            // Any Throwable from the static block propagates unchanged, checked or not.
            throw rethrow(th);
        }
    }

    public NamedGroup(String name, List items) {
        this.name = name;
        this.items = items;
    }

    /**
     * The cast to T lets a checked Throwable escape without a throws clause. The method never
     * returns, and its return type only lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
