package app.khata.query;

import android.database.Cursor;

import x4.e0_2;
import x4.x_2;
import z4.c_2;

import java.util.concurrent.Callable;

/**
 * Reads column 0 of the first row as a boolean: nonzero is true, and an empty result is false
 * rather than null. Later rows are ignored.
 */
public final class BooleanQueryCallable implements Callable {
    public final KhataDaoImpl2 dao;
    public final e0_2 query;

    public BooleanQueryCallable(KhataDaoImpl2 khataDaoImpl2, e0_2 roomSQLiteQuery) {
        this.dao = khataDaoImpl2;
        this.query = roomSQLiteQuery;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        Boolean result;
        x_2 __db = this.dao.database;
        Cursor c = c_2.b(__db, this.query, false);
        try {
            if (c.moveToFirst()) {
                result = Boolean.valueOf(c.getInt(0) != 0);
            } else {
                result = Boolean.FALSE;
            }
            return result;
        } finally {
            // Runs on both return paths and when reading throws.
            c.close();
            this.query.n();
        }
    }
}
