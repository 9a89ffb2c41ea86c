/*
 * Runs one prepared Room query and maps each row of its cursor to a KhataCustomer, returning them
 * as an ArrayList in cursor order. The KhataTransactionDaoImpl gives the database handle, and the
 * RoomSQLiteQuery passed in is released when call ends, whether it succeeds or throws. Each row
 * goes through a thirteen-argument constructor, then through setters for id, sync flag, status,
 * state and the two audit dates. Text values become enums through the Converters methods, the two
 * collection dates may stay null, and last_updated, created_at and updated_at must be present or
 * the call fails.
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

import app.khata.entity.PartyType;
import app.khata.language.LanguageOption;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import com.tech.bazaar.talnevik.room.entity.KhataCustomer;

import java.util.ArrayList;
import java.util.Date;
import java.util.concurrent.Callable;

/**
 * Raw Callable: call returns Object, an ArrayList of KhataCustomer on success.
 */
public final class CollectionDueCustomerListQuery implements Callable {
  /**
   * Only read, for its database field; it must hold the open database before call runs.
   */
  public final KhataTransactionDaoImpl dao;

  /**
   * Prepared query with its arguments already bound; call releases it, so the instance serves one
   * call only.
   */
  public final RoomSQLiteQuery query;

  public CollectionDueCustomerListQuery(final KhataTransactionDaoImpl dao, final RoomSQLiteQuery query) {
    this.dao = dao;
    this.query = query;
  }

