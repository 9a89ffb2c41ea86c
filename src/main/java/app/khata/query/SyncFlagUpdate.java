/*
 * Executes the DAO's prepared statement __preparedStmtOfUpdateSyncFailed with two positional
 * arguments, a boolean flag stored as 1 or 0 and a string id, inside a transaction. It returns
 * Unit and puts the pooled statement back in a finally block.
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

public final class SyncFlagUpdate implements Callable {
  public final BusinessDaoImpl dao;

  /**
   * Bound as the first argument, converted to an integer.
   */
  public final boolean flag;

  /**
   * Bound as the second argument; it may be null.
   */
  public final String id;

  public SyncFlagUpdate(final BusinessDaoImpl dao, final boolean flag, final String id) {
    this.dao = dao;
    this.flag = flag;
    this.id = id;
  }

  @Override
  public final Object call() {
    final SharedSQLiteStatement _stmtPool = this.dao.__preparedStmtOfUpdateSyncFailed;
    // Must be paired with the release in the finally block so the shared statement goes back to
    // the pool.
    final SupportSQLiteStatement _stmt = _stmtPool.acquire();
    int _argIndex = 1;
    // true is bound as 1 and false as 0, since SQLite has no boolean type.
    final int _tmp = flag ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    // Positions are fixed: 1 is the flag and 2 is the id, and they must match the placeholder
    // order in the statement.
    _argIndex = 2;
    if (id == null) {
      // A null id is bound as SQL NULL.
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, id);
    }
    this.dao.__db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      // Skipped if executeUpdateDelete throws, so endTransaction then rolls the change back.
      this.dao.__db.setTransactionSuccessful();
      // The count of affected rows is dropped; callers get only Unit.
      return Unit.INSTANCE;
    } finally {
      this.dao.__db.endTransaction();
      _stmtPool.release(_stmt);
    }
  }
}
