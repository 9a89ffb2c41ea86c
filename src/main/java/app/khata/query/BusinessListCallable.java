/*
 * Maps every row of a Room query into a Business entity and returns them as a list in cursor
 * order. Column positions are resolved by name once, before the loop, so a missing column fails
 * before any row is read. Each row builds the entity through its constructor, then sets id, sync
 * flag, status, state and the two audit dates through setters. Three date columns must convert to
 * non-null Dates. Any failure aborts the whole call, and the finally block still closes the cursor
 * and releases the query.
 */
package app.khata.query;

import androidx.collection.ArrayMap;
import kotlin.coroutines.Continuation;
import android.database.Cursor;
import android.os.CancellationSignal;
import androidx.sqlite.db.SupportSQLiteStatement;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;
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

import com.tech.bazaar.talnevik.room.entity.Business;

import java.util.ArrayList;
import java.util.Date;
import java.util.concurrent.Callable;

public final class BusinessListCallable implements Callable {
    /**
     * call() releases this query in its finally block.
     */
    public final RoomSQLiteQuery query;
    /**
     * Supplies both the database (__db) and the Converters instance (__converters) read during
     * mapping.
     */
    public final BusinessDaoImpl dao;

    public BusinessListCallable(BusinessDaoImpl businessDaoImpl, RoomSQLiteQuery roomSQLiteQuery) {
        this.dao = businessDaoImpl;
        this.query = roomSQLiteQuery;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        Converters createdAtConverters;
        String id;
        Long timestamp;
        Long lastUpdatedTimestamp;
        Converters converters;
        Converters lastUpdatedConverters;
        // The false flag means the cursor is used uncopied, since the rows are walked in a single
        // forward pass.
        Cursor c = DBUtil.query(this.dao.__db, this.query, false);
        try {
            // getColumnIndexOrThrow fails fast if the query's projection lacks any of these names,
            // before the list is allocated.
            int titleIndex = CursorUtil.getColumnIndexOrThrow(c, "title");
            int typeIndex = CursorUtil.getColumnIndexOrThrow(c, "type");
            int businessNameIndex = CursorUtil.getColumnIndexOrThrow(c, "business_name");
            int otherBusinessNameIndex = CursorUtil.getColumnIndexOrThrow(c, "other_business_name");
            int businessKeyIndex = CursorUtil.getColumnIndexOrThrow(c, "business_key");
            int cashbookStateIndex = CursorUtil.getColumnIndexOrThrow(c, "cashbook_state");
            int khataStateIndex = CursorUtil.getColumnIndexOrThrow(c, "khata_state");
            int externalIdIndex = CursorUtil.getColumnIndexOrThrow(c, "external_id");
            int lastUpdatedIndex = CursorUtil.getColumnIndexOrThrow(c, "last_updated");
            int khataCustomerUsnIndex = CursorUtil.getColumnIndexOrThrow(c, "khata_customer_usn");
            int khataTransactionUsnIndex = CursorUtil.getColumnIndexOrThrow(c, "khata_transaction_usn");
            int syncFailedIndex = CursorUtil.getColumnIndexOrThrow(c, "sync_failed");
            int idIndex = CursorUtil.getColumnIndexOrThrow(c, "id");
            int syncStatusIndex = CursorUtil.getColumnIndexOrThrow(c, "sync_status");
            int statusIndex = CursorUtil.getColumnIndexOrThrow(c, "status");
            int stateIndex = CursorUtil.getColumnIndexOrThrow(c, "state");
            int createdAtIndex = CursorUtil.getColumnIndexOrThrow(c, "created_at");
            int updatedAtIndex = CursorUtil.getColumnIndexOrThrow(c, "updated_at");
            // The list's capacity comes from getCount(). An empty result returns an empty list,
            // never null.
            ArrayList arrayList = new ArrayList(c.getCount());
            // Starting from before the first row, moveToNext visits each row exactly once.
            while (c.moveToNext()) {
                // Text columns keep SQL NULL as Java null, and the constructor receives such nulls
                // unchanged.
                String title = c.isNull(titleIndex) ? null : c.getString(titleIndex);
                String type = c.isNull(typeIndex) ? null : c.getString(typeIndex);
                String businessName = c.isNull(businessNameIndex) ? null : c.getString(businessNameIndex);
                String otherBusinessName = c.isNull(otherBusinessNameIndex) ? null : c.getString(otherBusinessNameIndex);
                String businessKey = c.isNull(businessKeyIndex) ? null : c.getString(businessKeyIndex);
                String cashbookState = c.isNull(cashbookStateIndex) ? null : c.getString(cashbookStateIndex);
                String khataState = c.isNull(khataStateIndex) ? null : c.getString(khataStateIndex);
                String externalId = c.isNull(externalIdIndex) ? null : c.getString(externalIdIndex);
                // Both branches read the same converters field. Only the timestamp differs: null
                // for a NULL column, the stored long otherwise.
                if (c.isNull(lastUpdatedIndex)) {
                    lastUpdatedConverters = this.dao.__converters;
                    lastUpdatedTimestamp = null;
                } else {
                    lastUpdatedTimestamp = Long.valueOf(c.getLong(lastUpdatedIndex));
                    lastUpdatedConverters = this.dao.__converters;
                }
                // getClass() throws NullPointerException when dao.__converters is null, even though
                // t is then called on Converters itself.
                lastUpdatedConverters.getClass();
                Date lastUpdatedDate = Converters.fromTimestamp(lastUpdatedTimestamp);
                // last_updated is required. A null Date ends the call with IllegalStateException,
                // and rows already mapped are discarded.
                if (lastUpdatedDate == null) {
                    throw new IllegalStateException("Expected non-null java.util.Date, but it was null.".toString());
                }
                Date lastUpdated = lastUpdatedDate;
                String khataCustomerUsn = c.isNull(khataCustomerUsnIndex) ? null : c.getString(khataCustomerUsnIndex);
                String khataTransactionUsn = c.isNull(khataTransactionUsnIndex) ? null : c.getString(khataTransactionUsnIndex);
                // Stored as an integer, where any non-zero value means true: 0 gives false and 1
                // gives true.
                boolean syncFailed = c.getInt(syncFailedIndex) != 0;
                Business business = new Business(title, type, businessName, otherBusinessName, businessKey, cashbookState, khataState, externalId, lastUpdated, khataCustomerUsn, khataTransactionUsn, syncFailed);
                // id is not a constructor argument, so it and the remaining base fields are set
                // after construction.
                if (c.isNull(idIndex)) {
                    id = null;
                } else {
                    id = c.getString(idIndex);
                }
                business.setId(id);
                business.setSyncStatus(c.getInt(syncStatusIndex) != 0);
                // The status text, or null, goes through Converters.toStatus before being set.
                business.setStatus(Converters.toStatus(c.isNull(statusIndex) ? null : c.getString(statusIndex)));
                business.setState(c.isNull(stateIndex) ? null : c.getString(stateIndex));
                // created_at follows the same pattern as last_updated and is equally required.
                if (c.isNull(createdAtIndex)) {
                    createdAtConverters = this.dao.__converters;
                    timestamp = null;
                } else {
                    timestamp = Long.valueOf(c.getLong(createdAtIndex));
                    createdAtConverters = this.dao.__converters;
                }
                createdAtConverters.getClass();
                Date createdAt = Converters.fromTimestamp(timestamp);
                if (createdAt == null) {
                    throw new IllegalStateException("Expected non-null java.util.Date, but it was null.".toString());
                }
                business.setCreatedAt(createdAt);
                // The timestamp variable from created_at is reused here. Both branches overwrite
                // it, so no stale value carries over.
                if (c.isNull(updatedAtIndex)) {
                    converters = this.dao.__converters;
                    timestamp = null;
                } else {
                    timestamp = Long.valueOf(c.getLong(updatedAtIndex));
                    converters = this.dao.__converters;
                }
                converters.getClass();
                Date updatedAt = Converters.fromTimestamp(timestamp);
                // updated_at is required too; one row whose conversion gives null stops the whole
                // list.
                if (updatedAt == null) {
                    throw new IllegalStateException("Expected non-null java.util.Date, but it was null.".toString());
                }
                business.setUpdatedAt(updatedAt);
                // Rows are appended in cursor order, so any ordering the query imposes is kept.
                arrayList.add(business);
            }
            return arrayList;
        } finally {
            // Closing the cursor comes before query.release(), and both run even when mapping a row
            // throws.
            c.close();
            this.query.release();
        }
    }
}
