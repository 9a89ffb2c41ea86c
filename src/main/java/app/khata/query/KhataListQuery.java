package app.khata.query;

import android.database.Cursor;

import androidx.navigation.compose.p_2;

import com.tech.bazaar.talnevik.room.entity.Khata;

import java.util.ArrayList;
import java.util.Date;
import java.util.concurrent.Callable;

import x4.e0_2;
import x4.x_2;
import z4.b_2;
import z4.c_2;

/**
 * Maps each row to a Khata. Unlike the transaction queries, it makes no c()/o()/k() calls around
 * the read and loads no related rows.
 */
@SuppressWarnings("unchecked")
public final class KhataListQuery implements Callable {
  public final KhataDaoImpl3 dao;
  public final e0_2 query;

  public KhataListQuery(KhataDaoImpl3 dao, e0_2 query) {
    this.dao = dao;
    this.query = query;
  }

  @Override
  public final Object call() {
    final x_2 database = dao.database;
    final e0_2 statement = query;
    final Cursor cursor = c_2.b(database, statement, false);
    try {
      final int idx = b_2.b(cursor, "business_id"),
        _cursorIndexOfAmountPayable = b_2.b(cursor, "amount_payable"),
        _cursorIndexOfAmountReceivable = b_2.b(cursor, "amount_receivable"),
        _cursorIndexOfExternalId = b_2.b(cursor, "external_id"),
        _cursorIndexOfId = b_2.b(cursor, "id"),
        _cursorIndexOfSyncStatus = b_2.b(cursor, "sync_status"),
        _cursorIndexOfStatus = b_2.b(cursor, "status"),
        _cursorIndexOfState = b_2.b(cursor, "state"),
        _cursorIndexOfCreatedAt = b_2.b(cursor, "created_at"),
        _cursorIndexOfUpdatedAt = b_2.b(cursor, "updated_at");
      final ArrayList<Khata> _result = new ArrayList<>(cursor.getCount());
      while (cursor.moveToNext()) {
        final Khata _item;
        final String _tmpBusinessId;
        if (cursor.isNull(idx)) {
          _tmpBusinessId = null;
        } else {
          _tmpBusinessId = cursor.getString(idx);
        }
        final double _tmpAmountPayable;
        // Neither amount column is null-checked, so a NULL is taken as whatever getDouble returns
        // for it.
        _tmpAmountPayable = cursor.getDouble(_cursorIndexOfAmountPayable);
        final double _tmpAmountReceivable;
        _tmpAmountReceivable = cursor.getDouble(_cursorIndexOfAmountReceivable);
        final String _tmpExternalId;
        if (cursor.isNull(_cursorIndexOfExternalId)) {
          _tmpExternalId = null;
        } else {
          _tmpExternalId = cursor.getString(_cursorIndexOfExternalId);
        }
        // Only these four columns go through the constructor. id, sync status, status, state and
        // the timestamps are set afterwards.
        _item = new Khata(_tmpBusinessId, _tmpAmountPayable, _tmpAmountReceivable, _tmpExternalId);
        final String _tmpId;
        if (cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = cursor.getString(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        final boolean _tmpSyncStatus;
        // Any nonzero integer counts as true, and NULL is not checked separately.
        _tmpSyncStatus = cursor.getInt(_cursorIndexOfSyncStatus) != 0;
        _item.setSyncStatus(_tmpSyncStatus);
        final String _tmp;
        if (cursor.isNull(_cursorIndexOfStatus)) {
          _tmp = null;
        } else {
          _tmp = cursor.getString(_cursorIndexOfStatus);
        }
        _item.setStatus(p_2.O(_tmp));
        final String _tmpState;
        if (cursor.isNull(_cursorIndexOfState)) {
          _tmpState = null;
        } else {
          _tmpState = cursor.getString(_cursorIndexOfState);
        }
        _item.setState(_tmpState);
        final Long _tmp_1;
        if (cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = cursor.getLong(_cursorIndexOfCreatedAt);
        }
        final Date _tmpCreatedAt = p_2.t(_tmp_1);
        if (_tmpCreatedAt == null) {
          // A NULL created_at or updated_at aborts the whole list with IllegalStateException. The
          // finally still closes the cursor and calls n().
          throw new IllegalStateException("Expected non-null java.util.Date, but it was null.");
        }
        _item.setCreatedAt(_tmpCreatedAt);
        final Long _tmp_2;
        if (cursor.isNull(_cursorIndexOfUpdatedAt)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = cursor.getLong(_cursorIndexOfUpdatedAt);
        }
        final Date _tmpUpdatedAt = p_2.t(_tmp_2);
        if (_tmpUpdatedAt == null) {
          throw new IllegalStateException("Expected non-null java.util.Date, but it was null.");
        }
        _item.setUpdatedAt(_tmpUpdatedAt);
        _result.add(_item);
      }
      return _result;
    } finally {
      cursor.close();
      statement.n();
    }
  }
}
