package app.callbacks;

import com.tech.bazaar.talnevik.cashbook.view.fragment.CashbookRecordsFragment;

/**
 * Implemented by the component from generatedComponent(), which the Hilt base casts to this type.
 */
public interface CashbookRecordsInjector {
    void inject(CashbookRecordsFragment fragment);
}
