package app.text;

import app.blocks.Blocks;

import app.common.SyncPreferencesBlock;

import app.ride.RideDependencyFactory;

public abstract class SharedConfig {

    public static final SyncPreferencesBlock config = Blocks.of(RideDependencyFactory.SHARED_CONFIG);
}
