/*
 * Loads a list of transactions, each paired with the customer it refers to, inside one database
 * transaction. One cursor is read twice. The first pass collects every row's khata_customer_id as
 * ArrayMap keys, and fillCustomerMap on the DAO fills those keys with customers. The second pass
 * builds a KhataTransaction per row and pairs it with the customer stored under that row's key.
 * Rows whose mapped columns are all null keep a null transaction. Any required timestamp that
 * converts to null aborts the whole load.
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
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import com.tech.bazaar.talnevik.room.entity.KhataCustomer;
import com.tech.bazaar.talnevik.room.entity.KhataTransaction;
import com.tech.bazaar.talnevik.room.entity.TransactionWithCustomer;
import app.model.EntryType;

import java.util.ArrayList;
import java.util.Date;
import java.util.concurrent.Callable;

public final class LoadTransactionsWithCustomerCallable implements Callable {
    public final KhataTransactionDaoImpl dao;
    public final RoomSQLiteQuery statement;

    public LoadTransactionsWithCustomerCallable(KhataTransactionDaoImpl khataDaoImpl2, RoomSQLiteQuery roomSQLiteQuery) {
        this.dao = khataDaoImpl2;
        this.statement = roomSQLiteQuery;
    }

    @Override
    public final Object call() {
        RoomSQLiteQuery roomSQLiteQuery = this.statement;
        KhataTransactionDaoImpl khataDaoImpl2 = this.dao;
        RoomDatabase roomDatabase = khataDaoImpl2.database;
        Converters converters = khataDaoImpl2.converters;
        // Beginning the transaction first keeps the row query and the fillCustomerMap call inside
        // one transaction, which the outer finally ends.
        roomDatabase.beginTransaction();
        try {
            Cursor cursorQuery = DBUtil.query(roomDatabase, roomSQLiteQuery, true);
            try {
                // khata_customer_id does double duty: it is a field of the transaction and the key
                // linking each row to its customer.
                int indexOf = CursorUtil.getColumnIndexOrThrow(cursorQuery, "khata_customer_id");
                int indexOf2 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "business_id");
                int indexOf3 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "amount");
                int indexOf4 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "transaction_at");
                int indexOf5 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "transaction_type");
                int indexOf6 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "notes");
                int indexOf7 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "last_updated");
                int indexOf8 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "transaction_mode");
                int indexOf9 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "external_id");
                int indexOf10 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "id");
                int indexOf11 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "sync_status");
                int indexOf12 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "status");
                int indexOf13 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "state");
                int indexOf14 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "created_at");
                int indexOf15 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "updated_at");
                // Collect the customer keys first so the related customers load in one batch
                ArrayMap<String, KhataCustomer> arrayMap = new ArrayMap<>();
                // Many transactions can share one customer. Rows keyed "c1", "c1", "c2" leave two
                // map keys, and both "c1" rows later receive the same map entry.
                while (cursorQuery.moveToNext()) {
                    arrayMap.put(cursorQuery.getString(indexOf), null);
                }
                // Without this rewind the second loop would start past the last row and add
                // nothing.
                cursorQuery.moveToPosition(-1);
                // Must run between the two passes, because the pairing step reads customers only
                // from this map.
                khataDaoImpl2.fillCustomerMap(arrayMap);
                // One result is added per cursor row, so the list ends with exactly getCount()
                // entries.
                ArrayList arrayList = new ArrayList(cursorQuery.getCount());
                while (cursorQuery.moveToNext()) {
                    KhataTransaction khataTransaction = null;
                    // Fifteen mapped columns are tested. Only a row where every one of them is
                    // null leaves the transaction null.
                    if (!cursorQuery.isNull(indexOf) || !cursorQuery.isNull(indexOf2) || !cursorQuery.isNull(indexOf3) || !cursorQuery.isNull(indexOf4) || !cursorQuery.isNull(indexOf5) || !cursorQuery.isNull(indexOf6) || !cursorQuery.isNull(indexOf7) || !cursorQuery.isNull(indexOf8) || !cursorQuery.isNull(indexOf9) || !cursorQuery.isNull(indexOf10) || !cursorQuery.isNull(indexOf11) || !cursorQuery.isNull(indexOf12) || !cursorQuery.isNull(indexOf13) || !cursorQuery.isNull(indexOf14) || !cursorQuery.isNull(indexOf15)) {
                        String string = cursorQuery.isNull(indexOf) ? null : cursorQuery.getString(indexOf);
                        String string2 = cursorQuery.isNull(indexOf2) ? null : cursorQuery.getString(indexOf2);
                        // amount is read as a primitive double with no null check.
                        double d = cursorQuery.getDouble(indexOf3);
                        Long valueOf = cursorQuery.isNull(indexOf4) ? null : Long.valueOf(cursorQuery.getLong(indexOf4));
                        converters.getClass();
                        Date date = Converters.fromTimestamp(valueOf);
                        // transaction_at and last_updated must both convert to a date. A null from
                        // either throws IllegalStateException, and the outer transaction is not
                        // marked successful.
                        if (date == null) {
                            throw new IllegalStateException("Expected non-null java.util.Date, but it was null.");
                        }
                        EntryType entryType = Converters.toEntryType(cursorQuery.isNull(indexOf5) ? null : cursorQuery.getString(indexOf5));
                        Date date1 = Converters.fromTimestamp(cursorQuery.isNull(indexOf7) ? null : Long.valueOf(cursorQuery.getLong(indexOf7)));
                        if (date1 == null) {
                            throw new IllegalStateException("Expected non-null java.util.Date, but it was null.");
                        }
                        // Both branches build the same entity. The only difference is that null
                        // notes are passed directly when the column is NULL.
                        if (cursorQuery.isNull(indexOf6)) {
                            khataTransaction = new KhataTransaction(string, string2, d, date, entryType, null, date1, Converters.toPaymentMode(cursorQuery.isNull(indexOf8) ? null : cursorQuery.getString(indexOf8)), cursorQuery.isNull(indexOf9) ? null : cursorQuery.getString(indexOf9));
                        } else {
                            String string3 = cursorQuery.getString(indexOf6);
                            khataTransaction = new KhataTransaction(string, string2, d, date, entryType, string3, date1, Converters.toPaymentMode(cursorQuery.isNull(indexOf8) ? null : cursorQuery.getString(indexOf8)), cursorQuery.isNull(indexOf9) ? null : cursorQuery.getString(indexOf9));
                        }
                        String id = cursorQuery.isNull(indexOf10) ? null : cursorQuery.getString(indexOf10);
                        khataTransaction.setId(id);
                        boolean z = true;
                        // sync_status maps 0 to false and every other integer to true, so a stored
                        // 2 becomes true.
                        if (cursorQuery.getInt(indexOf11) == 0) {
                            z = false;
                        }
                        khataTransaction.setSyncStatus(z);
                        khataTransaction.setStatus(Converters.toStatus(cursorQuery.isNull(indexOf12) ? null : cursorQuery.getString(indexOf12)));
                        String state = cursorQuery.isNull(indexOf13) ? null : cursorQuery.getString(indexOf13);
                        khataTransaction.setState(state);
                        Date date2 = Converters.fromTimestamp(cursorQuery.isNull(indexOf14) ? null : Long.valueOf(cursorQuery.getLong(indexOf14)));
                        if (date2 == null) {
                            throw new IllegalStateException("Expected non-null java.util.Date, but it was null.");
                        }
                        khataTransaction.setCreatedAt(date2);
                        Date date3 = Converters.fromTimestamp(cursorQuery.isNull(indexOf15) ? null : Long.valueOf(cursorQuery.getLong(indexOf15)));
                        if (date3 == null) {
                            throw new IllegalStateException("Expected non-null java.util.Date, but it was null.");
                        }
                        khataTransaction.setUpdatedAt(date3);
                    }
                    // The customer key is read again for the pairing step even for rows whose
                    // transaction is null, so such rows can still carry a customer.
                    String string4 = cursorQuery.getString(indexOf);
                    arrayList.add(new TransactionWithCustomer(khataTransaction, arrayMap.getOrDefault(string4, null)));
                }
                // Marked successful only after every row is built without throwing.
                roomDatabase.setTransactionSuccessful();
                return arrayList;
            } finally {
                // Closes the cursor and releases the pooled query on every path, before the outer
                // finally ends the transaction.
                cursorQuery.close();
                roomSQLiteQuery.release();
            }
        } finally {
            // Commits only if setTransactionSuccessful was reached; otherwise the transaction ends
            // without committing.
            roomDatabase.endTransaction();
        }
    }
}
