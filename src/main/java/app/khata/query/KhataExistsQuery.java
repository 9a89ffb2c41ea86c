package app.khata.query;

import android.database.Cursor;

import java.util.concurrent.Callable;

import x4.e0_2;
import x4.x_2;
import z4.c_2;

public final class KhataExistsQuery implements Callable {
    public final KhataDaoImpl dao;
    public final e0_2 query;

    public KhataExistsQuery(KhataDaoImpl khataDaoImpl, e0_2 roomSQLiteQuery) {
        this.dao = khataDaoImpl;
        this.query = roomSQLiteQuery;
    }

    @Override
    public final Object call() {
        x_2 db = this.dao.__db;
        e0_2 query = this.query;
        Cursor cursor = c_2.b(db, query, false);
        try {
            // An empty result gives false. Otherwise only the first column of the first row
            // counts, and any non-zero value means true.
            return cursor.moveToFirst() ? Boolean.valueOf(cursor.getInt(0) != 0) : Boolean.FALSE;
        } finally {
            cursor.close();
            query.n();
        }
    }
}
