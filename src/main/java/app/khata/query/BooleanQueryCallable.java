/*
 * Runs a prepared Room query and reduces it to a Boolean taken from the first column of the first
 * row. The cursor is closed and the query released afterwards, whatever happens.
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


import java.util.concurrent.Callable;

public final class BooleanQueryCallable implements Callable {
    /**
     * Supplies the RoomDatabase the query runs against; only its database field is read.
     */
    public final KhataTransactionDaoImpl dao;
    public final RoomSQLiteQuery query;

    public BooleanQueryCallable(KhataTransactionDaoImpl khataDaoImpl2, RoomSQLiteQuery roomSQLiteQuery) {
        this.dao = khataDaoImpl2;
        this.query = roomSQLiteQuery;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        Boolean result;
        RoomDatabase __db = this.dao.database;
        // The false flag means the cursor is used as returned, since only one row is ever read.
        Cursor c = DBUtil.query(__db, this.query, false);
        try {
            if (c.moveToFirst()) {
                // Any non-zero integer counts as true: 0 gives false, while 1 or 7 give true. Rows
                // after the first are ignored.
                result = Boolean.valueOf(c.getInt(0) != 0);
            } else {
                // An empty result yields FALSE rather than null.
                result = Boolean.FALSE;
            }
            return result;
        } finally {
            c.close();
            // release() comes after close(), so the query is handed back only once its cursor is
            // finished.
            this.query.release();
        }
    }
}
