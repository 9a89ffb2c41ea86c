/*
 * Resolves this module's Android data-binding layouts to their binding classes. A lookup runs as a
 * chain: a root-view tag string such as "layout/fragment_home_0" goes through getLayoutId to its
 * R.layout id, layoutIds turns that id into a local index from 1 to 104, and the switch in
 * getDataBinder checks the tag again and constructs the matching ViewDataBinding. Layouts not
 * registered here give 0 or null, and collectDependencies names three further mappers from other
 * modules. The two static tables are filled once at class initialization and the methods here only
 * read them, so a new layout needs a constant, a layoutIds entry, a switch case and an sKeys entry
 * kept in step.
 */
package com.tech.bazaar.talnevik;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import app.databinding2.AddCustomerBindingImpl;
import app.databinding2.AlertMessageBinding;
import app.databinding2.AmountDostBinding;
import app.databinding2.AmountItemBindingImpl;
import app.databinding2.AppLockFragmentBindingImpl;
import app.databinding2.AudioPlayerBinding;
import app.databinding2.BackupStateBinding;
import app.databinding2.BillImagesBinding;
import app.databinding2.BiometricAccessBindingImpl;
import app.databinding2.BottomButtonBinding;
import app.databinding2.BottomNavigationBinding;
import app.databinding2.BottomSheetImageBinding;
import app.databinding2.BusinessHeaderBindingImpl;
import app.databinding2.BusinessNameSheetBinding;
import app.databinding2.BusinessSelectSheetBinding;
import app.databinding2.BusinessTypeBinding;
import app.databinding2.CalculatorKeypadLayoutBinding;
import app.databinding2.CashbookBinding;
import app.databinding2.FragmentCashbookRecordsDetailBindingImpl;
import app.databinding2.CashbookFragmentBindingImpl;
import app.databinding2.CashbookItemBinding;
import app.databinding2.CheckBoxItemBinding;
import app.databinding2.CollectionTransactionBinding;
import app.databinding2.FragmentCustomerSelectionBindingImpl;
import app.databinding2.ContactsBindingImpl;
import app.databinding2.CustomerDetailBinding;
import app.databinding2.CustomerDetailsBinding;
import app.databinding2.FragmentLanvonoReportBindingImpl;
import app.databinding2.CustomerFilterBinding;
import app.databinding2.CustomerItemBinding;
import app.databinding2.ListItemCustomerSelectBindingImpl;
import app.databinding2.CustomerListBinding;
import app.databinding2.FragmentHomeBindingImpl;
import app.databinding2.ListItemTransactionBindingImpl;
import app.databinding2.CustomerListItemBindingImpl;
import app.databinding2.ListItemCustomerBindingImpl;
import app.databinding2.CustomerSearchBinding;
import app.databinding2.DateFilterSheetBinding;
import app.databinding2.DocumentBindingImpl;
import app.databinding2.DotLoaderBindingImpl;
import app.databinding2.DotProgressBinding;
import app.databinding2.EditBusinessTypeBindingImpl;
import app.databinding2.EmptyDataBinding;
import app.databinding2.EmptyDataBindingImpl;
import app.databinding2.EmptyStateBinding;
import app.databinding2.EntryItemBinding;
import app.databinding2.ErrorLayoutBinding;
import app.databinding2.FilterSheetBindingImpl;
import app.databinding2.IconLabelBinding;
import app.databinding2.ItemCustomerBinding;
import app.databinding2.KeywordSearchBinding;
import app.databinding2.LanvonoNameBindingImpl;
import app.databinding2.LanguageSelectionBinding;
import app.databinding2.LayoutToolbarViewBinding;
import app.databinding2.ListItemSelectBusinessBindingImpl;
import app.databinding2.LocationSearchBinding;
import app.databinding2.FragmentLoginPhoneBindingImpl;
import app.databinding2.FragmentSignInEnterDetailsBindingImpl;
import app.databinding2.LoginBindingImpl;
import app.databinding2.MainTabBinding;
import app.databinding2.MapLocationBinding;
import app.databinding2.MultiSelectBinding;
import app.databinding2.NavHostBinding;
import app.databinding2.OnboardingBinding;
import app.databinding2.OtpVerificationBinding;
import app.databinding2.FragmentOtpBindingImpl;
import app.databinding2.PaymentCardBinding;
import app.databinding2.PinInputBinding;
import app.databinding2.PinLockBinding;
import app.databinding2.FragmentSetPinBindingImpl;
import app.databinding2.PriceRequestBinding;
import app.databinding2.ProfileEditBinding;
import app.databinding2.RadioButtonBinding;
import app.databinding2.RatingBindingImpl;
import app.databinding2.RatingFeedbackBinding;
import app.databinding2.RecordPanelBinding;
import app.databinding2.RecycleBinBinding;
import app.databinding2.ReferralsBinding;
import app.databinding2.ReferralsBindingImpl;
import app.databinding2.RegistrationResultBindingImpl;
import app.databinding2.ReportDateFilterBottomSheetBinding;
import app.databinding2.ReportFilterBottomSheetBinding;
import app.databinding2.RequestDetailSheetBindingImpl;
import app.databinding2.SelectedItemBindingImpl;
import app.databinding2.SettingsBinding;
import app.databinding2.ShareOptionsSheetBinding;
import app.databinding2.SimpleLayoutBindingImpl;
import app.databinding2.ItemPinBindingImpl;
import app.databinding2.ListItemRecycleBinHeadingBindingImpl;
import app.databinding2.SingleViewBindingImpl;
import app.databinding2.LayoutLanguageSelectionBsBindingImpl;
import app.databinding2.SmsReminderBottomSheetBinding;
import app.databinding2.SpotLightDialogBindingImpl;
import app.databinding2.StoreDetailsBinding;
import app.databinding2.SyncStatusBinding;
import app.databinding2.SyncStatusBindingImpl;
import app.databinding2.ThreeTextBinding;
import app.databinding2.TransactionCardBinding;
import app.databinding2.TransactionDetailBindingImpl;
import app.databinding2.TransactionEntryBinding;
import app.databinding2.TransactionFilterBinding;
import app.databinding2.TransactionItemBinding;
import app.databinding2.TransactionStatusBindingImpl;
import app.databinding2.VoiceNoteItemBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Indices start at 1 because 0 is what layoutIds.get returns for an unregistered layout. This
   * one stands for R.layout.active_dost_view, which getDataBinder binds as AmountDostBinding.
   */
  private static final int LAYOUT_ACTIVEDOSTVIEW = 1;

  /**
   * Index for R.layout.activity_home; its case builds a NavHostBinding, a class name unrelated to
   * the layout name.
   */
  private static final int LAYOUT_ACTIVITYHOME = 2;

  /**
   * Index for R.layout.app_lock_fragment, bound as AppLockFragmentBindingImpl.
   */
  private static final int LAYOUT_APPLOCKFRAGMENT = 3;

  /**
   * Index for R.layout.biometric_access_fragment, bound as BiometricAccessBindingImpl.
   */
  private static final int LAYOUT_BIOMETRICACCESSFRAGMENT = 4;

  /**
   * Index for R.layout.ek_to_bazaar_onboarding; its case returns an OnboardingBinding.
   */
  private static final int LAYOUT_EKTOBAZAARONBOARDING = 5;

  /**
   * Index for R.layout.fragment_add_or_update_customer; its case returns an
   * AddCustomerBindingImpl.
   */
  private static final int LAYOUT_FRAGMENTADDORUPDATECUSTOMER = 6;

  /**
   * Index for R.layout.fragment_business_card_map; its case returns a MapLocationBinding.
   */
  private static final int LAYOUT_FRAGMENTBUSINESSCARDMAP = 7;

  /**
   * Index for R.layout.fragment_business_type, bound as BusinessTypeBinding.
   */
  private static final int LAYOUT_FRAGMENTBUSINESSTYPE = 8;

  /**
   * Index for R.layout.fragment_cashbook_home; its case returns a CashbookFragmentBindingImpl.
   */
  private static final int LAYOUT_FRAGMENTCASHBOOKHOME = 9;

  /**
   * Index for R.layout.fragment_cashbook_onboarding; its case returns a CashbookItemBinding, so
   * the binding class cannot be inferred from the layout name.
   */
  private static final int LAYOUT_FRAGMENTCASHBOOKONBOARDING = 10;

  /**
   * Index for R.layout.fragment_cashbook_record; its case returns a CashbookBinding.
   */
  private static final int LAYOUT_FRAGMENTCASHBOOKRECORD = 11;

  /**
   * Index for R.layout.fragment_cashbook_records_detail, bound as
   * FragmentCashbookRecordsDetailBindingImpl.
   */
  private static final int LAYOUT_FRAGMENTCASHBOOKRECORDSDETAIL = 12;

  /**
   * Index for R.layout.fragment_collection; its case returns ReferralsBinding, a different class
   * from the ReferralsBindingImpl used for the next index.
   */
  private static final int LAYOUT_FRAGMENTCOLLECTION = 13;

  /**
   * Index for R.layout.fragment_collection_onboarding; its case returns ReferralsBindingImpl,
   * while fragment_collection gets ReferralsBinding.
   */
  private static final int LAYOUT_FRAGMENTCOLLECTIONONBOARDING = 14;

  /**
   * Index for R.layout.fragment_customer_by_collection_date; its case returns a
   * CollectionTransactionBinding.
   */
  private static final int LAYOUT_FRAGMENTCUSTOMERBYCOLLECTIONDATE = 15;

  /**
   * Index for R.layout.fragment_customer_contact; its case returns a ContactsBindingImpl.
   */
  private static final int LAYOUT_FRAGMENTCUSTOMERCONTACT = 16;

  /**
   * Index for R.layout.fragment_customer_details; its case returns CustomerDetailsBinding, not the
   * similarly named CustomerDetailBinding used for fragment_view_customer.
   */
  private static final int LAYOUT_FRAGMENTCUSTOMERDETAILS = 17;

  /**
   * Index for R.layout.fragment_customer_selection, bound as FragmentCustomerSelectionBindingImpl.
   */
  private static final int LAYOUT_FRAGMENTCUSTOMERSELECTION = 18;

  /**
   * Index for R.layout.fragment_database_backup; its case returns a BackupStateBinding.
   */
  private static final int LAYOUT_FRAGMENTDATABASEBACKUP = 19;

  /**
   * Index for R.layout.fragment_enter_pin; its case returns a PinLockBinding.
   */
  private static final int LAYOUT_FRAGMENTENTERPIN = 20;

  /**
   * Index for R.layout.fragment_home, bound as FragmentHomeBindingImpl.
   */
  private static final int LAYOUT_FRAGMENTHOME = 21;

  /**
   * Index for R.layout.fragment_industrial_commerce; its case returns a PriceRequestBinding.
   */
  private static final int LAYOUT_FRAGMENTINDUSTRIALCOMMERCE = 22;

  /**
   * Index for R.layout.fragment_lanvono_edit; its case returns a LanvonoNameBindingImpl.
   */
  private static final int LAYOUT_FRAGMENTKHAATAEDIT = 23;

  /**
   * Index for R.layout.fragment_lanvono_edit_profile; its case returns a ProfileEditBinding.
   */
  private static final int LAYOUT_FRAGMENTKHAATAEDITPROFILE = 24;

  /**
   * Index for R.layout.fragment_lanvono_profile; its case returns a SettingsBinding.
   */
  private static final int LAYOUT_FRAGMENTKHAATAPROFILE = 25;

  /**
   * Index for R.layout.fragment_lanvono_report, bound as FragmentLanvonoReportBindingImpl.
   */
  private static final int LAYOUT_FRAGMENTKHAATAREPORT = 26;

  /**
   * Index for R.layout.fragment_last_sync_status; its case returns SyncStatusBindingImpl, while
   * layout_backup_state_view gets the separate SyncStatusBinding.
   */
  private static final int LAYOUT_FRAGMENTLASTSYNCSTATUS = 27;

  /**
   * Index for R.layout.fragment_login_enter_otp; its case returns an OtpVerificationBinding.
   */
  private static final int LAYOUT_FRAGMENTLOGINENTEROTP = 28;

  /**
   * Index for R.layout.fragment_login_password; its case returns a LoginBindingImpl.
   */
  private static final int LAYOUT_FRAGMENTLOGINPASSWORD = 29;

  /**
   * Index for R.layout.fragment_login_phone, bound as FragmentLoginPhoneBindingImpl.
   */
  private static final int LAYOUT_FRAGMENTLOGINPHONE = 30;

  /**
   * Index for R.layout.fragment_main; its case returns a MainTabBinding.
   */
  private static final int LAYOUT_FRAGMENTMAIN = 31;

  /**
   * Index for R.layout.fragment_multi_select, bound as MultiSelectBinding.
   */
  private static final int LAYOUT_FRAGMENTMULTISELECT = 32;

  /**
   * Index for R.layout.fragment_otp, bound as FragmentOtpBindingImpl, a different class from the
   * OtpVerificationBinding of fragment_login_enter_otp.
   */
  private static final int LAYOUT_FRAGMENTOTP = 33;

  /**
   * Index for R.layout.fragment_recycle_bin_view; its case returns a RecycleBinBinding.
   */
  private static final int LAYOUT_FRAGMENTRECYCLEBINVIEW = 34;

  /**
   * Index for R.layout.fragment_register_bazaar; its case returns a StoreDetailsBinding.
   */
  private static final int LAYOUT_FRAGMENTREGISTERBAZAAR = 35;

  /**
   * Index for R.layout.fragment_registration_successful; its case returns a
   * RegistrationResultBindingImpl.
   */
  private static final int LAYOUT_FRAGMENTREGISTRATIONSUCCESSFUL = 36;

  /**
   * Index for R.layout.fragment_search_customer; its case returns a CustomerSearchBinding.
   */
  private static final int LAYOUT_FRAGMENTSEARCHCUSTOMER = 37;

  /**
   * Index for R.layout.fragment_set_pin, bound as FragmentSetPinBindingImpl.
   */
  private static final int LAYOUT_FRAGMENTSETPIN = 38;

  /**
   * Index for R.layout.fragment_sign_in_enter_details, bound as
   * FragmentSignInEnterDetailsBindingImpl.
   */
  private static final int LAYOUT_FRAGMENTSIGNINENTERDETAILS = 39;

  /**
   * Index for R.layout.fragment_splash; its case returns a SimpleLayoutBindingImpl.
   */
  private static final int LAYOUT_FRAGMENTSPLASH = 40;

  /**
   * Index for R.layout.fragment_transaction; its case returns a TransactionEntryBinding.
   */
  private static final int LAYOUT_FRAGMENTTRANSACTION = 41;

  /**
   * Index for R.layout.fragment_transaction_document; its case returns a DocumentBindingImpl.
   */
  private static final int LAYOUT_FRAGMENTTRANSACTIONDOCUMENT = 42;

  /**
   * Index for R.layout.fragment_transaction_report; its case returns a CustomerFilterBinding.
   */
  private static final int LAYOUT_FRAGMENTTRANSACTIONREPORT = 43;

  /**
   * Index for R.layout.fragment_view_customer; its case returns a CustomerDetailBinding.
   */
  private static final int LAYOUT_FRAGMENTVIEWCUSTOMER = 44;

  /**
   * Index for R.layout.fragment_view_transaction; its case returns a TransactionDetailBindingImpl.
   */
  private static final int LAYOUT_FRAGMENTVIEWTRANSACTION = 45;

  /**
   * Index for R.layout.homescreen_dynamic_banner, bound as AudioPlayerBinding; it is one of only
   * two indices also handled by the View[] overload, because this binding is built from an array
   * of root views.
   */
  private static final int LAYOUT_HOMESCREENDYNAMICBANNER = 46;

  /**
   * Index for R.layout.item_pin, bound as ItemPinBindingImpl.
   */
  private static final int LAYOUT_ITEMPIN = 47;

  /**
   * Index for R.layout.khata_bottom_button; its case returns a BottomButtonBinding.
   */
  private static final int LAYOUT_KHATABOTTOMBUTTON = 48;

  /**
   * Index for R.layout.layout_amount_view; its case returns an AmountItemBindingImpl.
   */
  private static final int LAYOUT_LAYOUTAMOUNTVIEW = 49;

  /**
   * Index for R.layout.layout_app_ki_zaban_bottom_sheet; its case returns a
   * LanguageSelectionBinding, separate from the binding of layout_language_selection_bs.
   */
  private static final int LAYOUT_LAYOUTAPPKIZABANBOTTOMSHEET = 50;

  /**
   * Index for R.layout.layout_audio_play; its case returns a VoiceNoteItemBindingImpl.
   */
  private static final int LAYOUT_LAYOUTAUDIOPLAY = 51;

  /**
   * Index for R.layout.layout_backup_state_view; its case returns SyncStatusBinding, not the
   * SyncStatusBindingImpl of fragment_last_sync_status.
   */
  private static final int LAYOUT_LAYOUTBACKUPSTATEVIEW = 52;

  /**
   * Index for R.layout.layout_business_name_and_sync_view; its case returns a
   * BusinessHeaderBindingImpl.
   */
  private static final int LAYOUT_LAYOUTBUSINESSNAMEANDSYNCVIEW = 53;

  /**
   * Index for R.layout.layout_calculator; its case returns a CalculatorKeypadLayoutBinding.
   */
  private static final int LAYOUT_LAYOUTCALCULATOR = 54;

  /**
   * Index for R.layout.layout_cashbook_amount_view; its case returns a
   * TransactionStatusBindingImpl.
   */
  private static final int LAYOUT_LAYOUTCASHBOOKAMOUNTVIEW = 55;

  /**
   * Index for R.layout.layout_cashbook_report_bottom_sheet; its case returns a
   * FilterSheetBindingImpl.
   */
  private static final int LAYOUT_LAYOUTCASHBOOKREPORTBOTTOMSHEET = 56;

  /**
   * Index for R.layout.layout_collection_date_bottom_sheet; its case returns a
   * DateFilterSheetBinding.
   */
  private static final int LAYOUT_LAYOUTCOLLECTIONDATEBOTTOMSHEET = 57;

  /**
   * Index for R.layout.layout_collection_empty; its case returns EmptyDataBindingImpl, while
   * layout_home_empty gets the separate EmptyDataBinding.
   */
  private static final int LAYOUT_LAYOUTCOLLECTIONEMPTY = 58;

  /**
   * Index for R.layout.layout_create_business_bottom_sheet; its case returns a
   * BusinessNameSheetBinding.
   */
  private static final int LAYOUT_LAYOUTCREATEBUSINESSBOTTOMSHEET = 59;

  /**
   * Index for R.layout.layout_home_empty; its case returns EmptyDataBinding, not the
   * EmptyDataBindingImpl used for layout_collection_empty.
   */
  private static final int LAYOUT_LAYOUTHOMEEMPTY = 60;

  /**
   * Index for R.layout.layout_lanvono_filter_bottom_sheet; its case returns a
   * TransactionFilterBinding.
   */
  private static final int LAYOUT_LAYOUTKHAATAFILTERBOTTOMSHEET = 61;

  /**
   * Index for R.layout.layout_lanvono_image_picker_bottom_sheet; its case returns a
   * BottomSheetImageBinding.
   */
  private static final int LAYOUT_LAYOUTKHAATAIMAGEPICKERBOTTOMSHEET = 62;

  /**
   * Index for R.layout.layout_lanvono_rating_bottom_sheet; its case returns a
   * RatingFeedbackBinding, separate from the RatingBindingImpl of layout_rating_view.
   */
  private static final int LAYOUT_LAYOUTKHAATARATINGBOTTOMSHEET = 63;

  /**
   * Index for R.layout.layout_lanvono_reminder_bottom_sheet; its case returns a
   * SmsReminderBottomSheetBinding.
   */
  private static final int LAYOUT_LAYOUTKHAATAREMINDERBOTTOMSHEET = 64;

  /**
   * Index for R.layout.layout_lanvono_tab_bar; its case returns a BottomNavigationBinding.
   */
  private static final int LAYOUT_LAYOUTKHAATATABBAR = 65;

  /**
   * Index for R.layout.layout_khata_hisaab_ka_parcha_amount_view; its case returns a
   * TransactionCardBinding.
   */
  private static final int LAYOUT_LAYOUTKHATAHISAABKAPARCHAAMOUNTVIEW = 66;

  /**
   * Index for R.layout.layout_khata_quick_feature_view; its case returns an IconLabelBinding.
   */
  private static final int LAYOUT_LAYOUTKHATAQUICKFEATUREVIEW = 67;

  /**
   * Index for R.layout.layout_labels_view; its case returns a ThreeTextBinding.
   */
  private static final int LAYOUT_LAYOUTLABELSVIEW = 68;

  /**
   * Index for R.layout.layout_language_selection_bs, bound as
   * LayoutLanguageSelectionBsBindingImpl.
   */
  private static final int LAYOUT_LAYOUTLANGUAGESELECTIONBS = 69;

  /**
   * Index for R.layout.layout_other_business_type_bottom_sheet; its case returns an
   * EditBusinessTypeBindingImpl.
   */
  private static final int LAYOUT_LAYOUTOTHERBUSINESSTYPEBOTTOMSHEET = 70;

  /**
   * Index for R.layout.layout_pdf_report_bottom_sheet; its case returns a
   * ReportFilterBottomSheetBinding.
   */
  private static final int LAYOUT_LAYOUTPDFREPORTBOTTOMSHEET = 71;

  /**
   * Index for R.layout.layout_rating_view; its case returns a RatingBindingImpl.
   */
  private static final int LAYOUT_LAYOUTRATINGVIEW = 72;

  /**
   * Index for R.layout.layout_recycle_bin_empty; its case returns an EmptyStateBinding.
   */
  private static final int LAYOUT_LAYOUTRECYCLEBINEMPTY = 73;

  /**
   * Index for R.layout.layout_report_bottom_sheet; its case returns a
   * ReportDateFilterBottomSheetBinding.
   */
  private static final int LAYOUT_LAYOUTREPORTBOTTOMSHEET = 74;

  /**
   * Index for R.layout.layout_request_price_medium_bs; its case returns a
   * RequestDetailSheetBindingImpl.
   */
  private static final int LAYOUT_LAYOUTREQUESTPRICEMEDIUMBS = 75;

  /**
   * Index for R.layout.layout_search; its case returns a KeywordSearchBinding.
   */
  private static final int LAYOUT_LAYOUTSEARCH = 76;

  /**
   * Index for R.layout.layout_select_business_bottom_sheet; its case returns a
   * BusinessSelectSheetBinding.
   */
  private static final int LAYOUT_LAYOUTSELECTBUSINESSBOTTOMSHEET = 77;

  /**
   * Index for R.layout.layout_subtitle_text_view; its case returns an ErrorLayoutBinding.
   */
  private static final int LAYOUT_LAYOUTSUBTITLETEXTVIEW = 78;

  /**
   * Index for R.layout.layout_toolbar_view, bound as LayoutToolbarViewBinding.
   */
  private static final int LAYOUT_LAYOUTTOOLBARVIEW = 79;

  /**
   * Index for R.layout.layout_view_otp; its case returns a PinInputBinding.
   */
  private static final int LAYOUT_LAYOUTVIEWOTP = 80;

  /**
   * Index for R.layout.layout_voice_note; its case returns a RecordPanelBinding, while
   * layout_audio_play gets VoiceNoteItemBindingImpl.
   */
  private static final int LAYOUT_LAYOUTVOICENOTE = 81;

  /**
   * Index for R.layout.list_item_cashbook_record; its case returns a CustomerListBinding.
   */
  private static final int LAYOUT_LISTITEMCASHBOOKRECORD = 82;

  /**
   * Index for R.layout.list_item_cashbook_transaction; its case returns a
   * CustomerListItemBindingImpl.
   */
  private static final int LAYOUT_LISTITEMCASHBOOKTRANSACTION = 83;

  /**
   * Index for R.layout.list_item_contact; its case returns a CustomerItemBinding.
   */
  private static final int LAYOUT_LISTITEMCONTACT = 84;

  /**
   * Index for R.layout.list_item_customer, bound as ListItemCustomerBindingImpl.
   */
  private static final int LAYOUT_LISTITEMCUSTOMER = 85;

  /**
   * Index for R.layout.list_item_customer_select, bound as ListItemCustomerSelectBindingImpl.
   */
  private static final int LAYOUT_LISTITEMCUSTOMERSELECT = 86;

  /**
   * Index for R.layout.list_item_radio_check; its case returns a RadioButtonBinding.
   */
  private static final int LAYOUT_LISTITEMRADIOCHECK = 87;

  /**
   * Index for R.layout.list_item_recycle_bin; its case returns an EntryItemBinding.
   */
  private static final int LAYOUT_LISTITEMRECYCLEBIN = 88;

  /**
   * Index for R.layout.list_item_recycle_bin_heading, bound as
   * ListItemRecycleBinHeadingBindingImpl.
   */
  private static final int LAYOUT_LISTITEMRECYCLEBINHEADING = 89;

  /**
   * Index for R.layout.list_item_select_business, bound as ListItemSelectBusinessBindingImpl.
   */
  private static final int LAYOUT_LISTITEMSELECTBUSINESS = 90;

  /**
   * Index for R.layout.list_item_transaction, bound as ListItemTransactionBindingImpl.
   */
  private static final int LAYOUT_LISTITEMTRANSACTION = 91;

  /**
   * Index for R.layout.list_item_transaction_with_customer; its case returns a
   * TransactionItemBinding.
   */
  private static final int LAYOUT_LISTITEMTRANSACTIONWITHCUSTOMER = 92;

  /**
   * Index for R.layout.list_item_view_separator; its case returns a SingleViewBindingImpl.
   */
  private static final int LAYOUT_LISTITEMVIEWSEPARATOR = 93;

  /**
   * Index for R.layout.list_item_wasooli_transaction; its case returns an ItemCustomerBinding.
   */
  private static final int LAYOUT_LISTITEMWASOOLITRANSACTION = 94;

  /**
   * Index for R.layout.loader_layout; its case returns a DotProgressBinding.
   */
  private static final int LAYOUT_LOADERLAYOUT = 95;

  /**
   * Index for R.layout.map_loader_layout; its case returns a DotLoaderBindingImpl, separate from
   * the DotProgressBinding of loader_layout.
   */
  private static final int LAYOUT_MAPLOADERLAYOUT = 96;

  /**
   * Index for R.layout.resend_code_medium_selection_bs; its case returns a
   * ShareOptionsSheetBinding.
   */
  private static final int LAYOUT_RESENDCODEMEDIUMSELECTIONBS = 97;

  /**
   * Index for R.layout.selected_item_layout, bound as SelectedItemBindingImpl; like
   * homescreen_dynamic_banner it is built from an array of root views and so also has a case in
   * the View[] overload.
   */
  private static final int LAYOUT_SELECTEDITEMLAYOUT = 98;

  /**
   * Index for R.layout.show_message; its case returns an AlertMessageBinding.
   */
  private static final int LAYOUT_SHOWMESSAGE = 99;

  /**
   * Index for R.layout.toolbar_multi_select_view; its case returns a CheckBoxItemBinding.
   */
  private static final int LAYOUT_TOOLBARMULTISELECTVIEW = 100;

  /**
   * Index for R.layout.transaction_spotlight; its case returns a SpotLightDialogBindingImpl.
   */
  private static final int LAYOUT_TRANSACTIONSPOTLIGHT = 101;

  /**
   * Index for R.layout.view_search_location; its case returns a LocationSearchBinding.
   */
  private static final int LAYOUT_VIEWSEARCHLOCATION = 102;

  /**
   * Index for R.layout.whats_app_sheet_layout; its case returns a PaymentCardBinding.
   */
  private static final int LAYOUT_WHATSAPPSHEETLAYOUT = 103;

  /**
   * Highest index, for R.layout.whatsapp_image_layout, bound as BillImagesBinding; 104 constants
   * in all, each used once in layoutIds and once as a case.
   */
  private static final int LAYOUT_WHATSAPPIMAGELAYOUT = 104;

  // Maps layout resource ids to the local layout indices used in the switches below.
  public static final SparseIntArray layoutIds = new SparseIntArray(104);

  static {
    // Each put pairs a resource id from R with its local index; the keys are whatever ids the
    // resource build assigned, while the values run from 1 to 104 in the order of the constants
    // above.
    layoutIds.put(R.layout.active_dost_view, LAYOUT_ACTIVEDOSTVIEW);
    layoutIds.put(R.layout.activity_home, LAYOUT_ACTIVITYHOME);
    layoutIds.put(R.layout.app_lock_fragment, LAYOUT_APPLOCKFRAGMENT);
    layoutIds.put(R.layout.biometric_access_fragment, LAYOUT_BIOMETRICACCESSFRAGMENT);
    layoutIds.put(R.layout.ek_to_bazaar_onboarding, LAYOUT_EKTOBAZAARONBOARDING);
    layoutIds.put(R.layout.fragment_add_or_update_customer, LAYOUT_FRAGMENTADDORUPDATECUSTOMER);
    layoutIds.put(R.layout.fragment_business_card_map, LAYOUT_FRAGMENTBUSINESSCARDMAP);
    layoutIds.put(R.layout.fragment_business_type, LAYOUT_FRAGMENTBUSINESSTYPE);
    layoutIds.put(R.layout.fragment_cashbook_home, LAYOUT_FRAGMENTCASHBOOKHOME);
    layoutIds.put(R.layout.fragment_cashbook_onboarding, LAYOUT_FRAGMENTCASHBOOKONBOARDING);
    layoutIds.put(R.layout.fragment_cashbook_record, LAYOUT_FRAGMENTCASHBOOKRECORD);
    layoutIds.put(R.layout.fragment_cashbook_records_detail, LAYOUT_FRAGMENTCASHBOOKRECORDSDETAIL);
    layoutIds.put(R.layout.fragment_collection, LAYOUT_FRAGMENTCOLLECTION);
    layoutIds.put(R.layout.fragment_collection_onboarding, LAYOUT_FRAGMENTCOLLECTIONONBOARDING);
    layoutIds.put(R.layout.fragment_customer_by_collection_date, LAYOUT_FRAGMENTCUSTOMERBYCOLLECTIONDATE);
    layoutIds.put(R.layout.fragment_customer_contact, LAYOUT_FRAGMENTCUSTOMERCONTACT);
    layoutIds.put(R.layout.fragment_customer_details, LAYOUT_FRAGMENTCUSTOMERDETAILS);
    layoutIds.put(R.layout.fragment_customer_selection, LAYOUT_FRAGMENTCUSTOMERSELECTION);
    layoutIds.put(R.layout.fragment_database_backup, LAYOUT_FRAGMENTDATABASEBACKUP);
    layoutIds.put(R.layout.fragment_enter_pin, LAYOUT_FRAGMENTENTERPIN);
    layoutIds.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    layoutIds.put(R.layout.fragment_industrial_commerce, LAYOUT_FRAGMENTINDUSTRIALCOMMERCE);
    // The four fragment_lanvono layouts are registered under the FRAGMENTKHAATA constants; lookup
    // goes by the R id, so the constant names play no part at run time.
    layoutIds.put(R.layout.fragment_lanvono_edit, LAYOUT_FRAGMENTKHAATAEDIT);
    layoutIds.put(R.layout.fragment_lanvono_edit_profile, LAYOUT_FRAGMENTKHAATAEDITPROFILE);
    layoutIds.put(R.layout.fragment_lanvono_profile, LAYOUT_FRAGMENTKHAATAPROFILE);
    layoutIds.put(R.layout.fragment_lanvono_report, LAYOUT_FRAGMENTKHAATAREPORT);
    layoutIds.put(R.layout.fragment_last_sync_status, LAYOUT_FRAGMENTLASTSYNCSTATUS);
    layoutIds.put(R.layout.fragment_login_enter_otp, LAYOUT_FRAGMENTLOGINENTEROTP);
    layoutIds.put(R.layout.fragment_login_password, LAYOUT_FRAGMENTLOGINPASSWORD);
    layoutIds.put(R.layout.fragment_login_phone, LAYOUT_FRAGMENTLOGINPHONE);
    layoutIds.put(R.layout.fragment_main, LAYOUT_FRAGMENTMAIN);
    layoutIds.put(R.layout.fragment_multi_select, LAYOUT_FRAGMENTMULTISELECT);
    layoutIds.put(R.layout.fragment_otp, LAYOUT_FRAGMENTOTP);
    layoutIds.put(R.layout.fragment_recycle_bin_view, LAYOUT_FRAGMENTRECYCLEBINVIEW);
    layoutIds.put(R.layout.fragment_register_bazaar, LAYOUT_FRAGMENTREGISTERBAZAAR);
    layoutIds.put(R.layout.fragment_registration_successful, LAYOUT_FRAGMENTREGISTRATIONSUCCESSFUL);
    layoutIds.put(R.layout.fragment_search_customer, LAYOUT_FRAGMENTSEARCHCUSTOMER);
    layoutIds.put(R.layout.fragment_set_pin, LAYOUT_FRAGMENTSETPIN);
    layoutIds.put(R.layout.fragment_sign_in_enter_details, LAYOUT_FRAGMENTSIGNINENTERDETAILS);
    layoutIds.put(R.layout.fragment_splash, LAYOUT_FRAGMENTSPLASH);
    layoutIds.put(R.layout.fragment_transaction, LAYOUT_FRAGMENTTRANSACTION);
    layoutIds.put(R.layout.fragment_transaction_document, LAYOUT_FRAGMENTTRANSACTIONDOCUMENT);
    layoutIds.put(R.layout.fragment_transaction_report, LAYOUT_FRAGMENTTRANSACTIONREPORT);
    layoutIds.put(R.layout.fragment_view_customer, LAYOUT_FRAGMENTVIEWCUSTOMER);
    layoutIds.put(R.layout.fragment_view_transaction, LAYOUT_FRAGMENTVIEWTRANSACTION);
    layoutIds.put(R.layout.homescreen_dynamic_banner, LAYOUT_HOMESCREENDYNAMICBANNER);
    layoutIds.put(R.layout.item_pin, LAYOUT_ITEMPIN);
    layoutIds.put(R.layout.khata_bottom_button, LAYOUT_KHATABOTTOMBUTTON);
    layoutIds.put(R.layout.layout_amount_view, LAYOUT_LAYOUTAMOUNTVIEW);
    layoutIds.put(R.layout.layout_app_ki_zaban_bottom_sheet, LAYOUT_LAYOUTAPPKIZABANBOTTOMSHEET);
    layoutIds.put(R.layout.layout_audio_play, LAYOUT_LAYOUTAUDIOPLAY);
    layoutIds.put(R.layout.layout_backup_state_view, LAYOUT_LAYOUTBACKUPSTATEVIEW);
    layoutIds.put(R.layout.layout_business_name_and_sync_view, LAYOUT_LAYOUTBUSINESSNAMEANDSYNCVIEW);
    layoutIds.put(R.layout.layout_calculator, LAYOUT_LAYOUTCALCULATOR);
    layoutIds.put(R.layout.layout_cashbook_amount_view, LAYOUT_LAYOUTCASHBOOKAMOUNTVIEW);
    layoutIds.put(R.layout.layout_cashbook_report_bottom_sheet, LAYOUT_LAYOUTCASHBOOKREPORTBOTTOMSHEET);
    layoutIds.put(R.layout.layout_collection_date_bottom_sheet, LAYOUT_LAYOUTCOLLECTIONDATEBOTTOMSHEET);
    layoutIds.put(R.layout.layout_collection_empty, LAYOUT_LAYOUTCOLLECTIONEMPTY);
    layoutIds.put(R.layout.layout_create_business_bottom_sheet, LAYOUT_LAYOUTCREATEBUSINESSBOTTOMSHEET);
    layoutIds.put(R.layout.layout_home_empty, LAYOUT_LAYOUTHOMEEMPTY);
    // The layout_lanvono layouts likewise sit under LAYOUTKHAATA constants; only the pairing of id
    // and index matters.
    layoutIds.put(R.layout.layout_lanvono_filter_bottom_sheet, LAYOUT_LAYOUTKHAATAFILTERBOTTOMSHEET);
    layoutIds.put(R.layout.layout_lanvono_image_picker_bottom_sheet, LAYOUT_LAYOUTKHAATAIMAGEPICKERBOTTOMSHEET);
    layoutIds.put(R.layout.layout_lanvono_rating_bottom_sheet, LAYOUT_LAYOUTKHAATARATINGBOTTOMSHEET);
    layoutIds.put(R.layout.layout_lanvono_reminder_bottom_sheet, LAYOUT_LAYOUTKHAATAREMINDERBOTTOMSHEET);
    layoutIds.put(R.layout.layout_lanvono_tab_bar, LAYOUT_LAYOUTKHAATATABBAR);
    layoutIds.put(R.layout.layout_khata_hisaab_ka_parcha_amount_view, LAYOUT_LAYOUTKHATAHISAABKAPARCHAAMOUNTVIEW);
    layoutIds.put(R.layout.layout_khata_quick_feature_view, LAYOUT_LAYOUTKHATAQUICKFEATUREVIEW);
    layoutIds.put(R.layout.layout_labels_view, LAYOUT_LAYOUTLABELSVIEW);
    layoutIds.put(R.layout.layout_language_selection_bs, LAYOUT_LAYOUTLANGUAGESELECTIONBS);
    layoutIds.put(R.layout.layout_other_business_type_bottom_sheet, LAYOUT_LAYOUTOTHERBUSINESSTYPEBOTTOMSHEET);
    layoutIds.put(R.layout.layout_pdf_report_bottom_sheet, LAYOUT_LAYOUTPDFREPORTBOTTOMSHEET);
    layoutIds.put(R.layout.layout_rating_view, LAYOUT_LAYOUTRATINGVIEW);
    layoutIds.put(R.layout.layout_recycle_bin_empty, LAYOUT_LAYOUTRECYCLEBINEMPTY);
    layoutIds.put(R.layout.layout_report_bottom_sheet, LAYOUT_LAYOUTREPORTBOTTOMSHEET);
    layoutIds.put(R.layout.layout_request_price_medium_bs, LAYOUT_LAYOUTREQUESTPRICEMEDIUMBS);
    layoutIds.put(R.layout.layout_search, LAYOUT_LAYOUTSEARCH);
    layoutIds.put(R.layout.layout_select_business_bottom_sheet, LAYOUT_LAYOUTSELECTBUSINESSBOTTOMSHEET);
    layoutIds.put(R.layout.layout_subtitle_text_view, LAYOUT_LAYOUTSUBTITLETEXTVIEW);
    layoutIds.put(R.layout.layout_toolbar_view, LAYOUT_LAYOUTTOOLBARVIEW);
    layoutIds.put(R.layout.layout_view_otp, LAYOUT_LAYOUTVIEWOTP);
    layoutIds.put(R.layout.layout_voice_note, LAYOUT_LAYOUTVOICENOTE);
    layoutIds.put(R.layout.list_item_cashbook_record, LAYOUT_LISTITEMCASHBOOKRECORD);
    layoutIds.put(R.layout.list_item_cashbook_transaction, LAYOUT_LISTITEMCASHBOOKTRANSACTION);
    layoutIds.put(R.layout.list_item_contact, LAYOUT_LISTITEMCONTACT);
    layoutIds.put(R.layout.list_item_customer, LAYOUT_LISTITEMCUSTOMER);
    layoutIds.put(R.layout.list_item_customer_select, LAYOUT_LISTITEMCUSTOMERSELECT);
    layoutIds.put(R.layout.list_item_radio_check, LAYOUT_LISTITEMRADIOCHECK);
    layoutIds.put(R.layout.list_item_recycle_bin, LAYOUT_LISTITEMRECYCLEBIN);
    layoutIds.put(R.layout.list_item_recycle_bin_heading, LAYOUT_LISTITEMRECYCLEBINHEADING);
    layoutIds.put(R.layout.list_item_select_business, LAYOUT_LISTITEMSELECTBUSINESS);
    layoutIds.put(R.layout.list_item_transaction, LAYOUT_LISTITEMTRANSACTION);
    layoutIds.put(R.layout.list_item_transaction_with_customer, LAYOUT_LISTITEMTRANSACTIONWITHCUSTOMER);
    layoutIds.put(R.layout.list_item_view_separator, LAYOUT_LISTITEMVIEWSEPARATOR);
    layoutIds.put(R.layout.list_item_wasooli_transaction, LAYOUT_LISTITEMWASOOLITRANSACTION);
    layoutIds.put(R.layout.loader_layout, LAYOUT_LOADERLAYOUT);
    layoutIds.put(R.layout.map_loader_layout, LAYOUT_MAPLOADERLAYOUT);
    layoutIds.put(R.layout.resend_code_medium_selection_bs, LAYOUT_RESENDCODEMEDIUMSELECTIONBS);
    layoutIds.put(R.layout.selected_item_layout, LAYOUT_SELECTEDITEMLAYOUT);
    layoutIds.put(R.layout.show_message, LAYOUT_SHOWMESSAGE);
    layoutIds.put(R.layout.toolbar_multi_select_view, LAYOUT_TOOLBARMULTISELECTVIEW);
    layoutIds.put(R.layout.transaction_spotlight, LAYOUT_TRANSACTIONSPOTLIGHT);
    layoutIds.put(R.layout.view_search_location, LAYOUT_VIEWSEARCHLOCATION);
    layoutIds.put(R.layout.whats_app_sheet_layout, LAYOUT_WHATSAPPSHEETLAYOUT);
    // Last of the 104 puts, matching the initial capacity given to layoutIds, so the array has
    // room for every entry from the start.
    layoutIds.put(R.layout.whatsapp_image_layout, LAYOUT_WHATSAPPIMAGELAYOUT);
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // Initial capacity 3 fits the three mappers added below; a fresh list and fresh mapper
    // instances are built on every call.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    // Mapper of the androidx data binding base adapters library, listed so that its layouts and
    // ids sit beside this module's.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // Mapper of the businesscards library module, whose layouts this class does not register
    // itself.
    result.add(new bazaar.tech.library.businesscards.DataBinderMapperImpl());
    // Mapper of the common module; a layout from any of these three gets 0 or null from this class
    // and is left to its own mapper.
    result.add(new com.tech.bazaar.common.DataBinderMapperImpl());
    return result;
  }

  /**
   * Builds the binding for one root view of the layout whose resource id is layoutId. A layout
   * this module does not register returns null at once, without reading the view, so another
   * mapper may handle it. For a registered layout the view's tag must equal that layout's
   * "layout/<name>_0" string, otherwise an exception is thrown instead of a binding of the wrong
   * class being built.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Turns the app-wide resource id into the small index the switch uses.
    int localizedLayoutId = layoutIds.get(layoutId);
    // Example: R.layout.fragment_home yields 21 and enters the switch; an id registered only by
    // another module yields 0 and falls to the final return null.
    if(localizedLayoutId > 0) {
      // The root tag is what proves the view was inflated from the layout named by layoutId; a
      // null view reaching this line throws NullPointerException.
      final Object tag = view.getTag();
      // A registered layout whose view carries no tag is a hard error, reported before the switch
      // so no case needs its own null test.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case follows one pattern: compare the expected tag, construct that layout's binding
      // class, otherwise throw IllegalArgumentException naming the layout and the tag received.
      // The class comes from the case alone; e.g. activity_home builds NavHostBinding and
      // fragment_splash builds SimpleLayoutBindingImpl.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVEDOSTVIEW: {
          // equals is called on the literal, so a tag of another type, such as an Integer, simply
          // fails the match and reaches the throw below.
          if ("layout/active_dost_view_0".equals(tag)) {
            return new AmountDostBinding(component, view);
          }
          // Example: a view tagged "layout/fragment_splash_0" passed with
          // R.layout.active_dost_view lands here with "The tag for active_dost_view is invalid.
          // Received: layout/fragment_splash_0".
          throw new IllegalArgumentException("The tag for active_dost_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHOME: {
          if ("layout/activity_home_0".equals(tag)) {
            return new NavHostBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
        }
        case  LAYOUT_APPLOCKFRAGMENT: {
          if ("layout/app_lock_fragment_0".equals(tag)) {
            return new AppLockFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_lock_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_BIOMETRICACCESSFRAGMENT: {
          if ("layout/biometric_access_fragment_0".equals(tag)) {
            return new BiometricAccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for biometric_access_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_EKTOBAZAARONBOARDING: {
          if ("layout/ek_to_bazaar_onboarding_0".equals(tag)) {
            return new OnboardingBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for ek_to_bazaar_onboarding is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTADDORUPDATECUSTOMER: {
          if ("layout/fragment_add_or_update_customer_0".equals(tag)) {
            return new AddCustomerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_add_or_update_customer is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBUSINESSCARDMAP: {
          if ("layout/fragment_business_card_map_0".equals(tag)) {
            return new MapLocationBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_business_card_map is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBUSINESSTYPE: {
          if ("layout/fragment_business_type_0".equals(tag)) {
            return new BusinessTypeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_business_type is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCASHBOOKHOME: {
          if ("layout/fragment_cashbook_home_0".equals(tag)) {
            return new CashbookFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_cashbook_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCASHBOOKONBOARDING: {
          if ("layout/fragment_cashbook_onboarding_0".equals(tag)) {
            return new CashbookItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_cashbook_onboarding is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCASHBOOKRECORD: {
          if ("layout/fragment_cashbook_record_0".equals(tag)) {
            return new CashbookBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_cashbook_record is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCASHBOOKRECORDSDETAIL: {
          if ("layout/fragment_cashbook_records_detail_0".equals(tag)) {
            return new FragmentCashbookRecordsDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_cashbook_records_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOLLECTION: {
          if ("layout/fragment_collection_0".equals(tag)) {
            return new ReferralsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_collection is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOLLECTIONONBOARDING: {
          if ("layout/fragment_collection_onboarding_0".equals(tag)) {
            return new ReferralsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_collection_onboarding is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCUSTOMERBYCOLLECTIONDATE: {
          if ("layout/fragment_customer_by_collection_date_0".equals(tag)) {
            return new CollectionTransactionBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_customer_by_collection_date is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCUSTOMERCONTACT: {
          if ("layout/fragment_customer_contact_0".equals(tag)) {
            return new ContactsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_customer_contact is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCUSTOMERDETAILS: {
          if ("layout/fragment_customer_details_0".equals(tag)) {
            return new CustomerDetailsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_customer_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCUSTOMERSELECTION: {
          if ("layout/fragment_customer_selection_0".equals(tag)) {
            return new FragmentCustomerSelectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_customer_selection is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDATABASEBACKUP: {
          if ("layout/fragment_database_backup_0".equals(tag)) {
            return new BackupStateBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_database_backup is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTENTERPIN: {
          if ("layout/fragment_enter_pin_0".equals(tag)) {
            return new PinLockBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_enter_pin is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINDUSTRIALCOMMERCE: {
          if ("layout/fragment_industrial_commerce_0".equals(tag)) {
            return new PriceRequestBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_industrial_commerce is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTKHAATAEDIT: {
          if ("layout/fragment_lanvono_edit_0".equals(tag)) {
            return new LanvonoNameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_lanvono_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTKHAATAEDITPROFILE: {
          if ("layout/fragment_lanvono_edit_profile_0".equals(tag)) {
            return new ProfileEditBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_lanvono_edit_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTKHAATAPROFILE: {
          if ("layout/fragment_lanvono_profile_0".equals(tag)) {
            return new SettingsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_lanvono_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTKHAATAREPORT: {
          if ("layout/fragment_lanvono_report_0".equals(tag)) {
            return new FragmentLanvonoReportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_lanvono_report is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLASTSYNCSTATUS: {
          if ("layout/fragment_last_sync_status_0".equals(tag)) {
            return new SyncStatusBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_last_sync_status is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOGINENTEROTP: {
          if ("layout/fragment_login_enter_otp_0".equals(tag)) {
            return new OtpVerificationBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_login_enter_otp is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOGINPASSWORD: {
          if ("layout/fragment_login_password_0".equals(tag)) {
            return new LoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_login_password is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOGINPHONE: {
          if ("layout/fragment_login_phone_0".equals(tag)) {
            return new FragmentLoginPhoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_login_phone is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMAIN: {
          if ("layout/fragment_main_0".equals(tag)) {
            return new MainTabBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_main is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMULTISELECT: {
          if ("layout/fragment_multi_select_0".equals(tag)) {
            return new MultiSelectBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_multi_select is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTOTP: {
          if ("layout/fragment_otp_0".equals(tag)) {
            return new FragmentOtpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_otp is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRECYCLEBINVIEW: {
          if ("layout/fragment_recycle_bin_view_0".equals(tag)) {
            return new RecycleBinBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_recycle_bin_view is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREGISTERBAZAAR: {
          if ("layout/fragment_register_bazaar_0".equals(tag)) {
            return new StoreDetailsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_register_bazaar is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREGISTRATIONSUCCESSFUL: {
          if ("layout/fragment_registration_successful_0".equals(tag)) {
            return new RegistrationResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_registration_successful is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSEARCHCUSTOMER: {
          if ("layout/fragment_search_customer_0".equals(tag)) {
            return new CustomerSearchBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_search_customer is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSETPIN: {
          if ("layout/fragment_set_pin_0".equals(tag)) {
            return new FragmentSetPinBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_set_pin is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSIGNINENTERDETAILS: {
          if ("layout/fragment_sign_in_enter_details_0".equals(tag)) {
            return new FragmentSignInEnterDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sign_in_enter_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSPLASH: {
          if ("layout/fragment_splash_0".equals(tag)) {
            return new SimpleLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTRANSACTION: {
          if ("layout/fragment_transaction_0".equals(tag)) {
            return new TransactionEntryBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_transaction is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTRANSACTIONDOCUMENT: {
          if ("layout/fragment_transaction_document_0".equals(tag)) {
            return new DocumentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_transaction_document is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTRANSACTIONREPORT: {
          if ("layout/fragment_transaction_report_0".equals(tag)) {
            return new CustomerFilterBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_transaction_report is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVIEWCUSTOMER: {
          if ("layout/fragment_view_customer_0".equals(tag)) {
            return new CustomerDetailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_view_customer is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVIEWTRANSACTION: {
          if ("layout/fragment_view_transaction_0".equals(tag)) {
            return new TransactionDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_view_transaction is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMESCREENDYNAMICBANNER: {
          if ("layout/homescreen_dynamic_banner_0".equals(tag)) {
            // This binding's constructor takes an array of root views, so the single view is
            // wrapped in a one-element array; the View[] overload passes the caller's whole array
            // instead.
            return new AudioPlayerBinding(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for homescreen_dynamic_banner is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPIN: {
          if ("layout/item_pin_0".equals(tag)) {
            return new ItemPinBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_pin is invalid. Received: " + tag);
        }
        case  LAYOUT_KHATABOTTOMBUTTON: {
          if ("layout/khata_bottom_button_0".equals(tag)) {
            return new BottomButtonBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for khata_bottom_button is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTAMOUNTVIEW: {
          if ("layout/layout_amount_view_0".equals(tag)) {
            return new AmountItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_amount_view is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTAPPKIZABANBOTTOMSHEET: {
          if ("layout/layout_app_ki_zaban_bottom_sheet_0".equals(tag)) {
            return new LanguageSelectionBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_app_ki_zaban_bottom_sheet is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTAUDIOPLAY: {
          if ("layout/layout_audio_play_0".equals(tag)) {
            return new VoiceNoteItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_audio_play is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTBACKUPSTATEVIEW: {
          if ("layout/layout_backup_state_view_0".equals(tag)) {
            return new SyncStatusBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_backup_state_view is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTBUSINESSNAMEANDSYNCVIEW: {
          if ("layout/layout_business_name_and_sync_view_0".equals(tag)) {
            return new BusinessHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_business_name_and_sync_view is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCALCULATOR: {
          if ("layout/layout_calculator_0".equals(tag)) {
            return new CalculatorKeypadLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_calculator is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCASHBOOKAMOUNTVIEW: {
          if ("layout/layout_cashbook_amount_view_0".equals(tag)) {
            return new TransactionStatusBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_cashbook_amount_view is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCASHBOOKREPORTBOTTOMSHEET: {
          if ("layout/layout_cashbook_report_bottom_sheet_0".equals(tag)) {
            return new FilterSheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_cashbook_report_bottom_sheet is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCOLLECTIONDATEBOTTOMSHEET: {
          if ("layout/layout_collection_date_bottom_sheet_0".equals(tag)) {
            return new DateFilterSheetBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_collection_date_bottom_sheet is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCOLLECTIONEMPTY: {
          if ("layout/layout_collection_empty_0".equals(tag)) {
            // EmptyDataBindingImpl here and EmptyDataBinding for layout_home_empty are separate
            // classes returned for separate layouts, so exchanging the two cases changes which
            // class each layout receives.
            return new EmptyDataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_collection_empty is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCREATEBUSINESSBOTTOMSHEET: {
          if ("layout/layout_create_business_bottom_sheet_0".equals(tag)) {
            return new BusinessNameSheetBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_create_business_bottom_sheet is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTHOMEEMPTY: {
          if ("layout/layout_home_empty_0".equals(tag)) {
            return new EmptyDataBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_home_empty is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTKHAATAFILTERBOTTOMSHEET: {
          if ("layout/layout_lanvono_filter_bottom_sheet_0".equals(tag)) {
            return new TransactionFilterBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_lanvono_filter_bottom_sheet is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTKHAATAIMAGEPICKERBOTTOMSHEET: {
          if ("layout/layout_lanvono_image_picker_bottom_sheet_0".equals(tag)) {
            return new BottomSheetImageBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_lanvono_image_picker_bottom_sheet is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTKHAATARATINGBOTTOMSHEET: {
          if ("layout/layout_lanvono_rating_bottom_sheet_0".equals(tag)) {
            return new RatingFeedbackBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_lanvono_rating_bottom_sheet is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTKHAATAREMINDERBOTTOMSHEET: {
          if ("layout/layout_lanvono_reminder_bottom_sheet_0".equals(tag)) {
            return new SmsReminderBottomSheetBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_lanvono_reminder_bottom_sheet is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTKHAATATABBAR: {
          if ("layout/layout_lanvono_tab_bar_0".equals(tag)) {
            return new BottomNavigationBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_lanvono_tab_bar is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTKHATAHISAABKAPARCHAAMOUNTVIEW: {
          if ("layout/layout_khata_hisaab_ka_parcha_amount_view_0".equals(tag)) {
            return new TransactionCardBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_khata_hisaab_ka_parcha_amount_view is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTKHATAQUICKFEATUREVIEW: {
          if ("layout/layout_khata_quick_feature_view_0".equals(tag)) {
            return new IconLabelBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_khata_quick_feature_view is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTLABELSVIEW: {
          if ("layout/layout_labels_view_0".equals(tag)) {
            return new ThreeTextBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_labels_view is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTLANGUAGESELECTIONBS: {
          if ("layout/layout_language_selection_bs_0".equals(tag)) {
            return new LayoutLanguageSelectionBsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_language_selection_bs is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTOTHERBUSINESSTYPEBOTTOMSHEET: {
          if ("layout/layout_other_business_type_bottom_sheet_0".equals(tag)) {
            return new EditBusinessTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_other_business_type_bottom_sheet is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTPDFREPORTBOTTOMSHEET: {
          if ("layout/layout_pdf_report_bottom_sheet_0".equals(tag)) {
            return new ReportFilterBottomSheetBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_pdf_report_bottom_sheet is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTRATINGVIEW: {
          if ("layout/layout_rating_view_0".equals(tag)) {
            return new RatingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_rating_view is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTRECYCLEBINEMPTY: {
          if ("layout/layout_recycle_bin_empty_0".equals(tag)) {
            return new EmptyStateBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_recycle_bin_empty is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTREPORTBOTTOMSHEET: {
          if ("layout/layout_report_bottom_sheet_0".equals(tag)) {
            return new ReportDateFilterBottomSheetBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_report_bottom_sheet is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTREQUESTPRICEMEDIUMBS: {
          if ("layout/layout_request_price_medium_bs_0".equals(tag)) {
            return new RequestDetailSheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_request_price_medium_bs is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSEARCH: {
          if ("layout/layout_search_0".equals(tag)) {
            return new KeywordSearchBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_search is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSELECTBUSINESSBOTTOMSHEET: {
          if ("layout/layout_select_business_bottom_sheet_0".equals(tag)) {
            return new BusinessSelectSheetBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_select_business_bottom_sheet is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSUBTITLETEXTVIEW: {
          if ("layout/layout_subtitle_text_view_0".equals(tag)) {
            return new ErrorLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_subtitle_text_view is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTTOOLBARVIEW: {
          if ("layout/layout_toolbar_view_0".equals(tag)) {
            return new LayoutToolbarViewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_toolbar_view is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTVIEWOTP: {
          if ("layout/layout_view_otp_0".equals(tag)) {
            return new PinInputBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_view_otp is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTVOICENOTE: {
          if ("layout/layout_voice_note_0".equals(tag)) {
            return new RecordPanelBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_voice_note is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMCASHBOOKRECORD: {
          if ("layout/list_item_cashbook_record_0".equals(tag)) {
            return new CustomerListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_cashbook_record is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMCASHBOOKTRANSACTION: {
          if ("layout/list_item_cashbook_transaction_0".equals(tag)) {
            return new CustomerListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_cashbook_transaction is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMCONTACT: {
          if ("layout/list_item_contact_0".equals(tag)) {
            return new CustomerItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_contact is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMCUSTOMER: {
          if ("layout/list_item_customer_0".equals(tag)) {
            return new ListItemCustomerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_customer is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMCUSTOMERSELECT: {
          if ("layout/list_item_customer_select_0".equals(tag)) {
            return new ListItemCustomerSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_customer_select is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMRADIOCHECK: {
          if ("layout/list_item_radio_check_0".equals(tag)) {
            return new RadioButtonBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_radio_check is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMRECYCLEBIN: {
          if ("layout/list_item_recycle_bin_0".equals(tag)) {
            return new EntryItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_recycle_bin is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMRECYCLEBINHEADING: {
          if ("layout/list_item_recycle_bin_heading_0".equals(tag)) {
            return new ListItemRecycleBinHeadingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_recycle_bin_heading is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMSELECTBUSINESS: {
          if ("layout/list_item_select_business_0".equals(tag)) {
            return new ListItemSelectBusinessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_select_business is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMTRANSACTION: {
          if ("layout/list_item_transaction_0".equals(tag)) {
            return new ListItemTransactionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_transaction is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMTRANSACTIONWITHCUSTOMER: {
          if ("layout/list_item_transaction_with_customer_0".equals(tag)) {
            return new TransactionItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_transaction_with_customer is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMVIEWSEPARATOR: {
          if ("layout/list_item_view_separator_0".equals(tag)) {
            return new SingleViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_view_separator is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMWASOOLITRANSACTION: {
          if ("layout/list_item_wasooli_transaction_0".equals(tag)) {
            return new ItemCustomerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_wasooli_transaction is invalid. Received: " + tag);
        }
        case  LAYOUT_LOADERLAYOUT: {
          if ("layout/loader_layout_0".equals(tag)) {
            return new DotProgressBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for loader_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_MAPLOADERLAYOUT: {
          if ("layout/map_loader_layout_0".equals(tag)) {
            return new DotLoaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for map_loader_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_RESENDCODEMEDIUMSELECTIONBS: {
          if ("layout/resend_code_medium_selection_bs_0".equals(tag)) {
            return new ShareOptionsSheetBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for resend_code_medium_selection_bs is invalid. Received: " + tag);
        }
        case  LAYOUT_SELECTEDITEMLAYOUT: {
          if ("layout/selected_item_layout_0".equals(tag)) {
            // As with AudioPlayerBinding, a one-element array carries the single view into the
            // array constructor shared with the View[] overload.
            return new SelectedItemBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for selected_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_SHOWMESSAGE: {
          if ("layout/show_message_0".equals(tag)) {
            return new AlertMessageBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for show_message is invalid. Received: " + tag);
        }
        case  LAYOUT_TOOLBARMULTISELECTVIEW: {
          if ("layout/toolbar_multi_select_view_0".equals(tag)) {
            return new CheckBoxItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for toolbar_multi_select_view is invalid. Received: " + tag);
        }
        case  LAYOUT_TRANSACTIONSPOTLIGHT: {
          if ("layout/transaction_spotlight_0".equals(tag)) {
            return new SpotLightDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for transaction_spotlight is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWSEARCHLOCATION: {
          if ("layout/view_search_location_0".equals(tag)) {
            return new LocationSearchBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_search_location is invalid. Received: " + tag);
        }
        case  LAYOUT_WHATSAPPSHEETLAYOUT: {
          if ("layout/whats_app_sheet_layout_0".equals(tag)) {
            return new PaymentCardBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for whats_app_sheet_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_WHATSAPPIMAGELAYOUT: {
          if ("layout/whatsapp_image_layout_0".equals(tag)) {
            return new BillImagesBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for whatsapp_image_layout is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutIds has no entry for layoutId; each index put into layoutIds above
    // has a case that either returns or throws.
    return null;
  }

  /**
   * Builds a binding from several root views of one layout. Only homescreen_dynamic_banner and
   * selected_item_layout have cases; any other layout, registered or not, returns null. The tag is
   * read from the first view only, and the whole array goes to the binding constructor.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // An empty array returns null before any lookup, which guarantees views[0] exists below; a
    // null array throws NullPointerException here.
    if(views.length == 0) {
      return null;
    }
    // Same lookup as the single-view overload, with 0 meaning the layout is not registered in
    // layoutIds.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root view's tag is checked; the other views in the array are handed over
      // unchecked.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Example: R.layout.fragment_home gives index 21, which has no case here, so the switch
      // falls through and the method returns null rather than throwing.
      switch(localizedLayoutId) {
        case  LAYOUT_HOMESCREENDYNAMICBANNER: {
          if ("layout/homescreen_dynamic_banner_0".equals(tag)) {
            // The same array is passed on, so the binding receives every root view the caller
            // supplied, in the caller's order.
            return new AudioPlayerBinding(component, views);
          }
          throw new IllegalArgumentException("The tag for homescreen_dynamic_banner is invalid. Received: " + tag);
        }
        case  LAYOUT_SELECTEDITEMLAYOUT: {
          if ("layout/selected_item_layout_0".equals(tag)) {
            return new SelectedItemBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for selected_item_layout is invalid. Received: " + tag);
        }
      }
    }
    // Reached for an unregistered layout and for every registered layout other than the two
    // handled above.
    return null;
  }

  /**
   * The layout of a root tag such as "layout/fragment_home_0", or 0 when it is not one of this
   * module's layouts; DataBindingUtil.bind(View) reads it to find the layout of an inflated view.
   */
  @Override
  public int getLayoutId(String tag) {
    // A view without a tag maps to 0, the same answer as for an unknown tag.
    if (tag == null) {
      return 0;
    }
    // This first access to sKeys is what initializes InnerLayoutIdLookup, so its map is built on
    // the first call here, not when this class loads.
    Integer id = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check comes before unboxing; a tag absent from sKeys, e.g.
    // "layout/fragment_home_1", gives 0 instead of a NullPointerException.
    return id == null ? 0 : id;
  }

  /**
   * Names a BR id for messages; BR id 0 is "_all", the change of every property.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // Every other id, including ids of real properties, gives null, since this mapper keeps no
    // table of property names.
    return localId == 0 ? "_all" : null;
  }

  /**
   * Holds the reverse table from root-tag string to layout resource id for getLayoutId. As a
   * nested class it is initialized on its first access, separately from layoutIds.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Initial capacity 104 matches the number of layouts; the keys are exactly the tag strings the
     * single-view getDataBinder compares, so a tag accepted there also resolves here.
     */
    static final java.util.HashMap<String, Integer> sKeys = new java.util.HashMap<String, Integer>(104);

    static {
      // Worked chain: "layout/active_dost_view_0" gives R.layout.active_dost_view, layoutIds turns
      // that into 1, and getDataBinder then builds an AmountDostBinding for a view carrying that
      // same tag.
      sKeys.put("layout/active_dost_view_0", R.layout.active_dost_view);
      sKeys.put("layout/activity_home_0", R.layout.activity_home);
      sKeys.put("layout/app_lock_fragment_0", R.layout.app_lock_fragment);
      sKeys.put("layout/biometric_access_fragment_0", R.layout.biometric_access_fragment);
      sKeys.put("layout/ek_to_bazaar_onboarding_0", R.layout.ek_to_bazaar_onboarding);
      sKeys.put("layout/fragment_add_or_update_customer_0", R.layout.fragment_add_or_update_customer);
      sKeys.put("layout/fragment_business_card_map_0", R.layout.fragment_business_card_map);
      sKeys.put("layout/fragment_business_type_0", R.layout.fragment_business_type);
      sKeys.put("layout/fragment_cashbook_home_0", R.layout.fragment_cashbook_home);
      sKeys.put("layout/fragment_cashbook_onboarding_0", R.layout.fragment_cashbook_onboarding);
      sKeys.put("layout/fragment_cashbook_record_0", R.layout.fragment_cashbook_record);
      sKeys.put("layout/fragment_cashbook_records_detail_0", R.layout.fragment_cashbook_records_detail);
      sKeys.put("layout/fragment_collection_0", R.layout.fragment_collection);
      sKeys.put("layout/fragment_collection_onboarding_0", R.layout.fragment_collection_onboarding);
      sKeys.put("layout/fragment_customer_by_collection_date_0", R.layout.fragment_customer_by_collection_date);
      sKeys.put("layout/fragment_customer_contact_0", R.layout.fragment_customer_contact);
      sKeys.put("layout/fragment_customer_details_0", R.layout.fragment_customer_details);
      sKeys.put("layout/fragment_customer_selection_0", R.layout.fragment_customer_selection);
      sKeys.put("layout/fragment_database_backup_0", R.layout.fragment_database_backup);
      sKeys.put("layout/fragment_enter_pin_0", R.layout.fragment_enter_pin);
      // Example: "layout/fragment_home_0" gives R.layout.fragment_home, whose local index is 21
      // and whose binding is FragmentHomeBindingImpl.
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout/fragment_industrial_commerce_0", R.layout.fragment_industrial_commerce);
      sKeys.put("layout/fragment_lanvono_edit_0", R.layout.fragment_lanvono_edit);
      sKeys.put("layout/fragment_lanvono_edit_profile_0", R.layout.fragment_lanvono_edit_profile);
      sKeys.put("layout/fragment_lanvono_profile_0", R.layout.fragment_lanvono_profile);
      sKeys.put("layout/fragment_lanvono_report_0", R.layout.fragment_lanvono_report);
      sKeys.put("layout/fragment_last_sync_status_0", R.layout.fragment_last_sync_status);
      sKeys.put("layout/fragment_login_enter_otp_0", R.layout.fragment_login_enter_otp);
      sKeys.put("layout/fragment_login_password_0", R.layout.fragment_login_password);
      sKeys.put("layout/fragment_login_phone_0", R.layout.fragment_login_phone);
      sKeys.put("layout/fragment_main_0", R.layout.fragment_main);
      sKeys.put("layout/fragment_multi_select_0", R.layout.fragment_multi_select);
      sKeys.put("layout/fragment_otp_0", R.layout.fragment_otp);
      sKeys.put("layout/fragment_recycle_bin_view_0", R.layout.fragment_recycle_bin_view);
      sKeys.put("layout/fragment_register_bazaar_0", R.layout.fragment_register_bazaar);
      sKeys.put("layout/fragment_registration_successful_0", R.layout.fragment_registration_successful);
      sKeys.put("layout/fragment_search_customer_0", R.layout.fragment_search_customer);
      sKeys.put("layout/fragment_set_pin_0", R.layout.fragment_set_pin);
      sKeys.put("layout/fragment_sign_in_enter_details_0", R.layout.fragment_sign_in_enter_details);
      sKeys.put("layout/fragment_splash_0", R.layout.fragment_splash);
      sKeys.put("layout/fragment_transaction_0", R.layout.fragment_transaction);
      sKeys.put("layout/fragment_transaction_document_0", R.layout.fragment_transaction_document);
      sKeys.put("layout/fragment_transaction_report_0", R.layout.fragment_transaction_report);
      sKeys.put("layout/fragment_view_customer_0", R.layout.fragment_view_customer);
      sKeys.put("layout/fragment_view_transaction_0", R.layout.fragment_view_transaction);
      // The tags of the two array-built layouts are listed like all others; getLayoutId does not
      // tell them apart, and the caller chooses which getDataBinder overload to use.
      sKeys.put("layout/homescreen_dynamic_banner_0", R.layout.homescreen_dynamic_banner);
      sKeys.put("layout/item_pin_0", R.layout.item_pin);
      sKeys.put("layout/khata_bottom_button_0", R.layout.khata_bottom_button);
      sKeys.put("layout/layout_amount_view_0", R.layout.layout_amount_view);
      sKeys.put("layout/layout_app_ki_zaban_bottom_sheet_0", R.layout.layout_app_ki_zaban_bottom_sheet);
      sKeys.put("layout/layout_audio_play_0", R.layout.layout_audio_play);
      sKeys.put("layout/layout_backup_state_view_0", R.layout.layout_backup_state_view);
      sKeys.put("layout/layout_business_name_and_sync_view_0", R.layout.layout_business_name_and_sync_view);
      sKeys.put("layout/layout_calculator_0", R.layout.layout_calculator);
      sKeys.put("layout/layout_cashbook_amount_view_0", R.layout.layout_cashbook_amount_view);
      sKeys.put("layout/layout_cashbook_report_bottom_sheet_0", R.layout.layout_cashbook_report_bottom_sheet);
      sKeys.put("layout/layout_collection_date_bottom_sheet_0", R.layout.layout_collection_date_bottom_sheet);
      sKeys.put("layout/layout_collection_empty_0", R.layout.layout_collection_empty);
      sKeys.put("layout/layout_create_business_bottom_sheet_0", R.layout.layout_create_business_bottom_sheet);
      sKeys.put("layout/layout_home_empty_0", R.layout.layout_home_empty);
      sKeys.put("layout/layout_lanvono_filter_bottom_sheet_0", R.layout.layout_lanvono_filter_bottom_sheet);
      sKeys.put("layout/layout_lanvono_image_picker_bottom_sheet_0", R.layout.layout_lanvono_image_picker_bottom_sheet);
      sKeys.put("layout/layout_lanvono_rating_bottom_sheet_0", R.layout.layout_lanvono_rating_bottom_sheet);
      sKeys.put("layout/layout_lanvono_reminder_bottom_sheet_0", R.layout.layout_lanvono_reminder_bottom_sheet);
      sKeys.put("layout/layout_lanvono_tab_bar_0", R.layout.layout_lanvono_tab_bar);
      sKeys.put("layout/layout_khata_hisaab_ka_parcha_amount_view_0", R.layout.layout_khata_hisaab_ka_parcha_amount_view);
      sKeys.put("layout/layout_khata_quick_feature_view_0", R.layout.layout_khata_quick_feature_view);
      sKeys.put("layout/layout_labels_view_0", R.layout.layout_labels_view);
      sKeys.put("layout/layout_language_selection_bs_0", R.layout.layout_language_selection_bs);
      sKeys.put("layout/layout_other_business_type_bottom_sheet_0", R.layout.layout_other_business_type_bottom_sheet);
      sKeys.put("layout/layout_pdf_report_bottom_sheet_0", R.layout.layout_pdf_report_bottom_sheet);
      sKeys.put("layout/layout_rating_view_0", R.layout.layout_rating_view);
      sKeys.put("layout/layout_recycle_bin_empty_0", R.layout.layout_recycle_bin_empty);
      sKeys.put("layout/layout_report_bottom_sheet_0", R.layout.layout_report_bottom_sheet);
      sKeys.put("layout/layout_request_price_medium_bs_0", R.layout.layout_request_price_medium_bs);
      sKeys.put("layout/layout_search_0", R.layout.layout_search);
      sKeys.put("layout/layout_select_business_bottom_sheet_0", R.layout.layout_select_business_bottom_sheet);
      sKeys.put("layout/layout_subtitle_text_view_0", R.layout.layout_subtitle_text_view);
      sKeys.put("layout/layout_toolbar_view_0", R.layout.layout_toolbar_view);
      sKeys.put("layout/layout_view_otp_0", R.layout.layout_view_otp);
      sKeys.put("layout/layout_voice_note_0", R.layout.layout_voice_note);
      sKeys.put("layout/list_item_cashbook_record_0", R.layout.list_item_cashbook_record);
      sKeys.put("layout/list_item_cashbook_transaction_0", R.layout.list_item_cashbook_transaction);
      sKeys.put("layout/list_item_contact_0", R.layout.list_item_contact);
      sKeys.put("layout/list_item_customer_0", R.layout.list_item_customer);
      sKeys.put("layout/list_item_customer_select_0", R.layout.list_item_customer_select);
      sKeys.put("layout/list_item_radio_check_0", R.layout.list_item_radio_check);
      sKeys.put("layout/list_item_recycle_bin_0", R.layout.list_item_recycle_bin);
      sKeys.put("layout/list_item_recycle_bin_heading_0", R.layout.list_item_recycle_bin_heading);
      sKeys.put("layout/list_item_select_business_0", R.layout.list_item_select_business);
      sKeys.put("layout/list_item_transaction_0", R.layout.list_item_transaction);
      sKeys.put("layout/list_item_transaction_with_customer_0", R.layout.list_item_transaction_with_customer);
      sKeys.put("layout/list_item_view_separator_0", R.layout.list_item_view_separator);
      sKeys.put("layout/list_item_wasooli_transaction_0", R.layout.list_item_wasooli_transaction);
      sKeys.put("layout/loader_layout_0", R.layout.loader_layout);
      sKeys.put("layout/map_loader_layout_0", R.layout.map_loader_layout);
      sKeys.put("layout/resend_code_medium_selection_bs_0", R.layout.resend_code_medium_selection_bs);
      // Second array-built layout; its tag resolves here like any single-view layout.
      sKeys.put("layout/selected_item_layout_0", R.layout.selected_item_layout);
      sKeys.put("layout/show_message_0", R.layout.show_message);
      sKeys.put("layout/toolbar_multi_select_view_0", R.layout.toolbar_multi_select_view);
      sKeys.put("layout/transaction_spotlight_0", R.layout.transaction_spotlight);
      sKeys.put("layout/view_search_location_0", R.layout.view_search_location);
      sKeys.put("layout/whats_app_sheet_layout_0", R.layout.whats_app_sheet_layout);
      // Last entry; this map and layoutIds each hold 104 layouts, one per LAYOUT_ constant, and a
      // layout left out of either is reported as unknown, by getLayoutId returning 0 or by
      // getDataBinder returning null.
      sKeys.put("layout/whatsapp_image_layout_0", R.layout.whatsapp_image_layout);
    }
  }
}
