/*
 * Binds a sign-in details layout to an AuthViewModel in both directions. executeBindings() reads
 * the model's fullName field into the text input. On the full pass it also attaches a watcher
 * whose listener writes edits back into that same field. The dirtyFlags bits decide what each pass
 * redoes: 1 for a fullName change, 2 for the included loader layout, 4 for a new view model and 8
 * for a full rebind. Mask 13 gathers the three bits that need the text re-read.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.tech.bazaar.talnevik.R;
import com.tech.bazaar.talnevik.auth.viewmodel.AuthViewModel;

public final class FragmentSignInEnterDetailsBindingImpl extends AbstractLoginBinding {
  public static final ViewDataBinding.IncludedLayouts INCLUDED_LAYOUTS;
  public static final SparseIntArray VIEW_INDEXES;
  public final FrameLayout rootLayout;
  // Writes the edited text back into the view model's observable field.
  public final InverseBindingListener phoneInputTextListener = new InverseBindingListener() {
    @Override // androidx.databinding.InverseBindingListener
    public final void onChange() {
      AbstractLoginBinding abstractLoginBinding = FragmentSignInEnterDetailsBindingImpl.this;
      // Runs on each edit of editTextUserName. If the view model or its fullName field is null,
      // the edit is not stored anywhere.
      String obj = ((TextView) abstractLoginBinding.editTextUserName).getText()
                                                               .toString();
      AuthViewModel authViewModel = abstractLoginBinding.viewModel;
      if (authViewModel != null) {
        ObservableField<String> observableField = authViewModel.fullName;
        if (observableField != null) {
          observableField.set(obj);
        }
      }
    }
  };
  public long dirtyFlags;

  static {
    ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(8);
    INCLUDED_LAYOUTS = includedLayouts;
    String[] strArr = {"loader_layout"};
    // The loader layout sits inside the root at index 0 and fills slot 2. Slots 1 and 2 have no
    // entry in VIEW_INDEXES.
    int[] iArr = {2};
    int[] iArr2 = {R.layout.loader_layout};
    includedLayouts.setIncludes(0, strArr, iArr, iArr2);
    SparseIntArray sparseIntArray = new SparseIntArray();
    VIEW_INDEXES = sparseIntArray;
    sparseIntArray.put(R.id.loginRoot, 3);
    sparseIntArray.put(R.id.displayMessage, 4);
    sparseIntArray.put(R.id.textInputLayoutUserName, 5);
    sparseIntArray.put(R.id.loginProgressBar, 6);
    sparseIntArray.put(R.id.buttonSubmit, 7);
  }

  public FragmentSignInEnterDetailsBindingImpl(DataBindingComponent bindingComponent, View view) {
    // 8 slots: 0 for the root, 1 for the text input cast in the private constructor, 2 for the
    // include and 3 to 7 from VIEW_INDEXES.
    this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 8, INCLUDED_LAYOUTS, VIEW_INDEXES));
  }

  /**
   * Bit 2 tracks the included loading layout, which onFieldChange() routes here as field 1. Only change id 0
   * counts.
   */
  public final boolean onLoadingChanged(int i) {
    if (i != 0) {
      return false;
    }
    synchronized (this) {
      this.dirtyFlags |= 2;
    }
    return true;
  }

  @Override
  public final void setViewModel(AuthViewModel authViewModel) {
    this.viewModel = authViewModel;
    synchronized (this) {
      // Bit 4 marks a replaced view model. It falls inside mask 13 in executeBindings(), so the text is re-read
      // from the new model.
      this.dirtyFlags |= 4;
    }
    // Listeners registered for property id 5 are told of the change before the rebind is queued.
    notifyPropertyChanged(5);
    requestRebind();
  }

  private FragmentSignInEnterDetailsBindingImpl(DataBindingComponent bindingComponent, View view, Object[] objArr) {
    super(bindingComponent, view, (TextView) objArr[7], (TextInputEditText) objArr[1], (LoadingBinding) objArr[2], (TextInputLayout) objArr[5]);
    // Starts with every bit set; invalidateAll() at the end narrows this to 8.
    this.dirtyFlags = -1L;
    this.editTextUserName.setTag(null);
    LoadingBinding loadingBinding = this.loaderLayout;
    if (loadingBinding != null) {
      setContainedBinding(loadingBinding);
    }
    FrameLayout frameLayout = (FrameLayout) objArr[0];
    this.rootLayout = frameLayout;
    frameLayout.setTag(null);
    // Storing the binding under R.id.dataBinding lets DataBindingUtil.getBinding() look it up from
    // the root view.
    view.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override // androidx.databinding.ViewDataBinding
  public final void executeBindings() {
    long j;
    synchronized (this) {
      j = this.dirtyFlags;
      // Flags are copied and cleared under the lock, so a change arriving mid-pass raises fresh
      // bits for the next pass instead of being wiped.
      this.dirtyFlags = 0L;
    }
    AuthViewModel authViewModel = this.viewModel;
    String str = null;
    // Example: after setViewModel() only bit 4 is set, and 4 & 13 = 4, so the text is re-read
    // while the bit-8 watcher step is skipped. After a loader change only bit 2 is set, and 2 & 13
    // = 0, so only the include is rebound.
    long j2 = j & 13;
    if (j2 != 0) {
      ObservableField<String> observableField = authViewModel != null ? authViewModel.fullName : null;
      // Field id 0 here is the one onFieldChange() treats as bit 1.
      updateRegistration(0, observableField);
      // A null view model or field leaves str null, and that null is still passed to setText
      // below.
      if (observableField != null) {
        str = observableField.get();
      }
    }
    if (j2 != 0) {
      TextViewBindingAdapter.setText(this.editTextUserName, str);
    }
    if ((j & 8) != 0) {
      // The three nulls leave out the before-, on- and after-change callbacks, keeping only the
      // inverse listener. Because only bit 8 reaches here, the watcher is attached on full passes
      // and not on each text change.
      TextViewBindingAdapter.setTextWatcher(this.editTextUserName, null, null, null, this.phoneInputTextListener);
    }
    // The included loader layout is run in every pass, whatever bits were set.
    this.executeBindingsOn(loaderLayout);
  }

  @Override // androidx.databinding.ViewDataBinding
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (this.dirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the included loader layout also counts as pending for this binding.
    return this.loaderLayout.hasPendingBindings();
  }

  @Override // androidx.databinding.ViewDataBinding
  public final void invalidateAll() {
    synchronized (this) {
      // 8 alone satisfies both the mask-13 and bit-8 tests in executeBindings(), so the first pass sets both
      // text and watcher.
      this.dirtyFlags = 8L;
    }
    this.loaderLayout.invalidateAll();
    requestRebind();
  }

  @Override // androidx.databinding.ViewDataBinding
  public final boolean onFieldChange(int i, Object obj, int i2) {
    // Field 1 goes to onLoadingChanged(). Field 0 is the fullName field registered in
    // executeBindings(). Any other field id returns false.
    if (i != 0) {
      if (i != 1) {
        return false;
      }
      return onLoadingChanged(i2);
    }
    ObservableField observableField = (ObservableField) obj;
    if (i2 != 0) {
      return false;
    }
    synchronized (this) {
      this.dirtyFlags |= 1;
    }
    return true;
  }
}
