/*
 * Target that HiltFragmentBase casts its component to, injecting LanvonoEditFragment.
 */
package app.profile.ui;

public interface FragmentInjector {
    void inject(LanvonoEditFragment fragment);
}
