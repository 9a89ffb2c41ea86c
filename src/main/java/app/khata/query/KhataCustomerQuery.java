/*
 * Reads at most one KhataCustomer from a prepared Room query: the first row if there is one,
 * otherwise null. call() resolves nineteen column indexes by name, builds the customer from
 * thirteen constructor values, then sets id, sync status, status, state and the two base
 * timestamps. Status, locale and party type text each go through their own Converters method, and
 * timestamps through Converters.fromTimestamp. Of the timestamps, only last_updated, created_at
 * and updated_at are required to come back non-null. The cursor is closed and the statement
 * released in a finally block, whether mapping succeeds or throws.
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

import com.tech.bazaar.talnevik.room.entity.KhataCustomer;

import java.util.Date;
import java.util.concurrent.Callable;



public final class KhataCustomerQuery implements Callable<KhataCustomer> {
  /**
   * Only the database field is read from this dao. The query is run once and released in the
   * finally block of call().
   */
  public final KhataTransactionDaoImpl dao;
  public final RoomSQLiteQuery query;

  public KhataCustomerQuery(KhataTransactionDaoImpl dao, RoomSQLiteQuery query) {
    this.dao = dao;
    this.query = query;
  }

  /**
   * Runs synchronously on the calling thread. Callers must handle a null result.
   */
  @Override
  public KhataCustomer call() {
    final RoomDatabase __db = this.dao.database;
    final RoomSQLiteQuery _statement = this.query;
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // All nineteen indexes are resolved before the cursor is moved. A missing column throws here
      // even when the result has no rows.
      final int _cursorIndexOfKhataId = CursorUtil.getColumnIndexOrThrow(_cursor, "khata_id");
      final int _cursorIndexOfBusinessId = CursorUtil.getColumnIndexOrThrow(_cursor, "business_id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
      final int _cursorIndexOfAmountPayable = CursorUtil.getColumnIndexOrThrow(_cursor, "amount_payable");
      final int _cursorIndexOfAmountReceivable = CursorUtil.getColumnIndexOrThrow(_cursor, "amount_receivable");
      final int _cursorIndexOfSyncedCollectionDate = CursorUtil.getColumnIndexOrThrow(_cursor, "synced_collection_date");
      final int _cursorIndexOfUnSyncedCollectionDate = CursorUtil.getColumnIndexOrThrow(_cursor, "un_synced_collection_date");
      final int _cursorIndexOfLastUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "last_updated");
      final int _cursorIndexOfLocale = CursorUtil.getColumnIndexOrThrow(_cursor, "locale");
      final int _cursorIndexOfIsLanguageSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "is_language_selected");
      final int _cursorIndexOfExternalId = CursorUtil.getColumnIndexOrThrow(_cursor, "external_id");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfSyncStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "sync_status");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
      // _result is final and is assigned exactly once on each branch of the moveToFirst check.
      final KhataCustomer _result;
      // Only the first row is used. For example, a query matching three customers returns the
      // first in cursor order and ignores the other two, while an empty result takes the else
      // branch.
      if(_cursor.moveToFirst()) {
        final String _tmpKhataId;
        if (_cursor.isNull(_cursorIndexOfKhataId)) {
          _tmpKhataId = null;
        } else {
          _tmpKhataId = _cursor.getString(_cursorIndexOfKhataId);
        }
        final String _tmpBusinessId;
        if (_cursor.isNull(_cursorIndexOfBusinessId)) {
          _tmpBusinessId = null;
        } else {
          _tmpBusinessId = _cursor.getString(_cursorIndexOfBusinessId);
        }
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpPhone;
        if (_cursor.isNull(_cursorIndexOfPhone)) {
          _tmpPhone = null;
        } else {
          _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
        }
        final double _tmpAmountPayable;
        // Both amounts are read as doubles with no isNull check, unlike the text columns before
        // them.
        _tmpAmountPayable = _cursor.getDouble(_cursorIndexOfAmountPayable);
        final double _tmpAmountReceivable;
        _tmpAmountReceivable = _cursor.getDouble(_cursorIndexOfAmountReceivable);
        final Date _tmpSyncedCollectionDate;
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfSyncedCollectionDate)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfSyncedCollectionDate);
        }
        // The collection dates may stay null. A null from Converters.fromTimestamp is kept here rather than thrown.
        _tmpSyncedCollectionDate = Converters.fromTimestamp(_tmp);
        final Date _tmpUnSyncedCollectionDate;
        final Long _tmp_1;
        if (_cursor.isNull(_cursorIndexOfUnSyncedCollectionDate)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getLong(_cursorIndexOfUnSyncedCollectionDate);
        }
        _tmpUnSyncedCollectionDate = Converters.fromTimestamp(_tmp_1);
        final Date _tmpLastUpdated;
        final Long _tmp_2;
        if (_cursor.isNull(_cursorIndexOfLastUpdated)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getLong(_cursorIndexOfLastUpdated);
        }
        // A null from Converters.fromTimestamp for last_updated throws. The finally block still closes the cursor and
        // releases the statement.
        final Date _tmp_3 = Converters.fromTimestamp(_tmp_2);
        if (_tmp_3 == null) {
          throw new IllegalStateException("Expected non-null java.util.Date, but it was null.");
        } else {
          _tmpLastUpdated = _tmp_3;
        }
        final LanguageOption _tmpLocale;
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfLocale)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfLocale);
        }
        // The locale and type text may be null going into Converters.toLanguageOption and Converters.toPartyType.
        _tmpLocale = Converters.toLanguageOption(_tmp_4);
        final boolean _tmpIsLanguageSelected;
        final int _tmp_5;
        // Any non-zero is_language_selected becomes true: 1 gives true, and 0 gives false.
        _tmp_5 = _cursor.getInt(_cursorIndexOfIsLanguageSelected);
        _tmpIsLanguageSelected = _tmp_5 != 0;
        final String _tmpExternalId;
        if (_cursor.isNull(_cursorIndexOfExternalId)) {
          _tmpExternalId = null;
        } else {
          _tmpExternalId = _cursor.getString(_cursorIndexOfExternalId);
        }
        final PartyType _tmpType;
        final String _tmp_6;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getString(_cursorIndexOfType);
        }
        _tmpType = Converters.toPartyType(_tmp_6);
        // The constructor takes the thirteen values read so far. The shared fields below are
        // applied through setters on the same object.
        _result = new KhataCustomer(_tmpKhataId, _tmpBusinessId, _tmpName, _tmpPhone, _tmpAmountPayable, _tmpAmountReceivable, _tmpSyncedCollectionDate, _tmpUnSyncedCollectionDate, _tmpLastUpdated, _tmpLocale, _tmpIsLanguageSelected, _tmpExternalId, _tmpType);
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        _result.setId(_tmpId);
        final boolean _tmpSyncStatus;
        final int _tmp_7;
        // Any non-zero sync_status becomes true, and 0 becomes false.
        _tmp_7 = _cursor.getInt(_cursorIndexOfSyncStatus);
        _tmpSyncStatus = _tmp_7 != 0;
        _result.setSyncStatus(_tmpSyncStatus);
        final String _tmp_8;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getString(_cursorIndexOfStatus);
        }
        // A NULL status column reaches Converters.toStatus as a Java null.
        _result.setStatus(Converters.toStatus(_tmp_8));
        final String _tmpState;
        if (_cursor.isNull(_cursorIndexOfState)) {
          _tmpState = null;
        } else {
          _tmpState = _cursor.getString(_cursorIndexOfState);
        }
          _result.setState(_tmpState);
          final Date _tmpCreatedAt;
          final Long _tmp_9;
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmp_9 = null;
        } else {
          _tmp_9 = _cursor.getLong(_cursorIndexOfCreatedAt);
        }
        // created_at and updated_at follow the same rule as last_updated: a null from Converters.fromTimestamp
        // throws.
        final Date _tmp_10 = Converters.fromTimestamp(_tmp_9);
        if (_tmp_10 == null) {
          throw new IllegalStateException("Expected non-null java.util.Date, but it was null.");
        } else {
          _tmpCreatedAt = _tmp_10;
        }
        _result.setCreatedAt(_tmpCreatedAt);
        final Date _tmpUpdatedAt;
        final Long _tmp_11;
        if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
          _tmp_11 = null;
        } else {
          _tmp_11 = _cursor.getLong(_cursorIndexOfUpdatedAt);
        }
        final Date _tmp_12 = Converters.fromTimestamp(_tmp_11);
        if (_tmp_12 == null) {
          throw new IllegalStateException("Expected non-null java.util.Date, but it was null.");
        } else {
          _tmpUpdatedAt = _tmp_12;
        }
        _result.setUpdatedAt(_tmpUpdatedAt);
      } else {
        // With no matching row the method returns null instead of throwing, so a missing customer
        // shows up only as a null result.
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed before the statement is released, on the row, no-row and throwing
      // paths alike.
      _cursor.close();
      // releases the query statement
      _statement.release();
    }
  }
}
