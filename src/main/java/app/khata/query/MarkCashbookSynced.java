/*
 * Records that a cashbook row has been synced by setting sync_status to 1 and storing the
 * external_id and state supplied by the caller, matching the row by id.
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


public final class MarkCashbookSynced extends SharedSQLiteStatement {
    public MarkCashbookSynced(RoomDatabase db) {
        super(db);
    }

    @Override
    public final String createQuery() {
        // Binds 1 external_id, 2 state, 3 id; the transaction statements write sync_status 0, but
        // this one writes 1, and it leaves last_updated untouched.
        final String query = "UPDATE cashbook SET  sync_status = 1, external_id = ?, state = ? WHERE id = ?";
        return query;
    }
}
