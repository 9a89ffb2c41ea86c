/*
 * Runs a caller-built Room query and turns each result row into a KhataCustomer, returning them as
 * an ArrayList. call() takes the database from the DAO, opens a cursor and resolves every column
 * index by name once, then walks the rows. Strings are read with null checks, typed values go
 * through Converters, timestamps go through Converters.fromTimestamp, and flags are read as
 * integers. The last_updated, created_at and updated_at dates must be present, or the whole call
 * fails. The cursor is closed and the statement released on both the success and the failure path.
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


import app.khata.entity.PartyType;
import app.khata.language.LanguageOption;
import app.model.Status;
import com.tech.bazaar.talnevik.room.entity.KhataCustomer;

import java.util.ArrayList;
import java.util.Date;
import java.util.concurrent.Callable;

/**
 * Maps each row of the supplied statement to a KhataCustomer, with the same shape as the document
 * reader but more columns. The caller owns building the statement, and this class calls release() on it
 * when the cursor is finished.
 */
public final class KhataCustomerListCallable implements Callable {
    /**
     * call() reads the database from this DAO to run the statement.
     */
    public final KhataTransactionDaoImpl dao;
    /**
     * Arrives already bound. call() releases it on every exit, so a second call() would run a
     * statement already handed back to Room's pool.
     */
    public final RoomSQLiteQuery statement;

    public KhataCustomerListCallable(KhataTransactionDaoImpl dao, RoomSQLiteQuery roomSQLiteQuery) {
        this.dao = dao;
        this.statement = roomSQLiteQuery;
    }

    @Override
    public Object call() {
        RoomDatabase roomDatabase = this.dao.database;
        Converters converters = this.dao.converters;
        RoomSQLiteQuery roomSQLiteQuery = this.statement;
        // The false argument tells DBUtil not to copy the cursor. No CancellationSignal is passed,
        // so the query cannot be cancelled from here.
        Cursor query = DBUtil.query(roomDatabase, roomSQLiteQuery, false);
        try {
            // Indexes are resolved once, before the loop. Each lookup throws if the result lacks
            // that column, so the statement's result must include all nineteen columns named
            // below.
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
            // Sized from getCount() so the list need not grow while rows are added. An empty
            // result gives an empty list, not null.
            ArrayList arrayList = new ArrayList(query.getCount());
            while (query.moveToNext()) {
                String khataId = query.isNull(columnIndexOrThrow) ? null : query.getString(columnIndexOrThrow);
                String businessId = query.isNull(columnIndexOrThrow2) ? null : query.getString(columnIndexOrThrow2);
                String name = query.isNull(columnIndexOrThrow3) ? null : query.getString(columnIndexOrThrow3);
                String phone = query.isNull(columnIndexOrThrow4) ? null : query.getString(columnIndexOrThrow4);
                // The two amounts have no null check and are read straight into primitive doubles.
                double amountPayable = query.getDouble(columnIndexOrThrow5);
                double amountReceivable = query.getDouble(columnIndexOrThrow6);
                // Holds the updated_at value. It stays null unless that column is non-null, which
                // the check near the end of the row enforces.
                Long lastUpdated = null;
                // The synced and unsynced collection dates may be null. They are converted but
                // never checked, unlike the three dates that follow.
                Long valueOf = query.isNull(columnIndexOrThrow7) ? null : Long.valueOf(query.getLong(columnIndexOrThrow7));
                Date syncedDate = Converters.fromTimestamp(valueOf);
                Date unSyncedDate = Converters.fromTimestamp(query.isNull(columnIndexOrThrow8) ? null : Long.valueOf(query.getLong(columnIndexOrThrow8)));
                Long valueOf2 = query.isNull(columnIndexOrThrow9) ? null : Long.valueOf(query.getLong(columnIndexOrThrow9));
                Date date = Converters.fromTimestamp(valueOf2);
                // last_updated is required. A NULL there skips the rest of the row and throws,
                // which discards any rows already collected.
                if (date != null) {
                    LanguageOption locale = Converters.toLanguageOption(query.isNull(columnIndexOrThrow10) ? null : query.getString(columnIndexOrThrow10));
                    boolean z = false;
                    // Any non-zero integer counts as true, so a stored 1 or 2 both give true and
                    // only 0 gives false.
                    if (query.getInt(columnIndexOrThrow11) != 0) {
                        z = true;
                    }
                    String externalId = query.isNull(columnIndexOrThrow12) ? null : query.getString(columnIndexOrThrow12);
                    PartyType partyType = Converters.toPartyType(query.isNull(columnIndexOrThrow13) ? null : query.getString(columnIndexOrThrow13));
                    // The constructor takes the thirteen columns up to type. The id, sync flag,
                    // status, state and both audit dates are set afterwards through setters.
                    KhataCustomer khataCustomer = new KhataCustomer(khataId, businessId, name, phone, amountPayable, amountReceivable, syncedDate, unSyncedDate, date, locale, z, externalId, partyType);
                    khataCustomer.setId(query.isNull(columnIndexOrThrow14) ? null : query.getString(columnIndexOrThrow14));
                    boolean z2 = false;
                    if (query.getInt(columnIndexOrThrow15) != 0) {
                        z2 = true;
                    }
                    khataCustomer.setSyncStatus(z2);
                    Status status = Converters.toStatus(query.isNull(columnIndexOrThrow16) ? null : query.getString(columnIndexOrThrow16));
                    khataCustomer.setStatus(status);
                    khataCustomer.setState(query.isNull(columnIndexOrThrow17) ? null : query.getString(columnIndexOrThrow17));
                    Date date2 = Converters.fromTimestamp(query.isNull(columnIndexOrThrow18) ? null : Long.valueOf(query.getLong(columnIndexOrThrow18)));
                    // created_at is the second required date. A null value leads to the same
                    // IllegalStateException.
                    if (date2 != null) {
                        khataCustomer.setCreatedAt(date2);
                        if (!query.isNull(columnIndexOrThrow19)) {
                            lastUpdated = Long.valueOf(query.getLong(columnIndexOrThrow19));
                        }
                        Date date3 = Converters.fromTimestamp(lastUpdated);
                        // The row is added only once updated_at also converts to a non-null Date,
                        // so the list holds only customers with all three dates set.
                        if (date3 != null) {
                            khataCustomer.setUpdatedAt(date3);
                            arrayList.add(khataCustomer);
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
            // On success the cursor is closed before release(), and the list is returned only
            // after both.
            query.close();
            this.statement.release();
            return arrayList;
        } catch (Throwable th) {
            query.close();
            this.statement.release();
            throw th;
        }
    }
}
