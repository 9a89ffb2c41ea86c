package app.khata.query;

import androidx.collection.ArrayMap;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import converters.Converters;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function1;

import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import kotlin.Unit;

import java.util.concurrent.Callable;

/**
 * Binds id as the only argument of the shared restoreTransaction statement and runs it in its own
 * transaction.
 */
public final class IdDeleteCallable implements Callable {
  public final CashbookDao2 dao;

  public final String id;

  public IdDeleteCallable(final CashbookDao2 dao, final String id) {
    this.dao = dao;
    this.id = id;
  }

  @Override
  public final Object call() {
    final SharedSQLiteStatement _stmtPool = this.dao.restoreTransaction;
    final SupportSQLiteStatement _stmt = _stmtPool.acquire();
    final int _argIndex = 1;
    if (id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, id);
    }
    this.dao.database.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      this.dao.database.setTransactionSuccessful();
      return Unit.INSTANCE;
    } finally {
      // The update commits only if setTransactionSuccessful was reached. The pooled statement is
      // released either way.
      this.dao.database.endTransaction();
      _stmtPool.release(_stmt);
    }
  }
}
