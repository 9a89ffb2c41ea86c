/*
 * Runs a prepared Room query and turns each row into a CustomerWithDocument holding a Document and
 * a KhataCustomer. Within one transaction, a first pass collects the distinct values of the row's
 * id column as map keys, and the DAO's fillDocumentMap fills them in. A second pass then builds
 * each customer and attaches the Document stored under that same id. The list is returned only
 * after the transaction is marked successful, and the cursor and query are released on every path.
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
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;

import app.khata.entity.PartyType;
import app.khata.language.LanguageOption;
import com.tech.bazaar.talnevik.room.entity.CustomerWithDocument;
import com.tech.bazaar.talnevik.room.entity.Document;
import com.tech.bazaar.talnevik.room.entity.KhataCustomer;

import java.util.ArrayList;
import java.util.Date;
import java.util.concurrent.Callable;

public final class CustomersWithDocumentsCallable implements Callable {
    public final KhataTransactionDaoImpl dao;
    /**
     * Given back to Room's query pool in call()'s finally block after a single run.
     */
    public final RoomSQLiteQuery statement;

    public CustomersWithDocumentsCallable(KhataTransactionDaoImpl khataDaoImpl2, RoomSQLiteQuery roomSQLiteQuery) {
        this.dao = khataDaoImpl2;
        this.statement = roomSQLiteQuery;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        // The key pass, fillDocumentMap and the build pass all read under this transaction;
        // success is marked only after the last row converts.
        this.dao.database.beginTransaction();
        try {
            Cursor cursor = DBUtil.query(this.dao.database, this.statement, true);
            try {
                // Each index is looked up once by column name before any row is read; a column
                // absent from the result throws at this point.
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
                int isLanguageSelectedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "is_language_selected");
                int externalIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "external_id");
                int typeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "type");
                int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                int syncStatusIndex = CursorUtil.getColumnIndexOrThrow(cursor, "sync_status");
                int statusIndex = CursorUtil.getColumnIndexOrThrow(cursor, "status");
                int stateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "state");
                int createdAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "created_at");
                int updatedAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "updated_at");
                // Keys are values of the id column, the same column later passed to setId. Values
                // begin null until fillDocumentMap sets them.
                ArrayMap<String, Document> documentMap = new ArrayMap<>();
                // Duplicate ids collapse into one key: ids X, X, Y leave two keys, so each
                // document is fetched once.
                while (cursor.moveToNext()) {
                    documentMap.put(cursor.getString(idIndex), null);
                }
                // Moves back before the first row so the build loop starts at row one instead of
                // finding the cursor already exhausted.
                cursor.moveToPosition(-1);
                // Has to run after the keys are collected and before any pair is built, since each
                // pair reads a filled value.
                this.dao.fillDocumentMap(documentMap);
                // Capacity matches the row count: one pair is added per row, including rows with
                // no customer.
                ArrayList arrayList = new ArrayList(cursor.getCount());
                while (cursor.moveToNext()) {
                    KhataCustomer khataCustomer = null;
                    // The customer stays null only when all nineteen columns are NULL. A single
                    // non-NULL column triggers the full build, which then needs last_updated,
                    // created_at and updated_at to convert.
                    if (!cursor.isNull(khataIdIndex) || !cursor.isNull(businessIdIndex) || !cursor.isNull(nameIndex) || !cursor.isNull(phoneIndex) || !cursor.isNull(amountPayableIndex) || !cursor.isNull(amountReceivableIndex) || !cursor.isNull(syncedCollectionDateIndex) || !cursor.isNull(unSyncedCollectionDateIndex) || !cursor.isNull(lastUpdatedIndex) || !cursor.isNull(localeIndex) || !cursor.isNull(isLanguageSelectedIndex) || !cursor.isNull(externalIdIndex) || !cursor.isNull(typeIndex) || !cursor.isNull(idIndex) || !cursor.isNull(syncStatusIndex) || !cursor.isNull(statusIndex) || !cursor.isNull(stateIndex) || !cursor.isNull(createdAtIndex) || !cursor.isNull(updatedAtIndex)) {
                        String khataId = cursor.isNull(khataIdIndex) ? null : cursor.getString(khataIdIndex);
                        String businessId = cursor.isNull(businessIdIndex) ? null : cursor.getString(businessIdIndex);
                        String name = cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex);
                        String phone = cursor.isNull(phoneIndex) ? null : cursor.getString(phoneIndex);
                        double amountPayable = cursor.getDouble(amountPayableIndex);
                        double amountReceivable = cursor.getDouble(amountReceivableIndex);
                        Long syncedCollectionTime = cursor.isNull(syncedCollectionDateIndex) ? null : Long.valueOf(cursor.getLong(syncedCollectionDateIndex));
                        // Dereferences the DAO's converters field, so a null field throws
                        // NullPointerException even though the Converters methods are called
                        // statically.
                        this.dao.converters.getClass();
                        Date syncedCollectionDate = Converters.fromTimestamp(syncedCollectionTime);
                        Date unSyncedCollectionDate = Converters.fromTimestamp(cursor.isNull(unSyncedCollectionDateIndex) ? null : Long.valueOf(cursor.getLong(unSyncedCollectionDateIndex)));
                        Date lastUpdated = Converters.fromTimestamp(cursor.isNull(lastUpdatedIndex) ? null : Long.valueOf(cursor.getLong(lastUpdatedIndex)));
                        // A null Date for last_updated, created_at or updated_at throws
                        // IllegalStateException and aborts the whole call, so no partial list is
                        // returned.
                        if (lastUpdated == null) {
                            throw new IllegalStateException("Expected non-null java.util.Date, but it was null.");
                        }
                        LanguageOption language = Converters.toLanguageOption(cursor.isNull(localeIndex) ? null : cursor.getString(localeIndex));
                        // The stored int is true unless it is 0.
                        boolean isLanguageSelected = cursor.getInt(isLanguageSelectedIndex) != 0;
                        String externalId = cursor.isNull(externalIdIndex) ? null : cursor.getString(externalIdIndex);
                        PartyType partyType = Converters.toPartyType(cursor.isNull(typeIndex) ? null : cursor.getString(typeIndex));
                        // Thirteen customer columns go to the constructor; the inherited id, sync
                        // flag, status, state and audit dates follow through setters.
                        khataCustomer = new KhataCustomer(khataId, businessId, name, phone, amountPayable, amountReceivable, syncedCollectionDate, unSyncedCollectionDate, lastUpdated, language, isLanguageSelected, externalId, partyType);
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
                    // Document comes first and the customer second. The document lookup uses this
                    // row's id, so a row whose id got no filled entry receives a null Document.
                    arrayList.add(new CustomerWithDocument(documentMap.getOrDefault(cursor.getString(idIndex), null), khataCustomer));
                }
                // Skipped if any row threw, which leaves the transaction without its success mark.
                this.dao.database.setTransactionSuccessful();
                return arrayList;
            } finally {
                // The cursor and query are released here, before endTransaction runs in the outer
                // finally.
                cursor.close();
                this.statement.release();
            }
        } finally {
            this.dao.database.endTransaction();
        }
    }
}
