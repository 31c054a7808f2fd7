/*
 * Supplies Room with the SQL for a reusable delete statement on user_details_small. Variant 0
 * deletes the one row whose id is bound to the placeholder, and any other variant deletes every
 * row in the table.
 */
package app.data.dao;

import androidx.room.RoomDatabase;

import androidx.room.SharedSQLiteStatement;

public final class DeleteStatement extends SharedSQLiteStatement {
    public final int variant;

    public DeleteStatement(RoomDatabase database, int variant) {
        super(database);
        this.variant = variant;
    }

    @Override
    public final String createQuery() {
        switch (this.variant) {
            case 0:
                return "DELETE FROM user_details_small WHERE id = ?";
            default:
                return "DELETE FROM user_details_small";
        }
    }
}
