package app.callbacks;

import com.tech.bazaar.talnevik.cashbook.view.fragment.CashbookHomeFragment;

/**
 * Implemented by the component from generatedComponent(), which the Hilt base casts to this type.
 */
public interface CashbookHomeInjector {
    void inject(CashbookHomeFragment fragment);
}
