package app.khata.query;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class ArchiveTransactionQuery extends SharedSQLiteStatement {
    public ArchiveTransactionQuery(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String b() {
        // Binds last_updated first, then id; that time starts the one-month archive window.
        return "UPDATE khataTransaction SET status = 'ARCHIVED', sync_status = 0, last_updated = ? WHERE id = ?";
    }
}
