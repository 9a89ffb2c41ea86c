package app.databinding2;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.tech.bazaar.talnevik.base.widget.LanvonoToolbarView;

/**
 * Base for the profile edit screen; no observable fields are tracked, hence 0 in the superclass
 * call.
 */
public abstract class ProfileEditBaseBinding extends ViewDataBinding {
    public static final int bindingVersion = 0;
    public final LinearLayout saveButton;
    public final EditText nameInput;
    public final ImageView editImage;
    public final ImageView accountImage;
    public final TextInputLayout userNameLayout;
    public final TextView phoneText;
    public final LanvonoToolbarView toolbarView;


    /**
     * Parameter order is fixed and differs from the id map order: ProfileEditBinding passes slots
     * 7, 5, 3, 2, 4, 6 and 1 in that sequence.
     */
    public ProfileEditBaseBinding(Object bindingComponent, View root, LinearLayout saveButton, EditText nameInput, ImageView editImage, ImageView accountImage, TextInputLayout userNameLayout, TextView phoneText, LanvonoToolbarView toolbarView) {
        super(bindingComponent, root, 0);
        this.saveButton = saveButton;
        this.nameInput = nameInput;
        this.editImage = editImage;
        this.accountImage = accountImage;
        this.userNameLayout = userNameLayout;
        this.phoneText = phoneText;
        this.toolbarView = toolbarView;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    public static ProfileEditBaseBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ProfileEditBaseBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.tech.bazaar.talnevik.R.layout.fragment_lanvono_edit_profile, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
