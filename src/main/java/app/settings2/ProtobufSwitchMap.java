/*
 * Maps each b0_2 constant's ordinal to a fixed case number from 1 to 7, so switches rely on these
 * numbers and not on the enum's declaration order.
 */
package app.settings2;

import androidx.datastore.preferences.protobuf.b0_2;

// Case indexes for switch statements over b0_2.
public abstract class ProtobufSwitchMap {
    /**
     * Sized by values().length so every ordinal has a slot; an ordinal never assigned keeps 0,
     * which matches no case.
     */
    public static final int[] $SwitchMap$androidx$datastore$preferences$protobuf$b0_2 = new int[b0_2.values().length];

    static {
        // Each assignment has its own try, so a constant missing at run time leaves only its own
        // slot at 0.
        try {
            $SwitchMap$androidx$datastore$preferences$protobuf$b0_2[b0_2.NEW_MUTABLE_INSTANCE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$androidx$datastore$preferences$protobuf$b0_2[b0_2.NEW_BUILDER.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$androidx$datastore$preferences$protobuf$b0_2[b0_2.BUILD_MESSAGE_INFO.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$androidx$datastore$preferences$protobuf$b0_2[b0_2.GET_DEFAULT_INSTANCE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$androidx$datastore$preferences$protobuf$b0_2[b0_2.GET_PARSER.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$androidx$datastore$preferences$protobuf$b0_2[b0_2.GET_MEMOIZED_IS_INITIALIZED.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$androidx$datastore$preferences$protobuf$b0_2[b0_2.SET_MEMOIZED_IS_INITIALIZED.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
    }
}
