/*
 * Runs a bound Room query and reports whether the first column of the first row is non-zero,
 * returned as a Boolean. An empty result yields false, and the statement is released after the
 * single call.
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

public final class CustomerExistsQuery implements Callable {
    public final RoomSQLiteQuery statement;
    public final KhataTransactionDaoImpl appDatabase;

    public CustomerExistsQuery(KhataTransactionDaoImpl appDatabase, RoomSQLiteQuery statement) {
        this.appDatabase = appDatabase;
        this.statement = statement;
    }

    @Override
    public final Object call() {
        // Defaults to false, so a query returning no row reads as not existing; for example a
        // first column of 0 or no row both give false, while 3 gives true.
        boolean exists = false;
        Cursor query = DBUtil.query(this.appDatabase.database, this.statement, false);
        try {
            if (query.moveToFirst()) {
                exists = query.getInt(0) != 0;
            }
            return Boolean.valueOf(exists);
        } finally {
            query.close();
            this.statement.release();
        }
    }
}
