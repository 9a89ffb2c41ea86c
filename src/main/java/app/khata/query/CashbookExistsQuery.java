/*
 * Runs one prepared Room query on the DAO's database and turns its first column into a Boolean,
 * for use wherever a Callable<Boolean> is accepted. Each instance owns its statement and releases
 * it after a single call.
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

/**
 * Returns whether the first column of the first row is non-zero. An empty result gives false,
 * never null.
 */
public final class CashbookExistsQuery implements Callable<Boolean> {
    /**
     * Only its __db field is used here; the query itself comes from statement.
     */
    public final CashbookDaoImpl dao;
    /**
     * call() releases this statement, so each instance can run only once.
     */
    public final RoomSQLiteQuery statement;

    public CashbookExistsQuery(final CashbookDaoImpl dao, final RoomSQLiteQuery statement) {
        this.dao = dao;
        this.statement = statement;
    }

    @Override
    public Boolean call() {
        // The false flag asks DBUtil for the live cursor rather than a copy, which is enough
        // because only one row is read before closing.
        final Cursor query = DBUtil.query(this.dao.__db, this.statement, false);
        try {
            Boolean value;
            // moveToFirst returns false on an empty result, which leads to the else branch. A
            // first row whose first column holds 3 gives true, and 0 gives false.
            if (query.moveToFirst()) {
                // Any non-zero integer counts as true.
                final boolean b = query.getInt(0) != 0;
                value = b;
            }
            else {
                value = false;
            }
            return value;
        }
        finally {
            // These steps run even if getInt throws. After release the statement must not be bound
            // or run again.
            query.close();
            this.statement.release();
        }
    }
}
