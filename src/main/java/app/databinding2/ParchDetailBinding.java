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
   * Holds twenty views for the detail screen. includedLayout is the binding of an included layout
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
    // Every field is assigned once here from the parameter of the same position. Reordering
    // parameters silently swaps views of the same type, since most are TextView or ImageView.
    super(_bindingComponent, _root, 1);
    this.coordinatorLayout = coordinatorLayout;
    this.audioPlayView = audioPlayView;
    this.backButton = backButton;
    this.customTextBackground = customTextBackground;
    this.imageBackground = imageBackground;
    this.bottomLayout = bottomLayout;
    this.includedLayout = includedLayout;
    this.khatabookImage = khatabookImage;
    this.khataPdfView = khataPdfView;
    this.extraImage = extraImage;
    this.amountRow = amountRow;
    this.scrollView = scrollView;
    this.scrollableTextTextView = scrollableTextTextView;
    this.textViewActivityDate = textViewActivityDate;
    this.textViewActivityTime = textViewActivityTime;
    this.textViewFormatMode = textViewFormatMode;
    this.textViewFormatOption = textViewFormatOption;
    this.textViewKhataHisaabKaParch = textViewKhataHisaabKaParch;
    this.textViewViewMode = textViewViewMode;
    this.toolbar = toolbar;
  }

  public final CoordinatorLayout coordinatorLayout;

  public final KhataAudioPlayView audioPlayView;

  public final ImageButton backButton;

  public final LinearLayout customTextBackground;

  public final LinearLayout imageBackground;

  public final ConstraintLayout bottomLayout;

  public final IconRowBinding includedLayout;

  public final ImageView khatabookImage;

  public final ImageView khataPdfView;

  public final ImageView extraImage;

  public final KhataHisaabKaParchAmountView amountRow;

  public final NestedScrollView scrollView;

  public final MaterialTextView scrollableTextTextView;

  public final TextView textViewActivityDate;

  public final TextView textViewActivityTime;

  public final TextView textViewFormatMode;

  public final TextView textViewFormatOption;

  public final AppCompatTextView textViewKhataHisaabKaParch;

  public final TextView textViewViewMode;

  public final LanvonoToolbarView toolbar;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    public static ParchDetailBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ParchDetailBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.tech.bazaar.talnevik.R.layout.fragment_view_transaction, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
