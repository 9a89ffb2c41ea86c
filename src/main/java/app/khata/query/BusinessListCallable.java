package app.khata.query;

import android.database.Cursor;

import androidx.navigation.compose.p_2;
import com.tech.bazaar.talnevik.room.entity.Business;
import x4.e0_2;
import z4.b_2;
import z4.c_2;

import java.util.ArrayList;
import java.util.Date;
import java.util.concurrent.Callable;

/**
 * Maps every row of the query to a Business. A single row with a null last_updated, created_at or
 * updated_at aborts the whole call with IllegalStateException, so no partial list is ever
 * returned.
 */
public final class BusinessListCallable implements Callable {
    public final e0_2 query;
    public final BusinessDaoImpl dao;

    public BusinessListCallable(BusinessDaoImpl businessDaoImpl, e0_2 roomSQLiteQuery) {
        this.dao = businessDaoImpl;
        this.query = roomSQLiteQuery;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        p_2 createdAtConverters;
        String id;
        Long timestamp;
        Long lastUpdatedTimestamp;
        p_2 converters;
        p_2 lastUpdatedConverters;
        Cursor c = c_2.b(this.dao.database, this.query, false);
        try {
            int titleIndex = b_2.b(c, "title");
            int typeIndex = b_2.b(c, "type");
            int businessNameIndex = b_2.b(c, "business_name");
            int otherBusinessNameIndex = b_2.b(c, "other_business_name");
            int businessKeyIndex = b_2.b(c, "business_key");
            int cashbookStateIndex = b_2.b(c, "cashbook_state");
            int khataStateIndex = b_2.b(c, "khata_state");
            int externalIdIndex = b_2.b(c, "external_id");
            int lastUpdatedIndex = b_2.b(c, "last_updated");
            int khataCustomerUsnIndex = b_2.b(c, "khata_customer_usn");
            int khataTransactionUsnIndex = b_2.b(c, "khata_transaction_usn");
            int syncFailedIndex = b_2.b(c, "sync_failed");
            int idIndex = b_2.b(c, "id");
            int syncStatusIndex = b_2.b(c, "sync_status");
            int statusIndex = b_2.b(c, "status");
            int stateIndex = b_2.b(c, "state");
            int createdAtIndex = b_2.b(c, "created_at");
            int updatedAtIndex = b_2.b(c, "updated_at");
            // getCount() only sizes the list up front. An empty result gives an empty list, never
            // null.
            ArrayList arrayList = new ArrayList(c.getCount());
            while (c.moveToNext()) {
                String title = c.isNull(titleIndex) ? null : c.getString(titleIndex);
                String type = c.isNull(typeIndex) ? null : c.getString(typeIndex);
                String businessName = c.isNull(businessNameIndex) ? null : c.getString(businessNameIndex);
                String otherBusinessName = c.isNull(otherBusinessNameIndex) ? null : c.getString(otherBusinessNameIndex);
                String businessKey = c.isNull(businessKeyIndex) ? null : c.getString(businessKeyIndex);
                String cashbookState = c.isNull(cashbookStateIndex) ? null : c.getString(cashbookStateIndex);
                String khataState = c.isNull(khataStateIndex) ? null : c.getString(khataStateIndex);
                String externalId = c.isNull(externalIdIndex) ? null : c.getString(externalIdIndex);
                // last_updated is a constructor argument, so it has to be read and checked before
                // the Business exists.
                if (c.isNull(lastUpdatedIndex)) {
                    lastUpdatedConverters = this.dao.converters;
                    lastUpdatedTimestamp = null;
                } else {
                    lastUpdatedTimestamp = Long.valueOf(c.getLong(lastUpdatedIndex));
                    lastUpdatedConverters = this.dao.converters;
                }
                // getClass() throws NullPointerException when dao.converters is null, even though
                // t is then called on p_2 itself.
                lastUpdatedConverters.getClass();
                Date lastUpdatedDate = p_2.t(lastUpdatedTimestamp);
                if (lastUpdatedDate == null) {
                    throw new IllegalStateException("Expected non-null java.util.Date, but it was null.".toString());
                }
                Date lastUpdated = lastUpdatedDate;
                String khataCustomerUsn = c.isNull(khataCustomerUsnIndex) ? null : c.getString(khataCustomerUsnIndex);
                String khataTransactionUsn = c.isNull(khataTransactionUsnIndex) ? null : c.getString(khataTransactionUsnIndex);
                // Any nonzero integer counts as true; the same rule applies to sync_status below.
                boolean syncFailed = c.getInt(syncFailedIndex) != 0;
                Business business = new Business(title, type, businessName, otherBusinessName, businessKey, cashbookState, khataState, externalId, lastUpdated, khataCustomerUsn, khataTransactionUsn, syncFailed);
                // Fields outside the constructor (id, sync status, status, state and the two
                // timestamps) are set only after construction.
                if (c.isNull(idIndex)) {
                    id = null;
                } else {
                    id = c.getString(idIndex);
                }
                business.setId(id);
                business.setSyncStatus(c.getInt(syncStatusIndex) != 0);
                business.setStatus(p_2.O(c.isNull(statusIndex) ? null : c.getString(statusIndex)));
                business.setState(c.isNull(stateIndex) ? null : c.getString(stateIndex));
                // created_at and updated_at are required like last_updated. A null column throws
                // rather than leaving the date unset.
                if (c.isNull(createdAtIndex)) {
                    createdAtConverters = this.dao.converters;
                    timestamp = null;
                } else {
                    timestamp = Long.valueOf(c.getLong(createdAtIndex));
                    createdAtConverters = this.dao.converters;
                }
                createdAtConverters.getClass();
                Date createdAt = p_2.t(timestamp);
                if (createdAt == null) {
                    throw new IllegalStateException("Expected non-null java.util.Date, but it was null.".toString());
                }
                business.setCreatedAt(createdAt);
                if (c.isNull(updatedAtIndex)) {
                    converters = this.dao.converters;
                    timestamp = null;
                } else {
                    timestamp = Long.valueOf(c.getLong(updatedAtIndex));
                    converters = this.dao.converters;
                }
                converters.getClass();
                Date updatedAt = p_2.t(timestamp);
                if (updatedAt == null) {
                    throw new IllegalStateException("Expected non-null java.util.Date, but it was null.".toString());
                }
                business.setUpdatedAt(updatedAt);
                arrayList.add(business);
            }
            return arrayList;
        } finally {
            // Closing the cursor comes before query.n(), and both run even when mapping a row
            // throws.
            c.close();
            this.query.n();
        }
    }
}
