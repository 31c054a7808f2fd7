package app.sheet;

import actions.Action;
import app.model2.TextResource;

public class BaseSheetItem {

    public final TextResource label;
    public final Action action;

    public BaseSheetItem(TextResource label, Action action) {
        this.label = label;
        this.action = action;
    }

    public BaseSheetItem(int label, Action action) {
        this.label = new TextResource(label);
        this.action = action;
    }
}
