package app.khata.query;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import q20.q_2;
import x4.x_2;

@SuppressWarnings({"unchecked", "deprecation"})
public final class InsertListTask implements Callable {
  public final BusinessDaoImpl dao;
  public final List businessTypes;

  public InsertListTask(BusinessDaoImpl dao, ArrayList list) {
    this.dao = dao;
    this.businessTypes = list;
  }

  @Override
  public final Object call() {
    final BusinessDaoImpl businessDao = dao;
    final x_2 database = businessDao.database;
    // If h throws, o() is skipped and k() still runs. q_2.a is returned only after o() has run.
    database.c();
    try {
      businessDao.insertionAdapterBusinessType.h(businessTypes);
      database.o();
      final Object unit = q_2.a;
      return unit;
    } finally {
      database.k();
    }
  }
}
