/*
 * Builds ViewModel instances on request from a shared AppComponent. The constructor gives each of
 * 71 fields a SwitchingProvider that holds the component, this object and a fixed integer id from
 * 0 to 70. getViewModelClassMap publishes those providers under fully qualified class names. A
 * lookup ends in SwitchingProvider.get, whose switch on the id constructs one ViewModel with its
 * dependencies. The dependencies come from the component's providers and factory methods, or from
 * the create*Repo helpers and two static builders here; those construct new repository objects on
 * every call and keep no state beyond the component field.
 */
package app.di;

import dagger.internal.Preconditions;

import android.content.Context;

import androidx.lifecycle.ViewModel;

import airtime.TransactionHistoryUseCaseImpl;
import app.airtime.usecase.AirtimeUseCaseImpl;
import packages.PackageRepositoryImpl;
import app.api.LoginApi;
import app.sharing.SharedServices;
import app.archive.LedgerSource;
import app.archive.RecycleBinRepository;
import app.holder4.SourceHolder;
import app.repository.BackupRepository;
import app.backup.UploadBackupFileUseCase;
import service.ServiceHolder;
import app.billpayment.db.BillLocalDataSource;
import billpayment.repository2.BillHistoryRepositoryImpl;
import app.gateway.DelegatingGateway;
import billhistory.BillHistoryUseCaseImpl;
import app.flow.DelegatingFlowSource;
import billpayment.repository.BillInquiryRepositoryImpl;
import billinquiry.BillInquiryCacheDataSource;
import app.billpay.PaymentRepository;
import app.billpay.remote.BillPayRemoteDataSource;
import billpayment.payment.PaymentUseCaseImpl;
import billpayment.repository3.BillerDetailRepositoryImpl;
import app.bill.data.BillRepositoryDelegate;
import app.billpaymentanalytics.BillPaymentAnalyticsRepositoryImpl;
import com.google.gson.Gson;
import app.wallet3.WalletDeduction;
import app.business.repository.BusinessRepository;
import app.cashbook.repository.CashbookRepository;
import app.init.ApplicationHolder;
import app.config.ConfigRepository;
import app.customer.repository.CustomerRepository;
import device.DeviceIdentifierImpl;
import airtime.easyload.EasyLoadUseCaseImpl;
import app.factories.AnalyticsTrackerProvider;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import talnevik.usecase.TalneVikUseCase;
import khata.repository.KhataRepository;
import app.khata.query.ReportDao;
import holder.ModelHolder;
import app.transaction.usecase.AudioPlayer;
import app.transaction.usecase.TransactionUseCase;
import app.state4.ContentHolder;
import app.mart.MartModule;
import app.domain.usecase.UpdateAddressUseCaseImpl;
import app.api.ProductRemoteApi;
import search.repo.SearchRepositoryImpl;
import app.repository.ProductRepository;
import app.repository.ProductRequestBuilder;
import productrepository.ProductRepositoryImpl;
import checkout.CheckoutRepositoryImpl;
import search.repo.SearchDataSource;
import merger.Merger;
import migration.MigrationRepository;
import app.datastore.DataSourceHolder;
import app.profile.repository.KhataUserProfileRepository;
import app.profile.repository.ProfileServiceHolder;
import app.recyclebin3.RestoreUseCase;
import app.recyclebin3.SummaryListBuilder;
import app.sync.usecase.SyncFetchUseCase;
import app.sync.usecase.SyncUserUseCase;
import app.analytics.EventLogger;
import domain.TopUpOptionsRepositoryImpl;
import wallet.WalletRepositoryImpl;
import app.topup.domain.RequestListUseCaseImpl;
import app.wallet.WalletHolderDelegate;
import transaction.repository.TransactionRepository;
import app.shared.MemoryUtils;
import app.walletapi.WalletHistoryService;
import app.walletapi.WalletService;
import remote.WalletDataSourceImpl;
import deletion.DeleteRepository;
import app.wallet2.WalletUseCaseImpl;

import com.calvetec.tech.obvalia.ui.base.MartSharedViewModel;
import com.calvetec.tech.obvalia.ui.cart.viewmodel.CartViewModel;
import com.calvetec.tech.obvalia.ui.catalog.viewmodel.CatalogueViewModel;
import com.calvetec.tech.obvalia.ui.onboarding.registration.RegistrationViewModel;
import com.calvetec.tech.obvalia.ui.order.viewmodel.OrderHistoryViewModel;
import com.calvetec.tech.obvalia.ui.order.viewmodel.OrderViewModel;
import com.calvetec.tech.obvalia.ui.product.viewmodel.ProductViewModel;
import com.google.common.collect.ImmutableMap;
import com.tech.bazaar.airtime.ui.base.AirtimeSharedViewModel;
import com.tech.bazaar.airtime.ui.city.viewmodel.CityViewModel;
import com.tech.bazaar.airtime.ui.home.viewmodel.IntroScreenViewModel;
import com.tech.bazaar.airtime.ui.load.balance.viewmodel.LoadBalanceViewModel;
import com.tech.bazaar.airtime.ui.load.packages.viewmodel.PackageDetailViewModel;
import com.tech.bazaar.airtime.ui.load.packages.viewmodel.PackageNetworkViewModel;
import com.tech.bazaar.airtime.ui.load.packages.viewmodel.PackagesTypeViewModel;
import com.tech.bazaar.billpayment.ui.base.BillPaymentSharedViewModel;
import com.tech.bazaar.billpayment.ui.billInquiry.viewmodel.BillInquiryViewModel;
import com.tech.bazaar.billpayment.ui.billerlist.viewmodel.BillerListViewModel;
import com.tech.bazaar.billpayment.ui.home.viewmodel.IntroductionScreenViewModel;
import com.tech.bazaar.billpayment.ui.pay.viewmodel.BillPayViewModel;
import com.tech.bazaar.talnevik.AppApplication;
import com.tech.bazaar.talnevik.applock.base.viewmodel.AppLockViewModel;
import com.tech.bazaar.talnevik.applock.biometric.viewmodel.BiometricAccessViewModel;
import com.tech.bazaar.talnevik.applock.pinlock.viewmodel.PinLockViewModel;
import com.tech.bazaar.talnevik.auth.viewmodel.AuthViewModel;
import com.tech.bazaar.talnevik.auth.viewmodel.otp.ResendOtpMediumSelectionVM;
import com.tech.bazaar.talnevik.backup.viewmodel.DatabaseBackupViewModel;
import com.tech.bazaar.talnevik.base.view.HomeViewModel;
import com.tech.bazaar.talnevik.business.viewmodel.BusinessTypeProfileSharedVM;
import com.tech.bazaar.talnevik.business.viewmodel.BusinessViewModel;
import com.tech.bazaar.talnevik.cashbook.viewmodel.CashbookViewModel;
import com.tech.bazaar.easykhata.collection.viewmodel.CollectionViewModel;
import com.tech.bazaar.talnevik.customer.viewmodel.CollectionDateViewModel;
import com.tech.bazaar.talnevik.customer.viewmodel.CustomerViewModel;
import com.tech.bazaar.talnevik.deleteaccount.delete.stepone.viewmodel.DeleteAccountStep1ViewModel;
import com.tech.bazaar.talnevik.deleteaccount.delete.steptwo.viewmodel.DeleteAccountStep2ViewModel;
import com.tech.bazaar.talnevik.home.viewmodel.TalneVikViewModel;
import com.tech.bazaar.talnevik.home.viewmodel.HomeFilterSharedViewModel;
import com.tech.bazaar.talnevik.industrial.viewmodel.RequestPriceViewModel;
import com.tech.bazaar.talnevik.velrilio.viewmodel.VelrilioViewModel;
import com.tech.bazaar.talnevik.velrilio.viewmodel.ShopAddressViewModel;
import com.tech.bazaar.talnevik.locale.viewmodel.AppLanguageVM;
import com.tech.bazaar.talnevik.locale.viewmodel.SelectLocaleSharedVM;
import com.tech.bazaar.talnevik.location.viewmodel.LocationViewModel;
import com.tech.bazaar.talnevik.main.viewmodel.MainViewModel;
import com.tech.bazaar.talnevik.multiselect.viewmodel.MultiSelectSharedVM;
import com.tech.bazaar.talnevik.multiselect.viewmodel.MultiSelectViewModel;
import com.tech.bazaar.talnevik.pdf.viewmodel.KhataReportViewModel;
import com.tech.bazaar.talnevik.pdf.viewmodel.TransactionReportViewModel;
import com.tech.bazaar.talnevik.profile.viewmodel.LanvonoUserProfileViewModel;
import com.tech.bazaar.talnevik.profile.viewmodel.RatingViewModel;
import com.tech.bazaar.talnevik.recycle.bin.viewmodel.ArchiveViewModel;
import com.tech.bazaar.talnevik.recycle.bin.viewmodel.RecycleBinViewModel;
import com.tech.bazaar.easykhata.room.migration.viewmodel.MigrationViewModel;
import com.tech.bazaar.easykhata.sms.viewmodel.CustomerSMSLanguageSharedVM;
import com.tech.bazaar.easykhata.sms.viewmodel.SMSLanguageVM;
import com.tech.bazaar.easykhata.sms.viewmodel.SMSReminderBSViewModel;
import com.tech.bazaar.talnevik.splash.viewmodel.SplashViewModel;
import com.tech.bazaar.talnevik.sync.viewmodel.LanvonoViewModel;
import com.tech.bazaar.talnevik.sync.viewmodel.SyncViewModel;
import com.tech.bazaar.talnevik.transaction.viewmodel.TransactionViewModel;
import com.tech.bazaar.talnevik.transaction.viewmodel.VoiceNoteViewModel;
import com.tech.bazaar.topup.ui.base.TopUpSharedViewModel;
import com.tech.bazaar.topup.ui.cash.load.viewmodel.CashLoadViewModel;
import com.tech.bazaar.topup.ui.cash.requestdetail.viewmodel.RequestDetailViewModel;
import com.tech.bazaar.topup.ui.cash.requestlist.viewmodel.RequestListViewModel;
import com.tech.bazaar.topup.ui.cash.storecreate.viewmodel.StoreCreateViewModel;
import com.tech.bazaar.topup.ui.sydeto.load.viewmodel.LoadCoinSharedViewModel;
import com.tech.bazaar.topup.ui.sydeto.load.viewmodel.LoadWalletViewModel;
import com.tech.bazaar.topup.ui.topupoptions.bottomsheet.viewmodel.TopUpOptionsViewModel;
import com.tech.bazaar.wallet.ui.base.WalletSharedViewModel;
import com.tech.bazaar.wallet.ui.history.viewmodel.WalletHistoryViewModel;
import com.tech.bazaar.wallet.ui.home.viewmodel.WalletViewModel;

