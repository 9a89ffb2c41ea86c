package app.khata.query;

import com.tech.bazaar.talnevik.room.entity.Cashbook;

import java.util.concurrent.Callable;

import q20.q_2;
import x4.x_2;

@SuppressWarnings({"unchecked", "deprecation"})
public final class InsertCashbookTask implements Callable {
  public final CashbookDao2 dao;
  public final Cashbook cashbook;

  public InsertCashbookTask(CashbookDao2 dao, Cashbook cashbook) {
    this.dao = dao;
    this.cashbook = cashbook;
  }

  @Override
  public final Object call() {
    final CashbookDao2 cashbookDao = dao;
    final x_2 database = cashbookDao.database;
    // If g throws, o() is skipped and k() still runs. q_2.a is returned only after o() has run.
    database.c();
    try {
      cashbookDao.cashbookInsertAdapter.g(cashbook);
      database.o();
      final Object unit = q_2.a;
      return unit;
    } finally {
      database.k();
    }
  }
}
