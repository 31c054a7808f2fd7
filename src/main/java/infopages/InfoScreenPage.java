/*
 * Immutable value describing one info page: header and description as resource ints, with optional
 * extra info and an optional image resource. Equality, hashing and the text form cover all four
 * fields, and a bit mask in the constructor lets callers leave out the two optional ones.
 */
package infopages;


import info2.InfoScreenExtraInfo;
import kotlin.jvm.internal.Intrinsics;

public final class InfoScreenPage implements InfoScreen {
    public final int header;
    public final int description;
    public final InfoScreenExtraInfo extraInfo;
    public final Integer image;

    // Bits 4 and 8 of defaults mark extraInfo and image as omitted.
    public InfoScreenPage(int header, int description, InfoScreenExtraInfo extraInfo, Integer image, int defaults) {
        // No other bits are read, so header and description are always taken. For example,
        // defaults 12 nulls both optional fields whatever was passed, while defaults 4 keeps the
        // image.
        extraInfo = (defaults & 4) != 0 ? null : extraInfo;
        image = (defaults & 8) != 0 ? null : image;
        this.header = header;
        this.description = description;
        this.extraInfo = extraInfo;
        this.image = image;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof InfoScreenPage)) {
            return false;
        } else {
            InfoScreenPage page = (InfoScreenPage) other;
            if (this.header != page.header) {
                return false;
            } else if (this.description != page.description) {
                return false;
            } else if (!Intrinsics.areEqual(this.extraInfo, page.extraInfo)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.image, page.image);
            }
        }
    }

    @Override
    public final int hashCode() {
        // Uses the multiply-by-31 chain, with a null field contributing 0. Example: header 1,
        // description 2 and both optional fields null give ((1*31+2)*31+0)*31+0 = 31713.
        int result = (Integer.hashCode(this.header) * 31 + Integer.hashCode(this.description)) * 31;
        InfoScreenExtraInfo extraInfo = this.extraInfo;
        int extraHash;
        if (extraInfo == null) {
            extraHash = 0;
        } else {
            extraHash = extraInfo.hashCode();
        }

        int partial = (result + extraHash) * 31;
        Integer image = this.image;
        int imageHash;
        if (image == null) {
            imageHash = 0;
        } else {
            imageHash = image.hashCode();
        }

        return partial + imageHash;
    }

    @Override
    public final String toString() {
        // Lists the four fields in declaration order, with null printed for an absent optional
        // field.
        StringBuilder builder = new StringBuilder("InfoScreenPage(header=");
        builder.append(this.header);
        builder.append(", description=");
        builder.append(this.description);
        builder.append(", extraInfo=");
        builder.append(this.extraInfo);
        builder.append(", image=");
        builder.append(this.image);
        builder.append(')');
        return builder.toString();
    }
}
