package app.billpayment.db;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

/**
 * Reusable statement that empties the biller table. SQLite matches the name case-insensitively.
 */
public final class BillerDeleteQuery extends SharedSQLiteStatement {
    public BillerDeleteQuery(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM biller";
    }
}
