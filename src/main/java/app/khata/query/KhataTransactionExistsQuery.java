/*
 * Runs a prepared Room query against the database held by a KhataTransactionDaoImpl and reduces
 * the result to one Boolean. call() opens the cursor, reads at most one value, then closes the
 * cursor and releases the query, so each instance serves a single call().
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

import java.util.concurrent.Callable;


public final class KhataTransactionExistsQuery implements Callable {
    public final KhataTransactionDaoImpl dao;
    public final RoomSQLiteQuery query;

    /**
     * Keeps the DAO only to reach its database field; the query must already have its SQL and
     * arguments bound by the caller.
     */
    public KhataTransactionExistsQuery(KhataTransactionDaoImpl khataDaoImpl, RoomSQLiteQuery roomSQLiteQuery) {
        this.dao = khataDaoImpl;
        this.query = roomSQLiteQuery;
    }

    @Override
    public final Object call() {
        RoomDatabase db = this.dao.database;
        RoomSQLiteQuery query = this.query;
        // The cursor is opened on the DAO's RoomDatabase, and the finally block below closes it on
        // both the return path and the throw path.
        Cursor cursor = DBUtil.query(db, query, false);
        try {
            // An empty result gives false. Otherwise only the first column of the first row
            // counts, and any non-zero value means true.
            return cursor.moveToFirst() ? Boolean.valueOf(cursor.getInt(0) != 0) : Boolean.FALSE;
        } finally {
            cursor.close();
            // Release hands the pooled RoomSQLiteQuery back to Room; it runs after close(), even
            // when reading the row throws.
            query.release();
        }
    }
}
