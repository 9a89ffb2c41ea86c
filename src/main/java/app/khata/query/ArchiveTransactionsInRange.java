package app.khata.query;

import x4.g0_2;
import x4.x_2;

public final class ArchiveTransactionsInRange extends g0_2 {
    public ArchiveTransactionsInRange(x_2 db) {
        super(db);
    }

    @Override
    public final String b() {
        // Only ACTIVE rows change. Parameters: last_updated, cashbook_id, then the inclusive
        // transaction_at start and end.
        final String query = "UPDATE cashbookTransaction SET status = 'ARCHIVED', sync_status = 0, last_updated = ?  WHERE status = 'ACTIVE' AND cashbook_id = ? AND transaction_at BETWEEN ? AND ?";
        return query;
    }
}
