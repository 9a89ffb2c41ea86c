package app.khata.query;

import android.database.Cursor;

import androidx.navigation.compose.p_2;
import com.tech.bazaar.talnevik.room.entity.KhataCustomer;
import x4.e0_2;
import z4.b_2;
import z4.c_2;

import java.util.Date;
import java.util.concurrent.Callable;

/**
 * Maps the first row to a KhataCustomer, or returns null when there are no rows.
 */
public final class KhataCustomerFirstCallable implements Callable {
    public final KhataDaoImpl2 dao;
    public final e0_2 query;

    public KhataCustomerFirstCallable(KhataDaoImpl2 khataDaoImpl2, e0_2 roomSQLiteQuery) {
        this.dao = khataDaoImpl2;
        this.query = roomSQLiteQuery;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        Long createdAtTimestamp;
        Long lastUpdatedTimestamp;
        Long unSyncedTimestamp;
        Long syncedTimestamp;
        p_2 converters;
        KhataCustomer result = null;
        Cursor c = c_2.b(this.dao.database, this.query, false);
        try {
            int khataIdIndex = b_2.b(c, "khata_id");
            int businessIdIndex = b_2.b(c, "business_id");
            int nameIndex = b_2.b(c, "name");
            int phoneIndex = b_2.b(c, "phone");
            int amountPayableIndex = b_2.b(c, "amount_payable");
            int amountReceivableIndex = b_2.b(c, "amount_receivable");
            int syncedCollectionDateIndex = b_2.b(c, "synced_collection_date");
            int unSyncedCollectionDateIndex = b_2.b(c, "un_synced_collection_date");
            int lastUpdatedIndex = b_2.b(c, "last_updated");
            int localeIndex = b_2.b(c, "locale");
            int isLanguageSelectedIndex = b_2.b(c, "is_language_selected");
            int externalIdIndex = b_2.b(c, "external_id");
            int typeIndex = b_2.b(c, "type");
            int idIndex = b_2.b(c, "id");
            int syncStatusIndex = b_2.b(c, "sync_status");
            int statusIndex = b_2.b(c, "status");
            int stateIndex = b_2.b(c, "state");
            int createdAtIndex = b_2.b(c, "created_at");
            int updatedAtIndex = b_2.b(c, "updated_at");
            if (c.moveToFirst()) {
                String khataId = c.isNull(khataIdIndex) ? null : c.getString(khataIdIndex);
                String businessId = c.isNull(businessIdIndex) ? null : c.getString(businessIdIndex);
                String name = c.isNull(nameIndex) ? null : c.getString(nameIndex);
                String phone = c.isNull(phoneIndex) ? null : c.getString(phoneIndex);
                // The amounts are read with getDouble without a null test.
                double amountPayable = c.getDouble(amountPayableIndex);
                double amountReceivable = c.getDouble(amountReceivableIndex);
                // The two collection dates may stay null; they go into the constructor unchecked.
                if (c.isNull(syncedCollectionDateIndex)) {
                    converters = this.dao.converters;
                    syncedTimestamp = null;
                } else {
                    syncedTimestamp = Long.valueOf(c.getLong(syncedCollectionDateIndex));
                    converters = this.dao.converters;
                }
                converters.getClass();
                Date syncedCollectionDate = p_2.t(syncedTimestamp);
                if (c.isNull(unSyncedCollectionDateIndex)) {
                    unSyncedTimestamp = null;
                } else {
                    unSyncedTimestamp = Long.valueOf(c.getLong(unSyncedCollectionDateIndex));
                }
                Date unSyncedCollectionDate = p_2.t(unSyncedTimestamp);
                if (c.isNull(lastUpdatedIndex)) {
                    lastUpdatedTimestamp = null;
                } else {
                    lastUpdatedTimestamp = Long.valueOf(c.getLong(lastUpdatedIndex));
                }
                // last_updated is required before the customer is built. A null value throws from
                // the outer else branch.
                Date lastUpdated = p_2.t(lastUpdatedTimestamp);
                if (lastUpdated != null) {
                    // The locale, type and status strings pass through p_2.S, p_2.N and p_2.O,
                    // null values included.
                    KhataCustomer customer = new KhataCustomer(khataId, businessId, name, phone, amountPayable, amountReceivable, syncedCollectionDate, unSyncedCollectionDate, lastUpdated, p_2.S(c.isNull(localeIndex) ? null : c.getString(localeIndex)), c.getInt(isLanguageSelectedIndex) != 0, c.isNull(externalIdIndex) ? null : c.getString(externalIdIndex), p_2.N(c.isNull(typeIndex) ? null : c.getString(typeIndex)));
                    customer.setId(c.isNull(idIndex) ? null : c.getString(idIndex));
                    customer.setSyncStatus(c.getInt(syncStatusIndex) != 0);
                    customer.setStatus(p_2.O(c.isNull(statusIndex) ? null : c.getString(statusIndex)));
                    customer.setState(c.isNull(stateIndex) ? null : c.getString(stateIndex));
                    // created_at and updated_at must be non-null too. result is assigned only
                    // after both pass, so a throw never leaves a half-built customer to return.
                    if (c.isNull(createdAtIndex)) {
                        createdAtTimestamp = null;
                    } else {
                        createdAtTimestamp = Long.valueOf(c.getLong(createdAtIndex));
                    }
                    Date created = p_2.t(createdAtTimestamp);
                    if (created == null) {
                        throw new IllegalStateException("Expected non-null java.util.Date, but it was null.".toString());
                    }
                    customer.setCreatedAt(created);
                    p_2 updatedAtConverters = this.dao.converters;
                    Long l = !c.isNull(updatedAtIndex) ? Long.valueOf(c.getLong(updatedAtIndex)) : null;
                    updatedAtConverters.getClass();
                    Date updated = p_2.t(l);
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
            return result;
        } finally {
            // Closes the cursor and finishes the query even when a date check throws.
            c.close();
            this.query.n();
        }
    }
}
