package app.khata.query;

import android.database.Cursor;

import androidx.navigation.compose.p_2;

import com.tech.bazaar.talnevik.room.entity.KhataCustomer;

import java.util.Date;
import java.util.concurrent.Callable;

/**
 * Loads at most one KhataCustomer from the first cursor row. An empty result gives null, and a row
 * with a NULL last_updated, created_at or updated_at throws instead of returning a partial
 * customer.
 */
public final class KhataCustomerQuery2 implements Callable {
    public final x4.e0_2 statement;
    public final AppDatabase appDatabase;

    public KhataCustomerQuery2(AppDatabase appDatabase, x4.e0_2 statement) {
        this.appDatabase = appDatabase;
        this.statement = statement;
    }

    @Override
    public final Object call() {
        KhataCustomer result = null;
        Cursor query = z4.c_2.b(this.appDatabase.database, this.statement, false);
        try {
            // Column indexes are looked up by name, so the row maps correctly whatever column
            // order the statement selects.
            int khataIdColumn = z4.b_2.b(query, "khata_id");
            int businessIdColumn = z4.b_2.b(query, "business_id");
            int nameColumn = z4.b_2.b(query, "name");
            int phoneColumn = z4.b_2.b(query, "phone");
            int amountPayableColumn = z4.b_2.b(query, "amount_payable");
            int amountReceivableColumn = z4.b_2.b(query, "amount_receivable");
            int syncedCollectionDateColumn = z4.b_2.b(query, "synced_collection_date");
            int unSyncedCollectionDateColumn = z4.b_2.b(query, "un_synced_collection_date");
            int lastUpdatedColumn = z4.b_2.b(query, "last_updated");
            int localeColumn = z4.b_2.b(query, "locale");
            int languageSelectedColumn = z4.b_2.b(query, "is_language_selected");
            int externalIdColumn = z4.b_2.b(query, "external_id");
            int typeColumn = z4.b_2.b(query, "type");
            int idColumn = z4.b_2.b(query, "id");
            int syncStatusColumn = z4.b_2.b(query, "sync_status");
            int statusColumn = z4.b_2.b(query, "status");
            int stateColumn = z4.b_2.b(query, "state");
            int createdAtColumn = z4.b_2.b(query, "created_at");
            int updatedAtColumn = z4.b_2.b(query, "updated_at");
            // Only the first row is read. Any further rows are ignored.
            if (query.moveToFirst()) {
                String khataId = query.isNull(khataIdColumn) ? null : query.getString(khataIdColumn);
                String businessId = query.isNull(businessIdColumn) ? null : query.getString(businessIdColumn);
                String name = query.isNull(nameColumn) ? null : query.getString(nameColumn);
                String phone = query.isNull(phoneColumn) ? null : query.getString(phoneColumn);
                // The amounts are read without a NULL check, unlike the text columns.
                double amountPayable = query.getDouble(amountPayableColumn);
                double amountReceivable = query.getDouble(amountReceivableColumn);
                Date syncedCollectionDate = p_2.t(query.isNull(syncedCollectionDateColumn) ? null : Long.valueOf(query.getLong(syncedCollectionDateColumn)));
                Long unSyncedCollectionMillis = query.isNull(unSyncedCollectionDateColumn) ? null : Long.valueOf(query.getLong(unSyncedCollectionDateColumn));
                Date unSyncedCollectionDate = p_2.t(unSyncedCollectionMillis);
                Date lastUpdated = p_2.t(query.isNull(lastUpdatedColumn) ? null : Long.valueOf(query.getLong(lastUpdatedColumn)));
                // last_updated must be non-null before the constructor runs, because the
                // constructor takes it as an argument.
                if (lastUpdated != null) {
                    // is_language_selected becomes true for any nonzero stored value.
                    KhataCustomer customer = new KhataCustomer(khataId, businessId, name, phone, amountPayable, amountReceivable, syncedCollectionDate, unSyncedCollectionDate, lastUpdated, p_2.S(query.isNull(localeColumn) ? null : query.getString(localeColumn)), query.getInt(languageSelectedColumn) != 0, query.isNull(externalIdColumn) ? null : query.getString(externalIdColumn), p_2.N(query.isNull(typeColumn) ? null : query.getString(typeColumn)));
                    customer.setId(query.isNull(idColumn) ? null : query.getString(idColumn));
                    // Any nonzero sync_status reads as synced.
                    customer.setSyncStatus(query.getInt(syncStatusColumn) != 0);
                    String status = query.isNull(statusColumn) ? null : query.getString(statusColumn);
                    customer.setStatus(p_2.O(status));
                    customer.setState(query.isNull(stateColumn) ? null : query.getString(stateColumn));
                    Date createdAt = p_2.t(query.isNull(createdAtColumn) ? null : Long.valueOf(query.getLong(createdAtColumn)));
                    // created_at and updated_at are checked only after the other setters have run.
                    // The partly filled customer is dropped when either check throws.
                    if (createdAt != null) {
                        customer.setCreatedAt(createdAt);
                        Long updatedAtMillis = null;
                        if (!query.isNull(updatedAtColumn)) {
                            updatedAtMillis = Long.valueOf(query.getLong(updatedAtColumn));
                        }
                        Date updatedAt = p_2.t(updatedAtMillis);
                        if (updatedAt != null) {
                            customer.setUpdatedAt(updatedAt);
                            result = customer;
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
            return result;
        } finally {
            query.close();
            this.statement.n();
        }
    }
}
