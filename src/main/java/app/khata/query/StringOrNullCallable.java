/*
 * Reduces a Room query to a single String taken from column 0 of its first row. An empty result or
 * a NULL there yields null, and any rows beyond the first are ignored.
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

public final class StringOrNullCallable implements Callable {
    /**
     * Provides the database (__db) the query runs on; nothing else of it is read.
     */
    public final BusinessDaoImpl dao;
    public final RoomSQLiteQuery query;

    public StringOrNullCallable(BusinessDaoImpl businessDaoImpl, RoomSQLiteQuery roomSQLiteQuery) {
        this.dao = businessDaoImpl;
        this.query = roomSQLiteQuery;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        RoomDatabase __db = this.dao.__db;
        // The false flag is passed because a single positioned read needs no copied cursor.
        Cursor c = DBUtil.query(__db, this.query, false);
        try {
            String result = null;
            boolean hasNext = c.moveToFirst();
            // isNull(0) is evaluated only when moveToFirst() succeeded, so the cursor is never
            // probed before it is on a row.
            if (hasNext && !c.isNull(0)) {
                result = c.getString(0);
            }
            return result;
        } finally {
            c.close();
            // Runs after close() whatever the outcome, handing the query back once the cursor is
            // done.
            this.query.release();
        }
    }
}