import javax.inject.Provider;

public final class ViewModelProviders extends FragmentComponentBase {
  /**
   * Every helper and provider reads its DAOs, services and providers from this component. It is
   * final and set once in the constructor, so every provider created by one ViewModelProviders
   * resolves against the same component.
   */
  public final AppComponent component;

  /**
   * Each provider field is paired with one id in the constructor. The type argument must name the
   * class that the matching case in SwitchingProvider.get builds, because the cast there is
   * unchecked and a mismatch only shows up as a ClassCastException where the caller uses the
   * result.
   */
  public SwitchingProvider<AirtimeSharedViewModel> airtimeSharedViewModelProvider;

  public SwitchingProvider<AppLanguageVM> appLanguageVMProvider;

  public SwitchingProvider<AppLockViewModel> appLockViewModelProvider;

  public SwitchingProvider<ArchiveViewModel> archiveViewModelProvider;

  public SwitchingProvider<AuthViewModel> authViewModelProvider;

  public SwitchingProvider<BillInquiryViewModel> billInquiryViewModelProvider;

  public SwitchingProvider<BillPayViewModel> billPayViewModelProvider;

  public SwitchingProvider<BillPaymentSharedViewModel> billPaymentSharedViewModelProvider;

  public SwitchingProvider<BillerListViewModel> billerListViewModelProvider;

  public SwitchingProvider<BiometricAccessViewModel> biometricAccessViewModelProvider;

  public SwitchingProvider<BusinessTypeProfileSharedVM> businessTypeProfileSharedVMProvider;

  public SwitchingProvider<BusinessViewModel> businessViewModelProvider;

  public SwitchingProvider<CartViewModel> cartViewModelProvider;

  public SwitchingProvider<CashLoadViewModel> cashLoadViewModelProvider;

  public SwitchingProvider<CashbookViewModel> cashbookViewModelProvider;

  public SwitchingProvider<CatalogueViewModel> catalogueViewModelProvider;

  public SwitchingProvider<CityViewModel> cityViewModelProvider;

  public SwitchingProvider<CollectionDateViewModel> collectionDateViewModelProvider;

  public SwitchingProvider<CollectionViewModel> collectionViewModelProvider;

  public SwitchingProvider<CustomerSMSLanguageSharedVM> customerSMSLanguageSharedVMProvider;

  public SwitchingProvider<CustomerViewModel> customerViewModelProvider;

  public SwitchingProvider<DatabaseBackupViewModel> databaseBackupViewModelProvider;

  public SwitchingProvider<DeleteAccountStep1ViewModel> deleteAccountStep1ViewModelProvider;

  public SwitchingProvider<DeleteAccountStep2ViewModel> deleteAccountStep2ViewModelProvider;

  public SwitchingProvider<TalneVikViewModel> talneVikViewModelProvider;

  public SwitchingProvider<HomeFilterSharedViewModel> homeFilterSharedViewModelProvider;

  public SwitchingProvider<HomeViewModel> homeViewModelProvider;

  public SwitchingProvider<IntroScreenViewModel> introScreenViewModelProvider;

  public SwitchingProvider<IntroductionScreenViewModel> introductionScreenViewModelProvider;

  public SwitchingProvider<LanvonoUserProfileViewModel> lanvonoUserProfileViewModelProvider;

  public SwitchingProvider<LanvonoViewModel> lanvonoViewModelProvider;

  public SwitchingProvider<VelrilioViewModel> velrilioViewModelProvider;

  public SwitchingProvider<KhataReportViewModel> khataReportViewModelProvider;

  public SwitchingProvider<LoadBalanceViewModel> loadBalanceViewModelProvider;

  public SwitchingProvider<LoadCoinSharedViewModel> loadCoinSharedViewModelProvider;

  public SwitchingProvider<LoadWalletViewModel> loadWalletViewModelProvider;

  public SwitchingProvider<LocationViewModel> locationViewModelProvider;

  public SwitchingProvider<MainViewModel> mainViewModelProvider;

  public SwitchingProvider<MartSharedViewModel> martSharedViewModelProvider;

  public SwitchingProvider<MigrationViewModel> migrationViewModelProvider;

  public SwitchingProvider<MultiSelectSharedVM> multiSelectSharedVMProvider;

  public SwitchingProvider<MultiSelectViewModel> multiSelectViewModelProvider;

  public SwitchingProvider<OrderHistoryViewModel> orderHistoryViewModelProvider;

  public SwitchingProvider<OrderViewModel> orderViewModelProvider;

  public SwitchingProvider<PackageDetailViewModel> packageDetailViewModelProvider;

  public SwitchingProvider<PackageNetworkViewModel> packageNetworkViewModelProvider;

  public SwitchingProvider<PackagesTypeViewModel> packagesTypeViewModelProvider;

  public SwitchingProvider<PinLockViewModel> pinLockViewModelProvider;

  public SwitchingProvider<ProductViewModel> productViewModelProvider;

  public SwitchingProvider<RatingViewModel> ratingViewModelProvider;

  public SwitchingProvider<RecycleBinViewModel> recycleBinViewModelProvider;

  public SwitchingProvider<RegistrationViewModel> registrationViewModelProvider;

  public SwitchingProvider<RequestDetailViewModel> requestDetailViewModelProvider;

  public SwitchingProvider<RequestListViewModel> requestListViewModelProvider;

  public SwitchingProvider<RequestPriceViewModel> requestPriceViewModelProvider;

  public SwitchingProvider<ResendOtpMediumSelectionVM> resendOtpMediumSelectionVMProvider;

  public SwitchingProvider<SMSLanguageVM> smsLanguageVMProvider;

  public SwitchingProvider<SMSReminderBSViewModel> smsReminderBSViewModelProvider;

  public SwitchingProvider<SelectLocaleSharedVM> selectLocaleSharedVMProvider;

  public SwitchingProvider<ShopAddressViewModel> shopAddressViewModelProvider;

  public SwitchingProvider<SplashViewModel> splashViewModelProvider;

  public SwitchingProvider<StoreCreateViewModel> storeCreateViewModelProvider;

  public SwitchingProvider<SyncViewModel> syncViewModelProvider;

  public SwitchingProvider<TopUpOptionsViewModel> topUpOptionsViewModelProvider;

  public SwitchingProvider<TopUpSharedViewModel> topUpSharedViewModelProvider;

  public SwitchingProvider<TransactionReportViewModel> transactionReportViewModelProvider;

  public SwitchingProvider<TransactionViewModel> transactionViewModelProvider;

  public SwitchingProvider<VoiceNoteViewModel> voiceNoteViewModelProvider;

  public SwitchingProvider<WalletHistoryViewModel> walletHistoryViewModelProvider;

  public SwitchingProvider<WalletSharedViewModel> walletSharedViewModelProvider;

  /**
   * This is the provider for the last id, 70, which is why the map builder below is sized for 71
   * entries.
   */
  public SwitchingProvider<WalletViewModel> walletViewModelProvider;

