/*
 * Maps the first row of a Room query to a KhataCustomer, or returns null when there are no rows.
 * All column positions are looked up by name up front. The two collection dates may convert to
 * null and are passed on as is. last_updated, created_at and updated_at must each yield a non-null
 * Date, or IllegalStateException ends the call. last_updated is checked before the entity is
 * built; created_at and updated_at are checked after its base fields are set.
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

public final class KhataCustomerFirstCallable implements Callable {
    /**
     * Supplies the database for the query and the converters field, which is checked for null
     * during mapping.
     */
    public final KhataTransactionDaoImpl dao;
    public final RoomSQLiteQuery query;

    public KhataCustomerFirstCallable(KhataTransactionDaoImpl khataDaoImpl2, RoomSQLiteQuery roomSQLiteQuery) {
        this.dao = khataDaoImpl2;
        this.query = roomSQLiteQuery;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        Long createdAtTimestamp;
        Long lastUpdatedTimestamp;
        Long unSyncedTimestamp;
        Long syncedTimestamp;
        Converters converters;
        // Stays null if the cursor is empty.
        KhataCustomer result = null;
        Cursor c = DBUtil.query(this.dao.database, this.query, false);
        try {
            int khataIdIndex = CursorUtil.getColumnIndexOrThrow(c, "khata_id");
            int businessIdIndex = CursorUtil.getColumnIndexOrThrow(c, "business_id");
            int nameIndex = CursorUtil.getColumnIndexOrThrow(c, "name");
            int phoneIndex = CursorUtil.getColumnIndexOrThrow(c, "phone");
            int amountPayableIndex = CursorUtil.getColumnIndexOrThrow(c, "amount_payable");
            int amountReceivableIndex = CursorUtil.getColumnIndexOrThrow(c, "amount_receivable");
            int syncedCollectionDateIndex = CursorUtil.getColumnIndexOrThrow(c, "synced_collection_date");
            int unSyncedCollectionDateIndex = CursorUtil.getColumnIndexOrThrow(c, "un_synced_collection_date");
            int lastUpdatedIndex = CursorUtil.getColumnIndexOrThrow(c, "last_updated");
            int localeIndex = CursorUtil.getColumnIndexOrThrow(c, "locale");
            int isLanguageSelectedIndex = CursorUtil.getColumnIndexOrThrow(c, "is_language_selected");
            int externalIdIndex = CursorUtil.getColumnIndexOrThrow(c, "external_id");
            int typeIndex = CursorUtil.getColumnIndexOrThrow(c, "type");
            int idIndex = CursorUtil.getColumnIndexOrThrow(c, "id");
            int syncStatusIndex = CursorUtil.getColumnIndexOrThrow(c, "sync_status");
            int statusIndex = CursorUtil.getColumnIndexOrThrow(c, "status");
            int stateIndex = CursorUtil.getColumnIndexOrThrow(c, "state");
            int createdAtIndex = CursorUtil.getColumnIndexOrThrow(c, "created_at");
            int updatedAtIndex = CursorUtil.getColumnIndexOrThrow(c, "updated_at");
            // Only the first row is used.
            if (c.moveToFirst()) {
                String khataId = c.isNull(khataIdIndex) ? null : c.getString(khataIdIndex);
                String businessId = c.isNull(businessIdIndex) ? null : c.getString(businessIdIndex);
                String name = c.isNull(nameIndex) ? null : c.getString(nameIndex);
                String phone = c.isNull(phoneIndex) ? null : c.getString(phoneIndex);
                // Both amounts are read as doubles without null checks, unlike the text columns
                // above.
                double amountPayable = c.getDouble(amountPayableIndex);
                double amountReceivable = c.getDouble(amountReceivableIndex);
                // Both branches pick the same converters field. The branch only chooses between a
                // null timestamp and the stored one.
                if (c.isNull(syncedCollectionDateIndex)) {
                    converters = this.dao.converters;
                    syncedTimestamp = null;
                } else {
                    syncedTimestamp = Long.valueOf(c.getLong(syncedCollectionDateIndex));
                    converters = this.dao.converters;
                }
                converters.getClass();
                // No null check follows: a null Date here goes straight to the constructor.
                Date syncedCollectionDate = Converters.fromTimestamp(syncedTimestamp);
                if (c.isNull(unSyncedCollectionDateIndex)) {
                    unSyncedTimestamp = null;
                } else {
                    unSyncedTimestamp = Long.valueOf(c.getLong(unSyncedCollectionDateIndex));
                }
                // Also optional, and passed through as is.
                Date unSyncedCollectionDate = Converters.fromTimestamp(unSyncedTimestamp);
                if (c.isNull(lastUpdatedIndex)) {
                    lastUpdatedTimestamp = null;
                } else {
                    lastUpdatedTimestamp = Long.valueOf(c.getLong(lastUpdatedIndex));
                }
                Date lastUpdated = Converters.fromTimestamp(lastUpdatedTimestamp);
                // last_updated is required: a null here falls to the else branch, which throws.
                if (lastUpdated != null) {
                    // The locale, type and status strings pass through Converters.toLanguageOption, Converters.toPartyType and Converters.toStatus,
                    // null values included.
                    KhataCustomer customer = new KhataCustomer(khataId, businessId, name, phone, amountPayable, amountReceivable, syncedCollectionDate, unSyncedCollectionDate, lastUpdated, Converters.toLanguageOption(c.isNull(localeIndex) ? null : c.getString(localeIndex)), c.getInt(isLanguageSelectedIndex) != 0, c.isNull(externalIdIndex) ? null : c.getString(externalIdIndex), Converters.toPartyType(c.isNull(typeIndex) ? null : c.getString(typeIndex)));
                    // The id and base fields are set after construction, because the constructor
                    // takes only the customer fields.
                    customer.setId(c.isNull(idIndex) ? null : c.getString(idIndex));
                    // A non-zero sync_status means true, so 0 gives false and 1 gives true.
                    customer.setSyncStatus(c.getInt(syncStatusIndex) != 0);
                    customer.setStatus(Converters.toStatus(c.isNull(statusIndex) ? null : c.getString(statusIndex)));
                    customer.setState(c.isNull(stateIndex) ? null : c.getString(stateIndex));
                    if (c.isNull(createdAtIndex)) {
                        createdAtTimestamp = null;
                    } else {
                        createdAtTimestamp = Long.valueOf(c.getLong(createdAtIndex));
                    }
                    Date created = Converters.fromTimestamp(createdAtTimestamp);
                    // created_at is required, and a null Date throws before updated_at is read.
                    if (created == null) {
                        throw new IllegalStateException("Expected non-null java.util.Date, but it was null.".toString());
                    }
                    customer.setCreatedAt(created);
                    // Read before the timestamp and checked by getClass() below.
                    Converters updatedAtConverters = this.dao.converters;
                    // A NULL updated_at becomes a null Long; otherwise the stored long is used.
                    Long l = !c.isNull(updatedAtIndex) ? Long.valueOf(c.getLong(updatedAtIndex)) : null;
                    updatedAtConverters.getClass();
                    Date updated = Converters.fromTimestamp(l);
                    // result is set only when updated_at converts to a non-null Date. Otherwise
                    // the call throws and nothing is returned.
                    if (updated != null) {
                        customer.setUpdatedAt(updated);
                        result = customer;
                    } else {
                        throw new IllegalStateException("Expected non-null java.util.Date, but it was null.".toString());
                    }
                } else {
                    throw new IllegalStateException("Expected non-null java.util.Date, but it was null.".toString());
                }
            }
            // Returns either the fully mapped customer or null for an empty result.
            return result;
        } finally {
            c.close();
            this.query.release();
        }
    }
}
