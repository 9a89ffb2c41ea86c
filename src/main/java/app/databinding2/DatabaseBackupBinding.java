/*
 * Declares the abstract binding for the database backup layout. It holds an animation view and a
 * status text, plus fragment and viewModel variables that subclasses store through the abstract
 * setters. inflate() builds the concrete binding from fragment_database_backup using the default
 * binding component.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.tech.bazaar.talnevik.backup.view.DatabaseBackupFragment;
import com.tech.bazaar.talnevik.backup.viewmodel.DatabaseBackupViewModel;

public abstract class DatabaseBackupBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  public DatabaseBackupFragment fragment;

  public DatabaseBackupViewModel viewModel;

  static {
    DEFAULT_VALUE = 0;
  }

  public DatabaseBackupBinding(Object _bindingComponent, View _root,
      LottieAnimationView animationView, TextView statusText) {
    // The 1 is the local observable count, so ViewDataBinding reserves one registration slot for a
    // subclass.
    super(_bindingComponent, _root, 1);
    this.animationView = animationView;
    this.statusText = statusText;
  }

  public abstract void setFragment(DatabaseBackupFragment fragment);

  public abstract void setViewModel(DatabaseBackupViewModel viewModel);

  public final LottieAnimationView animationView;

  public final TextView statusText;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts no variable id at this level, so fragment and viewModel can only be set through
        // setFragment() and setViewModel().
        return false;
    }

    public static DatabaseBackupBinding inflate(android.view.LayoutInflater inflater) {
        // A null parent with attachToRoot false returns the inflated view without adding it to any
        // parent.
        return inflate(inflater, null, false);
    }

    public static DatabaseBackupBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.tech.bazaar.talnevik.R.layout.fragment_database_backup, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
