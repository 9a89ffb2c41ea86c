package app.khata.query;

import android.database.Cursor;

import androidx.navigation.compose.p_2;
import com.tech.bazaar.talnevik.room.entity.Cashbook;
import x4.e0_2;
import z4.b_2;
import z4.c_2;

import java.util.Date;
import java.util.concurrent.Callable;

/**
 * Maps only the first row to a Cashbook, or returns null when the query yields no rows.
 */
public final class CashbookFirstCallable implements Callable {
    public final CashbookDao2 dao;
    public final e0_2 query;

    public CashbookFirstCallable(CashbookDao2 cashbookDao2, e0_2 roomSQLiteQuery) {
        this.dao = cashbookDao2;
        this.query = roomSQLiteQuery;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        // Stays null unless updated_at holds a value; a null here makes the check below throw.
        Long l = null;
        Cashbook result = null;
        Long createdAtTimestamp;
        p_2 converters;
        p_2 createdAtConverters;
        Cursor c = c_2.b(this.dao.database, this.query, false);
        try {
            int businessIdIndex = b_2.b(c, "business_id");
            int cashInHandIndex = b_2.b(c, "cash_in_hand");
            int externalIdIndex = b_2.b(c, "external_id");
            int idIndex = b_2.b(c, "id");
            int syncStatusIndex = b_2.b(c, "sync_status");
            int statusIndex = b_2.b(c, "status");
            int stateIndex = b_2.b(c, "state");
            int createdAtIndex = b_2.b(c, "created_at");
            int updatedAtIndex = b_2.b(c, "updated_at");
            if (c.moveToFirst()) {
                // cash_in_hand is read with getDouble without a null test, unlike the string
                // columns.
                Cashbook cashbook = new Cashbook(c.isNull(businessIdIndex) ? null : c.getString(businessIdIndex), c.getDouble(cashInHandIndex), c.isNull(externalIdIndex) ? null : c.getString(externalIdIndex));
                cashbook.setId(c.isNull(idIndex) ? null : c.getString(idIndex));
                cashbook.setSyncStatus(c.getInt(syncStatusIndex) != 0);
                String statusString = c.isNull(statusIndex) ? null : c.getString(statusIndex);
                converters = this.dao.converters;
                converters.getClass();
                cashbook.setStatus(p_2.O(statusString));
                cashbook.setState(c.isNull(stateIndex) ? null : c.getString(stateIndex));
                // created_at and updated_at must both be present. If either is missing,
                // IllegalStateException is thrown and no cashbook is returned.
                if (c.isNull(createdAtIndex)) {
                    createdAtConverters = this.dao.converters;
                    createdAtTimestamp = null;
                } else {
                    createdAtTimestamp = Long.valueOf(c.getLong(createdAtIndex));
                    createdAtConverters = this.dao.converters;
                }
                createdAtConverters.getClass();
                Date created = p_2.t(createdAtTimestamp);
                if (created == null) {
                    throw new IllegalStateException("Expected non-null java.util.Date, but it was null.".toString());
                }
                cashbook.setCreatedAt(created);
                if (!c.isNull(updatedAtIndex)) {
                    l = Long.valueOf(c.getLong(updatedAtIndex));
                }
                Date updated = p_2.t(l);
                if (updated == null) {
                    throw new IllegalStateException("Expected non-null java.util.Date, but it was null.".toString());
                }
                cashbook.setUpdatedAt(updated);
                // result is assigned only after both date checks pass.
                result = cashbook;
            }
            return result;
        } finally {
            // Runs whether mapping succeeds or throws.
            c.close();
            this.query.n();
        }
    }
}
