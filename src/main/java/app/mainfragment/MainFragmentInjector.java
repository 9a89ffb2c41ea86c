package app.mainfragment;

import com.tech.bazaar.talnevik.main.view.fragment.MainFragment;

/**
 * Implemented by the fragment component; it fills the injected members of the main tabs screen.
 */
public interface MainFragmentInjector {
    void injectMainFragment(MainFragment mainFragment);
}
