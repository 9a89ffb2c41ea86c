/*
 * Answers a yes/no question by running a Room query and reading the first column of its first row
 * as a boolean. call() returns Boolean.FALSE when the result has no rows.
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

public final class KhataExistsQuery implements Callable {
    /**
     * Prepared query, released in the finally block after the single read.
     */
    public final RoomSQLiteQuery statement;
    public final KhataDaoImpl khataDao;

    public KhataExistsQuery(KhataDaoImpl khataDao, RoomSQLiteQuery statement) {
        this.khataDao = khataDao;
        this.statement = statement;
    }

    @Override
    public final Object call() {
        boolean exists = false;
        Cursor query = DBUtil.query(this.khataDao.database, this.statement, false);
        try {
            // Only the first row is read. For example, a first column of 0 gives false, while 1 or
            // 5 gives true.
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
