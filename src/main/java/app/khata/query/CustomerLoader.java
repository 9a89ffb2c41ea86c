/*
 * Runs a prepared Room query and maps the first result row, if there is one, to a KhataCustomer.
 * Nineteen columns are located by name first. Thirteen values, some turned into language option,
 * party type and Dates by Converters, go into the constructor. Id, sync status, status, state and
 * the audit dates are set afterwards. Two collection dates may stay null, but last_updated,
 * created_at and updated_at must convert to Dates or the read throws. The cursor is closed and the
 * statement released in all cases.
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

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;

import com.tech.bazaar.talnevik.room.entity.KhataCustomer;

import java.util.Date;
import java.util.concurrent.Callable;

/**
 * Reads through KhataTransactionDaoImpl.database, not the __db field used by the cashbook loaders.
 */
public final class CustomerLoader implements Callable<KhataCustomer> {
    public final KhataTransactionDaoImpl dao;
    /**
     * The query's bound arguments select the customer. It is released after one call.
     */
    public final RoomSQLiteQuery statement;

    public CustomerLoader(final KhataTransactionDaoImpl dao, final RoomSQLiteQuery statement) {
        this.dao = dao;
        this.statement = statement;
    }

    @Override
    public KhataCustomer call() {
        final Cursor query = DBUtil.query(this.dao.database, this.statement, false);
        try {
            // Each lookup throws if its column is absent, so the query must select all nineteen
            // names.
            final int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "khata_id");
            final int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "business_id");
            final int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "name");
            final int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "phone");
            final int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "amount_payable");
            final int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, "amount_receivable");
            final int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query, "synced_collection_date");
            final int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(query, "un_synced_collection_date");
            final int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(query, "last_updated");
            final int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(query, "locale");
            final int columnIndexOrThrow11 = CursorUtil.getColumnIndexOrThrow(query, "is_language_selected");
            final int columnIndexOrThrow12 = CursorUtil.getColumnIndexOrThrow(query, "external_id");
            final int columnIndexOrThrow13 = CursorUtil.getColumnIndexOrThrow(query, "type");
            final int columnIndexOrThrow14 = CursorUtil.getColumnIndexOrThrow(query, "id");
            final int columnIndexOrThrow15 = CursorUtil.getColumnIndexOrThrow(query, "sync_status");
            final int columnIndexOrThrow16 = CursorUtil.getColumnIndexOrThrow(query, "status");
            final int columnIndexOrThrow17 = CursorUtil.getColumnIndexOrThrow(query, "state");
            final int columnIndexOrThrow18 = CursorUtil.getColumnIndexOrThrow(query, "created_at");
            final int columnIndexOrThrow19 = CursorUtil.getColumnIndexOrThrow(query, "updated_at");
            KhataCustomer khataCustomer2 = null;
            // An empty result skips mapping and call returns null. Only the first row is ever
            // read.
            if (query.moveToFirst()) {
                final String string = query.isNull(columnIndexOrThrow) ? null : query.getString(columnIndexOrThrow);
                final String string2 = query.isNull(columnIndexOrThrow2) ? null : query.getString(columnIndexOrThrow2);
                final String string3 = query.isNull(columnIndexOrThrow3) ? null : query.getString(columnIndexOrThrow3);
                final String string4 = query.isNull(columnIndexOrThrow4) ? null : query.getString(columnIndexOrThrow4);
                // amount_payable and amount_receivable are read with getDouble and have no NULL
                // check.
                final double double1 = query.getDouble(columnIndexOrThrow5);
                final double double2 = query.getDouble(columnIndexOrThrow6);
                Long n;
                if (query.isNull(columnIndexOrThrow7)) {
                    n = null;
                }
                else {
                    n = query.getLong(columnIndexOrThrow7);
                }
                // synced_collection_date is passed on whatever fromTimestamp returns, null
                // included. The same holds for un_synced_collection_date below.
                final Date date = Converters.fromTimestamp(n);
                Long n2;
                if (query.isNull(columnIndexOrThrow8)) {
                    n2 = null;
                }
                else {
                    n2 = query.getLong(columnIndexOrThrow8);
                }
                final Date date2 = Converters.fromTimestamp(n2);
                Long n3;
                if (query.isNull(columnIndexOrThrow9)) {
                    n3 = null;
                }
                else {
                    n3 = query.getLong(columnIndexOrThrow9);
                }
                // last_updated, unlike the two collection dates, must produce a Date, or the load
                // fails with IllegalStateException.
                final Date date3 = Converters.fromTimestamp(n3);
                if (date3 == null) {
                    throw new IllegalStateException("Expected non-null java.util.Date, but it was null.");
                }
                // Argument order: khata id, business id, name, phone, payable, receivable, synced
                // and unsynced collection dates, last update, language option from locale, the
                // is_language_selected flag (nonzero means true), external id, and party type from
                // type.
                final KhataCustomer khataCustomer3 = new KhataCustomer(string, string2, string3, string4, double1, double2, date, date2, date3, Converters.toLanguageOption(query.isNull(columnIndexOrThrow10) ? null : query.getString(columnIndexOrThrow10)), query.getInt(columnIndexOrThrow11) != 0, query.isNull(columnIndexOrThrow12) ? null : query.getString(columnIndexOrThrow12), Converters.toPartyType(query.isNull(columnIndexOrThrow13) ? null : query.getString(columnIndexOrThrow13)));
                String string5;
                if (query.isNull(columnIndexOrThrow14)) {
                    string5 = null;
                }
                else {
                    string5 = query.getString(columnIndexOrThrow14);
                }
                khataCustomer3.setId(string5);
                // A sync_status of 0 gives false; any other integer gives true.
                khataCustomer3.setSyncStatus(query.getInt(columnIndexOrThrow15) != 0);
                String string6;
                if (query.isNull(columnIndexOrThrow16)) {
                    string6 = null;
                }
                else {
                    string6 = query.getString(columnIndexOrThrow16);
                }
                // The status text, or null, goes through Converters.toStatus.
                khataCustomer3.setStatus(Converters.toStatus(string6));
                String string7;
                if (query.isNull(columnIndexOrThrow17)) {
                    string7 = null;
                }
                else {
                    string7 = query.getString(columnIndexOrThrow17);
                }
                khataCustomer3.setState(string7);
                Long n4;
                if (query.isNull(columnIndexOrThrow18)) {
                    n4 = null;
                }
                else {
                    n4 = query.getLong(columnIndexOrThrow18);
                }
                // created_at must convert to a non-null Date; otherwise the load aborts with
                // IllegalStateException.
                final Date date4 = Converters.fromTimestamp(n4);
                if (date4 == null) {
                    throw new IllegalStateException("Expected non-null java.util.Date, but it was null.");
                }
                khataCustomer3.setCreatedAt(date4);
                Long n5;
                if (query.isNull(columnIndexOrThrow19)) {
                    n5 = null;
                }
                else {
                    n5 = query.getLong(columnIndexOrThrow19);
                }
                // updated_at has the same requirement as created_at.
                final Date date5 = Converters.fromTimestamp(n5);
                if (date5 == null) {
                    throw new IllegalStateException("Expected non-null java.util.Date, but it was null.");
                }
                khataCustomer3.setUpdatedAt(date5);
                // The customer becomes the result only after every setter has succeeded.
                khataCustomer2 = khataCustomer3;
            }
            return khataCustomer2;
        }
        finally {
            // Cleanup runs even when a conversion above throws.
            query.close();
            this.statement.release();
        }
    }
}
