/*
 * Maps one row of a prepared Room query onto a KhataCustomer, converting timestamps, locale, party
 * type and status through the static Converters helpers. The caller builds the statement and
 * passes it in with the DAO, whose database field is read. call() then owns the statement and
 * releases it, so an instance runs once. Text columns become null on SQL NULL, booleans come from
 * integers, and the three mandatory dates are checked before the customer is returned.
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


import com.tech.bazaar.talnevik.room.entity.KhataCustomer;

import java.util.Date;
import java.util.concurrent.Callable;

/**
 * Loads at most one KhataCustomer from the first cursor row. An empty result gives null, and a row
 * with a NULL last_updated, created_at or updated_at throws instead of returning a partial
 * customer.
 */
public final class KhataCustomerByIdQuery implements Callable {
    /**
     * call() releases this in its finally block, so the caller must not reuse it afterwards.
     */
    public final RoomSQLiteQuery statement;
    /**
     * Only the database field of this DAO is used.
     */
    public final KhataTransactionDaoImpl appDatabase;

    public KhataCustomerByIdQuery(KhataTransactionDaoImpl appDatabase, RoomSQLiteQuery statement) {
        this.appDatabase = appDatabase;
        this.statement = statement;
    }

    @Override
    public final Object call() {
        KhataCustomer result = null;
        // The false flag keeps the live cursor instead of a copy. The finally block closes it
        // whether mapping succeeds or throws.
        Cursor query = DBUtil.query(this.appDatabase.database, this.statement, false);
        try {
            // Column indexes are looked up by name, so the row maps correctly whatever column
            // order the statement selects.
            int khataIdColumn = CursorUtil.getColumnIndexOrThrow(query, "khata_id");
            int businessIdColumn = CursorUtil.getColumnIndexOrThrow(query, "business_id");
            int nameColumn = CursorUtil.getColumnIndexOrThrow(query, "name");
            int phoneColumn = CursorUtil.getColumnIndexOrThrow(query, "phone");
            int amountPayableColumn = CursorUtil.getColumnIndexOrThrow(query, "amount_payable");
            int amountReceivableColumn = CursorUtil.getColumnIndexOrThrow(query, "amount_receivable");
            int syncedCollectionDateColumn = CursorUtil.getColumnIndexOrThrow(query, "synced_collection_date");
            int unSyncedCollectionDateColumn = CursorUtil.getColumnIndexOrThrow(query, "un_synced_collection_date");
            int lastUpdatedColumn = CursorUtil.getColumnIndexOrThrow(query, "last_updated");
            int localeColumn = CursorUtil.getColumnIndexOrThrow(query, "locale");
            int languageSelectedColumn = CursorUtil.getColumnIndexOrThrow(query, "is_language_selected");
            int externalIdColumn = CursorUtil.getColumnIndexOrThrow(query, "external_id");
            int typeColumn = CursorUtil.getColumnIndexOrThrow(query, "type");
            int idColumn = CursorUtil.getColumnIndexOrThrow(query, "id");
            int syncStatusColumn = CursorUtil.getColumnIndexOrThrow(query, "sync_status");
            int statusColumn = CursorUtil.getColumnIndexOrThrow(query, "status");
            int stateColumn = CursorUtil.getColumnIndexOrThrow(query, "state");
            int createdAtColumn = CursorUtil.getColumnIndexOrThrow(query, "created_at");
            // If the statement lacks any of these columns, getColumnIndexOrThrow throws here,
            // before the cursor moves, so nothing is mapped.
            int updatedAtColumn = CursorUtil.getColumnIndexOrThrow(query, "updated_at");
            // Only the first row is read. Any further rows are ignored.
            if (query.moveToFirst()) {
                String khataId = query.isNull(khataIdColumn) ? null : query.getString(khataIdColumn);
                String businessId = query.isNull(businessIdColumn) ? null : query.getString(businessIdColumn);
                String name = query.isNull(nameColumn) ? null : query.getString(nameColumn);
                String phone = query.isNull(phoneColumn) ? null : query.getString(phoneColumn);
                // The amounts are read without a NULL check, unlike the text columns.
                double amountPayable = query.getDouble(amountPayableColumn);
                double amountReceivable = query.getDouble(amountReceivableColumn);
                // The two collection dates may stay null. They go straight into the constructor
                // with no check, unlike lastUpdated.
                Date syncedCollectionDate = Converters.fromTimestamp(query.isNull(syncedCollectionDateColumn) ? null : Long.valueOf(query.getLong(syncedCollectionDateColumn)));
                // isNull is checked first so that SQL NULL reaches fromTimestamp as null rather
                // than as whatever getLong would return.
                Long unSyncedCollectionMillis = query.isNull(unSyncedCollectionDateColumn) ? null : Long.valueOf(query.getLong(unSyncedCollectionDateColumn));
                Date unSyncedCollectionDate = Converters.fromTimestamp(unSyncedCollectionMillis);
                // The check below tests the converted Date, not the column, so it catches a null
                // from either the column or the converter.
                Date lastUpdated = Converters.fromTimestamp(query.isNull(lastUpdatedColumn) ? null : Long.valueOf(query.getLong(lastUpdatedColumn)));
                // last_updated must be non-null before the constructor runs, because the
                // constructor takes it as an argument.
                if (lastUpdated != null) {
                    // is_language_selected becomes true for any nonzero stored value.
                    KhataCustomer customer = new KhataCustomer(khataId, businessId, name, phone, amountPayable, amountReceivable, syncedCollectionDate, unSyncedCollectionDate, lastUpdated, Converters.toLanguageOption(query.isNull(localeColumn) ? null : query.getString(localeColumn)), query.getInt(languageSelectedColumn) != 0, query.isNull(externalIdColumn) ? null : query.getString(externalIdColumn), Converters.toPartyType(query.isNull(typeColumn) ? null : query.getString(typeColumn)));
                    // id, sync status, status, state and the two timestamps are not constructor
                    // arguments, so they are set afterwards on the new object.
                    customer.setId(query.isNull(idColumn) ? null : query.getString(idColumn));
                    // Any nonzero sync_status reads as synced.
                    customer.setSyncStatus(query.getInt(syncStatusColumn) != 0);
                    // The status text goes through Converters.toStatus. A NULL column passes null
                    // to it.
                    String status = query.isNull(statusColumn) ? null : query.getString(statusColumn);
                    customer.setStatus(Converters.toStatus(status));
                    customer.setState(query.isNull(stateColumn) ? null : query.getString(stateColumn));
                    // For example, a NULL created_at gives a null Long, fromTimestamp then yields
                    // a Date or null, and null leads to the throw in the matching else branch.
                    Date createdAt = Converters.fromTimestamp(query.isNull(createdAtColumn) ? null : Long.valueOf(query.getLong(createdAtColumn)));
                    // created_at and updated_at are checked only after the other setters have run.
                    // The partly filled customer is dropped when either check throws.
                    if (createdAt != null) {
                        customer.setCreatedAt(createdAt);
                        // Unlike the other dates, updated_at is read in two steps. The effect is
                        // the same rule of null for NULL.
                        Long updatedAtMillis = null;
                        if (!query.isNull(updatedAtColumn)) {
                            updatedAtMillis = Long.valueOf(query.getLong(updatedAtColumn));
                        }
                        Date updatedAt = Converters.fromTimestamp(updatedAtMillis);
                        if (updatedAt != null) {
                            customer.setUpdatedAt(updatedAt);
                            // result is assigned only here, after the last date check passes.
                            // Every earlier path either leaves it null or throws.
                            result = customer;
                        } else {
                            // All three throws use the same message text, so the message does not
                            // show which date column failed.
                            throw new IllegalStateException("Expected non-null java.util.Date, but it was null.");
                        }
                    } else {
                        throw new IllegalStateException("Expected non-null java.util.Date, but it was null.");
                    }
                } else {
                    throw new IllegalStateException("Expected non-null java.util.Date, but it was null.");
                }
            }
            // Stays null when moveToFirst found no row, because result starts as null.
            return result;
        } finally {
            // These steps run even when one of the date checks above has thrown.
            query.close();
            this.statement.release();
        }
    }
}
