package app.khata.query;

import x4.g0_2;
import x4.x_2;

public final class RestoreTransaction extends g0_2 {
    public RestoreTransaction(x_2 db) {
        super(db);
    }

    @Override
    public final String b() {
        // Unlike archiving, this leaves last_updated unchanged and resets sync_status to 0.
        final String query = "UPDATE CashbookTransaction SET status = 'ACTIVE' , sync_status = 0  WHERE id = ?";
        return query;
    }
}