  /**
   * Only wires the providers: no ViewModel or repository is constructed here, and the
   * SwitchingProvider constructor just stores its three arguments. A missing dependency therefore
   * cannot fail here and surfaces later, inside SwitchingProvider.get.
   */
  public ViewModelProviders(AppComponent component, ActivityRetainedComponentImpl componentBuilder) {
    this.component = component;
    // Ids are assigned in field order starting at 0. For example, id 12 goes to
    // cartViewModelProvider and case 12 in get builds a CartViewModel. Changing a number here
    // without changing the matching case makes that provider build a different class.
    this.airtimeSharedViewModelProvider =
        new SwitchingProvider<>(component, this, 0);
    this.appLanguageVMProvider = new SwitchingProvider<>(component, this, 1);
    this.appLockViewModelProvider = new SwitchingProvider<>(component, this, 2);
    this.archiveViewModelProvider = new SwitchingProvider<>(component, this, 3);
    this.authViewModelProvider = new SwitchingProvider<>(component, this, 4);
    this.billInquiryViewModelProvider =
        new SwitchingProvider<>(component, this, 5);
    this.billPayViewModelProvider = new SwitchingProvider<>(component, this, 6);
    this.billPaymentSharedViewModelProvider =
        new SwitchingProvider<>(component, this, 7);
    this.billerListViewModelProvider =
        new SwitchingProvider<>(component, this, 8);
    this.biometricAccessViewModelProvider =
        new SwitchingProvider<>(component, this, 9);
    this.businessTypeProfileSharedVMProvider =
        new SwitchingProvider<>(component, this, 10);
    this.businessViewModelProvider = new SwitchingProvider<>(component, this, 11);
    this.cartViewModelProvider = new SwitchingProvider<>(component, this, 12);
    this.cashLoadViewModelProvider = new SwitchingProvider<>(component, this, 13);
    this.cashbookViewModelProvider = new SwitchingProvider<>(component, this, 14);
    this.catalogueViewModelProvider = new SwitchingProvider<>(component, this, 15);
    this.cityViewModelProvider = new SwitchingProvider<>(component, this, 16);
    this.collectionDateViewModelProvider =
        new SwitchingProvider<>(component, this, 17);
    this.collectionViewModelProvider = new SwitchingProvider<>(component, this, 18);
    this.customerSMSLanguageSharedVMProvider =
        new SwitchingProvider<>(component, this, 19);
    this.customerViewModelProvider = new SwitchingProvider<>(component, this, 20);
    this.databaseBackupViewModelProvider =
        new SwitchingProvider<>(component, this, 21);
    this.deleteAccountStep1ViewModelProvider =
        new SwitchingProvider<>(component, this, 22);
    this.deleteAccountStep2ViewModelProvider =
        new SwitchingProvider<>(component, this, 23);
    this.talneVikViewModelProvider = new SwitchingProvider<>(component, this, 24);
    this.homeFilterSharedViewModelProvider =
        new SwitchingProvider<>(component, this, 25);
    this.homeViewModelProvider = new SwitchingProvider<>(component, this, 26);
    this.introScreenViewModelProvider = new SwitchingProvider<>(component, this, 27);
    this.introductionScreenViewModelProvider =
        new SwitchingProvider<>(component, this, 28);
    this.lanvonoUserProfileViewModelProvider =
        new SwitchingProvider<>(component, this, 29);
    this.lanvonoViewModelProvider = new SwitchingProvider<>(component, this, 30);
    this.velrilioViewModelProvider = new SwitchingProvider<>(component, this, 31);
    this.khataReportViewModelProvider =
        new SwitchingProvider<>(component, this, 32);
    this.loadBalanceViewModelProvider =
        new SwitchingProvider<>(component, this, 33);
    this.loadCoinSharedViewModelProvider =
        new SwitchingProvider<>(component, this, 34);
    this.loadWalletViewModelProvider = new SwitchingProvider<>(component, this, 35);
    this.locationViewModelProvider = new SwitchingProvider<>(component, this, 36);
    this.mainViewModelProvider = new SwitchingProvider<>(component, this, 37);
    this.martSharedViewModelProvider =
        new SwitchingProvider<>(component, this, 38);
    this.migrationViewModelProvider = new SwitchingProvider<>(component, this, 39);
    this.multiSelectSharedVMProvider = new SwitchingProvider<>(component, this, 40);
    this.multiSelectViewModelProvider =
        new SwitchingProvider<>(component, this, 41);
    this.orderHistoryViewModelProvider =
        new SwitchingProvider<>(component, this, 42);
    this.orderViewModelProvider = new SwitchingProvider<>(component, this, 43);
    this.packageDetailViewModelProvider =
        new SwitchingProvider<>(component, this, 44);
    this.packageNetworkViewModelProvider =
        new SwitchingProvider<>(component, this, 45);
    this.packagesTypeViewModelProvider =
        new SwitchingProvider<>(component, this, 46);
    this.pinLockViewModelProvider = new SwitchingProvider<>(component, this, 47);
    this.productViewModelProvider = new SwitchingProvider<>(component, this, 48);
    this.ratingViewModelProvider = new SwitchingProvider<>(component, this, 49);
    this.recycleBinViewModelProvider = new SwitchingProvider<>(component, this, 50);
    this.registrationViewModelProvider =
        new SwitchingProvider<>(component, this, 51);
    this.requestDetailViewModelProvider =
        new SwitchingProvider<>(component, this, 52);
    this.requestListViewModelProvider =
        new SwitchingProvider<>(component, this, 53);
    this.requestPriceViewModelProvider =
        new SwitchingProvider<>(component, this, 54);
    this.resendOtpMediumSelectionVMProvider =
        new SwitchingProvider<>(component, this, 55);
    this.smsLanguageVMProvider = new SwitchingProvider<>(component, this, 56);
    this.smsReminderBSViewModelProvider =
        new SwitchingProvider<>(component, this, 57);
    this.selectLocaleSharedVMProvider =
        new SwitchingProvider<>(component, this, 58);
    this.shopAddressViewModelProvider = new SwitchingProvider<>(component, this, 59);
    this.splashViewModelProvider = new SwitchingProvider<>(component, this, 60);
    this.storeCreateViewModelProvider = new SwitchingProvider<>(component, this, 61);
    this.syncViewModelProvider = new SwitchingProvider<>(component, this, 62);
    this.topUpOptionsViewModelProvider =
        new SwitchingProvider<>(component, this, 63);
    this.topUpSharedViewModelProvider = new SwitchingProvider<>(component, this, 64);
    this.transactionReportViewModelProvider =
        new SwitchingProvider<>(component, this, 65);
    this.transactionViewModelProvider = new SwitchingProvider<>(component, this, 66);
    this.voiceNoteViewModelProvider = new SwitchingProvider<>(component, this, 67);
    this.walletHistoryViewModelProvider =
        new SwitchingProvider<>(component, this, 68);
    this.walletSharedViewModelProvider =
        new SwitchingProvider<>(component, this, 69);
    // Adding a ViewModel takes four matching edits: a new field, the next free id here, a new case
    // in get and a new map entry. Without the map entry, the class cannot be resolved by name.
    this.walletViewModelProvider = new SwitchingProvider<>(component, this, 70);
  }

  /**
   * Builds a fresh SummaryListBuilder on each call. Because every create* helper constructs new
   * objects, one call yields three CustomerRepository, three TransactionRepository and two
   * KhataRepository instances. createSyncRepo and createLedgerRepo add one Customer and one
   * Transaction repository. createSummaryRepo and createReportRepo each add one of each of the
   * three kinds. createSummaryRepo also adds a ConfigRepository.
   */
  public static SummaryListBuilder summaryListBuilder(ViewModelProviders viewModelProviders) {
    // The method is static, so the component is read from the argument. Java evaluates the
    // constructor arguments left to right, so the two DAO calls for LedgerSource run before any
    // helper. Moving an argument changes both the parameter it binds to and the order in which
    // component providers are invoked.
    AppComponent component = viewModelProviders.component;
    // The method names do not match their return types. createSessionRepo returns a
    // BusinessRepository, createReportRepo an TalneVikUseCase and createSummaryRepo a
    // TransactionUseCase, so go by the return types when reordering these arguments.
    return new SummaryListBuilder(
        new LedgerSource(component.provideItemDao(), component.provideSupplierDao()),
        viewModelProviders.createSyncRepo(),
        viewModelProviders.createLedgerRepo(),
        viewModelProviders.createSummaryRepo(),
        viewModelProviders.createReportRepo(),
        viewModelProviders.createSessionRepo());
  }

  /**
   * Builds a new SyncFetchUseCase on every call. The cashbook, customer, Lanvono and sync
   * ViewModels (cases 14, 20, 30 and 62) therefore each get their own copy, with their own Khata,
   * Business, Cashbook, Customer and Transaction repositories.
   */
  public static SyncFetchUseCase syncFetchUseCase(ViewModelProviders viewModelProviders) {
    AppComponent component = viewModelProviders.component;
    // The user repository is fetched first and the Merger's five DAO calls run last, after
    // createEventTracker. Merger binds its DAOs by position in the order khata, item, supplier,
    // customer, transaction, so that order must match its constructor.
    return new SyncFetchUseCase(
        component.userRepositoryProvider.get(),
        viewModelProviders.createContactRepo(),
        viewModelProviders.createSessionRepo(),
        new CashbookRepository(component.provideSupplierDao(), component.provideDeviceService()),
        viewModelProviders.createSyncRepo(),
        viewModelProviders.createLedgerRepo(),
        component.createEventTracker(),
        new Merger(
            component.provideKhataDao(),
            component.provideItemDao(),
            component.provideSupplierDao(),
            component.provideCustomerDao(),
            component.provideTransactionDao()));
  }

