/*
 * Archives, in a single UPDATE, every ACTIVE transaction of one cashbook whose transaction_at
 * falls in a range, with the same status, sync_status and last_updated changes as the single-row
 * archive statement.
 */
package app.khata.query;

import androidx.collection.ArrayMap;
import kotlin.coroutines.Continuation;
import android.database.Cursor;
import android.os.CancellationSignal;
import androidx.sqlite.db.SupportSQLiteStatement;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import converters.Converters;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function1;


public final class ArchiveTransactionsInRange extends SharedSQLiteStatement {
    public ArchiveTransactionsInRange(RoomDatabase db) {
        super(db);
    }

    @Override
    public final String createQuery() {
        // Binds 1 last_updated, 2 cashbook_id, 3 range start, 4 range end; BETWEEN includes both
        // ends, so start 100 and end 200 match rows at 100 and 200, while a start greater than the
        // end matches nothing. Rows already ARCHIVED keep their old last_updated.
        final String query = "UPDATE cashbookTransaction SET status = 'ARCHIVED', sync_status = 0, last_updated = ?  WHERE status = 'ACTIVE' AND cashbook_id = ? AND transaction_at BETWEEN ? AND ?";
        return query;
    }
}
