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
 * Runs the shared update statement once, binding customerId, amount and notes to placeholders 1, 2
 * and 3.
 */
public final class UpdateNotesCall implements Callable<Unit> {
    public final KhataDatabase2 database;

    public final String customerId;

    public final long amount;

    public final String notes;

    public UpdateNotesCall(KhataDatabase2 database, String customerId, long amount,
            String notes) {
        this.database = database;
        this.customerId = customerId;
        this.amount = amount;
        this.notes = notes;
    }

  @Override
  public Unit call() {
    final SharedSQLiteStatement _pool = this.database.updateCashbookStateStatement;
    final SupportSQLiteStatement _stmt = _pool.acquire();
    // A null argument binds SQL NULL instead of a string.
    if (customerId == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, customerId);
    }
    _stmt.bindLong(2, amount);
    if (notes == null) {
      _stmt.bindNull(3);
    } else {
      _stmt.bindString(3, notes);
    }
    database.roomDatabase.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      database.roomDatabase.setTransactionSuccessful();
      return Unit.INSTANCE;
    } finally {
      database.roomDatabase.endTransaction();
      // Released after the transaction ends, even when the update throws, so the shared statement
      // can be acquired again.
      _pool.release(_stmt);
    }
  }
}
