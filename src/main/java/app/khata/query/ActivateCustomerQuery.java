package app.khata.query;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class ActivateCustomerQuery extends SharedSQLiteStatement {
    public ActivateCustomerQuery(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String b() {
        // Reactivates a customer and sets sync_status 0; last_updated stays unchanged.
        return "UPDATE KhataCustomer SET  status = 'ACTIVE', sync_status = 0 WHERE id = ?";
    }
}
