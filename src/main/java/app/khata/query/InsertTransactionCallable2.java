package app.khata.query;

import com.tech.bazaar.talnevik.room.entity.KhataTransaction;

import java.util.concurrent.Callable;

import q20.q_2;
import x4.x_2;

/**
 * Hands the single transaction to e() inside one c()/k() bracket. o() runs only if e() returns
 * normally, and a throw skips straight to k().
 */
public final class InsertTransactionCallable2 implements Callable {
    public final AppDatabase database;
    public final KhataTransaction transaction;

    public InsertTransactionCallable2(AppDatabase appDatabase, KhataTransaction khataTransaction) {
        this.database = appDatabase;
        this.transaction = khataTransaction;
    }

    @Override
    public final Object call() {
        x_2 roomDatabase = this.database.database;
        roomDatabase.c();
        try {
            this.database.transactionUpdateAdapter.e(this.transaction);
            roomDatabase.o();
            return q_2.a;
        } finally {
            roomDatabase.k();
        }
    }
}
