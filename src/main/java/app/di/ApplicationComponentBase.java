package app.di;

import app.callbacks.CashbookHomeInjector;
import app.callbacks.CashbookRecordsDetailInjector;
import app.callbacks.CashbookRecordsInjector;

import app.transaction.listeners.TransactionFragmentInjector;
import app.transaction.listeners.ViewTransactionFragmentInjector;

import dagger.hilt.internal.GeneratedComponent;

import app.mainfragment.MainFragmentInjector;

import app.recyclebin2.RecycleBinInjector;

import multiselect.MultiSelectInjector;

import app.collection.ui.CollectionFragmentInjector;
import app.collection.ui.CollectionOnboardingFragmentInjector;
import app.collection.ui.CustomerSelectionFragmentInjector;
import app.collection.ui.DialogFragmentInjector;
import app.collection.ui.ListFragmentInjector;

import home.HomeFragmentInjector;

import applock.navigation.AppLockNavigationInjector;

import home.filter.HomeFilterInjector;

import airtime.state.AirtimeFragmentInjector;

import app.wallet.hilt.WalletFlowFragmentInjector;
import app.wallet.hilt.WalletInitialFragmentInjector;

import app.biometric2.BiometricAccessInjector;

import app.pdf.report.KhataReportInjector;
import app.pdf.report.TransactionReportInjector;

import app.fragment.base.IndustrialCommerceFragmentInjector;
import app.fragment.base.RequestPriceSelectionSheetInjector;

import sms.reminder.SmsReminderInjector;
import sms.reminder.SmsReminderListInjector;

import app.obvalia.shop.MartShopFragmentInjector;
import app.obvalia.shop.MartShopInjector;

import app.hilt.base.EnterPinFragmentInjector;
import app.hilt.base.OtpFragmentInjector;
import app.hilt.base.SetPinFragmentInjector;

import app.customer.AddCustomerFragmentInjector;
import app.customer.CustomerContactFragmentInjector;
import app.customer.CustomerDetailsFragmentInjector;
import app.customer.SearchCustomerInjector;
import app.customer.UpdateCustomerInjector;
import app.customer.ViewCustomerFragmentInjector;

import app.purchase.EkToBazaarOnboardingInjector;
import app.purchase.RegisterBazaarInjector;
import app.purchase.RegisterationResultInjector;


import app.splash.coroutine.SplashInjector;

import app.topup.flow.TopUpFlowInjector;

import app.business.ui.BusinessDetailInjector;
import app.business.ui.BusinessInjector;
import app.business.ui.BusinessListInjector;
import app.business.ui.BusinessProfileInjector;

import app.profile.ui.EditProfileFragmentInjector;
import app.profile.ui.FragmentInjector;
import app.profile.ui.ProfileFragmentInjector;

import locale.LocaleInjector;

import rating.RatingInjector;

import app.auth.hilt.LoginPasswordFragmentInjector;
import app.auth.hilt.LoginPhoneFragmentInjector;

import app.auth.otp.OtpMediumInjector;
import app.auth.otp.ResendOtpInjector;

import location.ui.LocationInjector;

import auth.signup.SignupFragmentInjector;

import deleteaccount.DeleteAccountInjector;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/**
 * Application-level contract. It only gathers the listed injector and builder interfaces and
 * declares no methods of its own, so a concrete subclass must implement every abstract method they
 * declare. Removing an interface from this list removes that entry point for its screen, sheet or
 * flow. Adding one means its methods must be implemented, or the subclass will not compile. The
 * order of the list has no effect. Java matches interface methods by signature, so two interfaces
 * that declare the same method are met by one implementation. Declarations that share a name and
 * parameters but have return types that cannot be reconciled stop compilation.
 * DefaultViewModelFactories.FragmentEntryPoint hands its fragments the view-model factory.
 * GeneratedComponent marks this class as a generated component alongside its activity, fragment,
 * service and view-model counterparts.
 */
public abstract class ApplicationComponentBase implements MartShopInjector,
		MartShopFragmentInjector,
		AirtimeFragmentInjector,
		SettingsInjector,
		AppLockNavigationInjector,
		BiometricAccessInjector,
		EnterPinFragmentInjector,
		OtpFragmentInjector,
		SetPinFragmentInjector,
		LoginPasswordFragmentInjector,
		LoginPhoneFragmentInjector,
		ResendOtpInjector,
		OtpMediumInjector,
		SignupFragmentInjector,
		BottomSheetInjector,
		BusinessInjector,
		BusinessListInjector,
		BusinessDetailInjector,
		BusinessProfileInjector,
		CashbookHomeInjector,
		CashbookRecordsDetailInjector,
		CashbookRecordsInjector,
		CollectionFragmentInjector,
		CollectionOnboardingFragmentInjector,
		DialogFragmentInjector,
		ListFragmentInjector,
		CustomerSelectionFragmentInjector,
		AddCustomerFragmentInjector,
		CustomerContactFragmentInjector,
		CustomerDetailsFragmentInjector,
		SearchCustomerInjector,
		UpdateCustomerInjector,
		ViewCustomerFragmentInjector,
		DeleteAccountInjector,
		HomeFragmentInjector,
		HomeFilterInjector,
		IndustrialCommerceFragmentInjector,
		RequestPriceSelectionSheetInjector,
		EkToBazaarOnboardingInjector,
		RegisterBazaarInjector,
		RegisterationResultInjector,
		LocaleInjector,
		LocationInjector,
		MainFragmentInjector,
		MultiSelectInjector,
		KhataReportInjector,
		TransactionReportInjector,
		app.report.TransactionFragmentInjector,
		app.report.TransactionReportInjector,
		app.report.KhataReportInjector,
		FragmentInjector,
		EditProfileFragmentInjector,
		ProfileFragmentInjector,
		RatingInjector,
		RecycleBinInjector,
		SmsReminderInjector,
		SmsReminderListInjector,
		SplashInjector,
		SyncInjector,
		TransactionFragmentInjector,
		ViewTransactionFragmentInjector,
		ReportInjector,
		TopUpFlowInjector,
		ConfirmInjector,
		WalletFlowFragmentInjector,
		WalletInitialFragmentInjector,
		FragmentComponent,
		DefaultViewModelFactories.FragmentEntryPoint,
		GeneratedComponent {
}