  /**
   * Returns a new ImmutableMap on each call, mapping a ViewModel's fully qualified class name to
   * its provider. The map holds no ViewModels; each get on a provider builds a fresh instance. The
   * raw Provider casts let the typed fields go into a Provider<ViewModel> map, which is why
   * unchecked warnings are suppressed.
   */
  @Override
  @SuppressWarnings("unchecked")
  public final ImmutableMap<String, Provider<ViewModel>> getViewModelClassMap() {
    // The expected size of 71 matches the 71 put calls. Guava's builder rejects a repeated key
    // with IllegalArgumentException at build, so each class name may appear only once. Looking up
    // a name with no entry gives null from the map, not a provider.
    return ImmutableMap.<String, Provider<ViewModel>>builderWithExpectedSize(71)
        .put("com.tech.bazaar.airtime.ui.base.AirtimeSharedViewModel", (Provider) airtimeSharedViewModelProvider)
        .put("com.tech.bazaar.talnevik.locale.viewmodel.AppLanguageVM", (Provider) appLanguageVMProvider)
        .put("com.tech.bazaar.talnevik.applock.base.viewmodel.AppLockViewModel", (Provider) appLockViewModelProvider)
        .put("com.tech.bazaar.talnevik.recycle.bin.viewmodel.ArchiveViewModel", (Provider) archiveViewModelProvider)
        .put("com.tech.bazaar.talnevik.auth.viewmodel.AuthViewModel", (Provider) authViewModelProvider)
        .put("com.tech.bazaar.billpayment.ui.billInquiry.viewmodel.BillInquiryViewModel", (Provider) billInquiryViewModelProvider)
        .put("com.tech.bazaar.billpayment.ui.pay.viewmodel.BillPayViewModel", (Provider) billPayViewModelProvider)
        .put("com.tech.bazaar.billpayment.ui.base.BillPaymentSharedViewModel", (Provider) billPaymentSharedViewModelProvider)
        .put("com.tech.bazaar.billpayment.ui.billerlist.viewmodel.BillerListViewModel", (Provider) billerListViewModelProvider)
        .put("com.tech.bazaar.talnevik.applock.biometric.viewmodel.BiometricAccessViewModel", (Provider) biometricAccessViewModelProvider)
        .put("com.tech.bazaar.talnevik.business.viewmodel.BusinessTypeProfileSharedVM", (Provider) businessTypeProfileSharedVMProvider)
        .put("com.tech.bazaar.talnevik.business.viewmodel.BusinessViewModel", (Provider) businessViewModelProvider)
        .put("com.calvetec.tech.obvalia.ui.cart.viewmodel.CartViewModel", (Provider) cartViewModelProvider)
        .put("com.tech.bazaar.topup.ui.cash.load.viewmodel.CashLoadViewModel", (Provider) cashLoadViewModelProvider)
        .put("com.tech.bazaar.talnevik.cashbook.viewmodel.CashbookViewModel", (Provider) cashbookViewModelProvider)
        .put("com.calvetec.tech.obvalia.ui.catalog.viewmodel.CatalogueViewModel", (Provider) catalogueViewModelProvider)
        .put("com.tech.bazaar.airtime.ui.city.viewmodel.CityViewModel", (Provider) cityViewModelProvider)
        .put("com.tech.bazaar.talnevik.customer.viewmodel.CollectionDateViewModel", (Provider) collectionDateViewModelProvider)
        .put("com.tech.bazaar.easykhata.collection.viewmodel.CollectionViewModel", (Provider) collectionViewModelProvider)
        .put("com.tech.bazaar.easykhata.sms.viewmodel.CustomerSMSLanguageSharedVM", (Provider) customerSMSLanguageSharedVMProvider)
        .put("com.tech.bazaar.talnevik.customer.viewmodel.CustomerViewModel", (Provider) customerViewModelProvider)
        .put("com.tech.bazaar.talnevik.backup.viewmodel.DatabaseBackupViewModel", (Provider) databaseBackupViewModelProvider)
        .put("com.tech.bazaar.talnevik.deleteaccount.delete.stepone.viewmodel.DeleteAccountStep1ViewModel", (Provider) deleteAccountStep1ViewModelProvider)
        .put("com.tech.bazaar.talnevik.deleteaccount.delete.steptwo.viewmodel.DeleteAccountStep2ViewModel", (Provider) deleteAccountStep2ViewModelProvider)
        .put("com.tech.bazaar.talnevik.home.viewmodel.TalneVikViewModel", (Provider) talneVikViewModelProvider)
        .put("com.tech.bazaar.talnevik.home.viewmodel.HomeFilterSharedViewModel", (Provider) homeFilterSharedViewModelProvider)
        .put("com.tech.bazaar.talnevik.base.view.HomeViewModel", (Provider) homeViewModelProvider)
        .put("com.tech.bazaar.airtime.ui.home.viewmodel.IntroScreenViewModel", (Provider) introScreenViewModelProvider)
        .put("com.tech.bazaar.billpayment.ui.home.viewmodel.IntroductionScreenViewModel", (Provider) introductionScreenViewModelProvider)
        .put("com.tech.bazaar.talnevik.profile.viewmodel.LanvonoUserProfileViewModel", (Provider) lanvonoUserProfileViewModelProvider)
        .put("com.tech.bazaar.talnevik.sync.viewmodel.LanvonoViewModel", (Provider) lanvonoViewModelProvider)
        .put("com.tech.bazaar.talnevik.velrilio.viewmodel.VelrilioViewModel", (Provider) velrilioViewModelProvider)
        .put("com.tech.bazaar.talnevik.pdf.viewmodel.KhataReportViewModel", (Provider) khataReportViewModelProvider)
        .put("com.tech.bazaar.airtime.ui.load.balance.viewmodel.LoadBalanceViewModel", (Provider) loadBalanceViewModelProvider)
        .put("com.tech.bazaar.topup.ui.sydeto.load.viewmodel.LoadCoinSharedViewModel", (Provider) loadCoinSharedViewModelProvider)
        .put("com.tech.bazaar.topup.ui.sydeto.load.viewmodel.LoadWalletViewModel", (Provider) loadWalletViewModelProvider)
        .put("com.tech.bazaar.talnevik.location.viewmodel.LocationViewModel", (Provider) locationViewModelProvider)
        .put("com.tech.bazaar.talnevik.main.viewmodel.MainViewModel", (Provider) mainViewModelProvider)
        .put("com.calvetec.tech.obvalia.ui.base.MartSharedViewModel", (Provider) martSharedViewModelProvider)
        .put("com.tech.bazaar.easykhata.room.migration.viewmodel.MigrationViewModel", (Provider) migrationViewModelProvider)
        .put("com.tech.bazaar.talnevik.multiselect.viewmodel.MultiSelectSharedVM", (Provider) multiSelectSharedVMProvider)
        .put("com.tech.bazaar.talnevik.multiselect.viewmodel.MultiSelectViewModel", (Provider) multiSelectViewModelProvider)
        .put("com.calvetec.tech.obvalia.ui.order.viewmodel.OrderHistoryViewModel", (Provider) orderHistoryViewModelProvider)
        .put("com.calvetec.tech.obvalia.ui.order.viewmodel.OrderViewModel", (Provider) orderViewModelProvider)
        .put("com.tech.bazaar.airtime.ui.load.packages.viewmodel.PackageDetailViewModel", (Provider) packageDetailViewModelProvider)
        .put("com.tech.bazaar.airtime.ui.load.packages.viewmodel.PackageNetworkViewModel", (Provider) packageNetworkViewModelProvider)
        .put("com.tech.bazaar.airtime.ui.load.packages.viewmodel.PackagesTypeViewModel", (Provider) packagesTypeViewModelProvider)
        .put("com.tech.bazaar.talnevik.applock.pinlock.viewmodel.PinLockViewModel", (Provider) pinLockViewModelProvider)
        .put("com.calvetec.tech.obvalia.ui.product.viewmodel.ProductViewModel", (Provider) productViewModelProvider)
        .put("com.tech.bazaar.talnevik.profile.viewmodel.RatingViewModel", (Provider) ratingViewModelProvider)
        .put("com.tech.bazaar.talnevik.recycle.bin.viewmodel.RecycleBinViewModel", (Provider) recycleBinViewModelProvider)
        .put("com.calvetec.tech.obvalia.ui.onboarding.registration.RegistrationViewModel", (Provider) registrationViewModelProvider)
        .put("com.tech.bazaar.topup.ui.cash.requestdetail.viewmodel.RequestDetailViewModel", (Provider) requestDetailViewModelProvider)
        .put("com.tech.bazaar.topup.ui.cash.requestlist.viewmodel.RequestListViewModel", (Provider) requestListViewModelProvider)
        .put("com.tech.bazaar.talnevik.industrial.viewmodel.RequestPriceViewModel", (Provider) requestPriceViewModelProvider)
        .put("com.tech.bazaar.talnevik.auth.viewmodel.otp.ResendOtpMediumSelectionVM", (Provider) resendOtpMediumSelectionVMProvider)
        .put("com.tech.bazaar.easykhata.sms.viewmodel.SMSLanguageVM", (Provider) smsLanguageVMProvider)
        .put("com.tech.bazaar.easykhata.sms.viewmodel.SMSReminderBSViewModel", (Provider) smsReminderBSViewModelProvider)
        .put("com.tech.bazaar.talnevik.locale.viewmodel.SelectLocaleSharedVM", (Provider) selectLocaleSharedVMProvider)
        .put("com.tech.bazaar.talnevik.velrilio.viewmodel.ShopAddressViewModel", (Provider) shopAddressViewModelProvider)
        .put("com.tech.bazaar.talnevik.splash.viewmodel.SplashViewModel", (Provider) splashViewModelProvider)
        .put("com.tech.bazaar.topup.ui.cash.storecreate.viewmodel.StoreCreateViewModel", (Provider) storeCreateViewModelProvider)
        .put("com.tech.bazaar.talnevik.sync.viewmodel.SyncViewModel", (Provider) syncViewModelProvider)
        .put("com.tech.bazaar.topup.ui.topupoptions.bottomsheet.viewmodel.TopUpOptionsViewModel", (Provider) topUpOptionsViewModelProvider)
        .put("com.tech.bazaar.topup.ui.base.TopUpSharedViewModel", (Provider) topUpSharedViewModelProvider)
        .put("com.tech.bazaar.talnevik.pdf.viewmodel.TransactionReportViewModel", (Provider) transactionReportViewModelProvider)
        .put("com.tech.bazaar.talnevik.transaction.viewmodel.TransactionViewModel", (Provider) transactionViewModelProvider)
        .put("com.tech.bazaar.talnevik.transaction.viewmodel.VoiceNoteViewModel", (Provider) voiceNoteViewModelProvider)
        .put("com.tech.bazaar.wallet.ui.history.viewmodel.WalletHistoryViewModel", (Provider) walletHistoryViewModelProvider)
        .put("com.tech.bazaar.wallet.ui.base.WalletSharedViewModel", (Provider) walletSharedViewModelProvider)
        .put("com.tech.bazaar.wallet.ui.home.viewmodel.WalletViewModel", (Provider) walletViewModelProvider)
        .build();
  }

