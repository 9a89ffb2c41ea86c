package app.profile.ui;

import com.tech.bazaar.talnevik.profile.view.fragment.LanvonoProfileFragment;

public interface ProfileFragmentInjector  {
    /**
     * LanvonoProfileFragmentBase casts its generated component to this type to inject members once.
     */
    void injectProfileFragment(LanvonoProfileFragment fragment);


}
