/*
 * Loads a list of KhataWithBusiness pairs, where each result row becomes a Khata paired with the
 * Business whose id matches its business_id. The cursor is read twice inside one database
 * transaction. The first pass gathers the distinct business ids as map keys. Then
 * dao.loadBusinessesById is called with that map. The second pass builds the Khata for each row
 * and looks its business up in the map. A throw anywhere ends the transaction unmarked and still
 * releases the cursor and statement.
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

import com.tech.bazaar.talnevik.room.entity.Business;
import com.tech.bazaar.talnevik.room.entity.Khata;
import com.tech.bazaar.talnevik.room.entity.KhataWithBusiness;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

public final class KhataWithBusinessQuery implements Callable<List<KhataWithBusiness>> {
    public final KhataDaoImpl dao;
    /**
     * The query's bound arguments decide which khata rows are listed. It is released once call
     * finishes.
     */
    public final RoomSQLiteQuery statement;

    public KhataWithBusinessQuery(final KhataDaoImpl dao, final RoomSQLiteQuery statement) {
        this.dao = dao;
        this.statement = statement;
    }

    @Override
    public List<KhataWithBusiness> call() {
        // One transaction covers both passes and the related business load, so all reads see the
        // same data. It is marked successful only after the whole list is built.
        this.dao.database.beginTransaction();
        try {
            final Cursor query = DBUtil.query(this.dao.database, this.statement, true);
            try {
                // Any column missing from the result makes its lookup throw before either pass
                // starts.
                final int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "business_id");
                final int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "amount_payable");
                final int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "amount_receivable");
                final int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "external_id");
                final int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "id");
                final int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, "sync_status");
                final int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query, "status");
                final int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(query, "state");
                final int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(query, "created_at");
                final int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(query, "updated_at");
                // Collect the business ids first, then load the matching businesses in one pass.
                final ArrayMap<String, Business> arrayMap = new ArrayMap<String, Business>();
                // Map keys collapse duplicates. For example, three rows sharing business id B give
                // one entry for B, with a null value until loadBusinessesById runs.
                while (query.moveToNext()) {
                    final String string = query.getString(columnIndexOrThrow);
                    arrayMap.put(string, null);
                }
                // Rewinds to before the first row so the second loop starts again at row 0.
                // Without this, the cursor would already be past the last row and the list would
                // come back empty.
                query.moveToPosition(-1);
                // The same map is read again below, so whatever this call stores under each key is
                // the Business that rows with that id receive.
                this.dao.loadBusinessesById(arrayMap);
                // Sized by getCount. An empty result gives an empty list.
                final ArrayList<KhataWithBusiness> list = new ArrayList<KhataWithBusiness>(query.getCount());
                while (query.moveToNext()) {
                    // A Khata is built only if at least one of its ten columns is non-NULL. A row
                    // with all ten NULL gives a null Khata, but a pair is still added for it.
                    final boolean b = !query.isNull(columnIndexOrThrow) || !query.isNull(columnIndexOrThrow2) || !query.isNull(columnIndexOrThrow3) || !query.isNull(columnIndexOrThrow4) || !query.isNull(columnIndexOrThrow5) || !query.isNull(columnIndexOrThrow6) || !query.isNull(columnIndexOrThrow7) || !query.isNull(columnIndexOrThrow8) || !query.isNull(columnIndexOrThrow9) || !query.isNull(columnIndexOrThrow10);
                    Khata khata;
                    if (b) {
                        final String string2 = query.isNull(columnIndexOrThrow) ? null : query.getString(columnIndexOrThrow);
                        final double double1 = query.getDouble(columnIndexOrThrow2);
                        final double double2 = query.getDouble(columnIndexOrThrow3);
                        String string3;
                        if (query.isNull(columnIndexOrThrow4)) {
                            string3 = null;
                        }
                        else {
                            string3 = query.getString(columnIndexOrThrow4);
                        }
                        // Constructor order: business id, payable, receivable, external id. The
                        // amounts are read with no NULL check.
                        khata = new Khata(string2, double1, double2, string3);
                        String string4;
                        if (query.isNull(columnIndexOrThrow5)) {
                            string4 = null;
                        }
                        else {
                            string4 = query.getString(columnIndexOrThrow5);
                        }
                        khata.setId(string4);
                        // A sync_status of 0 gives false; any other integer gives true.
                        khata.setSyncStatus(query.getInt(columnIndexOrThrow6) != 0);
                        String string5;
                        if (query.isNull(columnIndexOrThrow7)) {
                            string5 = null;
                        }
                        else {
                            string5 = query.getString(columnIndexOrThrow7);
                        }
                        khata.setStatus(Converters.toStatus(string5));
                        String string6;
                        if (query.isNull(columnIndexOrThrow8)) {
                            string6 = null;
                        }
                        else {
                            string6 = query.getString(columnIndexOrThrow8);
                        }
                        khata.setState(string6);
                        Long n;
                        if (query.isNull(columnIndexOrThrow9)) {
                            n = null;
                        }
                        else {
                            n = query.getLong(columnIndexOrThrow9);
                        }
                        // Both audit dates must convert to non-null Dates. A failure throws, and
                        // the transaction ends without being marked successful.
                        final Date date = Converters.fromTimestamp(n);
                        if (date == null) {
                            throw new IllegalStateException("Expected non-null java.util.Date, but it was null.");
                        }
                        khata.setCreatedAt(date);
                        Long n2;
                        if (query.isNull(columnIndexOrThrow10)) {
                            n2 = null;
                        }
                        else {
                            n2 = query.getLong(columnIndexOrThrow10);
                        }
                        final Date date2 = Converters.fromTimestamp(n2);
                        if (date2 == null) {
                            throw new IllegalStateException("Expected non-null java.util.Date, but it was null.");
                        }
                        khata.setUpdatedAt(date2);
                    }
                    else {
                        khata = null;
                    }
                    // Looks up the same raw business_id string that was used as the key in the
                    // first pass. A key left without a stored Business gives null.
                    final Business business = arrayMap.getOrDefault(query.getString(columnIndexOrThrow), null);
                    list.add(new KhataWithBusiness(khata, business));
                }
                this.dao.database.setTransactionSuccessful();
                return list;
            }
            finally {
                // The inner finally frees the cursor and statement before the outer finally ends
                // the transaction.
                query.close();
                this.statement.release();
            }
        }
        finally {
            this.dao.database.endTransaction();
        }
    }
}
