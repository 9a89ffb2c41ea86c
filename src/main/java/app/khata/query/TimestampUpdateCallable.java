/*
 * Executes the DAO's prepared statement __archiveTransactionsInRange with four positional
 * arguments (rowId, name, createdAt, updatedAt) inside a transaction, and returns Unit. The
 * statement is taken from its SharedSQLiteStatement pool and released in a finally block after the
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

import kotlin.Unit;

import java.util.concurrent.Callable;

public final class TimestampUpdateCallable implements Callable {
  public final CashbookDaoImpl dao;

  public final String name;

  /**
   * Bound as the third argument, exactly as given; no unit conversion is done here.
   */
  public final long createdAt;

  /**
   * Bound as the fourth argument, as given.
   */
  public final long updatedAt;

  /**
   * Bound as the first argument.
   */
  public final long rowId;

  /**
   * The constructor takes rowId before name, the same order as the bind positions 1 to 4; swapping
   * the two longs createdAt and updatedAt would still compile but bind them the wrong way round.
   */
  public TimestampUpdateCallable(final CashbookDaoImpl dao, final long rowId, final String name,
      final long createdAt, final long updatedAt) {
    this.dao = dao;
    this.rowId = rowId;
    this.name = name;
    this.createdAt = createdAt;
    this.updatedAt = updatedAt;
  }

  @Override
  public final Object call() {
    final SharedSQLiteStatement _stmtPool = this.dao.__archiveTransactionsInRange;
    final SupportSQLiteStatement _stmt = _stmtPool.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, rowId);
    _argIndex = 2;
    // A null name is bound as SQL NULL at position 2.
    if (name == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, name);
    }
    _argIndex = 3;
    _stmt.bindLong(_argIndex, createdAt);
    _argIndex = 4;
    _stmt.bindLong(_argIndex, updatedAt);
    // All four arguments are bound before the transaction starts; only the execution runs inside
    // it.
    this.dao.__db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      // Reached only when the statement runs without error; otherwise endTransaction rolls back.
      this.dao.__db.setTransactionSuccessful();
      // The row count from executeUpdateDelete is not returned.
      return Unit.INSTANCE;
    } finally {
      this.dao.__db.endTransaction();
      // The statement goes back to the pool after the transaction ends, whether the call succeeded
      // or threw.
      _stmtPool.release(_stmt);
    }
  }
}
