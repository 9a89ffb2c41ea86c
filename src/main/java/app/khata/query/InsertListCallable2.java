package app.khata.query;

import java.util.List;
import java.util.concurrent.Callable;

import q20.q_2;

public final class InsertListCallable2 implements Callable {
    public final List $transactions;
    public final CashbookDao2 this$0;

    public InsertListCallable2(CashbookDao2 cashbookDao2, List list) {
        this.this$0 = cashbookDao2;
        this.$transactions = list;
    }

    @Override
    public final Object call() {
        this.this$0.__db.c();
        try {
            // The whole list goes through one h() call. o() is reached only if it returns, and k()
            // runs either way.
            this.this$0.__insertionAdapterOfEntraKhataCustomerTransaction.h(this.$transactions);
            this.this$0.__db.o();
            q_2 instance = q_2.a;
            return instance;
        } finally {
            this.this$0.__db.k();
        }
    }
}
