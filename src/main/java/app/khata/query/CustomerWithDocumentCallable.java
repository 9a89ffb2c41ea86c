/*
 * Builds a list that pairs each query row's customer with a related Document, all inside one
 * database transaction. call() opens the transaction on the owning DAO's database and runs the
 * query held in _statement. It then walks the cursor twice. The first pass collects each row's
 * "id" as a key in a map, and the map is handed to the DAO's fillDocumentMap. The second pass
 * builds a KhataCustomer from each row and looks up that row's Document in the map. Every path out
 * of call() closes the cursor, releases the statement and ends the transaction.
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
 * Reads every row of the query into a CustomerWithDocument, pairing the customer columns with the
 * Document found under that row's "id". All reads happen between __db.beginTransaction() and __db.endTransaction(), and setTransactionSuccessful() is
 * reached only after the whole list is built.
 */
public final class CustomerWithDocumentCallable implements Callable {
    /**
     * The query that call() runs; call() releases it in its inner finally block.
     */
    public final RoomSQLiteQuery _statement;
    /**
     * The owning DAO, which supplies both the database and fillDocumentMap.
     */
    public final KhataTransactionDaoImpl this$0;

    public CustomerWithDocumentCallable(KhataTransactionDaoImpl khataDao_Impl22, RoomSQLiteQuery roomSQLiteQuery) {
        this.this$0 = khataDao_Impl22;
        this._statement = roomSQLiteQuery;
    }

