/*
 * Declares the abstract binding for the fragment_view_transaction layout. It has twenty public
 * final fields set once in the constructor, one of which is an included IconRowBinding. No
 * variables are accepted, so setVariable() returns false for every id. inflate() builds the
 * concrete binding using the default binding component.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.tech.bazaar.talnevik.base.widget.LanvonoToolbarView;
import com.tech.bazaar.talnevik.base.widget.KhataAudioPlayView;
import com.tech.bazaar.talnevik.base.widget.KhataHisaabKaParchAmountView;

public abstract class ParchDetailBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  static {
    DEFAULT_VALUE = 0;
  }

  /**
   * Holds twenty views for the detail screen. imageBill is the binding of an included layout
   * rather than a view.
   */
  public ParchDetailBinding(Object _bindingComponent, View _root,
      CoordinatorLayout coordinatorLayout, KhataAudioPlayView audioPlayView, ImageButton backButton,
      LinearLayout customTextBackground, LinearLayout imageBackground, ConstraintLayout bottomLayout,
      IconRowBinding includedLayout, ImageView khatabookImage, ImageView khataPdfView,
      ImageView extraImage, KhataHisaabKaParchAmountView amountRow, NestedScrollView scrollView,
      MaterialTextView scrollableTextTextView, TextView textViewActivityDate,
      TextView textViewActivityTime, TextView textViewFormatMode, TextView textViewFormatOption,
      AppCompatTextView textViewKhataHisaabKaParch, TextView textViewViewMode,
      LanvonoToolbarView toolbar) {
    // The 1 is the local observable count, reserving one registration slot in ViewDataBinding for
    // a subclass.
    super(_bindingComponent, _root, 1);
    // Parameters are stored by position, and their names do not match the fields. backButton
    // becomes buttonDelete, customTextBackground becomes buttonEdit, imageBackground becomes
    // buttonWhatsApp, and textViewKhataHisaabKaParch becomes textViewTransactionAmount. Callers
    // must pass views in this parameter order.
    this.appbar = coordinatorLayout;
    this.audioPlayView = audioPlayView;
    this.buttonDelete = backButton;
    this.buttonEdit = customTextBackground;
    this.buttonWhatsApp = imageBackground;
    this.constraintLayoutAmount = bottomLayout;
    this.imageBill = includedLayout;
    // The images are also out of name order: khataPdfView is stored in imageViewImageThree and
    // extraImage in imageViewImageTwo.
    this.imageViewImageOne = khatabookImage;
    this.imageViewImageThree = khataPdfView;
    this.imageViewImageTwo = extraImage;
    this.khataHisaabKaParchAmountView = amountRow;
    this.nestedScrollView = scrollView;
    this.textViewAmountDetails = scrollableTextTextView;
    this.textViewDatePicker = textViewActivityDate;
    // The activity date and time views become textViewDatePicker and textViewEdit. The format
    // mode, format option and view mode texts become textViewHisaabKaParcha, textViewSyncStatus
    // and textViewWhatsApp.
    this.textViewEdit = textViewActivityTime;
    this.textViewHisaabKaParcha = textViewFormatMode;
    this.textViewSyncStatus = textViewFormatOption;
    this.textViewTransactionAmount = textViewKhataHisaabKaParch;
    this.textViewWhatsApp = textViewViewMode;
    this.toolbar = toolbar;
  }

  /**
   * Each field is final and assigned only in the constructor, so the views cannot be swapped after
   * inflation.
   */
  public final CoordinatorLayout appbar;

  public final KhataAudioPlayView audioPlayView;

  /**
   * This is an ImageButton, while buttonEdit and buttonWhatsApp are LinearLayouts.
   */
  public final ImageButton buttonDelete;

  public final LinearLayout buttonEdit;

  public final LinearLayout buttonWhatsApp;

  public final ConstraintLayout constraintLayoutAmount;

  public final IconRowBinding imageBill;

  public final ImageView imageViewImageOne;

  public final ImageView imageViewImageThree;

  public final ImageView imageViewImageTwo;

  public final KhataHisaabKaParchAmountView khataHisaabKaParchAmountView;

  public final NestedScrollView nestedScrollView;

  public final MaterialTextView textViewAmountDetails;

  public final TextView textViewDatePicker;

  public final TextView textViewEdit;

  public final TextView textViewHisaabKaParcha;

  public final TextView textViewSyncStatus;

  public final AppCompatTextView textViewTransactionAmount;

  public final TextView textViewWhatsApp;

  public final LanvonoToolbarView toolbar;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    public static ParchDetailBinding inflate(android.view.LayoutInflater inflater) {
        // A null parent with attachToRoot false returns the inflated layout unattached.
        return inflate(inflater, null, false);
    }

    public static ParchDetailBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Delegates to ViewDataBinding.inflateInternal with the fragment_view_transaction layout
        // id and DataBindingUtil's default binding component.
        return ViewDataBinding.inflateInternal(inflater, com.tech.bazaar.talnevik.R.layout.fragment_view_transaction, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
