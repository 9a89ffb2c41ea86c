package app.khata.query;

import android.database.Cursor;

import java.util.concurrent.Callable;

import x4.e0_2;
import x4.x_2;
import z4.c_2;

/**
 * Returns the first column of the first row as a Double.
 */
public final class TotalAmountQuery implements Callable {
    public final CashbookDao2 dao;
    public final e0_2 query;

    public TotalAmountQuery(CashbookDao2 cashbookDao2, e0_2 roomSQLiteQuery) {
        this.dao = cashbookDao2;
        this.query = roomSQLiteQuery;
    }

    @Override
    public final Object call() {
        x_2 roomDatabase = this.dao.database;
        e0_2 roomSQLiteQuery = this.query;
        Cursor query = c_2.b(roomDatabase, roomSQLiteQuery, false);
        try {
            // Returns null both when there is no row and when the value is SQL NULL, so a caller
            // cannot tell these apart. A stored 0 comes back as 0.0.
            Double valueOf = query.moveToFirst() && !query.isNull(0) ? Double.valueOf(query.getDouble(0)) : null;
            return valueOf;
        } finally {
            query.close();
            roomSQLiteQuery.n();
        }
    }
}
