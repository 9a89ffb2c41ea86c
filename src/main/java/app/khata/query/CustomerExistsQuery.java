package app.khata.query;

import android.database.Cursor;

import java.util.concurrent.Callable;

/**
 * Existence check on the app database. A missing row gives false, and any nonzero first column
 * gives true.
 */
public final class CustomerExistsQuery implements Callable {
    public final x4.e0_2 statement;
    public final AppDatabase appDatabase;

    public CustomerExistsQuery(AppDatabase appDatabase, x4.e0_2 statement) {
        this.appDatabase = appDatabase;
        this.statement = statement;
    }

    @Override
    public final Object call() {
        boolean exists = false;
        Cursor query = z4.c_2.b(this.appDatabase.database, this.statement, false);
        try {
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
