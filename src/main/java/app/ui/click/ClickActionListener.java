/*
 * Routes a click to one of nine screen actions, chosen by the integer type fixed at construction,
 * with target holding the object that action works on. Each branch casts target to the class it
 * expects, so type and target must be created as a matching pair; a mismatch fails with a
 * ClassCastException only when the view is clicked. The actions include opening a shop type sheet,
 * running a dialog's negative action, starting an audio download, saving, navigating, showing an
 * SMS tooltip and clearing the calculator. Any type outside 0 to 8 falls to the final calculator
 * branch.
 */
package app.ui.click;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import bazaar.tech.library.businesscards.view.BusinessCardFragment;

import com.tech.bazaar.talnevik.R;
import com.tech.bazaar.talnevik.base.widget.KhataAudioPlayView;
import com.tech.bazaar.talnevik.business.view.fragment.KhataBusinessTypeFragment;
import com.tech.bazaar.talnevik.cashbook.view.fragment.CashbookHomeFragment;
import com.tech.bazaar.talnevik.collection.view.fragment.CollectionOnboardingFragment;
import com.tech.bazaar.talnevik.velrilio.view.RegisterBazaarFragment;
import com.tech.bazaar.talnevik.main.viewmodel.MainViewModel;
import com.tech.bazaar.talnevik.pdf.view.KhataReportFragment;
import com.tech.bazaar.talnevik.room.entity.KhataCustomer;
import com.tech.bazaar.easykhata.sms.view.SMSReminderBottomSheet;
import com.tech.bazaar.talnevik.transaction.view.fragment.TransactionFragment;

import java.util.ArrayList;

