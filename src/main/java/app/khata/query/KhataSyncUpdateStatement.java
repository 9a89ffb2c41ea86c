package app.khata.query;

/**
 * Marks a khata synced. Bind external_id, state, then id.
 */
public final class KhataSyncUpdateStatement extends x4.g0_2 {
    public KhataSyncUpdateStatement(x4.x_2 roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public final String b() {
        return "UPDATE khata SET sync_status = 1, external_id = ?,state = ? WHERE id = ?";
    }
}
