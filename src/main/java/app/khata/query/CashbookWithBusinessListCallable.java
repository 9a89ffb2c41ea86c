/*
 * Loads a list of cashbooks paired with their businesses inside one transaction. The cursor is
 * walked twice. The first pass gathers the business_id of every row into an ArrayMap, and the
 * dao's populateBusinesses then fills that map. The second pass maps each row to a Cashbook and
 * looks up its Business by the same id. Each result is a CashbookWithBusiness whose cashbook is
 * null for an all-NULL row and whose business is null when the map holds none for that id. A
 * required date that converts to null aborts the call, so the transaction is never marked
 * successful.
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
import com.tech.bazaar.talnevik.room.entity.Cashbook;
import com.tech.bazaar.talnevik.room.entity.CashbookWithBusiness;

import java.util.ArrayList;
import java.util.Date;
import java.util.concurrent.Callable;

public final class CashbookWithBusinessListCallable implements Callable {
    /**
     * Provides __db, __converters and populateBusinesses; the two passes share their data through
     * the ArrayMap.
     */
    public final CashbookDaoImpl dao;
    public final RoomSQLiteQuery query;

    public CashbookWithBusinessListCallable(CashbookDaoImpl cashbookDao2, RoomSQLiteQuery roomSQLiteQuery) {
        this.dao = cashbookDao2;
        this.query = roomSQLiteQuery;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        Long createdAtTimestamp;
        Business businessOrDefault;
        Converters converters;
        Converters createdAtConverters;
        Converters updatedAtConverters;
        // Held in a local so that the same database begins the transaction and ends it in the
        // outer finally.
        final RoomDatabase roomDatabase = this.dao.__db;
        // Everything up to setTransactionSuccessful() runs between beginTransaction() and endTransaction(). setTransactionSuccessful() is reached only after every row
        // mapped without throwing, and endTransaction() in the outer finally runs after the cursor's finally.
        roomDatabase.beginTransaction();
        try {
            // Passes true here, unlike the single-pass readers in this package, which pass false.
            Cursor c = DBUtil.query(roomDatabase, this.query, true);
            try {
                int businessIdIndex = CursorUtil.getColumnIndexOrThrow(c, "business_id");
                int cashInHandIndex = CursorUtil.getColumnIndexOrThrow(c, "cash_in_hand");
                int externalIdIndex = CursorUtil.getColumnIndexOrThrow(c, "external_id");
                int idIndex = CursorUtil.getColumnIndexOrThrow(c, "id");
                int syncStatusIndex = CursorUtil.getColumnIndexOrThrow(c, "sync_status");
                int statusIndex = CursorUtil.getColumnIndexOrThrow(c, "status");
                int stateIndex = CursorUtil.getColumnIndexOrThrow(c, "state");
                int createdAtIndex = CursorUtil.getColumnIndexOrThrow(c, "created_at");
                int updatedAtIndex = CursorUtil.getColumnIndexOrThrow(c, "updated_at");
                // First pass collects the business ids, the dao then fills in their businesses
                ArrayMap<String, Business> _collectionBusiness = new ArrayMap<>();
                while (c.moveToNext()) {
                    // Read without an isNull check. Duplicate ids collapse into one map key, so
                    // each business is requested once.
                    String businessId = c.getString(businessIdIndex);
                    _collectionBusiness.put(businessId, null);
                }
                // Rewinds to before the first row so the second loop's moveToNext() starts again
                // at row zero. Without it, the second pass would see no rows.
                c.moveToPosition(-1);
                // Must run between the two passes, because the map values are read in the second
                // pass.
                this.dao.populateBusinesses(_collectionBusiness);
                // Sized from getCount(). An empty result yields an empty list inside a successful
                // transaction.
                ArrayList arrayList = new ArrayList(c.getCount());
                while (c.moveToNext()) {
                    // Reset on every row, so a NULL updated_at never reuses the previous row's
                    // value.
                    Long updatedAtTimestamp = null;
                    // The embedded cashbook is null when all of its columns are null
                    Cashbook cashbook = (c.isNull(businessIdIndex) && c.isNull(cashInHandIndex) && c.isNull(externalIdIndex) && c.isNull(idIndex) && c.isNull(syncStatusIndex) && c.isNull(statusIndex) && c.isNull(stateIndex) && c.isNull(createdAtIndex) && c.isNull(updatedAtIndex)) ? null : new Cashbook(c.isNull(businessIdIndex) ? null : c.getString(businessIdIndex), c.getDouble(cashInHandIndex), c.isNull(externalIdIndex) ? null : c.getString(externalIdIndex));
                    if (cashbook != null) {
                        cashbook.setId(c.isNull(idIndex) ? null : c.getString(idIndex));
                        // A non-zero sync_status means true.
                        cashbook.setSyncStatus(c.getInt(syncStatusIndex) != 0);
                        String statusString = c.isNull(statusIndex) ? null : c.getString(statusIndex);
                        converters = this.dao.__converters;
                        converters.getClass();
                        cashbook.setStatus(Converters.toStatus(statusString));
                        cashbook.setState(c.isNull(stateIndex) ? null : c.getString(stateIndex));
                        if (c.isNull(createdAtIndex)) {
                            createdAtConverters = this.dao.__converters;
                            createdAtTimestamp = null;
                        } else {
                            createdAtTimestamp = Long.valueOf(c.getLong(createdAtIndex));
                            createdAtConverters = this.dao.__converters;
                        }
                        createdAtConverters.getClass();
                        Date createdAt = Converters.fromTimestamp(createdAtTimestamp);
                        // A null created_at conversion throws, and the transaction then ends
                        // without setTransactionSuccessful().
                        if (createdAt == null) {
                            throw new IllegalStateException("Expected non-null java.util.Date, but it was null.".toString());
                        }
                        cashbook.setCreatedAt(createdAt);
                        if (c.isNull(updatedAtIndex)) {
                            updatedAtConverters = this.dao.__converters;
                        } else {
                            updatedAtTimestamp = Long.valueOf(c.getLong(updatedAtIndex));
                            updatedAtConverters = this.dao.__converters;
                        }
                        updatedAtConverters.getClass();
                        Date updatedAt = Converters.fromTimestamp(updatedAtTimestamp);
                        // updated_at is required as well; the else branch throws.
                        if (updatedAt != null) {
                            cashbook.setUpdatedAt(updatedAt);
                        } else {
                            throw new IllegalStateException("Expected non-null java.util.Date, but it was null.".toString());
                        }
                    }
                    // The lookup key is read the same way as in the first pass, so it matches the
                    // key that was put.
                    String businessId = c.getString(businessIdIndex);
                    // Gives null when the map holds no Business for the id, so the pair may carry
                    // a null business.
                    businessOrDefault = _collectionBusiness.getOrDefault(businessId, null);
                    arrayList.add(new CashbookWithBusiness(cashbook, businessOrDefault));
                }
                roomDatabase.setTransactionSuccessful();
                return arrayList;
            } finally {
                c.close();
                this.query.release();
            }
        } finally {
            roomDatabase.endTransaction();
        }
    }
}
