/*
 * Reads the rows of a Room query inside a database transaction and returns an ArrayList of
 * CustomerWithDocument, one per row. Each pair holds a KhataCustomer built from the row's columns
 * and a Document fetched by that row's id. call() walks one cursor twice. The first pass gathers
 * ids as map keys, the DAO's fillDocumentMap supplies the matching Documents, and the second pass
 * assembles the pairs. Because the second pass reads the map, the DAO call must come after the
 * first pass and before the second.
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


import app.khata.entity.PartyType;
import app.khata.language.LanguageOption;

import com.tech.bazaar.talnevik.room.entity.CustomerWithDocument;
import com.tech.bazaar.talnevik.room.entity.Document;
import com.tech.bazaar.talnevik.room.entity.KhataCustomer;

import java.util.ArrayList;
import java.util.Date;
import java.util.concurrent.Callable;


public final class KhataCustomerWithDocumentQuery implements Callable {
    /**
     * Source of the database and of fillDocumentMap, which resolves Documents for the gathered
     * ids.
     */
    public final KhataTransactionDaoImpl dao;
    /**
     * Prepared query with its bound arguments; it is released in the inner finally once call() is
     * done with it.
     */
    public final RoomSQLiteQuery query;

    public KhataCustomerWithDocumentQuery(KhataTransactionDaoImpl khataDaoImpl, RoomSQLiteQuery roomSQLiteQuery) {
        this.dao = khataDaoImpl;
        this.query = roomSQLiteQuery;
    }

    @Override
    public final Object call() {
        // db.endTransaction() sits in the outer finally, so it runs whether the body returns or throws. db.setTransactionSuccessful()
        // is reached only after every row has converted.
        RoomDatabase db = this.dao.database;
        // The Document lookup done by fillDocumentMap happens before this transaction ends, inside
        // the same transaction as the main read.
        db.beginTransaction();
        try {
            // The same cursor is walked twice, so it has to allow repositioning back before the
            // first row.
            Cursor cursor = DBUtil.query(db, this.query, true);
            try {
                // Every index is looked up by column name before reading. An absent column throws
                // here, and the cursor is still closed and the transaction still ended by the
                // finally blocks.
                int khataIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "khata_id");
                int businessIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "business_id");
                int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
                int phoneIndex = CursorUtil.getColumnIndexOrThrow(cursor, "phone");
                int amountPayableIndex = CursorUtil.getColumnIndexOrThrow(cursor, "amount_payable");
                int amountReceivableIndex = CursorUtil.getColumnIndexOrThrow(cursor, "amount_receivable");
                int syncedCollectionDateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "synced_collection_date");
                int unSyncedCollectionDateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "un_synced_collection_date");
                int lastUpdatedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "last_updated");
                int localeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "locale");
                int languageSelectedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "is_language_selected");
                int externalIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "external_id");
                int typeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "type");
                int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                int syncStatusIndex = CursorUtil.getColumnIndexOrThrow(cursor, "sync_status");
                int statusIndex = CursorUtil.getColumnIndexOrThrow(cursor, "status");
                int stateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "state");
                int createdAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "created_at");
                int updatedAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "updated_at");
                // Maps each row's id column to its Document. Values start out null until
                // fillDocumentMap sets them. Repeated ids become one key, so rows that share an id
                // get the same Document.
                ArrayMap<String, Document> documentsById = new ArrayMap<>();
                while (cursor.moveToNext()) {
                    documentsById.put(cursor.getString(idIndex), null);
                }
                // Moves the cursor back to before row 0. After the first loop it sits past the
                // last row, so without this the second loop would build nothing.
                cursor.moveToPosition(-1);
                // Must run between the two loops, because the second loop reads the Documents this
                // call stores in the map.
                this.dao.fillDocumentMap(documentsById);
                // Presized to the row count. For zero rows the list stays empty and is returned
                // after the transaction is marked successful.
                ArrayList arrayList = new ArrayList(cursor.getCount());
                while (cursor.moveToNext()) {
                    KhataCustomer khataCustomer;
                    // A row whose customer columns are all null has no customer.
                    if (cursor.isNull(khataIdIndex) && cursor.isNull(businessIdIndex) && cursor.isNull(nameIndex)
                            && cursor.isNull(phoneIndex) && cursor.isNull(amountPayableIndex)
                            && cursor.isNull(amountReceivableIndex) && cursor.isNull(syncedCollectionDateIndex)
                            && cursor.isNull(unSyncedCollectionDateIndex) && cursor.isNull(lastUpdatedIndex)
                            && cursor.isNull(localeIndex) && cursor.isNull(languageSelectedIndex)
                            && cursor.isNull(externalIdIndex) && cursor.isNull(typeIndex) && cursor.isNull(idIndex)
                            && cursor.isNull(syncStatusIndex) && cursor.isNull(statusIndex)
                            && cursor.isNull(stateIndex) && cursor.isNull(createdAtIndex)
                            && cursor.isNull(updatedAtIndex)) {
                        khataCustomer = null;
                    } else {
                        String khataId = cursor.isNull(khataIdIndex) ? null : cursor.getString(khataIdIndex);
                        String businessId = cursor.isNull(businessIdIndex) ? null : cursor.getString(businessIdIndex);
                        String name = cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex);
                        String phone = cursor.isNull(phoneIndex) ? null : cursor.getString(phoneIndex);
                        // Both amounts and is_language_selected skip the isNull check that the
                        // text and date columns get.
                        double amountPayable = cursor.getDouble(amountPayableIndex);
                        double amountReceivable = cursor.getDouble(amountReceivableIndex);
                        // The synced and unsynced collection dates are allowed to be null. The
                        // non-null checks apply only to last_updated, created_at and updated_at.
                        Long syncedCollectionTime = cursor.isNull(syncedCollectionDateIndex) ? null : Long.valueOf(cursor.getLong(syncedCollectionDateIndex));
                        Date syncedCollectionDate = Converters.fromTimestamp(syncedCollectionTime);
                        Date unSyncedCollectionDate = Converters.fromTimestamp(cursor.isNull(unSyncedCollectionDateIndex) ? null : Long.valueOf(cursor.getLong(unSyncedCollectionDateIndex)));
                        Date lastUpdated = Converters.fromTimestamp(cursor.isNull(lastUpdatedIndex) ? null : Long.valueOf(cursor.getLong(lastUpdatedIndex)));
                        // A null last_updated throws IllegalStateException before
                        // setTransactionSuccessful. The outer finally then ends the transaction
                        // unmarked, and no list is returned.
                        if (lastUpdated == null) {
                            throw new IllegalStateException("Expected non-null java.util.Date, but it was null.");
                        }
                        LanguageOption locale = Converters.toLanguageOption(cursor.isNull(localeIndex) ? null : cursor.getString(localeIndex));
                        // Integer column to boolean: 0 becomes false, and 1 or any other non-zero
                        // value becomes true. sync_status is converted the same way below.
                        boolean languageSelected = cursor.getInt(languageSelectedIndex) != 0;
                        String externalId = cursor.isNull(externalIdIndex) ? null : cursor.getString(externalIdIndex);
                        PartyType type = Converters.toPartyType(cursor.isNull(typeIndex) ? null : cursor.getString(typeIndex));
                        // The customer-specific columns go to the constructor. id, sync_status,
                        // status, state, created_at and updated_at are applied with setters after
                        // it.
                        khataCustomer = new KhataCustomer(khataId, businessId, name, phone, amountPayable, amountReceivable, syncedCollectionDate, unSyncedCollectionDate, lastUpdated, locale, languageSelected, externalId, type);
                        khataCustomer.setId(cursor.isNull(idIndex) ? null : cursor.getString(idIndex));
                        khataCustomer.setSyncStatus(cursor.getInt(syncStatusIndex) != 0);
                        khataCustomer.setStatus(Converters.toStatus(cursor.isNull(statusIndex) ? null : cursor.getString(statusIndex)));
                        khataCustomer.setState(cursor.isNull(stateIndex) ? null : cursor.getString(stateIndex));
                        Date createdAt = Converters.fromTimestamp(cursor.isNull(createdAtIndex) ? null : Long.valueOf(cursor.getLong(createdAtIndex)));
                        if (createdAt == null) {
                            throw new IllegalStateException("Expected non-null java.util.Date, but it was null.");
                        }
                        khataCustomer.setCreatedAt(createdAt);
                        Date updatedAt = Converters.fromTimestamp(cursor.isNull(updatedAtIndex) ? null : Long.valueOf(cursor.getLong(updatedAtIndex)));
                        if (updatedAt == null) {
                            throw new IllegalStateException("Expected non-null java.util.Date, but it was null.");
                        }
                        khataCustomer.setUpdatedAt(updatedAt);
                    }
                    // Uses the row's id, the same key the first pass stored. If fillDocumentMap
                    // left that key's value null, the pair gets a null Document. A row with
                    // all-null customer columns gets a null customer.
                    Document document = documentsById.getOrDefault(cursor.getString(idIndex), null);
                    arrayList.add(new CustomerWithDocument(document, khataCustomer));
                }
                db.setTransactionSuccessful();
                return arrayList;
            } finally {
                // The cursor is closed and query.release() is called on every exit, including a thrown
                // IllegalStateException.
                cursor.close();
                this.query.release();
            }
        } finally {
            db.endTransaction();
        }
    }
}
