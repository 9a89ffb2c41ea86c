/*
 * Reads the first row of a prepared Room query into one KhataTransaction, or returns null when
 * there are no rows. call() resolves 15 columns by name. It converts strings, the amount,
 * timestamps and enum values, then fills the remaining base fields through setters. Finally it
 * closes the cursor and releases the query. No transaction is opened, and rows after the first are
 * ignored.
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

import com.tech.bazaar.talnevik.room.entity.KhataTransaction;

import java.util.Date;
import java.util.concurrent.Callable;

public final class KhataTransactionQuery implements Callable {
    /**
     * DAO whose database runs the query.
     */
    public final KhataTransactionDaoImpl dao;
    /**
     * Bound query, released in the finally block, so each instance serves one call.
     */
    public final RoomSQLiteQuery query;

    public KhataTransactionQuery(KhataTransactionDaoImpl appDatabase, RoomSQLiteQuery roomSQLiteQuery) {
        this.dao = appDatabase;
        this.query = roomSQLiteQuery;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        KhataTransaction khataTransaction;
        Long updatedAtMillis;
        KhataTransactionDaoImpl dao = this.dao;
        RoomDatabase roomDatabase = dao.database;
        RoomSQLiteQuery roomSQLiteQuery = this.query;
        Cursor cursorQuery = DBUtil.query(roomDatabase, roomSQLiteQuery, false);
        try {
            // getColumnIndexOrThrow fails the call if any of these 15 columns is missing from the
            // result.
            int khataCustomerIdIndex = CursorUtil.getColumnIndexOrThrow(cursorQuery, "khata_customer_id");
            int businessIdIndex = CursorUtil.getColumnIndexOrThrow(cursorQuery, "business_id");
            int amountIndex = CursorUtil.getColumnIndexOrThrow(cursorQuery, "amount");
            int transactionAtIndex = CursorUtil.getColumnIndexOrThrow(cursorQuery, "transaction_at");
            int transactionTypeIndex = CursorUtil.getColumnIndexOrThrow(cursorQuery, "transaction_type");
            int notesIndex = CursorUtil.getColumnIndexOrThrow(cursorQuery, "notes");
            int lastUpdatedIndex = CursorUtil.getColumnIndexOrThrow(cursorQuery, "last_updated");
            int transactionModeIndex = CursorUtil.getColumnIndexOrThrow(cursorQuery, "transaction_mode");
            int externalIdIndex = CursorUtil.getColumnIndexOrThrow(cursorQuery, "external_id");
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursorQuery, "id");
            int syncStatusIndex = CursorUtil.getColumnIndexOrThrow(cursorQuery, "sync_status");
            int statusIndex = CursorUtil.getColumnIndexOrThrow(cursorQuery, "status");
            int stateIndex = CursorUtil.getColumnIndexOrThrow(cursorQuery, "state");
            int createdAtIndex = CursorUtil.getColumnIndexOrThrow(cursorQuery, "created_at");
            int updatedAtIndex = CursorUtil.getColumnIndexOrThrow(cursorQuery, "updated_at");
            // Only the first row is read. An empty result makes call() return null instead of
            // throwing.
            if (cursorQuery.moveToFirst()) {
                String khataCustomerId = cursorQuery.isNull(khataCustomerIdIndex) ? null : cursorQuery.getString(khataCustomerIdIndex);
                String businessId = cursorQuery.isNull(businessIdIndex) ? null : cursorQuery.getString(businessIdIndex);
                // amount is read with getDouble and no null check, unlike the string columns.
                double amount = cursorQuery.getDouble(amountIndex);
                Date transactionAt = Converters.fromTimestamp(cursorQuery.isNull(transactionAtIndex) ? null : Long.valueOf(cursorQuery.getLong(transactionAtIndex)));
                // transaction_at, last_updated, created_at and updated_at must all convert to
                // non-null Dates. Any NULL among them throws IllegalStateException, and nothing is
                // returned.
                if (transactionAt == null) {
                    throw new IllegalStateException("Expected non-null java.util.Date, but it was null.");
                }
                // Converted once here; the constructor call below compares a second conversion
                // against this value.
                Object transactionType = Converters.toEntryType(cursorQuery.isNull(transactionTypeIndex) ? null : cursorQuery.getString(transactionTypeIndex));
                String notes = cursorQuery.isNull(notesIndex) ? null : cursorQuery.getString(notesIndex);
                Date lastUpdated = Converters.fromTimestamp(cursorQuery.isNull(lastUpdatedIndex) ? null : Long.valueOf(cursorQuery.getLong(lastUpdatedIndex)));
                if (lastUpdated == null) {
                    throw new IllegalStateException("Expected non-null java.util.Date, but it was null.");
                }
                // The type argument is the re-converted transaction_type when that result is the
                // same object as transactionType, and null otherwise. transaction_mode goes
                // through toPaymentMode, and external_id is null-checked in place.
                khataTransaction = new KhataTransaction(khataCustomerId, businessId, amount, transactionAt, Converters.toEntryType(cursorQuery.isNull(transactionTypeIndex) ? null : cursorQuery.getString(transactionTypeIndex)) == transactionType ? Converters.toEntryType(cursorQuery.isNull(transactionTypeIndex) ? null : cursorQuery.getString(transactionTypeIndex)) : null, notes, lastUpdated, Converters.toPaymentMode(cursorQuery.isNull(transactionModeIndex) ? null : cursorQuery.getString(transactionModeIndex)), cursorQuery.isNull(externalIdIndex) ? null : cursorQuery.getString(externalIdIndex));
                khataTransaction.setId(cursorQuery.isNull(idIndex) ? null : cursorQuery.getString(idIndex));
                // sync_status becomes a boolean by a non-zero test: 1 gives true and 0 gives
                // false.
                khataTransaction.setSyncStatus(cursorQuery.getInt(syncStatusIndex) != 0);
                // status, possibly null, is converted through Converters.toStatus.
                khataTransaction.setStatus(Converters.toStatus(cursorQuery.isNull(statusIndex) ? null : cursorQuery.getString(statusIndex)));
                khataTransaction.setState(cursorQuery.isNull(stateIndex) ? null : cursorQuery.getString(stateIndex));
                Date date = Converters.fromTimestamp(cursorQuery.isNull(createdAtIndex) ? null : Long.valueOf(cursorQuery.getLong(createdAtIndex)));
                if (date == null) {
                    throw new IllegalStateException("Expected non-null java.util.Date, but it was null.");
                }
                khataTransaction.setCreatedAt(date);
                // updated_at is unwrapped into a nullable Long first, so a NULL column reaches
                // fromTimestamp as null and then trips the check below.
                if (cursorQuery.isNull(updatedAtIndex)) {
                    updatedAtMillis = null;
                } else {
                    updatedAtMillis = Long.valueOf(cursorQuery.getLong(updatedAtIndex));
                }
                Date date2 = Converters.fromTimestamp(updatedAtMillis);
                if (date2 == null) {
                    throw new IllegalStateException("Expected non-null java.util.Date, but it was null.");
                }
                khataTransaction.setUpdatedAt(date2);
            } else {
                // With no row, the result is null rather than an empty object.
                khataTransaction = null;
            }
            return khataTransaction;
        } finally {
            // Runs whether conversion succeeded or threw, so the cursor and the pooled query never
            // outlive the call.
            cursorQuery.close();
            roomSQLiteQuery.release();
        }
    }
}
