/*
 * Reads at most one Khata from a Room query as a Callable, with a call() that matches
 * KhataFirstRowLoader step for step. Ten columns are resolved by name, a Khata is built from
 * business_id, both amounts and external_id, and id, sync status, status, state and the two audit
 * dates are set afterward. No rows gives null; a null created_at or updated_at throws
 * IllegalStateException. Only the first row is read.
 */
package app.khata.query;

import androidx.collection.ArrayMap;
import kotlin.coroutines.Continuation;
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

import android.database.Cursor;


import com.tech.bazaar.talnevik.room.entity.Khata;

import java.util.Date;
import java.util.concurrent.Callable;


public final class KhataFirstRowQuery implements Callable {
    /**
     * Supplies the RoomDatabase and the Converters instance.
     */
    public final KhataDaoImpl database;
    /**
     * call() releases it in its finally block, so this object serves one call().
     */
    public final RoomSQLiteQuery query;

    public KhataFirstRowQuery(KhataDaoImpl appDatabase, RoomSQLiteQuery roomSQLiteQuery) {
        this.database = appDatabase;
        this.query = roomSQLiteQuery;
    }

    @Override
    public final Object call() {
        RoomDatabase roomDatabase = this.database.database;
        Converters converters = this.database.converters;
        RoomSQLiteQuery roomSQLiteQuery = this.query;
        // Holds the sync flag: false unless sync_status is non-zero, so 0 stays false and 1
        // becomes true.
        boolean z = false;
        // A single cursor pass, with no beginTransaction()/endTransaction() bracket around it.
        Cursor query = DBUtil.query(roomDatabase, roomSQLiteQuery, false);
        try {
            // A missing column name throws here, before moveToFirst(), even for an empty result.
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "business_id");
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "amount_payable");
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "amount_receivable");
            int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "external_id");
            int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "id");
            int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, "sync_status");
            int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query, "status");
            int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(query, "state");
            int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(query, "created_at");
            int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(query, "updated_at");
            Khata khata = null;
            // With no rows, nothing is converted and null is returned.
            if (query.moveToFirst()) {
                String string = query.isNull(columnIndexOrThrow) ? null : query.getString(columnIndexOrThrow);
                // The amounts use getDouble without the isNull check applied to the text columns.
                double d = query.getDouble(columnIndexOrThrow2);
                double d2 = query.getDouble(columnIndexOrThrow3);
                String string2 = query.isNull(columnIndexOrThrow4) ? null : query.getString(columnIndexOrThrow4);
                Khata khata2 = new Khata(string, d, d2, string2);
                khata2.setId(query.isNull(columnIndexOrThrow5) ? null : query.getString(columnIndexOrThrow5));
                if (query.getInt(columnIndexOrThrow6) != 0) {
                    z = true;
                }
                khata2.setSyncStatus(z);
                String string3 = query.isNull(columnIndexOrThrow7) ? null : query.getString(columnIndexOrThrow7);
                // getClass() throws NullPointerException if the converters field is null; the
                // conversions themselves are static.
                converters.getClass();
                khata2.setStatus(Converters.toStatus(string3));
                khata2.setState(query.isNull(columnIndexOrThrow8) ? null : query.getString(columnIndexOrThrow8));
                // The two audit dates are checked in order, created_at then updated_at, and a null
                // in either throws the same IllegalStateException.
                Date dateFromTimestamp = Converters.fromTimestamp(query.isNull(columnIndexOrThrow9) ? null : Long.valueOf(query.getLong(columnIndexOrThrow9)));
                if (dateFromTimestamp != null) {
                    khata2.setCreatedAt(dateFromTimestamp);
                    Date dateFromTimestamp2 = Converters.fromTimestamp(query.isNull(columnIndexOrThrow10) ? null : Long.valueOf(query.getLong(columnIndexOrThrow10)));
                    if (dateFromTimestamp2 != null) {
                        khata2.setUpdatedAt(dateFromTimestamp2);
                        // Set only after both dates pass, so a non-null result always carries
                        // them.
                        khata = khata2;
                    } else {
                        throw new IllegalStateException("Expected non-null java.util.Date, but it was null.");
                    }
                } else {
                    throw new IllegalStateException("Expected non-null java.util.Date, but it was null.");
                }
            }
            return khata;
        } finally {
            // The cursor is closed and release() is called on every path, including the throws.
            query.close();
            roomSQLiteQuery.release();
        }
    }
}
