/*
 * Inserts one Cashbook through CashbookDaoImpl's __cashbookInsertAdapter inside a transaction on
 * the DAO's __db, and returns Unit.INSTANCE once that transaction is marked successful.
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

import com.tech.bazaar.talnevik.room.entity.Cashbook;

import java.util.concurrent.Callable;


@SuppressWarnings({"unchecked", "deprecation"})
public final class InsertCashbookTask implements Callable {
  // Provides both the database whose transaction wraps the insert and the adapter that performs
  // it.
  public final CashbookDaoImpl dao;
  // The entity written by call(). Each call() passes this same object to the adapter.
  public final Cashbook cashbook;

  public InsertCashbookTask(CashbookDaoImpl dao, Cashbook cashbook) {
    this.dao = dao;
    this.cashbook = cashbook;
  }

  @Override
  public final Object call() {
    final CashbookDaoImpl cashbookDao = dao;
    final RoomDatabase database = cashbookDao.__db;
    // If insert throws, setTransactionSuccessful() is skipped and endTransaction() still runs. Unit.INSTANCE is returned only after setTransactionSuccessful() has run.
    database.beginTransaction();
    try {
      // An exception from the insert propagates out of call() instead of producing a result, and
      // the transaction is then ended without being marked successful.
      cashbookDao.__cashbookInsertAdapter.insert(cashbook);
      database.setTransactionSuccessful();
      return Unit.INSTANCE;
    } finally {
      database.endTransaction();
    }
  }
}
