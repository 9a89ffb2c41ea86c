/*
 * Runs a Room query as a Callable and returns the first column of its first row as a Double, or
 * null when there is none.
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


public final class TotalAmountQuery implements Callable {
    public final CashbookDaoImpl dao;
    /**
     * call() releases it in its finally block, so one instance serves a single call().
     */
    public final RoomSQLiteQuery query;

    public TotalAmountQuery(CashbookDaoImpl cashbookDao2, RoomSQLiteQuery roomSQLiteQuery) {
        this.dao = cashbookDao2;
        this.query = roomSQLiteQuery;
    }

    @Override
    public final Object call() {
        RoomDatabase roomDatabase = this.dao.__db;
        RoomSQLiteQuery roomSQLiteQuery = this.query;
        // A single cursor read with no transaction bracket.
        Cursor query = DBUtil.query(roomDatabase, roomSQLiteQuery, false);
        try {
            // Null comes from two cases: no rows, or a null first column. A first row holding
            // 125.5 returns Double 125.5, and later rows and columns are never read.
            return query.moveToFirst() && !query.isNull(0) ? Double.valueOf(query.getDouble(0)) : null;
        } finally {
            query.close();
            roomSQLiteQuery.release();
        }
    }
}
