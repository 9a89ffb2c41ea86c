/*
 * Loads a list of customer records from a Room query, each paired with a Khata found by its
 * khata_id, as a Callable. call() reads the cursor twice inside one transaction. The first pass
 * gathers every khata_id as a key of an ArrayMap, and that map is handed to the DAO's
 * fillKhataMap(). The second pass converts each row into a KhataCustomer and pairs it with the
 * map's entry for that row. A row missing any of three required timestamps aborts the whole load
 * with IllegalStateException.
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


import com.tech.bazaar.talnevik.room.entity.CustomerWithKhata;
import com.tech.bazaar.talnevik.room.entity.Khata;
import com.tech.bazaar.talnevik.room.entity.KhataCustomer;

import java.util.ArrayList;
import java.util.Date;
import java.util.concurrent.Callable;

import app.khata.entity.PartyType;
import app.khata.language.LanguageOption;

public final class CustomerWithKhataLoader implements Callable {
    /**
     * Supplies the RoomDatabase, the Converters instance and the fillKhataMap() step used between
     * the two cursor passes.
     */
    public final KhataTransactionDaoImpl database;
    /**
     * Its result must expose all nineteen column names looked up below, or getColumnIndexOrThrow
     * fails before any row is read. call() releases it in its finally block, so one instance
     * serves a single call().
     */
    public final RoomSQLiteQuery query;

    public CustomerWithKhataLoader(KhataTransactionDaoImpl appDatabase, RoomSQLiteQuery roomSQLiteQuery) {
        this.database = appDatabase;
        this.query = roomSQLiteQuery;
    }

    @Override
    public final Object call() {
        RoomDatabase roomDatabase = this.database.database;
        Converters converters = this.database.converters;
        // Both cursor passes and the Khata lookup run between beginTransaction() and endTransaction(). setTransactionSuccessful() is reached only
        // after every row has converted without throwing.
        roomDatabase.beginTransaction();
        try {
            Cursor query = DBUtil.query(roomDatabase, this.query, true);
            try {
                // Each index is resolved by name once, before any row is read, so the SELECT's
                // column order does not matter, but a missing name throws.
                int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "khata_id");
                int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "business_id");
                int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "name");
                int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "phone");
                int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "amount_payable");
                int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, "amount_receivable");
                int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query, "synced_collection_date");
                int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(query, "un_synced_collection_date");
                int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(query, "last_updated");
                int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(query, "locale");
                int columnIndexOrThrow11 = CursorUtil.getColumnIndexOrThrow(query, "is_language_selected");
                int columnIndexOrThrow12 = CursorUtil.getColumnIndexOrThrow(query, "external_id");
                int columnIndexOrThrow13 = CursorUtil.getColumnIndexOrThrow(query, "type");
                int columnIndexOrThrow14 = CursorUtil.getColumnIndexOrThrow(query, "id");
                int columnIndexOrThrow15 = CursorUtil.getColumnIndexOrThrow(query, "sync_status");
                int columnIndexOrThrow16 = CursorUtil.getColumnIndexOrThrow(query, "status");
                int columnIndexOrThrow17 = CursorUtil.getColumnIndexOrThrow(query, "state");
                int columnIndexOrThrow18 = CursorUtil.getColumnIndexOrThrow(query, "created_at");
                int columnIndexOrThrow19 = CursorUtil.getColumnIndexOrThrow(query, "updated_at");
                // Keys are khata_id values, each first mapped to null. A khata_id shared by
                // several rows becomes one key, because put() overwrites, so those rows all read
                // the same entry later.
                ArrayMap<String, Khata> arrayMap = new ArrayMap<>();
                while (query.moveToNext()) {
                    arrayMap.put(query.getString(columnIndexOrThrow), null);
                }
                // Rewinds to before the first row; without it the second moveToNext() loop would
                // start past the end and return an empty list.
                query.moveToPosition(-1);
                // Must run between the two passes: at this point the map holds only keys, and the
                // second pass reads whatever value is left under each key.
                this.database.fillKhataMap(arrayMap);
                // Sized to the row count, because the second pass adds exactly one element per
                // row.
                ArrayList arrayList = new ArrayList(query.getCount());
                while (query.moveToNext()) {
                    KhataCustomer khataCustomerFromJson2 = null;
                    // The customer stays null only when all nineteen columns are null, and that
                    // row still yields a CustomerWithKhata with a null customer. One non-null
                    // column is enough to start conversion; a row with only khata_id set, for
                    // example, then throws below because last_updated is null.
                    if (!(query.isNull(columnIndexOrThrow) && query.isNull(columnIndexOrThrow2) && query.isNull(columnIndexOrThrow3) && query.isNull(columnIndexOrThrow4) && query.isNull(columnIndexOrThrow5) && query.isNull(columnIndexOrThrow6) && query.isNull(columnIndexOrThrow7) && query.isNull(columnIndexOrThrow8) && query.isNull(columnIndexOrThrow9) && query.isNull(columnIndexOrThrow10) && query.isNull(columnIndexOrThrow11) && query.isNull(columnIndexOrThrow12) && query.isNull(columnIndexOrThrow13) && query.isNull(columnIndexOrThrow14) && query.isNull(columnIndexOrThrow15) && query.isNull(columnIndexOrThrow16) && query.isNull(columnIndexOrThrow17) && query.isNull(columnIndexOrThrow18) && query.isNull(columnIndexOrThrow19))) {
                        String string = query.isNull(columnIndexOrThrow) ? null : query.getString(columnIndexOrThrow);
                        String string2 = query.isNull(columnIndexOrThrow2) ? null : query.getString(columnIndexOrThrow2);
                        String string3 = query.isNull(columnIndexOrThrow3) ? null : query.getString(columnIndexOrThrow3);
                        String string4 = query.isNull(columnIndexOrThrow4) ? null : query.getString(columnIndexOrThrow4);
                        // Both amounts are read with getDouble directly, without the isNull check
                        // used for the text and date columns.
                        double d = query.getDouble(columnIndexOrThrow5);
                        double d2 = query.getDouble(columnIndexOrThrow6);
                        // The two collection dates go to the constructor without a null check,
                        // unlike last_updated, created_at and updated_at, which must be non-null.
                        Long valueOf = query.isNull(columnIndexOrThrow7) ? null : Long.valueOf(query.getLong(columnIndexOrThrow7));
                        // getClass() throws NullPointerException if the DAO's converters field is
                        // null; the conversions below are static calls and never use the instance.
                        converters.getClass();
                        Date dateFromTimestamp = Converters.fromTimestamp(valueOf);
                        Date dateFromTimestamp2 = Converters.fromTimestamp(query.isNull(columnIndexOrThrow8) ? null : Long.valueOf(query.getLong(columnIndexOrThrow8)));
                        Date dateFromTimestamp3 = Converters.fromTimestamp(query.isNull(columnIndexOrThrow9) ? null : Long.valueOf(query.getLong(columnIndexOrThrow9)));
                        // last_updated is checked before locale, type and status are read, so a
                        // null here throws without converting them.
                        if (dateFromTimestamp3 != null) {
                            LanguageOption languageOptionFromJson = Converters.toLanguageOption(query.isNull(columnIndexOrThrow10) ? null : query.getString(columnIndexOrThrow10));
                            // Any non-zero value counts as selected: a stored 1 or 2 gives true, 0
                            // gives false.
                            boolean z2 = query.getInt(columnIndexOrThrow11) != 0;
                            String string5 = query.isNull(columnIndexOrThrow12) ? null : query.getString(columnIndexOrThrow12);
                            PartyType partyTypeFromString = Converters.toPartyType(query.isNull(columnIndexOrThrow13) ? null : query.getString(columnIndexOrThrow13));
                            KhataCustomer khataCustomer = new KhataCustomer(string, string2, string3, string4, d, d2, dateFromTimestamp, dateFromTimestamp2, dateFromTimestamp3, languageOptionFromJson, z2, string5, partyTypeFromString);
                            // These six values are not constructor arguments and are set
                            // afterward; created_at and updated_at are checked in turn and either
                            // one null throws.
                            khataCustomer.setId(query.isNull(columnIndexOrThrow14) ? null : query.getString(columnIndexOrThrow14));
                            khataCustomer.setSyncStatus(query.getInt(columnIndexOrThrow15) != 0);
                            khataCustomer.setStatus(Converters.toStatus(query.isNull(columnIndexOrThrow16) ? null : query.getString(columnIndexOrThrow16)));
                            khataCustomer.setState(query.isNull(columnIndexOrThrow17) ? null : query.getString(columnIndexOrThrow17));
                            Date dateFromTimestamp4 = Converters.fromTimestamp(query.isNull(columnIndexOrThrow18) ? null : Long.valueOf(query.getLong(columnIndexOrThrow18)));
                            if (dateFromTimestamp4 != null) {
                                khataCustomer.setCreatedAt(dateFromTimestamp4);
                                Date dateFromTimestamp5 = Converters.fromTimestamp(query.isNull(columnIndexOrThrow19) ? null : Long.valueOf(query.getLong(columnIndexOrThrow19)));
                                if (dateFromTimestamp5 != null) {
                                    khataCustomer.setUpdatedAt(dateFromTimestamp5);
                                    khataCustomerFromJson2 = khataCustomer;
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

                    // The Khata is found by this row's khata_id, read from the cursor again; it
                    // comes back null when the entry under that key is still null.
                    arrayList.add(new CustomerWithKhata(khataCustomerFromJson2,
                            arrayMap.getOrDefault(query.getString(columnIndexOrThrow), null)));
                }
                // Skipped when any row throws, so endTransaction() then runs without setTransactionSuccessful() having been called.
                roomDatabase.setTransactionSuccessful();
                // An empty result still calls fillKhataMap() with an empty map and returns an
                // empty list.
                return arrayList;
            } finally {
                // The cursor is closed and release() is called on every exit, including a throw during
                // conversion.
                query.close();
                this.query.release();
            }
        } finally {
            // The inner finally has already closed the cursor and released the query by the time
            // this ends the transaction.
            roomDatabase.endTransaction();
        }
    }
}
