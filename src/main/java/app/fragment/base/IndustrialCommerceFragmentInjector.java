/*
 * Implemented by the fragment component. IndustrialCommerceFragmentBase calls injectFragment once
 * on attach.
 */
package app.fragment.base;

import com.tech.bazaar.talnevik.industrial.view.IndustrialCommerceFragment;

public interface IndustrialCommerceFragmentInjector {
    void injectFragment(IndustrialCommerceFragment fragment);
}
