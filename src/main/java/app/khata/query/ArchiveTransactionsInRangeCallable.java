/*
 * Binds the four values to the shared statement in placeholder order, then runs the update under
 * the DAO database's transaction. It returns Unit, so no row count is passed back.
 */
package app.khata.query;

import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import kotlin.Unit;

import java.util.concurrent.Callable;

/**
 * Archives the ACTIVE entries of one cashbook whose time lies between start and end, through the
 * shared archiveTransactionsInRange statement, in its own transaction.
 */
public final class ArchiveTransactionsInRangeCallable implements Callable {
  public final CashbookDaoImpl dao;
  public final long lastUpdated;
  public final String cashbookId;
  public final long start;
  public final long end;

  public ArchiveTransactionsInRangeCallable(final CashbookDaoImpl dao, final long lastUpdated, final String cashbookId, final long start, final long end) {
    this.dao = dao;
    this.lastUpdated = lastUpdated;
    this.cashbookId = cashbookId;
    this.start = start;
    this.end = end;
  }

  @Override
  public final Object call() {
    final SharedSQLiteStatement _stmtPool = this.dao.__archiveTransactionsInRange;
    // The acquired statement must go back to the pool through release. The finally block does this
    // even when the update throws.
    final SupportSQLiteStatement _stmt = _stmtPool.acquire();
    _stmt.bindLong(1, lastUpdated);
    // A null cashbookId is bound as SQL NULL instead of being passed to bindString.
    if (cashbookId == null) {
      _stmt.bindNull(2);
    } else {
      _stmt.bindString(2, cashbookId);
    }
    _stmt.bindLong(3, start);
    _stmt.bindLong(4, end);
    this.dao.__db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      this.dao.__db.setTransactionSuccessful();
      return Unit.INSTANCE;
    } finally {
      // endTransaction commits only if setTransactionSuccessful ran first. If executeUpdateDelete
      // throws, the update is rolled back.
      this.dao.__db.endTransaction();
      _stmtPool.release(_stmt);
    }
  }
}