    @Override
    public final Object call() {
        RoomDatabase __db = this.this$0.database;
        // beginTransaction() sits outside the outer try, so the outer finally only ever calls
        // endTransaction() for a transaction that was actually opened.
        __db.beginTransaction();
        try {
            // This is the only reader in this package that passes true here and wraps the read in
            // beginTransaction() and endTransaction().
            Cursor _cursor = DBUtil.query(__db, this._statement, true);
            // The inner finally closes the cursor and releases the statement before the outer
            // finally ends the transaction, including when a row throws.
            try {
                // Each of these nineteen lookups throws before any row is read if the result set
                // lacks that column, so a missing column fails the whole call and nothing is
                // built.
                int _cursorIndexOfKhataId = CursorUtil.getColumnIndexOrThrow(_cursor, "khata_id");
                int _cursorIndexOfBusinessId = CursorUtil.getColumnIndexOrThrow(_cursor, "business_id");
                int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
                int _cursorIndexOfAmountPayable = CursorUtil.getColumnIndexOrThrow(_cursor, "amount_payable");
                int _cursorIndexOfAmountReceivable = CursorUtil.getColumnIndexOrThrow(_cursor, "amount_receivable");
                int _cursorIndexOfSyncedCollectionDate = CursorUtil.getColumnIndexOrThrow(_cursor, "synced_collection_date");
                int _cursorIndexOfUnSyncedCollectionDate = CursorUtil.getColumnIndexOrThrow(_cursor, "un_synced_collection_date");
                int _cursorIndexOfLastUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "last_updated");
                int _cursorIndexOfLocale = CursorUtil.getColumnIndexOrThrow(_cursor, "locale");
                int _cursorIndexOfIsLanguageSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "is_language_selected");
                int _cursorIndexOfExternalId = CursorUtil.getColumnIndexOrThrow(_cursor, "external_id");
                int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
                int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                int _cursorIndexOfSyncStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "sync_status");
                int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
                int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
                int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
                int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
                // Collect all ids first so the related documents are loaded in one pass.
                ArrayMap<String, Document> _collectionDocument_1 = new ArrayMap<>();
                // Repeated ids collapse into a single map key, so rows that share an id are all
                // given the same Document in the second pass.
                while (_cursor.moveToNext()) {
                    _collectionDocument_1.put(_cursor.getString(_cursorIndexOfId), null);
                }
                // Rewinds to before the first row. Without this, the second loop's first
                // moveToNext() would return false and the result would be an empty list.
                _cursor.moveToPosition(-1);
                // fillDocumentMap runs inside the same transaction and receives keys whose values
                // are all null. The second pass uses whatever value is stored under each id at
                // that point.
                this.this$0.fillDocumentMap(_collectionDocument_1);
                // Sized from getCount(). No row is skipped, so the list ends up with exactly one
                // element per cursor row, and an empty result gives an empty list.
                List<CustomerWithDocument> _result = new ArrayList(_cursor.getCount());
                while (_cursor.moveToNext()) {
                    KhataCustomer _tmpCustomer;
                    // The customer is null only when all nineteen columns are NULL. Such a row
                    // still produces a CustomerWithDocument, with a null customer and a Document
                    // looked up by its NULL id. If even one column is non-null, the else branch
                    // builds a customer and applies the date checks below.
                    if (_cursor.isNull(_cursorIndexOfKhataId) && _cursor.isNull(_cursorIndexOfBusinessId) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfPhone) && _cursor.isNull(_cursorIndexOfAmountPayable) && _cursor.isNull(_cursorIndexOfAmountReceivable) && _cursor.isNull(_cursorIndexOfSyncedCollectionDate) && _cursor.isNull(_cursorIndexOfUnSyncedCollectionDate) && _cursor.isNull(_cursorIndexOfLastUpdated) && _cursor.isNull(_cursorIndexOfLocale) && _cursor.isNull(_cursorIndexOfIsLanguageSelected) && _cursor.isNull(_cursorIndexOfExternalId) && _cursor.isNull(_cursorIndexOfType) && _cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfSyncStatus) && _cursor.isNull(_cursorIndexOfStatus) && _cursor.isNull(_cursorIndexOfState) && _cursor.isNull(_cursorIndexOfCreatedAt) && _cursor.isNull(_cursorIndexOfUpdatedAt)) {
                        _tmpCustomer = null;
                    } else {
                        String _tmpKhataId;
                        if (_cursor.isNull(_cursorIndexOfKhataId)) {
                            _tmpKhataId = null;
                        } else {
                            _tmpKhataId = _cursor.getString(_cursorIndexOfKhataId);
                        }
                        String _tmpBusinessId;
                        if (_cursor.isNull(_cursorIndexOfBusinessId)) {
                            _tmpBusinessId = null;
                        } else {
                            _tmpBusinessId = _cursor.getString(_cursorIndexOfBusinessId);
                        }
                        String _tmpName;
                        if (_cursor.isNull(_cursorIndexOfName)) {
                            _tmpName = null;
                        } else {
                            _tmpName = _cursor.getString(_cursorIndexOfName);
                        }
                        String _tmpPhone;
                        if (_cursor.isNull(_cursorIndexOfPhone)) {
                            _tmpPhone = null;
                        } else {
                            _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
                        }
                        // Both amounts are read with getDouble and, unlike the string columns,
                        // have no isNull check.
                        double _tmpAmountPayable = _cursor.getDouble(_cursorIndexOfAmountPayable);
                        double _tmpAmountReceivable = _cursor.getDouble(_cursorIndexOfAmountReceivable);
                        // The synced and unsynced collection dates go through fromTimestamp and
                        // reach the constructor as they come back, with no non-null check.
                        Long _tmp = _cursor.isNull(_cursorIndexOfSyncedCollectionDate) ? null : Long.valueOf(_cursor.getLong(_cursorIndexOfSyncedCollectionDate));
                        Date _tmpSyncedCollectionDate = Converters.fromTimestamp(_tmp);
                        Date _tmpUnSyncedCollectionDate = Converters.fromTimestamp(_cursor.isNull(_cursorIndexOfUnSyncedCollectionDate) ? null : Long.valueOf(_cursor.getLong(_cursorIndexOfUnSyncedCollectionDate)));
                        Date _tmpLastUpdated = Converters.fromTimestamp(_cursor.isNull(_cursorIndexOfLastUpdated) ? null : Long.valueOf(_cursor.getLong(_cursorIndexOfLastUpdated)));
                        // last_updated, created_at and updated_at must each convert to a non-null
                        // Date, checked in that order. The first one that fails throws
                        // IllegalStateException, which abandons the partly built list and leaves
                        // the transaction unmarked as successful.
                        if (_tmpLastUpdated != null) {
                            LanguageOption _tmpLocale = Converters.toLanguageOption(_cursor.isNull(_cursorIndexOfLocale) ? null : _cursor.getString(_cursorIndexOfLocale));
                            // Any nonzero integer means true: a stored 1 or 2 gives true, and 0
                            // gives false.
                            boolean _tmpIsLanguageSelected = _cursor.getInt(_cursorIndexOfIsLanguageSelected) != 0;
                            String _tmpExternalId;
                            if (_cursor.isNull(_cursorIndexOfExternalId)) {
                                _tmpExternalId = null;
                            } else {
                                _tmpExternalId = _cursor.getString(_cursorIndexOfExternalId);
                            }
                            // type, locale and status are turned into their enum-like types by
                            // Converters, and a NULL column passes null to the converter.
                            PartyType _tmpType = Converters.toPartyType(_cursor.isNull(_cursorIndexOfType) ? null : _cursor.getString(_cursorIndexOfType));
                            // The constructor takes thirteen columns. id, sync status, status,
                            // state and the two timestamps are set on the object afterwards.
                            _tmpCustomer = new KhataCustomer(_tmpKhataId, _tmpBusinessId, _tmpName, _tmpPhone, _tmpAmountPayable, _tmpAmountReceivable, _tmpSyncedCollectionDate, _tmpUnSyncedCollectionDate, _tmpLastUpdated, _tmpLocale, _tmpIsLanguageSelected, _tmpExternalId, _tmpType);
                            String _tmpId = null;
                            if (!_cursor.isNull(_cursorIndexOfId)) {
                                _tmpId = _cursor.getString(_cursorIndexOfId);
                            }
                            _tmpCustomer.setId(_tmpId);
                            // As with is_language_selected, a nonzero sync_status becomes true.
                            _tmpCustomer.setSyncStatus(_cursor.getInt(_cursorIndexOfSyncStatus) != 0);
                            _tmpCustomer.setStatus(Converters.toStatus(_cursor.isNull(_cursorIndexOfStatus) ? null : _cursor.getString(_cursorIndexOfStatus)));
                            _tmpCustomer.setState(_cursor.isNull(_cursorIndexOfState) ? null : _cursor.getString(_cursorIndexOfState));
                            Date _tmpCreatedAt = Converters.fromTimestamp(_cursor.isNull(_cursorIndexOfCreatedAt) ? null : Long.valueOf(_cursor.getLong(_cursorIndexOfCreatedAt)));
                            if (_tmpCreatedAt != null) {
                                _tmpCustomer.setCreatedAt(_tmpCreatedAt);
                                Date _tmpUpdatedAt = Converters.fromTimestamp(_cursor.isNull(_cursorIndexOfUpdatedAt) ? null : Long.valueOf(_cursor.getLong(_cursorIndexOfUpdatedAt)));
                                if (_tmpUpdatedAt != null) {
                                    _tmpCustomer.setUpdatedAt(_tmpUpdatedAt);
                                } else {
                                    throw new IllegalStateException("Expected non-null java.util.Date, but it was null.");
                                }
                            } else {
                                throw new IllegalStateException("Expected non-null java.util.Date, but it was null.");
                            }
                        } else {
                            throw new IllegalStateException("Expected non-null java.util.Date, but it was null.");
                        }
                    }
                    // The key is read from the same "id" column as in the first pass, so every row
                    // has an entry in the map. getOrDefault still gives null when the stored value
                    // is null.
                    Document _tmpDocument = _collectionDocument_1.getOrDefault(_cursor.getString(_cursorIndexOfId), null);
                    _result.add(new CustomerWithDocument(_tmpDocument, _tmpCustomer));
                }
                // This is skipped when any row throws, while the finally blocks below still close
                // the cursor, call release() and call endTransaction().
                __db.setTransactionSuccessful();
                return _result;
            } finally {
                _cursor.close();
                this._statement.release();
            }
        } finally {
            __db.endTransaction();
        }
    }
}
