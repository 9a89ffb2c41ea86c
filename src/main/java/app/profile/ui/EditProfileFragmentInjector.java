package app.profile.ui;

import com.tech.bazaar.talnevik.profile.view.fragment.LanvonoEditProfileFragment;

public interface EditProfileFragmentInjector  {
    /**
     * LanvonoEditProfileFragmentBase casts its generated component to this type to inject members
     * once.
     */
    void injectEditProfileFragment(LanvonoEditProfileFragment fragment);


}
