package app.sheet;

import kotlin.jvm.functions.Function0;
import app.model2.TextResource;

public class BaseSheetItem {

    public final TextResource label;
    public final Function0 action;

    public BaseSheetItem(TextResource label, Function0 action) {
        this.label = label;
        this.action = action;
    }

    public BaseSheetItem(int label, Function0 action) {
        this.label = new TextResource(label);
        this.action = action;
    }

    /** An item given by its label's string resource, running action when chosen. */
    public static BaseSheetItem of(int label, Function0<kotlin.Unit> action) {
        return new BaseSheetItem(label, action);
    }

    /** An item that only closes the dialog, such as OK. */
    public static BaseSheetItem of(int label) {
        return new BaseSheetItem(label, null);
    }
}
