package locale;

import com.tech.bazaar.talnevik.locale.view.AppKiZabanBottomSheet;

/**
 * Implemented by the fragment component; it fills the injected members of the app language sheet.
 */
public interface LocaleInjector {
    void injectAppKiZabanBottomSheet(AppKiZabanBottomSheet appKiZabanBottomSheet);
}
