package app.khata.query;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

/**
 * Deletes all documents sharing a reference_id; binding null deletes nothing.
 */
public final class DeleteByReferenceQuery extends SharedSQLiteStatement {
    public DeleteByReferenceQuery(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public final String b() {
        return "DELETE FROM document WHERE reference_id = ?";
    }
}
