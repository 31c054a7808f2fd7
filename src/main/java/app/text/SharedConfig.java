package app.text;

import app.blocks.Blocks;

import app.common.SyncPreferencesBlock;

import app.ride.RideDependencyFactory;

public abstract class SharedConfig {

    public static final SyncPreferencesBlock config = Blocks.of(RideDependencyFactory.SHARED_CONFIG);

    /** The same block, under the name the comment rows read their spannable factory by. */
    public static final SyncPreferencesBlock spannableFactory = config;
}
