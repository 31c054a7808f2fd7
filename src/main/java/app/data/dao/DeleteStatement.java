package app.data.dao;

import bindings.Database;

import sql.SharedStatement;

public final class DeleteStatement extends SharedStatement {
    public final int variant;

    public DeleteStatement(Database database, int variant) {
        this.variant = variant;
        super(database);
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
