/*
 * Immutable record of a label, a SizeRange header, a RangeHolder footer and an items list. The
 * list is kept as passed, so the caller still holds it.
 */
package timing;

import java.util.Collections;
import java.util.List;

import n2.ListHolder;

public final class TimingSegment {
    public static final int NONE = 0;
    public final List items;
    public final String label;
    public final SizeRange header;
    public final RangeHolder footer;

    static {
        Collections.unmodifiableList((List) new ListHolder(11).list);
    }

    /**
     * Argument order (header, items, footer, label) differs from the field declaration order.
     */
    public TimingSegment(SizeRange header, List items, RangeHolder footer, String label) {
        this.header = header;
        this.items = items;
        this.footer = footer;
        this.label = label;
    }
}
