package app.khata.query;

import com.tech.bazaar.talnevik.room.entity.KhataCustomer;

import app.model.Status2;

import java.util.Date;

/**
 * Archives a customer by changing the passed object itself and then saving it through
 * insertKhataCustomer.
 */
public final class CustomerArchiveAction implements b30.l_2 {
    public final KhataCustomer customer;
    public final AppDatabase appDatabase;

    public CustomerArchiveAction(AppDatabase appDatabase, KhataCustomer customer) {
        this.appDatabase = appDatabase;
        this.customer = customer;
    }

    @Override
    public final Object O(Object obj) {
        u20.d_2 continuation = (u20.d_2) obj;
        KhataCustomer khataCustomer = this.customer;
        // Balances are zeroed, sync is marked pending and both collection dates are reset to epoch
        // millisecond 0.
        khataCustomer.balance = 0.0d;
        khataCustomer.cashInHand = 0.0d;
        khataCustomer.setStatus(Status2.ARCHIVED);
        khataCustomer.setUpdatedAt(new Date(System.currentTimeMillis()));
        khataCustomer.setSyncStatus(false);
        khataCustomer.syncedCollectionDate = new Date(0);
        khataCustomer.unSyncedCollectionDate = new Date(0);
        Object result = this.appDatabase.insertKhataCustomer(khataCustomer, continuation);
        // A suspended marker is passed through unchanged. Any other result is replaced by
        // q20.q_2.a.
        if (result != v20.a_2.COROUTINE_SUSPENDED) {
            result = q20.q_2.a;
        }
        return result;
    }
}
