package app.topup.flow;

import app.cashjazz.CashJazzDialog;
import com.tech.bazaar.topup.ui.base.TopUpFragment;

/**
 * Implemented by the fragment component; it fills the injected members of the top-up screen and the top-up options sheet.
 */
public interface TopUpFlowInjector {
    void injectTopUpFragment(TopUpFragment topUpFragment);
    void injectTopUpSheet(CashJazzDialog cashJazzDialog);
}
