package app.data.dao;

import adapters.InsertionAdapter;

import androidx.room.RoomDatabase;

import tracking.TrackingPointDao;

public final class LocalDaos {
    public final RoomDatabase database;
    public final InsertionAdapter insertionAdapter;
    public final TrackingPointDao trackingPointDao;

    public LocalDaos(RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new InsertionAdapter(this, database, 8);
        new TrackingPointDao(database, 0);
        this.trackingPointDao = new TrackingPointDao(database, 1);
        new TrackingPointDao(database, 2);
    }
}
