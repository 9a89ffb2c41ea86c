/*
 * Runs one prepared Room query and turns every row of its cursor into a Business object, returning
 * them as an ArrayList in cursor order. The DAO supplies the database handle, and the query object
 * is held by this callable until call releases it. Column positions are found by name once; then
 * each row is built through the twelve-argument constructor and finished through setters for id,
 * sync flag, status, state and two timestamps. Three date columns are required, and a missing one
 * aborts the whole call with an exception instead of skipping the row.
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

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import com.tech.bazaar.talnevik.room.entity.Business;

import java.util.ArrayList;
import java.util.Date;
import java.util.concurrent.Callable;

/**
 * Raw Callable, so call returns Object; the value is always an ArrayList of Business when no
 * exception is thrown.
 */
public final class BusinessListQuery implements Callable {
  /**
   * Only read here, for its __db database handle and its __converters field; this class never
   * changes it.
   */
  public final BusinessDaoImpl dao;

  /**
   * Bound query to run. call releases it in its finally block, so one instance is good for a
   * single call.
   */
  public final RoomSQLiteQuery query;

  public BusinessListQuery(final BusinessDaoImpl dao, final RoomSQLiteQuery query) {
    this.dao = dao;
    this.query = query;
  }

  @Override
  public final Object call() {
    final RoomDatabase _db = this.dao.__db;
    final Converters converter = this.dao.__converters;
    final RoomSQLiteQuery _statement = query;
    // The false flag asks DBUtil not to copy the result into memory first, so rows are read
    // straight from the live cursor.
    final Cursor _tmpCursor = DBUtil.query(_db, _statement, false);
    try {
      // Indices are resolved once before the loop, and getColumnIndexOrThrow throws if any of
      // these eighteen column names is missing from the result. The SELECT must therefore return
      // every one of them, though their order does not matter.
      final int indexTitle = CursorUtil.getColumnIndexOrThrow(_tmpCursor, "title");
      final int indexType = CursorUtil.getColumnIndexOrThrow(_tmpCursor, "type");
      final int indexBusinessName = CursorUtil.getColumnIndexOrThrow(_tmpCursor, "business_name");
      final int indexOtherBusinessName = CursorUtil.getColumnIndexOrThrow(_tmpCursor, "other_business_name");
      final int indexBusinessKey = CursorUtil.getColumnIndexOrThrow(_tmpCursor, "business_key");
      final int indexCashbookState = CursorUtil.getColumnIndexOrThrow(_tmpCursor, "cashbook_state");
      final int indexKhataState = CursorUtil.getColumnIndexOrThrow(_tmpCursor, "khata_state");
      final int indexExternalId = CursorUtil.getColumnIndexOrThrow(_tmpCursor, "external_id");
      final int indexLastUpdated = CursorUtil.getColumnIndexOrThrow(_tmpCursor, "last_updated");
      final int indexKhataCustomerUsn = CursorUtil.getColumnIndexOrThrow(_tmpCursor, "khata_customer_usn");
      final int indexKhataTransactionUsn = CursorUtil.getColumnIndexOrThrow(_tmpCursor, "khata_transaction_usn");
      final int indexSyncFailed = CursorUtil.getColumnIndexOrThrow(_tmpCursor, "sync_failed");
      final int indexId = CursorUtil.getColumnIndexOrThrow(_tmpCursor, "id");
      final int indexSyncStatus = CursorUtil.getColumnIndexOrThrow(_tmpCursor, "sync_status");
      final int indexStatus = CursorUtil.getColumnIndexOrThrow(_tmpCursor, "status");
      final int indexState = CursorUtil.getColumnIndexOrThrow(_tmpCursor, "state");
      final int indexCreatedAt = CursorUtil.getColumnIndexOrThrow(_tmpCursor, "created_at");
      final int indexUpdatedAt = CursorUtil.getColumnIndexOrThrow(_tmpCursor, "updated_at");
      // Sized from the row count; a query with no rows returns an empty list, never null.
      final ArrayList<Business> _result = new ArrayList<Business>(_tmpCursor.getCount());
      while (_tmpCursor.moveToNext()) {
        final Business _item;
        final String _tmpTitle;
        // Each text column is tested with isNull first, so an SQL NULL becomes a Java null field
        // on the entity.
        if (_tmpCursor.isNull(indexTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _tmpCursor.getString(indexTitle);
        }
        final String _tmpType;
        if (_tmpCursor.isNull(indexType)) {
          _tmpType = null;
        } else {
          _tmpType = _tmpCursor.getString(indexType);
        }
        final String _tmpBusinessName;
        if (_tmpCursor.isNull(indexBusinessName)) {
          _tmpBusinessName = null;
        } else {
          _tmpBusinessName = _tmpCursor.getString(indexBusinessName);
        }
        final String _tmpOtherBusinessName;
        if (_tmpCursor.isNull(indexOtherBusinessName)) {
          _tmpOtherBusinessName = null;
        } else {
          _tmpOtherBusinessName = _tmpCursor.getString(indexOtherBusinessName);
        }
        final String _tmpBusinessKey;
        if (_tmpCursor.isNull(indexBusinessKey)) {
          _tmpBusinessKey = null;
        } else {
          _tmpBusinessKey = _tmpCursor.getString(indexBusinessKey);
        }
        final String _tmpCashbookState;
        if (_tmpCursor.isNull(indexCashbookState)) {
          _tmpCashbookState = null;
        } else {
          _tmpCashbookState = _tmpCursor.getString(indexCashbookState);
        }
        final String _tmpKhataState;
        if (_tmpCursor.isNull(indexKhataState)) {
          _tmpKhataState = null;
        } else {
          _tmpKhataState = _tmpCursor.getString(indexKhataState);
        }
        final String _tmpExternalId;
        if (_tmpCursor.isNull(indexExternalId)) {
          _tmpExternalId = null;
        } else {
          _tmpExternalId = _tmpCursor.getString(indexExternalId);
        }
        final Date _tmpLastUpdated;
        // Boxed Long so that a NULL column can reach Converters.fromTimestamp as null rather than
        // as 0.
        final Long _tmp;
        if (_tmpCursor.isNull(indexLastUpdated)) {
          _tmp = null;
        } else {
          _tmp = _tmpCursor.getLong(indexLastUpdated);
        }
        _tmpLastUpdated = Converters.fromTimestamp(_tmp);
        // last_updated is required. A NULL column, or a null from Converters.fromTimestamp, stops the query.
        if (_tmpLastUpdated == null) {
          throw new IllegalStateException("Expected non-null java.util.Date, but it was null.");
        }
        final String _tmpKhataCustomerUsn;
        if (_tmpCursor.isNull(indexKhataCustomerUsn)) {
          _tmpKhataCustomerUsn = null;
        } else {
          _tmpKhataCustomerUsn = _tmpCursor.getString(indexKhataCustomerUsn);
        }
        final String _tmpKhataTransactionUsn;
        if (_tmpCursor.isNull(indexKhataTransactionUsn)) {
          _tmpKhataTransactionUsn = null;
        } else {
          _tmpKhataTransactionUsn = _tmpCursor.getString(indexKhataTransactionUsn);
        }
        final boolean _tmpSyncFailed;
        final int _tmp_1;
        // No null check here: the int is read directly and any non-zero value means true, e.g. 1
        // gives true and 0 gives false.
        _tmp_1 = _tmpCursor.getInt(indexSyncFailed);
        _tmpSyncFailed = _tmp_1 != 0;
        // The constructor takes the twelve table-specific fields in this exact order; the shared
        // fields below are set afterwards through setters, so the object is only complete once
        // setUpdatedAt has run.
        _item = new Business(_tmpTitle,_tmpType,_tmpBusinessName,_tmpOtherBusinessName,_tmpBusinessKey,_tmpCashbookState,_tmpKhataState,_tmpExternalId,_tmpLastUpdated,_tmpKhataCustomerUsn,_tmpKhataTransactionUsn,_tmpSyncFailed);
        final String _tmpId;
        if (_tmpCursor.isNull(indexId)) {
          _tmpId = null;
        } else {
          _tmpId = _tmpCursor.getString(indexId);
        }
        _item.setId(_tmpId);
        final boolean _tmpSyncStatus;
        final int _tmp_2;
        _tmp_2 = _tmpCursor.getInt(indexSyncStatus);
        _tmpSyncStatus = _tmp_2 != 0;
        _item.setSyncStatus(_tmpSyncStatus);
        final String _tmp_3;
        if (_tmpCursor.isNull(indexStatus)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _tmpCursor.getString(indexStatus);
        }
        // The raw status text, null included, goes through Converters.toStatus; whatever that
        // converter returns is stored as is.
        _item.setStatus(Converters.toStatus(_tmp_3));
        final String _tmpState;
        if (_tmpCursor.isNull(indexState)) {
          _tmpState = null;
        } else {
          _tmpState = _tmpCursor.getString(indexState);
        }
        _item.setState(_tmpState);
        final Date _tmpCreatedAt;
        final Long _tmp_4;
        if (_tmpCursor.isNull(indexCreatedAt)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _tmpCursor.getLong(indexCreatedAt);
        }
        // Like last_updated, created_at is required: a NULL column or a null result from the
        // converter ends the call with IllegalStateException.
        _tmpCreatedAt = Converters.fromTimestamp(_tmp_4);
        if (_tmpCreatedAt == null) {
          throw new IllegalStateException("Expected non-null java.util.Date, but it was null.");
        }
        _item.setCreatedAt(_tmpCreatedAt);
        final Date _tmpUpdatedAt;
        final Long _tmp_5;
        if (_tmpCursor.isNull(indexUpdatedAt)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _tmpCursor.getLong(indexUpdatedAt);
        }
        // Third required date; a row passes only when last_updated, created_at and updated_at all
        // give a Date.
        _tmpUpdatedAt = Converters.fromTimestamp(_tmp_5);
        if (_tmpUpdatedAt == null) {
          throw new IllegalStateException("Expected non-null java.util.Date, but it was null.");
        }
        _item.setUpdatedAt(_tmpUpdatedAt);
        _result.add(_item);
      }
      // Returned as Object because of the raw Callable; callers must cast it back to a list of
      // Business.
      return _result;
    } finally {
      // Runs on success and on every exception, including the null-date ones, closing the cursor
      // before the query is handed back.
      _tmpCursor.close();
      query.release();
    }
  }
}
