/*
 * Runs a prepared Room query and turns every result row into a CashbookTransaction, returning them
 * in cursor order. All fifteen columns are located by name before any row is read. For each row,
 * nine values feed the constructor, and then id, sync status, status, state and the two audit
 * dates are set through setters. Text columns pass through Converters to become entry type,
 * payment mode and status. Timestamps go through Converters.fromTimestamp. The cursor and
 * statement are released in a finally block, so an instance is good for one call.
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

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;

import com.tech.bazaar.talnevik.room.entity.CashbookTransaction;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

import app.model.EntryType;

public final class CashbookTransactionsLoader implements Callable<List<CashbookTransaction>> {
    public final CashbookDaoImpl dao;
    /**
     * The query's bound arguments pick which transactions are listed. It is released at the end of
     * call and cannot be reused.
     */
    public final RoomSQLiteQuery statement;

    public CashbookTransactionsLoader(final CashbookDaoImpl dao, final RoomSQLiteQuery statement) {
        this.dao = dao;
        this.statement = statement;
    }

    @Override
    public List<CashbookTransaction> call() {
        final Cursor query = DBUtil.query(this.dao.__db, this.statement, false);
        try {
            // If any of these names is missing from the result, the lookup throws before the loop
            // starts, so the query must select all fifteen columns.
            final int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "cashbook_id");
            final int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "business_id");
            final int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "amount");
            final int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "transaction_at");
            final int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "transaction_type");
            final int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, "notes");
            final int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query, "last_updated");
            final int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(query, "transaction_mode");
            final int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(query, "external_id");
            final int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(query, "id");
            final int columnIndexOrThrow11 = CursorUtil.getColumnIndexOrThrow(query, "sync_status");
            final int columnIndexOrThrow12 = CursorUtil.getColumnIndexOrThrow(query, "status");
            final int columnIndexOrThrow13 = CursorUtil.getColumnIndexOrThrow(query, "state");
            final int columnIndexOrThrow14 = CursorUtil.getColumnIndexOrThrow(query, "created_at");
            final int columnIndexOrThrow15 = CursorUtil.getColumnIndexOrThrow(query, "updated_at");
            // getCount sizes the list in advance. An empty result skips the loop and returns an
            // empty list, not null.
            final ArrayList<CashbookTransaction> list = new ArrayList<CashbookTransaction>(query.getCount());
            // The cursor starts before the first row, so moveToNext visits each row once, from the
            // first row to the last.
            while (query.moveToNext()) {
                final String string = query.isNull(columnIndexOrThrow) ? null : query.getString(columnIndexOrThrow);
                final String string2 = query.isNull(columnIndexOrThrow2) ? null : query.getString(columnIndexOrThrow2);
                // amount is read with getDouble and no NULL check.
                final double double1 = query.getDouble(columnIndexOrThrow3);
                Long n;
                if (query.isNull(columnIndexOrThrow4)) {
                    n = null;
                }
                else {
                    n = query.getLong(columnIndexOrThrow4);
                }
                // transaction_at must convert to a Date. A null result aborts the whole load with
                // IllegalStateException, and rows already mapped are discarded with the list.
                final Date date = Converters.fromTimestamp(n);
                if (date == null) {
                    throw new IllegalStateException("Expected non-null java.util.Date, but it was null.");
                }
                // The transaction_type text, or null for NULL, becomes an EntryType through the
                // converter.
                final EntryType entryType = Converters.toEntryType(query.isNull(columnIndexOrThrow5) ? null : query.getString(columnIndexOrThrow5));
                final String string3 = query.isNull(columnIndexOrThrow6) ? null : query.getString(columnIndexOrThrow6);
                Long n2;
                if (query.isNull(columnIndexOrThrow7)) {
                    n2 = null;
                }
                else {
                    n2 = query.getLong(columnIndexOrThrow7);
                }
                // last_updated is also a required Date, while notes in string3 may stay null.
                final Date date2 = Converters.fromTimestamp(n2);
                if (date2 == null) {
                    throw new IllegalStateException("Expected non-null java.util.Date, but it was null.");
                }
                // Constructor order: cashbook id, business id, amount, transaction date, entry
                // type, notes, last update, payment mode from transaction_mode, and external id.
                // Swapping any two of the same type would compile but store the wrong field.
                final CashbookTransaction cashbookTransaction = new CashbookTransaction(string, string2, double1, date, entryType, string3, date2, Converters.toPaymentMode(query.isNull(columnIndexOrThrow8) ? null : query.getString(columnIndexOrThrow8)), query.isNull(columnIndexOrThrow9) ? null : query.getString(columnIndexOrThrow9));
                String string4;
                if (query.isNull(columnIndexOrThrow10)) {
                    string4 = null;
                }
                else {
                    string4 = query.getString(columnIndexOrThrow10);
                }
                cashbookTransaction.setId(string4);
                // A nonzero sync_status gives true; 0 gives false.
                cashbookTransaction.setSyncStatus(query.getInt(columnIndexOrThrow11) != 0);
                cashbookTransaction.setStatus(Converters.toStatus(query.isNull(columnIndexOrThrow12) ? null : query.getString(columnIndexOrThrow12)));
                String string5;
                if (query.isNull(columnIndexOrThrow13)) {
                    string5 = null;
                }
                else {
                    string5 = query.getString(columnIndexOrThrow13);
                }
                cashbookTransaction.setState(string5);
                Long n3;
                if (query.isNull(columnIndexOrThrow14)) {
                    n3 = null;
                }
                else {
                    n3 = query.getLong(columnIndexOrThrow14);
                }
                // created_at and updated_at must both yield non-null Dates, just like the two
                // dates read earlier.
                final Date date3 = Converters.fromTimestamp(n3);
                if (date3 == null) {
                    throw new IllegalStateException("Expected non-null java.util.Date, but it was null.");
                }
                cashbookTransaction.setCreatedAt(date3);
                Long n4;
                if (query.isNull(columnIndexOrThrow15)) {
                    n4 = null;
                }
                else {
                    n4 = query.getLong(columnIndexOrThrow15);
                }
                final Date date4 = Converters.fromTimestamp(n4);
                if (date4 == null) {
                    throw new IllegalStateException("Expected non-null java.util.Date, but it was null.");
                }
                cashbookTransaction.setUpdatedAt(date4);
                list.add(cashbookTransaction);
            }
            return list;
        }
        finally {
            // Runs on success and on any throw, so the cursor never outlives the call.
            query.close();
            this.statement.release();
        }
    }
}
