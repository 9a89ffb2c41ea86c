package app.khata.query;

import android.database.Cursor;

import app.khata.entity.CashbookBalance;

import java.util.concurrent.Callable;

/**
 * Reads the first two columns of the first row, in that order, as the two CashbookBalance values.
 */
public final class AmountTotalsQuery implements Callable {
    public final x4.e0_2 statement;
    public final CashbookDao2 cashbookDao;

    public AmountTotalsQuery(CashbookDao2 cashbookDao, x4.e0_2 statement) {
        this.cashbookDao = cashbookDao;
        this.statement = statement;
    }

    @Override
    public final Object call() {
        CashbookBalance result = null;
        Cursor query = z4.c_2.b(this.cashbookDao.database, this.statement, false);
        try {
            // An empty result returns null rather than a zero balance.
            if (query.moveToFirst()) {
                CashbookBalance balance = new CashbookBalance(query.getDouble(0), query.getDouble(1));
                result = balance;
            }
            return result;
        } finally {
            query.close();
            this.statement.n();
        }
    }
}
