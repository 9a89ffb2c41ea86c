/*
 * Turns the rows of one Room query into a list of CustomerWithDocument pairs, reading the cursor
 * twice inside a single database transaction. The first pass collects every row's id into an
 * ArrayMap and passes that map to KhataTransactionDaoImpl.fillDocumentMap. The second pass
 * rebuilds a KhataCustomer from each row's columns and pairs it with the Document that the same
 * map then holds under that row's id. The cursor is closed and the query released before the
 * transaction ends, whether call() returns or throws.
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

import androidx.collection.ArrayMap;
import kotlin.coroutines.Continuation;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;

import com.tech.bazaar.talnevik.room.entity.CustomerWithDocument;
import com.tech.bazaar.talnevik.room.entity.Document;
import com.tech.bazaar.talnevik.room.entity.KhataCustomer;

import app.khata.entity.PartyType;
import app.khata.language.LanguageOption;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Each instance wraps one query; call() releases that query in its finally block, so an instance
 * is meant to be called once.
 */
public final class CustomersWithDocumentsLoader implements Callable<List<CustomerWithDocument>> {
    /**
     * Supplies the database handle that opens the transaction and cursor, and the fillDocumentMap
     * step used to look up documents.
     */
    public final KhataTransactionDaoImpl database;

    /**
     * Already-bound query whose result columns must include every name looked up below, or the
     * index lookups throw.
     */
    public final RoomSQLiteQuery query;

    public CustomersWithDocumentsLoader(KhataTransactionDaoImpl database, RoomSQLiteQuery query) {
        this.database = database;
        this.query = query;
    }

