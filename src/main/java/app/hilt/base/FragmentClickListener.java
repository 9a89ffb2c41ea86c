/*
 * Routes one View.OnClickListener implementation to one of seven fragment-specific actions, chosen
 * by an integer that is fixed at construction. Each branch casts the stored fragment to the type
 * it expects, so the actionType and the fragment class must match or onClick throws
 * ClassCastException. Branches either navigate, open a bottom sheet or dialog, log analytics
 * through EventLogger, or launch a coroutine in a view model's scope; onClick never waits for that
 * coroutine. Fields read from the fragments are checked first, and an unset one throws
 * UninitializedPropertyAccessException.
 */
package app.hilt.base;

import androidx.lifecycle.ViewModelKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

import android.content.Context;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.tech.bazaar.talnevik.R;
import com.tech.bazaar.talnevik.applock.pinlock.view.fragment.OtpFragment;
import com.tech.bazaar.talnevik.base.view.HomeActivity;
import com.tech.bazaar.talnevik.business.view.fragment.CreateBusinessBottomSheet;
import com.tech.bazaar.talnevik.customer.viewmodel.CustomerViewModel;
import com.tech.bazaar.talnevik.home.view.fragment.HomeFragment;
import com.tech.bazaar.talnevik.velrilio.view.RegisterBazaarFragment;
import com.tech.bazaar.talnevik.multiselect.view.fragment.MultiSelectListFragment;
import com.tech.bazaar.talnevik.multiselect.view.fragment.RecycleBinText;
import com.tech.bazaar.talnevik.pdf.view.KhataReportFragment;
import com.tech.bazaar.talnevik.sync.viewmodel.SyncViewModel;
import com.tech.bazaar.talnevik.transaction.view.fragment.TransactionFragment;

import java.util.LinkedHashMap;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import androidx.core.content.ContextCompat;
import java.util.Locale;
import java.util.Map;

import app.analytics.EventLogger;
import app.databinding2.InputFieldBinding;
import app.extensions.FragmentUtils;
import app.extensions.ViewUtils;
import lanvono.BaseEvent;
import app.list.ViewType;
import app.pdf.report.SendWhatsAppAction;
import app.business.ui.CreateBusinessErrorHandler;
import app.customer.coroutines.FetchBusinessDetailsContinuationKt;
import app.dialog2.BazaarDialogFragment;
import multiselect.CancelDeleteAction;
import multiselect.ConfirmDeleteAction;
import sync.coroutines.CreateBusinessCoroutineKt;

// Shared click handler; actionType selects which fragment action runs.
public final class FragmentClickListener implements View.OnClickListener {
    /**
     * Branch selector: 0 to 5 pick named branches, and every other value, negatives included,
     * falls to the default branch.
     */
    public final int actionType;
    /**
     * Held for the listener's lifetime and cast on every click; its concrete type must suit
     * actionType.
     */
    public final Fragment fragment;

