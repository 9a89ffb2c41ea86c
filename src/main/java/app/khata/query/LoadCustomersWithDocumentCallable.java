/*
 * Loads a list of customers, each paired with its related document, inside one database
 * transaction. The code makes two passes over a single cursor. The first pass gathers every row's
 * id into an ArrayMap, and the DAO's fillDocumentMap receives that whole map. The second pass maps
 * each row to a KhataCustomer and pairs it with the document stored under the same id. The
 * transaction is marked successful only after every row is built. The cursor, query and
 * transaction are closed in nested finally blocks.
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

public final class LoadCustomersWithDocumentCallable implements Callable {
    public final KhataTransactionDaoImpl dao;
    public final RoomSQLiteQuery statement;

    public LoadCustomersWithDocumentCallable(KhataTransactionDaoImpl khataDaoImpl2, RoomSQLiteQuery roomSQLiteQuery) {
        this.dao = khataDaoImpl2;
        this.statement = roomSQLiteQuery;
    }

    @Override
    public final Object call() {
        RoomSQLiteQuery roomSQLiteQuery = this.statement;
        KhataTransactionDaoImpl khataDaoImpl2 = this.dao;
        RoomDatabase roomDatabase = khataDaoImpl2.database;
        Converters converters = khataDaoImpl2.converters;
        // The transaction opens before the query, so the row read and the fillDocumentMap call run
        // inside the same transaction.
        roomDatabase.beginTransaction();
        try {
            // The transaction is still open here, so the rows read by this query and the documents
            // loaded later come from the same transaction.
            Cursor cursorQuery = DBUtil.query(roomDatabase, roomSQLiteQuery, true);
            try {
                // Column indexes are resolved by name once, before either pass. A missing column
                // throws before any row is read.
                int indexOf = CursorUtil.getColumnIndexOrThrow(cursorQuery, "khata_id");
                int indexOf2 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "business_id");
                int indexOf3 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "name");
                int indexOf4 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "phone");
                int indexOf5 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "amount_payable");
                int indexOf6 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "amount_receivable");
                int indexOf7 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "synced_collection_date");
                int indexOf8 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "un_synced_collection_date");
                int indexOf9 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "last_updated");
                int indexOf10 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "locale");
                int indexOf11 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "is_language_selected");
                int indexOf12 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "external_id");
                int indexOf13 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "type");
                int indexOf14 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "id");
                int indexOf15 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "sync_status");
                int indexOf16 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "status");
                int indexOf17 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "state");
                int indexOf18 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "created_at");
                int indexOf19 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "updated_at");
                // Collect the customer ids first so the related documents load in one batch
                ArrayMap<String, Document> arrayMap = new ArrayMap<>();
                // Duplicate ids collapse to one key. Rows with ids "a", "b", "a" leave a map with
                // two entries, each holding null until fillDocumentMap sets it.
                while (cursorQuery.moveToNext()) {
                    arrayMap.put(cursorQuery.getString(indexOf14), null);
                }
                // Rewinds to before the first row, so the second loop's moveToNext starts from row
                // 0 again.
                cursorQuery.moveToPosition(-1);
                // Must run after the first pass and before the second, because the second pass
                // reads its documents out of this filled map.
                khataDaoImpl2.fillDocumentMap(arrayMap);
                // Sized to the row count, since exactly one CustomerWithDocument is added per row.
                ArrayList arrayList = new ArrayList(cursorQuery.getCount());
                while (cursorQuery.moveToNext()) {
                    KhataCustomer khataCustomer = null;
                    // A customer is built only if at least one of the nineteen mapped columns is
                    // non-null. A row with every column null still adds an entry, with a null
                    // customer.
                    if (!cursorQuery.isNull(indexOf) || !cursorQuery.isNull(indexOf2) || !cursorQuery.isNull(indexOf3) || !cursorQuery.isNull(indexOf4) || !cursorQuery.isNull(indexOf5) || !cursorQuery.isNull(indexOf6) || !cursorQuery.isNull(indexOf7) || !cursorQuery.isNull(indexOf8) || !cursorQuery.isNull(indexOf9) || !cursorQuery.isNull(indexOf10) || !cursorQuery.isNull(indexOf11) || !cursorQuery.isNull(indexOf12) || !cursorQuery.isNull(indexOf13) || !cursorQuery.isNull(indexOf14) || !cursorQuery.isNull(indexOf15) || !cursorQuery.isNull(indexOf16) || !cursorQuery.isNull(indexOf17) || !cursorQuery.isNull(indexOf18) || !cursorQuery.isNull(indexOf19)) {
                        String string = cursorQuery.isNull(indexOf) ? null : cursorQuery.getString(indexOf);
                        String string2 = cursorQuery.isNull(indexOf2) ? null : cursorQuery.getString(indexOf2);
                        String string3 = cursorQuery.isNull(indexOf3) ? null : cursorQuery.getString(indexOf3);
                        String string4 = cursorQuery.isNull(indexOf4) ? null : cursorQuery.getString(indexOf4);
                        // The two amounts are read as primitives with no null check, unlike the
                        // text columns.
                        double d = cursorQuery.getDouble(indexOf5);
                        double d2 = cursorQuery.getDouble(indexOf6);
                        // synced_collection_date and un_synced_collection_date may be null and are
                        // converted inline in the constructor call. Only last_updated, created_at
                        // and updated_at are required.
                        Long valueOf = cursorQuery.isNull(indexOf7) ? null : Long.valueOf(cursorQuery.getLong(indexOf7));
                        converters.getClass();
                        Date lastUpdated = Converters.fromTimestamp(cursorQuery.isNull(indexOf9) ? null : Long.valueOf(cursorQuery.getLong(indexOf9)));
                        // A null last_updated aborts the whole load with IllegalStateException,
                        // which also skips setTransactionSuccessful.
                        if (lastUpdated == null) {
                            throw new IllegalStateException("Expected non-null java.util.Date, but it was null.");
                        }
                        // locale and type pass through Converters. is_language_selected becomes a
                        // boolean by the rule that 0 is false and any other integer is true.
                        KhataCustomer khataCustomer2 = new KhataCustomer(string, string2, string3, string4, d, d2, Converters.fromTimestamp(valueOf), Converters.fromTimestamp(cursorQuery.isNull(indexOf8) ? null : Long.valueOf(cursorQuery.getLong(indexOf8))), lastUpdated, Converters.toLanguageOption(cursorQuery.isNull(indexOf10) ? null : cursorQuery.getString(indexOf10)), cursorQuery.getInt(indexOf11) != 0, cursorQuery.isNull(indexOf12) ? null : cursorQuery.getString(indexOf12), Converters.toPartyType(cursorQuery.isNull(indexOf13) ? null : cursorQuery.getString(indexOf13)));
                        // The id set here comes from the same column that keys the document map.
                        khataCustomer2.setId(cursorQuery.isNull(indexOf14) ? null : cursorQuery.getString(indexOf14));
                        khataCustomer2.setSyncStatus(cursorQuery.getInt(indexOf15) != 0);
                        khataCustomer2.setStatus(Converters.toStatus(cursorQuery.isNull(indexOf16) ? null : cursorQuery.getString(indexOf16)));
                        khataCustomer2.setState(cursorQuery.isNull(indexOf17) ? null : cursorQuery.getString(indexOf17));
                        Date date = Converters.fromTimestamp(cursorQuery.isNull(indexOf18) ? null : Long.valueOf(cursorQuery.getLong(indexOf18)));
                        if (date == null) {
                            throw new IllegalStateException("Expected non-null java.util.Date, but it was null.");
                        }
                        khataCustomer2.setCreatedAt(date);
                        Date date2 = Converters.fromTimestamp(cursorQuery.isNull(indexOf19) ? null : Long.valueOf(cursorQuery.getLong(indexOf19)));
                        if (date2 == null) {
                            throw new IllegalStateException("Expected non-null java.util.Date, but it was null.");
                        }
                        khataCustomer2.setUpdatedAt(date2);
                        khataCustomer = khataCustomer2;
                    }
                    // The document is looked up by the row's id even when the customer is null. If
                    // fillDocumentMap left that id's value null, the pair gets a null document.
                    String string5 = cursorQuery.getString(indexOf14);
                    arrayList.add(new CustomerWithDocument(arrayMap.getOrDefault(string5, null), khataCustomer));
                }
                // Reached only when every row mapped without throwing. Any earlier exception ends
                // the transaction without the success mark.
                roomDatabase.setTransactionSuccessful();
                return arrayList;
            } finally {
                // The inner cleanup closes the cursor and returns the query to its pool before the
                // outer block ends the transaction.
                cursorQuery.close();
                roomSQLiteQuery.release();
            }
        } finally {
            // Runs last on every path and commits only if setTransactionSuccessful was reached.
            roomDatabase.endTransaction();
        }
    }
}
