/*
 * Abstract binding for a view that holds a Lottie animation view, an instruction SubtitleTextView,
 * an OtpView input, a caption TextView and the root ConstraintLayout. It has no variables and no
 * observed fields, so the constructor only stores the views. The static inflate methods inflate
 * fragment_enter_pin through the default data binding component. The one-argument form neither
 * takes a parent nor attaches the tree to one.
 */
package app.databinding2;

import android.view.View;
import androidx.databinding.ViewDataBinding;

public abstract class OtpBinding extends androidx.databinding.ViewDataBinding {
    public static final int variableCount = 0;
  // views
    @androidx.annotation.NonNull
    public final com.airbnb.lottie.LottieAnimationView lottieview;
    @androidx.annotation.NonNull
    public final com.tech.bazaar.talnevik.base.widget.SubtitleTextView otpInstructionText;
    @androidx.annotation.NonNull
    public final com.tech.bazaar.talnevik.base.widget.OtpView otpView;
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @androidx.annotation.NonNull
    public final android.widget.TextView txtCaption;

    public OtpBinding(Object _bindingComponent, View _root, com.airbnb.lottie.LottieAnimationView lottieview,
        com.tech.bazaar.talnevik.base.widget.SubtitleTextView otpInstructionText,
        com.tech.bazaar.talnevik.base.widget.OtpView otpView,
        androidx.constraintlayout.widget.ConstraintLayout rootLayout, android.widget.TextView txtCaption) {
        super(_bindingComponent, _root, 0);
        this.lottieview = lottieview;
        this.otpInstructionText = otpInstructionText;
        this.otpView = otpView;
        this.rootLayout = rootLayout;
        this.txtCaption = txtCaption;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    public static OtpBinding inflate(android.view.LayoutInflater inflater) {
        // A null parent with attachToRoot false leaves the returned root detached.
        return inflate(inflater, null, false);
    }

    public static OtpBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // The generic inflateInternal is inferred as OtpBinding here, so if the layout's binding
        // is a different class, the implicit cast throws ClassCastException.
        return ViewDataBinding.inflateInternal(inflater, com.tech.bazaar.talnevik.R.layout.fragment_enter_pin, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
