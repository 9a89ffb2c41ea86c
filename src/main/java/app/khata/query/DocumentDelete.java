package app.khata.query;

import com.tech.bazaar.talnevik.room.entity.Document;

import java.util.concurrent.Callable;

import q20.q_2;

import x4.x_2;

/**
 * Passes document to dao.updateAdapter.e within a transaction. If e throws, o is skipped and k
 * still runs.
 */
public final class DocumentDelete implements Callable<q_2> {
  public final DocumentDao2 dao;
  public final Document document;

  public DocumentDelete(DocumentDao2 dao, Document document) {
    this.dao = dao;
    this.document = document;
  }

  @Override
  public q_2 call() {
    final x_2 __db = this.dao.database;
    // begin, mark successful and end the transaction
    __db.c();
    try {
      this.dao.updateAdapter.e(document);
      __db.o();
      return q_2.a;
    } finally {
      __db.k();
    }
  }
}
