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

import java.util.concurrent.Callable;

import kotlin.Unit;

/**
 * Runs activateStatement once, with id bound to placeholder 1 and status to placeholder 2.
 */
public final class UpdateByIdCall implements Callable<Unit> {
    public final KhataDatabase2 database;

    public final long id;

    public final String status;

    public UpdateByIdCall(KhataDatabase2 database, long id, String status) {
        this.database = database;
        this.id = id;
        this.status = status;
    }

  @Override
  public Unit call() {
    final SharedSQLiteStatement _pool = this.database.activateStatement;
    final SupportSQLiteStatement _stmt = _pool.acquire();
    _stmt.bindLong(1, id);
    // A null status binds SQL NULL.
    if (status == null) {
      _stmt.bindNull(2);
    } else {
      _stmt.bindString(2, status);
    }
    database.roomDatabase.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      database.roomDatabase.setTransactionSuccessful();
      return Unit.INSTANCE;
    } finally {
      database.roomDatabase.endTransaction();
      // Released after the transaction ends, whether the update succeeded or threw.
      _pool.release(_stmt);
    }
  }
}
