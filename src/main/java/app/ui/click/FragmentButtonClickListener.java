/*
 * Dispatches a button click to an action chosen by an integer index fixed at construction, casting
 * the stored fragment to the type each case expects. Cases invoke stored callbacks, dismiss
 * dialogs and sheets, pop the back stack, navigate to pin recovery, apply home filters, dial
 * support or show a report sheet. Index 1 and any index above 12 reach the default branch. That
 * branch treats the clicked view's id as a calculator key and updates CalculatorEngine state.
 * Because one listener can serve every keypad button, the default branch decides the key from the
 * view id rather than the index.
 */
package app.ui.click;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.analytics.EventLogger;
import app.calculator.CalculatorEngine;
import app.dialog2.BazaarDialogFragment;
import app.extensions.AppActionsKt;
import app.extensions.FragmentUtils;
import app.ui.base.BottomSheetFragment;
import bazaar.tech.library.businesscards.view.BusinessCardFragment;
import com.tech.bazaar.talnevik.R;
import com.tech.bazaar.talnevik.applock.base.view.AppLockFragment;
import com.tech.bazaar.talnevik.applock.pinlock.view.fragment.EnterPinFragment;
import com.tech.bazaar.talnevik.applock.pinlock.view.fragment.SetPinFragment;
import com.tech.bazaar.talnevik.home.viewmodel.HomeFilterSharedViewModel;
import com.tech.bazaar.talnevik.industrial.view.IndustrialCommerceFragment;
import com.tech.bazaar.talnevik.industrial.viewmodel.RequestPriceViewModel;
import com.tech.bazaar.talnevik.velrilio.view.EkToBazaarOnboardingFragment;
import com.tech.bazaar.talnevik.velrilio.view.RegisterationResultFragment;
import com.tech.bazaar.talnevik.location.view.fragment.BusinessCardMapFragment;
import com.tech.bazaar.talnevik.pdf.view.KhataReportFragment;
import com.tech.bazaar.talnevik.recycle.bin.view.fragment.RecycleBinViewFragment;
import com.tech.bazaar.talnevik.transaction.view.fragment.TransactionFragment;
import home.filter.LanvonoFilterBottomSheet;
import lanvono.BaseEvent;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import app.text.StringUtils;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

