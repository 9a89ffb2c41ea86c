/*
 * Dispatches a click to one of eight fragment actions chosen by the integer type, casting the
 * fragment field to the class that branch needs. The short branches go back, dismiss a dialog and
 * run its positive action, retry biometric authentication, navigate onward or show a date picker.
 * The default branch is the calculator erase key. It either rolls back the last operand of a
 * pending operation and evaluates again, or removes the last input character, strips trailing
 * commas, reformats the text and copies it into the expression.
 */
package app.ui.click;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;

import app.analytics.EventLogger;
import app.biometric.BiometricHelper;
import biometric.BiometricState;
import app.calculator.CalculatorEngine;
import app.dialog.LanvonoDialog;
import app.extensions.FragmentUtils;
import app.ui.base.NavBaseFragment;

import bazaar.tech.library.businesscards.view.BusinessCardFragment;

import com.tech.bazaar.talnevik.R;
import com.tech.bazaar.talnevik.applock.biometric.view.BiometricAccessFragment;
import com.tech.bazaar.talnevik.applock.biometric.viewmodel.BiometricAccessViewModel;
import com.tech.bazaar.talnevik.cashbook.view.fragment.CashbookHomeFragment;
import com.tech.bazaar.talnevik.collection.view.fragment.CollectionOnboardingFragment;
import com.tech.bazaar.talnevik.velrilio.view.RegisterBazaarFragment;
import com.tech.bazaar.talnevik.pdf.view.KhataReportFragment;
import com.tech.bazaar.talnevik.transaction.view.fragment.TransactionFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import lanvono.BaseEvent;
import kotlin.text.StringsKt;
import app.text.StringUtils;

public final class FragmentClickListener implements View.OnClickListener {
    /**
     * Values 0 to 6 have their own branches, and every other value runs the calculator erase
     * action.
     */
    public final int type;
    public final Fragment fragment;