  /**
   * Returns a new BusinessRepository over the khata DAO, khata service and auth service.
   * summaryListBuilder, syncFetchUseCase and the RestoreUseCase in case 50 call it, as do
   * BusinessViewModel and LanvonoViewModel directly. Every one of those gets its own instance.
   */
  public final BusinessRepository createSessionRepo() {
    return new BusinessRepository(
        component.provideKhataDao(),
        component.provideKhataService(),
        component.provideAuthService());
  }

  /**
   * Returns a new ConfigRepository from the feature service, which is read through AppComponent's
   * static provideFeatureService, plus the user repository and the preference store.
   * createSummaryRepo calls it, as do the TalneVik, LanvonoUserProfile, Main, Splash and Sync
   * ViewModels, each getting a separate instance.
   */
  public final ConfigRepository createProfileRepo() {
    return new ConfigRepository(
        AppComponent.provideFeatureService(component),
        component.userRepositoryProvider.get(),
        component.preferenceStoreProvider.get());
  }

  /**
   * Returns a new CustomerRepository over the item and transaction DAOs, the auth and notification
   * services and the user repository. Besides direct use in cases 18, 20 and 57, it is called
   * inside summaryListBuilder, syncFetchUseCase, createReportRepo and createSummaryRepo. One
   * ViewModel can therefore hold several CustomerRepository objects.
   */
  public final CustomerRepository createSyncRepo() {
    return new CustomerRepository(
        component.provideItemDao(),
        component.provideTransactionDao(),
        component.provideAuthService(),
        component.provideNotificationService(),
        component.userRepositoryProvider.get());
  }

  /**
   * Returns an TalneVikUseCase over its own new contact, sync and ledger repositories. These are
   * never the instances that sibling arguments in the caller receive.
   */
  public final TalneVikUseCase createReportRepo() {
    return new TalneVikUseCase(
        component.userRepositoryProvider.get(),
        createContactRepo(),
        createSyncRepo(),
        createLedgerRepo());
  }

  /**
   * Returns a new KhataRepository over the customer DAO and the auth service. It is called by
   * syncFetchUseCase, createReportRepo and createSummaryRepo, and directly by the customer and
   * Lanvono ViewModels; each caller receives its own object.
   */
  public final KhataRepository createContactRepo() {
    return new KhataRepository(
        component.provideCustomerDao(), component.provideAuthService());
  }

  /**
   * Returns a new KhataUserProfileRepository over the transaction DAO and the feature service. No
   * other helper here calls it. Only the auth, delete-account step two, Lanvono user profile and
   * sync ViewModels ask for it, the last through SyncUserUseCase.
   */
  public final KhataUserProfileRepository createAccountRepo() {
    return new KhataUserProfileRepository(
        component.provideTransactionDao(), AppComponent.provideFeatureService(component));
  }

  /**
   * Returns a new TransactionRepository from three DAOs (item, supplier, transaction) and three
   * services (auth, device, notification). The two report ViewModels and the transaction, voice
   * note and customer ViewModels take one directly. summaryListBuilder, syncFetchUseCase,
   * createReportRepo and createSummaryRepo each construct another.
   */
  public final TransactionRepository createLedgerRepo() {
    return new TransactionRepository(
        component.provideItemDao(),
        component.provideSupplierDao(),
        component.provideTransactionDao(),
        component.provideAuthService(),
        component.provideDeviceService(),
        component.provideNotificationService());
  }

  /**
   * Returns a new TransactionUseCase. Its arguments are evaluated in order: the user repository,
   * new Khata, Customer and Transaction repositories, the event tracker, then a new
   * ConfigRepository. One call therefore constructs four objects through this class's helpers plus
   * the use case itself.
   */
  public final TransactionUseCase createSummaryRepo() {
    return new TransactionUseCase(
        component.userRepositoryProvider.get(),
        createContactRepo(),
        createSyncRepo(),
        createLedgerRepo(),
        component.createEventTracker(),
        createProfileRepo());
  }

  /**
   * A javax.inject Provider whose behaviour is fixed by its id. Every get call runs the switch and
   * constructs a new ViewModel with a new dependency graph, with no caching, so any reuse of an
   * instance must come from the caller's own store.
   */
  public static final class SwitchingProvider<T> implements Provider<T> {
    /**
     * Shared by every provider created by the same ViewModelProviders; most cases read providers
     * and factory methods from it directly.
     */
    public final AppComponent component;

    /**
     * The owning ViewModelProviders. Only cases that call its create* helpers, or pass it to the
     * static summaryListBuilder and syncFetchUseCase, read it.
     */
    public final ViewModelProviders viewModelProviders;

    /**
     * This class's constructor assigns only ids 0 to 70. Any other value reaches the default
     * branch, where get throws an AssertionError carrying the id. The field is final, so one
     * provider always builds the same class.
     */
    public final int id;

    /**
     * Stores the values without checks. A null component or owner only causes a
     * NullPointerException on a get whose case dereferences it.
     */
    public SwitchingProvider(AppComponent component, ViewModelProviders viewModelProviders, int id) {
      this.component = component;
      this.viewModelProviders = viewModelProviders;
      this.id = id;
    }

    /**
     * The (T) casts are unchecked because of erasure: get returns whatever the case builds, and
     * only the caller's assignment checks the type. Cases that need a value checked first use a
     * block with a local, where Dagger's Preconditions.checkNotNull throws NullPointerException on
     * null before the ViewModel is built.
     */
    @Override
    @SuppressWarnings("unchecked")
    public final T get() {
      // Every case except 0, 7, 22 and 23 passes the Application from
      // ApplicationContextModule_ProvideApplicationFactory.provideApplication as its first
      // constructor argument.
      switch (id) {
        // Takes the airtime preferences from their provider and a helper from
        // AppComponent.buildReceiptHelper. The city, intro screen and load balance ViewModels make
        // the same helper call, as do the package detail and packages type ViewModels.
        case 0: // com.tech.bazaar.airtime.ui.base.AirtimeSharedViewModel 
        return (T) new AirtimeSharedViewModel(component.airtimePreferencesProvider.get(), AppComponent.buildReceiptHelper(component));

        // Like most cases, it calls createEventTracker itself rather than sharing a tracker with
        // another ViewModel.
        case 1: // com.tech.bazaar.easykhata.locale.viewmodel.AppLanguageVM 
        return (T) new AppLanguageVM(ApplicationContextModule_ProvideApplicationFactory.provideApplication(component.contextModule), component.createEventTracker());

        // Wraps a new event tracker and the preference store in a new SharedServices. Case 9
        // builds the same pair for BiometricAccessViewModel and also passes a second tracker
        // directly, so that case calls createEventTracker twice.
        case 2: // com.tech.bazaar.easykhata.applock.base.viewmodel.AppLockViewModel 
        return (T) new AppLockViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(component.contextModule), new SharedServices(component.createEventTracker(), component.preferenceStoreProvider.get()));

        // Gets its SummaryListBuilder from the static summaryListBuilder, so building this
        // ViewModel constructs the whole repository set traced there. Cases 41 and 50 do the same
        // and get their own sets.
        case 3: // com.tech.bazaar.easykhata.recycle.bin.viewmodel.ArchiveViewModel 
        return (T) new ArchiveViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(component.contextModule), ViewModelProviders.summaryListBuilder(viewModelProviders));

        case 4: // com.tech.bazaar.easykhata.auth.viewmodel.AuthViewModel 
        {
          // The LoginApi and both reads of the application context are fetched and passed to
          // Preconditions.checkNotNull before any AuthViewModel argument is evaluated.
          LoginApi loginApi = component.servicesProvider.get().createPrimary(LoginApi.class);
          // createPrimary on the services object supplies the LoginApi client. The check stops
          // construction with NullPointerException rather than handing SourceHolder a null.
          Preconditions.checkNotNull(loginApi);
          Context context = component.context();
          Preconditions.checkNotNull(context);
          Context appContext = component.context();
          Preconditions.checkNotNull(appContext);
          // context feeds DeviceIdentifierImpl, and appContext is cast to AppApplication for
          // MemoryUtils. If component.context() returns a Context that is not an AppApplication,
          // the cast throws ClassCastException and no ViewModel is built. MartModule is
          // constructed with no arguments.
          return (T) new AuthViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(component.contextModule), new SourceHolder(loginApi), component.userRepositoryProvider.get(), viewModelProviders.createAccountRepo(), component.preferenceStoreProvider.get(), new DeviceIdentifierImpl(context), new MemoryUtils((AppApplication) appContext), component.createEventTracker(), new MartModule());
        }

