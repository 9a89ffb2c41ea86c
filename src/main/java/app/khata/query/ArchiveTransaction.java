package app.khata.query;

import x4.g0_2;
import x4.x_2;

public final class ArchiveTransaction extends g0_2 {
    public ArchiveTransaction(x_2 db) {
        super(db);
    }

    @Override
    public final String b() {
        // Resets sync_status to 0. Binds last_updated first, then the transaction id.
        final String query = "UPDATE cashbookTransaction SET status = 'ARCHIVED', sync_status = 0, last_updated = ?  WHERE id = ?";
        return query;
    }
}
