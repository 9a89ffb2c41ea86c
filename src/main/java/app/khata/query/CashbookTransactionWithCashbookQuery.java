/*
 * Runs a Room query inside a database transaction and returns one CashbookTransactionWithCashbook
 * per cursor row, pairing the row's transaction fields with the Cashbook matching its cashbook_id.
 * The cursor is walked twice. The first pass gathers cashbook_id keys into an ArrayMap, which the
 * DAO's populateCashbooks fills in place. After a rewind, the second pass builds each transaction
 * and looks up its cashbook in that map. The transaction is marked successful only after every row
 * is mapped. The cursor is closed and the query released in an inner finally, which runs before
 * endTransaction.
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

import androidx.collection.ArrayMap;
import kotlin.coroutines.Continuation;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;

import app.model.EntryType;
import app.model.PaymentMode;
import com.tech.bazaar.talnevik.room.entity.Cashbook;
import com.tech.bazaar.talnevik.room.entity.CashbookTransaction;
import com.tech.bazaar.talnevik.room.entity.CashbookTransactionWithCashbook;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * The result has one entry per cursor row, in cursor order; an empty cursor yields an empty list.
 */
public final class CashbookTransactionWithCashbookQuery implements Callable<List<CashbookTransactionWithCashbook>> {

    /**
     * Prepared query with its arguments bound; released at the end of call.
     */
    public final RoomSQLiteQuery query;
    /**
     * Provides the database through __db and the populateCashbooks step that fills in the related
     * cashbooks.
     */
    public final CashbookDaoImpl dao;

    public CashbookTransactionWithCashbookQuery(CashbookDaoImpl cashbookDao2, RoomSQLiteQuery query) {
        this.dao = cashbookDao2;
        this.query = query;
    }

