/*
 * Executes BusinessDaoImpl's shared statement in __preparedStmtOfUpdateCashbookState with a
 * customer id, an amount and notes bound to slots 1 to 3, inside a transaction, and returns Unit.
 * Null strings are bound as SQL NULL, and the statement is released back to its pool after the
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
 * Arguments are fixed at construction and bound in the order customer id, amount, notes.
 */
public final class UpdateNotesCall implements Callable<Unit> {
    public final BusinessDaoImpl database;

    public final String customerId;

    /**
     * Held as a long and bound with bindLong, so it goes in as a whole number, with no fractional
     * part.
     */
    public final long amount;

    public final String notes;

    public UpdateNotesCall(BusinessDaoImpl database, String customerId, long amount,
            String notes) {
        this.database = database;
        this.customerId = customerId;
        this.amount = amount;
        this.notes = notes;
    }

  @Override
  public Unit call() {
    // Pooled statement shared with other users of the DAO; acquire and release must stay paired.
    final SharedSQLiteStatement _pool = this.database.__preparedStmtOfUpdateCashbookState;
    final SupportSQLiteStatement _stmt = _pool.acquire();
    // A null customer id is bound as SQL NULL through bindNull.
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
    // The transaction covers only the execution; binding happens before it opens.
    database.__db.beginTransaction();
    try {
      // Rows-changed count is discarded, so a match on no rows still returns Unit normally.
      _stmt.executeUpdateDelete();
      database.__db.setTransactionSuccessful();
      return Unit.INSTANCE;
    } finally {
      database.__db.endTransaction();
      // Released after endTransaction on every path, including when executeUpdateDelete throws.
      _pool.release(_stmt);
    }
  }
}
