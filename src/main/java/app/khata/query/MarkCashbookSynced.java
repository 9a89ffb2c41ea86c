package app.khata.query;

import x4.g0_2;
import x4.x_2;

public final class MarkCashbookSynced extends g0_2 {
    public MarkCashbookSynced(x_2 db) {
        super(db);
    }

    @Override
    public final String b() {
        // Sets sync_status to 1. Parameters in order: external_id, state, then id.
        final String query = "UPDATE cashbook SET  sync_status = 1, external_id = ?, state = ? WHERE id = ?";
        return query;
    }
}
