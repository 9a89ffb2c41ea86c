/*
 * Implemented by a component to fill an AirtimeFragment's injected members.
 */
package airtime.state;

import com.tech.bazaar.airtime.ui.base.AirtimeFragment;

public interface AirtimeFragmentInjector {
	void injectAirtimeFragment(AirtimeFragment fragment);
}
