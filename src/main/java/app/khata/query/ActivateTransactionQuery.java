/*
 * Defines a reusable UPDATE that sets one KhataTransaction row, chosen by id, to status 'ACTIVE'
 * and sync_status 0. Callers acquire the compiled statement, bind the id, execute it and release
 * it, so the SQL is compiled once and reused.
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

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class ActivateTransactionQuery extends SharedSQLiteStatement {
    public ActivateTransactionQuery(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        // The id at bind index 1 is the only argument. Resetting sync_status to 0 returns the
        // transaction to the results of the sync_status = 0 select in
        // KhataTransactionDaoImpl.deleteKhataCustomer.
        return "UPDATE KhataTransaction SET  status = 'ACTIVE', sync_status = 0 WHERE id = ?";
    }
}
