package app.khata.query;

import android.database.Cursor;

import java.util.concurrent.Callable;

/**
 * Answers a single-value existence query. The first column of the first row is read as a boolean.
 */
public final class KhataExistsQuery2 implements Callable {
    public final x4.e0_2 statement;
    public final KhataDaoImpl3 khataDao;

    public KhataExistsQuery2(KhataDaoImpl3 khataDao, x4.e0_2 statement) {
        this.khataDao = khataDao;
        this.statement = statement;
    }

    @Override
    public final Object call() {
        boolean exists = false;
        Cursor query = z4.c_2.b(this.khataDao.database, this.statement, false);
        try {
            // With no row the result stays false. Any nonzero value means true.
            if (query.moveToFirst()) {
                exists = query.getInt(0) != 0;
            }
            return Boolean.valueOf(exists);
        } finally {
            query.close();
            this.statement.n();
        }
    }
}
