/*
 * Builds an ArrayList of CustomerWithDocument pairs from a prepared Room query. Each pair joins a
 * KhataCustomer read from the row with a Document found by the row's id. Inside one transaction,
 * call() walks the cursor twice. First it collects ids into a map for the DAO's fillDocumentMap.
 * Then it converts each row and pairs it with that map's value. Cleanup closes the cursor and
 * releases the query before the transaction ends, so an instance serves one call.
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

public final class CustomerWithDocumentQuery implements Callable {

    /**
     * DAO supplying both the database and fillDocumentMap used for the related documents.
     */
    public final KhataTransactionDaoImpl dao;

    /**
     * Bound query handed in by the caller; released at the end of call(), so it is single-use
     * here.
     */
    public final RoomSQLiteQuery query;

    public CustomerWithDocumentQuery(KhataTransactionDaoImpl appDatabase, RoomSQLiteQuery roomSQLiteQuery) {
        this.dao = appDatabase;
        this.query = roomSQLiteQuery;
    }

    @Override
    public final Object call() {
        KhataTransactionDaoImpl appDatabase = this.dao;
        RoomSQLiteQuery roomSQLiteQuery = this.query;
        RoomDatabase roomDatabase = appDatabase.database;
        // One transaction covers the row query and the document load, so both passes and
        // fillDocumentMap see consistent data.
        roomDatabase.beginTransaction();
        try {
            Cursor cursorQuery = DBUtil.query(roomDatabase, roomSQLiteQuery, true);
            try {
                // Each column is resolved by name, and getColumnIndexOrThrow throws if the result
                // omits any of the 19. The SQL must select them all.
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
                // Map from row id to Document, seeded with null values. Repeated ids share one
                // key.
                ArrayMap<String, Document> arrayMap = new ArrayMap<>();
                // Collect all ids first so the related documents are loaded in one pass
                while (cursorQuery.moveToNext()) {
                    arrayMap.put(cursorQuery.getString(idIndex), null);
                }
                // Resets the cursor for the second pass. Skipping this would leave it past the
                // last row and produce an empty list.
                cursorQuery.moveToPosition(-1);
                // Runs after all ids are known and before any pair is built. Entries it does not
                // set remain null documents.
                appDatabase.fillDocumentMap(arrayMap);
                // Capacity equals the row count, since each row, with or without a customer, adds
                // one pair.
                ArrayList arrayList = new ArrayList(cursorQuery.getCount());
                while (cursorQuery.moveToNext()) {
                    KhataCustomer khataCustomer;
                    // A row whose customer columns are all NULL has no customer
                    if (cursorQuery.isNull(khataIdIndex) && cursorQuery.isNull(businessIdIndex) && cursorQuery.isNull(nameIndex) && cursorQuery.isNull(phoneIndex) && cursorQuery.isNull(amountPayableIndex) && cursorQuery.isNull(amountReceivableIndex) && cursorQuery.isNull(syncedCollectionDateIndex) && cursorQuery.isNull(unSyncedCollectionDateIndex) && cursorQuery.isNull(lastUpdatedIndex) && cursorQuery.isNull(localeIndex) && cursorQuery.isNull(languageSelectedIndex) && cursorQuery.isNull(externalIdIndex) && cursorQuery.isNull(typeIndex) && cursorQuery.isNull(idIndex) && cursorQuery.isNull(syncStatusIndex) && cursorQuery.isNull(statusIndex) && cursorQuery.isNull(stateIndex) && cursorQuery.isNull(createdAtIndex) && cursorQuery.isNull(updatedAtIndex)) {
                        khataCustomer = null;
                    } else {
                        // Nullable string columns are guarded with isNull before getString.
                        String khataId = cursorQuery.isNull(khataIdIndex) ? null : cursorQuery.getString(khataIdIndex);
                        String businessId = cursorQuery.isNull(businessIdIndex) ? null : cursorQuery.getString(businessIdIndex);
                        String name = cursorQuery.isNull(nameIndex) ? null : cursorQuery.getString(nameIndex);
                        String phone = cursorQuery.isNull(phoneIndex) ? null : cursorQuery.getString(phoneIndex);
                        // Amounts are read with getDouble and have no isNull guard.
                        double amountPayable = cursorQuery.getDouble(amountPayableIndex);
                        double amountReceivable = cursorQuery.getDouble(amountReceivableIndex);
                        // Collection dates are optional. The checks below require last_updated,
                        // created_at and updated_at.
                        Date syncedCollectionDate = Converters.fromTimestamp(cursorQuery.isNull(syncedCollectionDateIndex) ? null : Long.valueOf(cursorQuery.getLong(syncedCollectionDateIndex)));
                        Date unSyncedCollectionDate = Converters.fromTimestamp(cursorQuery.isNull(unSyncedCollectionDateIndex) ? null : Long.valueOf(cursorQuery.getLong(unSyncedCollectionDateIndex)));
                        Date lastUpdated = Converters.fromTimestamp(cursorQuery.isNull(lastUpdatedIndex) ? null : Long.valueOf(cursorQuery.getLong(lastUpdatedIndex)));
                        // A NULL last_updated throws IllegalStateException, aborting the whole
                        // result before the transaction is marked successful.
                        if (lastUpdated == null) {
                            throw new IllegalStateException("Expected non-null java.util.Date, but it was null.");
                        }
                        // is_language_selected maps to a boolean by a non-zero test, so 0 gives
                        // false and 1 gives true. locale and type are converted through
                        // Converters.
                        khataCustomer = new KhataCustomer(khataId, businessId, name, phone, amountPayable, amountReceivable, syncedCollectionDate, unSyncedCollectionDate, lastUpdated, Converters.toLanguageOption(cursorQuery.isNull(localeIndex) ? null : cursorQuery.getString(localeIndex)), cursorQuery.getInt(languageSelectedIndex) != 0, cursorQuery.isNull(externalIdIndex) ? null : cursorQuery.getString(externalIdIndex), Converters.toPartyType(cursorQuery.isNull(typeIndex) ? null : cursorQuery.getString(typeIndex)));
                        // The id and other base fields are assigned through setters after the
                        // constructor runs.
                        khataCustomer.setId(cursorQuery.isNull(idIndex) ? null : cursorQuery.getString(idIndex));
                        // sync_status uses the same non-zero test.
                        khataCustomer.setSyncStatus(cursorQuery.getInt(syncStatusIndex) != 0);
                        khataCustomer.setStatus(Converters.toStatus(cursorQuery.isNull(statusIndex) ? null : cursorQuery.getString(statusIndex)));
                        khataCustomer.setState(cursorQuery.isNull(stateIndex) ? null : cursorQuery.getString(stateIndex));
                        Date date = Converters.fromTimestamp(cursorQuery.isNull(createdAtIndex) ? null : Long.valueOf(cursorQuery.getLong(createdAtIndex)));
                        // created_at follows the same required-date rule.
                        if (date == null) {
                            throw new IllegalStateException("Expected non-null java.util.Date, but it was null.");
                        }
                        khataCustomer.setCreatedAt(date);
                        Date date2 = Converters.fromTimestamp(cursorQuery.isNull(updatedAtIndex) ? null : Long.valueOf(cursorQuery.getLong(updatedAtIndex)));
                        // updated_at follows the same required-date rule.
                        if (date2 == null) {
                            throw new IllegalStateException("Expected non-null java.util.Date, but it was null.");
                        }
                        khataCustomer.setUpdatedAt(date2);
                    }
                    // The lookup is by the id column, also for rows whose customer is null. A key
                    // left null by fillDocumentMap yields no document.
                    Document document = arrayMap.getOrDefault(cursorQuery.getString(idIndex), null);
                    // Either side of a pair may be null, since rows are never skipped.
                    arrayList.add(new CustomerWithDocument(document, khataCustomer));
                }
                // Only reached after all rows convert. On any exception, endTransaction runs
                // without this mark and nothing is committed.
                roomDatabase.setTransactionSuccessful();
                return arrayList;
            } finally {
                // Cursor and query are cleaned up here, ahead of endTransaction in the outer
                // finally.
                cursorQuery.close();
                roomSQLiteQuery.release();
            }
        } finally {
            roomDatabase.endTransaction();
        }
    }
}
