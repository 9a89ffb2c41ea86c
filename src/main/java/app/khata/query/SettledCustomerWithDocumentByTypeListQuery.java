/*
 * Builds a list of CustomerWithDocument pairs from one prepared query, attaching to each row a
 * Document keyed by that row's id. call() runs inside a database transaction and walks the cursor
 * twice. The first pass gathers every id into an ArrayMap with null values, and the map is then
 * handed to dao.fillDocumentMap. The second pass maps each row to a KhataCustomer, or null when
 * every column is null, and pairs it with the map entry for that row's id. The transaction is
 * marked successful only once the whole list is built, and the cursor and statement are released
 * before the transaction ends.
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

import com.tech.bazaar.talnevik.room.entity.CustomerWithDocument;
import com.tech.bazaar.talnevik.room.entity.Document;
import com.tech.bazaar.talnevik.room.entity.KhataCustomer;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;




/**
 * The result holds one entry per cursor row, including rows whose customer columns are all null.
 */
public final class SettledCustomerWithDocumentByTypeListQuery implements Callable<List<CustomerWithDocument>> {
  public final KhataTransactionDaoImpl dao;
  public final RoomSQLiteQuery query;

  public SettledCustomerWithDocumentByTypeListQuery(KhataTransactionDaoImpl dao, RoomSQLiteQuery query) {
    this.dao = dao;
    this.query = query;
  }

