/*
 * Declares the reminder bottom sheet's binding. It holds final view references for a title, icon,
 * shimmer loader and root layout, five language text views and a note. It also has a public
 * viewModel field, with setViewModel() left to subclasses. The static inflate() methods build it
 * from the reminder bottom-sheet layout with the default binding component.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.tech.bazaar.easykhata.sms.viewmodel.SMSReminderBSViewModel;

public abstract class SmsReminderSheetBinding extends ViewDataBinding{

   public static final int rootTagIndex = 0;
   public final ImageView imageViewIcon;
   public final ConstraintLayout rootLayout;
   public final ShimmerFrameLayout shimmerLoader;
   public final TextView textViewPunjabi;
   public final TextView textViewUrdu;
   public final TextView textViewRoman;
   public final TextView textViewNote;
   public final TextView textViewSindhi;
   public final TextView textViewEnglish;
   public final TextView textViewTitle;
   // variables
   public SMSReminderBSViewModel viewModel;
   /**
    * The parameter order (title first, Urdu last) differs from the field declaration order.
    * Assignments go by name, so only the argument order callers use decides which view lands
    * where.
    */
   public SmsReminderSheetBinding(Object bindingComponent, View root, TextView textViewTitle, 
           ShimmerFrameLayout shimmerLoader, ImageView imageViewIcon, ConstraintLayout rootLayout, 
           TextView textViewEnglish, TextView textViewPunjabi, TextView textViewRoman, 
           TextView textViewSindhi, TextView textViewNote, TextView textViewUrdu) {
       // Passes 1, alongside the single viewModel variable. FragmentCashbookRecordsDetailBinding does the same with
       // its own view model.
       super(bindingComponent, root, 1);
       this.textViewTitle = textViewTitle;
       this.shimmerLoader = shimmerLoader;
       this.imageViewIcon = imageViewIcon;
       this.rootLayout = rootLayout;
       this.textViewEnglish = textViewEnglish;
       this.textViewPunjabi = textViewPunjabi;
       this.textViewRoman = textViewRoman;
       this.textViewSindhi = textViewSindhi;
       this.textViewNote = textViewNote;
       this.textViewUrdu = textViewUrdu;
   }

    public abstract void setViewModel(SMSReminderBSViewModel viewModel);

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id and leaves viewModel unchanged.
        return false;
    }

    public static SmsReminderSheetBinding inflate(android.view.LayoutInflater inflater) {
        // A null parent with attachToRoot false inflates a detached tree, which the caller then
        // places itself.
        return inflate(inflater, null, false);
    }

    public static SmsReminderSheetBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Inflates the reminder bottom-sheet layout. With a non-null root and attachToRoot true,
        // the view is added to that parent.
        return ViewDataBinding.inflateInternal(inflater, com.tech.bazaar.talnevik.R.layout.layout_lanvono_reminder_bottom_sheet, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
