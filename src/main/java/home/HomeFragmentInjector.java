package home;

import com.tech.bazaar.talnevik.home.view.fragment.HomeFragment;

/** Implemented by the component returned from BaseHomeFragment.get(), which casts to it during attach. */
public interface HomeFragmentInjector {
   void injectHomeFragment(HomeFragment homeFragment);
}
