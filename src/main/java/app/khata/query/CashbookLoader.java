/*
 * Runs one prepared Room query against the DAO's database and maps the first result row, if there
 * is one, to a Cashbook. Each column position is looked up by name once. The entity is built from
 * business_id, cash_in_hand and external_id. The remaining fields are then filled through setters,
 * with NULL checks and Converters calls. The cursor is closed and the statement released however
 * the call ends, so an instance serves a single call.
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

import com.tech.bazaar.talnevik.room.entity.Cashbook;

import java.util.Date;
import java.util.concurrent.Callable;

/**
 * Packs one lookup as a Callable so it can be handed to whatever runs it; the DAO is kept only to
 * reach its __db database.
 */
public final class CashbookLoader implements Callable<Cashbook> {
    public final CashbookDaoImpl dao;
    /**
     * The bound arguments of this query decide which cashbook is read. It is released when call
     * returns or throws, so it must not be run again.
     */
    public final RoomSQLiteQuery statement;

    public CashbookLoader(final CashbookDaoImpl dao, final RoomSQLiteQuery statement) {
        this.dao = dao;
        this.statement = statement;
    }

    @Override
    public Cashbook call() {
        final Cursor query = DBUtil.query(this.dao.__db, this.statement, false);
        try {
            // getColumnIndexOrThrow throws when a name is absent from the result, so a query that
            // does not select all nine columns fails here, before any row is read.
            final int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "business_id");
            final int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "cash_in_hand");
            final int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "external_id");
            final int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "id");
            final int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "sync_status");
            final int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, "status");
            final int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query, "state");
            final int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(query, "created_at");
            final int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(query, "updated_at");
            Cashbook cashbook2 = null;
            // Only the first row is mapped. An empty result leaves cashbook2 null, and that null
            // is what call returns; any further rows are ignored.
            if (query.moveToFirst()) {
                // cash_in_hand is read with getDouble and no NULL check, unlike the two text
                // columns around it.
                cashbook2 = new Cashbook(query.isNull(columnIndexOrThrow) ? null : query.getString(columnIndexOrThrow), query.getDouble(columnIndexOrThrow2), query.isNull(columnIndexOrThrow3) ? null : query.getString(columnIndexOrThrow3));
                String string;
                if (query.isNull(columnIndexOrThrow4)) {
                    string = null;
                }
                else {
                    string = query.getString(columnIndexOrThrow4);
                }
                cashbook2.setId(string);
                // sync_status is stored as an integer: 0 becomes false and any other value, such
                // as 1, becomes true.
                cashbook2.setSyncStatus(query.getInt(columnIndexOrThrow5) != 0);
                String string2;
                if (query.isNull(columnIndexOrThrow6)) {
                    string2 = null;
                }
                else {
                    string2 = query.getString(columnIndexOrThrow6);
                }
                // The raw status text, or null for a NULL column, is handed to
                // Converters.toStatus.
                cashbook2.setStatus(Converters.toStatus(string2));
                String string3;
                if (query.isNull(columnIndexOrThrow7)) {
                    string3 = null;
                }
                else {
                    string3 = query.getString(columnIndexOrThrow7);
                }
                cashbook2.setState(string3);
                Long n;
                if (query.isNull(columnIndexOrThrow8)) {
                    n = null;
                }
                else {
                    n = query.getLong(columnIndexOrThrow8);
                }
                // If fromTimestamp yields no Date, for whatever reason, the read stops with
                // IllegalStateException instead of returning a Cashbook that lacks a creation
                // date.
                final Date date = Converters.fromTimestamp(n);
                if (date == null) {
                    throw new IllegalStateException("Expected non-null java.util.Date, but it was null.");
                }
                cashbook2.setCreatedAt(date);
                Long n2;
                if (query.isNull(columnIndexOrThrow9)) {
                    n2 = null;
                }
                else {
                    n2 = query.getLong(columnIndexOrThrow9);
                }
                // updated_at has the same rule: a null Date aborts the whole read.
                final Date date2 = Converters.fromTimestamp(n2);
                if (date2 == null) {
                    throw new IllegalStateException("Expected non-null java.util.Date, but it was null.");
                }
                cashbook2.setUpdatedAt(date2);
            }
            return cashbook2;
        }
        finally {
            // The cursor is closed and then the statement released even when a mapping step
            // throws.
            query.close();
            this.statement.release();
        }
    }
}
