package app.data.dao;

import adapters.InsertionAdapter;

import androidx.room.RoomDatabase;

public final class UserStatements {
    public final InsertionAdapter adapter;
    public final DeleteStatement deleteByIdStatement;
    public final DeleteStatement deleteStatement;
    public final RoomDatabase database;

    public UserStatements(RoomDatabase database) {
        this.database = database;
        this.adapter = new InsertionAdapter(this, database, 10);
        this.deleteByIdStatement = new DeleteStatement(database, 0);
        this.deleteStatement = new DeleteStatement(database, 1);
    }
}
