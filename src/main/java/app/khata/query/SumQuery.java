/*
 * Runs a prepared Room query and returns the first column of its first row as a Double. It returns
 * null when the result is empty or that value is NULL. The cursor is closed and the statement
 * released in a finally block, so the instance is used once.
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
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;

import java.util.concurrent.Callable;

public final class SumQuery implements Callable<Double> {
    public final KhataTransactionDaoImpl dao;
    public final RoomSQLiteQuery statement;

    public SumQuery(final KhataTransactionDaoImpl dao, final RoomSQLiteQuery statement) {
        this.dao = dao;
        this.statement = statement;
    }

    @Override
    public Double call() {
        final Cursor query = DBUtil.query(this.dao.database, this.statement, false);
        try {
            Double value;
            // Without the isNull check, a NULL aggregate such as SUM over zero rows would be read
            // through getDouble. With the check, it comes back as null instead of a number.
            if (query.moveToFirst() && !query.isNull(0)) {
                value = query.getDouble(0);
            }
            else {
                value = null;
            }
            return value;
        }
        finally {
            // Runs on every exit from the try block.
            query.close();
            this.statement.release();
        }
    }
}
