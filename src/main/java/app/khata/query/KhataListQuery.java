/*
 * Runs a Room query and maps each row into a Khata, collecting them in an ArrayList in cursor
 * order. Ten columns are resolved by name. Four of them (business_id, amount_payable,
 * amount_receivable, external_id) feed the Khata constructor, and the other six are applied
 * through setters. The cursor is closed and the query released when call() returns or throws.
 */
package app.khata.query;

import androidx.collection.ArrayMap;
import kotlin.coroutines.Continuation;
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

import android.database.Cursor;


import com.tech.bazaar.talnevik.room.entity.Khata;

import java.util.ArrayList;
import java.util.Date;
import java.util.concurrent.Callable;


/**
 * Maps each row to a Khata. Unlike the transaction queries, it makes no beginTransaction()/setTransactionSuccessful()/endTransaction() calls around
 * the read and loads no related rows.
 */
@SuppressWarnings("unchecked")
public final class KhataListQuery implements Callable {
  /**
   * Read only for its database field.
   */
  public final KhataDaoImpl dao;
  /**
   * Executed once by call() and released in its finally block.
   */
  public final RoomSQLiteQuery query;

  public KhataListQuery(KhataDaoImpl dao, RoomSQLiteQuery query) {
    this.dao = dao;
    this.query = query;
  }

  @Override
  public final Object call() {
    final RoomDatabase database = dao.database;
    final RoomSQLiteQuery statement = query;
    final Cursor cursor = DBUtil.query(database, statement, false);
    try {
      // idx is the business_id column. A missing name among the ten makes getColumnIndexOrThrow
      // throw before any row is mapped.
      final int idx = CursorUtil.getColumnIndexOrThrow(cursor, "business_id"),
        _cursorIndexOfAmountPayable = CursorUtil.getColumnIndexOrThrow(cursor, "amount_payable"),
        _cursorIndexOfAmountReceivable = CursorUtil.getColumnIndexOrThrow(cursor, "amount_receivable"),
        _cursorIndexOfExternalId = CursorUtil.getColumnIndexOrThrow(cursor, "external_id"),
        _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id"),
        _cursorIndexOfSyncStatus = CursorUtil.getColumnIndexOrThrow(cursor, "sync_status"),
        _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(cursor, "status"),
        _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(cursor, "state"),
        _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(cursor, "created_at"),
        _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(cursor, "updated_at");
      // One Khata per row, so the row count sizes the list. Zero rows give an empty list.
      final ArrayList<Khata> _result = new ArrayList<>(cursor.getCount());
      while (cursor.moveToNext()) {
        final Khata _item;
        final String _tmpBusinessId;
        if (cursor.isNull(idx)) {
          _tmpBusinessId = null;
        } else {
          _tmpBusinessId = cursor.getString(idx);
        }
        final double _tmpAmountPayable;
        // Both amounts are read with getDouble and no isNull check, unlike the String and Long
        // columns.
        _tmpAmountPayable = cursor.getDouble(_cursorIndexOfAmountPayable);
        final double _tmpAmountReceivable;
        _tmpAmountReceivable = cursor.getDouble(_cursorIndexOfAmountReceivable);
        final String _tmpExternalId;
        if (cursor.isNull(_cursorIndexOfExternalId)) {
          _tmpExternalId = null;
        } else {
          _tmpExternalId = cursor.getString(_cursorIndexOfExternalId);
        }
        // Only these four values go through the constructor. Every column read after this line is
        // set on _item through a setter.
        _item = new Khata(_tmpBusinessId, _tmpAmountPayable, _tmpAmountReceivable, _tmpExternalId);
        final String _tmpId;
        if (cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = cursor.getString(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        final boolean _tmpSyncStatus;
        // Any nonzero integer counts as true, so 1 gives true and 0 gives false.
        _tmpSyncStatus = cursor.getInt(_cursorIndexOfSyncStatus) != 0;
        _item.setSyncStatus(_tmpSyncStatus);
        final String _tmp;
        if (cursor.isNull(_cursorIndexOfStatus)) {
          _tmp = null;
        } else {
          _tmp = cursor.getString(_cursorIndexOfStatus);
        }
        // Converters.toStatus receives null when the status column is NULL, and its result is set
        // without a check.
        _item.setStatus(Converters.toStatus(_tmp));
        final String _tmpState;
        if (cursor.isNull(_cursorIndexOfState)) {
          _tmpState = null;
        } else {
          _tmpState = cursor.getString(_cursorIndexOfState);
        }
        _item.setState(_tmpState);
        final Long _tmp_1;
        if (cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = cursor.getLong(_cursorIndexOfCreatedAt);
        }
        final Date _tmpCreatedAt = Converters.fromTimestamp(_tmp_1);
        if (_tmpCreatedAt == null) {
          // A NULL created_at or updated_at aborts the whole list with IllegalStateException. The
          // finally still closes the cursor and calls release().
          throw new IllegalStateException("Expected non-null java.util.Date, but it was null.");
        }
        _item.setCreatedAt(_tmpCreatedAt);
        final Long _tmp_2;
        if (cursor.isNull(_cursorIndexOfUpdatedAt)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = cursor.getLong(_cursorIndexOfUpdatedAt);
        }
        final Date _tmpUpdatedAt = Converters.fromTimestamp(_tmp_2);
        if (_tmpUpdatedAt == null) {
          throw new IllegalStateException("Expected non-null java.util.Date, but it was null.");
        }
        _item.setUpdatedAt(_tmpUpdatedAt);
        _result.add(_item);
      }
      // Returned only after every row has passed both date checks, in cursor order.
      return _result;
    } finally {
      cursor.close();
      statement.release();
    }
  }
}
