/*
 * Declares the abstract binding for the biometric access screen, holding its button, animation
 * view, two text views and a view model reference. Its static inflate methods build it from the
 * biometric_access_fragment layout with the default binding component.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.tech.bazaar.talnevik.applock.biometric.viewmodel.BiometricAccessViewModel;
import com.tech.bazaar.talnevik.base.widget.KhataBottomButton;

public abstract class BiometricAccessBinding extends ViewDataBinding {
    public final KhataBottomButton biometricButton;
    public final LottieAnimationView lottieView;
    public final TextView subtitleView;
    public final TextView titleView;
    public BiometricAccessViewModel biometricViewModel;
    public static final int modelVersion = 0;

    public BiometricAccessBinding(Object obj, View view, KhataBottomButton khataBottomButton, LottieAnimationView lottieAnimationView, TextView textView, TextView textView2) {
        // The third argument is the number of observable fields the binding may watch, here one.
        super(obj, view, 1);
        this.biometricButton = khataBottomButton;
        this.lottieView = lottieAnimationView;
        this.subtitleView = textView;
        this.titleView = textView2;
    }

    public abstract void setViewModel(BiometricAccessViewModel biometricAccessViewModel);

    /**
     * Returns false for every id, so setting a variable by id has no effect; the view model is set
     * only through setViewModel.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    /**
     * Inflates with no parent and does not attach the view.
     */
    public static BiometricAccessBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static BiometricAccessBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.tech.bazaar.talnevik.R.layout.biometric_access_fragment, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
