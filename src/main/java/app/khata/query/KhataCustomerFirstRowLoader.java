/*
 * Reads at most one customer record from a Room query as a Callable and returns a KhataCustomer or
 * null. call() resolves nineteen column indexes by name, moves to the first row, and converts its
 * columns through static Converters methods into a KhataCustomer. It then sets id, sync status,
 * status, state and the two audit dates on that object. An empty cursor gives null, while a first
 * row with a null last_updated, created_at or updated_at throws IllegalStateException. Rows after
 * the first are never read.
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


import com.tech.bazaar.talnevik.room.entity.KhataCustomer;

import java.util.Date;
import java.util.concurrent.Callable;

import app.khata.entity.PartyType;
import app.khata.language.LanguageOption;

public final class KhataCustomerFirstRowLoader implements Callable {
    /**
     * Supplies the RoomDatabase and the Converters instance; its fillKhataMap() is not used here.
     */
    public final KhataTransactionDaoImpl database;
    /**
     * Must expose all nineteen column names used below. call() releases it in its finally block,
     * so one instance serves a single call().
     */
    public final RoomSQLiteQuery query;

    public KhataCustomerFirstRowLoader(KhataTransactionDaoImpl appDatabase, RoomSQLiteQuery roomSQLiteQuery) {
        this.database = appDatabase;
        this.query = roomSQLiteQuery;
    }

    @Override
    public final Object call() {
        RoomDatabase roomDatabase = this.database.database;
        Converters converters = this.database.converters;
        RoomSQLiteQuery roomSQLiteQuery = this.query;
        // A single cursor pass with no beginTransaction()/endTransaction() bracket and no Khata lookup.
        Cursor query = DBUtil.query(roomDatabase, roomSQLiteQuery, false);
        try {
            // Indexes are looked up by name, so extra columns or a different SELECT order are
            // tolerated, but a missing name throws before the cursor moves.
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
            // Stays null when the cursor has no rows; it is assigned only after every required
            // date has passed its check.
            KhataCustomer khataCustomer = null;
            // moveToFirst() returns false on an empty cursor and skips all conversion. Unlike the
            // list loader there is no all-columns-null check, so any first row is converted, even
            // one with every column null, which then throws at last_updated.
            if (query.moveToFirst()) {
                String string = query.isNull(columnIndexOrThrow) ? null : query.getString(columnIndexOrThrow);
                String string2 = query.isNull(columnIndexOrThrow2) ? null : query.getString(columnIndexOrThrow2);
                String string3 = query.isNull(columnIndexOrThrow3) ? null : query.getString(columnIndexOrThrow3);
                String string4 = query.isNull(columnIndexOrThrow4) ? null : query.getString(columnIndexOrThrow4);
                // Both amounts use getDouble with no isNull check, while the text and
                // collection-date columns are null-checked first.
                double d = query.getDouble(columnIndexOrThrow5);
                double d2 = query.getDouble(columnIndexOrThrow6);
                Long valueOf = query.isNull(columnIndexOrThrow7) ? null : Long.valueOf(query.getLong(columnIndexOrThrow7));
                // getClass() throws NullPointerException if the DAO's converters field is null;
                // every conversion below is a static call.
                converters.getClass();
                Date dateFromTimestamp = Converters.fromTimestamp(valueOf);
                Date dateFromTimestamp2 = Converters.fromTimestamp(query.isNull(columnIndexOrThrow8) ? null : Long.valueOf(query.getLong(columnIndexOrThrow8)));
                Date dateFromTimestamp3 = Converters.fromTimestamp(query.isNull(columnIndexOrThrow9) ? null : Long.valueOf(query.getLong(columnIndexOrThrow9)));
                // last_updated is tested right after conversion, so a null here throws before
                // locale, type and status are read.
                if (dateFromTimestamp3 != null) {
                    LanguageOption languageOptionFromJson = Converters.toLanguageOption(query.isNull(columnIndexOrThrow10) ? null : query.getString(columnIndexOrThrow10));
                    // Non-zero means true: a stored 1 gives true, 0 gives false.
                    boolean z = query.getInt(columnIndexOrThrow11) != 0;
                    String string5 = query.isNull(columnIndexOrThrow12) ? null : query.getString(columnIndexOrThrow12);
                    PartyType partyTypeFromString = Converters.toPartyType(query.isNull(columnIndexOrThrow13) ? null : query.getString(columnIndexOrThrow13));
                    KhataCustomer khataCustomer2 = new KhataCustomer(string, string2, string3, string4, d, d2, dateFromTimestamp, dateFromTimestamp2, dateFromTimestamp3, languageOptionFromJson, z, string5, partyTypeFromString);
                    // id, sync status, status, state and both audit dates are set on the built
                    // object rather than passed to the constructor.
                    khataCustomer2.setId(query.isNull(columnIndexOrThrow14) ? null : query.getString(columnIndexOrThrow14));
                    khataCustomer2.setSyncStatus(query.getInt(columnIndexOrThrow15) != 0);
                    khataCustomer2.setStatus(Converters.toStatus(query.isNull(columnIndexOrThrow16) ? null : query.getString(columnIndexOrThrow16)));
                    khataCustomer2.setState(query.isNull(columnIndexOrThrow17) ? null : query.getString(columnIndexOrThrow17));
                    // created_at must be non-null before updated_at is even read. All three date
                    // checks throw the same message, so the message alone does not say which
                    // column was null.
                    Date dateFromTimestamp4 = Converters.fromTimestamp(query.isNull(columnIndexOrThrow18) ? null : Long.valueOf(query.getLong(columnIndexOrThrow18)));
                    if (dateFromTimestamp4 != null) {
                        khataCustomer2.setCreatedAt(dateFromTimestamp4);
                        Date dateFromTimestamp5 = Converters.fromTimestamp(query.isNull(columnIndexOrThrow19) ? null : Long.valueOf(query.getLong(columnIndexOrThrow19)));
                        if (dateFromTimestamp5 != null) {
                            khataCustomer2.setUpdatedAt(dateFromTimestamp5);
                            // Assigned only when all three required dates are present, so a
                            // non-null return always carries them.
                            khataCustomer = khataCustomer2;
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
            return khataCustomer;
        } finally {
            // The cursor is closed and release() is called on every exit, including the three throws.
            query.close();
            roomSQLiteQuery.release();
        }
    }
}
