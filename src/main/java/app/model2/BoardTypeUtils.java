package app.model2;

import app.core.Checks;
import com.zalbevio.woo.data.model.BoardType;

import java.util.ArrayList;
import java.util.List;

public final class BoardTypeUtils {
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
            if (Checks.areEqual(next.getSerializedName(), serializedName)) {
                object = next;
                break;
            }
            i++;
        }
        return (BoardType) object;
    }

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
