/*
 * Binds a backup-status layout to a DatabaseBackupViewModel's status observable and sends taps on
 * the status text to a DatabaseBackupFragment. Setters and the observable callback only OR bits
 * into dirtyFlags and request a rebind. executeBindings later takes a snapshot of those bits and
 * writes the status label, its visibility and the message text in one pass. The fragment is read
 * only at click time. When the status is FAILED, onClick asks the fragment to observe the backup
 * state again; otherwise it navigates to the main screen.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.navigation.NavOptions;
import androidx.navigation.fragment.NavHostFragment;

import com.airbnb.lottie.LottieAnimationView;
import com.tech.bazaar.talnevik.R;
import com.tech.bazaar.talnevik.backup.view.DatabaseBackupFragment;
import com.tech.bazaar.talnevik.backup.viewmodel.DatabaseBackupViewModel;

import listener.BindingClickListener;
import app.upload.UploadState;

public final class BackupStateBinding extends DatabaseBackupBinding implements BindingClickListener.ClickHandler {
    /**
     * Slot 3 is found by this view id. mapBindings fills the other slots from the layout's binding
     * tags.
     */
    public static final SparseIntArray viewIdIndexes = new SparseIntArray();
    public final TextView messageText;
    public final BindingClickListener retryListener;
    /**
     * Pending-work bits: 0x1 is the status value, 0x4 the fragment, 0x8 the view model and 0x10 a
     * full rebind. Reads and writes are guarded by synchronized(this).
     */
    public long dirtyFlags;

    static {
        viewIdIndexes.put(R.id.animationViewBackupState, 3);
    }

    public BackupStateBinding(DataBindingComponent bindingComponent, View view) {
        // mapBindings walks the view tree once and returns a four-slot array: the root at 0, the
        // message text at 1, the status text at 2 and the animation view at 3.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, viewIdIndexes));
    }

    private BackupStateBinding(DataBindingComponent bindingComponent, View view, Object[] viewsToBind) {
        super(bindingComponent, view
                , (LottieAnimationView) viewsToBind[3]
                , (TextView) viewsToBind[2]
        );
        this.dirtyFlags = -1L;

        // Clearing the tags removes the binding markers mapBindings used to find these views.
        this.statusText.setTag(null);
        ((ConstraintLayout) viewsToBind[0]).setTag(null);
        this.messageText = (TextView) viewsToBind[1];
        this.messageText.setTag(null);
        // Storing the binding under R.id.dataBinding lets DataBindingUtil.getBinding(view) return
        // this instance later.
        view.setTag(R.id.dataBinding, this);

        // Listeners
        retryListener = new BindingClickListener(this, 1);
        // Forces the first executeBindings to write every view, including the click listener,
        // which only the 0x10 bit attaches.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, because 0x10 alone falls inside every mask executeBindings
            // tests.
            dirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the slot that executeBindings registers the status observable in
        // through updateRegistration(0, ...).
        switch (localFieldId) {
            case 0:
                return onBackupStatusObservableChange((ObservableField) object, fieldId);
        }
        return false;
    }

    private boolean onBackupStatusObservableChange(ObservableField backupStatusObservableObservableField, int fieldId) {
        // An ObservableField reports a whole-value change with fieldId 0; any other id is reported
        // as not handled.
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setFragment(DatabaseBackupFragment fragment) {
        this.fragment = fragment;
        synchronized(this) {
            dirtyFlags |= 4L;
        }
        // Notifies observers of this binding that property id 7 changed; requestRebind then
        // schedules executeBindings.
        notifyPropertyChanged(7);
        requestRebind();
    }

    @Override
    public final void setViewModel(DatabaseBackupViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            dirtyFlags |= 8L;
        }
        notifyPropertyChanged(8);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        int backupStatusObservableMessageResourceValue = 0;
        int backupStatusObservableButtonVisibilityValue = 0;
        int messageTextAndroidStringTryAgainMessageTextAndroidStringTheekHai = 0;
        boolean viewModelBackupStatusObservableEqFAILED = false;
        UploadState backupStatusObservableGet = null;
        ObservableField viewModelBackupStatusObservable = null;

        // Copying and clearing under the lock means a change that arrives while views are being
        // written sets fresh bits and schedules another pass, instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        DatabaseBackupViewModel viewModel = this.viewModel;

        // 0x19: the status field (0x1), the view model (0x8) or a full invalidate (0x10) changed
        if ((dirtyFlags & 0x19L) != 0) {

            if (viewModel != null) {
                viewModelBackupStatusObservable = viewModel.getBackupStatusObservable();
            }
            // Re-registering slot 0 on every pass moves the listener to the observable the current
            // view model holds, and unregisters it when there is none.
            updateRegistration(0, viewModelBackupStatusObservable);


            if (viewModelBackupStatusObservable != null) {
                backupStatusObservableGet = (UploadState) viewModelBackupStatusObservable.get();
            }


            // A null state leaves both ints at 0. The message is then cleared below, and
            // visibility 0 is View.VISIBLE, so the status text still shows.
            if (backupStatusObservableGet != null) {
                backupStatusObservableMessageResourceValue = backupStatusObservableGet.getMessageResource();
                backupStatusObservableButtonVisibilityValue = backupStatusObservableGet.getButtonVisibility();
            }

            viewModelBackupStatusObservableEqFAILED = backupStatusObservableGet == UploadState.FAILED;
            if ((dirtyFlags & 0x19L) != 0) {
                if (viewModelBackupStatusObservableEqFAILED) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }
            // FAILED shows the try_again string; any other state, including null, shows theek_hai.
            if (viewModelBackupStatusObservableEqFAILED) {
                messageTextAndroidStringTryAgainMessageTextAndroidStringTheekHai = R.string.try_again;
            } else {
                messageTextAndroidStringTryAgainMessageTextAndroidStringTheekHai = R.string.theek_hai;
            }
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Attached only on full invalidation, because the listener object never changes after
            // construction.
            this.statusText.setOnClickListener(this.retryListener);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            this.statusText.setText(messageTextAndroidStringTryAgainMessageTextAndroidStringTheekHai);
            this.statusText.setVisibility(backupStatusObservableButtonVisibilityValue);
            // 0 is not a valid resource id, and setText(int) would fail to look it up, so the text
            // is cleared instead.
            if (backupStatusObservableMessageResourceValue != 0) {
                this.messageText.setText(backupStatusObservableMessageResourceValue);
            } else {
                this.messageText.setText(null);
            }
        }
    }

    @Override
    public final void onClick(int sourceId) {

        // Both fields are read once into locals, so the checks and the calls below see the same
        // objects.
        DatabaseBackupFragment fragment = this.fragment;
        DatabaseBackupViewModel viewModel = this.viewModel;
        boolean viewModelNullViewModelBackupStatusObservableNullViewModelBackupStatusObservableGetFAILED = false;
        boolean fragment1 = false;
        boolean viewModel1 = (viewModel) != (null);

        if (viewModel1) {

            ObservableField viewModelBackupStatusObservable = viewModel.getBackupStatusObservable();
            viewModelNullViewModelBackupStatusObservableNullViewModelBackupStatusObservableGetFAILED = (viewModelBackupStatusObservable) != (null);
            if (viewModelNullViewModelBackupStatusObservableNullViewModelBackupStatusObservableGetFAILED) {

                UploadState viewModelBackupStatusObservableGet = (UploadState) viewModelBackupStatusObservable.get();
                // FAILED leads to fragment.observeBackupState(). Any other value, including null,
                // takes the else branch and navigates. A null view model or observable makes the
                // tap do nothing.
                viewModelNullViewModelBackupStatusObservableNullViewModelBackupStatusObservableGetFAILED = viewModelBackupStatusObservableGet == UploadState.FAILED;
                if (viewModelNullViewModelBackupStatusObservableNullViewModelBackupStatusObservableGetFAILED) {

                    fragment1 = (fragment) != (null);
                    if (fragment1) {
                        fragment.observeBackupState();
                    }
                } else {
                    fragment1 = (fragment) != (null);
                    if (fragment1) {
                        // Go to the main screen, popping the backup screen with fade animations
                        NavOptions navOptions = new NavOptions(false, false,
                                R.id.databaseBackupFragment, true, false,
                                R.anim.fade_in, R.anim.fade_out,
                                R.anim.fade_in, R.anim.fade_out);
                        // findNavController throws IllegalStateException when the fragment has no
                        // NavController, and navigate throws IllegalArgumentException when the
                        // destination can't be reached. Both are caught, and the tap then has no
                        // effect.
                        try {
                            NavHostFragment.Companion.findNavController(fragment)
                                    .navigate(R.id.mainFragment, null, navOptions, null);
                        } catch (IllegalArgumentException e) {
                            e.getMessage();
                        } catch (IllegalStateException e) {
                            e.getMessage();
                        }
                    }
                }
            }
        }
    }
}
