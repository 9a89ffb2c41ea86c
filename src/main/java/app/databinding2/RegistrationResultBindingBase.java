/*
 * Holds typed references to the views of the registration result screen: a toolbar, an animation
 * view, two image views and three text views. With zero observed fields and no accepted variables,
 * nothing here writes to those views.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.tech.bazaar.talnevik.base.widget.LanvonoToolbarView;

public abstract class RegistrationResultBindingBase extends ViewDataBinding {
    public static final int DEFAULT_VALUE;

    public final TextView buttonOrderKaren;

    public final LottieAnimationView giftBoxImage;

    public final ImageView imgCelebration;

    public final TextView prizeTextView;

    public final LanvonoToolbarView toolbar;

    public final ImageView registrationImage;

    public final TextView subtitleText;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Four parameters are stored under different names: orderButton as buttonOrderKaren,
     * giftBoxAnimation as giftBoxImage, celebrationImage as imgCelebration and prizeText as
     * prizeTextView.
     */
    public RegistrationResultBindingBase(Object bindingComponent, View root, TextView orderButton, LottieAnimationView giftBoxAnimation, ImageView celebrationImage, TextView prizeText, LanvonoToolbarView toolbar, ImageView registrationImage, TextView subtitleText) {
        super(bindingComponent, root, 0);
        this.buttonOrderKaren = orderButton;
        this.giftBoxImage = giftBoxAnimation;
        this.imgCelebration = celebrationImage;
        this.prizeTextView = prizeText;
        this.toolbar = toolbar;
        this.registrationImage = registrationImage;
        this.subtitleText = subtitleText;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id, because the layout binds no variables.
        return false;
    }
}
