/*
 * Turns the rows of a prepared Room query into an ArrayList of CustomerWithDocument pairs. Each
 * pair holds a KhataCustomer built from the row's columns and a Document looked up by the row's
 * id. call() works inside a database transaction and makes two passes over one cursor. The first
 * pass gathers ids into a map that the DAO's fillDocumentMap fills. The second pass builds each
 * customer and pairs it with that map's entry. The cursor is closed and the query released before
 * the transaction ends, so an instance serves one call.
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

import com.tech.bazaar.talnevik.room.entity.CustomerWithDocument;
import com.tech.bazaar.talnevik.room.entity.Document;
import com.tech.bazaar.talnevik.room.entity.KhataCustomer;

import java.util.ArrayList;
import java.util.Date;
import java.util.concurrent.Callable;

public final class CustomerWithDocumentListQuery implements Callable {
    /**
     * DAO whose database runs the query and whose fillDocumentMap loads the related documents; the
     * same object supplies both.
     */
    public final KhataTransactionDaoImpl dao;
    /**
     * Prepared, already bound query; it is released in the finally block, so it cannot be reused
     * after call().
     */
    public final RoomSQLiteQuery query;

    public CustomerWithDocumentListQuery(KhataTransactionDaoImpl appDatabase, RoomSQLiteQuery roomSQLiteQuery) {
        this.dao = appDatabase;
        this.query = roomSQLiteQuery;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        KhataTransactionDaoImpl appDatabase = this.dao;
        RoomSQLiteQuery roomSQLiteQuery = this.query;
        RoomDatabase roomDatabase = appDatabase.database;
        // The transaction spans the main query and fillDocumentMap, so both read the same state.
        // It is marked successful only after every row has been converted.
        roomDatabase.beginTransaction();
        try {
            Cursor cursorQuery = DBUtil.query(roomDatabase, roomSQLiteQuery, true);
            try {
                // getColumnIndexOrThrow fails the whole call if any named column is missing from
                // the result. The SQL must therefore select all 19 of these columns.
                int khataIdIndex = CursorUtil.getColumnIndexOrThrow(cursorQuery, "khata_id");
                int businessIdIndex = CursorUtil.getColumnIndexOrThrow(cursorQuery, "business_id");
                int nameIndex = CursorUtil.getColumnIndexOrThrow(cursorQuery, "name");
                int phoneIndex = CursorUtil.getColumnIndexOrThrow(cursorQuery, "phone");
                int amountPayableIndex = CursorUtil.getColumnIndexOrThrow(cursorQuery, "amount_payable");
                int amountReceivableIndex = CursorUtil.getColumnIndexOrThrow(cursorQuery, "amount_receivable");
                int syncedCollectionDateIndex = CursorUtil.getColumnIndexOrThrow(cursorQuery, "synced_collection_date");
                int unSyncedCollectionDateIndex = CursorUtil.getColumnIndexOrThrow(cursorQuery, "un_synced_collection_date");
                int lastUpdatedIndex = CursorUtil.getColumnIndexOrThrow(cursorQuery, "last_updated");
                int localeIndex = CursorUtil.getColumnIndexOrThrow(cursorQuery, "locale");
                int languageSelectedIndex = CursorUtil.getColumnIndexOrThrow(cursorQuery, "is_language_selected");
                int externalIdIndex = CursorUtil.getColumnIndexOrThrow(cursorQuery, "external_id");
                int typeIndex = CursorUtil.getColumnIndexOrThrow(cursorQuery, "type");
                int idIndex = CursorUtil.getColumnIndexOrThrow(cursorQuery, "id");
                int syncStatusIndex = CursorUtil.getColumnIndexOrThrow(cursorQuery, "sync_status");
                int statusIndex = CursorUtil.getColumnIndexOrThrow(cursorQuery, "status");
                int stateIndex = CursorUtil.getColumnIndexOrThrow(cursorQuery, "state");
                int createdAtIndex = CursorUtil.getColumnIndexOrThrow(cursorQuery, "created_at");
                int updatedAtIndex = CursorUtil.getColumnIndexOrThrow(cursorQuery, "updated_at");
                // Keys are the row ids and values start as null. An id that appears on several
                // rows collapses to one key, so fillDocumentMap sees each id once.
                ArrayMap<String, Document> arrayMap = new ArrayMap<>();
                // Collect all ids first so the related documents are loaded in one pass
                while (cursorQuery.moveToNext()) {
                    arrayMap.put(cursorQuery.getString(idIndex), null);
                }
                // Rewinds to before the first row. Without this, the second loop would start past
                // the end and return an empty list.
                cursorQuery.moveToPosition(-1);
                // Called between the two passes and inside the transaction. Afterwards the map is
                // read by id, so any key this call leaves null gives that row a null document.
                appDatabase.fillDocumentMap(arrayMap);
                // Sized to the cursor's row count, because every row, including one with no
                // customer, adds exactly one pair.
                ArrayList arrayList = new ArrayList(cursorQuery.getCount());
                while (cursorQuery.moveToNext()) {
                    KhataCustomer khataCustomer;
                    // A row whose customer columns are all NULL has no customer
                    if (cursorQuery.isNull(khataIdIndex) && cursorQuery.isNull(businessIdIndex) && cursorQuery.isNull(nameIndex) && cursorQuery.isNull(phoneIndex) && cursorQuery.isNull(amountPayableIndex) && cursorQuery.isNull(amountReceivableIndex) && cursorQuery.isNull(syncedCollectionDateIndex) && cursorQuery.isNull(unSyncedCollectionDateIndex) && cursorQuery.isNull(lastUpdatedIndex) && cursorQuery.isNull(localeIndex) && cursorQuery.isNull(languageSelectedIndex) && cursorQuery.isNull(externalIdIndex) && cursorQuery.isNull(typeIndex) && cursorQuery.isNull(idIndex) && cursorQuery.isNull(syncStatusIndex) && cursorQuery.isNull(statusIndex) && cursorQuery.isNull(stateIndex) && cursorQuery.isNull(createdAtIndex) && cursorQuery.isNull(updatedAtIndex)) {
                        khataCustomer = null;
                    } else {
                        // String columns check isNull first, so a SQL NULL reaches the entity as
                        // null.
                        String khataId = cursorQuery.isNull(khataIdIndex) ? null : cursorQuery.getString(khataIdIndex);
                        String businessId = cursorQuery.isNull(businessIdIndex) ? null : cursorQuery.getString(businessIdIndex);
                        String name = cursorQuery.isNull(nameIndex) ? null : cursorQuery.getString(nameIndex);
                        String phone = cursorQuery.isNull(phoneIndex) ? null : cursorQuery.getString(phoneIndex);
                        // Both amounts are read with getDouble and no null check, unlike the
                        // string and date columns.
                        double amountPayable = cursorQuery.getDouble(amountPayableIndex);
                        double amountReceivable = cursorQuery.getDouble(amountReceivableIndex);
                        // The two collection dates may stay null. Only last_updated, created_at
                        // and updated_at are required to be present.
                        Date syncedCollectionDate = Converters.fromTimestamp(cursorQuery.isNull(syncedCollectionDateIndex) ? null : Long.valueOf(cursorQuery.getLong(syncedCollectionDateIndex)));
                        Date unSyncedCollectionDate = Converters.fromTimestamp(cursorQuery.isNull(unSyncedCollectionDateIndex) ? null : Long.valueOf(cursorQuery.getLong(unSyncedCollectionDateIndex)));
                        Date lastUpdated = Converters.fromTimestamp(cursorQuery.isNull(lastUpdatedIndex) ? null : Long.valueOf(cursorQuery.getLong(lastUpdatedIndex)));
                        // A missing last_updated throws IllegalStateException. This aborts the
                        // whole list, not just this row, and setTransactionSuccessful is never
                        // reached.
                        if (lastUpdated == null) {
                            throw new IllegalStateException("Expected non-null java.util.Date, but it was null.");
                        }
                        // is_language_selected becomes a boolean by comparing with zero: 1 gives
                        // true and 0 gives false. locale and type go through Converters even when
                        // null.
                        khataCustomer = new KhataCustomer(khataId, businessId, name, phone, amountPayable, amountReceivable, syncedCollectionDate, unSyncedCollectionDate, lastUpdated, Converters.toLanguageOption(cursorQuery.isNull(localeIndex) ? null : cursorQuery.getString(localeIndex)), cursorQuery.getInt(languageSelectedIndex) != 0, cursorQuery.isNull(externalIdIndex) ? null : cursorQuery.getString(externalIdIndex), Converters.toPartyType(cursorQuery.isNull(typeIndex) ? null : cursorQuery.getString(typeIndex)));
                        // The id and the remaining base fields are set after construction, not
                        // through the constructor.
                        khataCustomer.setId(cursorQuery.isNull(idIndex) ? null : cursorQuery.getString(idIndex));
                        // Same zero test as above: any non-zero sync_status gives true.
                        khataCustomer.setSyncStatus(cursorQuery.getInt(syncStatusIndex) != 0);
                        khataCustomer.setStatus(Converters.toStatus(cursorQuery.isNull(statusIndex) ? null : cursorQuery.getString(statusIndex)));
                        khataCustomer.setState(cursorQuery.isNull(stateIndex) ? null : cursorQuery.getString(stateIndex));
                        Date date = Converters.fromTimestamp(cursorQuery.isNull(createdAtIndex) ? null : Long.valueOf(cursorQuery.getLong(createdAtIndex)));
                        // Same rule as last_updated: a NULL created_at fails the entire call.
                        if (date == null) {
                            throw new IllegalStateException("Expected non-null java.util.Date, but it was null.");
                        }
                        khataCustomer.setCreatedAt(date);
                        Date date2 = Converters.fromTimestamp(cursorQuery.isNull(updatedAtIndex) ? null : Long.valueOf(cursorQuery.getLong(updatedAtIndex)));
                        // Same rule for updated_at, which is checked last of the three required
                        // dates.
                        if (date2 == null) {
                            throw new IllegalStateException("Expected non-null java.util.Date, but it was null.");
                        }
                        khataCustomer.setUpdatedAt(date2);
                    }
                    // The lookup uses the row's id even when the customer is null. An id whose map
                    // value was never filled gives a null document.
                    Document document = arrayMap.getOrDefault(cursorQuery.getString(idIndex), null);
                    // Because every row adds a pair, a pair can hold a document with a null
                    // customer, or a customer with a null document.
                    arrayList.add(new CustomerWithDocument(document, khataCustomer));
                }
                // Reached only when every row converted. An exception before this point leaves the
                // transaction unmarked, so endTransaction ends it without committing.
                roomDatabase.setTransactionSuccessful();
                return arrayList;
            } finally {
                // The inner finally closes the cursor and releases the query before the outer
                // finally ends the transaction.
                cursorQuery.close();
                roomSQLiteQuery.release();
            }
        } finally {
            roomDatabase.endTransaction();
        }
    }
}
