/*
 * Runs a prepared Room query and turns every cursor row into a TransactionWithBalance, pairing the
 * row's balance column with a KhataTransaction built from the remaining fifteen columns. The
 * transaction half is null when all fifteen of those columns are NULL; the balance is read for
 * every row. There is no explicit transaction. Each column index is looked up once by name before
 * the loop. The cursor is closed and the query released in a finally block, even if a date
 * converts to null and the call throws.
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

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;

import app.khata.entity.TransactionWithBalance;
import app.model.EntryType;
import app.model.PaymentMode;
import com.tech.bazaar.talnevik.room.entity.KhataTransaction;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * The result has one element per cursor row, in cursor order; an empty cursor gives an empty list.
 */
public final class KhataTransactionWithBalanceQuery implements Callable<List<TransactionWithBalance>> {

    /**
     * Prepared query with its arguments bound; released when call finishes.
     */
    public final RoomSQLiteQuery query;
    /**
     * Supplies the RoomDatabase through its database field.
     */
    public final KhataTransactionDaoImpl dao;

    public KhataTransactionWithBalanceQuery(KhataTransactionDaoImpl dao, RoomSQLiteQuery query) {
        this.dao = dao;
        this.query = query;
    }

    /**
     * Returns the list, or throws if a column is missing or any date column converts to null; in
     * that case no partial list is returned.
     */
    @Override
    public final List<TransactionWithBalance> call() {
        KhataTransactionDaoImpl khataDao = this.dao;
        RoomDatabase _db = khataDao.database;
        // Runs outside a transaction; the finally block closes the cursor it returns.
        Cursor it = DBUtil.query(_db, this.query, false);

        try {
            // balance is looked up alongside the entity columns but sits outside the entity, so it
            // is not part of the all-NULL check below.
            int _cursorIndexOfBalance = CursorUtil.getColumnIndexOrThrow(it, "balance");
            int _cursorIndexOfKhataCustomerId = CursorUtil.getColumnIndexOrThrow(it, "khata_customer_id");

            int _cursorIndexOfBusinessId = CursorUtil.getColumnIndexOrThrow(it, "business_id");
            int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(it, "amount");
            int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(it, "transaction_at");
            int _cursorIndexOfEntryType = CursorUtil.getColumnIndexOrThrow(it, "transaction_type");
            int _cursorIndexOfNarration = CursorUtil.getColumnIndexOrThrow(it, "notes");
            int _cursorIndexOfVoucher = CursorUtil.getColumnIndexOrThrow(it, "last_updated");
            int _cursorIndexOfPaymentMode = CursorUtil.getColumnIndexOrThrow(it, "transaction_mode");
            int _cursorIndexOfExternalId = CursorUtil.getColumnIndexOrThrow(it, "external_id");
            int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(it, "id");
            int _cursorIndexOfIsSynced = CursorUtil.getColumnIndexOrThrow(it,"sync_status");
            int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(it, "status");
            int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(it, "state");
            int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(it, "created_at");

            int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(it,"updated_at");
            // Sized to the row count, since each row adds exactly one element.
            ArrayList<TransactionWithBalance> result = new ArrayList<>(it.getCount());

            while (it.moveToNext()) {
                // Read as a primitive double for every row, including rows whose transaction half
                // is null.
                double _tmpBalance = it.getDouble(_cursorIndexOfBalance);
                KhataTransaction _tmpKhataTransaction;

                // the embedded transaction is null only when all of its columns are null
                if (!it.isNull(_cursorIndexOfKhataCustomerId)
                        || !it.isNull(_cursorIndexOfBusinessId)
                        || !it.isNull(_cursorIndexOfAmount)
                        || !it.isNull(_cursorIndexOfTimestamp)
                        || !it.isNull(_cursorIndexOfEntryType)
                        || !it.isNull(_cursorIndexOfNarration)
                        || !it.isNull(_cursorIndexOfVoucher)
                        || !it.isNull(_cursorIndexOfPaymentMode)
                        || !it.isNull(_cursorIndexOfExternalId)
                        || !it.isNull(_cursorIndexOfId)
                        || !it.isNull(_cursorIndexOfIsSynced)
                        || !it.isNull(_cursorIndexOfStatus)
                        || !it.isNull(_cursorIndexOfState)
                        || !it.isNull(_cursorIndexOfCreatedAt)
                        || !it.isNull(_cursorIndexOfUpdatedAt)) {
                    // Each column is checked for NULL on its own, because the row passed the check
                    // above as soon as one of the fifteen columns was non-null.
                    String _tmpKhataCustomerId;

                    if (it.isNull(_cursorIndexOfKhataCustomerId)) {
                        _tmpKhataCustomerId = null;
                    } else {
                        _tmpKhataCustomerId = it.getString(_cursorIndexOfKhataCustomerId);
                    }

                    String _tmpBusinessId;
                    if (it.isNull(_cursorIndexOfBusinessId)) {
                        _tmpBusinessId = null;
                    } else {
                        _tmpBusinessId = it.getString(_cursorIndexOfBusinessId);
                    }

                    // Amount is read as a primitive, with no boxed null step.
                    double _tmpAmount = it.getDouble(_cursorIndexOfAmount);

                    Date _tmpTimestamp;
                    // Read as a boxed Long so a SQL NULL reaches the converter as null; a stored
                    // 1700000000000 arrives as 1700000000000L.
                    Long dateMillis = it.isNull(_cursorIndexOfTimestamp) ? null : it.getLong(_cursorIndexOfTimestamp);

                    Date convertedDate = Converters.fromTimestamp(dateMillis);

                    // One unconvertible date aborts the whole call, not just this row.
                    if (convertedDate == null) {
                        throw new IllegalStateException("Expected non-null java.util.Date, but it was null.");
                    }

                    _tmpTimestamp = convertedDate;
                    String entryTypeValue;

                    if (it.isNull(_cursorIndexOfEntryType)) {
                        entryTypeValue = null;
                    } else {
                        entryTypeValue = it.getString(_cursorIndexOfEntryType);
                    }

                    // The stored text, or null, is handed to Converters.toEntryType.
                    EntryType _tmpEntryType = Converters.toEntryType(entryTypeValue);
                    String _tmpNarration;

                    if (it.isNull(_cursorIndexOfNarration)) {
                        _tmpNarration = null;
                    } else {
                        _tmpNarration = it.getString(_cursorIndexOfNarration);
                    }

                    Date _tmpVoucher;
                    // The "last_updated" column feeds the voucher argument and follows the same
                    // null check as transaction_at.
                    Long voucherMillis = it.isNull(_cursorIndexOfVoucher) ? null : it.getLong(_cursorIndexOfVoucher);

                    convertedDate = Converters.fromTimestamp(voucherMillis);

                    if (convertedDate == null) {
                        throw new IllegalStateException("Expected non-null java.util.Date, but it was null.");
                    }

                    _tmpVoucher = convertedDate;
                    String paymentModeValue;
                    if (it.isNull(_cursorIndexOfPaymentMode)) {
                        paymentModeValue = null;
                    } else {
                        paymentModeValue = it.getString(_cursorIndexOfPaymentMode);
                    }

                    // The stored text, or null, is mapped through Converters.toPaymentMode.
                    PaymentMode _tmpPaymentMode = Converters.toPaymentMode(paymentModeValue);
                    String _tmpExternalId;

                    if (it.isNull(_cursorIndexOfExternalId)) {
                        _tmpExternalId = null;
                    } else {
                        _tmpExternalId = it.getString(_cursorIndexOfExternalId);
                    }

                    // The constructor takes nine values; the id, sync flag, status, state and both
                    // timestamps are filled through setters afterwards.
                    _tmpKhataTransaction = new KhataTransaction(_tmpKhataCustomerId, _tmpBusinessId, _tmpAmount, _tmpTimestamp, _tmpEntryType, _tmpNarration, _tmpVoucher, _tmpPaymentMode, _tmpExternalId);

                    String idValue;
                    if (it.isNull(_cursorIndexOfId)) {
                        idValue = null;
                    } else {
                        idValue = it.getString(_cursorIndexOfId);
                    }

                    _tmpKhataTransaction.setId(idValue);
                    // Any nonzero integer counts as synced: 1 gives true, 0 gives false.
                    _tmpKhataTransaction.setSyncStatus(it.getInt(_cursorIndexOfIsSynced) != 0);

                    String statusValue;
                    if (it.isNull(_cursorIndexOfStatus)) {
                        statusValue = null;
                    } else {
                        statusValue = it.getString(_cursorIndexOfStatus);
                    }

                    // Status text is mapped through Converters.toStatus before being stored.
                    _tmpKhataTransaction.setStatus(Converters.toStatus(statusValue));
                    String stateValue;
                    if (it.isNull(_cursorIndexOfState)) {
                        stateValue = null;
                    } else {
                        stateValue = it.getString(_cursorIndexOfState);
                    }

                    _tmpKhataTransaction.setState(stateValue);

                    Date _tmpCreatedAt;
                    // dateMillis is reused for created_at and updated_at, and both get the same
                    // null-date check.
                    dateMillis = it.isNull(_cursorIndexOfCreatedAt) ? null : it.getLong(_cursorIndexOfCreatedAt);

                    convertedDate = Converters.fromTimestamp(dateMillis);

                    if (convertedDate == null) {
                        throw new IllegalStateException("Expected non-null java.util.Date, but it was null.");
                    }

                    _tmpCreatedAt = convertedDate;
                    _tmpKhataTransaction.setCreatedAt(_tmpCreatedAt);

                    Date _tmpUpdatedAt;
                    dateMillis = it.isNull(_cursorIndexOfUpdatedAt) ? null : it.getLong(_cursorIndexOfUpdatedAt);

                    convertedDate = Converters.fromTimestamp(dateMillis);

                    if (convertedDate == null) {
                        throw new IllegalStateException("Expected non-null java.util.Date, but it was null.");
                    }

                    _tmpUpdatedAt = convertedDate;
                    _tmpKhataTransaction.setUpdatedAt(_tmpUpdatedAt);
                } else {
                    // With all fifteen columns NULL, the row still yields a TransactionWithBalance
                    // that carries its balance and a null transaction.
                    _tmpKhataTransaction = null;
                }

                // Balance comes first in the constructor, the transaction second.
                result.add(new TransactionWithBalance(_tmpBalance, _tmpKhataTransaction));
            }

            // The list is returned from inside try, so the finally block below still runs before
            // the caller receives it.
            return result;
        } finally {
            // Closing happens before the release and runs on both the normal and the throwing
            // path.
            it.close();

            this.query.release();
        }
    }
}
