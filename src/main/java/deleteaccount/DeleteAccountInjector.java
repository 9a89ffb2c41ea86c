package deleteaccount;

import com.tech.bazaar.talnevik.deleteaccount.ui.DeleteAccountFragment;

/**
 * Implemented by the fragment component; it fills the injected members of the delete-account screen.
 */
public interface DeleteAccountInjector {
    void injectDeleteAccountFragment(DeleteAccountFragment deleteAccountFragment);
}
