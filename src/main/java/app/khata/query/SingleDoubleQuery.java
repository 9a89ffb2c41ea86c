package app.khata.query;

import android.database.Cursor;

import java.util.concurrent.Callable;

import x4.e0_2;
import x4.x_2;
import z4.c_2;

@SuppressWarnings("unchecked")
public final class SingleDoubleQuery implements Callable {
  public final KhataDaoImpl2 dao;
  public final e0_2 query;

  public SingleDoubleQuery(KhataDaoImpl2 dao, e0_2 query) {
    this.dao = dao;
    this.query = query;
  }

  @Override
  public final Object call() {
    final x_2 database = dao.database;
    final e0_2 statement = query;
    final Cursor cursor = c_2.b(database, statement, false);
    try {
      // Only column 0 of the first row is read. An empty result and a NULL value both return null,
      // so callers cannot tell them apart.
      if (cursor.moveToFirst() && !cursor.isNull(0)) {
        final Double _tmp;
        _tmp = cursor.getDouble(0);
        return (Object)_tmp;
      } else {
        return null;
      }
    } finally {
      cursor.close();
      statement.n();
    }
  }
}