    /**
     * Takes the fragment first and the type second, the same order as FragmentActionClickListener.
     */
    public FragmentClickListener(Fragment fragment, int i) {
        this.type = i;
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                BusinessCardFragment cardFragment = (BusinessCardFragment) this.fragment;
                Intrinsics.checkNotNullParameter(cardFragment, "this$0");
                ComponentActivity activity = cardFragment.getActivity();
                // With no attached activity there is nothing to send the back press to, so the
                // click is dropped.
                if (activity != null) {
                    activity.onBackPressed();
                    return;
                }
                return;
            case 1:
                LanvonoDialog dialog = (LanvonoDialog) this.fragment;
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                // Dismisses first, then runs the positive action only if one is set; a null action
                // leaves the click as just a dismiss.
                dialog.dismiss();
                Function0<Unit> primaryAction = dialog.args.getPositiveAction();
                if (primaryAction != null) {
                    Unit unit = primaryAction.invoke();
                }
                return;
            case 2:
                BiometricAccessFragment biometricFragment = (BiometricAccessFragment) this.fragment;
                Intrinsics.checkNotNullParameter(biometricFragment, "this$0");
                BiometricAccessViewModel viewModel = biometricFragment.getViewModel();
                // Launches the retry log effect in the view model scope, resets the UI state to
                // DEFAULT, and only then restarts authentication with false, so a new attempt
                // begins from the default state.
                kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, app.applock.biometric.TryAgainLogEffectKt.TryAgainLogEffect(viewModel));
                viewModel.getUiState().set(BiometricState.DEFAULT);
                biometricFragment.getAuthCallback().authenticate(false);
                return;
            case 3:
                CashbookHomeFragment cashbookFragment = (CashbookHomeFragment) this.fragment;
                Intrinsics.checkNotNullParameter(cashbookFragment, "this$0");
                cashbookFragment.getNavController().popBackStack();
                return;
            case 4:
                CollectionOnboardingFragment onboardingFragment = (CollectionOnboardingFragment) this.fragment;
                Intrinsics.checkNotNullParameter(onboardingFragment, "this$0");
                onboardingFragment.shouldNavigate = true;
                // Navigation is requested before the click is logged, so an unset logger throws
                // only after the screen change has begun.
                FragmentUtils.navigate(onboardingFragment, R.id.action_collectionOnboardingFragment_to_customerSelectionFragment);
                EventLogger appEvents = onboardingFragment.viewModel;
                if (appEvents != null) {
                    appEvents.tracker.log(new BaseEvent(null, "set_collection_date_onboarding_screen_clicked"));
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("appEvents");
                    throw null;
                }
            case 5:
                RegisterBazaarFragment registerFragment = (RegisterBazaarFragment) this.fragment;
                Intrinsics.checkNotNullParameter(registerFragment, "this$0");
                Bundle bundle = new Bundle();
                // Unlike the route to the business sheet, this bundle carries only the register
                // flag and no business type.
                bundle.putBoolean("is_register_bazaar", true);
                NavBaseFragment.navigateSafely(registerFragment, R.id.action_registerBazaarFragment_to_businessCardMapFragment, bundle, null);
                return;
            case 6:
                KhataReportFragment reportFragment = (KhataReportFragment) this.fragment;
                Intrinsics.checkNotNullParameter(reportFragment, "this$0");
                Dialog endDatePicker = reportFragment.datePickerDialogEndDate;
                // If the end date picker has not been set, the click throws; otherwise the picker
                // is shown and the range click is logged.
                if (endDatePicker != null) {
                    endDatePicker.show();
                    reportFragment.getAppEvents().trackEvent("pdf_report_khata_record_range_end_date_clicked");
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("datePickerDialogEndDate");
                throw null;
            default:
                TransactionFragment transactionFragment = (TransactionFragment) this.fragment;
                Intrinsics.checkNotNullParameter(transactionFragment, "this$0");
                transactionFragment.getAppEvents().tracker.log(new BaseEvent(null, "calculator_erase_clicked"));
                transactionFragment.enableInput();
                // Logs the erase and re-enables input before any calculator state changes.
                CalculatorEngine calculator = transactionFragment.getCalculator();
                CharSequence result = "";
                // The rollback path runs only when both previousValue and operand are nonzero and
                // the normalized input does not match the expression pattern; every other state
                // falls through to plain character deletion below.
                if (!(calculator.previousValue == 0.0d) && !(calculator.operand == 0.0d)) {
                    String normalizedInput = StringUtils.normalizeNumber(calculator.currentInput);
                    if (!calculator.expressionPattern.matches(normalizedInput)) {
                        // Restores result to the stored previous value and puts the operand back
                        // as the current input before deciding how much of the operand to erase.
                        calculator.result = calculator.previousValue;
                        calculator.currentInput = String.valueOf(calculator.operand);
                        // An operand whose integer part prints as a single character is removed
                        // completely: the operand becomes 1.0 for multiply or divide and 0.0
                        // otherwise, and then evaluate runs. For example, 5 under multiply becomes
                        // 1.0, and 5 under add becomes 0.0.
                        if (String.valueOf((int) calculator.parseLastOperand()).length() <= 1) {
                            calculator.operand = Intrinsics.areEqual(calculator.pendingOperator, "multiply") || Intrinsics.areEqual(calculator.pendingOperator, "divide") ? 1.0d : 0.0d;
                            calculator.computing = true;
                            calculator.evaluate();
                            // previousValue is cleared after this evaluation, so a second erase no
                            // longer meets the rollback condition.
                            calculator.previousValue = 0.0d;
                            calculator.computing = false;
                            return;
                        }
                        // A longer operand loses only its last digit: with 125, the text "125"
                        // drops to "12", which parses to the new operand 12.0. The computing flag
                        // is true only while evaluate runs.
                        if (!(calculator.previousValue == 0.0d)) {
                            calculator.operand = Double.parseDouble(StringsKt.dropLast(String.valueOf((int) calculator.parseLastOperand()), 1));
                            calculator.computing = true;
                            String normalizedExpression = StringUtils.normalizeNumber(calculator.expression);
                            // The pending operator is derived again from the expression:
                            // everything the number pattern matches is removed, and the last
                            // remaining character is mapped to an operator name; if nothing
                            // remains, last() throws NoSuchElementException.
                            calculator.pendingOperator = CalculatorEngine.Companion.symbolToName(String.valueOf(StringsKt.last(calculator.numberPattern.replace(normalizedExpression, ""))));
                            calculator.evaluate();
                            calculator.computing = false;
                        }
                        return;
                    }
                }
                // Plain erase drops the last character of the current input; dropLast on an empty
                // string returns an empty string.
                String expression = StringsKt.dropLast(calculator.currentInput, 1);
                if (Intrinsics.areEqual(expression, "")) {
                    expression = "";
                }
                // drops trailing comma separators from the input
                char[] delimiters = {','};
                // Scans from the end for the last character that is not a comma and keeps the
                // prefix up to and including it; "1,234," becomes "1,234", while an empty or
                // all-comma input leaves result empty.
                int length = expression.length() - 1;
                if (length >= 0) {
                    while (true) {
                        int previous = length - 1;
                        char charAt = expression.charAt(length);
                        int i = 0;
                        while (true) {
                            // The inner loop searches the one-element delimiter array, and i ends
                            // at -1 when the character is not a comma.
                            if (i >= 1) {
                                i = -1;
                                break;
                            } else if (delimiters[i] == charAt) {
                                break;
                            } else {
                                i++;
                            }
                        }
                        if (!(i >= 0)) {
                            result = expression.subSequence(0, length + 1);
                            break;
                        } else if (previous < 0) {
                            break;
                        } else {
                            length = previous;
                        }
                    }
                }
                // The trimmed text is reformatted; if formatting leaves it null or empty, the
                // calculator is fully cleared.
                calculator.currentInput = result.toString();
                calculator.formatInput();
                String str = calculator.currentInput;
                if (str == null || str.length() == 0) {
                    calculator.clear();
                }
                // The expression is set last, so it matches the input after formatting or
                // clearing.
                calculator.setExpression(calculator.currentInput);
                return;
        }
    }
}