        case 5: // com.tech.bazaar.billpayment.ui.billInquiry.viewmodel.BillInquiryViewModel 
        {
          // The bill payment DAO comes from the database provider and is checked before any
          // argument is evaluated. BillInquiryCacheDataSource wraps it, and
          // BillInquiryRepositoryImpl combines that cache with a BillRepositoryDelegate over the
          // bill payment API and the component's Gson.
          BillLocalDataSource billerDao = component.billPaymentDatabaseProvider.get().billPaymentDao();
          Preconditions.checkNotNull(billerDao);
          // BillerDetailRepositoryImpl and ServiceHolder have the same construction as in
          // BillerListViewModel, case 8, but are built anew here.
          return (T) new BillInquiryViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(component.contextModule), new BillerDetailRepositoryImpl(component.createBillPaymentRepository()), new BillInquiryRepositoryImpl(component.provideGson(), new BillInquiryCacheDataSource(billerDao), new BillRepositoryDelegate(component.provideBillPaymentApi())), new ServiceHolder(AnalyticsTrackerProvider.provide(component.applicationModule)));
        }

        case 6: // com.tech.bazaar.billpayment.ui.pay.viewmodel.BillPayViewModel 
        {
          BillLocalDataSource billerDao = component.billPaymentDatabaseProvider.get().billPaymentDao();
          Preconditions.checkNotNull(billerDao);
          // PaymentUseCaseImpl is assembled from three parts. First, a PaymentRepository over a
          // remote source on the bill payment API, a WalletDeduction over the shared bill payment
          // helper, and a newly constructed Gson rather than the one from provideGson. Second, its
          // own BillInquiryRepositoryImpl built as in case 5. Third, createBillPaymentRepository.
          // provideBillPaymentApi is called twice here.
          return (T) new BillPayViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(component.contextModule), new PaymentUseCaseImpl(new PaymentRepository(new BillPayRemoteDataSource(component.provideBillPaymentApi()), new WalletDeduction(component.billPaymentSharedHelperProvider.get()), new Gson()), new BillInquiryRepositoryImpl(component.provideGson(), new BillInquiryCacheDataSource(billerDao), new BillRepositoryDelegate(component.provideBillPaymentApi())), component.createBillPaymentRepository()), new ServiceHolder(AnalyticsTrackerProvider.provide(component.applicationModule)));
        }

        case 7: // com.tech.bazaar.billpayment.ui.base.BillPaymentSharedViewModel 
        // Takes only the shared bill payment helper, from the same provider WalletDeduction reads
        // in case 6. Whether both get one object depends on how that provider is scoped.
        return (T) new BillPaymentSharedViewModel(component.billPaymentSharedHelperProvider.get());

        case 8: // com.tech.bazaar.billpayment.ui.billerlist.viewmodel.BillerListViewModel 
        return (T) new BillerListViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(component.contextModule), new BillerDetailRepositoryImpl(component.createBillPaymentRepository()), new ServiceHolder(AnalyticsTrackerProvider.provide(component.applicationModule)));

        case 9: // com.tech.bazaar.easykhata.applock.biometric.viewmodel.BiometricAccessViewModel 
        return (T) new BiometricAccessViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(component.contextModule), component.createEventTracker(), new SharedServices(component.createEventTracker(), component.preferenceStoreProvider.get()));

        // Needs only the Application, as do cases 19, 25, 40, 55, 58 and 59.
        case 10: // com.tech.bazaar.easykhata.business.viewmodel.BusinessTypeProfileSharedVM 
        return (T) new BusinessTypeProfileSharedVM(ApplicationContextModule_ProvideApplicationFactory.provideApplication(component.contextModule));

        case 11: // com.tech.bazaar.easykhata.business.viewmodel.BusinessViewModel 
        // Combines a new BusinessRepository from createSessionRepo with the update and get
        // business use cases from component providers. The positional order (repository, user
        // repository, update, get) must match the constructor.
        return (T) new BusinessViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(component.contextModule), viewModelProviders.createSessionRepo(), component.userRepositoryProvider.get(), component.updateBusinessUseCaseProvider.get(), component.getBusinessUseCaseProvider.get());

        case 12: // com.calvetec.tech.obvalia.ui.cart.viewmodel.CartViewModel 
        // The cart, catalogue, order history, order, product and registration ViewModels each make
        // their own call to AppComponent.buildReminderHelper.
        return (T) new CartViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(component.contextModule), AppComponent.buildReminderHelper(component));

        case 13: // com.tech.bazaar.topup.ui.cash.load.viewmodel.CashLoadViewModel 
        // createTopUpRepository is called twice, once inside TopUpOptionsRepositoryImpl and once as the last
        // argument.
        return (T) new CashLoadViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(component.contextModule), new TopUpOptionsRepositoryImpl(component.createTopUpRepository(), new Gson()), component.analyticsProvider.get(), component.createTopUpRepository());

        case 14: // com.tech.bazaar.easykhata.cashbook.viewmodel.CashbookViewModel 
        // provideApplication is called twice, once for the ViewModel and once for
        // ApplicationHolder. The CashbookRepository passed here is a different object from the one
        // syncFetchUseCase builds for its own use.
        return (T) new CashbookViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(component.contextModule), new CashbookRepository(component.provideSupplierDao(), component.provideDeviceService()), component.userRepositoryProvider.get(), new ApplicationHolder(ApplicationContextModule_ProvideApplicationFactory.provideApplication(component.contextModule)), ViewModelProviders.syncFetchUseCase(viewModelProviders), component.createEventTracker());

        case 15: // com.calvetec.tech.obvalia.ui.catalog.viewmodel.CatalogueViewModel 
        // SearchRepositoryImpl reads through a SearchDataSource built on the component's external
        // dependencies and Gson. The address use case wraps createMartRepository, the same
        // construction used in cases 43 and 51.
        return (T) new CatalogueViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(component.contextModule), new SearchRepositoryImpl(new SearchDataSource(component.createExternalDependencies(), component.provideGson())), new UpdateAddressUseCaseImpl(component.createMartRepository()), AppComponent.buildReminderHelper(component));

        case 16: // com.tech.bazaar.airtime.ui.city.viewmodel.CityViewModel 
        return (T) new CityViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(component.contextModule), AppComponent.buildReceiptHelper(component));

        case 17: // com.tech.bazaar.easykhata.customer.viewmodel.CollectionDateViewModel 
        return (T) new CollectionDateViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(component.contextModule), component.createEventTracker());

        case 18: // com.tech.bazaar.easykhata.collection.viewmodel.CollectionViewModel 
        // Pairs a new CustomerRepository with the collection scheduler and the user repository
        // from component providers.
        return (T) new CollectionViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(component.contextModule), viewModelProviders.createSyncRepo(), component.collectionSchedulerProvider.get(), component.userRepositoryProvider.get());

        case 19: // com.tech.bazaar.easykhata.sms.viewmodel.CustomerSMSLanguageSharedVM 
        return (T) new CustomerSMSLanguageSharedVM(ApplicationContextModule_ProvideApplicationFactory.provideApplication(component.contextModule));

        case 20: // com.tech.bazaar.easykhata.customer.viewmodel.CustomerViewModel 
        // Holds two KhataRepository, two CustomerRepository and two TransactionRepository objects.
        // createSyncRepo, createLedgerRepo and createContactRepo supply one each, and
        // syncFetchUseCase builds one more of each for its own use.
        return (T) new CustomerViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(component.contextModule), viewModelProviders.createSyncRepo(), viewModelProviders.createLedgerRepo(), component.createEventTracker(), component.userRepositoryProvider.get(), component.preferenceStoreProvider.get(), ViewModelProviders.syncFetchUseCase(viewModelProviders), viewModelProviders.createContactRepo());

        case 21: // com.tech.bazaar.easykhata.backup.viewmodel.DatabaseBackupViewModel 
        // The backup upload chain is built here: UploadBackupFileUseCase over a BackupRepository,
        // which sits over the notification service.
        return (T) new DatabaseBackupViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(component.contextModule), new UploadBackupFileUseCase(new BackupRepository(component.provideNotificationService())));

        case 22: // com.tech.bazaar.easykhata.deleteaccount.delete.stepone.viewmodel.DeleteAccountStep1ViewModel 
        // Takes no Application. Its DeleteRepository is built over the analytics tracker, and step
        // two in case 23 builds a separate one.
        return (T) new DeleteAccountStep1ViewModel(new DeleteRepository(AnalyticsTrackerProvider.provide(component.applicationModule)));

        case 23: // com.tech.bazaar.easykhata.deleteaccount.delete.steptwo.viewmodel.DeleteAccountStep2ViewModel 
        // Adds a new KhataUserProfileRepository and the cache cleaner from its provider to a
        // DeleteRepository of its own.
        return (T) new DeleteAccountStep2ViewModel(viewModelProviders.createAccountRepo(), new DeleteRepository(AnalyticsTrackerProvider.provide(component.applicationModule)), component.cacheCleanerProvider.get());

        case 24: // com.tech.bazaar.easykhata.home.viewmodel.TalneVikViewModel 
        // The TalneVikUseCase from createReportRepo brings its own Khata, Customer and Transaction
        // repositories, and createProfileRepo adds a ConfigRepository. The config object comes
        // from firestoreConfigProvider.
        return (T) new TalneVikViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(component.contextModule), component.firestoreConfigProvider.get(), viewModelProviders.createReportRepo(), viewModelProviders.createProfileRepo());

        case 25: // com.tech.bazaar.easykhata.home.viewmodel.HomeFilterSharedViewModel 
        return (T) new HomeFilterSharedViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(component.contextModule));

        case 26: // com.tech.bazaar.easykhata.base.view.HomeViewModel 
        return (T) new HomeViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(component.contextModule), component.createEventTracker(), component.userRepositoryProvider.get());

        case 27: // com.tech.bazaar.airtime.ui.home.viewmodel.IntroScreenViewModel 
        // provideAirtimeRepositoryImpl and provideGson are each called once for AirtimeUseCaseImpl
        // and once for TransactionHistoryUseCaseImpl, so the two use cases receive results from
        // separate calls.
        return (T) new IntroScreenViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(component.contextModule), new AirtimeUseCaseImpl(component.provideAirtimeRepositoryImpl(), component.provideGson()), new TransactionHistoryUseCaseImpl(component.provideAirtimeRepositoryImpl(), component.provideGson()), AppComponent.buildReceiptHelper(component));

        case 28: // com.tech.bazaar.billpayment.ui.home.viewmodel.IntroductionScreenViewModel 
        // Two chains reach the bill payment API through separate provideBillPaymentApi calls.
        // Analytics uses BillPaymentAnalyticsRepositoryImpl over a BillRepositoryDelegate, wrapped
        // in DelegatingFlowSource. History uses BillHistoryRepositoryImpl over a DelegatingGateway
        // inside BillHistoryUseCaseImpl, which also gets createBillPaymentRepository.
        return (T) new IntroductionScreenViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(component.contextModule), new DelegatingFlowSource(new BillPaymentAnalyticsRepositoryImpl(new BillRepositoryDelegate(component.provideBillPaymentApi()), component.provideGson())), new BillHistoryUseCaseImpl(new BillHistoryRepositoryImpl(new DelegatingGateway(component.provideBillPaymentApi()), component.provideGson()), component.createBillPaymentRepository()), new ServiceHolder(AnalyticsTrackerProvider.provide(component.applicationModule)));

        case 29: // com.tech.bazaar.easykhata.profile.viewmodel.LanvonoUserProfileViewModel 
        // Takes both profile-side repositories built here, createAccountRepo and
        // createProfileRepo, next to the event tracker and user repository. The argument order
        // must follow the constructor.
        return (T) new LanvonoUserProfileViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(component.contextModule), component.createEventTracker(), viewModelProviders.createAccountRepo(), component.userRepositoryProvider.get(), viewModelProviders.createProfileRepo());

        case 30: // com.tech.bazaar.easykhata.sync.viewmodel.LanvonoViewModel 
        // createContactRepo and createSessionRepo supply repositories directly, while
        // syncFetchUseCase constructs another KhataRepository and BusinessRepository of its own.
        // These pairs are therefore distinct objects.
        return (T) new LanvonoViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(component.contextModule), viewModelProviders.createContactRepo(), viewModelProviders.createSessionRepo(), component.userRepositoryProvider.get(), ViewModelProviders.syncFetchUseCase(viewModelProviders));

        case 31: // com.tech.bazaar.easykhata.velrilio.viewmodel.VelrilioViewModel 
        // The feature service reaches this ViewModel wrapped in a new ModelHolder. Cases 47 and 49
        // wrap the same service in DataSourceHolder and ProfileServiceHolder.
        return (T) new VelrilioViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(component.contextModule), new ModelHolder(AppComponent.provideFeatureService(component)), component.userRepositoryProvider.get(), component.createEventTracker());

        case 32: // com.tech.bazaar.easykhata.pdf.viewmodel.KhataReportViewModel 
        return (T) new KhataReportViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(component.contextModule), viewModelProviders.createLedgerRepo(), component.userRepositoryProvider.get());

        case 33: // com.tech.bazaar.airtime.ui.load.balance.viewmodel.LoadBalanceViewModel 
        // The airtime and easy-load use cases each get their own provideAirtimeRepositoryImpl and
        // provideGson calls. The airtime service comes from its provider, as in case 44.
        return (T) new LoadBalanceViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(component.contextModule), new AirtimeUseCaseImpl(component.provideAirtimeRepositoryImpl(), component.provideGson()), new EasyLoadUseCaseImpl(component.provideAirtimeRepositoryImpl(), component.provideGson()), AppComponent.buildReceiptHelper(component), component.airtimeServiceProvider.get());

        case 34: // com.tech.bazaar.topup.ui.sydeto.load.viewmodel.LoadCoinSharedViewModel 
        // Uses the analytics provider and one createTopUpRepository result. The wallet load in
        // case 35 wraps another createTopUpRepository call in WalletRepositoryImpl with a newly
        // constructed Gson.
        return (T) new LoadCoinSharedViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(component.contextModule), component.analyticsProvider.get(), component.createTopUpRepository());

        case 35: // com.tech.bazaar.topup.ui.sydeto.load.viewmodel.LoadWalletViewModel 
        return (T) new LoadWalletViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(component.contextModule), new WalletRepositoryImpl(component.createTopUpRepository(), new Gson()));

        case 36: // com.tech.bazaar.easykhata.location.viewmodel.LocationViewModel 
        // The khata service reaches this ViewModel through a new ContentHolder, whereas
        // createSessionRepo passes the same service straight to BusinessRepository.
        return (T) new LocationViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(component.contextModule), new ContentHolder(component.provideKhataService()), component.createEventTracker());

        case 37: // com.tech.bazaar.easykhata.main.viewmodel.MainViewModel 
        // Gets a ConfigRepository of its own from createProfileRepo, besides an event tracker and
        // the user repository.
        return (T) new MainViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(component.contextModule), component.createEventTracker(), component.userRepositoryProvider.get(), viewModelProviders.createProfileRepo());

        case 38: // com.calvetec.tech.obvalia.ui.base.MartSharedViewModel 
        return (T) new MartSharedViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(component.contextModule), component.martSharedHelperProvider.get());

        case 39: // com.tech.bazaar.easykhata.room.migration.viewmodel.MigrationViewModel 
        {
          // reportDao is the only DAO taken straight from the lanvono database. The other four come
          // from the component's provide*Dao methods.
          ReportDao reportDao = component.lanvonoDatabaseProvider.get().reportDao();
          // The check runs before any of the four provide*Dao calls, so a missing reportDao fails
          // without the other DAOs being requested.
          Preconditions.checkNotNull(reportDao);
          return (T) new MigrationViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(component.contextModule), new MigrationRepository(reportDao, component.provideItemDao(), component.provideCustomerDao(), component.provideKhataDao(), component.provideTransactionDao()), component.userRepositoryProvider.get());
        }

        case 40: // com.tech.bazaar.easykhata.multiselect.viewmodel.MultiSelectSharedVM 
        return (T) new MultiSelectSharedVM(ApplicationContextModule_ProvideApplicationFactory.provideApplication(component.contextModule));

        case 41: // com.tech.bazaar.easykhata.multiselect.viewmodel.MultiSelectViewModel 
        // Like the archive and recycle bin ViewModels, builds a complete SummaryListBuilder graph
        // through the static helper.
        return (T) new MultiSelectViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(component.contextModule), ViewModelProviders.summaryListBuilder(viewModelProviders), component.createEventTracker());

        case 42: // com.calvetec.tech.obvalia.ui.order.viewmodel.OrderHistoryViewModel 
        // ProductRepository here and ProductRequestBuilder in case 43 each wrap their own
        // ProductRemoteApi over the external dependencies and Gson.
        return (T) new OrderHistoryViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(component.contextModule), new ProductRepository(new ProductRemoteApi(component.createExternalDependencies(), component.provideGson())), AppComponent.buildReminderHelper(component));

        case 43: // com.calvetec.tech.obvalia.ui.order.viewmodel.OrderViewModel 
        {
          // DeviceIdentifier receives the application context field directly, while the ViewModel
          // receives provideApplication.
          Context context = component.context();
          // The check runs before any constructor argument is evaluated, so a null context stops
          // construction before the order store provider is read.
          Preconditions.checkNotNull(context);
          return (T) new OrderViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(component.contextModule), component.orderStoreProvider.get(), new ProductRequestBuilder(new ProductRemoteApi(component.createExternalDependencies(), component.provideGson()), component.provideStoreRepositoryImpl(), component.createMartApi(), new DeviceIdentifierImpl(context)), new UpdateAddressUseCaseImpl(component.createMartRepository()), AppComponent.buildReminderHelper(component));
        }

        case 44: // com.tech.bazaar.airtime.ui.load.packages.viewmodel.PackageDetailViewModel 
        // PackageRepositoryImpl gets a newly constructed Gson rather than provideGson, and case 46
        // builds its repository the same way.
        return (T) new PackageDetailViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(component.contextModule), new PackageRepositoryImpl(component.provideAirtimeRepositoryImpl(), new Gson()), AppComponent.buildReceiptHelper(component), component.airtimeServiceProvider.get());

        case 45: // com.tech.bazaar.airtime.ui.load.packages.viewmodel.PackageNetworkViewModel 
        return (T) new PackageNetworkViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(component.contextModule), new AirtimeUseCaseImpl(component.provideAirtimeRepositoryImpl(), component.provideGson()));

        case 46: // com.tech.bazaar.airtime.ui.load.packages.viewmodel.PackagesTypeViewModel 
        return (T) new PackagesTypeViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(component.contextModule), new PackageRepositoryImpl(component.provideAirtimeRepositoryImpl(), new Gson()), AppComponent.buildReceiptHelper(component));

        case 47: // com.tech.bazaar.easykhata.applock.pinlock.viewmodel.PinLockViewModel 
        return (T) new PinLockViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(component.contextModule), new DataSourceHolder(AppComponent.provideFeatureService(component)));

        case 48: // com.calvetec.tech.obvalia.ui.product.viewmodel.ProductViewModel 
        // ProductRepositoryImpl takes the external dependencies and Gson directly, with no
        // ProductRemoteApi in between as in cases 42 and 43.
        return (T) new ProductViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(component.contextModule), new ProductRepositoryImpl(component.createExternalDependencies(), component.provideGson()), AppComponent.buildReminderHelper(component));

        case 49: // com.tech.bazaar.easykhata.profile.viewmodel.RatingViewModel 
        return (T) new RatingViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(component.contextModule), new ProfileServiceHolder(AppComponent.provideFeatureService(component)), component.createEventTracker());

        case 50: // com.tech.bazaar.easykhata.recycle.bin.viewmodel.RecycleBinViewModel 
        // Builds one SummaryListBuilder graph plus a RestoreUseCase. The RestoreUseCase has a
        // RecycleBinRepository over the item and supplier DAOs and its own TalneVikUseCase and
        // BusinessRepository. Restore and summary therefore work on different repository objects.
        return (T) new RecycleBinViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(component.contextModule), ViewModelProviders.summaryListBuilder(viewModelProviders), new RestoreUseCase(new RecycleBinRepository(component.provideItemDao(), component.provideSupplierDao()), viewModelProviders.createReportRepo(), viewModelProviders.createSessionRepo()), component.createEventTracker());

        case 51: // com.calvetec.tech.obvalia.ui.onboarding.registration.RegistrationViewModel 
        // CheckoutRepositoryImpl takes the store repository and the mart API; the same two calls
        // feed ProductRequestBuilder in case 43.
        return (T) new RegistrationViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(component.contextModule), new CheckoutRepositoryImpl(component.provideStoreRepositoryImpl(), component.createMartApi()), new UpdateAddressUseCaseImpl(component.createMartRepository()), AppComponent.buildReminderHelper(component));

        case 52: // com.tech.bazaar.topup.ui.cash.requestdetail.viewmodel.RequestDetailViewModel 
        // Receives a factory from AppComponent.buildTopUpViewModelFactory, the static helper that
        // case 61 also calls.
        return (T) new RequestDetailViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(component.contextModule), AppComponent.buildTopUpViewModelFactory(component), component.analyticsProvider.get());

        case 53: // com.tech.bazaar.topup.ui.cash.requestlist.viewmodel.RequestListViewModel 
        // RequestListUseCaseImpl gets a top-up repository, Gson and the tracker from
        // AnalyticsTrackerProvider.provide. The ViewModel itself takes the object from
        // analyticsProvider, a different component source.
        return (T) new RequestListViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(component.contextModule), new RequestListUseCaseImpl(component.createTopUpRepository(), component.provideGson(), AnalyticsTrackerProvider.provide(component.applicationModule)), component.analyticsProvider.get());

        case 54: // com.tech.bazaar.easykhata.industrial.viewmodel.RequestPriceViewModel 
        return (T) new RequestPriceViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(component.contextModule), component.createEventTracker(), component.userRepositoryProvider.get());

        case 55: // com.tech.bazaar.easykhata.auth.viewmodel.otp.ResendOtpMediumSelectionVM 
        return (T) new ResendOtpMediumSelectionVM(ApplicationContextModule_ProvideApplicationFactory.provideApplication(component.contextModule));

        case 56: // com.tech.bazaar.easykhata.sms.viewmodel.SMSLanguageVM 
        return (T) new SMSLanguageVM(ApplicationContextModule_ProvideApplicationFactory.provideApplication(component.contextModule), component.createEventTracker());

        case 57: // com.tech.bazaar.easykhata.sms.viewmodel.SMSReminderBSViewModel 
        return (T) new SMSReminderBSViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(component.contextModule), viewModelProviders.createSyncRepo(), component.createEventTracker());

        case 58: // com.tech.bazaar.easykhata.locale.viewmodel.SelectLocaleSharedVM 
        return (T) new SelectLocaleSharedVM(ApplicationContextModule_ProvideApplicationFactory.provideApplication(component.contextModule));

        case 59: // com.tech.bazaar.easykhata.velrilio.viewmodel.ShopAddressViewModel 
        return (T) new ShopAddressViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(component.contextModule));

        case 60: // com.tech.bazaar.easykhata.splash.viewmodel.SplashViewModel 
        // createProfileRepo reads the user repository and preference store again. Those two
        // providers are therefore each called twice while building this ViewModel.
        return (T) new SplashViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(component.contextModule), component.firestoreConfigProvider.get(), component.userRepositoryProvider.get(), viewModelProviders.createProfileRepo(), component.preferenceStoreProvider.get(), component.createEventTracker());

        case 61: // com.tech.bazaar.topup.ui.cash.storecreate.viewmodel.StoreCreateViewModel 
        // Both factories are built per call by static AppComponent helpers. createTopUpRepository
        // is called only once here, inside the TopUpOptionsRepositoryImpl.
        return (T) new StoreCreateViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(component.contextModule), AppComponent.buildTopUpViewModelFactory(component), AppComponent.buildWalletViewModelFactory(component), new TopUpOptionsRepositoryImpl(component.createTopUpRepository(), new Gson()), component.createWalletViewModelProvider(), component.analyticsProvider.get());

        case 62: // com.tech.bazaar.easykhata.sync.viewmodel.SyncViewModel 
        // Takes eleven positional arguments. userRepositoryProvider.get() runs four times here:
        // inside syncFetchUseCase, inside SyncUserUseCase, inside createProfileRepo, and as the
        // last argument. Whether these calls yield one object depends on that provider's scope.
        return (T) new SyncViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(component.contextModule), component.syncManagerProvider.get(), ViewModelProviders.syncFetchUseCase(viewModelProviders), new SyncUserUseCase(component.userRepositoryProvider.get(), viewModelProviders.createAccountRepo(), component.createEventTracker()), component.khataIncrementalSyncUseCaseProvider.get(), component.cashbookIncrementalSyncUseCaseProvider.get(), component.createBusinessUseCaseProvider.get(), component.syncBusinessUseCaseProvider.get(), component.syncFirstBusinessUseCaseProvider.get(), viewModelProviders.createProfileRepo(), component.userRepositoryProvider.get());

        case 63: // com.tech.bazaar.topup.ui.topupoptions.bottomsheet.viewmodel.TopUpOptionsViewModel 
        // Combines analytics, the wallet ViewModel provider from createWalletViewModelProvider,
        // and the shared top-up helper, which StoreRepositoryImpl also receives in case 64.
        return (T) new TopUpOptionsViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(component.contextModule), component.analyticsProvider.get(), component.createWalletViewModelProvider(), component.topUpSharedHelperProvider.get());

        case 64: // com.tech.bazaar.topup.ui.base.TopUpSharedViewModel 
        // createTopUpRepository is called three times here: for the local repository, the
        // WalletHolderDelegate and the final argument. The ViewModel gets analytics from both
        // analyticsProvider and AnalyticsTrackerProvider.provide.
        return (T) new TopUpSharedViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(component.contextModule), new app.topup.local.TopUpLocalRepositoryImpl(component.createTopUpRepository()), new app.topup.store.StoreRepositoryImpl(component.topUpSharedHelperProvider.get()), new WalletHolderDelegate(component.createTopUpRepository()), component.analyticsProvider.get(), AnalyticsTrackerProvider.provide(component.applicationModule), component.createWalletViewModelProvider(), component.createTopUpRepository());

        case 65: // com.tech.bazaar.easykhata.pdf.viewmodel.TransactionReportViewModel 
        return (T) new TransactionReportViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(component.contextModule), viewModelProviders.createLedgerRepo());

        case 66: // com.tech.bazaar.easykhata.transaction.viewmodel.TransactionViewModel 
        // Holds two TransactionRepository objects: one from createLedgerRepo and one inside the
        // TransactionUseCase from createSummaryRepo. That use case also brings its own Customer,
        // Khata and Config repositories.
        return (T) new TransactionViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(component.contextModule), viewModelProviders.createLedgerRepo(), viewModelProviders.createSummaryRepo(), component.userRepositoryProvider.get(), component.createEventTracker());

        case 67: // com.tech.bazaar.easykhata.transaction.viewmodel.VoiceNoteViewModel 
        // AudioPlayer is constructed with no arguments, so each VoiceNoteViewModel gets its own
        // player.
        return (T) new VoiceNoteViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(component.contextModule), viewModelProviders.createLedgerRepo(), new AudioPlayer(), component.createEventTracker());

        case 68: // com.tech.bazaar.wallet.ui.history.viewmodel.WalletHistoryViewModel 
        {
          // The factory from walletServiceFactoryProvider creates the WalletHistoryService client,
          // which is checked non-null before the ViewModel is built. Case 70 creates a
          // WalletService from the same factory provider.
          WalletHistoryService walletHistoryService = component.walletServiceFactoryProvider.get().create(WalletHistoryService.class);
          Preconditions.checkNotNull(walletHistoryService);
          return (T) new WalletHistoryViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(component.contextModule), walletHistoryService);
        }

        case 69: // com.tech.bazaar.wallet.ui.base.WalletSharedViewModel 
        // Takes only the Application and the shared wallet helper from its provider.
        return (T) new WalletSharedViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(component.contextModule), component.walletSharedHelperProvider.get());

        case 70: // com.tech.bazaar.wallet.ui.home.viewmodel.WalletViewModel 
        {
          // The use case is constructed before the service is created and checked, so a null
          // WalletService throws only after WalletUseCaseImpl already exists.
          WalletUseCaseImpl walletUseCase = new WalletUseCaseImpl(component.createProfileRepository(), component.provideGson());
          WalletService walletService = component.walletServiceFactoryProvider.get().create(WalletService.class);
          Preconditions.checkNotNull(walletService);
          // WalletDataSourceImpl pairs the checked service with the wallet preferences. Analytics
          // reaches the ViewModel through a new EventLogger over the application module's tracker.
          return (T) new WalletViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(component.contextModule), walletUseCase, new WalletDataSourceImpl(walletService, component.walletPreferencesProvider.get()), new EventLogger(AnalyticsTrackerProvider.provide(component.applicationModule)));
        }

        // Reached only for ids outside 0 to 70, which this class's constructor does not assign.
        default: throw new AssertionError(id);
      }
    }
  }
}
