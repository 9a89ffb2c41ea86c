package app.khata.query;

import com.tech.bazaar.talnevik.room.entity.KhataCustomer;
import q20.q_2;
import x4.x_2;

import java.util.concurrent.Callable;

/**
 * o() is reached only when g(customer) returns without throwing; k() runs either way. A successful
 * call always returns q_2.a.
 */
public final class InsertKhataCustomerCallable implements Callable {
    public final KhataCustomer customer;
    public final KhataDaoImpl2 dao;

    public InsertKhataCustomerCallable(KhataDaoImpl2 khataDaoImpl2, KhataCustomer khataCustomer) {
        this.dao = khataDaoImpl2;
        this.customer = khataCustomer;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        final x_2 roomDatabase = this.dao.database;
        roomDatabase.c();
        try {
            this.dao.customerInsertionAdapter.g(this.customer);
            roomDatabase.o();
            return q_2.a;
        } finally {
            roomDatabase.k();
        }
    }
}
