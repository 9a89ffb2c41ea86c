/*
 * Gives the PIN lock screen a binding type whose fields are fixed at construction. Its static
 * inflate() methods create it from the set-PIN layout with the default binding component.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.tech.bazaar.talnevik.base.widget.LanvonoToolbarView;
import com.tech.bazaar.talnevik.base.widget.OtpView;

/**
 * Base for the PIN lock screen. Its views come from FragmentSetPinBindingImpl's slot array. The two OtpView
 * parameters share a type, so only argument order decides which field gets which view.
 */
public abstract class PinLockBaseBinding extends ViewDataBinding{

   public static final int rootTagIndex = 0;
   public final LottieAnimationView animationView;
   public final OtpView confirmPinLockView;
   public final OtpView prePinLockView;
   public final ConstraintLayout rootLayout;
   public final TextView textViewError;
   public final TextView textViewTitle;
   public final LanvonoToolbarView toolbar;
   public PinLockBaseBinding(Object bindingComponent, View root, LottieAnimationView animationView, 
           OtpView confirmPinLockView, OtpView prePinLockView, ConstraintLayout rootLayout, 
           TextView textViewError, TextView textViewTitle, LanvonoToolbarView toolbar) {
       // Passes 0 observed local fields, so nothing in this binding reacts to observable changes.
       super(bindingComponent, root, 0);
       this.animationView = animationView;
       this.confirmPinLockView = confirmPinLockView;
       this.prePinLockView = prePinLockView;
       this.rootLayout = rootLayout;
       this.textViewError = textViewError;
       this.textViewTitle = textViewTitle;
       this.toolbar = toolbar;
   }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every variable id, which tells generic callers that this layout takes
        // no variables.
        return false;
    }

    public static PinLockBaseBinding inflate(android.view.LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view itself.
        return inflate(inflater, null, false);
    }

    public static PinLockBaseBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // inflateInternal() inflates the set-PIN layout through the data-binding library and
        // attaches it to root only when attachToRoot is true.
        return ViewDataBinding.inflateInternal(inflater, com.tech.bazaar.talnevik.R.layout.fragment_set_pin, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
