/*
 * Immutable description of a dialog that blocks until dismissed. It holds an optional title, a
 * required message, a cancelable flag and optional negative and positive sheet items. The two
 * extra constructors fill defaults and funnel into the main one. equals, hashCode and toString
 * cover all five fields, and a null title or handler counts as equal to another null.
 */
package app.model2;

import app.sheet.BaseSheetItem;
import util.HashUtils;
import kotlin.jvm.internal.Intrinsics;

public final class BlockingMessage {
    /**
     * Each handler may be null when the dialog has no such button action.
     */
    public final BaseSheetItem onNegative;
    public final BaseSheetItem onPositive;
    public final boolean cancelable;
    public final TextResource message;
    public final TextResource title;

    public BlockingMessage(TextResource title, TextResource message, boolean cancelable, BaseSheetItem onNegative, BaseSheetItem onPositive) {
        // Only message is null-checked here. Title and both handlers may be null.
        Intrinsics.checkNotNullParameter(message, "message");
        this.title = title;
        this.message = message;
        this.cancelable = cancelable;
        this.onNegative = onNegative;
        this.onPositive = onPositive;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BlockingMessage)) {
            return false;
        }
        BlockingMessage that = (BlockingMessage) other;
        if (!Intrinsics.areEqual(this.title, that.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.message, that.message)) {
            return false;
        }
        if (this.cancelable != that.cancelable) {
            return false;
        }
        if (!Intrinsics.areEqual(this.onNegative, that.onNegative)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.onPositive, that.onPositive)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        int hashCode;
        TextResource textResource = this.title;
        // A null title contributes 0 before the cancelable flag is folded in through
        // HashUtils.combineBoolean.
        int hashCode2 = HashUtils.combineBoolean(this.cancelable, (((textResource == null ? 0 : textResource.hashCode()) * 31) + this.message.hashCode()) * 31, 31);
        BaseSheetItem baseSheetItem = this.onNegative;
        int i = 0;
        if (baseSheetItem == null) {
            hashCode = 0;
        } else {
            hashCode = baseSheetItem.hashCode();
        }
        // A null onNegative adds 0, keeping equal objects with null handlers on equal hashes.
        int i2 = (hashCode2 + hashCode) * 31;
        BaseSheetItem baseSheetItem2 = this.onPositive;
        if (baseSheetItem2 != null) {
            i = baseSheetItem2.hashCode();
        }
        return i2 + i;
    }

    public String toString() {
        TextResource textResource = this.title;
        TextResource textResource2 = this.message;
        boolean isCancelable = this.cancelable;
        BaseSheetItem baseSheetItem = this.onNegative;
        BaseSheetItem baseSheetItem2 = this.onPositive;
        return "BlockingMessage(title=" + textResource + ", message=" + textResource2 + ", cancelable=" + isCancelable + ", onNegative=" + baseSheetItem + ", onPositive=" + baseSheetItem2 + ")";
    }

    // Bits of mask mark the arguments that fall back to their defaults.
    public BlockingMessage(TextResource textResource, TextResource textResource2, boolean isCancelable, BaseSheetItem baseSheetItem, BaseSheetItem baseSheetItem2, int mask) {
        // Bit 1 nulls the title, bit 4 forces cancelable to false, bit 8 nulls onNegative and bit
        // 16 nulls onPositive. Bit 2 is never read because message has no default. Example: mask
        // 24 keeps title, message and cancelable but drops both handlers.
        this((mask & 1) != 0 ? null : textResource, textResource2, (mask & 4) != 0 ? false : isCancelable, (mask & 8) != 0 ? null : baseSheetItem, (mask & 16) != 0 ? null : baseSheetItem2);
    }

    /**
     * Wraps the two int arguments in TextResource and always passes cancelable as false. Only mask
     * bits 8 and 16 are read here, so mask 8 with a non-null onNegative still yields a null
     * onNegative.
     */
    public BlockingMessage(int title, int message, BaseSheetItem onNegative, BaseSheetItem onPositive, int mask) {
        this(new TextResource(title), new TextResource(message), false, (mask & 8) != 0 ? null : onNegative, (mask & 16) != 0 ? null : onPositive);
    }
}
