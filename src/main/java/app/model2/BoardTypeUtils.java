/*
 * Static helpers over the BoardType enum: reverse lookup by serialized name, and the list of types
 * a user can pick.
 */
package app.model2;

import com.zalbevio.woo.data.model.BoardType;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class BoardTypeUtils {
    /**
     * Scans the constants in declaration order and returns the first whose serialized name equals
     * the argument. Returns null when none match, including for an unknown name.
     */
    public final static BoardType fromSerializedName(String serializedName) {
        Object object = null;
        BoardType[] values = BoardType.values();
        int length = values.length;
        int i = 0;
        while (true) {
            if (i >= length) {
                break;
            }
            BoardType next = values[i];
            if (Intrinsics.areEqual(next.getSerializedName(), serializedName)) {
                object = next;
                break;
            }
            i++;
        }
        return (BoardType) object;
    }

    /**
     * Returns every constant except ALL, in declaration order, in a new mutable list on each call.
     */
    public final static List<BoardType> getSelectableTypes() {
        BoardType[] boardTypeArr = BoardType.values();
        ArrayList<BoardType> selectable = new ArrayList<>();
        for (BoardType type : boardTypeArr) {
            if (type != BoardType.ALL) {
                selectable.add(type);
            }
        }
        return selectable;
    }
}
