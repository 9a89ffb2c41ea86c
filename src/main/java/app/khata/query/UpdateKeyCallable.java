package app.khata.query;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import q20.q_2;

public final class UpdateKeyCallable implements Callable {
    public final String $businessId;
    public final BusinessDaoImpl this$0;

    public UpdateKeyCallable(BusinessDaoImpl businessDao_Impl, String str) {
        this.this$0 = businessDao_Impl;
        this.$businessId = str;
    }

    @Override
    public final Object call() {
        // Binds the business id at position 1, with null bound as SQL NULL. The affected-row count
        // is discarded and q_2.a is returned.
        SupportSQLiteStatement _stmt = this.this$0.__preparedStmtOfDeleteById.a();
        if (this.$businessId == null) {
            _stmt.bindNull(1);
        } else {
            _stmt.bindString(1, this.$businessId);
        }
        // k() and c(_stmt) run even when the statement throws, and o() runs only after it
        // succeeds.
        this.this$0.__db.c();
        try {
            _stmt.executeUpdateDelete();
            this.this$0.__db.o();
            q_2 instance = q_2.a;
            return instance;
        } finally {
            this.this$0.__db.k();
            this.this$0.__preparedStmtOfDeleteById.c(_stmt);
        }
    }
}