import app.attachment.DownloadState;
import app.analytics.EventLogger;
import app.databinding2.SmsReminderSheetBinding;
import app.dialog.LanvonoDialog;
import app.extensions.AppActionsKt;
import app.extensions.FragmentUtils;
import app.extensions.ViewUtils;
import app.khata.entity.PartyType;
import app.khata.language.LanguageOption;
import app.khata.sync.SyncState;
import app.prefs.KhataSessionManager;
import app.ui.base.NavBaseFragment;
import home.filter2.DateRangeFilter;
import lanvono.BaseEvent;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class ClickActionListener implements View.OnClickListener {
    /**
     * Values 0 to 8 each have their own case, and every other value is handled as the calculator
     * clear action.
     */
    public final int type;
    /**
     * The object the chosen branch acts on; its runtime class must match the cast in that branch.
     */
    public final Object target;

    public ClickActionListener(int i, Object obj) {
        this.type = i;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                final BusinessCardFragment cardFragment = (BusinessCardFragment) this.target;
                Intrinsics.checkNotNullParameter(cardFragment, "this$0");
                // A null shop type list means there is nothing to offer, so the click does nothing
                // and no sheet opens.
                ArrayList<String> arrayList = cardFragment.getShopTypes();
                if (arrayList != null) {
                    Bundle bundle = new Bundle();
                    // The list is stored as a Serializable under the ShopType key, which the sheet
                    // reads back from its arguments.
                    bundle.putSerializable("ShopType", arrayList);
                    BusinessCardSheet businessCardSheet = cardFragment.getInternalScope();
                    businessCardSheet.setArguments(bundle);
                    businessCardSheet.show(cardFragment.getParentFragmentManager(), businessCardSheet.getTag());
                    // The callback passes the chosen shop type back to the card fragment that
                    // opened the sheet.
                    businessCardSheet.onItemSelected = new ShopTypeSelectionCallback(cardFragment);
                    return;
                }
                return;
            case 1:
                final LanvonoDialog dialog = (LanvonoDialog) this.target;
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                // The dialog is dismissed before its negative action runs; when no action is set,
                // the click only dismisses.
                dialog.dismiss();
                Function0<Unit> secondaryAction = dialog.args.getNegativeAction();
                if (secondaryAction != null) {
                    Unit unit = secondaryAction.invoke();
                }
                return;
            case 2:
                KhataAudioPlayView audioView = (KhataAudioPlayView) this.target;
                Intrinsics.checkNotNullParameter(audioView, "this$0");
                // A download starts only when the clip is NOT_DOWNLOADED; clicks in any other
                // download state are ignored.
                if (audioView.getCurrentState() == DownloadState.NOT_DOWNLOADED) {
                    audioView.getSetDownloadAction().invoke();
                    return;
                }
                return;
            case 3:
                KhataBusinessTypeFragment businessTypeFragment = (KhataBusinessTypeFragment) this.target;
                Intrinsics.checkNotNullParameter(businessTypeFragment, "this$0");
                businessTypeFragment.saveBusinessType(false);
                return;
            case 4:
                CashbookHomeFragment cashbookFragment = (CashbookHomeFragment) this.target;
                Intrinsics.checkNotNullParameter(cashbookFragment, "this$0");
                // First opens the last sync status screen, then passes 1 and the current sync
                // state's name to refreshData.
                NavBaseFragment.navigateSafely(cashbookFragment, R.id.lastSyncStatusFragment, null, null);
                MainViewModel viewModel = cashbookFragment.getMainViewModel();
                SyncState syncState = cashbookFragment.getHomeActivity().getSyncViewModel().syncState.getValue();
                // If no sync state has been posted yet, String.valueOf turns the null into the
                // text "null", so refreshData always receives a non-null string.
                viewModel.refreshData(1, String.valueOf(syncState != null ? syncState.name() : null));
                return;
            case 5:
                CollectionOnboardingFragment onboardingFragment = (CollectionOnboardingFragment) this.target;
                Intrinsics.checkNotNullParameter(onboardingFragment, "this$0");
                FragmentUtils.navigateBack(onboardingFragment);
                return;
            case 6:
                RegisterBazaarFragment registerFragment = (RegisterBazaarFragment) this.target;
                Intrinsics.checkNotNullParameter(registerFragment, "this$0");
                Bundle registerBundle = new Bundle();
                // The business sheet receives the fragment's current business type together with
                // the is_register_bazaar flag set to true.
                registerBundle.putParcelable("BUSINESS_TYPE_KEY", registerFragment.businessType);
                registerBundle.putBoolean("is_register_bazaar", true);
                NavBaseFragment.navigateSafely(registerFragment, R.id.action_registerBazaarFragment_to_khataBusinessBottomSheet, registerBundle, null);
                return;
            case 7:
                KhataReportFragment reportFragment = (KhataReportFragment) this.target;
                Intrinsics.checkNotNullParameter(reportFragment, "this$0");
                // Resets the report's date range filter to ALL.
                reportFragment.getViewModel().selectType(DateRangeFilter.ALL);
                return;
            case 8:
                SMSReminderBottomSheet sheet = (SMSReminderBottomSheet) this.target;
                Intrinsics.checkNotNullParameter(sheet, "this$0");
                KhataSessionManager khataSessionManager = sheet.khataUserRepository;
                // The session manager, binding and event logger are checked in that order, and the
                // first one that is unset throws an uninitialized property error instead of
                // showing the tooltip.
                if (khataSessionManager != null) {
                    LanguageOption language = khataSessionManager.getSelectedLocale();
                    language.ordinal();
                    SmsReminderSheetBinding smsReminderSheetBinding = sheet.binding;
                    if (smsReminderSheetBinding != null) {
                        ImageView imageView = smsReminderSheetBinding.imageViewIcon;
                        Intrinsics.checkNotNullExpressionValue(imageView, "binding.smsAlertMessage");
                        Object[] formatArgs = new Object[1];
                        KhataCustomer khataCustomer = sheet.khataCustomer;
                        PartyType customerType;
                        // A missing customer or a customer with no type falls back to CUSTOMER, so
                        // the message always has a party label to insert.
                        if (khataCustomer == null || (customerType = khataCustomer.getCustomerType()) == null) {
                            customerType = PartyType.CUSTOMER;
                        }
                        formatArgs[0] = AppActionsKt.getCustomerTypeLabel(sheet, customerType);
                        String string = sheet.getString(R.string.sms_alert_message, formatArgs);
                        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.sms_a…: CustomerType.CUSTOMER))");
                        // The tooltip is anchored to the info icon and bound to the sheet's view
                        // lifecycle owner.
                        ViewUtils.showTooltip(imageView, string, sheet.getViewLifecycleOwner(), true, 0.49f, R.color.colorDarkGray);
                        EventLogger appEvents = sheet.eventLogger;
                        if (appEvents != null) {
                            // The click is logged only after the tooltip has been requested, so a
                            // failure before this point leaves no event.
                            appEvents.trackEvent("sms_info_bottom_sheet_clicked");
                            return;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("appEvents");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("khataUserRepository");
                    throw null;
                }
            default:
                // Logs the clear click, resets the calculator, then re-enables input, in that
                // order.
                TransactionFragment transactionFragment = (TransactionFragment) this.target;
                Intrinsics.checkNotNullParameter(transactionFragment, "this$0");
                transactionFragment.getAppEvents().tracker.log(new BaseEvent(null, "calculator_clear_clicked"));
                transactionFragment.getCalculator().clear();
                transactionFragment.enableInput();
                return;
        }
    }
}