  /**
   * The order of steps is fixed: begin the transaction, read and map, mark success, then close and
   * release in the inner finally. Only after that does the outer finally end the transaction.
   * Because the inner finally runs first, the cursor is already closed when endTransaction runs.
   */
  @Override
  public List<CustomerWithDocument> call() {
    final RoomDatabase __db = this.dao.database;
    final RoomSQLiteQuery _statement = this.query;
    // begin transaction
    __db.beginTransaction();
    try {
      // This query passes true as the third argument of DBUtil.query, where the single-query
      // classes pass false. The cursor is opened after beginTransaction, so if DBUtil.query
      // throws, only the outer finally runs and the transaction still ends.
      final Cursor _cursor = DBUtil.query(__db, _statement, true);
      try {
        // All nineteen indexes are resolved once. A missing column throws before either pass, and
        // the outer finally still ends the transaction.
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
        // Keys are the id values of the rows, and every value starts as a null placeholder. Two
        // rows with the same id share one key, so both are later paired with the same Document.
        final ArrayMap<String, Document> _tmpCollectionMap = new ArrayMap<String, Document>();
        while (_cursor.moveToNext()) {
          // id is read with getString and no isNull check. The second pass repeats this same read,
          // so each row looks up the key it added here.
          final String _tmpKey = _cursor.getString(_cursorIndexOfId);
          _tmpCollectionMap.put(_tmpKey, null);
        }
        // Rewinding to -1 puts the cursor before the first row again. Without it, the second
        // loop's first moveToNext would return false and the result would be empty.
        _cursor.moveToPosition(-1);
        // fillDocumentMap receives the map only after every key is in it. The second pass reads
        // back whatever it holds for each key, and a key still holding null gives a null Document.
        this.dao.fillDocumentMap(_tmpCollectionMap);
        // The list is presized to the row count, which has not changed between the two passes.
        final List<CustomerWithDocument> _result = new ArrayList<CustomerWithDocument>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          final KhataCustomer _tmp;
          final boolean _tmp_1;
          // A row counts as having no customer only when all nineteen columns are null. A single
          // non-null column, for example just name, is enough to build a KhataCustomer from the
          // row.
          _tmp_1 = _cursor.isNull(_cursorIndexOfKhataId) && _cursor.isNull(_cursorIndexOfBusinessId) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfPhone) && _cursor.isNull(_cursorIndexOfAmountPayable) && _cursor.isNull(_cursorIndexOfAmountReceivable) && _cursor.isNull(_cursorIndexOfSyncedCollectionDate) && _cursor.isNull(_cursorIndexOfUnSyncedCollectionDate) && _cursor.isNull(_cursorIndexOfLastUpdated) && _cursor.isNull(_cursorIndexOfLocale) && _cursor.isNull(_cursorIndexOfIsLanguageSelected) && _cursor.isNull(_cursorIndexOfExternalId) && _cursor.isNull(_cursorIndexOfType) && _cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfSyncStatus) && _cursor.isNull(_cursorIndexOfStatus) && _cursor.isNull(_cursorIndexOfState) && _cursor.isNull(_cursorIndexOfCreatedAt) && _cursor.isNull(_cursorIndexOfUpdatedAt);
          if (_tmp_1) {
            // A null customer is still paired with its Document and added, so a returned list has
            // exactly one entry per row.
            _tmp = null;
          } else {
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
            // The two amounts are read as doubles with no isNull check, as in the single-customer
            // query.
            _tmpAmountPayable = _cursor.getDouble(_cursorIndexOfAmountPayable);
            final double _tmpAmountReceivable;
            _tmpAmountReceivable = _cursor.getDouble(_cursorIndexOfAmountReceivable);
            final Date _tmpSyncedCollectionDate;
            final Long _tmp_2;
            if (_cursor.isNull(_cursorIndexOfSyncedCollectionDate)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getLong(_cursorIndexOfSyncedCollectionDate);
            }
            _tmpSyncedCollectionDate = Converters.fromTimestamp(_tmp_2);
            final Date _tmpUnSyncedCollectionDate;
            final Long _tmp_3;
            if (_cursor.isNull(_cursorIndexOfUnSyncedCollectionDate)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getLong(_cursorIndexOfUnSyncedCollectionDate);
            }
            _tmpUnSyncedCollectionDate = Converters.fromTimestamp(_tmp_3);
            final Date _tmpLastUpdated;
            final Long _tmp_4;
            if (_cursor.isNull(_cursorIndexOfLastUpdated)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getLong(_cursorIndexOfLastUpdated);
            }
            // A null from Converters.fromTimestamp for last_updated, created_at or updated_at throws, and the call
            // ends with no list.
            final Date _tmp_5 = Converters.fromTimestamp(_tmp_4);
            if (_tmp_5 == null) {
              throw new IllegalStateException("Expected non-null java.util.Date, but it was null.");
            } else {
              _tmpLastUpdated = _tmp_5;
            }
            final LanguageOption _tmpLocale;
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfLocale)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfLocale);
            }
            // The locale and type text may be null going into Converters.toLanguageOption and Converters.toPartyType.
            _tmpLocale = Converters.toLanguageOption(_tmp_6);
            final boolean _tmpIsLanguageSelected;
            final int _tmp_7;
            // Any non-zero is_language_selected becomes true: 1 gives true, and 0 gives false.
            _tmp_7 = _cursor.getInt(_cursorIndexOfIsLanguageSelected);
            _tmpIsLanguageSelected = _tmp_7 != 0;
            final String _tmpExternalId;
            if (_cursor.isNull(_cursorIndexOfExternalId)) {
              _tmpExternalId = null;
            } else {
              _tmpExternalId = _cursor.getString(_cursorIndexOfExternalId);
            }
            final PartyType _tmpType;
            final String _tmp_8;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getString(_cursorIndexOfType);
            }
            _tmpType = Converters.toPartyType(_tmp_8);
            // The constructor takes thirteen values. id, sync status, status, state and the two
            // base timestamps are set on the new object afterwards.
            _tmp = new KhataCustomer(_tmpKhataId, _tmpBusinessId, _tmpName, _tmpPhone, _tmpAmountPayable, _tmpAmountReceivable, _tmpSyncedCollectionDate, _tmpUnSyncedCollectionDate, _tmpLastUpdated, _tmpLocale, _tmpIsLanguageSelected, _tmpExternalId, _tmpType);
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            _tmp.setId(_tmpId);
            final boolean _tmpSyncStatus;
            final int _tmp_9;
            // Any non-zero sync_status becomes true, and 0 becomes false.
            _tmp_9 = _cursor.getInt(_cursorIndexOfSyncStatus);
            _tmpSyncStatus = _tmp_9 != 0;
            _tmp.setSyncStatus(_tmpSyncStatus);
            final String _tmp_10;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmp_10 = null;
            } else {
              _tmp_10 = _cursor.getString(_cursorIndexOfStatus);
            }
            // A NULL status column reaches Converters.toStatus as a Java null.
            _tmp.setStatus(Converters.toStatus(_tmp_10));
            final String _tmpState;
            if (_cursor.isNull(_cursorIndexOfState)) {
              _tmpState = null;
            } else {
              _tmpState = _cursor.getString(_cursorIndexOfState);
            }
            _tmp.setState(_tmpState);
            final Date _tmpCreatedAt;
            final Long _tmp_11;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmp_11 = null;
            } else {
              _tmp_11 = _cursor.getLong(_cursorIndexOfCreatedAt);
            }
            final Date _tmp_12 = Converters.fromTimestamp(_tmp_11);
            if (_tmp_12 == null) {
              throw new IllegalStateException("Expected non-null java.util.Date, but it was null.");
            } else {
              _tmpCreatedAt = _tmp_12;
            }
            _tmp.setCreatedAt(_tmpCreatedAt);
            final Date _tmpUpdatedAt;
            final Long _tmp_13;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmp_13 = null;
            } else {
              _tmp_13 = _cursor.getLong(_cursorIndexOfUpdatedAt);
            }
            final Date _tmp_14 = Converters.fromTimestamp(_tmp_13);
            if (_tmp_14 == null) {
              throw new IllegalStateException("Expected non-null java.util.Date, but it was null.");
            } else {
              _tmpUpdatedAt = _tmp_14;
            }
            _tmp.setUpdatedAt(_tmpUpdatedAt);
          }
          final Document _tmpDocument;
          final String _tmpKey_1;
          // The key is read again from id outside the customer branch, so every row looks up a
          // Document, including rows whose customer is null.
          _tmpKey_1 = _cursor.getString(_cursorIndexOfId);
          // Passing null as the default means an id with no entry in the map yields a null
          // Document instead of throwing.
          _tmpDocument = _tmpCollectionMap.getOrDefault(_tmpKey_1, null);
          // The constructor takes the Document first and the customer second. Either may be null.
          final CustomerWithDocument _item = new CustomerWithDocument(_tmpDocument, _tmp);
          _result.add(_item);
        }
        // mark transaction successful
        __db.setTransactionSuccessful();
        // Success is marked only after every row has been mapped. If a timestamp check throws,
        // this is skipped and endTransaction closes the transaction without it being marked
        // successful.
        return _result;
      } finally {
        // The cursor is closed before the statement is released. Both happen inside the
        // transaction, before the outer finally ends it.
        _cursor.close();
        // releases the query statement
        _statement.release();
      }
    } finally {
      // end transaction
      __db.endTransaction();
    }
  }
}