    public FragmentClickListener(Fragment fragment, int actionType) {
        this.actionType = actionType;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(final View v) {
        // The casts come before the null checks, so a null fragment passes the cast and then fails
        // at checkNotNullParameter.
        switch (actionType) {
            // OtpFragment: opens the resend-OTP medium selection bottom sheet.
            case 0:
                OtpFragment other = (OtpFragment) fragment;
                Intrinsics.checkNotNullParameter(other, "this$0");
                FragmentUtils.openBottomSheet(other, R.id.resendOtpMediumSelectionBottomSheet);
                break;
            // CreateBusinessBottomSheet: validates the typed business name, then starts business
            // creation through the home activity's SyncViewModel.
            case 1:
                CreateBusinessBottomSheet bottomSheet = (CreateBusinessBottomSheet) fragment;
                Intrinsics.checkNotNullParameter(bottomSheet, "this$0");
                EventLogger appEvents2 = bottomSheet.factory;
                if (appEvents2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("appEvents");
                    throw null;
                }
                // The save click is logged before validation, so blank submissions are counted
                // too.
                appEvents2.trackEvent("multi_business_name_save_clicked");
                InputFieldBinding binding2 = bottomSheet.binding;
                if (binding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // String.valueOf turns a null Editable into the four-character text "null", which
                // then counts as a non-blank name.
                String businessName = String.valueOf(binding2.inputField.getText());
                // Blank means empty after trimming whitespace; for example "   " trims to "" with
                // length 0 and takes the error branch, while " Shop " trims to "Shop" and
                // proceeds.
                boolean isNameBlank = StringsKt.trim((CharSequence) businessName).toString().length() == 0;
                if(isNameBlank){
                    InputFieldBinding binding3 = bottomSheet.binding;
                    if (binding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    TextInputLayout textInputLayout3 = binding3.inputLayout;
                    Intrinsics.checkNotNullExpressionValue(textInputLayout3, "inputLayoutBusinessName");
                    String string = bottomSheet.getString(R.string.create_business_error);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.create_business_error)");
                    TextInputEditText textInputEditText5 = binding3.inputField;
                    Intrinsics.checkNotNullExpressionValue(textInputEditText5, "editBusinessName");
                    // The error is shown on the layout and the edit field, and nothing is
                    // launched.
                    ViewUtils.showInputError(textInputLayout3, string, textInputEditText5);
                } else {
                    InputFieldBinding binding4 = bottomSheet.binding;
                    if (binding4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // Disabled before the launch and not re-enabled anywhere in this branch; any
                    // re-enabling is left to the completion handler or the sheet.
                    binding4.labelText.setEnabled(false);
                    HomeActivity homeActivity = bottomSheet.getHomeActivity();
                    // With no HomeActivity, no coroutine starts, yet the label stays disabled.
                    if (homeActivity != null) {
                        SyncViewModel syncViewModel = homeActivity.getSyncViewModel();
                        // The coroutine runs in the SyncViewModel's scope, so it outlives this
                        // click but is cancelled with that view model. invokeOnCompletion calls
                        // the handler on normal completion, failure or cancellation.
                        BuildersKt.launch(ViewModelKt.getViewModelScope(syncViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> CreateBusinessCoroutineKt.createBusiness(businessName, syncViewModel, continuation))
                                .invokeOnCompletion(new CreateBusinessErrorHandler(bottomSheet));
                    }
                }
                break;
            // HomeFragment: starts fetchBusinessDetails in the CustomerViewModel's scope and
            // returns at once.
            case 2:
                HomeFragment homeFragment = (HomeFragment) fragment;
                Intrinsics.checkNotNullParameter(homeFragment, "this$0");
                final CustomerViewModel customerViewModel = homeFragment.getCustomerViewModel();
                BuildersKt.launch(ViewModelKt.getViewModelScope(customerViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> FetchBusinessDetailsContinuationKt.fetchBusinessDetails(customerViewModel, continuation));
                break;
            // RegisterBazaarFragment: pops the navigation back stack; the boolean result is
            // ignored, so an empty stack is a silent no-op.
            case 3:
                RegisterBazaarFragment registerBazaarFragment = (RegisterBazaarFragment) fragment;
                Intrinsics.checkNotNullParameter(registerBazaarFragment, "this$0");
                registerBazaarFragment.getNavController().popBackStack();
                break;
            // MultiSelectListFragment: logs a delete click, then either asks for confirmation or
            // reports that nothing is selected.
            case 4:
                MultiSelectListFragment multiSelectListFragment = (MultiSelectListFragment) fragment;
                Intrinsics.checkNotNullParameter(multiSelectListFragment, "this$0");
                EventLogger appEvents3 = multiSelectListFragment.getAppEvents();
                int viewType = multiSelectListFragment.viewType;
                Map linkedHashMap2 = new LinkedHashMap();
                // The event carries the current viewType converted to a label, so analytics can
                // tell which list the delete came from.
                linkedHashMap2.put("EKA_which_delete", EventLogger.viewTypeLabel(viewType));
                BaseEvent baseEvents2 = new BaseEvent(linkedHashMap2, "ms_delete_clicked");
                appEvents3.tracker.track(baseEvents2);
                // The analytics event above is sent even when the selection is empty.
                if (multiSelectListFragment.selectionCount > 0) {
                    // Stays empty if viewType matches none of the branches below; the dialog is
                    // then still shown, with empty title and message.
                    Pair<String, String> titleAndMessage = new Pair<>("", "");
                    final int currentType = multiSelectListFragment.viewType;
                    // Customer lists use customer wording; each type branch picks singular text
                    // for a count of 1 and plural text otherwise.
                    if (currentType == ViewType.CUSTOMER_VIEW_TYPE.getPosition()) {
                        final int count = multiSelectListFragment.selectionCount;
                        if (count == 1) {
                            // The title receives the count as text plus the noun; the message
                            // receives the noun plus a recycle-bin string from RecycleBinText.
                            String title2 = multiSelectListFragment.getString(R.string.customer_delete_karein_title, String.valueOf(count), multiSelectListFragment.getString(R.string.customer_text));
                            String message = multiSelectListFragment.getString(R.string.multi_select_delete_message, multiSelectListFragment.getString(R.string.customer_text), RecycleBinText.getRecycleBinEntryString(multiSelectListFragment));
                            Intrinsics.checkNotNullExpressionValue(message, "getString(\n             …g()\n                    )");
                            Locale ROOT = Locale.getDefault();
                            Intrinsics.checkNotNullExpressionValue(ROOT, "getDefault()");
                            // Upper-cases only the first character using the device's default
                            // locale; for example "abc" becomes "Abc". The isEmpty test is needed
                            // because substring(0, 1) on an empty string throws
                            // StringIndexOutOfBoundsException.
                            String localizedMessage = message.isEmpty() ? message : message.substring(0, 1).toUpperCase(ROOT) + message.substring(1);
                            titleAndMessage = new Pair<>(title2, localizedMessage);
                        } else {
                            String title4 = multiSelectListFragment.getString(R.string.customer_delete_karein_title, String.valueOf(count), multiSelectListFragment.getString(R.string.customers_text));
                            String message2 = multiSelectListFragment.getString(R.string.multi_select_delete_message, multiSelectListFragment.getString(R.string.customers_text), RecycleBinText.getRecycleBinEntryString(multiSelectListFragment));
                            Intrinsics.checkNotNullExpressionValue(message2, "getString(\n             …g()\n                    )");
                            Locale ROOT = Locale.getDefault();
                            Intrinsics.checkNotNullExpressionValue(ROOT, "getDefault()");
                            String localizedMessage = message2.isEmpty() ? message2 : message2.substring(0, 1).toUpperCase(ROOT) + message2.substring(1);
                            titleAndMessage = new Pair<>(title4, localizedMessage);
                        }
                    } else {
                        // Both cash-book types and the customer ledger type share the entry
                        // wording.
                        final boolean isLedgerViewType =  currentType == ViewType.CASH_BOOK_RECORD_DAY.getPosition() || currentType == ViewType.CASH_BOOK_VIEW_TYPE.getPosition();
                        if (isLedgerViewType || currentType == ViewType.CUSTOMER_LEDGER_VIEW_TYPE.getPosition()) {
                            final int count = multiSelectListFragment.selectionCount;
                            if (count == 1) {
                                String title5 = multiSelectListFragment.getString(R.string.entries_delete_karein_title, String.valueOf(count), multiSelectListFragment.getString(R.string.entry_text));
                                String message3 = multiSelectListFragment.getString(R.string.multi_select_delete_message, multiSelectListFragment.getString(R.string.entry_text), RecycleBinText.getRecycleBinEntryString(multiSelectListFragment));
                                Intrinsics.checkNotNullExpressionValue(message3, "getString(\n             …tryString()\n            )");
                                Locale ROOT = Locale.getDefault();
                                Intrinsics.checkNotNullExpressionValue(ROOT, "getDefault()");
                                String localizedMessage = message3.isEmpty() ? message3 : message3.substring(0, 1).toUpperCase(ROOT) + message3.substring(1);
                                titleAndMessage = new Pair<>(title5, localizedMessage);
                            } else {
                                String title6 = multiSelectListFragment.getString(R.string.entries_delete_karein_title, String.valueOf(count), multiSelectListFragment.getString(R.string.entries_text));
                                String message4 = multiSelectListFragment.getString(R.string.multi_select_delete_message, multiSelectListFragment.getString(R.string.entries_text), RecycleBinText.getRecycleBinEntryString(multiSelectListFragment));
                                Intrinsics.checkNotNullExpressionValue(message4, "getString(\n             …tryString()\n            )");
                                Locale ROOT = Locale.getDefault();
                                Intrinsics.checkNotNullExpressionValue(ROOT, "getDefault()");
                                String localizedMessage = message4.isEmpty() ? message4 : message4.substring(0, 1).toUpperCase(ROOT) + message4.substring(1);
                                titleAndMessage = new Pair<>(title6, localizedMessage);
                            }
                        } else if (currentType == ViewType.CASH_BOOK_PURANA_RECORD_VIEW_TYPE.getPosition()) {
                            final int count = multiSelectListFragment.selectionCount;
                            if (count == 1) {
                                String title7 = multiSelectListFragment.getString(R.string.din_ka_hisaab_delete_karein_title, String.valueOf(count), multiSelectListFragment.getString(R.string.din_text));
                                String message5 = multiSelectListFragment.getString(R.string.multi_select_delete_message, multiSelectListFragment.getString(R.string.din_text), RecycleBinText.getRecycleBinEntryString(multiSelectListFragment));
                                Intrinsics.checkNotNullExpressionValue(message5, "getString(\n             …g()\n                    )");
                                Locale ROOT = Locale.getDefault();
                                Intrinsics.checkNotNullExpressionValue(ROOT, "getDefault()");
                                String localizedMessage = message5.isEmpty() ? message5 : message5.substring(0, 1).toUpperCase(ROOT) + message5.substring(1);
                                titleAndMessage = new Pair<>(title7, localizedMessage);
                            } else {
                                String title8 = multiSelectListFragment.getString(R.string.din_ka_hisaab_delete_karein_title, String.valueOf(count), multiSelectListFragment.getString(R.string.days_text));
                                String message6 = multiSelectListFragment.getString(R.string.multi_select_delete_message, multiSelectListFragment.getString(R.string.days_text), RecycleBinText.getRecycleBinEntryString(multiSelectListFragment));
                                Intrinsics.checkNotNullExpressionValue(message6, "getString(\n             …g()\n                    )");
                                Locale ROOT = Locale.getDefault();
                                Intrinsics.checkNotNullExpressionValue(ROOT, "getDefault()");
                                String localizedMessage = message6.isEmpty() ? message6 : message6.substring(0, 1).toUpperCase(ROOT) + message6.substring(1);
                                titleAndMessage = new Pair<>(title8, localizedMessage);
                            }
                        }
                    }
                    String str = titleAndMessage.getFirst();
                    String str2 = titleAndMessage.getSecond();
                    // The child fragment manager hosts the dialog and is also given to the confirm
                    // action.
                    FragmentManager fragmentManager = multiSelectListFragment.getChildFragmentManager();
                    Intrinsics.checkNotNullExpressionValue(fragmentManager, "childFragmentManager");
                    if (multiSelectListFragment.inputHelper == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("lanvonoGeneralDialogFactory");
                        throw null;
                    }
                    Context context = multiSelectListFragment.requireContext();
                    Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                    ConfirmDeleteAction confirmAction = new ConfirmDeleteAction(fragmentManager, multiSelectListFragment);
                    CancelDeleteAction cancelAction = new CancelDeleteAction(multiSelectListFragment);
                    Intrinsics.checkNotNullParameter(str, "title");
                    Intrinsics.checkNotNullParameter(str2, "message");
                    // Builds a two-button dialog: delete runs ConfirmDeleteAction, cancel runs
                    // CancelDeleteAction, and a tap outside can dismiss it.
                    BazaarDialogFragment.Builder build = new BazaarDialogFragment.Builder();
                    build.setTitle(str);
                    build.setMessage(str2);
                    build.setPositiveButtonText(context.getString(R.string.delete));
                    build.setNegativeButtonText(context.getString(R.string.cancel));
                    build.setButtonDrawable(ContextCompat.getDrawable(context, R.drawable.red_round_corner));
                    build.setPositiveAction(confirmAction);
                    build.setNegativeAction(cancelAction);
                    build.setCancelable(true);
                    // Shown with an empty tag, so a repeat click can add a second dialog;
                    // findFragmentByTag cannot tell them apart.
                    new BazaarDialogFragment(build).show(fragmentManager, "");
                } else {
                    // No selection: show a snackbar on the root view instead of a dialog.
                    ViewDataBinding binding18 = multiSelectListFragment.binding;
                    if (binding18 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    View view5 = binding18.getRoot();
                    Intrinsics.checkNotNullExpressionValue(view5, "binding.root");
                    Context requireContext = multiSelectListFragment.requireContext();
                    String string2 = multiSelectListFragment.getString(R.string.no_item_selected);
                    Intrinsics.checkNotNullExpressionValue(string2, "getString(R.string.no_item_selected)");
                    ViewUtils.showSnackbar(view5, requireContext, string2);
                }
                break;
            // KhataReportFragment: shows the loader, launches SendWhatsAppAction in the fragment's
            // view model scope, then logs the share click.
            case 5:
                KhataReportFragment khataReportFragment = (KhataReportFragment) fragment;
                Intrinsics.checkNotNullParameter(khataReportFragment, "this$0");
                khataReportFragment.showLoader();
                // launch returns at once, so the event below is logged before the share work
                // finishes and regardless of its outcome.
                BuildersKt.launch(ViewModelKt.getViewModelScope(khataReportFragment.getViewModel()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new SendWhatsAppAction(khataReportFragment).invoke(scope, continuation));
                EventLogger appEvents = khataReportFragment.getAppEvents();
                appEvents.trackEvent("pdf_report_khata_record_whatsapp_share_clicked");
                break;
            // TransactionFragment: any actionType outside 0 to 5 lands here, and the cast fails if
            // the fragment is something else.
            default:
                TransactionFragment transactionFragment = (TransactionFragment) fragment;
                Intrinsics.checkNotNullParameter(transactionFragment, "this$0");
                EventLogger appEvents1 = transactionFragment.getAppEvents();
                // The event has a null parameter map, unlike the delete event, which carries a
                // map.
                BaseEvent baseEvents1 = new BaseEvent(null, "calculator_multiply_clicked");
                appEvents1.tracker.track(baseEvents1);
                // Passes the multiply operator to the calculator after the click is logged.
                transactionFragment.getCalculator().handleOperator("multiply");
                break;
        }
        }

}
