/*
 * Runs a prepared single-value query against the cashbook database and turns its first column into
 * a Boolean. It closes the cursor and releases the query afterwards, so each instance is meant to
 * be called once.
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
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;

import java.util.concurrent.Callable;

public final class ExistsCallable implements Callable {
    public final CashbookDaoImpl dao;
    public final RoomSQLiteQuery statement;

    public ExistsCallable(CashbookDaoImpl cashbookDao2, RoomSQLiteQuery roomSQLiteQuery) {
        this.dao = cashbookDao2;
        this.statement = roomSQLiteQuery;
    }

    @Override
    public final Object call() {
        Boolean boolValueOf;
        Cursor cursorQuery = DBUtil.query(this.dao.__db, this.statement, false);
        try {
            // Only the first column of the first row is read. A value of 0 gives false, any other
            // integer (1, 5, -2) gives true, and an empty result gives false.
            if (cursorQuery.moveToFirst()) {
                boolean z = true;
                if (cursorQuery.getInt(0) == 0) {
                    z = false;
                }
                boolValueOf = Boolean.valueOf(z);
            } else {
                boolValueOf = Boolean.FALSE;
            }
            return boolValueOf;
        } finally {
            cursorQuery.close();
            this.statement.release();
        }
    }
}
