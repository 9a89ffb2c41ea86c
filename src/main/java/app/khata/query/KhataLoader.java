/*
 * Runs a prepared Room query and maps the first result row, if there is one, to a Khata. Ten
 * columns are located by name up front. Business id, the payable and receivable amounts, and
 * external id go into the constructor. Id, sync status, status, state and the two required audit
 * dates are set afterwards through setters and Converters. The cursor is closed and the statement
 * released whichever way the call ends.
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

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;

import com.tech.bazaar.talnevik.room.entity.Khata;

import java.util.Date;
import java.util.concurrent.Callable;

public final class KhataLoader implements Callable<Khata> {
    public final KhataDaoImpl dao;
    /**
     * Holds the query whose bound arguments choose the khata. It is released at the end of call,
     * so the loader runs once.
     */
    public final RoomSQLiteQuery statement;

    public KhataLoader(final KhataDaoImpl dao, final RoomSQLiteQuery statement) {
        this.dao = dao;
        this.statement = statement;
    }

    @Override
    public Khata call() {
        final Cursor query = DBUtil.query(this.dao.database, this.statement, false);
        try {
            // A missing column makes this lookup throw, so the query has to select all ten names.
            final int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "business_id");
            final int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "amount_payable");
            final int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "amount_receivable");
            final int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "external_id");
            final int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "id");
            final int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, "sync_status");
            final int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query, "status");
            final int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(query, "state");
            final int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(query, "created_at");
            final int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(query, "updated_at");
            Khata khata2 = null;
            // Only the first row counts. With no rows, khata2 stays null and that is returned.
            if (query.moveToFirst()) {
                // Both amounts come from getDouble without NULL checks; only the text columns fall
                // back to null.
                khata2 = new Khata(query.isNull(columnIndexOrThrow) ? null : query.getString(columnIndexOrThrow), query.getDouble(columnIndexOrThrow2), query.getDouble(columnIndexOrThrow3), query.isNull(columnIndexOrThrow4) ? null : query.getString(columnIndexOrThrow4));
                String string;
                if (query.isNull(columnIndexOrThrow5)) {
                    string = null;
                }
                else {
                    string = query.getString(columnIndexOrThrow5);
                }
                khata2.setId(string);
                // Nonzero sync_status means true; 0 means false.
                khata2.setSyncStatus(query.getInt(columnIndexOrThrow6) != 0);
                String string2;
                if (query.isNull(columnIndexOrThrow7)) {
                    string2 = null;
                }
                else {
                    string2 = query.getString(columnIndexOrThrow7);
                }
                // The status text, null when NULL, becomes a status value through
                // Converters.toStatus.
                khata2.setStatus(Converters.toStatus(string2));
                String string3;
                if (query.isNull(columnIndexOrThrow8)) {
                    string3 = null;
                }
                else {
                    string3 = query.getString(columnIndexOrThrow8);
                }
                khata2.setState(string3);
                Long n;
                if (query.isNull(columnIndexOrThrow9)) {
                    n = null;
                }
                else {
                    n = query.getLong(columnIndexOrThrow9);
                }
                // created_at must become a Date. If fromTimestamp returns null,
                // IllegalStateException ends the read.
                final Date date = Converters.fromTimestamp(n);
                if (date == null) {
                    throw new IllegalStateException("Expected non-null java.util.Date, but it was null.");
                }
                khata2.setCreatedAt(date);
                Long n2;
                if (query.isNull(columnIndexOrThrow10)) {
                    n2 = null;
                }
                else {
                    n2 = query.getLong(columnIndexOrThrow10);
                }
                // updated_at is held to the same non-null rule.
                final Date date2 = Converters.fromTimestamp(n2);
                if (date2 == null) {
                    throw new IllegalStateException("Expected non-null java.util.Date, but it was null.");
                }
                khata2.setUpdatedAt(date2);
            }
            return khata2;
        }
        finally {
            // Closes the cursor and frees the statement even when a conversion above has thrown.
            query.close();
            this.statement.release();
        }
    }
}
