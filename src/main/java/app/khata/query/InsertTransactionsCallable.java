package app.khata.query;

import java.util.List;
import java.util.concurrent.Callable;

import q20.q_2;
import x4.x_2;

/**
 * Hands the whole list to f() inside one c()/k() bracket. o() is skipped if f() throws, so every
 * element goes through the same bracket.
 */
public final class InsertTransactionsCallable implements Callable {
    public final AppDatabase database;
    public final List transactions;

    public InsertTransactionsCallable(AppDatabase appDatabase, List list) {
        this.database = appDatabase;
        this.transactions = list;
    }

    @Override
    public final Object call() {
        x_2 roomDatabase = this.database.database;
        roomDatabase.c();
        try {
            List list = this.transactions;
            this.database.transactionUpdateAdapter.f(list);
            roomDatabase.o();
            return q_2.a;
        } finally {
            roomDatabase.k();
        }
    }
}
