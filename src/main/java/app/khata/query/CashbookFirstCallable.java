/*
 * Reads at most one Cashbook from a Room query: only the first row is mapped, and no row gives
 * null. The constructor takes business id, cash in hand and external id, and the id, sync flag,
 * status, state and both audit dates are set afterwards. created_at and updated_at must convert to
 * non-null Dates or the call throws. The cursor is closed and the query released in every case.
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

import android.database.Cursor;

import com.tech.bazaar.talnevik.room.entity.Cashbook;

import java.util.Date;
import java.util.concurrent.Callable;

public final class CashbookFirstCallable implements Callable {
    /**
     * Supplies __db for the query and __converters, whose presence is checked before conversion.
     */
    public final CashbookDaoImpl dao;
    public final RoomSQLiteQuery query;

    public CashbookFirstCallable(CashbookDaoImpl cashbookDao2, RoomSQLiteQuery roomSQLiteQuery) {
        this.dao = cashbookDao2;
        this.query = roomSQLiteQuery;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        // Starts null and is set only when updated_at is non-NULL. This callable reads at most one
        // row, so it is never reset.
        Long l = null;
        // Stays null when the cursor has no rows, and that null is what is returned then.
        Cashbook result = null;
        Long createdAtTimestamp;
        Converters converters;
        Converters createdAtConverters;
        Cursor c = DBUtil.query(this.dao.__db, this.query, false);
        try {
            int businessIdIndex = CursorUtil.getColumnIndexOrThrow(c, "business_id");
            int cashInHandIndex = CursorUtil.getColumnIndexOrThrow(c, "cash_in_hand");
            int externalIdIndex = CursorUtil.getColumnIndexOrThrow(c, "external_id");
            int idIndex = CursorUtil.getColumnIndexOrThrow(c, "id");
            int syncStatusIndex = CursorUtil.getColumnIndexOrThrow(c, "sync_status");
            int statusIndex = CursorUtil.getColumnIndexOrThrow(c, "status");
            int stateIndex = CursorUtil.getColumnIndexOrThrow(c, "state");
            int createdAtIndex = CursorUtil.getColumnIndexOrThrow(c, "created_at");
            int updatedAtIndex = CursorUtil.getColumnIndexOrThrow(c, "updated_at");
            // Only the first row is read; any further rows are ignored.
            if (c.moveToFirst()) {
                // cash_in_hand is read with getDouble and has no null check, unlike the text
                // columns.
                Cashbook cashbook = new Cashbook(c.isNull(businessIdIndex) ? null : c.getString(businessIdIndex), c.getDouble(cashInHandIndex), c.isNull(externalIdIndex) ? null : c.getString(externalIdIndex));
                cashbook.setId(c.isNull(idIndex) ? null : c.getString(idIndex));
                cashbook.setSyncStatus(c.getInt(syncStatusIndex) != 0);
                String statusString = c.isNull(statusIndex) ? null : c.getString(statusIndex);
                converters = this.dao.__converters;
                // Checks the converters field once. The later conversions in this block are static
                // calls on Converters.
                converters.getClass();
                cashbook.setStatus(Converters.toStatus(statusString));
                cashbook.setState(c.isNull(stateIndex) ? null : c.getString(stateIndex));
                if (c.isNull(createdAtIndex)) {
                    createdAtConverters = this.dao.__converters;
                    createdAtTimestamp = null;
                } else {
                    createdAtTimestamp = Long.valueOf(c.getLong(createdAtIndex));
                    createdAtConverters = this.dao.__converters;
                }
                createdAtConverters.getClass();
                Date created = Converters.fromTimestamp(createdAtTimestamp);
                // A null created Date throws IllegalStateException, so no partly built cashbook is
                // returned.
                if (created == null) {
                    throw new IllegalStateException("Expected non-null java.util.Date, but it was null.".toString());
                }
                cashbook.setCreatedAt(created);
                // When updated_at is NULL, l stays null and is passed to the conversion as is.
                if (!c.isNull(updatedAtIndex)) {
                    l = Long.valueOf(c.getLong(updatedAtIndex));
                }
                Date updated = Converters.fromTimestamp(l);
                // updated_at is required, just like created_at.
                if (updated == null) {
                    throw new IllegalStateException("Expected non-null java.util.Date, but it was null.".toString());
                }
                cashbook.setUpdatedAt(updated);
                result = cashbook;
            }
            return result;
        } finally {
            c.close();
            this.query.release();
        }
    }
}
