package app.khata.query;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class ActivateTransactionQuery extends SharedSQLiteStatement {
    public ActivateTransactionQuery(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String b() {
        // Reactivates a transaction and sets sync_status 0; last_updated stays unchanged.
        return "UPDATE KhataTransaction SET  status = 'ACTIVE', sync_status = 0 WHERE id = ?";
    }
}