  @Override
  public final Object call() {
    final RoomDatabase _db = this.dao.database;
    final Converters converter = this.dao.converters;
    final RoomSQLiteQuery _statement = query;
    // Cursor is not copied into memory first (false), so rows are read straight from the database
    // cursor.
    final Cursor _tmpCursor = DBUtil.query(_db, _statement, false);
    try {
      // Nineteen columns are looked up by name before the loop; if any one is absent,
      // getColumnIndexOrThrow throws before a single row is read.
      final int indexKhataId = CursorUtil.getColumnIndexOrThrow(_tmpCursor, "khata_id");
      final int indexBusinessId = CursorUtil.getColumnIndexOrThrow(_tmpCursor, "business_id");
      final int indexName = CursorUtil.getColumnIndexOrThrow(_tmpCursor, "name");
      final int indexPhone = CursorUtil.getColumnIndexOrThrow(_tmpCursor, "phone");
      final int indexAmountPayable = CursorUtil.getColumnIndexOrThrow(_tmpCursor, "amount_payable");
      final int indexAmountReceivable = CursorUtil.getColumnIndexOrThrow(_tmpCursor, "amount_receivable");
      final int indexSyncedCollectionDate = CursorUtil.getColumnIndexOrThrow(_tmpCursor, "synced_collection_date");
      final int indexUnSyncedCollectionDate = CursorUtil.getColumnIndexOrThrow(_tmpCursor, "un_synced_collection_date");
      final int indexLastUpdated = CursorUtil.getColumnIndexOrThrow(_tmpCursor, "last_updated");
      final int indexLocale = CursorUtil.getColumnIndexOrThrow(_tmpCursor, "locale");
      final int indexIsLanguageSelected = CursorUtil.getColumnIndexOrThrow(_tmpCursor, "is_language_selected");
      final int indexExternalId = CursorUtil.getColumnIndexOrThrow(_tmpCursor, "external_id");
      final int indexType = CursorUtil.getColumnIndexOrThrow(_tmpCursor, "type");
      final int indexId = CursorUtil.getColumnIndexOrThrow(_tmpCursor, "id");
      final int indexSyncStatus = CursorUtil.getColumnIndexOrThrow(_tmpCursor, "sync_status");
      final int indexStatus = CursorUtil.getColumnIndexOrThrow(_tmpCursor, "status");
      final int indexState = CursorUtil.getColumnIndexOrThrow(_tmpCursor, "state");
      final int indexCreatedAt = CursorUtil.getColumnIndexOrThrow(_tmpCursor, "created_at");
      final int indexUpdatedAt = CursorUtil.getColumnIndexOrThrow(_tmpCursor, "updated_at");
      // Capacity is the row count; an empty result gives an empty list.
      final ArrayList<KhataCustomer> _result = new ArrayList<KhataCustomer>(_tmpCursor.getCount());
      while (_tmpCursor.moveToNext()) {
        final KhataCustomer _item;
        final String _tmpKhataId;
        if (_tmpCursor.isNull(indexKhataId)) {
          _tmpKhataId = null;
        } else {
          _tmpKhataId = _tmpCursor.getString(indexKhataId);
        }
        final String _tmpBusinessId;
        if (_tmpCursor.isNull(indexBusinessId)) {
          _tmpBusinessId = null;
        } else {
          _tmpBusinessId = _tmpCursor.getString(indexBusinessId);
        }
        final String _tmpName;
        if (_tmpCursor.isNull(indexName)) {
          _tmpName = null;
        } else {
          _tmpName = _tmpCursor.getString(indexName);
        }
        final String _tmpPhone;
        if (_tmpCursor.isNull(indexPhone)) {
          _tmpPhone = null;
        } else {
          _tmpPhone = _tmpCursor.getString(indexPhone);
        }
        final double _tmpAmountPayable;
        // Both amounts are read with getDouble and no null check, so these two fields are always
        // primitive values and never null.
        _tmpAmountPayable = _tmpCursor.getDouble(indexAmountPayable);
        final double _tmpAmountReceivable;
        _tmpAmountReceivable = _tmpCursor.getDouble(indexAmountReceivable);
        final Date _tmpSyncedCollectionDate;
        final Long _tmp;
        if (_tmpCursor.isNull(indexSyncedCollectionDate)) {
          _tmp = null;
        } else {
          _tmp = _tmpCursor.getLong(indexSyncedCollectionDate);
        }
        // Collection dates are optional: a NULL column passes null to Converters.fromTimestamp,
        // and whatever comes back, null included, goes into the entity without a check.
        _tmpSyncedCollectionDate = Converters.fromTimestamp(_tmp);
        final Date _tmpUnSyncedCollectionDate;
        final Long _tmp_1;
        if (_tmpCursor.isNull(indexUnSyncedCollectionDate)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _tmpCursor.getLong(indexUnSyncedCollectionDate);
        }
        _tmpUnSyncedCollectionDate = Converters.fromTimestamp(_tmp_1);
        final Date _tmpLastUpdated;
        final Long _tmp_2;
        if (_tmpCursor.isNull(indexLastUpdated)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _tmpCursor.getLong(indexLastUpdated);
        }
        _tmpLastUpdated = Converters.fromTimestamp(_tmp_2);
        // Unlike the two collection dates, last_updated is required; a null here aborts the call,
        // and the finally block still closes the cursor.
        if (_tmpLastUpdated == null) {
          throw new IllegalStateException("Expected non-null java.util.Date, but it was null.");
        }
        final LanguageOption _tmpLocale;
        final String _tmp_3;
        if (_tmpCursor.isNull(indexLocale)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _tmpCursor.getString(indexLocale);
        }
        // Locale text, null included, is turned into a LanguageOption by the converter; the result
        // is passed on unchecked.
        _tmpLocale = Converters.toLanguageOption(_tmp_3);
        final boolean _tmpIsLanguageSelected;
        final int _tmp_4;
        _tmp_4 = _tmpCursor.getInt(indexIsLanguageSelected);
        // Stored as an integer; any non-zero value counts as selected, e.g. 1 gives true and 0
        // gives false.
        _tmpIsLanguageSelected = _tmp_4 != 0;
        final String _tmpExternalId;
        if (_tmpCursor.isNull(indexExternalId)) {
          _tmpExternalId = null;
        } else {
          _tmpExternalId = _tmpCursor.getString(indexExternalId);
        }
        final PartyType _tmpType;
        final String _tmp_5;
        if (_tmpCursor.isNull(indexType)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _tmpCursor.getString(indexType);
        }
        // The type column becomes a PartyType through Converters.toPartyType, with null passed
        // through when the column is NULL.
        _tmpType = Converters.toPartyType(_tmp_5);
        // Argument order must match the KhataCustomer constructor exactly; two swapped Strings or
        // Dates would still compile but would fill the wrong fields.
        _item = new KhataCustomer(_tmpKhataId,_tmpBusinessId,_tmpName,_tmpPhone,_tmpAmountPayable,_tmpAmountReceivable,_tmpSyncedCollectionDate,_tmpUnSyncedCollectionDate,_tmpLastUpdated,_tmpLocale,_tmpIsLanguageSelected,_tmpExternalId,_tmpType);
        final String _tmpId;
        if (_tmpCursor.isNull(indexId)) {
          _tmpId = null;
        } else {
          _tmpId = _tmpCursor.getString(indexId);
        }
        _item.setId(_tmpId);
        final boolean _tmpSyncStatus;
        final int _tmp_6;
        // Same integer-to-boolean rule as is_language_selected: any non-zero value is true.
        _tmp_6 = _tmpCursor.getInt(indexSyncStatus);
        _tmpSyncStatus = _tmp_6 != 0;
        _item.setSyncStatus(_tmpSyncStatus);
        final String _tmp_7;
        if (_tmpCursor.isNull(indexStatus)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _tmpCursor.getString(indexStatus);
        }
        // Status text is converted in the same way as in the other list queries, through
        // Converters.toStatus.
        _item.setStatus(Converters.toStatus(_tmp_7));
        final String _tmpState;
        if (_tmpCursor.isNull(indexState)) {
          _tmpState = null;
        } else {
          _tmpState = _tmpCursor.getString(indexState);
        }
        _item.setState(_tmpState);
        final Date _tmpCreatedAt;
        final Long _tmp_8;
        if (_tmpCursor.isNull(indexCreatedAt)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _tmpCursor.getLong(indexCreatedAt);
        }
        _tmpCreatedAt = Converters.fromTimestamp(_tmp_8);
        // created_at and updated_at are both required, checked in the same way as last_updated.
        if (_tmpCreatedAt == null) {
          throw new IllegalStateException("Expected non-null java.util.Date, but it was null.");
        }
        _item.setCreatedAt(_tmpCreatedAt);
        final Date _tmpUpdatedAt;
        final Long _tmp_9;
        if (_tmpCursor.isNull(indexUpdatedAt)) {
          _tmp_9 = null;
        } else {
          _tmp_9 = _tmpCursor.getLong(indexUpdatedAt);
        }
        _tmpUpdatedAt = Converters.fromTimestamp(_tmp_9);
        if (_tmpUpdatedAt == null) {
          throw new IllegalStateException("Expected non-null java.util.Date, but it was null.");
        }
        _item.setUpdatedAt(_tmpUpdatedAt);
        _result.add(_item);
      }
      // The list is handed back as Object; the caller casts it.
      return _result;
    } finally {
      // The cursor is closed first, then the query is released, on both the normal path and the
      // exception path.
      _tmpCursor.close();
      query.release();
    }
  }
}
