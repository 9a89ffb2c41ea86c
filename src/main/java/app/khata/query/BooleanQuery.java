package app.khata.query;

import android.database.Cursor;

import java.util.concurrent.Callable;

import x4.e0_2;
import x4.x_2;

import z4.c_2;

/**
 * Returns column 0 of the first row as a boolean, with non-zero meaning true. No rows gives false,
 * never null. Any extra rows are ignored.
 */
public final class BooleanQuery implements Callable<Boolean> {
  public final BusinessDaoImpl dao;
  public final e0_2 query;

  public BooleanQuery(BusinessDaoImpl dao, e0_2 query) {
    this.dao = dao;
    this.query = query;
  }

  @Override
  public Boolean call() {
    final x_2 __db = this.dao.database;
    final e0_2 _statement = this.query;
    final Cursor _cursor = c_2.b(__db, _statement, false);
    try {
      final boolean _result;
      if (_cursor.moveToFirst()) {
        final int _tmp;
        _tmp = _cursor.getInt(0);
        _result = _tmp != 0;
      } else {
        _result = false;
      }
      return _result;
    } finally {
      _cursor.close();
      // releases the query statement
      _statement.n();
    }
  }
}
