/*
 * Executes the DAO's shared prepared statement __restoreTransaction with a single string argument,
 * the id, inside a database transaction, and returns Kotlin's Unit. The statement comes from a
 * SharedSQLiteStatement pool and goes back to it in a finally block.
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

public final class IdDeleteCallable implements Callable {
  public final CashbookDaoImpl dao;

  /**
   * Bound as the only statement argument; it may be null.
   */
  public final String id;

  public IdDeleteCallable(final CashbookDaoImpl dao, final String id) {
    this.dao = dao;
    this.id = id;
  }

  @Override
  public final Object call() {
    final SharedSQLiteStatement _stmtPool = this.dao.__restoreTransaction;
    // The acquire here must be matched by the release in the finally block, or the pooled
    // statement stays checked out.
    final SupportSQLiteStatement _stmt = _stmtPool.acquire();
    final int _argIndex = 1;
    // A null id is bound as SQL NULL instead of throwing.
    if (id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, id);
    }
    // The argument is bound before the transaction starts; only the execution itself runs inside
    // it.
    this.dao.__db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      // Reached only if executeUpdateDelete returns normally; on an exception endTransaction runs
      // without this mark, so the change is rolled back.
      this.dao.__db.setTransactionSuccessful();
      // The number of affected rows returned by executeUpdateDelete is dropped; callers get only
      // Unit.
      return Unit.INSTANCE;
    } finally {
      this.dao.__db.endTransaction();
      // The transaction is ended before the statement is released, on both paths.
      _stmtPool.release(_stmt);
    }
  }
}
