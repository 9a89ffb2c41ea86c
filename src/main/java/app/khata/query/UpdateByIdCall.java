/*
 * Runs one shared prepared UPDATE or DELETE statement from BusinessDaoImpl with an id and a status
 * bound, inside a transaction, and returns Unit. The statement is taken from its pool before
 * binding and handed back after the transaction ends, even when execution throws.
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
 * Holds the arguments until call() binds them, so every call reuses the same id and status.
 */
public final class UpdateByIdCall implements Callable<Unit> {
    public final BusinessDaoImpl database;

    public final long id;

    public final String status;

    public UpdateByIdCall(BusinessDaoImpl database, long id, String status) {
        this.database = database;
        this.id = id;
        this.status = status;
    }

  @Override
  public Unit call() {
    // The pooled statement is shared through the DAO; each acquire must be matched by the release
    // in the finally block.
    final SharedSQLiteStatement _pool = this.database.__preparedStmtOfActivate;
    final SupportSQLiteStatement _stmt = _pool.acquire();
    // Parameters are 1-based: the id fills slot 1 and the status slot 2, with a null status bound
    // as SQL NULL.
    _stmt.bindLong(1, id);
    if (status == null) {
      _stmt.bindNull(2);
    } else {
      _stmt.bindString(2, status);
    }
    // The bind happens before the transaction opens; only the execution and the success mark are
    // inside it.
    database.__db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      database.__db.setTransactionSuccessful();
      return Unit.INSTANCE;
    } finally {
      database.__db.endTransaction();
      // Released after endTransaction so the statement is returned to its pool even if
      // executeUpdateDelete threw.
      _pool.release(_stmt);
    }
  }
}
