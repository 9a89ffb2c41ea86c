/*
 * Loads a list of CashbookRecord values from a Room query as a Callable, one per cursor row.
 * Columns are read by position rather than name: four doubles at 0 to 3 and a timestamp at 4 that
 * must be non-null. A row with a null timestamp aborts the whole list with IllegalStateException,
 * and the cursor and query are released on every exit.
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


import java.util.ArrayList;
import java.util.Date;
import java.util.concurrent.Callable;

import app.khata.entity.CashbookRecord;

public final class SummaryListLoader implements Callable {
    /**
     * Supplies the database as __db and the Converters instance as __converters.
     */
    public final CashbookDaoImpl dao;
    public final RoomSQLiteQuery query;

    public SummaryListLoader(CashbookDaoImpl cashbookDao2, RoomSQLiteQuery roomSQLiteQuery) {
        this.dao = cashbookDao2;
        this.query = roomSQLiteQuery;
    }

    @Override
    public final Object call() {
        RoomDatabase roomDatabase = this.dao.__db;
        RoomSQLiteQuery roomSQLiteQuery = this.query;
        Cursor query = DBUtil.query(roomDatabase, roomSQLiteQuery, false);
        try {
            // Sized to the row count; each row adds exactly one record or throws.
            ArrayList arrayList = new ArrayList(query.getCount());
            while (query.moveToNext()) {
                // Positions 0 to 4 tie this code to the SELECT's column order, since no name
                // lookup checks them.
                double d = query.getDouble(0);
                double d2 = query.getDouble(1);
                double d3 = query.getDouble(2);
                double d4 = query.getDouble(3);
                Long valueOf = query.isNull(4) ? null : Long.valueOf(query.getLong(4));
                // getClass() throws NullPointerException if __converters is null; fromTimestamp is
                // a static call.
                this.dao.__converters.getClass();
                Date dateFromTimestamp = Converters.fromTimestamp(valueOf);
                if (dateFromTimestamp != null) {
                    // Columns 0 and 1 are swapped when passed: a row (10.0, 20.0, 30.0, 40.0, t)
                    // yields CashbookRecord(20.0, 10.0, 30.0, 40.0, date).
                    arrayList.add(new CashbookRecord(d2, d, d3, d4, dateFromTimestamp));
                } else {
                    throw new IllegalStateException("Expected non-null java.util.Date, but it was null.");
                }
            }
            // An empty cursor gives an empty list.
            return arrayList;
        } finally {
            query.close();
            roomSQLiteQuery.release();
        }
    }
}
