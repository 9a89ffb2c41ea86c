/*
 * Abstract binding for the voice-note layout, holding a Lottie animation view, an image button, a
 * frame, a linear layout and a text view. Its static inflate methods build it through the data
 * binding library's internal inflater with the default component.
 */
package app.databinding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class AnimatedEmptyBinding extends ViewDataBinding {

    public final static int defaultTag;
    static {
        defaultTag = 0;
    }

    public final LottieAnimationView animationView;

    public final ImageButton recordButton;

    public final FrameLayout recordPanel;

    public final LinearLayout slideText;

    public final TextView editTextTimer;

    /**
     * Each argument goes to a field by position, not by name: messageText becomes editTextTimer,
     * closeButton recordButton, contentFrame recordPanel and contentLayout slideText.
     */
    public AnimatedEmptyBinding(Object _bindingComponent, View _root, TextView messageText, ImageButton closeButton, FrameLayout contentFrame, LinearLayout contentLayout, LottieAnimationView animationView) {
        super(_bindingComponent, _root, 0);
        this.editTextTimer = messageText;
        this.recordButton = closeButton;
        this.recordPanel = contentFrame;
        this.slideText = contentLayout;
        this.animationView = animationView;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    public static AnimatedEmptyBinding inflate(android.view.LayoutInflater inflater) {
        // No parent and no attach, so the caller must add the returned binding's root to a
        // hierarchy itself.
        return inflate(inflater, null, false);
    }

    public static AnimatedEmptyBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component; inflateInternal returns the binding the
        // library maps to layout_voice_note, cast here to this type.
        return ViewDataBinding.inflateInternal(inflater, com.tech.bazaar.talnevik.R.layout.layout_voice_note, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
