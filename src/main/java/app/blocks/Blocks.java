package app.blocks;

import app.common.SyncPreferencesBlock;
import common.Lazies;
import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

/** Blocks made from a factory that runs once, on the block's first read. */
public final class Blocks {

    private Blocks() {
    }

    public static SyncPreferencesBlock of(Function0<?> factory) {
        Lazy<?> lazy = Lazies.lazy(factory);
        return new SyncPreferencesBlock() {
            @Override
            public Object getValue() {
                return lazy.getValue();
            }

            @Override
            public boolean isInitialized() {
                return lazy.isInitialized();
            }
        };
    }
}
