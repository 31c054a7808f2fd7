/*
 * Lists every QuiverStatus except DELETED, in enum declaration order.
 */
package app.quiver3;

import com.zalbevio.woo.data.model.enums.QuiverStatus;

import java.util.ArrayList;
import java.util.List;

public final class QuiverStatuses {
    public static List<QuiverStatus> getNonDeletedStatuses() {
        final QuiverStatus[] values = QuiverStatus.values();
        // A new mutable list is built per call, so callers can change it without affecting later
        // results.
        final ArrayList<QuiverStatus> statuses = new ArrayList<QuiverStatus>();

        for (final QuiverStatus value : values) {
            final QuiverStatus item = value;
            if (item != QuiverStatus.DELETED) {
                statuses.add(item);
            }
        }
        return statuses;
    }
}
