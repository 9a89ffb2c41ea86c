/*
 * declares the views of a profile editing screen: a toolbar, account and edit-photo images, a
 * user-name input with its layout, a phone number label and a save button. It binds no variables
 * or observed fields and inflates its layout with the default binding component, so a subclass
 * only maps views into these fields.
 */
package app.databinding2;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.tech.bazaar.talnevik.base.widget.LanvonoToolbarView;

public abstract class ProfileEditBaseBinding extends ViewDataBinding {
    public static final int bindingVersion = 0;
    public final LinearLayout buttonSave;
    public final EditText editTextUserName;
    public final ImageView imageViewEditPhoto;
    public final ImageView imageViewAccount;
    public final TextInputLayout textInputLayoutUserName;
    public final TextView phoneText;
    public final LanvonoToolbarView toolbar;


    /**
     * parameters are stored by position, each going to the field in the same place, for example
     * editImage to imageViewEditPhoto and accountImage to imageViewAccount. Both are ImageView, so
     * swapping them at a call site would compile and show the wrong image.
     */
    public ProfileEditBaseBinding(Object bindingComponent, View root, LinearLayout saveButton, EditText nameInput, ImageView editImage, ImageView accountImage, TextInputLayout userNameLayout, TextView phoneText, LanvonoToolbarView toolbarView) {
        super(bindingComponent, root, 0);
        this.buttonSave = saveButton;
        this.editTextUserName = nameInput;
        this.imageViewEditPhoto = editImage;
        this.imageViewAccount = accountImage;
        this.textInputLayoutUserName = userNameLayout;
        this.phoneText = phoneText;
        this.toolbar = toolbarView;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    public static ProfileEditBaseBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToRoot false keeps the root detached; root, if given, only supplies layout params.
     */
    public static ProfileEditBaseBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.tech.bazaar.talnevik.R.layout.fragment_lanvono_edit_profile, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
