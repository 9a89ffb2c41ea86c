/*
 * Runs CashbookDaoImpl's shared statement held in __markCashbookSynced with three string arguments
 * bound to slots 1, 2 and 3, inside a transaction, and returns Unit. Each null argument is bound
 * as SQL NULL, and the pooled statement is acquired before binding and released after the
 * transaction ends.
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

import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

/**
 * Stores three strings that call() binds in field order, so the constructor order decides which
 * placeholder each one fills.
 */
public final class UpdateCustomerDetailsCall implements Callable<Unit> {
    public final CashbookDaoImpl database;

    public final String firstArg;

    public final String secondArg;

    public final String thirdArg;

    public UpdateCustomerDetailsCall(CashbookDaoImpl database, String firstArg,
            String secondArg, String thirdArg) {
        this.database = database;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
    }

  @Override
  public Unit call() {
    // The statement belongs to the DAO and is shared; it is acquired here and given back in the
    // finally block on every path.
    final SharedSQLiteStatement _pool = database.__markCashbookSynced;
    final SupportSQLiteStatement _stmt = _pool.acquire();
    // Binding uses bindNull rather than bindString for null, so passing null writes SQL NULL
    // instead of failing.
    if (firstArg == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, firstArg);
    }
    if (secondArg == null) {
      _stmt.bindNull(2);
    } else {
      _stmt.bindString(2, secondArg);
    }
    if (thirdArg == null) {
      _stmt.bindNull(3);
    } else {
      _stmt.bindString(3, thirdArg);
    }
    // Execution and the success mark run in a transaction; an exception skips
    // setTransactionSuccessful and the change is rolled back.
    database.__db.beginTransaction();
    try {
      // The number of rows changed is not kept, so callers cannot tell whether any row matched.
      _stmt.executeUpdateDelete();
      database.__db.setTransactionSuccessful();
      return Unit.INSTANCE;
    } finally {
      database.__db.endTransaction();
      // Runs after endTransaction so the statement returns to its pool only once the transaction
      // is closed.
      _pool.release(_stmt);
    }
  }
}
