/*
 * Models URI parts as bit masks, with Path, QueryParameters and Fragment as the single-bit members
 * collected in components. Equality and hashing use the mask alone, so any two instances with the
 * same mask are interchangeable, including ones built through the public constructors. toString
 * spells a mask out as the names of the members whose bits it overlaps.
 */
package app.uri;

import app.core.Checks;

import collections.ListUtilsKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Set;

public abstract class UriComponent {

    public static final Set components = com.bumptech.glide.c_2.w0(new UriComponent[]{PathComponent.INSTANCE, QueryParametersComponent.INSTANCE, FragmentComponent.INSTANCE});
    public static final PreferenceMapper all;
    public final int mask;

    // Combines the masks of all known components.
    static {
        int sum = 0;
        Iterator iterator = components.iterator();
        while (iterator.hasNext()) {
            sum += ((UriComponent) iterator.next()).mask;
        }
        // Summing the single-bit masks 1, 2 and 4 gives 7, the union of all three parts.
        all = new PreferenceMapper(sum);
    }

    public UriComponent(int mask) {
        this.mask = mask;
    }

    // True when the two masks share at least one bit.
    public final boolean contains(UriComponent item) {
        Checks.checkNotNullParameter(item, "item");
        return (item.mask & this.mask) != 0;
    }

    public final boolean equals(Object o) {
        if (!(o instanceof UriComponent)) {
            return false;
        }
        return this.mask == ((UriComponent)o).mask;
    }

    public final int hashCode() {
        return this.mask;
    }

    public String toString() {
        ArrayList items = new ArrayList();
        Iterator<UriComponent> iterator = components.iterator();
        while(iterator.hasNext()) {
            UriComponent next = iterator.next();
            // For a mask of 3, Path (1) and QueryParameters (2) match and Fragment (4) does not,
            // so those two names are joined by "|" in the set's iteration order.
            if(contains(next)) {
                items.add(next);
            }
        }
        return ListUtilsKt.joinToString(items, "|", null, null, null, 62);
    }
}
