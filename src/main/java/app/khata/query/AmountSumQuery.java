/*
 * Runs a prepared Room query and returns the double in the first column of its first row, or null.
 * The DAO and the bound query are fixed at construction. call() opens a cursor, reads at most one
 * cell, then closes the cursor and releases the query, so each instance serves one call.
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

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;

import java.util.concurrent.Callable;

public final class AmountSumQuery implements Callable {
    public final KhataTransactionDaoImpl dao;
    public final RoomSQLiteQuery query;

    public AmountSumQuery(KhataTransactionDaoImpl appDatabase, RoomSQLiteQuery roomSQLiteQuery) {
        this.dao = appDatabase;
        this.query = roomSQLiteQuery;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        Double amount;
        RoomDatabase roomDatabase = this.dao.database;
        RoomSQLiteQuery roomSQLiteQuery = this.query;
        Cursor cursorQuery = DBUtil.query(roomDatabase, roomSQLiteQuery, false);
        try {
            // An empty result and a SQL NULL in the first cell both give null, so a caller cannot
            // tell them apart. A first cell holding 125.5 yields Double 125.5, and any further
            // rows or columns are ignored.
            if (!cursorQuery.moveToFirst() || cursorQuery.isNull(0)) {
                amount = null;
            } else {
                amount = Double.valueOf(cursorQuery.getDouble(0));
            }
            return amount;
        } finally {
            // Runs even when reading throws. release() hands the query back to Room's shared pool,
            // which is why this instance must not run call() a second time.
            cursorQuery.close();
            roomSQLiteQuery.release();
        }
    }
}
