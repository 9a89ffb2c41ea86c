package app.khata.query;

import com.tech.bazaar.talnevik.room.entity.Document;

import java.util.concurrent.Callable;

import q20.q_2;

import x4.x_2;

/**
 * Inserts document through dao.insertionAdapter within a transaction. If g throws, o is skipped
 * and k still runs.
 */
public final class DocumentInsert implements Callable<q_2> {
  public final DocumentDao2 dao;
  public final Document document;

  public DocumentInsert(DocumentDao2 dao, Document document) {
    this.dao = dao;
    this.document = document;
  }

  @Override
  public q_2 call() {
    final x_2 __db = this.dao.database;
    // begin, mark successful and end the transaction
    __db.c();
    try {
      this.dao.insertionAdapter.g(document);
      __db.o();
      return q_2.a;
    } finally {
      __db.k();
    }
  }
}
