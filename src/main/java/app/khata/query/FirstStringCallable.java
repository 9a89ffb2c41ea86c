package app.khata.query;

import android.database.Cursor;

import x4.e0_2;
import x4.x_2;
import z4.c_2;

import java.util.concurrent.Callable;

/**
 * Returns column 0 of the first row. It gives null both for an empty result and for a null column,
 * and any further rows are ignored.
 */
public final class FirstStringCallable implements Callable {
    public final BusinessDaoImpl dao;
    public final e0_2 query;

    public FirstStringCallable(BusinessDaoImpl businessDaoImpl, e0_2 roomSQLiteQuery) {
        this.dao = businessDaoImpl;
        this.query = roomSQLiteQuery;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        x_2 __db = this.dao.database;
        Cursor c = c_2.b(__db, this.query, false);
        try {
            String result = null;
            boolean hasNext = c.moveToFirst();
            if (hasNext && !c.isNull(0)) {
                result = c.getString(0);
            }
            return result;
        } finally {
            c.close();
            this.query.n();
        }
    }
}
