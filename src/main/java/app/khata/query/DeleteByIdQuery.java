package app.khata.query;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

/**
 * Deletes the document with this id; binding null deletes nothing.
 */
public final class DeleteByIdQuery extends SharedSQLiteStatement {
    public DeleteByIdQuery(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public final String b() {
        return "DELETE FROM document WHERE id = ?";
    }
}
