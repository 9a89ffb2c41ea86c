/*
 * Maps the rows of a prepared Room query to a list of Cashbook objects in cursor order. call()
 * resolves nine column indexes by name. For each row it builds a Cashbook from business_id,
 * cash_in_hand and external_id, then sets id, sync status, status, state and the two timestamps.
 * Status text passes through Converters.toStatus and timestamps through Converters.fromTimestamp.
 * The cursor is closed and the statement released in a finally block, whether mapping succeeds or
 * throws.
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

import android.database.Cursor;


import com.tech.bazaar.talnevik.room.entity.Cashbook;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;



public final class CashbookListQuery implements Callable<List<? extends Cashbook>> {
  /**
   * Only __db is read from the dao. The query is run once and released in the finally block of
   * call().
   */
  public final CashbookDaoImpl dao;
  public final RoomSQLiteQuery query;

  public CashbookListQuery(CashbookDaoImpl dao, RoomSQLiteQuery query) {
    this.dao = dao;
    this.query = query;
  }

  /**
   * Runs synchronously on the calling thread and returns only after every row is mapped or one row
   * throws.
   */
  @Override
  public List<Cashbook> call() {
    final RoomDatabase __db = this.dao.__db;
    final RoomSQLiteQuery _statement = this.query;
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // A column missing from the result makes getColumnIndexOrThrow throw here, before any row is
      // read. Lookup by name makes the SELECT column order irrelevant.
      final int _cursorIndexOfBusinessId = CursorUtil.getColumnIndexOrThrow(_cursor, "business_id");
      final int _cursorIndexOfCashInHand = CursorUtil.getColumnIndexOrThrow(_cursor, "cash_in_hand");
      final int _cursorIndexOfExternalId = CursorUtil.getColumnIndexOrThrow(_cursor, "external_id");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfSyncStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "sync_status");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
      // The list is presized to the row count, for example 4 rows give capacity 4. A cursor with
      // no rows skips the loop and returns this empty list.
      final List<Cashbook> _result = new ArrayList<Cashbook>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final String _tmpBusinessId;
        if (_cursor.isNull(_cursorIndexOfBusinessId)) {
          _tmpBusinessId = null;
        } else {
          _tmpBusinessId = _cursor.getString(_cursorIndexOfBusinessId);
        }
        final double _tmpCashInHand;
        // cash_in_hand is read as a double with no isNull check, unlike the text columns around
        // it.
        _tmpCashInHand = _cursor.getDouble(_cursorIndexOfCashInHand);
        final String _tmpExternalId;
        if (_cursor.isNull(_cursorIndexOfExternalId)) {
          _tmpExternalId = null;
        } else {
          _tmpExternalId = _cursor.getString(_cursorIndexOfExternalId);
        }
        // Only the three Cashbook-specific values go to the constructor. The shared fields that
        // follow are applied through setters before the item is added.
        final Cashbook item = new Cashbook(_tmpBusinessId, _tmpCashInHand, _tmpExternalId);
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        item.setId(_tmpId);
        final boolean _tmpSyncStatus;
        final int _tmp;
        // Any non-zero sync_status becomes true: 1 gives true, and 0 gives false.
        _tmp = _cursor.getInt(_cursorIndexOfSyncStatus);
        _tmpSyncStatus = _tmp != 0;
        item.setSyncStatus(_tmpSyncStatus);
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfStatus);
        }
        // A NULL status column reaches Converters.toStatus as a Java null.
        item.setStatus(Converters.toStatus(_tmp_1));
        final String _tmpState;
        if (_cursor.isNull(_cursorIndexOfState)) {
          _tmpState = null;
        } else {
          _tmpState = _cursor.getString(_cursorIndexOfState);
        }
        item.setState(_tmpState);
        final Date _tmpCreatedAt;
        final Long _tmp_2;
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getLong(_cursorIndexOfCreatedAt);
        }
        // created_at and updated_at must both give a non-null Date from Converters.fromTimestamp. Otherwise the call
        // throws and no partial list is returned.
        final Date _tmp_3 = Converters.fromTimestamp(_tmp_2);
        if (_tmp_3 == null) {
          throw new IllegalStateException("Expected non-null java.util.Date, but it was null.");
        } else {
          _tmpCreatedAt = _tmp_3;
        }
        item.setCreatedAt(_tmpCreatedAt);
        final Date _tmpUpdatedAt;
        final Long _tmp_4;
        if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getLong(_cursorIndexOfUpdatedAt);
        }
        final Date _tmp_5 = Converters.fromTimestamp(_tmp_4);
        if (_tmp_5 == null) {
          throw new IllegalStateException("Expected non-null java.util.Date, but it was null.");
        } else {
          _tmpUpdatedAt = _tmp_5;
        }
        item.setUpdatedAt(_tmpUpdatedAt);
        // Items are appended in cursor order, so the list follows the ordering of the SQL.
        _result.add(item);
      }
      return _result;
    } finally {
      // The cursor is closed before the statement is released, on both the normal and the throwing
      // path.
      _cursor.close();
      // releases the query statement
      _statement.release();
    }
  }
}
