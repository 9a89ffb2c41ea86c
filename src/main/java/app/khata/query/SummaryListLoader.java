package app.khata.query;

import android.database.Cursor;

import androidx.navigation.compose.p_2;

import java.util.ArrayList;
import java.util.Date;
import java.util.concurrent.Callable;

import app.khata.entity.CashbookRecord;
import x4.e0_2;
import x4.x_2;
import z4.c_2;

/**
 * Builds one CashbookRecord per row from columns 0–4 by position, so the query's column order must
 * match these reads.
 */
public final class SummaryListLoader implements Callable {
    public final CashbookDao2 dao;
    public final e0_2 query;

    public SummaryListLoader(CashbookDao2 cashbookDao2, e0_2 roomSQLiteQuery) {
        this.dao = cashbookDao2;
        this.query = roomSQLiteQuery;
    }

    @Override
    public final Object call() {
        x_2 roomDatabase = this.dao.database;
        e0_2 roomSQLiteQuery = this.query;
        Cursor query = c_2.b(roomDatabase, roomSQLiteQuery, false);
        try {
            ArrayList arrayList = new ArrayList(query.getCount());
            while (query.moveToNext()) {
                double d = query.getDouble(0);
                double d2 = query.getDouble(1);
                double d3 = query.getDouble(2);
                double d4 = query.getDouble(3);
                // A NULL in column 4 converts to null and throws IllegalStateException, which
                // discards the rows already collected.
                Long valueOf = query.isNull(4) ? null : Long.valueOf(query.getLong(4));
                this.dao.converters.getClass();
                Date dateFromTimestamp = p_2.t(valueOf);
                if (dateFromTimestamp != null) {
                    // Columns 0 and 1 are passed in swapped order. A row (10.0, 25.0, 3.0, 4.0,
                    // date) gives CashbookRecord(25.0, 10.0, 3.0, 4.0, date).
                    arrayList.add(new CashbookRecord(d2, d, d3, d4, dateFromTimestamp));
                } else {
                    throw new IllegalStateException("Expected non-null java.util.Date, but it was null.");
                }
            }
            return arrayList;
        } finally {
            query.close();
            roomSQLiteQuery.n();
        }
    }
}
