/*
 * Loads at most one cashbook transaction from a prepared query. It resolves every column index by
 * name, maps only the first row, and converts stored timestamps and enum strings through
 * Converters. It then builds the entity, with id, sync flag, status, state and audit dates set
 * afterwards through setters. An empty result returns null. A null in any of the four required
 * date columns aborts with IllegalStateException. The cursor is closed and the query released on
 * every path, so each instance is meant to run once.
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

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import com.tech.bazaar.talnevik.room.entity.CashbookTransaction;
import app.khata.entity.SyncableEntity;
import app.model.EntryType;

import java.util.Date;
import java.util.concurrent.Callable;

public final class LoadCashbookTransactionCallable implements Callable {
    public final CashbookDaoImpl dao;
    public final RoomSQLiteQuery statement;

    public LoadCashbookTransactionCallable(CashbookDaoImpl dao, RoomSQLiteQuery roomSQLiteQuery) {
        this.dao = dao;
        this.statement = roomSQLiteQuery;
    }

    @Override
    public final Object call() {
        CashbookDaoImpl cashbookDao2 = this.dao;
        RoomDatabase roomDatabase = cashbookDao2.__db;
        Converters converters = cashbookDao2.__converters;
        RoomSQLiteQuery roomSQLiteQuery = this.statement;
        Cursor query = DBUtil.query(roomDatabase, roomSQLiteQuery, false);
        try {
            // Indexes are looked up by column name, so the query may select columns in any order.
            // A missing column throws IllegalArgumentException before any row is read.
            int indexOf = CursorUtil.getColumnIndexOrThrow(query, "cashbook_id");
            int indexOf2 = CursorUtil.getColumnIndexOrThrow(query, "business_id");
            int indexOf3 = CursorUtil.getColumnIndexOrThrow(query, "amount");
            int indexOf4 = CursorUtil.getColumnIndexOrThrow(query, "transaction_at");
            int indexOf5 = CursorUtil.getColumnIndexOrThrow(query, "transaction_type");
            int indexOf6 = CursorUtil.getColumnIndexOrThrow(query, "notes");
            int indexOf7 = CursorUtil.getColumnIndexOrThrow(query, "last_updated");
            int indexOf8 = CursorUtil.getColumnIndexOrThrow(query, "transaction_mode");
            int indexOf9 = CursorUtil.getColumnIndexOrThrow(query, "external_id");
            int indexOf10 = CursorUtil.getColumnIndexOrThrow(query, "id");
            int indexOf11 = CursorUtil.getColumnIndexOrThrow(query, "sync_status");
            int indexOf12 = CursorUtil.getColumnIndexOrThrow(query, "status");
            int indexOf13 = CursorUtil.getColumnIndexOrThrow(query, "state");
            int indexOf14 = CursorUtil.getColumnIndexOrThrow(query, "created_at");
            int indexOf15 = CursorUtil.getColumnIndexOrThrow(query, "updated_at");
            // Stays null when the query returns no rows, and that null is what the caller
            // receives.
            SyncableEntity cashbookTransaction = null;
            // Only the first row is mapped; any further rows are ignored.
            if (query.moveToFirst()) {
                String string = query.isNull(indexOf) ? null : query.getString(indexOf);
                String string2 = query.isNull(indexOf2) ? null : query.getString(indexOf2);
                // amount is read as a primitive with no null check, unlike the text columns around
                // it.
                double d = query.getDouble(indexOf3);
                Long valueOf = query.isNull(indexOf4) ? null : Long.valueOf(query.getLong(indexOf4));
                // Dereferences the converters field, failing with NullPointerException if it is
                // null. The conversions below are all static calls.
                converters.getClass();
                Date date = Converters.fromTimestamp(valueOf);
                // transaction_at is required. A null timestamp stops the load instead of building
                // an entity with a null date.
                if (date == null) {
                    throw new IllegalStateException("Expected non-null java.util.Date, but it was null.");
                }
                EntryType entryType = Converters.toEntryType(query.isNull(indexOf5) ? null : query.getString(indexOf5));
                String notes = query.isNull(indexOf6) ? null : query.getString(indexOf6);
                Date date1 = Converters.fromTimestamp(query.isNull(indexOf7) ? null : Long.valueOf(query.getLong(indexOf7)));
                if (date1 == null) {
                    throw new IllegalStateException("Expected non-null java.util.Date, but it was null.");
                }
                // The constructor receives the nine business columns in the same order as the
                // index lookups above, from cashbook_id through external_id.
                SyncableEntity cashbookTransaction2 = new CashbookTransaction(string, string2, d, date, entryType, notes, date1, Converters.toPaymentMode(query.isNull(indexOf8) ? null : query.getString(indexOf8)), query.isNull(indexOf9) ? null : query.getString(indexOf9));
                cashbookTransaction2.setId(query.isNull(indexOf10) ? null : query.getString(indexOf10));
                // sync_status is stored as an integer: 0 means false and any other value, such as
                // 1 or 2, means true.
                cashbookTransaction2.setSyncStatus(query.getInt(indexOf11) != 0);
                cashbookTransaction2.setStatus(Converters.toStatus(query.isNull(indexOf12) ? null : query.getString(indexOf12)));
                cashbookTransaction2.setState(query.isNull(indexOf13) ? null : query.getString(indexOf13));
                // created_at and updated_at are required in the same way as transaction_at and
                // last_updated.
                Date date2 = Converters.fromTimestamp(query.isNull(indexOf14) ? null : Long.valueOf(query.getLong(indexOf14)));
                if (date2 == null) {
                    throw new IllegalStateException("Expected non-null java.util.Date, but it was null.");
                }
                cashbookTransaction2.setCreatedAt(date2);
                Date date3 = Converters.fromTimestamp(query.isNull(indexOf15) ? null : Long.valueOf(query.getLong(indexOf15)));
                if (date3 == null) {
                    throw new IllegalStateException("Expected non-null java.util.Date, but it was null.");
                }
                cashbookTransaction2.setUpdatedAt(date3);
                cashbookTransaction = cashbookTransaction2;
            }
            return cashbookTransaction;
        } finally {
            // Cleanup runs whether mapping succeeds or throws, so a thrown IllegalStateException
            // still closes the cursor and releases the query.
            query.close();
            roomSQLiteQuery.release();
        }
    }
}