    /**
     * Returns the mapped list. If a column is missing or a date converts to null, the exception
     * escapes, nothing is returned, and the transaction ends without being marked successful.
     */
    @Override
    public final List<CashbookTransactionWithCashbook> call() throws Exception {
        CashbookDaoImpl cashbookDao2 = this.dao;
        RoomDatabase roomDatabase = cashbookDao2.__db;
        RoomSQLiteQuery roomSQLiteQuery = this.query;
        // Started before the query so that the main read and the populateCashbooks call both run
        // inside one transaction.
        roomDatabase.beginTransaction();

        try {
            Cursor it = DBUtil.query(roomDatabase, roomSQLiteQuery, true);

            try {
                // Column indexes are looked up once by name; both passes over the cursor reuse
                // them.
                int _cursorIndexOfcashbookId = CursorUtil.getColumnIndexOrThrow(it, "cashbook_id");
                int _cursorIndexOfbusinessId = CursorUtil.getColumnIndexOrThrow(it, "business_id");
                int _cursorIndexOfamount = CursorUtil.getColumnIndexOrThrow(it, "amount");
                int _cursorIndexOftimestamp = CursorUtil.getColumnIndexOrThrow(it, "transaction_at");
                int _cursorIndexOfentryType = CursorUtil.getColumnIndexOrThrow(it, "transaction_type");
                int _cursorIndexOfnarration = CursorUtil.getColumnIndexOrThrow(it, "notes");
                int _cursorIndexOfvoucher = CursorUtil.getColumnIndexOrThrow(it, "last_updated");

                int _cursorIndexOfpaymentMode = CursorUtil.getColumnIndexOrThrow(it, "transaction_mode");
                int _cursorIndexOfexternalId = CursorUtil.getColumnIndexOrThrow(it, "external_id");
                int _cursorIndexOfid = CursorUtil.getColumnIndexOrThrow(it, "id");
                int _cursorIndexOfisSynced = CursorUtil.getColumnIndexOrThrow(it, "sync_status");
                int _cursorIndexOfstatus = CursorUtil.getColumnIndexOrThrow(it, "status");
                int _cursorIndexOfstate = CursorUtil.getColumnIndexOrThrow(it, "state");
                int _cursorIndexOfcreatedAt = CursorUtil.getColumnIndexOrThrow(it, "created_at");

                int _cursorIndexOfupdatedAt = CursorUtil.getColumnIndexOrThrow(it, "updated_at");
                // Keys are cashbook_id strings with values that start as null. Repeated ids share
                // one key: rows with ids "a", "a", "b" give two keys.
                ArrayMap<String, Cashbook> _collectionCashbook = new ArrayMap<>();

                // collect the cashbook keys first so the related cashbooks can be loaded in one go
                while (it.moveToNext()) {
                    String cashbookKey = it.getString(_cursorIndexOfcashbookId);
                    // Putting an existing key again leaves a single entry, so each cashbook is
                    // looked up once, however many rows reference it.
                    _collectionCashbook.put(cashbookKey, null);
                }

                // Rewinds to before the first row so the second moveToNext loop starts at row 0;
                // without it, the second loop would see no rows.
                it.moveToPosition(-1);
                // Fills the map's values in place; any key still mapped to null afterwards gives
                // its rows a null cashbook below.
                cashbookDao2.populateCashbooks(_collectionCashbook);

                // Sized to the row count, since every row adds exactly one element.
                ArrayList<CashbookTransactionWithCashbook> result = new ArrayList<>(it.getCount());
                while (it.moveToNext()) {
                    CashbookTransaction _tmpCashbookTransaction;
                    // the embedded transaction is null only when all of its columns are null
                    if (!it.isNull(_cursorIndexOfcashbookId)
                            || !it.isNull(_cursorIndexOfbusinessId)
                            || !it.isNull(_cursorIndexOfamount)
                            || !it.isNull(_cursorIndexOftimestamp)
                            || !it.isNull(_cursorIndexOfentryType)
                            || !it.isNull(_cursorIndexOfnarration)
                            || !it.isNull(_cursorIndexOfvoucher)
                            || !it.isNull(_cursorIndexOfpaymentMode)
                            || !it.isNull(_cursorIndexOfexternalId)
                            || !it.isNull(_cursorIndexOfid)
                            || !it.isNull(_cursorIndexOfisSynced)
                            || !it.isNull(_cursorIndexOfstatus)
                            || !it.isNull(_cursorIndexOfstate)
                            || !it.isNull(_cursorIndexOfcreatedAt)
                            || !it.isNull(_cursorIndexOfupdatedAt)) {
                        // Each column is still checked for NULL on its own, because a row passes
                        // the check above as soon as any one of its fifteen columns is non-null.
                        String _tmpCashbookId;
                        if (it.isNull(_cursorIndexOfcashbookId)) {
                            _tmpCashbookId = null;
                        } else {
                            String cashbookIdValue = it.getString(_cursorIndexOfcashbookId);
                            _tmpCashbookId = cashbookIdValue;
                        }

                        String _tmpBusinessId;
                        if (it.isNull(_cursorIndexOfbusinessId)) {
                            _tmpBusinessId = null;
                        } else {
                            String businessIdValue = it.getString(_cursorIndexOfbusinessId);
                            _tmpBusinessId = businessIdValue;
                        }

                        // Amount is read straight into a primitive double, with no boxed null
                        // step.
                        double _tmpAmount = it.getDouble(_cursorIndexOfamount);
                        Date _tmpTimestamp;

                        // Read as a boxed Long so a SQL NULL reaches the converter as null rather
                        // than 0.
                        Long timestampMillis = it.isNull(_cursorIndexOftimestamp) ? null : it.getLong(_cursorIndexOftimestamp);
                        Date convertedDate = Converters.fromTimestamp(timestampMillis);

                        // One unconvertible date aborts the whole list, not just this row; the
                        // finally blocks still close the cursor and end the transaction.
                        if (convertedDate == null) {
                            throw new IllegalStateException("Expected non-null java.util.Date, but it was null.");
                        }
                        Date date = convertedDate;
                        _tmpTimestamp = date;


                        String entryTypeValue;
                        if (it.isNull(_cursorIndexOfentryType)) {
                            entryTypeValue = null;
                        } else {
                            entryTypeValue = it.getString(_cursorIndexOfentryType);
                        }

                        // The stored text, or null, is mapped by Converters.toEntryType.
                        EntryType _tmpEntryType = Converters.toEntryType(entryTypeValue);
                        String _tmpNarration;

                        if (it.isNull(_cursorIndexOfnarration)) {
                            _tmpNarration = null;
                        } else {
                            String narrationValue = it.getString(_cursorIndexOfnarration);
                            _tmpNarration = narrationValue;
                        }

                        Date _tmpVoucher;
                        Long voucherMillis = it.isNull(_cursorIndexOfvoucher) ? null : it.getLong(_cursorIndexOfvoucher);

                        convertedDate = Converters.fromTimestamp(voucherMillis);

                        if (convertedDate == null) {
                            throw new IllegalStateException("Expected non-null java.util.Date, but it was null.");
                        }

                        Date date2 = convertedDate;
                        _tmpVoucher = date2;

                        PaymentMode _tmpPaymentMode;
                        String paymentModeValue;
                        if (it.isNull(_cursorIndexOfpaymentMode)) {
                            paymentModeValue = null;
                        } else {
                            paymentModeValue = it.getString(_cursorIndexOfpaymentMode);
                        }

                        _tmpPaymentMode = Converters.toPaymentMode(paymentModeValue);
                        String _tmpExternalId;

                        if (it.isNull(_cursorIndexOfexternalId)) {
                            _tmpExternalId = null;
                        } else {
                            String externalIdValue = it.getString(_cursorIndexOfexternalId);
                            _tmpExternalId = externalIdValue;
                        }

                        // Only these nine values go through the constructor; the id, sync flag,
                        // status, state and both timestamps are set afterwards.
                        _tmpCashbookTransaction = new CashbookTransaction(_tmpCashbookId,
                                _tmpBusinessId,
                                _tmpAmount,
                                _tmpTimestamp,
                                _tmpEntryType,
                                _tmpNarration,
                                _tmpVoucher,
                                _tmpPaymentMode,
                                _tmpExternalId);

                        String idValue;
                        if (it.isNull(_cursorIndexOfid)) {
                            idValue = null;
                        } else {
                            idValue = it.getString(_cursorIndexOfid);
                        }
                        _tmpCashbookTransaction.setId(idValue);

                        boolean isSynced;
                        // Any nonzero integer counts as synced: 1 gives true, 0 gives false.
                        if (it.getInt(_cursorIndexOfisSynced) != 0) {
                            isSynced = true;
                        } else {
                            isSynced = false;
                        }

                        _tmpCashbookTransaction.setSyncStatus(isSynced);

                        String statusValue;
                        if (it.isNull(_cursorIndexOfstatus)) {
                            statusValue = null;
                        } else {
                            statusValue = it.getString(_cursorIndexOfstatus);
                        }
                        // Status text is mapped through Converters.toStatus before being stored.
                        _tmpCashbookTransaction.setStatus(Converters.toStatus(statusValue));
                        String stateValue;
                        if (it.isNull(_cursorIndexOfstate)) {
                            stateValue = null;
                        } else {
                            stateValue = it.getString(_cursorIndexOfstate);
                        }
                        _tmpCashbookTransaction.setState(stateValue);

                        Date _tmpCreatedAt;
                        // created_at and updated_at follow the same boxed read and null check as
                        // transaction_at.
                        Long dateMillis = it.isNull(_cursorIndexOfcreatedAt) ? null : it.getLong(_cursorIndexOfcreatedAt);
                        convertedDate = Converters.fromTimestamp(dateMillis);

                        if (convertedDate == null) {
                            throw new IllegalStateException("Expected non-null java.util.Date, but it was null.");
                        }

                        Date date3 = convertedDate;
                        _tmpCreatedAt = date3;
                        _tmpCashbookTransaction.setCreatedAt(_tmpCreatedAt);

                        Date _tmpUpdatedAt;

                        dateMillis = it.isNull(_cursorIndexOfupdatedAt) ? null : it.getLong(_cursorIndexOfupdatedAt);

                        convertedDate = Converters.fromTimestamp(dateMillis);

                        if (convertedDate == null) {
                            throw new IllegalStateException("Expected non-null java.util.Date, but it was null.");
                        }

                        Date date4 = convertedDate;
                        _tmpUpdatedAt = date4;
                        _tmpCashbookTransaction.setUpdatedAt(_tmpUpdatedAt);
                    } else {
                        // A row whose fifteen transaction columns are all NULL still produces a
                        // pair, with a null transaction.
                        _tmpCashbookTransaction = null;
                    }
                    // Uses the same cashbook_id read as the first pass. This lookup runs even when
                    // the transaction half is null, and yields null if populateCashbooks left no
                    // value for the key.
                    Cashbook _tmpCashbook = _collectionCashbook.getOrDefault(it.getString(_cursorIndexOfcashbookId), null);

                    // One pair per row, so the list size equals the cursor's row count.
                    result.add(new CashbookTransactionWithCashbook(_tmpCashbookTransaction,
                            _tmpCashbook));
                }

                // Reached only if every row mapped without throwing; the outer finally's
                // endTransaction then commits.
                roomDatabase.setTransactionSuccessful();
                return result;
            } finally {
                // This inner finally closes the cursor and releases the query before the outer one
                // ends the transaction.
                it.close();
                roomSQLiteQuery.release();
            }
        } finally {
            // Runs on every path; if setTransactionSuccessful was not reached, ending the
            // transaction rolls it back.
            roomDatabase.endTransaction();
        }
    }
}
