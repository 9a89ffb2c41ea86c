/*
 * Declares the typed view references for a layout binding with one included
 * BackupStatusViewBinding and dozens of views: icons, groups, dividers, check boxes,
 * KhataQuickFeatureView items and label/value text pairs. A subclass constructor hands over every
 * view already mapped, and the final fields keep them for the binding's lifetime. The class
 * declares no bindable variables of its own. inflate builds an instance from a layout resource
 * through the default binding component.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import com.tech.bazaar.talnevik.base.widget.KhataQuickFeatureView;

public abstract class ContentQuickBindingBase extends ViewDataBinding {

  public static final int BINDING_INDEX = 0;

  @NonNull
  public final BackupStatusViewBinding loaderLayout;

  @NonNull
  public final ImageView imageViewIcon;

  @NonNull
  public final Group groupPrimary;

  @NonNull
  public final Group groupSecondary;

  @NonNull
  public final ImageView imageViewBadge;

  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final LinearLayout linearLayoutContainer;

  @NonNull
  public final ConstraintLayout layoutSecondary;

  @NonNull
  public final View dividerTop;

  @NonNull
  public final View dividerMiddle;

  @NonNull
  public final View dividerBottom;

  @NonNull
  public final TextView textViewTitle;

  @NonNull
  public final TextView textViewSubTitle;

  @NonNull
  public final TextView textViewPrimaryHint;

  @NonNull
  public final KhataQuickFeatureView featureFirst;

  @NonNull
  public final AppCompatCheckBox checkBoxFirst;

  @NonNull
  public final TextView textViewFirstLabel;

  @NonNull
  public final TextView textViewFirstValue;

  @NonNull
  public final KhataQuickFeatureView featureSecond;

  @NonNull
  public final KhataQuickFeatureView featureThird;

  @NonNull
  public final TextView textViewSecondLabel;

  @NonNull
  public final TextView textViewSecondValue;

  @NonNull
  public final TextView textViewThirdLabel;

  @NonNull
  public final TextView textViewThirdValue;

  @NonNull
  public final TextView textViewFourthLabel;

  @NonNull
  public final TextView textViewFourthValue;

  @NonNull
  public final AppCompatCheckBox checkBoxSecond;

  @NonNull
  public final TextView textViewFifthLabel;

  @NonNull
  public final TextView textViewFifthValue;

  @NonNull
  public final TextView textViewBadge;

  @NonNull
  public final TextView textViewTitle2;

  @NonNull
  public final TextView textViewSubTitle2;

  @NonNull
  public final ImageView imageViewArrow;

  @NonNull
  public final View dividerA;

  @NonNull
  public final View dividerB;

  @NonNull
  public final View dividerC;

  @NonNull
  public final View dividerD;

  @NonNull
  public final View dividerE;

  @NonNull
  public final View dividerF;

  @NonNull
  public final View dividerG;

  @NonNull
  public final View dividerH;

  @NonNull
  public final ImageView imageViewDecor;

  public ContentQuickBindingBase(Object Bindingcomponent, View root, BackupStatusViewBinding loaderLayout, ImageView imageViewIcon, Group groupPrimary, Group groupSecondary, ImageView imageViewBadge, ConstraintLayout layoutRoot, LinearLayout linearLayoutContainer, ConstraintLayout layoutSecondary, View dividerTop, View dividerMiddle, View dividerBottom, TextView textViewTitle, TextView textViewSubTitle, TextView textViewPrimaryHint, KhataQuickFeatureView featureFirst, AppCompatCheckBox checkBoxFirst, TextView textViewFirstLabel, TextView textViewFirstValue, KhataQuickFeatureView featureSecond, KhataQuickFeatureView featureThird, TextView textViewSecondLabel, TextView textViewSecondValue, TextView textViewThirdLabel, TextView textViewThirdValue, TextView textViewFourthLabel, TextView textViewFourthValue, AppCompatCheckBox checkBoxSecond, TextView textViewFifthLabel, TextView textViewFifthValue, TextView textViewBadge, TextView textViewTitle2, TextView textViewSubTitle2, ImageView imageViewArrow, View dividerA, View dividerB, View dividerC, View dividerD, View dividerE, View dividerF, View dividerG, View dividerH, ImageView imageViewDecor) {
    // The 1 is the local field count: it reserves one observable slot, numbered 0, for
    // registrations that subclasses make, such as updateRegistration(0, ...).
    super(Bindingcomponent, root, 1);
    this.loaderLayout = loaderLayout;
    this.imageViewIcon = imageViewIcon;
    this.groupPrimary = groupPrimary;
    this.groupSecondary = groupSecondary;
    this.imageViewBadge = imageViewBadge;
    this.layoutRoot = layoutRoot;
    this.linearLayoutContainer = linearLayoutContainer;
    this.layoutSecondary = layoutSecondary;
    this.dividerTop = dividerTop;
    this.dividerMiddle = dividerMiddle;
    this.dividerBottom = dividerBottom;
    this.textViewTitle = textViewTitle;
    this.textViewSubTitle = textViewSubTitle;
    this.textViewPrimaryHint = textViewPrimaryHint;
    this.featureFirst = featureFirst;
    this.checkBoxFirst = checkBoxFirst;
    this.textViewFirstLabel = textViewFirstLabel;
    this.textViewFirstValue = textViewFirstValue;
    this.featureSecond = featureSecond;
    this.featureThird = featureThird;
    this.textViewSecondLabel = textViewSecondLabel;
    this.textViewSecondValue = textViewSecondValue;
    this.textViewThirdLabel = textViewThirdLabel;
    this.textViewThirdValue = textViewThirdValue;
    this.textViewFourthLabel = textViewFourthLabel;
    this.textViewFourthValue = textViewFourthValue;
    this.checkBoxSecond = checkBoxSecond;
    this.textViewFifthLabel = textViewFifthLabel;
    this.textViewFifthValue = textViewFifthValue;
    this.textViewBadge = textViewBadge;
    this.textViewTitle2 = textViewTitle2;
    this.textViewSubTitle2 = textViewSubTitle2;
    this.imageViewArrow = imageViewArrow;
    this.dividerA = dividerA;
    this.dividerB = dividerB;
    this.dividerC = dividerC;
    this.dividerD = dividerD;
    this.dividerE = dividerE;
    this.dividerF = dividerF;
    this.dividerG = dividerG;
    this.dividerH = dividerH;
    this.imageViewDecor = imageViewDecor;
  }

  /**
   * Left to subclasses; nothing in this class calls it, so when it runs is up to them.
   */
  public abstract void onBind();

  /**
   * Inflates fragment_lanvono_profile with no parent and without attaching it, using the default
   * DataBindingComponent. The generic result of inflateInternal is inferred from this method's
   * return type. The binding class registered for that layout must therefore be a
   * ContentQuickBindingBase, or the return throws ClassCastException. The caller must add the
   * returned root to a container.
   */
  public static ContentQuickBindingBase inflate(android.view.LayoutInflater inflater) {
    return ViewDataBinding.inflateInternal(inflater, com.tech.bazaar.talnevik.R.layout.fragment_lanvono_profile, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

    /**
     * Returning false for every id reports that this binding declares no variables, so a
     * setVariable call has no effect here.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
