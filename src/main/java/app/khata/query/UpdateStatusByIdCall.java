/*
 * Runs CashbookDaoImpl's shared statement in __archiveTransaction with an id in slot 1 and a
 * string in slot 2, inside a transaction, and returns Unit. The statement is acquired before
 * binding and released after the transaction ends, so it goes back to its pool even on failure.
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
 * Holds the id and string that call() binds; both are fixed when the object is built.
 */
public final class UpdateStatusByIdCall implements Callable<Unit> {
    public final CashbookDaoImpl database;

    public final long id;

    public final String notes;

    public UpdateStatusByIdCall(CashbookDaoImpl database, long id, String notes) {
        this.database = database;
        this.id = id;
        this.notes = notes;
    }

  @Override
  public Unit call() {
    // The pooled statement is shared through the DAO; the matching release is in the finally
    // block.
    final SharedSQLiteStatement _pool = database.__archiveTransaction;
    final SupportSQLiteStatement _stmt = _pool.acquire();
    // The id is bound as a long in slot 1; a null string in slot 2 is bound as SQL NULL.
    _stmt.bindLong(1, id);
    if (notes == null) {
      _stmt.bindNull(2);
    } else {
      _stmt.bindString(2, notes);
    }
    // Only execution and the success mark sit inside the transaction; a throw skips the success
    // mark and rolls back.
    database.__db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      database.__db.setTransactionSuccessful();
      return Unit.INSTANCE;
    } finally {
      database.__db.endTransaction();
      // Released after endTransaction so the statement is returned to its pool whether or not the
      // update succeeded.
      _pool.release(_stmt);
    }
  }
}
