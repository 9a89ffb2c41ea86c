package app.khata.query;

import android.database.Cursor;

import androidx.navigation.compose.p_2;

import app.khata.entity.PartyType;
import app.khata.language.LanguageOption;

import com.tech.bazaar.talnevik.room.entity.CustomerWithDocument;
import com.tech.bazaar.talnevik.room.entity.Document;
import com.tech.bazaar.talnevik.room.entity.KhataCustomer;

import java.util.ArrayList;
import java.util.Date;
import java.util.concurrent.Callable;

import x4.e0_2;
import x4.x_2;
import z4.b_2;
import z4.c_2;

/**
 * Pairs each row's customer with the document found under that row's id. Every row yields one
 * CustomerWithDocument, even a row with no customer.
 */
public final class KhataCustomerWithDocumentListQuery implements Callable {
    public final KhataDaoImpl dao;
    public final e0_2 query;

    public KhataCustomerWithDocumentListQuery(KhataDaoImpl khataDaoImpl, e0_2 roomSQLiteQuery) {
        this.dao = khataDaoImpl;
        this.query = roomSQLiteQuery;
    }

    @Override
    public final Object call() {
        // db.k() sits in the outer finally, so it runs whether the body returns or throws. db.o()
        // is reached only after every row has converted.
        x_2 db = this.dao.__db;
        db.c();
        try {
            // This cursor is walked twice, once to collect ids and once to build the results.
            Cursor cursor = c_2.b(db, this.query, true);
            try {
                int khataIdIndex = b_2.b(cursor, "khata_id");
                int businessIdIndex = b_2.b(cursor, "business_id");
                int nameIndex = b_2.b(cursor, "name");
                int phoneIndex = b_2.b(cursor, "phone");
                int amountPayableIndex = b_2.b(cursor, "amount_payable");
                int amountReceivableIndex = b_2.b(cursor, "amount_receivable");
                int syncedCollectionDateIndex = b_2.b(cursor, "synced_collection_date");
                int unSyncedCollectionDateIndex = b_2.b(cursor, "un_synced_collection_date");
                int lastUpdatedIndex = b_2.b(cursor, "last_updated");
                int localeIndex = b_2.b(cursor, "locale");
                int languageSelectedIndex = b_2.b(cursor, "is_language_selected");
                int externalIdIndex = b_2.b(cursor, "external_id");
                int typeIndex = b_2.b(cursor, "type");
                int idIndex = b_2.b(cursor, "id");
                int syncStatusIndex = b_2.b(cursor, "sync_status");
                int statusIndex = b_2.b(cursor, "status");
                int stateIndex = b_2.b(cursor, "state");
                int createdAtIndex = b_2.b(cursor, "created_at");
                int updatedAtIndex = b_2.b(cursor, "updated_at");
                // Keys are the row ids. Duplicate ids collapse into one entry, so rows that share
                // an id get the same document.
                t.a_2<String, Document> documentsById = new t.a_2<>();
                while (cursor.moveToNext()) {
                    documentsById.put(cursor.getString(idIndex), null);
                }
                // Rewinds to before the first row. The first pass left the cursor past the end, so
                // without this the next loop would see no rows.
                cursor.moveToPosition(-1);
                // The map must already hold every row id here, because the second pass reads the
                // documents back from it by those same ids.
                this.dao.__fetchRelationshipDocumentAsappKhataDocument(documentsById);
                // Sized to the row count, since every row adds exactly one element.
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
                        // One non-null column is enough to reach this branch. A null last_updated,
                        // created_at or updated_at then throws, and the whole call fails with no
                        // partial list.
                        String khataId = cursor.isNull(khataIdIndex) ? null : cursor.getString(khataIdIndex);
                        String businessId = cursor.isNull(businessIdIndex) ? null : cursor.getString(businessIdIndex);
                        String name = cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex);
                        String phone = cursor.isNull(phoneIndex) ? null : cursor.getString(phoneIndex);
                        // The amounts are read without a null check, unlike the text and date
                        // columns.
                        double amountPayable = cursor.getDouble(amountPayableIndex);
                        double amountReceivable = cursor.getDouble(amountReceivableIndex);
                        Long syncedCollectionTime = cursor.isNull(syncedCollectionDateIndex) ? null : Long.valueOf(cursor.getLong(syncedCollectionDateIndex));
                        Date syncedCollectionDate = p_2.t(syncedCollectionTime);
                        Date unSyncedCollectionDate = p_2.t(cursor.isNull(unSyncedCollectionDateIndex) ? null : Long.valueOf(cursor.getLong(unSyncedCollectionDateIndex)));
                        Date lastUpdated = p_2.t(cursor.isNull(lastUpdatedIndex) ? null : Long.valueOf(cursor.getLong(lastUpdatedIndex)));
                        if (lastUpdated == null) {
                            throw new IllegalStateException("Expected non-null java.util.Date, but it was null.");
                        }
                        LanguageOption locale = p_2.S(cursor.isNull(localeIndex) ? null : cursor.getString(localeIndex));
                        // Any non-zero stored value counts as selected. The same rule applies to
                        // sync_status below.
                        boolean languageSelected = cursor.getInt(languageSelectedIndex) != 0;
                        String externalId = cursor.isNull(externalIdIndex) ? null : cursor.getString(externalIdIndex);
                        PartyType type = p_2.N(cursor.isNull(typeIndex) ? null : cursor.getString(typeIndex));
                        khataCustomer = new KhataCustomer(khataId, businessId, name, phone, amountPayable, amountReceivable, syncedCollectionDate, unSyncedCollectionDate, lastUpdated, locale, languageSelected, externalId, type);
                        khataCustomer.setId(cursor.isNull(idIndex) ? null : cursor.getString(idIndex));
                        khataCustomer.setSyncStatus(cursor.getInt(syncStatusIndex) != 0);
                        khataCustomer.setStatus(p_2.O(cursor.isNull(statusIndex) ? null : cursor.getString(statusIndex)));
                        khataCustomer.setState(cursor.isNull(stateIndex) ? null : cursor.getString(stateIndex));
                        Date createdAt = p_2.t(cursor.isNull(createdAtIndex) ? null : Long.valueOf(cursor.getLong(createdAtIndex)));
                        if (createdAt == null) {
                            throw new IllegalStateException("Expected non-null java.util.Date, but it was null.");
                        }
                        khataCustomer.setCreatedAt(createdAt);
                        Date updatedAt = p_2.t(cursor.isNull(updatedAtIndex) ? null : Long.valueOf(cursor.getLong(updatedAtIndex)));
                        if (updatedAt == null) {
                            throw new IllegalStateException("Expected non-null java.util.Date, but it was null.");
                        }
                        khataCustomer.setUpdatedAt(updatedAt);
                    }
                    // A row whose id has no entry in the map gets a null document instead of
                    // failing.
                    Document document = documentsById.getOrDefault(cursor.getString(idIndex), null);
                    arrayList.add(new CustomerWithDocument(document, khataCustomer));
                }
                // Skipped when any row throws, because the exception leaves the try before this
                // point.
                db.o();
                return arrayList;
            } finally {
                // The cursor is closed and query.n() is called on every exit, including a thrown
                // IllegalStateException.
                cursor.close();
                this.query.n();
            }
        } finally {
            db.k();
        }
    }
}
