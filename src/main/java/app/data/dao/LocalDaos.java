/*
 * Builds the database objects for one RoomDatabase: an insertion adapter bound to this object, and
 * three TrackingPointDao instances with variants 0, 1 and 2. Only the variant-1 instance is kept,
 * and it is stored under both trackingPointDao and deleteStatement.
 */
package app.data.dao;

import app.bindings.InsertionAdapter;

import androidx.room.RoomDatabase;

import tracking.TrackingPointDao;

public final class LocalDaos implements RouteDao {
    public final RoomDatabase database;
    public final InsertionAdapter insertionAdapter;
    public final TrackingPointDao trackingPointDao;
    /** The statement that deletes one tracking point by id. */
    public final TrackingPointDao deleteStatement;

    public LocalDaos(RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new InsertionAdapter(this, database, 8);
        new TrackingPointDao(database, 0);
        this.trackingPointDao = new TrackingPointDao(database, 1);
        new TrackingPointDao(database, 2);
        this.deleteStatement = this.trackingPointDao;
    }
}
