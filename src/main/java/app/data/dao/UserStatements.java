/*
 * Builds the Room objects for the user_details_small table: an insertion adapter and two
 * DeleteStatement instances. The variant-0 statement deletes one row by id, and the variant-1
 * statement empties the table. deleteAll and insert are second names for the same objects as
 * deleteStatement and adapter.
 */
package app.data.dao;

import app.bindings.InsertionAdapter;

import androidx.room.RoomDatabase;

public final class UserStatements implements UserDetailsSmallDao {
    public final InsertionAdapter adapter;
    public final DeleteStatement deleteByIdStatement;
    public final DeleteStatement deleteStatement;
    public final RoomDatabase database;
    /** The statement that empties the table. */
    public final DeleteStatement deleteAll;
    /** The adapter that inserts or replaces records. */
    public final InsertionAdapter insert;

    public UserStatements(RoomDatabase database) {
        this.database = database;
        this.adapter = new InsertionAdapter(this, database, 10);
        this.deleteByIdStatement = new DeleteStatement(database, 0);
        this.deleteStatement = new DeleteStatement(database, 1);
        this.deleteAll = this.deleteStatement;
        this.insert = this.adapter;
    }
}
