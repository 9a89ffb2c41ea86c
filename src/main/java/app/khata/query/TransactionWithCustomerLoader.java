/*
 * Runs a prepared Room query and turns each result row into a TransactionWithCustomer that pairs a
 * KhataTransaction with the KhataCustomer its khata_customer_id refers to. All the work happens
 * inside one database transaction, so the rows and the customers looked up afterwards are read
 * together. The cursor is walked twice. The first pass collects customer ids into a map, which the
 * owning KhataTransactionDaoImpl fills through fillCustomerMap. The second pass builds each
 * transaction and pairs it with its customer from that map.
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

import app.model.EntryType;
import app.model.PaymentMode;

import com.tech.bazaar.talnevik.room.entity.KhataCustomer;
import com.tech.bazaar.talnevik.room.entity.KhataTransaction;
import com.tech.bazaar.talnevik.room.entity.TransactionWithCustomer;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

public final class TransactionWithCustomerLoader implements Callable<List<TransactionWithCustomer>> {
    public final KhataTransactionDaoImpl this$0;
    public final RoomSQLiteQuery val$_statement;

    public TransactionWithCustomerLoader(KhataTransactionDaoImpl daoImpl, RoomSQLiteQuery roomSQLiteQuery) {
        this.this$0 = daoImpl;
        this.val$_statement = roomSQLiteQuery;
    }

    @Override
    public final List<TransactionWithCustomer> call() {
        KhataTransactionDaoImpl dao = this.this$0;
        RoomDatabase db = dao.database;
        db.beginTransaction();
        try {
            // The inner finally always closes this cursor and releases the statement, even when
            // building a row throws.
            Cursor cursor = DBUtil.query(db, this.val$_statement, true);
            try {
                // Each index is resolved once by column name, and the loops below read by
                // position. If the query does not return one of these fifteen columns, the call
                // throws here before any row is read.
                int customerIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "khata_customer_id");
                int businessIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "business_id");
                int amountIndex = CursorUtil.getColumnIndexOrThrow(cursor, "amount");
                int transactionAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "transaction_at");
                int transactionTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "transaction_type");
                int notesIndex = CursorUtil.getColumnIndexOrThrow(cursor, "notes");
                int lastUpdatedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "last_updated");
                int transactionModeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "transaction_mode");
                int externalIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "external_id");
                int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                int syncStatusIndex = CursorUtil.getColumnIndexOrThrow(cursor, "sync_status");
                int statusIndex = CursorUtil.getColumnIndexOrThrow(cursor, "status");
                int stateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "state");
                int createdAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "created_at");
                int updatedAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "updated_at");

                // Collect the customer ids first, then load all referenced customers in one go.
                ArrayMap<String, KhataCustomer> customers = new ArrayMap<>();
                while (cursor.moveToNext()) {
                    // Only the keys matter at this stage. Repeated ids collapse into one entry, so
                    // ten rows for the same customer produce one lookup key.
                    customers.put(cursor.getString(customerIdIndex), null);
                }
                // Rewinds to before the first row so that the second loop's first moveToNext lands
                // on row 0 again. Without this, the second pass would see no rows.
                cursor.moveToPosition(-1);
                // Receives the map keyed by every customer id seen. The second loop treats an
                // absent or null value as no customer for that row.
                dao.fillCustomerMap(customers);

                // Presized to the row count, because each row adds exactly one element.
                List<TransactionWithCustomer> list = new ArrayList<>(cursor.getCount());
                while (cursor.moveToNext()) {
                    KhataTransaction transaction;
                    // All columns null: no transaction for this row.
                    if (cursor.isNull(customerIdIndex) && cursor.isNull(businessIdIndex) && cursor.isNull(amountIndex)
                            && cursor.isNull(transactionAtIndex) && cursor.isNull(transactionTypeIndex)
                            && cursor.isNull(notesIndex) && cursor.isNull(lastUpdatedIndex)
                            && cursor.isNull(transactionModeIndex) && cursor.isNull(externalIdIndex)
                            && cursor.isNull(idIndex) && cursor.isNull(syncStatusIndex) && cursor.isNull(statusIndex)
                            && cursor.isNull(stateIndex) && cursor.isNull(createdAtIndex)
                            && cursor.isNull(updatedAtIndex)) {
                        // The pair is still added with a null transaction, and its customer is
                        // looked up by whatever the customer id column holds.
                        transaction = null;
                    } else {
                        String customerId = cursor.isNull(customerIdIndex) ? null : cursor.getString(customerIdIndex);
                        String businessId = cursor.isNull(businessIdIndex) ? null : cursor.getString(businessIdIndex);
                        // amount is a primitive double, so it is read with no isNull check, unlike
                        // the nullable String columns around it.
                        double amount = cursor.getDouble(amountIndex);
                        Date transactionAt = Converters.fromTimestamp(cursor.isNull(transactionAtIndex) ? null
                                : Long.valueOf(cursor.getLong(transactionAtIndex)));
                        // Converters.fromTimestamp turns the stored long into a Date. A NULL
                        // column, or a converter result of null, ends the whole call with this
                        // exception because the field must not be null. lastUpdated, createdAt and
                        // updatedAt follow the same rule below.
                        if (transactionAt == null) {
                            throw new IllegalStateException("Expected non-null java.util.Date, but it was null.");
                        }
                        EntryType entryType = Converters.toEntryType(cursor.isNull(transactionTypeIndex) ? null
                                : cursor.getString(transactionTypeIndex));
                        String notes = cursor.isNull(notesIndex) ? null : cursor.getString(notesIndex);
                        Date lastUpdated = Converters.fromTimestamp(cursor.isNull(lastUpdatedIndex) ? null
                                : Long.valueOf(cursor.getLong(lastUpdatedIndex)));
                        if (lastUpdated == null) {
                            throw new IllegalStateException("Expected non-null java.util.Date, but it was null.");
                        }
                        PaymentMode paymentMode = Converters.toPaymentMode(cursor.isNull(transactionModeIndex) ? null
                                : cursor.getString(transactionModeIndex));
                        String externalId = cursor.isNull(externalIdIndex) ? null : cursor.getString(externalIdIndex);
                        // The constructor takes nine columns. The id, sync flag, status, state and
                        // both timestamps are applied through setters afterwards.
                        transaction = new KhataTransaction(customerId, businessId, amount, transactionAt, entryType,
                                notes, lastUpdated, paymentMode, externalId);
                        transaction.setId(cursor.isNull(idIndex) ? null : cursor.getString(idIndex));
                        // The sync flag is stored as an integer, and any nonzero value means true.
                        // For example, 1 or 5 gives true and 0 gives false.
                        transaction.setSyncStatus(cursor.getInt(syncStatusIndex) != 0);
                        transaction.setStatus(Converters.toStatus(cursor.isNull(statusIndex) ? null
                                : cursor.getString(statusIndex)));
                        transaction.setState(cursor.isNull(stateIndex) ? null : cursor.getString(stateIndex));
                        Date createdAt = Converters.fromTimestamp(cursor.isNull(createdAtIndex) ? null
                                : Long.valueOf(cursor.getLong(createdAtIndex)));
                        if (createdAt == null) {
                            throw new IllegalStateException("Expected non-null java.util.Date, but it was null.");
                        }
                        transaction.setCreatedAt(createdAt);
                        Date updatedAt = Converters.fromTimestamp(cursor.isNull(updatedAtIndex) ? null
                                : Long.valueOf(cursor.getLong(updatedAtIndex)));
                        if (updatedAt == null) {
                            throw new IllegalStateException("Expected non-null java.util.Date, but it was null.");
                        }
                        transaction.setUpdatedAt(updatedAt);
                    }
                    // getOrDefault returns null when the id has no entry, so a transaction whose
                    // customer was not loaded is paired with null.
                    KhataCustomer customer = customers.getOrDefault(cursor.getString(customerIdIndex), null);
                    list.add(new TransactionWithCustomer(transaction, customer));
                }
                // Success is marked only after every row has been built. Any exception above skips
                // it, and the outer finally then ends the transaction without committing.
                db.setTransactionSuccessful();
                return list;
            } finally {
                cursor.close();
                this.val$_statement.release();
            }
        } finally {
            // Runs after the inner finally has already closed the cursor and released the
            // statement.
            db.endTransaction();
        }
    }
}
