/*
 * Implements CashbookDao on a Room database. Each query method binds its arguments into a pooled
 * RoomSQLiteQuery and passes it, with a fresh CancellationSignal, to CoroutinesRoom.execute, which
 * runs a cursor-reading callable and resumes the caller with its result. The other methods pass
 * their arguments straight to a named callable that runs with the transaction flag set. Balances,
 * daily summaries and counts are computed in SQL from the amount and transaction_type columns, and
 * only ACTIVE rows are counted. populateBusinesses and populateCashbooks fill ArrayMaps keyed by
 * id. CashbookInsertAdapter writes Cashbook columns in the same order that populateCashbooks reads
 * them, and the two transaction adapters bind the same fifteen columns in one shared order.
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
import android.os.CancellationSignal;

import androidx.sqlite.db.SupportSQLiteStatement;


import app.khata.entity.CashbookBalance;
import app.khata.entity.CashbookRecord;

import app.model.Status;


import com.tech.bazaar.talnevik.room.entity.Business;
import com.tech.bazaar.talnevik.room.entity.Cashbook;
import com.tech.bazaar.talnevik.room.entity.CashbookTransaction;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * DAO over the Cashbook, CashbookTransaction and Business tables. Stored times are epoch
 * milliseconds, which is why the SQL divides by 1000 before 'unixepoch'. A null id is bound as SQL
 * NULL, and since "= NULL" is never true, such a call matches no rows instead of failing.
 */
public final class CashbookDaoImpl implements CashbookDao {
    /**
     * Passed to CoroutinesRoom.execute and DBUtil.query. Room takes from this database the
     * executor that runs each callable, and the transaction that wraps callables run with the flag
     * set to true.
     */
    public final RoomDatabase __db;
    public final Converters __converters = new Converters();
    /**
     * EntityInsertionAdapter builds its statement from createQuery() and reuses it across
     * entities, calling bind() once per object. Keeping one instance per DAO therefore means one
     * compiled INSERT OR REPLACE for Cashbook rows.
     */
    public final CashbookInsertAdapter __cashbookInsertAdapter;
    public final TransactionInsertAdapter __transactionInsertAdapter;
    /**
     * Holds the UPDATE OR ABORT statement for CashbookTransaction rows. Like the insert adapters,
     * it compiles its SQL from createQuery() and fills it through bind() for each entity.
     */
    public final TransactionUpdateAdapter __transactionUpdateAdapter;
    public final MarkCashbookSynced __markCashbookSynced;
    public final ArchiveTransaction __archiveTransaction;
    public final RestoreTransaction __restoreTransaction;
    public final ArchiveTransactionsInRange __archiveTransactionsInRange;