public final class FragmentButtonClickListener implements View.OnClickListener {
    public final int index;
    public final Fragment fragment;
    /**
     * The fragment comes first and the index second.
     */
    public FragmentButtonClickListener(Fragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }
    @Override
    public final void onClick(View it) {
        // Each case casts fragment to its own type, so an index paired with the wrong fragment
        // class throws ClassCastException on click.
        switch (index) {
            case 0:
                BusinessCardFragment businessCardFragment = (BusinessCardFragment) fragment;
                Intrinsics.checkNotNullParameter(businessCardFragment, "this$0");
                // A null primary action throws UninitializedPropertyAccessException under the name
                // clickAction instead of being skipped.
                Function0<Unit> clickAction = businessCardFragment.getOnPrimaryAction();
                if (clickAction == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("clickAction");
                    throw null;
                }
                clickAction.invoke();
                break;
            case 2:
                BazaarDialogFragment bazaarDialog = (BazaarDialogFragment) fragment;
                Intrinsics.checkNotNullParameter(bazaarDialog, "this$0");
                // The dialog is dismissed first, and the builder's negative action runs afterwards
                // when present. Without one, the tap only dismisses.
                bazaarDialog.dismiss();
                Function0<Unit> action = bazaarDialog.getBuilder().getNegativeAction();
                if (action != null) {
                    Unit result = action.invoke();
                    break;
                } else {
                    break;

                }
            case 3:
                AppLockFragment appLockFragment = (AppLockFragment) fragment;
                Intrinsics.checkNotNullParameter(appLockFragment, "this$0");
                FragmentUtils.popBackStackSafely(appLockFragment);
                break;
            case 4:
                //Click listener for forgot Pin button
                EnterPinFragment enterPinFragment = (EnterPinFragment) fragment;
                Intrinsics.checkNotNullParameter(enterPinFragment, "this$0");
                // In the disable-pin flow, the tap goes to the OTP screen with a bundle holding
                // isPinDisableFlow, which is true here because this branch runs only when it is
                // set. The forgot-pin event is logged only in the other branch.
                if (enterPinFragment.isPinDisableFlow) {
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("isPinDisableFlow", enterPinFragment.isPinDisableFlow);
                    Unit unit = Unit.INSTANCE;
                    FragmentUtils.navigateFragmentWithArgs(enterPinFragment, R.id.action_disablePinFragment_to_otpFragment, bundle);
                } else {
                    EventLogger appEvents = enterPinFragment.getAppEvents();
                    appEvents.tracker.track(new BaseEvent(null, "forgot_pin_clicked"));
                    FragmentUtils.navigateFragment(enterPinFragment, R.id.action_enterPinFragment_to_otpFragment);
                }
                break;
            case 5:
                SetPinFragment setPinFragment = (SetPinFragment) fragment;
                Intrinsics.checkNotNullParameter(setPinFragment, "this$0");
                setPinFragment.getNavController().popBackStack();
                break;
            case 6:
                // Click listener for apply button in filter bottom sheet
                LanvonoFilterBottomSheet filterSheet = (LanvonoFilterBottomSheet) fragment;
                Intrinsics.checkNotNullParameter(filterSheet, "this$0");
                HomeFilterSharedViewModel homeFilterViewModel = filterSheet.getSharedViewModel();
                // The pair is ordered with the transaction filter first and the customer filter
                // second. Observers of secondaryFilterState receive it through postValue on the
                // main thread.
                Pair filterPair = new Pair(filterSheet.transactionFilter, filterSheet.customerFilter);
                homeFilterViewModel.getSecondaryFilterState().postValue(filterPair);

                EventLogger analytics = filterSheet.analytics;
                if (analytics == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("appEvents");
                    throw null;
                }

                // Enum constant names become the event parameters; for example, the name of
                // transactionFilter is stored under EKA_filterType_hisaab. LinkedHashMap keeps
                // both parameters in insertion order.
                String transactionFilterType = filterSheet.transactionFilter.name();
                String customerFilterType = filterSheet.customerFilter.name();
                String eventName = "home_screen_apply_filter_clicked";
                Map<String, Object> eventParams = new LinkedHashMap();
                Intrinsics.checkNotNullParameter(transactionFilterType, "transactionFilterType");
                Intrinsics.checkNotNullParameter(customerFilterType, "customerFilterType");
                eventParams.put("EKA_filterType_hisaab", transactionFilterType);
                eventParams.put("EKA_filterType_type", customerFilterType);
                analytics.tracker.track(new BaseEvent(eventParams, eventName));
                // The sheet closes only after the filter is posted and the event is tracked.
                filterSheet.dismiss();
                break;
            case 7:
                IndustrialCommerceFragment industrialFragment = (IndustrialCommerceFragment) fragment;
                Intrinsics.checkNotNullParameter(industrialFragment, "this$0");
                // The number comes from the view model's supportPhoneNumber and is passed
                // unchanged to dialNumber.
                String phoneNumber = industrialFragment.getViewModel().supportPhoneNumber();
                AppActionsKt.dialNumber(industrialFragment, phoneNumber);
                break;
            case 8:
                EkToBazaarOnboardingFragment onboardingFragment = (EkToBazaarOnboardingFragment) fragment;
                Intrinsics.checkNotNullParameter(onboardingFragment, "this$0");
                onboardingFragment.getNavController().popBackStack();
                break;
            case 9:
                RegisterationResultFragment resultFragment = (RegisterationResultFragment) fragment;
                Intrinsics.checkNotNullParameter(resultFragment, "this$0");
                FragmentUtils.popBackStackSafely(resultFragment);
                break;
            case 10:
                BusinessCardMapFragment mapFragment = (BusinessCardMapFragment) fragment;
                Intrinsics.checkNotNullParameter(mapFragment, "this$0");
                mapFragment.getNavController().popBackStack();
                break;
            case 11:
                // Click listener for lanvono report bottom sheet
                KhataReportFragment reportFragment = (KhataReportFragment) fragment;
                Intrinsics.checkNotNullParameter(reportFragment, "this$0");
                BottomSheetFragment reportSheet = reportFragment.lanvonoReportBottomSheet;
                if (reportSheet == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("lanvonoReportBottomSheet");
                    throw null;
                }
                // Showing is skipped while the sheet is already added, because show on an added
                // fragment instance throws IllegalStateException. A second tap while it is open
                // therefore does nothing and logs no event.
                boolean b = reportSheet.isAdded();
                if (!b) {
                    reportFragment.getAppEvents().trackEvent("pdf_report_khata_filter_options_clicked");
                    BottomSheetFragment bottomSheetFragment = reportFragment.lanvonoReportBottomSheet;
                    if (bottomSheetFragment == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("lanvonoReportBottomSheet");
                        throw null;
                    }
                    FragmentManager childFragmentManager = reportFragment.getChildFragmentManager();
                    Intrinsics.checkNotNullExpressionValue(childFragmentManager, "childFragmentManager");
                    BottomSheetFragment tagSource = reportFragment.lanvonoReportBottomSheet;
                    if (tagSource == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("lanvonoReportBottomSheet");
                        throw null;
                    }
                    // The sheet's own current tag is reused as the show tag, so before any tag has
                    // been set it is null.
                    bottomSheetFragment.show(childFragmentManager, tagSource.getTag());
                    break;
                } else {
                    break;
                }

            case 12:
                RecycleBinViewFragment recycleBinFragment = (RecycleBinViewFragment) fragment;
                Intrinsics.checkNotNullParameter(recycleBinFragment, "this$0");
                FragmentUtils.popBackStackSafely(recycleBinFragment);
                break;
            default:
                // Click listener for calculator button
                TransactionFragment transactionFragment = (TransactionFragment) fragment;
                Intrinsics.checkNotNullParameter(transactionFragment, "this$0");

                // The clicked view's id, not the listener index, decides which key was pressed.
                CalculatorEngine calculator = transactionFragment.getCalculator();
                int id = it.getId();
                // A currentInput of "NaN" is cleared to empty before the key is applied.
                if (Intrinsics.areEqual(calculator.currentInput, "NaN")) calculator.currentInput = "";
                // After an equals, pendingOperator becomes "equals" only when the normalized
                // expression fails expressionPattern and the normalized current input also fails
                // signedNumberPattern. If either one matches, pendingOperator is left as it was.
                if (Intrinsics.areEqual(calculator.lastAction, "equals")) {
                    String normalizedExpression = StringUtils.normalizeNumber(calculator.expression);
                    if (!calculator.expressionPattern.matches(normalizedExpression)) {
                        String normalizedInput = StringUtils.normalizeNumber(calculator.currentInput);
                        if (!calculator.signedNumberPattern.matches(normalizedInput)) {
                            calculator.pendingOperator = "equals";
                        }
                    }
                }
                // Every key handled here, including the decimal point and unrecognized ids, sets
                // lastAction to digit. The equals check above then no longer applies until other
                // code sets lastAction back.
                calculator.lastAction = "digit";

                switch (id){
                    case R.id.buttonZero:
                        // Zero and double zero go through appendZeros with a count of 1 or 2.
                        calculator.appendZeros(1);
                        break;
                    case R.id.buttonDoubleZero:
                        calculator.appendZeros(2);
                        break;
                    case R.id.buttonDecimal:
                        // No decimal point is added while the display shows zero.
                        if (calculator.isDisplayZero()) break;
                        // Only add a decimal point when the last number has none yet
                        Iterable tokens = java.util.Arrays.asList(calculator.operatorPattern.split(calculator.currentInput, 0));
                        ArrayList destination = new ArrayList();
                        for (Object element : tokens) {
                            if (!Intrinsics.areEqual((String) element, "")) {
                                destination.add(element);
                            }
                        }
                        // An input that yields no non-empty tokens also ignores the tap.
                        if (destination.isEmpty()
                                || StringsKt.contains((CharSequence) CollectionsKt.last(destination), ".", false)) {
                            break;
                        }
                        String str = calculator.currentInput = calculator.currentInput + '.';
                        // The updated input string is passed, with the calculator's context, to
                        // callback.onDelete.
                        calculator.callback.onDelete(calculator.context, str);
                        break;
                    case R.id.buttonOne:
                        // Digit keys map one to one onto appendDigit with the key's value.
                        calculator.appendDigit(1);
                        break;
                    case R.id.buttonTwo:
                        calculator.appendDigit(2);
                        break;
                    case R.id.buttonThree:
                        calculator.appendDigit(3);
                        break;
                    case R.id.buttonFour:
                        calculator.appendDigit(4);
                        break;
                    case R.id.buttonFive:
                        calculator.appendDigit(5);
                        break;
                    case R.id.buttonSix:
                        calculator.appendDigit(6);
                        break;
                    case R.id.buttonSeven:
                        calculator.appendDigit(7);
                        break;
                    case R.id.buttonEight:
                        calculator.appendDigit(8);
                        break;
                    case R.id.buttonNine:
                        calculator.appendDigit(9);
                        break;

                    // Other view ids change nothing beyond the state updates made above the inner
                    // switch.
                    default:
                        break;
                }
                break;

        }
    }
}
