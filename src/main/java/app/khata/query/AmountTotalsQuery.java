/*
 * Reads one row from a prepared Room query and turns its first two columns into a CashbookBalance,
 * or returns null when the query yields no rows. The DAO supplies the database and the caller
 * supplies an already-bound statement, which this callable owns and releases at the end of its
 * call.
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

import app.khata.entity.CashbookBalance;

import java.util.concurrent.Callable;

public final class AmountTotalsQuery implements Callable {
    public final RoomSQLiteQuery statement;
    public final CashbookDaoImpl cashbookDao;

    public AmountTotalsQuery(CashbookDaoImpl cashbookDao, RoomSQLiteQuery statement) {
        this.cashbookDao = cashbookDao;
        this.statement = statement;
    }

    @Override
    public final Object call() {
        // Stays null when the cursor is empty, so callers must handle a missing balance rather
        // than expect zeros.
        CashbookBalance result = null;
        Cursor query = DBUtil.query(this.cashbookDao.__db, this.statement, false);
        try {
            if (query.moveToFirst()) {
                CashbookBalance balance = new CashbookBalance(query.getDouble(0), query.getDouble(1));
                result = balance;
            }
            return result;
        } finally {
            // Closing the cursor and releasing the statement run even when reading throws, and
            // because the statement is released here each instance serves one call.
            query.close();
            this.statement.release();
        }
    }
}