    /**
     * Every adapter and update statement binds against this same __db.
     */
    public CashbookDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        this.__cashbookInsertAdapter = new CashbookInsertAdapter(__db);
        this.__transactionInsertAdapter = new TransactionInsertAdapter(__db);
        new AtomicBoolean(false);
        this.__transactionUpdateAdapter = new TransactionUpdateAdapter(__db);
        this.__markCashbookSynced = new MarkCashbookSynced(__db);
        this.__archiveTransaction = new ArchiveTransaction(__db);
        this.__restoreTransaction = new RestoreTransaction(__db);
        this.__archiveTransactionsInRange = new ArchiveTransactionsInRange(__db);
    }

    @Override
    public Object updateCashbookName(String businessId, Continuation $completion) {
        // Loads one ACTIVE cashbook for businessId. There is no ORDER BY, so if several are
        // active, the query does not fix which one LIMIT 1 returns.
        final String _sql = "SELECT * FROM cashbook WHERE status = 'ACTIVE' AND business_id = ? LIMIT 1";
        // RoomSQLiteQuery.acquire takes a query object from Room's shared pool that can hold the
        // given number of arguments. That count must equal the number of '?' in _sql, which is one
        // here.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (businessId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, businessId);
        }
        // A fresh signal for each call lets CoroutinesRoom cancel the running query when the
        // calling coroutine is cancelled, instead of letting it finish unseen.
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        // The false flag runs CashbookLoader without opening a transaction. The statement bound
        // above is handed to it unchanged, together with this DAO instance.
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new CashbookLoader(this, _statement), $completion);
    }

    @Override
    public Object deleteCashbookEntries(List customers,
            Continuation $completion) {
        // The true flag wraps ReplaceCustomersCallable in a database transaction. If the callable
        // throws, any changes it made with customers are rolled back together rather than left
        // half done.
        return CoroutinesRoom.execute(__db, true, new ReplaceCustomersCallable(this, customers), $completion);
    }

    @Override
    public Object restoreLedger(final String externalId,
            Continuation $completion) {
        // The value arrives here as externalId and is passed unchanged to IdDeleteCallable. That
        // callable runs inside a transaction, like every callable given true in this class.
        return CoroutinesRoom.execute(__db, true, new IdDeleteCallable(this, externalId), $completion);
    }

    /**
     * Replaces each value in map with the Business row whose id equals its key, using one IN (...)
     * query over all keys. The caller owns map and reads the results from it afterwards. A key
     * with no row keeps whatever value it already had. The method queries on the calling thread
     * and opens no transaction of its own, so a caller that needs one consistent view must already
     * be inside one.
     */
    public final void populateBusinesses(final ArrayMap<String, Business> map) {
        final Set<String> __mapKeySet = map.keySet();
        // An empty map returns before any SQL is built, so no statement with an empty IN list and
        // zero arguments is ever prepared.
        if (__mapKeySet.isEmpty()) {
            return;
        }
        // Split oversized key sets into chunks of at most 999 bind arguments
        if (map.size() > 999) {
            // Worked example: 2,500 keys give chunks of 999, 999 and 502. Each chunk is filled by
            // a recursive call and then copied back into map.
            ArrayMap<String, Business> _tmpInnerMap = new ArrayMap<String, Business>(999);
            int _tmpIndex = 0;
            int _mapIndex = 0;
            final int _limit = map.size();
            // _mapIndex walks every key of map once in index order. _tmpIndex counts the keys in
            // the current chunk and resets to 0 after each full chunk of 999.
            while (_mapIndex < _limit) {
                // Chunk keys start out mapped to null and the whole chunk is copied back, so a key
                // with no matching row is left null in map.
                _tmpInnerMap.put(map.keyAt(_mapIndex), null);
                _mapIndex++;
                _tmpIndex++;
                if (_tmpIndex == 999) {
                    // The chunk now holds exactly 999 keys, which is not more than 999, so the
                    // recursive call takes the single-query branch below instead of splitting
                    // again.
                    populateBusinesses(_tmpInnerMap);
                    // Every chunk key came from map, so putAll only replaces values and never adds
                    // keys. map's size and keyAt order therefore stay as the loop above expects
                    // while it is still walking.
                    map.putAll((java.util.Map) _tmpInnerMap);
                    // A new map is started for the next chunk because the entries of the filled
                    // one have just been copied into map. Reusing it would carry old keys into the
                    // next query.
                    _tmpInnerMap = new ArrayMap<String, Business>(999);
                    _tmpIndex = 0;
                }
            }
            // Handles the remainder when the key count is not a multiple of 999.
            if (_tmpIndex > 0) {
                populateBusinesses(_tmpInnerMap);
                map.putAll((java.util.Map) _tmpInnerMap);
            }
            return;
        }
        // Columns are listed explicitly so the fixed indices further down can stand in for a
        // lookup by name. Only the key column id is looked up by name.
        final StringBuilder _stringBuilder = new StringBuilder("SELECT `title`,`type`,`business_name`,`other_business_name`,`business_key`,`cashbook_state`,`khata_state`,`external_id`,`last_updated`,`khata_customer_usn`,`khata_transaction_usn`,`sync_failed`,`id`,`sync_status`,`status`,`state`,`created_at`,`updated_at` FROM `Business` WHERE `id` IN (");
        final int _inputSize = __mapKeySet.size();
        // appendPlaceholders writes one '?' per key, separated by commas. For three keys the
        // finished SQL ends with IN (?,?,?).
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        // There is one argument slot per key and no other parameters. This count must equal the
        // number of bindings made in the loop below.
        final int _argCount = 0 + _inputSize;
        final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        // Arguments are bound from position 1 in key-set iteration order.
        for (String _item_1 : __mapKeySet) {
            // A null key is bound as NULL. Because id IN (NULL) matches nothing, a null key never
            // receives a row and keeps its current value.
            if (_item_1 == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindString(_argIndex, _item_1);
            }
            _argIndex++;
        }
        final Cursor _cursor = DBUtil.query(__db, _stmt, false);
        try {
            // For this SELECT list the lookup finds id at position 12. The value in that column is
            // the key used to find the map entry for each row.
            final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "id");
            // If the lookup for the "id" column gives -1, the method returns and map is unchanged.
            if (_itemKeyIndex == -1) {
                return;
            }
            // These indices are positions in the SELECT list above. Reordering or adding columns
            // there requires changing them to match.
            final int _cursorIndexOfTitle = 0;
            final int _cursorIndexOfType = 1;
            final int _cursorIndexOfBusinessName = 2;
            final int _cursorIndexOfOtherBusinessName = 3;
            final int _cursorIndexOfBusinessKey = 4;
            final int _cursorIndexOfCashbookState = 5;
            final int _cursorIndexOfKhataState = 6;
            final int _cursorIndexOfExternalId = 7;
            final int _cursorIndexOfLastUpdatedAt = 8;
            final int _cursorIndexOfKhataCustomerUsn = 9;
            final int _cursorIndexOfKhataTransactionUsn = 10;
            final int _cursorIndexOfSyncFailed = 11;
            final int _cursorIndexOfId = 12;
            final int _cursorIndexOfSyncStatus = 13;
            final int _cursorIndexOfStatus = 14;
            final int _cursorIndexOfState = 15;
            final int _cursorIndexOfCreatedAt = 16;
            final int _cursorIndexOfUpdatedAt = 17;
            // The query has no ORDER BY, so rows arrive in no fixed order. The outcome does not
            // depend on that order, because each row is stored under its own key.
            while (_cursor.moveToNext()) {
                // The key is read as text, so it must equal the requested key String exactly for
                // containsKey to match. No conversion or trimming happens.
                final String _tmpKey = _cursor.getString(_itemKeyIndex);
                // Rows whose id is not a requested key are skipped. A matching row replaces
                // whatever value that key held.
                if (map.containsKey(_tmpKey)) {
                    final Business _item_2;
                    final String _tmpTitle;
                    // Each nullable text column is copied as null when it is SQL NULL and as its
                    // String otherwise. The same pattern repeats for every text column that
                    // follows.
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
                    // last_updated is read into a boxed Long so that a NULL column reaches
                    // Converters.fromTimestamp as null rather than as 0.
                    final Long _tmp;
                    if (_cursor.isNull(_cursorIndexOfLastUpdatedAt)) {
                        _tmp = null;
                    } else {
                        _tmp = _cursor.getLong(_cursorIndexOfLastUpdatedAt);
                    }
                    // last_updated, created_at and updated_at are required. If a converted Date is
                    // null, IllegalStateException aborts the whole fill. Entries already put into
                    // map stay, and the finally block still closes the cursor.
                    final Date _tmpLastUpdatedAt;
                    _tmpLastUpdatedAt = Converters.fromTimestamp(_tmp);
                    if (_tmpLastUpdatedAt == null) {
                        throw new IllegalStateException("Expected non-null java.util.Date, but it was null.");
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
                    // Booleans are stored as integers, and any non-zero value reads as true.
                    final boolean _tmpSyncFailed;
                    final int _tmp_1;
                    _tmp_1 = _cursor.getInt(_cursorIndexOfSyncFailed);
                    _tmpSyncFailed = _tmp_1 != 0;
                    // The constructor takes the first twelve columns. The id, sync status, status,
                    // state and both timestamps are set afterwards through setters.
                    _item_2 = new Business(_tmpTitle,_tmpType,_tmpBusinessName,_tmpOtherBusinessName,_tmpBusinessKey,_tmpCashbookState,_tmpKhataState,_tmpExternalId,_tmpLastUpdatedAt,_tmpKhataCustomerUsn,_tmpKhataTransactionUsn,_tmpSyncFailed);
                    final String _tmpId;
                    if (_cursor.isNull(_cursorIndexOfId)) {
                        _tmpId = null;
                    } else {
                        _tmpId = _cursor.getString(_cursorIndexOfId);
                    }
                    // The id is set after construction because the constructor does not take it.
                    // Column 12 is the same column the key was read from, so the id equals
                    // _tmpKey.
                    _item_2.setId(_tmpId);
                    // sync_status follows the same integer-to-boolean rule as sync_failed. The
                    // value set here is what the sync_status = 0 queries in this class filter on.
                    final boolean _tmpSyncStatus;
                    final int _tmp_2;
                    _tmp_2 = _cursor.getInt(_cursorIndexOfSyncStatus);
                    _tmpSyncStatus = _tmp_2 != 0;
                    _item_2.setSyncStatus(_tmpSyncStatus);
                    final Status _tmpStatus;
                    final String _tmp_3;
                    if (_cursor.isNull(_cursorIndexOfStatus)) {
                        _tmp_3 = null;
                    } else {
                        _tmp_3 = _cursor.getString(_cursorIndexOfStatus);
                    }
                    // The status text, or null for a NULL column, goes through Converters.toStatus before
                    // setStatus.
                    _tmpStatus = Converters.toStatus(_tmp_3);
                    _item_2.setStatus(_tmpStatus);
                    final String _tmpState;
                    if (_cursor.isNull(_cursorIndexOfState)) {
                        _tmpState = null;
                    } else {
                        _tmpState = _cursor.getString(_cursorIndexOfState);
                    }
                    _item_2.setState(_tmpState);
                    final Date _tmpCreatedAt;
                    final Long _tmp_4;
                    if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
                        _tmp_4 = null;
                    } else {
                        _tmp_4 = _cursor.getLong(_cursorIndexOfCreatedAt);
                    }
                    _tmpCreatedAt = Converters.fromTimestamp(_tmp_4);
                    if (_tmpCreatedAt == null) {
                        throw new IllegalStateException("Expected non-null java.util.Date, but it was null.");
                    }
                    // created_at is set only after its null check, and the row is put into map
                    // only after both Date checks, so every Business placed in map carries
                    // non-null creation and update Dates.
                    _item_2.setCreatedAt(_tmpCreatedAt);
                    final Date _tmpUpdatedAt;
                    final Long _tmp_5;
                    if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
                        _tmp_5 = null;
                    } else {
                        _tmp_5 = _cursor.getLong(_cursorIndexOfUpdatedAt);
                    }
                    _tmpUpdatedAt = Converters.fromTimestamp(_tmp_5);
                    if (_tmpUpdatedAt == null) {
                        throw new IllegalStateException("Expected non-null java.util.Date, but it was null.");
                    }
                    _item_2.setUpdatedAt(_tmpUpdatedAt);
                    // put replaces the value held under this key, null or earlier. If two rows
                    // shared one id, the one read later would win.
                    map.put(_tmpKey, _item_2);
                }
            }
        } finally {
            _cursor.close();
        }
    }

    /**
     * Fills map, keyed by cashbook id, with Cashbook rows in the same way as populateBusinesses.
     * An empty map returns at once, more than 999 keys are split into recursive chunks, and
     * otherwise one IN (...) query with one argument per key is run. A key without a matching row
     * keeps its value.
     */
    public final void populateCashbooks(final ArrayMap<String, Cashbook> map) {
        final Set<String> __mapKeySet = map.keySet();
        if (__mapKeySet.isEmpty()) {
            return;
        }
        // Split oversized key sets into chunks of at most 999 bind arguments
        if (map.size() > 999) {
            // For 1,000 keys this gives one chunk of 999 during the loop and a remainder of 1,
            // which the check after the loop fills.
            ArrayMap<String, Cashbook> _tmpInnerMap = new ArrayMap<String, Cashbook>(999);
            int _tmpIndex = 0;
            int _mapIndex = 0;
            final int _limit = map.size();
            while (_mapIndex < _limit) {
                _tmpInnerMap.put(map.keyAt(_mapIndex), null);
                _mapIndex++;
                _tmpIndex++;
                if (_tmpIndex == 999) {
                    populateCashbooks(_tmpInnerMap);
                    // The values of the filled chunk overwrite the matching entries in map,
                    // including the nulls for keys the chunk query did not find.
                    map.putAll((java.util.Map) _tmpInnerMap);
                    _tmpInnerMap = new ArrayMap<String, Cashbook>(999);
                    _tmpIndex = 0;
                }
            }
            if (_tmpIndex > 0) {
                populateCashbooks(_tmpInnerMap);
                map.putAll((java.util.Map) _tmpInnerMap);
            }
            return;
        }
        // These nine columns appear in the same order as in CashbookInsertAdapter's INSERT, so
        // cursor indices 0 to 8 here match bind positions 1 to 9 there.
        final StringBuilder _stringBuilder = new StringBuilder("SELECT `business_id`,`cash_in_hand`,`external_id`,`id`,`sync_status`,`status`,`state`,`created_at`,`updated_at` FROM `Cashbook` WHERE `id` IN (");
        final int _inputSize = __mapKeySet.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final int _argCount = 0 + _inputSize;
        final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        for (String _item : __mapKeySet) {
            if (_item == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindString(_argIndex, _item);
            }
            _argIndex++;
        }
        final Cursor _cursor = DBUtil.query(__db, _stmt, false);
        try {
            // For this SELECT the id column is at position 3, so the lookup cannot fail while the
            // column list above stays unchanged.
            final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "id");
            if (_itemKeyIndex == -1) {
                return;
            }
            final int _cursorIndexOfBusinessId = 0;
            final int _cursorIndexOfCashInHand = 1;
            // Column 2 is external_id. It feeds the third Cashbook constructor argument, the same
            // value CashbookInsertAdapter writes from getNote().
            final int _cursorIndexOfNote = 2;
            final int _cursorIndexOfId = 3;
            final int _cursorIndexOfSyncStatus = 4;
            final int _cursorIndexOfStatus = 5;
            final int _cursorIndexOfState = 6;
            final int _cursorIndexOfCreatedAt = 7;
            final int _cursorIndexOfUpdatedAt = 8;
            while (_cursor.moveToNext()) {
                final String _tmpKey = _cursor.getString(_itemKeyIndex);
                if (map.containsKey(_tmpKey)) {
                    final Cashbook _item_1;
                    final String _tmpBusinessId;
                    if (_cursor.isNull(_cursorIndexOfBusinessId)) {
                        _tmpBusinessId = null;
                    } else {
                        _tmpBusinessId = _cursor.getString(_cursorIndexOfBusinessId);
                    }
                    final double _tmpAmount;
                    // cash_in_hand is read as a double with no null check, unlike the text
                    // columns.
                    _tmpAmount = _cursor.getDouble(_cursorIndexOfCashInHand);
                    final String _tmpNote;
                    if (_cursor.isNull(_cursorIndexOfNote)) {
                        _tmpNote = null;
                    } else {
                        _tmpNote = _cursor.getString(_cursorIndexOfNote);
                    }
                    // Only business_id, cash_in_hand and external_id go through the constructor.
                    // The id, sync status, status, state and both timestamps are set afterwards
                    // through setters.
                    _item_1 = new Cashbook(_tmpBusinessId,_tmpAmount,_tmpNote);
                    final String _tmpId;
                    if (_cursor.isNull(_cursorIndexOfId)) {
                        _tmpId = null;
                    } else {
                        _tmpId = _cursor.getString(_cursorIndexOfId);
                    }
                    _item_1.setId(_tmpId);
                    final boolean _tmpSyncStatus;
                    final int _tmp;
                    _tmp = _cursor.getInt(_cursorIndexOfSyncStatus);
                    _tmpSyncStatus = _tmp != 0;
                    _item_1.setSyncStatus(_tmpSyncStatus);
                    final Status _tmpStatus;
                    final String _tmp_1;
                    if (_cursor.isNull(_cursorIndexOfStatus)) {
                        _tmp_1 = null;
                    } else {
                        _tmp_1 = _cursor.getString(_cursorIndexOfStatus);
                    }
                    _tmpStatus = Converters.toStatus(_tmp_1);
                    _item_1.setStatus(_tmpStatus);
                    final String _tmpState;
                    if (_cursor.isNull(_cursorIndexOfState)) {
                        _tmpState = null;
                    } else {
                        _tmpState = _cursor.getString(_cursorIndexOfState);
                    }
                    _item_1.setState(_tmpState);
                    final Date _tmpCreatedAt;
                    final Long _tmp_2;
                    if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
                        _tmp_2 = null;
                    } else {
                        _tmp_2 = _cursor.getLong(_cursorIndexOfCreatedAt);
                    }
                    _tmpCreatedAt = Converters.fromTimestamp(_tmp_2);
                    // As in populateBusinesses, a null created or updated Date throws and ends the
                    // fill.
                    if (_tmpCreatedAt == null) {
                        throw new IllegalStateException("Expected non-null java.util.Date, but it was null.");
                    }
                    _item_1.setCreatedAt(_tmpCreatedAt);
                    final Date _tmpUpdatedAt;
                    final Long _tmp_3;
                    if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
                        _tmp_3 = null;
                    } else {
                        _tmp_3 = _cursor.getLong(_cursorIndexOfUpdatedAt);
                    }
                    _tmpUpdatedAt = Converters.fromTimestamp(_tmp_3);
                    if (_tmpUpdatedAt == null) {
                        throw new IllegalStateException("Expected non-null java.util.Date, but it was null.");
                    }
                    _item_1.setUpdatedAt(_tmpUpdatedAt);
                    map.put(_tmpKey, _item_1);
                }
            }
        } finally {
            _cursor.close();
        }
    }

    @Override
    public Object insertCashbook(
            Continuation continuation) {
        // Returns archived transactions whose last change falls on or after the date one month
        // ago. last_updated is in milliseconds, so 1,700,000,000,000 becomes 1,700,000,000 seconds
        // before 'unixepoch'. The 'YYYY-MM-DD' strings order like the dates, so the whole boundary
        // day is included.
        final String _sql = "SELECT * FROM CashbookTransaction WHERE status = 'ARCHIVED' AND date(last_updated/1000, 'unixepoch','localtime') >= date('now','-1 month')";
        // Zero arguments. SQLite computes the month window from 'now' each time the query runs, so
        // the same call returns different rows as time passes.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        // The true flag runs CashbookTransactionWithBusinessQuery inside a transaction, so all the
        // reads it makes see one database state.
        return CoroutinesRoom.execute(__db, true, _cancellationSignal, new CashbookTransactionWithBusinessQuery(this, _statement), continuation);
    }

    @Override
    public Object getCashbookTotal(long begin, long end, String bookId,
            Continuation $completion) {
        // Returns ACTIVE transactions of one cashbook with begin <= transaction_at <= end, newest
        // first. BETWEEN includes both ends, and begin and end must be epoch milliseconds like the
        // column.
        final String _sql = "SELECT * FROM cashbookTransaction WHERE status = 'ACTIVE' AND cashbook_id = ? AND transaction_at BETWEEN ? AND ? ORDER BY transaction_at DESC";
        // Three arguments, bound in the order they appear in the SQL: bookId first, then begin,
        // then end.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
        int _argIndex = 1;
        if (bookId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, bookId);
        }
        _argIndex = 2;
        // Example: begin 1,700,000,000,000 and end 1,700,086,399,999 cover one 24-hour span in
        // milliseconds, and transactions at either edge are included.
        _statement.bindLong(_argIndex, begin);
        _argIndex = 3;
        _statement.bindLong(_argIndex, end);
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        // Runs without a transaction. CashbookTransactionsLoader receives the statement with all
        // three arguments already bound.
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new CashbookTransactionsLoader(this, _statement), $completion);
    }

    @Override
    public Object updateCashbookNote(String cashKey,
            Continuation $completion) {
        // Looks up one transaction by its local id column, unlike deleteCashbookTransactions,
        // which matches external_id.
        final String _sql = "SELECT * FROM CashbookTransaction WHERE id = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // cashKey is bound without a null branch, so callers must pass a non-null id.
        _statement.bindString(_argIndex, cashKey);
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        // Runs outside a transaction. The interface declares a nullable result for this lookup,
        // which allows for an id with no row.
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new LoadCashbookTransactionCallable(this, _statement), $completion);
    }

    @Override
    public Object deleteCashbook(final String remark,
            Continuation $completion) {
        // Returns transactions of a business with sync_status 0, the value the archive and restore
        // statements reset to and MarkCashbookSynced replaces with 1 for cashbooks.
        final String _sql = "SELECT * FROM cashbookTransaction WHERE sync_status = 0 AND business_id = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (remark == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, remark);
        }
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        // The true flag opens a transaction around CashbookTransactionWithCashbookQuery, so its
        // reads share one consistent database state.
        return CoroutinesRoom.execute(__db, true, _cancellationSignal, new CashbookTransactionWithCashbookQuery(this, _statement), $completion);
    }

    @Override
    public Object deleteCashbookTransactions(final String cashbookId,
            Continuation $completion) {
        // Matches on external_id, not on the local id column.
        final String _sql = "SELECT * FROM CashbookTransaction WHERE external_id = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (cashbookId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, cashbookId);
        }
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        // The interface declares a non-null CashbookTransaction result for this lookup, so how a
        // missing external id is reported depends on CashbookTransactionQuery.
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new CashbookTransactionQuery(this, _statement), $completion);
    }

    /**
     * Days are grouped on local calendar dates. For example, transaction_at 1,700,000,123,456 ms
     * is divided to 1,700,000,123 s before 'unixepoch' and then shifted by 'localtime', so days
     * split at local midnight. The date column comes from one row of the group, so it carries a
     * time from that day rather than midnight.
     */
    @Override
    public Object getCashbookRecords(final String cashbookId,
            Continuation<? super List<CashbookRecord>> $completion) {
        // Daily summary for one cashbook: one row per local calendar day, newest first. Only 'IN'
        // counts as money in, and any other type counts as out. cash_in_hand is the running
        // balance of all ACTIVE transactions up to that day's latest transaction_at. Example: day
        // 1 with IN 500 and OUT 200, and day 2 with IN 100, gives day 2: cash_in_hand 400, balance
        // 100, cash_in 100, cash_out 0. Day 1 gives 300, 300, 500 and 200.
        final String _sql = "\n"
                + "        SELECT\n"
                + "        (SELECT sum(CASE WHEN transaction_type = 'IN' THEN amount ELSE -amount END )\n"
                + "        FROM cashbookTransaction AS table_one\n"
                + "        WHERE status = 'ACTIVE'\n"
                + "        AND cashbook_id = ?\n"
                + "        AND table_one.transaction_at <= max(table_two.transaction_at)) AS cash_in_hand,\n"
                + "        sum(CASE WHEN transaction_type = 'IN' THEN amount ELSE -amount END) AS balance,\n"
                + "        sum(CASE WHEN transaction_type = 'IN' THEN amount ELSE 0 END) AS cash_in,\n"
                + "        sum(CASE WHEN transaction_type = 'IN' THEN 0 ELSE amount END) AS cash_out,\n"
                + "        transaction_at AS date\n"
                + "        FROM\n"
                + "        (SELECT transaction_at,transaction_type,amount from cashbookTransaction\n"
                + "        WHERE status = 'ACTIVE'\n"
                + "        AND cashbook_id = ?) AS table_two\n"
                + "        GROUP BY date(transaction_at/1000, 'unixepoch','localtime')\n"
                + "        ORDER BY transaction_at DESC\n"
                + "        ";
        // Both placeholders take the same cashbookId. The first filters the running-total subquery
        // and the second filters the grouped rows.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        if (cashbookId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, cashbookId);
        }
        _argIndex = 2;
        if (cashbookId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, cashbookId);
        }
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<CashbookRecord>>() {
            @Override
            public List<CashbookRecord> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false);
                try {
                    // These indices follow the SELECT aliases, but the local names below do not.
                    // Column 0 (cash_in_hand) is read into _tmpAmountIn, and column 1 (balance) is
                    // read into _tmpAmountOut.
                    final int _cursorIndexOfCashInHand = 0;
                    final int _cursorIndexOfBalance = 1;
                    final int _cursorIndexOfAmountIn = 2;
                    final int _cursorIndexOfAmountOut = 3;
                    final int _cursorIndexOfTransactionAt = 4;
                    // The list is sized to the row count, which is the number of distinct local
                    // days that have ACTIVE transactions. A cashbook with none yields an empty
                    // list, not null.
                    final List<CashbookRecord> _result = new ArrayList<CashbookRecord>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final CashbookRecord _item;
                        final double _tmpAmountIn;
                        _tmpAmountIn = _cursor.getDouble(_cursorIndexOfCashInHand);
                        final double _tmpAmountOut;
                        _tmpAmountOut = _cursor.getDouble(_cursorIndexOfBalance);
                        final double _tmpDifference;
                        _tmpDifference = _cursor.getDouble(_cursorIndexOfAmountIn);
                        final double _tmpTotal;
                        _tmpTotal = _cursor.getDouble(_cursorIndexOfAmountOut);
                        final Date _tmpDate;
                        final Long _tmp;
                        if (_cursor.isNull(_cursorIndexOfTransactionAt)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getLong(_cursorIndexOfTransactionAt);
                        }
                        // Each day's transaction_at must convert to a non-null Date, or the whole
                        // list fails with IllegalStateException.
                        _tmpDate = Converters.fromTimestamp(_tmp);
                        if (_tmpDate == null) {
                            throw new IllegalStateException("Expected non-null java.util.Date, but it was null.");
                        }
                        // The constructor receives balance, cash_in_hand, cash_in, cash_out and
                        // date, in that order.
                        _item = new CashbookRecord(_tmpAmountOut,_tmpAmountIn,_tmpDifference,_tmpTotal,_tmpDate);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // The cursor is closed and _statement.release() is called on every exit, including
                    // when a row throws.
                    _cursor.close();
                    _statement.release();
                }
            }
        }, $completion);
    }

    @Override
    public Object insertCashbookTransaction(String transactionId, long start, long end, long update,
            Continuation $completion) {
        // The callable receives update first, then transactionId, start and end, an order
        // different from this method's parameters. It runs inside a transaction.
        return CoroutinesRoom.execute(__db, true, new ArchiveTransactionsInRangeCallable(this, update, transactionId, start, end), $completion);
    }

    @Override
    public Object countCashbookTransactions(final String remark,
            Continuation<? super Integer> $completion) {
        // count() without GROUP BY always yields one row holding 0 or more, so the null branches
        // below are not reached for this query.
        final String _sql = "SELECT count(id) FROM cashbookTransaction WHERE status = 'ACTIVE' AND cashbook_id = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (remark == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, remark);
        }
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
            @Override
            public Integer call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false);
                try {
                    final Integer _result;
                    if (_cursor.moveToFirst()) {
                        final Integer _tmp;
                        if (_cursor.isNull(0)) {
                            _tmp = null;
                        } else {
                            // For an unknown or null cashbook the single row holds 0, and that 0
                            // is what the caller receives.
                            _tmp = _cursor.getInt(0);
                        }
                        _result = _tmp;
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    _statement.release();
                }
            }
        }, $completion);
    }

    @Override
    public Object insertCashbookTransactions(List entries,
            Continuation $completion) {
        // The entries list goes unchanged to InsertCustomersCallable inside one transaction. If
        // the callable throws partway through, none of its changes in that transaction are kept.
        return CoroutinesRoom.execute(__db, true, new InsertCustomersCallable(this, entries), $completion);
    }

    @Override
    public Object updateCashbookTransactions(List entries,
            Continuation $completion) {
        // UpdateCashbookTransactionsCallable receives the whole list and runs in one transaction,
        // so the same all-or-nothing rule applies to its changes.
        return CoroutinesRoom.execute(__db, true, new UpdateCashbookTransactionsCallable(this, entries), $completion);
    }

    /**
     * Each day's cash_in_hand comes from the range-limited subquery, so it can differ from
     * getCashbookAmount for the same time. That method sums every ACTIVE row up to the bound, with
     * no lower limit.
     */
    @Override
    public Object getCashbookIncome(long start, long end, String bookId,
            Continuation $completion) {
        // Same daily summary as getCashbookRecords, but both parts are limited to [start, end].
        // Because the running-total subquery is limited too, cash_in_hand counts only from start.
        // With a net 1,000 before start and IN 100 on the first day inside the range, that day
        // shows 100, not 1,100.
        final String _sql = "\n"
                + "        SELECT\n"
                + "        (SELECT sum(CASE WHEN transaction_type = 'IN' THEN amount ELSE -amount END )\n"
                + "        FROM cashbookTransaction AS table_one\n"
                + "        WHERE status = 'ACTIVE'\n"
                + "        AND cashbook_id = ?\n"
                + "        AND transaction_at BETWEEN ? AND ?\n"
                + "        AND table_one.transaction_at <= max(table_two.transaction_at)) AS cash_in_hand,\n"
                + "        sum(CASE WHEN transaction_type = 'IN' THEN amount ELSE -amount END) AS balance,\n"
                + "        sum(CASE WHEN transaction_type = 'IN' THEN amount ELSE 0 END) AS cash_in,\n"
                + "        sum(CASE WHEN transaction_type = 'IN' THEN 0 ELSE amount END) AS cash_out,\n"
                + "        transaction_at AS date\n"
                + "        FROM\n"
                + "        (SELECT transaction_at,transaction_type,amount from cashbookTransaction\n"
                + "        WHERE status = 'ACTIVE'\n"
                + "        AND cashbook_id = ? AND transaction_at BETWEEN ? AND ?) AS table_two\n"
                + "        GROUP BY date(transaction_at/1000, 'unixepoch','localtime')\n"
                + "        ORDER BY transaction_at DESC\n"
                + "        ";
        // Six arguments: bookId, start and end for the subquery, then the same three again for the
        // grouped rows.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 6);
        int _argIndex = 1;
        if (bookId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, bookId);
        }
        _argIndex = 2;
        // start and end are epoch milliseconds, like transaction_at. If start is greater than end,
        // BETWEEN matches nothing and the result is an empty list.
        _statement.bindLong(_argIndex, start);
        _argIndex = 3;
        _statement.bindLong(_argIndex, end);
        _argIndex = 4;
        if (bookId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, bookId);
        }
        _argIndex = 5;
        _statement.bindLong(_argIndex, start);
        _argIndex = 6;
        _statement.bindLong(_argIndex, end);
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        // SummaryListLoader receives the six-argument statement and runs without a transaction.
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new SummaryListLoader(this, _statement), $completion);
    }

    @Override
    public Object updateCashbook(Cashbook update,
            Continuation $completion) {
        // The Cashbook is passed unchanged to InsertCashbookTask, which runs with the transaction
        // flag set.
        return CoroutinesRoom.execute(__db, true, new InsertCashbookTask(this, update), $completion);
    }

    @Override
    public Object clearCashbooks(Continuation $completion) {
        // EXISTS yields exactly one row: 1 if the table holds any transaction, otherwise 0.
        final String _sql = "SELECT EXISTS(SELECT * FROM CashbookTransaction)";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        // ExistsCallable reads the single 0-or-1 row, and the interface exposes that result as a
        // Boolean.
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new ExistsCallable(this, _statement), $completion);
    }

    @Override
    public Object getCashbookById(final String cashbookId,
            Continuation<? super CashbookBalance> $completion) {
        // Returns the IN and OUT totals for one cashbook. Unlike the net sums elsewhere, a type
        // other than 'IN' or 'OUT' counts in neither total.
        final String _sql = "SELECT sum(CASE WHEN transaction_type = 'IN' THEN amount ELSE 0 END ) AS total_in , sum(CASE WHEN transaction_type = 'OUT' THEN amount ELSE 0 END ) AS total_out FROM cashbookTransaction WHERE status = 'ACTIVE' AND cashbook_id = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (cashbookId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, cashbookId);
        }
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<CashbookBalance>() {
            @Override
            public CashbookBalance call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false);
                try {
                    final int _cursorIndexOfTotalCashin = 0;
                    final int _cursorIndexOfTotalCashout = 1;
                    final CashbookBalance _result;
                    // An aggregate without GROUP BY always returns one row, so this branch is
                    // taken even when no transaction matches. In that case both sums are SQL NULL.
                    if (_cursor.moveToFirst()) {
                        final double _tmpTotalCashin;
                        // Android's getDouble returns 0.0 for NULL, so a cashbook with no ACTIVE
                        // transactions yields totals of 0 and 0 rather than a null result.
                        _tmpTotalCashin = _cursor.getDouble(_cursorIndexOfTotalCashin);
                        final double _tmpTotalCashout;
                        _tmpTotalCashout = _cursor.getDouble(_cursorIndexOfTotalCashout);
                        _result = new CashbookBalance(_tmpTotalCashin,_tmpTotalCashout);
                    } else {
                        // This branch is not reached for this aggregate query. It would apply only
                        // to a cursor with no rows.
                        _result = null;
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    _statement.release();
                }
            }
        }, $completion);
    }

    @Override
    public Object updateCashbookTransaction(CashbookTransaction update,
            Continuation $completion) {
        // The transaction object is passed to InsertCashbookTransactionCallable, which runs with
        // the transaction flag set.
        return CoroutinesRoom.execute(__db, true, new InsertCashbookTransactionCallable(this, update), $completion);
    }

    @Override
    public Object updateCashbookOrder(final String transaction,
            Continuation $completion) {
        // Returns cashbooks of a business whose sync_status is still 0.
        final String _sql = "SELECT * FROM cashbook WHERE sync_status = 0 AND business_id = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (transaction == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, transaction);
        }
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        // Runs with the transaction flag set. CashbookWithBusinessListCallable receives the
        // statement with the business id bound.
        return CoroutinesRoom.execute(__db, true, _cancellationSignal, new CashbookWithBusinessListCallable(this, _statement), $completion);
    }

    @Override
    public Object getCashbookExpense(final long menuItems, final long start, final String amount,
            Continuation $completion) {
        // Same totals as getCashbookById, limited to an inclusive time range. By position,
        // menuItems binds the lower bound, start the upper bound, and amount the cashbook id.
        final String _sql = "SELECT sum(CASE WHEN transaction_type = 'IN' THEN amount ELSE 0 END ) AS total_in , sum(CASE WHEN transaction_type = 'OUT' THEN amount ELSE 0 END ) AS total_out FROM cashbookTransaction WHERE status = 'ACTIVE' AND cashbook_id = ? AND transaction_at BETWEEN ? AND ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
        int _argIndex = 1;
        if (amount == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, amount);
        }
        _argIndex = 2;
        // Example: menuItems 1,000 and start 2,000 keep rows where 1,000 <= transaction_at <=
        // 2,000. With the two values swapped, BETWEEN would match nothing.
        _statement.bindLong(_argIndex, menuItems);
        _argIndex = 3;
        _statement.bindLong(_argIndex, start);
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        // AmountTotalsQuery receives the three-argument statement and runs without a transaction.
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new AmountTotalsQuery(this, _statement), $completion);
    }

    @Override
    public Object getCashbookBalance(final long amount, long cashTxAt, String cashbookId,
            Continuation $completion) {
        // Net amount for one cashbook within an inclusive range, with IN minus every other type.
        // amount binds the lower bound and cashTxAt the upper bound.
        final String _sql = "SELECT sum(CASE WHEN transaction_type = 'IN' THEN amount ELSE -amount END ) FROM cashbookTransaction WHERE status = 'ACTIVE' AND cashbook_id = ? AND transaction_at BETWEEN ? AND ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
        int _argIndex = 1;
        if (cashbookId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, cashbookId);
        }
        _argIndex = 2;
        // If amount equals cashTxAt, only transactions at exactly that millisecond count. IN 300
        // and OUT 100 at that moment give a net of 200.
        _statement.bindLong(_argIndex, amount);
        _argIndex = 3;
        _statement.bindLong(_argIndex, cashTxAt);
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new TotalAmountQuery(this, _statement), $completion);
    }

    @Override
    public Object deleteAllCashbooks(Continuation $completion) {
        // One row: 1 if any cashbook exists, otherwise 0.
        final String _sql = "SELECT EXISTS(SELECT * FROM Cashbook)";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        // CashbookExistsQuery receives the statement. Like the EXISTS check on transactions, it
        // takes no arguments.
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new CashbookExistsQuery(this, _statement), $completion);
    }

    @Override
    public Object getCashbookAmount(final String cashbookId, long updatedAt,
            Continuation<? super Double> $completion) {
        // Balance as of updatedAt, inclusive. SUM over no rows is NULL, which the isNull check
        // turns into a null result rather than 0.
        final String _sql = "SELECT sum(CASE WHEN transaction_type = 'IN' THEN amount ELSE -amount END ) FROM cashbookTransaction WHERE status = 'ACTIVE' AND cashbook_id = ? AND transaction_at <= ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        if (cashbookId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, cashbookId);
        }
        _argIndex = 2;
        // Example: IN 500 at time 10 and OUT 200 at time 20 give 500 for updatedAt 15 and 300 for
        // updatedAt 20, because the bound is inclusive.
        _statement.bindLong(_argIndex, updatedAt);
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Double>() {
            @Override
            public Double call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false);
                try {
                    final Double _result;
                    if (_cursor.moveToFirst()) {
                        final Double _tmp;
                        if (_cursor.isNull(0)) {
                            _tmp = null;
                        } else {
                            // A non-NULL sum becomes a boxed Double. A balance that sums to zero
                            // comes back as 0.0, which is distinct from the null returned when no
                            // row matches.
                            _tmp = _cursor.getDouble(0);
                        }
                        _result = _tmp;
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    _statement.release();
                }
            }
        }, $completion);
    }

    @Override
    public Object updateCashbookStatus(String id,
            Continuation $completion) {
        // Looks up by the local id column, unlike deleteCashbookById, which matches external_id.
        final String _sql = "SELECT * FROM Cashbook WHERE id = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // id is bound without a null branch, so callers must pass a non-null id.
        _statement.bindString(_argIndex, id);
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        // CashbookSingleCallable runs outside a transaction. The interface declares a nullable
        // result for an id that has no row.
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new CashbookSingleCallable(this, _statement), $completion);
    }

    @Override
    public Object updateCashbookMeta(String status, final String totalAmount,
            final String businessId, Continuation $completion) {
        // Arguments arrive by position, so the interface's cashbookReferenceId, cashbookName and
        // cashbookType become status, totalAmount and businessId here. UpdateCustomerDetailsCall
        // receives them as totalAmount, businessId and status, inside a transaction.
        return CoroutinesRoom.execute(__db, true, new UpdateCustomerDetailsCall(this, totalAmount, businessId, status), $completion);
    }

    @Override
    public Object deleteCashbookById(final String cashbookId,
            Continuation $completion) {
        // Matches a cashbook by external_id rather than by id.
        final String _sql = "SELECT * FROM Cashbook WHERE external_id = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (cashbookId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, cashbookId);
        }
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        // CashbookFirstCallable receives the external-id query and runs outside a transaction.
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new CashbookFirstCallable(this, _statement), $completion);
    }

    @Override
    public Object updateCashbookSummary(final String businessId,
            Continuation $completion) {
        // Returns every cashbook of the business, whatever its status.
        final String _sql = "SELECT * FROM cashbook where business_id = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (businessId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, businessId);
        }
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        // CashbookListQuery receives the statement and runs outside a transaction. A business with
        // no cashbooks produces no rows.
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new CashbookListQuery(this, _statement), $completion);
    }

    @Override
    public Object updateCashbookAmount(String id, final long externalId,
            Continuation $completion) {
        // The long externalId goes to UpdateStatusByIdCall ahead of the String id, and the call
        // runs inside a transaction.
        return CoroutinesRoom.execute(__db, true, new UpdateStatusByIdCall(this, externalId, id), $completion);
    }

    @Override
    public Object updateCashbookRecord(CashbookTransaction amount,
            Continuation $completion) {
        // The transaction object is handed unchanged to InsertCashbookTransaction, which runs with
        // the transaction flag set.
        return CoroutinesRoom.execute(__db, true, new InsertCashbookTransaction(this, amount), $completion);
    }

    /**
     * Writes a full Cashbook row. With INSERT OR REPLACE, a row that conflicts on a key is
     * replaced instead of raising an error. Bind positions must follow the column list in createQuery().
     */
    final class CashbookInsertAdapter extends EntityInsertionAdapter {
        CashbookInsertAdapter(RoomDatabase db) {
            super(db);
        }

        @Override
        public final String createQuery() {
            // Nine columns and nine placeholders, and bind() fills positions 1 to 9 in this order.
            // Adding a column means adding a placeholder here and a bind step at the matching
            // position.
            return "INSERT OR REPLACE INTO `Cashbook` (`business_id`,`cash_in_hand`,`external_id`,`id`,`sync_status`,`status`,`state`,`created_at`,`updated_at`) VALUES (?,?,?,?,?,?,?,?,?)";
        }

        @Override
        public final void bind(SupportSQLiteStatement statement, Object entity) {
            // The cast expects a Cashbook. Any other object fails with ClassCastException before
            // anything is bound.
            final Cashbook value = (Cashbook) entity;
            int _argIndex = 1;
            if (value.getBusinessId() == null) {
                statement.bindNull(_argIndex);
            } else {
                statement.bindString(_argIndex, value.getBusinessId());
            }
            _argIndex = 2;
            // getAmount() is written to cash_in_hand as a double. populateCashbooks reads that
            // column back as the constructor's second argument.
            statement.bindDouble(_argIndex, value.getAmount());
            _argIndex = 3;
            // getNote() is stored in external_id, the column populateCashbooks reads back as the
            // third constructor argument.
            if (value.getNote() == null) {
                statement.bindNull(_argIndex);
            } else {
                statement.bindString(_argIndex, value.getNote());
            }
            _argIndex = 4;
            if (value.getId() == null) {
                statement.bindNull(_argIndex);
            } else {
                statement.bindString(_argIndex, value.getId());
            }
            _argIndex = 5;
            // The boolean is stored as 1 or 0, matching the != 0 check used when reading.
            statement.bindLong(_argIndex, value.getSyncStatus() ? 1L : 0L);
            _argIndex = 6;
            // Converters.fromStatus gives the text stored in status. The queries in this class
            // compare that column with 'ACTIVE' and 'ARCHIVED'.
            final String _tmp = Converters.fromStatus(value.getStatus());
            if (_tmp == null) {
                statement.bindNull(_argIndex);
            } else {
                statement.bindString(_argIndex, _tmp);
            }
            _argIndex = 7;
            if (value.getState() == null) {
                statement.bindNull(_argIndex);
            } else {
                statement.bindString(_argIndex, value.getState());
            }
            _argIndex = 8;
            // A null created Date is stored here as NULL without error. Reading that row back
            // through populateCashbooks then throws IllegalStateException.
            final Long _tmp_1 = Converters.dateToTimestamp(value.getCreatedAt());
            if (_tmp_1 == null) {
                statement.bindNull(_argIndex);
            } else {
                statement.bindLong(_argIndex, _tmp_1);
            }
            _argIndex = 9;
            final Long _tmp_2 = Converters.dateToTimestamp(value.getUpdatedAt());
            if (_tmp_2 == null) {
                statement.bindNull(_argIndex);
            } else {
                statement.bindLong(_argIndex, _tmp_2);
            }
        }
    }

    /**
     * Writes a full CashbookTransaction row, replacing any row that conflicts on a key. The
     * fifteen bind positions follow the column list in createQuery().
     */
    final class TransactionInsertAdapter extends EntityInsertionAdapter {
        TransactionInsertAdapter(RoomDatabase db) {
            super(db);
        }

        @Override
        public final String createQuery() {
            // Fifteen columns in a fixed order. TransactionUpdateAdapter sets the same fifteen in
            // the same order, so a column change has to be made in both adapters.
            return "INSERT OR REPLACE INTO `CashbookTransaction` (`cashbook_id`,`business_id`,`amount`,`transaction_at`,`transaction_type`,`notes`,`last_updated`,`transaction_mode`,`external_id`,`id`,`sync_status`,`status`,`state`,`created_at`,`updated_at`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
        }

        @Override
        public final void bind(SupportSQLiteStatement statement, Object entity) {
            // The cast expects a CashbookTransaction. Any other object fails with
            // ClassCastException before binding.
            final CashbookTransaction value = (CashbookTransaction) entity;
            int _argIndex = 1;
            if (value.getCashbookId() == null) {
                statement.bindNull(_argIndex);
            } else {
                statement.bindString(_argIndex, value.getCashbookId());
            }
            _argIndex = 2;
            if (value.getBusinessId() == null) {
                statement.bindNull(_argIndex);
            } else {
                statement.bindString(_argIndex, value.getBusinessId());
            }
            _argIndex = 3;
            // The sums add amount for 'IN' and subtract it for every other type. An OUT stored as
            // 200 therefore lowers a balance by 200, while one stored as -200 raises it.
            statement.bindDouble(_argIndex, value.getAmount());
            _argIndex = 4;
            // A null transaction Date is stored as NULL. Such a row fails every BETWEEN and <=
            // filter, so it is left out of the ranged totals and of getCashbookAmount.
            final Long _tmp = Converters.dateToTimestamp(value.getTransactionAt());
            if (_tmp == null) {
                statement.bindNull(_argIndex);
            } else {
                statement.bindLong(_argIndex, _tmp);
            }
            _argIndex = 5;
            // The stored text is the transaction type's name(), and the balance queries compare it
            // to 'IN' and 'OUT', so renaming those constants changes every sum.
            // getTransactionType() must not return null, or the call throws before binding.
            final String _tmp_1 = value.getTransactionType().name();
            if (_tmp_1 == null) {
                statement.bindNull(_argIndex);
            } else {
                statement.bindString(_argIndex, _tmp_1);
            }
            _argIndex = 6;
            // getRemark() is stored in the notes column.
            if (value.getRemark() == null) {
                statement.bindNull(_argIndex);
            } else {
                statement.bindString(_argIndex, value.getRemark());
            }
            _argIndex = 7;
            // last_updated is the column that insertCashbook's one-month ARCHIVED filter reads
            // after dividing it by 1000.
            final Long _tmp_2 = Converters.dateToTimestamp(value.getLastUpdated());
            if (_tmp_2 == null) {
                statement.bindNull(_argIndex);
            } else {
                statement.bindLong(_argIndex, _tmp_2);
            }
            _argIndex = 8;
            // Like the type, the mode is stored by name(), and a null mode throws here.
            final String _tmp_3 = value.getTransactionMode().name();
            if (_tmp_3 == null) {
                statement.bindNull(_argIndex);
            } else {
                statement.bindString(_argIndex, _tmp_3);
            }
            _argIndex = 9;
            // getRecordId() is stored in external_id, the column that deleteCashbookTransactions
            // matches on.
            if (value.getRecordId() == null) {
                statement.bindNull(_argIndex);
            } else {
                statement.bindString(_argIndex, value.getRecordId());
            }
            _argIndex = 10;
            if (value.getId() == null) {
                statement.bindNull(_argIndex);
            } else {
                statement.bindString(_argIndex, value.getId());
            }
            _argIndex = 11;
            // Stored as 1 or 0. deleteCashbook's query returns a business's transactions only
            // while this value is 0.
            statement.bindLong(_argIndex, value.getSyncStatus() ? 1L : 0L);
            _argIndex = 12;
            // Only a status whose converted text is 'ACTIVE' brings the row into the balance,
            // count and list queries. insertCashbook reads rows whose text is 'ARCHIVED'.
            final String _tmp_4 = Converters.fromStatus(value.getStatus());
            if (_tmp_4 == null) {
                statement.bindNull(_argIndex);
            } else {
                statement.bindString(_argIndex, _tmp_4);
            }
            _argIndex = 13;
            if (value.getState() == null) {
                statement.bindNull(_argIndex);
            } else {
                statement.bindString(_argIndex, value.getState());
            }
            _argIndex = 14;
            final Long _tmp_5 = Converters.dateToTimestamp(value.getCreatedAt());
            if (_tmp_5 == null) {
                statement.bindNull(_argIndex);
            } else {
                statement.bindLong(_argIndex, _tmp_5);
            }
            _argIndex = 15;
            final Long _tmp_6 = Converters.dateToTimestamp(value.getUpdatedAt());
            if (_tmp_6 == null) {
                statement.bindNull(_argIndex);
            } else {
                statement.bindLong(_argIndex, _tmp_6);
            }
        }
    }

    /**
     * Rewrites every column of the row selected by id. If no row matches, nothing changes. A
     * constraint failure aborts the statement rather than being ignored.
     */
    final class TransactionUpdateAdapter extends EntityDeletionOrUpdateAdapter {
        TransactionUpdateAdapter(RoomDatabase db) {
            super(db);
        }

        @Override
        public final String createQuery() {
            // The SET list repeats the insert column order and also assigns id. Arguments 10 and
            // 16 both come from getId(), so the id column keeps its value.
            return "UPDATE OR ABORT `CashbookTransaction` SET `cashbook_id` = ?,`business_id` = ?,`amount` = ?,`transaction_at` = ?,`transaction_type` = ?,`notes` = ?,`last_updated` = ?,`transaction_mode` = ?,`external_id` = ?,`id` = ?,`sync_status` = ?,`status` = ?,`state` = ?,`created_at` = ?,`updated_at` = ? WHERE `id` = ?";
        }

        @Override
        public final void bind(SupportSQLiteStatement statement, Object entity) {
            // As in the insert adapters, the entity must be a CashbookTransaction, or the cast
            // throws before binding.
            final CashbookTransaction value = (CashbookTransaction) entity;
            int _argIndex = 1;
            if (value.getCashbookId() == null) {
                statement.bindNull(_argIndex);
            } else {
                statement.bindString(_argIndex, value.getCashbookId());
            }
            _argIndex = 2;
            if (value.getBusinessId() == null) {
                statement.bindNull(_argIndex);
            } else {
                statement.bindString(_argIndex, value.getBusinessId());
            }
            _argIndex = 3;
            statement.bindDouble(_argIndex, value.getAmount());
            _argIndex = 4;
            final Long _tmp = Converters.dateToTimestamp(value.getTransactionAt());
            if (_tmp == null) {
                statement.bindNull(_argIndex);
            } else {
                statement.bindLong(_argIndex, _tmp);
            }
            _argIndex = 5;
            // Type and mode are again stored by name(), and a null value throws here, so an update
            // cannot clear either column.
            final String _tmp_1 = value.getTransactionType().name();
            if (_tmp_1 == null) {
                statement.bindNull(_argIndex);
            } else {
                statement.bindString(_argIndex, _tmp_1);
            }
            _argIndex = 6;
            if (value.getRemark() == null) {
                statement.bindNull(_argIndex);
            } else {
                statement.bindString(_argIndex, value.getRemark());
            }
            _argIndex = 7;
            final Long _tmp_2 = Converters.dateToTimestamp(value.getLastUpdated());
            if (_tmp_2 == null) {
                statement.bindNull(_argIndex);
            } else {
                statement.bindLong(_argIndex, _tmp_2);
            }
            _argIndex = 8;
            final String _tmp_3 = value.getTransactionMode().name();
            if (_tmp_3 == null) {
                statement.bindNull(_argIndex);
            } else {
                statement.bindString(_argIndex, _tmp_3);
            }
            _argIndex = 9;
            if (value.getRecordId() == null) {
                statement.bindNull(_argIndex);
            } else {
                statement.bindString(_argIndex, value.getRecordId());
            }
            _argIndex = 10;
            if (value.getId() == null) {
                statement.bindNull(_argIndex);
            } else {
                statement.bindString(_argIndex, value.getId());
            }
            _argIndex = 11;
            // sync_status is overwritten with the object's flag, so an update can move a row into
            // or out of the sync_status = 0 results of deleteCashbook.
            statement.bindLong(_argIndex, value.getSyncStatus() ? 1L : 0L);
            _argIndex = 12;
            final String _tmp_4 = Converters.fromStatus(value.getStatus());
            if (_tmp_4 == null) {
                statement.bindNull(_argIndex);
            } else {
                statement.bindString(_argIndex, _tmp_4);
            }
            _argIndex = 13;
            if (value.getState() == null) {
                statement.bindNull(_argIndex);
            } else {
                statement.bindString(_argIndex, value.getState());
            }
            _argIndex = 14;
            // A null created or updated Date overwrites the stored timestamp with NULL rather than
            // keeping the old value.
            final Long _tmp_5 = Converters.dateToTimestamp(value.getCreatedAt());
            if (_tmp_5 == null) {
                statement.bindNull(_argIndex);
            } else {
                statement.bindLong(_argIndex, _tmp_5);
            }
            _argIndex = 15;
            final Long _tmp_6 = Converters.dateToTimestamp(value.getUpdatedAt());
            if (_tmp_6 == null) {
                statement.bindNull(_argIndex);
            } else {
                statement.bindLong(_argIndex, _tmp_6);
            }
            // Argument 16 is the id again, this time for the WHERE clause. A null id is bound as
            // NULL and so updates no row.
            _argIndex = 16;
            if (value.getId() == null) {
                statement.bindNull(_argIndex);
            } else {
                statement.bindString(_argIndex, value.getId());
            }
        }
    }
}
