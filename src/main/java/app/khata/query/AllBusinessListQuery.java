/*
 * Maps the rows of a prepared Room query to Business objects, for callers that run it as a
 * Callable. call() resolves every column index by name once, then walks the cursor row by row. For
 * each row it builds a Business from twelve constructor values, then sets id, sync status, status,
 * state and the two base timestamps through setters. Timestamps go through
 * Converters.fromTimestamp and the status text through Converters.toStatus. The cursor is closed
 * and the statement released in a finally block, whether the mapping finishes or throws.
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


import com.tech.bazaar.talnevik.room.entity.Business;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;



/**
 * Runs the statement in query against dao.__db and maps every row to a Business. A cursor with
 * no rows gives an empty list, never null.
 */
public final class AllBusinessListQuery implements Callable<List<? extends Business>> {
  /**
   * Only __db is read from the dao. The query is run once by call() and released in its finally
   * block.
   */
  public final BusinessDaoImpl dao;
  public final RoomSQLiteQuery query;

  /**
   * Both references are stored without checks. A null dao only fails when call() dereferences it.
   */
  public AllBusinessListQuery(BusinessDaoImpl dao, RoomSQLiteQuery query) {
    this.dao = dao;
    this.query = query;
  }

  /**
   * The whole read happens on the calling thread. The method returns only after every row has been
   * turned into a Business or one row has thrown.
   */
  @Override
  public List<Business> call() {
    final RoomDatabase __db = this.dao.__db;
    final RoomSQLiteQuery _statement = this.query;
    // The cursor is opened before the try, so if DBUtil.query itself throws, the finally block
    // never runs and there is no cursor to close.
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Each of the eighteen indexes is looked up once, before the loop. If a column is missing
      // from the result, getColumnIndexOrThrow throws before any row is read. Because lookup is by
      // name, the column order in the SELECT does not matter.
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfBusinessName = CursorUtil.getColumnIndexOrThrow(_cursor, "business_name");
      final int _cursorIndexOfOtherBusinessName = CursorUtil.getColumnIndexOrThrow(_cursor, "other_business_name");
      final int _cursorIndexOfBusinessKey = CursorUtil.getColumnIndexOrThrow(_cursor, "business_key");
      final int _cursorIndexOfCashbookState = CursorUtil.getColumnIndexOrThrow(_cursor, "cashbook_state");
      final int _cursorIndexOfKhataState = CursorUtil.getColumnIndexOrThrow(_cursor, "khata_state");
      final int _cursorIndexOfExternalId = CursorUtil.getColumnIndexOrThrow(_cursor, "external_id");
      final int _cursorIndexOfLastUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "last_updated");
      final int _cursorIndexOfKhataCustomerUsn = CursorUtil.getColumnIndexOrThrow(_cursor, "khata_customer_usn");
      final int _cursorIndexOfKhataTransactionUsn = CursorUtil.getColumnIndexOrThrow(_cursor, "khata_transaction_usn");
      final int _cursorIndexOfIsSyncFailed = CursorUtil.getColumnIndexOrThrow(_cursor, "sync_failed");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfSyncStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "sync_status");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
      // The count is read before the cursor moves, so the list is presized to the exact row count.
      // For example, 5 rows give an initial capacity of 5.
      final List<Business> _result = new ArrayList<Business>(_cursor.getCount());
      // The cursor starts before the first row, so the first moveToNext lands on row 0. The loop
      // stops once moveToNext returns false after the last row.
      while (_cursor.moveToNext()) {
        final String _tmpTitle;
        // Each text column is tested with isNull first, so a SQL NULL becomes a Java null instead
        // of whatever getString would return for it.
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        final String _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType);
        }
        final String _tmpBusinessName;
        if (_cursor.isNull(_cursorIndexOfBusinessName)) {
          _tmpBusinessName = null;
        } else {
          _tmpBusinessName = _cursor.getString(_cursorIndexOfBusinessName);
        }
        final String _tmpOtherBusinessName;
        if (_cursor.isNull(_cursorIndexOfOtherBusinessName)) {
          _tmpOtherBusinessName = null;
        } else {
          _tmpOtherBusinessName = _cursor.getString(_cursorIndexOfOtherBusinessName);
        }
        final String _tmpBusinessKey;
        if (_cursor.isNull(_cursorIndexOfBusinessKey)) {
          _tmpBusinessKey = null;
        } else {
          _tmpBusinessKey = _cursor.getString(_cursorIndexOfBusinessKey);
        }
        final String _tmpCashbookState;
        if (_cursor.isNull(_cursorIndexOfCashbookState)) {
          _tmpCashbookState = null;
        } else {
          _tmpCashbookState = _cursor.getString(_cursorIndexOfCashbookState);
        }
        final String _tmpKhataState;
        if (_cursor.isNull(_cursorIndexOfKhataState)) {
          _tmpKhataState = null;
        } else {
          _tmpKhataState = _cursor.getString(_cursorIndexOfKhataState);
        }
        final String _tmpExternalId;
        if (_cursor.isNull(_cursorIndexOfExternalId)) {
          _tmpExternalId = null;
        } else {
          _tmpExternalId = _cursor.getString(_cursorIndexOfExternalId);
        }
        // A null last_updated column is passed on as a null Long. If Converters.fromTimestamp then gives null, the
        // whole call throws and no partial list is returned.
        final Date _tmpLastUpdated;
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfLastUpdated)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfLastUpdated);
        }
        final Date _tmp_1 = Converters.fromTimestamp(_tmp);
        if (_tmp_1 == null) {
          throw new IllegalStateException("Expected non-null java.util.Date, but it was null.");
        } else {
          _tmpLastUpdated = _tmp_1;
        }
        final String _tmpKhataCustomerUsn;
        if (_cursor.isNull(_cursorIndexOfKhataCustomerUsn)) {
          _tmpKhataCustomerUsn = null;
        } else {
          _tmpKhataCustomerUsn = _cursor.getString(_cursorIndexOfKhataCustomerUsn);
        }
        final String _tmpKhataTransactionUsn;
        if (_cursor.isNull(_cursorIndexOfKhataTransactionUsn)) {
          _tmpKhataTransactionUsn = null;
        } else {
          _tmpKhataTransactionUsn = _cursor.getString(_cursorIndexOfKhataTransactionUsn);
        }
        final boolean _tmpIsSyncFailed;
        final int _tmp_2;
        // sync_failed is read as an int with no isNull check. Any non-zero value counts as true: 1
        // gives true, and 0 gives false.
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsSyncFailed);
        _tmpIsSyncFailed = _tmp_2 != 0;
        // The constructor takes only the twelve values read so far. id, sync status, status,
        // state, created_at and updated_at come afterwards through setters, so an item is complete
        // only when it is added to the list.
        final Business item = new Business(_tmpTitle, _tmpType, _tmpBusinessName, _tmpOtherBusinessName, _tmpBusinessKey, _tmpCashbookState, _tmpKhataState, _tmpExternalId, _tmpLastUpdated, _tmpKhataCustomerUsn, _tmpKhataTransactionUsn, _tmpIsSyncFailed);
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        item.setId(_tmpId);
        final boolean _tmpSyncStatus;
        final int _tmp_3;
        // sync_status follows the same rule as sync_failed: 0 becomes false and any other integer
        // becomes true.
        _tmp_3 = _cursor.getInt(_cursorIndexOfSyncStatus);
        _tmpSyncStatus = _tmp_3 != 0;
        item.setSyncStatus(_tmpSyncStatus);
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfStatus);
        }
        // The status text may be null here and is passed through Converters.toStatus before it is stored.
        item.setStatus(Converters.toStatus(_tmp_4));
        final String _tmpState;
        if (_cursor.isNull(_cursorIndexOfState)) {
          _tmpState = null;
        } else {
          _tmpState = _cursor.getString(_cursorIndexOfState);
        }
        // state is stored as raw text with no converter, and null is kept as null.
        item.setState(_tmpState);
        // created_at and updated_at follow the same rule as last_updated: a null from Converters.fromTimestamp fails
        // the whole call.
        final Date _tmpCreatedAt;
        final Long _tmp_5;
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getLong(_cursorIndexOfCreatedAt);
        }
        final Date _tmp_6 = Converters.fromTimestamp(_tmp_5);
        if (_tmp_6 == null) {
          throw new IllegalStateException("Expected non-null java.util.Date, but it was null.");
        } else {
          _tmpCreatedAt = _tmp_6;
        }
        item.setCreatedAt(_tmpCreatedAt);
        final Date _tmpUpdatedAt;
        final Long _tmp_7;
        if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getLong(_cursorIndexOfUpdatedAt);
        }
        final Date _tmp_8 = Converters.fromTimestamp(_tmp_7);
        if (_tmp_8 == null) {
          throw new IllegalStateException("Expected non-null java.util.Date, but it was null.");
        } else {
          _tmpUpdatedAt = _tmp_8;
        }
        item.setUpdatedAt(_tmpUpdatedAt);
        // Items are appended in cursor order, so the list keeps whatever ordering the SQL of the
        // query produces.
        _result.add(item);
      }
      return _result;
    } finally {
      // The cursor is closed before the statement is released. Both steps also run when a
      // timestamp check throws partway through the rows.
      _cursor.close();
      // releases the query statement
      _statement.release();
    }
  }
}
