package app.callbacks;

import com.tech.bazaar.talnevik.cashbook.view.fragment.CashbookRecordsDetailFragment;

/**
 * Implemented by the component from generatedComponent(), which the Hilt base casts to this type.
 */
public interface CashbookRecordsDetailInjector {
    void inject(CashbookRecordsDetailFragment fragment);
}
