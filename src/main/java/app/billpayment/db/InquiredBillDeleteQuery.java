package app.billpayment.db;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

/**
 * Reusable statement that removes every InquiredBill row. It has no parameters to bind.
 */
public final class InquiredBillDeleteQuery extends SharedSQLiteStatement {
    public InquiredBillDeleteQuery(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM InquiredBill";
    }
}
