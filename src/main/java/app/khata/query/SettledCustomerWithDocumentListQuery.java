/*
 * Reads KhataCustomer rows together with a Document per row and returns them as
 * CustomerWithDocument pairs, all within one database transaction. The cursor is walked twice. The
 * first pass collects each row's id column as a key in an ArrayMap with null values, and that map
 * is then passed to dao.fillDocumentMap. The second pass builds the customer from the row, looks
 * up the Document under the same id, and pairs the two. The cursor and query are released in an
 * inner finally block, and the transaction is marked successful only after every row has been
 * mapped.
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
import androidx.collection.ArrayMap;
import kotlin.coroutines.Continuation;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import com.tech.bazaar.talnevik.room.entity.CustomerWithDocument;
import com.tech.bazaar.talnevik.room.entity.Document;
import com.tech.bazaar.talnevik.room.entity.KhataCustomer;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

public final class SettledCustomerWithDocumentListQuery implements Callable {
  /**
   * Provides the database handle, the converters field and fillDocumentMap.
   */
  public final KhataTransactionDaoImpl dao;

  /**
   * Query run by call and released in the inner finally block; one instance serves one call.
   */
  public final RoomSQLiteQuery query;

  public SettledCustomerWithDocumentListQuery(final KhataTransactionDaoImpl dao, final RoomSQLiteQuery query) {
    this.dao = dao;
    this.query = query;
  }

  @Override
  public final Object call() {
    final List<CustomerWithDocument> _result;
    final RoomSQLiteQuery _param = this.query;
    final RoomDatabase _db = this.dao.database;
    final Converters converter = this.dao.converters;
    // The transaction is opened before the cursor, so both passes and the fillDocumentMap call run
    // inside it.
    _db.beginTransaction();
    try {
      // The true flag lets DBUtil copy the result into memory, which suits a cursor that is walked
      // twice.
      final Cursor _tmpCursor = DBUtil.query(_db, _param, true);
      try {
        // Nineteen column names are resolved up front; any one missing throws before either pass
        // runs.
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
        // Document keyed by the row's id value; every value starts as null.
        final ArrayMap<String, Document> _collectionDocument = new ArrayMap<String, Document>();
        while (_tmpCursor.moveToNext()) {
          // Read with no null check. Duplicate ids collapse into one map entry, so those rows will
          // share the same Document in the second pass.
          final String _tmpKey = _tmpCursor.getString(indexId);
          _collectionDocument.put(_tmpKey, null);
        }
        // Rewinds to before the first row. Without this step the next moveToNext would return
        // false and the result would be empty.
        _tmpCursor.moveToPosition(-1);
        // The map is handed over before the second pass, which then reads whatever Document values
        // it holds.
        dao.fillDocumentMap(_collectionDocument);
        // Sized from the row count, which counts rows even when their customer part ends up null.
        final ArrayList<CustomerWithDocument> _result_1 = new ArrayList<CustomerWithDocument>(_tmpCursor.getCount());
        while(_tmpCursor.moveToNext()) {
          final KhataCustomer _relation;
          boolean _tmpIsNull;
          // This chain stays true only while every column is NULL. For example, a NULL khata_id
          // with a non-null name sets the flag to false at the name check, so a customer is built.
          // Only a row where all nineteen columns are NULL leaves the relation null.
          _tmpIsNull = _tmpCursor.isNull(indexKhataId);
          if (_tmpIsNull) {
            _tmpIsNull = _tmpCursor.isNull(indexBusinessId);
          }
          if (_tmpIsNull) {
            _tmpIsNull = _tmpCursor.isNull(indexName);
          }
          if (_tmpIsNull) {
            _tmpIsNull = _tmpCursor.isNull(indexPhone);
          }
          if (_tmpIsNull) {
            _tmpIsNull = _tmpCursor.isNull(indexAmountPayable);
          }
          if (_tmpIsNull) {
            _tmpIsNull = _tmpCursor.isNull(indexAmountReceivable);
          }
          if (_tmpIsNull) {
            _tmpIsNull = _tmpCursor.isNull(indexSyncedCollectionDate);
          }
          if (_tmpIsNull) {
            _tmpIsNull = _tmpCursor.isNull(indexUnSyncedCollectionDate);
          }
          if (_tmpIsNull) {
            _tmpIsNull = _tmpCursor.isNull(indexLastUpdated);
          }
          if (_tmpIsNull) {
            _tmpIsNull = _tmpCursor.isNull(indexLocale);
          }
          if (_tmpIsNull) {
            _tmpIsNull = _tmpCursor.isNull(indexIsLanguageSelected);
          }
          if (_tmpIsNull) {
            _tmpIsNull = _tmpCursor.isNull(indexExternalId);
          }
          if (_tmpIsNull) {
            _tmpIsNull = _tmpCursor.isNull(indexType);
          }
          if (_tmpIsNull) {
            _tmpIsNull = _tmpCursor.isNull(indexId);
          }
          if (_tmpIsNull) {
            _tmpIsNull = _tmpCursor.isNull(indexSyncStatus);
          }
          if (_tmpIsNull) {
            _tmpIsNull = _tmpCursor.isNull(indexStatus);
          }
          if (_tmpIsNull) {
            _tmpIsNull = _tmpCursor.isNull(indexState);
          }
          if (_tmpIsNull) {
            _tmpIsNull = _tmpCursor.isNull(indexCreatedAt);
          }
          if (_tmpIsNull) {
            _tmpIsNull = _tmpCursor.isNull(indexUpdatedAt);
          }
          if (_tmpIsNull) {
            // A row with no customer data still produces a CustomerWithDocument, holding a null
            // customer.
            _relation = null;
          } else {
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
            // Amounts are read as primitive doubles without null checks.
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
            // Both collection dates may stay null; only last_updated, created_at and updated_at
            // are enforced below.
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
            if (_tmpLastUpdated == null) {
              // Throwing here skips setTransactionSuccessful, so the inner finally closes the
              // cursor and releases the query, then the outer finally ends the transaction without
              // success.
              throw new IllegalStateException("Expected non-null java.util.Date, but it was null.");
            }
            final LanguageOption _tmpLocale;
            final String _tmp_3;
            if (_tmpCursor.isNull(indexLocale)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _tmpCursor.getString(indexLocale);
            }
            _tmpLocale = Converters.toLanguageOption(_tmp_3);
            final boolean _tmpIsLanguageSelected;
            final int _tmp_4;
            _tmp_4 = _tmpCursor.getInt(indexIsLanguageSelected);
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
            _tmpType = Converters.toPartyType(_tmp_5);
            // Same thirteen-argument order as the plain customer list query; the base fields are
            // set through the setters below.
            _relation = new KhataCustomer(_tmpKhataId,_tmpBusinessId,_tmpName,_tmpPhone,_tmpAmountPayable,_tmpAmountReceivable,_tmpSyncedCollectionDate,_tmpUnSyncedCollectionDate,_tmpLastUpdated,_tmpLocale,_tmpIsLanguageSelected,_tmpExternalId,_tmpType);
            final String _tmpId;
            if (_tmpCursor.isNull(indexId)) {
              _tmpId = null;
            } else {
              _tmpId = _tmpCursor.getString(indexId);
            }
            _relation.setId(_tmpId);
            final boolean _tmpSyncStatus;
            final int _tmp_8;
            _tmp_8 = _tmpCursor.getInt(indexSyncStatus);
            _tmpSyncStatus = _tmp_8 != 0;
            _relation.setSyncStatus(_tmpSyncStatus);
            final String _tmp_9;
            if (_tmpCursor.isNull(indexStatus)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = _tmpCursor.getString(indexStatus);
            }
            _relation.setStatus(Converters.toStatus(_tmp_9));
            final String _tmpState;
            if (_tmpCursor.isNull(indexState)) {
              _tmpState = null;
            } else {
              _tmpState = _tmpCursor.getString(indexState);
            }
            _relation.setState(_tmpState);
            final Date _tmpCreatedAt;
            final Long _tmp_10;
            if (_tmpCursor.isNull(indexCreatedAt)) {
              _tmp_10 = null;
            } else {
              _tmp_10 = _tmpCursor.getLong(indexCreatedAt);
            }
            _tmpCreatedAt = Converters.fromTimestamp(_tmp_10);
            if (_tmpCreatedAt == null) {
              throw new IllegalStateException("Expected non-null java.util.Date, but it was null.");
            }
            _relation.setCreatedAt(_tmpCreatedAt);
            final Date _tmpUpdatedAt;
            final Long _tmp_11;
            if (_tmpCursor.isNull(indexUpdatedAt)) {
              _tmp_11 = null;
            } else {
              _tmp_11 = _tmpCursor.getLong(indexUpdatedAt);
            }
            _tmpUpdatedAt = Converters.fromTimestamp(_tmp_11);
            if (_tmpUpdatedAt == null) {
              throw new IllegalStateException("Expected non-null java.util.Date, but it was null.");
            }
            _relation.setUpdatedAt(_tmpUpdatedAt);
          }
          final Document _tmpDocument;
          final String _tmpKey_1;
          // The key is read again from the same id column as in the first pass, so the lookup
          // matches the entry made for this row.
          _tmpKey_1 = _tmpCursor.getString(indexId);
          // getOrDefault gives null both when no Document was stored and when the key is absent.
          _tmpDocument = _collectionDocument.getOrDefault(_tmpKey_1, null);
          final CustomerWithDocument _item;
          // Argument order is the document first, then the customer.
          _item = new CustomerWithDocument(_tmpDocument,_relation);
          _result_1.add(_item);
        }
        _result = _result_1;
        // Marked only after the loop finishes, so any exception in building a row ends the
        // transaction unsuccessfully.
        _db.setTransactionSuccessful();
      } finally {
        // Runs before the outer finally, so the cursor is closed and the query released before the
        // transaction ends.
        _tmpCursor.close();
        _param.release();
      }
    } finally {
      _db.endTransaction();
    }
    // Returned after endTransaction; the variable is always assigned here, because any failure
    // leaves the method by exception.
    return _result;
  }
}