  @Override
  public List<CustomerWithDocument> call() {
    final KhataTransactionDaoImpl __db = this.database;
    // Both cursor passes and the document lookup run inside this transaction, so the rows and
    // their documents are read together.
    __db.database.beginTransaction();
    try {
      // The cursor is walked twice, so it has to be repositioned between the passes.
      final Cursor _cursrr = DBUtil.query(__db.database, query, true);
      try {
        // Each column index is resolved once by name before any row is read; a missing column
        // makes the whole call throw before anything is built.
        final int _cursorIndexOfKhataId = CursorUtil.getColumnIndexOrThrow(_cursrr, "khata_id");
        final int _cursorIndexOfBusinessId = CursorUtil.getColumnIndexOrThrow(_cursrr, "business_id");
        final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursrr, "name");
        final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursrr, "phone");
        final int _cursorIndexOfAmountPayable = CursorUtil.getColumnIndexOrThrow(_cursrr, "amount_payable");
        final int _cursorIndexOfAmountReceivable = CursorUtil.getColumnIndexOrThrow(_cursrr, "amount_receivable");
        final int _cursorIndexOfSyncedCollectionDate = CursorUtil.getColumnIndexOrThrow(_cursrr, "synced_collection_date");
        final int _cursorIndexOfUnSyncedCollectionDate = CursorUtil.getColumnIndexOrThrow(_cursrr, "un_synced_collection_date");
        final int _cursorIndexOfLastUpdated = CursorUtil.getColumnIndexOrThrow(_cursrr, "last_updated");
        final int _cursorIndexOfLocale = CursorUtil.getColumnIndexOrThrow(_cursrr, "locale");
        final int _cursorIndexOfIsLanguageSelected = CursorUtil.getColumnIndexOrThrow(_cursrr, "is_language_selected");
        final int _cursorIndexOfExternalId = CursorUtil.getColumnIndexOrThrow(_cursrr, "external_id");
        final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursrr, "type");
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursrr, "id");
        final int _cursorIndexOfSyncStatus = CursorUtil.getColumnIndexOrThrow(_cursrr, "sync_status");
        final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursrr, "status");
        final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursrr, "state");
        final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursrr, "created_at");
        final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursrr, "updated_at");
        // Keys are row ids and values start as null. Repeated ids collapse to one key, so rows
        // with ids a, b, a give a map of two keys and one lookup each.
        final ArrayMap<String, Document> _collectionDocument = new ArrayMap<String, Document>();
        while (_cursrr.moveToNext()) {
          final String _tmpKey = _cursrr.getString(_cursorIndexOfId);
          _collectionDocument.put(_tmpKey, null);
        }
        // Moves back to before the first row so the second loop's first moveToNext lands on row 0
        // again; without this the second loop would read nothing.
        _cursrr.moveToPosition(-1);
        // Must run after the map holds every id and before the second pass, which reads each row's
        // Document back out of this same map.
        __db.fillDocumentMap(_collectionDocument);
        // The row count is only a starting capacity; the list grows by one entry per row in the
        // second pass.
        final List<CustomerWithDocument> _result = new ArrayList<CustomerWithDocument>(_cursrr.getCount());
        while (_cursrr.moveToNext()) {
          final KhataCustomer _tmpCustomer;
          // Only when all nineteen columns are NULL is the customer left null; a row still gets a
          // CustomerWithDocument, with the document looked up by its null id.
          if (_cursrr.isNull(_cursorIndexOfKhataId) && _cursrr.isNull(_cursorIndexOfBusinessId) && _cursrr.isNull(_cursorIndexOfName) && _cursrr.isNull(_cursorIndexOfPhone) && _cursrr.isNull(_cursorIndexOfAmountPayable) && _cursrr.isNull(_cursorIndexOfAmountReceivable) && _cursrr.isNull(_cursorIndexOfSyncedCollectionDate) && _cursrr.isNull(_cursorIndexOfUnSyncedCollectionDate) && _cursrr.isNull(_cursorIndexOfLastUpdated) && _cursrr.isNull(_cursorIndexOfLocale) && _cursrr.isNull(_cursorIndexOfIsLanguageSelected) && _cursrr.isNull(_cursorIndexOfExternalId) && _cursrr.isNull(_cursorIndexOfType) && _cursrr.isNull(_cursorIndexOfId) && _cursrr.isNull(_cursorIndexOfSyncStatus) && _cursrr.isNull(_cursorIndexOfStatus) && _cursrr.isNull(_cursorIndexOfState) && _cursrr.isNull(_cursorIndexOfCreatedAt) && _cursrr.isNull(_cursorIndexOfUpdatedAt)) {
            _tmpCustomer = null;
          } else {
            final String _tmpKhataId;
            if (_cursrr.isNull(_cursorIndexOfKhataId)) {
              _tmpKhataId = null;
            } else {
              _tmpKhataId = _cursrr.getString(_cursorIndexOfKhataId);
            }
            final String _tmpBusinessId;
            if (_cursrr.isNull(_cursorIndexOfBusinessId)) {
              _tmpBusinessId = null;
            } else {
              _tmpBusinessId = _cursrr.getString(_cursorIndexOfBusinessId);
            }
            final String _tmpName;
            if (_cursrr.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursrr.getString(_cursorIndexOfName);
            }
            final String _tmpPhone;
            if (_cursrr.isNull(_cursorIndexOfPhone)) {
              _tmpPhone = null;
            } else {
              _tmpPhone = _cursrr.getString(_cursorIndexOfPhone);
            }
            // Neither amount has an isNull check, so a NULL amount is read as a plain double
            // rather than kept as null.
            final double _tmpAmountPayable;
            _tmpAmountPayable = _cursrr.getDouble(_cursorIndexOfAmountPayable);
            final double _tmpAmountReceivable;
            _tmpAmountReceivable = _cursrr.getDouble(_cursorIndexOfAmountReceivable);
            final Date _tmpSyncedCollectionDate;
            final Long _tmp;
            if (_cursrr.isNull(_cursorIndexOfSyncedCollectionDate)) {
              _tmp = null;
            } else {
              _tmp = _cursrr.getLong(_cursorIndexOfSyncedCollectionDate);
            }
            // Timestamps are read as nullable Longs so a NULL column reaches the converter as null
            // rather than as zero.
            _tmpSyncedCollectionDate = Converters.fromTimestamp(_tmp);
            final Date _tmpUnSyncedCollectionDate;
            final Long _tmp_1;
            if (_cursrr.isNull(_cursorIndexOfUnSyncedCollectionDate)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursrr.getLong(_cursorIndexOfUnSyncedCollectionDate);
            }
            _tmpUnSyncedCollectionDate = Converters.fromTimestamp(_tmp_1);
            final Date _tmpLastUpdated;
            final Long _tmp_2;
            if (_cursrr.isNull(_cursorIndexOfLastUpdated)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursrr.getLong(_cursorIndexOfLastUpdated);
            }
            _tmpLastUpdated = Converters.fromTimestamp(_tmp_2);
            // The last-updated date must convert to a non-null Date; otherwise the call throws,
            // setTransactionSuccessful is skipped and the list is discarded.
            if (_tmpLastUpdated == null) {
              throw new IllegalStateException("Expected non-null java.util.Date, but it was null.");
            }
            final LanguageOption _tmpLocale;
            final String _tmp_3;
            if (_cursrr.isNull(_cursorIndexOfLocale)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursrr.getString(_cursorIndexOfLocale);
            }
            // The locale and party-type strings go to the converters as they are, including null
            // when the column is NULL.
            _tmpLocale = Converters.toLanguageOption(_tmp_3);
            final boolean _tmpIsLanguageSelected;
            final int _tmp_4;
            // The integer column becomes a boolean by testing for non-zero, so 0 gives false and 1
            // or 2 give true.
            _tmp_4 = _cursrr.getInt(_cursorIndexOfIsLanguageSelected);
            _tmpIsLanguageSelected = _tmp_4 != 0;
            final String _tmpExternalId;
            if (_cursrr.isNull(_cursorIndexOfExternalId)) {
              _tmpExternalId = null;
            } else {
              _tmpExternalId = _cursrr.getString(_cursorIndexOfExternalId);
            }
            final PartyType _tmpType;
            final String _tmp_5;
            if (_cursrr.isNull(_cursorIndexOfType)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursrr.getString(_cursorIndexOfType);
            }
            _tmpType = Converters.toPartyType(_tmp_5);
            // The constructor takes the customer columns; id, sync status, status, state and the
            // two timestamps are applied afterwards through setters.
            _tmpCustomer = new KhataCustomer(_tmpKhataId,_tmpBusinessId,_tmpName,_tmpPhone,_tmpAmountPayable,_tmpAmountReceivable,_tmpSyncedCollectionDate,_tmpUnSyncedCollectionDate,_tmpLastUpdated,_tmpLocale,_tmpIsLanguageSelected,_tmpExternalId,_tmpType);
            final String _tmpId;
            if (_cursrr.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursrr.getString(_cursorIndexOfId);
            }
            _tmpCustomer.setId(_tmpId);
            final boolean _tmpSyncStatus;
            final int _tmp_6;
            _tmp_6 = _cursrr.getInt(_cursorIndexOfSyncStatus);
            _tmpSyncStatus = _tmp_6 != 0;
            _tmpCustomer.setSyncStatus(_tmpSyncStatus);
            final String _tmp_7;
            if (_cursrr.isNull(_cursorIndexOfStatus)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursrr.getString(_cursorIndexOfStatus);
            }
            // The status column is converted with the same null-passing pattern before being set.
            _tmpCustomer.setStatus(Converters.toStatus(_tmp_7));
            final String _tmpState;
            if (_cursrr.isNull(_cursorIndexOfState)) {
              _tmpState = null;
            } else {
              _tmpState = _cursrr.getString(_cursorIndexOfState);
            }
            _tmpCustomer.setState(_tmpState);
            final Date _tmpCreatedAt;
            final Long _tmp_8;
            if (_cursrr.isNull(_cursorIndexOfCreatedAt)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursrr.getLong(_cursorIndexOfCreatedAt);
            }
            _tmpCreatedAt = Converters.fromTimestamp(_tmp_8);
            // Created and updated dates follow the same rule as last-updated: a null result aborts
            // the whole load.
            if (_tmpCreatedAt == null) {
              throw new IllegalStateException("Expected non-null java.util.Date, but it was null.");
            }
            _tmpCustomer.setCreatedAt(_tmpCreatedAt);
            final Date _tmpUpdatedAt;
            final Long _tmp_9;
            if (_cursrr.isNull(_cursorIndexOfUpdatedAt)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = _cursrr.getLong(_cursorIndexOfUpdatedAt);
            }
            _tmpUpdatedAt = Converters.fromTimestamp(_tmp_9);
            if (_tmpUpdatedAt == null) {
              throw new IllegalStateException("Expected non-null java.util.Date, but it was null.");
            }
            _tmpCustomer.setUpdatedAt(_tmpUpdatedAt);
          }
          // Looked up by the raw id column even for an all-null row, so a customer whose id had no
          // entry filled in gets a null document.
          final Document _tmpCollectionDocument_1 = _collectionDocument.getOrDefault(_cursrr.getString(_cursorIndexOfId), null);
          _result.add(new CustomerWithDocument(_tmpCollectionDocument_1, _tmpCustomer));
        }
        // Reached only after every row converted without throwing; endTransaction then commits
        // instead of rolling back.
        __db.database.setTransactionSuccessful();
        return _result;
      } finally {
        // The inner finally runs before the outer one, so the cursor is closed and the query
        // released before the transaction ends.
        _cursrr.close();
        query.release();
      }
    } finally {
      // Runs on every path; without setTransactionSuccessful having been reached, the transaction
      // is rolled back.
      __db.database.endTransaction();
    }
  }
}
