/*
 * Resolves data binding requests for this module's layouts. A layout id is first turned into a
 * small local number through INTERNAL_LAYOUT_ID_LOOKUP. The view's tag is then checked against the
 * one tag string expected for that layout. On a match, a binding class is constructed around the
 * view. getLayoutId runs the other way, turning a tag string back into a layout id through
 * LayoutTags.layoutTagIds. Both tables are filled in static initializers, and no code shown here
 * writes to them afterwards. collectDependencies adds one mapper from the androidx base adapters
 * library, which the data binding runtime consults alongside this one.
 */
package com.ixretro.android;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.databinding.OtpEntryBindingImpl;
import app.databinding.ContentFrameBinding;
import app.databinding.ActivityBusinessInfoBinding;
import app.databinding.CancellationCodeFaqBinding;
import app.databinding.CashbackBinding;
import app.databinding.ReviewEcardBinding;
import app.databinding.ECardSetupBinding;
import app.databinding.EducationBinding;
import app.databinding.RewardsBindingImpl;
import app.databinding.HelpContactBinding;
import app.databinding.PinScreenBinding;
import app.databinding.BottomNavBinding2;
import app.databinding.LoginBinding;
import app.databinding.McqBindingImpl;
import app.databinding.ToolbarListBinding;
import app.databinding.OnboardingBinding;
import app.databinding.NotificationSettingsBindingImpl;
import app.databinding.ManagementSelectionBinding;
import app.databinding.PaymentBinding;
import app.databinding.PaymentMonthBinding;
import app.databinding.TransferAmountBinding;
import app.databinding.PrintersBinding;
import app.databinding.ReportBinding;
import app.databinding.EcardDetailBinding;
import app.databinding.DealsCashbackBinding;
import app.databinding.EcardPricingBinding;
import app.databinding.OutletAddressBinding;
import app.databinding.SetupBusinessBinding;
import app.databinding.CashbackSetupBindingImpl;
import app.databinding.FormSpinnerBindingImpl;
import app.databinding.DeliveryDetailsBinding;
import app.databinding.ReceivePaymentBinding;
import app.databinding.SignUpBinding;
import app.databinding.PinBinding;
import app.databinding.GettingStartedBinding;
import app.databinding.MainBinding;
import app.databinding.PartnerCodeBinding;
import app.databinding.HelpBinding;
import app.databinding.LoginSelectionBinding;
import app.databinding.ListToolbarBinding;
import app.databinding.NotificationSettingsBinding;
import app.databinding.OrderSettingsBinding;
import app.databinding.CalendarFilterBinding;
import app.databinding.EmptyStateDialogBinding;
import app.databinding.ServiceSpinnerBinding;
import app.databinding.EmailEntryBinding;
import app.databinding.EmailBinding;
import app.databinding.LanguageBinding;
import app.databinding.AccountFragmentBinding;
import app.databinding.SoaBinding;
import app.databinding.StatementEmailDialogBinding;
import app.databinding.QrCodeBinding;
import app.databinding.DashboardFragmentBinding;
import app.databinding.OutletDialogBinding;
import app.databinding.ServicesBinding;
import app.databinding.HelpMenuBinding;
import app.databinding.RecyclerListBinding;
import app.databinding.OutletTransactionBinding;
import app.databinding.CloseButtonBinding;
import app.databinding.KeepAccountBinding;
import app.databinding.BannerBinding;
import app.databinding.JourneyBinding;
import app.databinding.QrHowToBinding;
import app.databinding.SimpleTextItemBinding;
import app.databinding.PaymentHistoryBinding;
import app.databinding.NotificationItemBinding;
import app.databinding.ReceiptItemBinding;
import app.databinding.PrinterJobItemBinding;
import app.databinding.ArrowRowBinding;
import app.databinding.BannerCardBinding;
import app.databinding.SortOptionsBinding;
import app.databinding.LegacyDateBinding;
import app.databinding.CardActionBinding;
import app.databinding.QrBinding;
import app.databinding.StepItemBinding;
import app.databinding.InfoSectionBinding;
import app.common.text.util.Strings;

/**
 * Each layout here needs four records that must stay in step: a LAYOUT_ constant, a put into
 * INTERNAL_LAYOUT_ID_LOOKUP, a case in the single-view getDataBinder, and a key in
 * LayoutTags.layoutTagIds. A constant with no put is never reached, because the lookup yields 0
 * for that layout. A put whose local id has no case skips the switch and returns null, since the
 * switch has no default branch.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local ids start at 1, not 0, because SparseIntArray.get returns 0 for a key it does not hold.
   * getDataBinder treats 0 as "not one of these layouts", so a constant of 0 could never be told
   * apart from a miss.
   */
  private static final int LAYOUT_ACTIVITYADDEDITMANAGERSTAFF = 1;

  /**
   * The puts and the case labels refer to these constants by name, so renumbering them changes
   * nothing else. Every value must stay distinct and above 0; Java rejects duplicate case labels
   * at compile time, but it would not catch a 0.
   */
  private static final int LAYOUT_ACTIVITYBANKACCOUNT = 2;

  private static final int LAYOUT_ACTIVITYBUSINESSINFO = 3;

  private static final int LAYOUT_ACTIVITYCANCELLATIONCODE = 4;

  private static final int LAYOUT_ACTIVITYCASHBACK = 5;

  private static final int LAYOUT_ACTIVITYECARDSUBMITTED = 6;

  private static final int LAYOUT_ACTIVITYECARDS = 7;

  private static final int LAYOUT_ACTIVITYEDUCATION = 8;

  private static final int LAYOUT_ACTIVITYFAQSERVICE = 9;

  private static final int LAYOUT_ACTIVITYHELP = 10;

  private static final int LAYOUT_ACTIVITYLOGINOTP = 11;

  private static final int LAYOUT_ACTIVITYMAIN = 12;

  private static final int LAYOUT_ACTIVITYMANAGERLOGIN = 13;

  private static final int LAYOUT_ACTIVITYMERCHANTCATEGORYCODE = 14;

  private static final int LAYOUT_ACTIVITYNOTIFCENTER = 15;

  private static final int LAYOUT_ACTIVITYONBOARDING = 16;

  private static final int LAYOUT_ACTIVITYOUTLETSPUSHNOTIFICATIONS = 17;

  private static final int LAYOUT_ACTIVITYPARTNERCODE = 18;

  private static final int LAYOUT_ACTIVITYPAYMENTHISTORY = 19;

  private static final int LAYOUT_ACTIVITYPAYMENTHISTORYV2 = 20;

  private static final int LAYOUT_ACTIVITYPAYMENTLINK = 21;

  private static final int LAYOUT_ACTIVITYPRINTERSETTINGS = 22;

  private static final int LAYOUT_ACTIVITYREPORT = 23;

  private static final int LAYOUT_ACTIVITYREVIEWECARD = 24;

  private static final int LAYOUT_ACTIVITYSERVICEINFO = 25;

  private static final int LAYOUT_ACTIVITYSETUPECARD = 26;

  private static final int LAYOUT_ACTIVITYSETUPADDR = 27;

  private static final int LAYOUT_ACTIVITYSETUPBANK = 28;

  private static final int LAYOUT_ACTIVITYSETUPCASHBACK = 29;

  private static final int LAYOUT_ACTIVITYSETUPDEAL = 30;

  private static final int LAYOUT_ACTIVITYSETUPSTARTERKIT = 31;

  private static final int LAYOUT_ACTIVITYSHAREPAYMENT = 32;

  private static final int LAYOUT_ACTIVITYSIGNUP = 33;

  private static final int LAYOUT_ACTIVITYSIGNUPOTP = 34;

  private static final int LAYOUT_ACTIVITYSIGNUPSUCCESS = 35;

  private static final int LAYOUT_ACTIVITYSTAFFHOME = 36;

  private static final int LAYOUT_ACTIVITYSTAFFLOGIN = 37;

  private static final int LAYOUT_ACTIVITYSTAFFLOGINHELP = 38;

  private static final int LAYOUT_ACTIVITYSTAFFMANAGERLOGIN = 39;

  private static final int LAYOUT_ACTIVITYSTAFFMODESELECTION = 40;

  private static final int LAYOUT_ACTIVITYSTAFFNOTIFICATIONS = 41;

  private static final int LAYOUT_ACTIVITYSTAFFORDERSSETTINGS = 42;

  private static final int LAYOUT_ACTIVITYSTATEMENTDATEFILTER = 43;

  /**
   * The activity_ layouts take 1 to 43, and constants 44 to 48 cover the dialog_ layouts.
   * Constants 49 to 59 cover the fragment_ layouts and 60 to 76 the view_ layouts. The grouping
   * only affects reading order; the lookup and the switch accept any distinct positive values.
   */
  private static final int LAYOUT_DIALOGLEGACYBANNER = 44;

  private static final int LAYOUT_DIALOGSELECTBUSINESS = 45;

  private static final int LAYOUT_DIALOGSENDREPORT = 46;

  private static final int LAYOUT_DIALOGSENDSTATEMENT = 47;

  private static final int LAYOUT_DIALOGSWTICHLANGUAGE = 48;

  private static final int LAYOUT_FRAGMENTACCOUNT = 49;

  private static final int LAYOUT_FRAGMENTBANKACCOUNT = 50;

  private static final int LAYOUT_FRAGMENTEMAILSTATEMENTS = 51;

  private static final int LAYOUT_FRAGMENTFAVEQR = 52;

  private static final int LAYOUT_FRAGMENTHOME = 53;

  private static final int LAYOUT_FRAGMENTOUTLETINFO = 54;

  private static final int LAYOUT_FRAGMENTSERVICEHOME = 55;

  private static final int LAYOUT_FRAGMENTSTAFFACCOUNT = 56;

  private static final int LAYOUT_FRAGMENTTRAININGVIDEOS = 57;

  private static final int LAYOUT_FRAGMENTTRANSACTIONS = 58;

  private static final int LAYOUT_FRAGMENTTUTORIAL = 59;

  private static final int LAYOUT_VIEWDELETEACCOUNTDIALOG = 60;

  private static final int LAYOUT_VIEWFEEDSUMMARYITEM = 61;

  private static final int LAYOUT_VIEWHOWWORKS = 62;

  private static final int LAYOUT_VIEWHOWWORKSFAVEQR = 63;

  private static final int LAYOUT_VIEWLOCKEDSERVICE = 64;

  private static final int LAYOUT_VIEWMONTHPAYMENTITEM = 65;

  private static final int LAYOUT_VIEWOUTLETHEADER = 66;

  private static final int LAYOUT_VIEWPAYMENTHISTORYV2ITEM = 67;

  private static final int LAYOUT_VIEWPRINTERITEM = 68;

  private static final int LAYOUT_VIEWPROFILECOMPLETION = 69;

  private static final int LAYOUT_VIEWRATINGANDREVIEWITEM = 70;

  private static final int LAYOUT_VIEWREVIEWSORTDIALOG = 71;

  private static final int LAYOUT_VIEWSOALAGACY = 72;

  private static final int LAYOUT_VIEWSOAOUTLETHEADER = 73;

  private static final int LAYOUT_VIEWWHATTODOFAVEQR = 74;

  private static final int LAYOUT_VIEWWHYGIVECASHBACKS = 75;

  /**
   * The last local id, 76, equals the number of layouts listed. It is also the initial capacity
   * given to both the lookup and the tag table.
   */
  private static final int LAYOUT_VIEWWHYUSEFAVEQR = 76;

  // Maps layout resource ids to the local ids used in the switch below
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(76);

  static {
    // Keys are the R.layout ids and values are the local constants above. A capacity of 76 gives
    // the array room for all 76 puts without growing. This block runs once, during class
    // initialization, so getDataBinder cannot read the table before it is filled.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_edit_manager_staff, LAYOUT_ACTIVITYADDEDITMANAGERSTAFF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bank_account, LAYOUT_ACTIVITYBANKACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_business_info, LAYOUT_ACTIVITYBUSINESSINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cancellation_code, LAYOUT_ACTIVITYCANCELLATIONCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cashback, LAYOUT_ACTIVITYCASHBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_e_card_submitted, LAYOUT_ACTIVITYECARDSUBMITTED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_e_cards, LAYOUT_ACTIVITYECARDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_education, LAYOUT_ACTIVITYEDUCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_faq_service, LAYOUT_ACTIVITYFAQSERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_help, LAYOUT_ACTIVITYHELP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login_otp, LAYOUT_ACTIVITYLOGINOTP);
    // Example: R.layout.activity_main is mapped to 12. A later getDataBinder call for that layout
    // therefore lands in case LAYOUT_ACTIVITYMAIN and expects the tag "layout/activity_main_0".
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_manager_login, LAYOUT_ACTIVITYMANAGERLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_merchant_category_code, LAYOUT_ACTIVITYMERCHANTCATEGORYCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_notif_center, LAYOUT_ACTIVITYNOTIFCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_onboarding, LAYOUT_ACTIVITYONBOARDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_outlets_push_notifications, LAYOUT_ACTIVITYOUTLETSPUSHNOTIFICATIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_partner_code, LAYOUT_ACTIVITYPARTNERCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_payment_history, LAYOUT_ACTIVITYPAYMENTHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_payment_history_v2, LAYOUT_ACTIVITYPAYMENTHISTORYV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_payment_link, LAYOUT_ACTIVITYPAYMENTLINK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_printer_settings, LAYOUT_ACTIVITYPRINTERSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_report, LAYOUT_ACTIVITYREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_review_e_card, LAYOUT_ACTIVITYREVIEWECARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_service_info, LAYOUT_ACTIVITYSERVICEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_set_up_e_card, LAYOUT_ACTIVITYSETUPECARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setup_addr, LAYOUT_ACTIVITYSETUPADDR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setup_bank, LAYOUT_ACTIVITYSETUPBANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setup_cashback, LAYOUT_ACTIVITYSETUPCASHBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setup_deal, LAYOUT_ACTIVITYSETUPDEAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setup_starterkit, LAYOUT_ACTIVITYSETUPSTARTERKIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_share_payment, LAYOUT_ACTIVITYSHAREPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_signup, LAYOUT_ACTIVITYSIGNUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_signup_otp, LAYOUT_ACTIVITYSIGNUPOTP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_signup_success, LAYOUT_ACTIVITYSIGNUPSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_staff_home, LAYOUT_ACTIVITYSTAFFHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_staff_login, LAYOUT_ACTIVITYSTAFFLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_staff_login_help, LAYOUT_ACTIVITYSTAFFLOGINHELP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_staff_manager_login, LAYOUT_ACTIVITYSTAFFMANAGERLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_staff_mode_selection, LAYOUT_ACTIVITYSTAFFMODESELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_staff_notifications, LAYOUT_ACTIVITYSTAFFNOTIFICATIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_staff_orders_settings, LAYOUT_ACTIVITYSTAFFORDERSSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_statement_date_filter, LAYOUT_ACTIVITYSTATEMENTDATEFILTER);
    // The dialog_, fragment_ and view_ layouts follow from here. SparseIntArray keeps its keys
    // sorted and binary-searches them, so the order of these puts affects only readability, not
    // which value a lookup finds.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_legacy_banner, LAYOUT_DIALOGLEGACYBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_select_business, LAYOUT_DIALOGSELECTBUSINESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_send_report, LAYOUT_DIALOGSENDREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_send_statement, LAYOUT_DIALOGSENDSTATEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_swtich_language, LAYOUT_DIALOGSWTICHLANGUAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_account, LAYOUT_FRAGMENTACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bank_account, LAYOUT_FRAGMENTBANKACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_email_statements, LAYOUT_FRAGMENTEMAILSTATEMENTS);
    // The layout key fragment_eltavel is paired with LAYOUT_FRAGMENTFAVEQR. The pairing comes from
    // this put alone, so the constant's name does not have to echo the layout's name for the
    // lookup to work.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_eltavel, LAYOUT_FRAGMENTFAVEQR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_outlet_info, LAYOUT_FRAGMENTOUTLETINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_service_home, LAYOUT_FRAGMENTSERVICEHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_staff_account, LAYOUT_FRAGMENTSTAFFACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_training_videos, LAYOUT_FRAGMENTTRAININGVIDEOS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_transactions, LAYOUT_FRAGMENTTRANSACTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tutorial, LAYOUT_FRAGMENTTUTORIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_delete_account_dialog, LAYOUT_VIEWDELETEACCOUNTDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_feed_summary_item, LAYOUT_VIEWFEEDSUMMARYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_how_works, LAYOUT_VIEWHOWWORKS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_how_works_eltavel, LAYOUT_VIEWHOWWORKSFAVEQR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_locked_service, LAYOUT_VIEWLOCKEDSERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_month_payment_item, LAYOUT_VIEWMONTHPAYMENTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_outlet_header, LAYOUT_VIEWOUTLETHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_payment_history_v2_item, LAYOUT_VIEWPAYMENTHISTORYV2ITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_printer_item, LAYOUT_VIEWPRINTERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_profile_completion, LAYOUT_VIEWPROFILECOMPLETION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_rating_and_review_item, LAYOUT_VIEWRATINGANDREVIEWITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_review_sort_dialog, LAYOUT_VIEWREVIEWSORTDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_soa_lagacy, LAYOUT_VIEWSOALAGACY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_soa_outlet_header, LAYOUT_VIEWSOAOUTLETHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_what_todo_eltavel, LAYOUT_VIEWWHATTODOFAVEQR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_why_give_cashbacks, LAYOUT_VIEWWHYGIVECASHBACKS);
    // If a key were put twice, SparseIntArray would keep only the last value, and the earlier
    // layout's case would become unreachable. Each layout id must therefore appear in exactly one
    // put, and each local value in exactly one put as well.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_why_use_eltavel, LAYOUT_VIEWWHYUSEFAVEQR);
  }

  /**
   * Returns one extra mapper, from the androidx data binding base adapters library. The androidx
   * data binding runtime registers the mappers returned here in addition to this one. That is how
   * bindings for layouts not listed in this class can still be found. The list holds exactly one
   * element, which matches the capacity of 1 passed to the ArrayList.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A new list is built on every call, so a caller that changes the returned list does not
    // affect the result of later calls.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Returns a binding for view when layoutId is one of the 76 layouts listed here, or null when it
   * is not. For a listed layout, the view's tag decides the outcome. A null tag throws
   * RuntimeException, a tag other than the one expected string throws IllegalArgumentException,
   * and only an exact match builds the binding. view must be non-null for a listed layout, because
   * getTag is called on it. component is passed to the binding constructor unchanged.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for an id that was not put in the static block, such as a
    // layout owned by another module. That 0 fails the check below, and the method returns null
    // without touching the view.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to be listed. As a result, an unknown
      // layout with an untagged view returns null instead of throwing.
      final Object tag = view.getTag();
      // Checking null before the switch gives an untagged view its own RuntimeException. Without
      // this check, equals on a case literal would return false, and the view would be reported as
      // having an invalid tag of null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every local id from 1 to 76 has a case, and each case either returns or throws. Control
      // therefore never falls out of the switch for a listed layout; the final return null is
      // reached only through a 0 lookup.
      switch(localizedLayoutId) {
        // Worked case: the layout id for activity_add_edit_manager_staff looks up 1, and the tag
        // must equal "layout/activity_add_edit_manager_staff_0" exactly. String.equals is
        // case-sensitive and does not trim. A tag ending in "_1", or one with a trailing space,
        // reaches the throw below.
        case  LAYOUT_ACTIVITYADDEDITMANAGERSTAFF: {
          if ("layout/activity_add_edit_manager_staff_0".equals(tag)) {
            return new OtpEntryBindingImpl(component, view);
          }
          // Strings.concat receives the fixed message text and the tag object as received. The
          // layout name in the message is a literal written separately in each case, so it does
          // not follow the tag literal automatically.
          throw new IllegalArgumentException(Strings.concat("The tag for activity_add_edit_manager_staff is invalid. Received: ", tag));
        }
        // The cases differ in only three places: the tag literal, the binding class and the
        // message text. A new layout can start from a copied block, but all three must be edited.
        // A leftover tag literal from the copied case would make every correctly tagged view of
        // the new layout throw.
        case  LAYOUT_ACTIVITYBANKACCOUNT: {
          if ("layout/activity_bank_account_0".equals(tag)) {
            return new ContentFrameBinding(component, view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for activity_bank_account is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYBUSINESSINFO: {
          if ("layout/activity_business_info_0".equals(tag)) {
            return new ActivityBusinessInfoBinding(component, view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for activity_business_info is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYCANCELLATIONCODE: {
          if ("layout/activity_cancellation_code_0".equals(tag)) {
            return new CancellationCodeFaqBinding(component, view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for activity_cancellation_code is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYCASHBACK: {
          if ("layout/activity_cashback_0".equals(tag)) {
            return new CashbackBinding(component, view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for activity_cashback is invalid. Received: ", tag));
        }
        // Local id 6 and local id 7 belong to different layouts with different tags. Under id 6, a
        // view tagged "layout/activity_e_cards_0" fails this equals and throws, instead of being
        // given ECardSetupBinding.
        case  LAYOUT_ACTIVITYECARDSUBMITTED: {
          if ("layout/activity_e_card_submitted_0".equals(tag)) {
            return new ReviewEcardBinding(component, view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for activity_e_card_submitted is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYECARDS: {
          if ("layout/activity_e_cards_0".equals(tag)) {
            return new ECardSetupBinding(component, view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for activity_e_cards is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYEDUCATION: {
          if ("layout/activity_education_0".equals(tag)) {
            return new EducationBinding(component, view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for activity_education is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYFAQSERVICE: {
          if ("layout/activity_faq_service_0".equals(tag)) {
            return new RewardsBindingImpl(component, view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for activity_faq_service is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYHELP: {
          if ("layout/activity_help_0".equals(tag)) {
            return new HelpContactBinding(component, view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for activity_help is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYLOGINOTP: {
          if ("layout/activity_login_otp_0".equals(tag)) {
            return new PinScreenBinding(component, view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for activity_login_otp is invalid. Received: ", tag));
        }
        // Trace: the activity_main layout id gives 12, the tag "layout/activity_main_0" matches,
        // and BottomNavBinding2 is built from component and view. The same id with any other tag
        // throws.
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new BottomNavBinding2(component, view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for activity_main is invalid. Received: ", tag));
        }
        // Local id 13 expects only this manager login tag. "layout/activity_staff_manager_login_0"
        // shares most of its text but fails, because the comparison is whole-string, not by
        // substring or suffix. That tag is accepted only under local id 39.
        case  LAYOUT_ACTIVITYMANAGERLOGIN: {
          if ("layout/activity_manager_login_0".equals(tag)) {
            return new LoginBinding(component, view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for activity_manager_login is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYMERCHANTCATEGORYCODE: {
          if ("layout/activity_merchant_category_code_0".equals(tag)) {
            return new McqBindingImpl(component, view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for activity_merchant_category_code is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYNOTIFCENTER: {
          if ("layout/activity_notif_center_0".equals(tag)) {
            return new ToolbarListBinding(component, view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for activity_notif_center is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYONBOARDING: {
          if ("layout/activity_onboarding_0".equals(tag)) {
            return new OnboardingBinding(component, view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for activity_onboarding is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYOUTLETSPUSHNOTIFICATIONS: {
          if ("layout/activity_outlets_push_notifications_0".equals(tag)) {
            return new NotificationSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for activity_outlets_push_notifications is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYPARTNERCODE: {
          if ("layout/activity_partner_code_0".equals(tag)) {
            return new ManagementSelectionBinding(component, view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for activity_partner_code is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYPAYMENTHISTORY: {
          if ("layout/activity_payment_history_0".equals(tag)) {
            return new PaymentBinding(component, view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for activity_payment_history is invalid. Received: ", tag));
        }
        // Local ids 19 and 20 belong to layouts whose tags differ only by the "_v2" part. If the
        // v2 layout id arrives with the tag "layout/activity_payment_history_0", the lookup gives
        // 20. That tag does not equal "layout/activity_payment_history_v2_0", so the call throws
        // instead of building PaymentBinding.
        case  LAYOUT_ACTIVITYPAYMENTHISTORYV2: {
          if ("layout/activity_payment_history_v2_0".equals(tag)) {
            return new PaymentMonthBinding(component, view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for activity_payment_history_v2 is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYPAYMENTLINK: {
          if ("layout/activity_payment_link_0".equals(tag)) {
            return new TransferAmountBinding(component, view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for activity_payment_link is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYPRINTERSETTINGS: {
          if ("layout/activity_printer_settings_0".equals(tag)) {
            return new PrintersBinding(component, view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for activity_printer_settings is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYREPORT: {
          if ("layout/activity_report_0".equals(tag)) {
            return new ReportBinding(component, view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for activity_report is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYREVIEWECARD: {
          if ("layout/activity_review_e_card_0".equals(tag)) {
            return new EcardDetailBinding(component, view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for activity_review_e_card is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYSERVICEINFO: {
          if ("layout/activity_service_info_0".equals(tag)) {
            return new DealsCashbackBinding(component, view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for activity_service_info is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYSETUPECARD: {
          if ("layout/activity_set_up_e_card_0".equals(tag)) {
            return new EcardPricingBinding(component, view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for activity_set_up_e_card is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYSETUPADDR: {
          if ("layout/activity_setup_addr_0".equals(tag)) {
            return new OutletAddressBinding(component, view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for activity_setup_addr is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYSETUPBANK: {
          if ("layout/activity_setup_bank_0".equals(tag)) {
            return new SetupBusinessBinding(component, view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for activity_setup_bank is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYSETUPCASHBACK: {
          if ("layout/activity_setup_cashback_0".equals(tag)) {
            return new CashbackSetupBindingImpl(component, view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for activity_setup_cashback is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYSETUPDEAL: {
          if ("layout/activity_setup_deal_0".equals(tag)) {
            return new FormSpinnerBindingImpl(component, view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for activity_setup_deal is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYSETUPSTARTERKIT: {
          if ("layout/activity_setup_starterkit_0".equals(tag)) {
            return new DeliveryDetailsBinding(component, view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for activity_setup_starterkit is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYSHAREPAYMENT: {
          if ("layout/activity_share_payment_0".equals(tag)) {
            return new ReceivePaymentBinding(component, view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for activity_share_payment is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYSIGNUP: {
          if ("layout/activity_signup_0".equals(tag)) {
            return new SignUpBinding(component, view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for activity_signup is invalid. Received: ", tag));
        }
        // Local id 34 follows 33 for the plain signup layout. A view tagged
        // "layout/activity_signup_0" but requested with the signup_otp layout id throws here,
        // instead of yielding SignUpBinding.
        case  LAYOUT_ACTIVITYSIGNUPOTP: {
          if ("layout/activity_signup_otp_0".equals(tag)) {
            return new PinBinding(component, view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for activity_signup_otp is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYSIGNUPSUCCESS: {
          if ("layout/activity_signup_success_0".equals(tag)) {
            return new GettingStartedBinding(component, view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for activity_signup_success is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYSTAFFHOME: {
          if ("layout/activity_staff_home_0".equals(tag)) {
            return new MainBinding(component, view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for activity_staff_home is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYSTAFFLOGIN: {
          if ("layout/activity_staff_login_0".equals(tag)) {
            return new PartnerCodeBinding(component, view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for activity_staff_login is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYSTAFFLOGINHELP: {
          if ("layout/activity_staff_login_help_0".equals(tag)) {
            return new HelpBinding(component, view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for activity_staff_login_help is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYSTAFFMANAGERLOGIN: {
          if ("layout/activity_staff_manager_login_0".equals(tag)) {
            return new LoginSelectionBinding(component, view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for activity_staff_manager_login is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYSTAFFMODESELECTION: {
          if ("layout/activity_staff_mode_selection_0".equals(tag)) {
            return new ListToolbarBinding(component, view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for activity_staff_mode_selection is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYSTAFFNOTIFICATIONS: {
          if ("layout/activity_staff_notifications_0".equals(tag)) {
            return new NotificationSettingsBinding(component, view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for activity_staff_notifications is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYSTAFFORDERSSETTINGS: {
          if ("layout/activity_staff_orders_settings_0".equals(tag)) {
            return new OrderSettingsBinding(component, view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for activity_staff_orders_settings is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYSTATEMENTDATEFILTER: {
          if ("layout/activity_statement_date_filter_0".equals(tag)) {
            return new CalendarFilterBinding(component, view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for activity_statement_date_filter is invalid. Received: ", tag));
        }
        // Dialog layouts go through the same check as the activity ones. Here that means id 44,
        // the tag "layout/dialog_legacy_banner_0", and EmptyStateDialogBinding on a match. Whether
        // a layout is an activity, dialog, fragment or view makes no difference to this method.
        case  LAYOUT_DIALOGLEGACYBANNER: {
          if ("layout/dialog_legacy_banner_0".equals(tag)) {
            return new EmptyStateDialogBinding(component, view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for dialog_legacy_banner is invalid. Received: ", tag));
        }
        case  LAYOUT_DIALOGSELECTBUSINESS: {
          if ("layout/dialog_select_business_0".equals(tag)) {
            return new ServiceSpinnerBinding(component, view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for dialog_select_business is invalid. Received: ", tag));
        }
        case  LAYOUT_DIALOGSENDREPORT: {
          if ("layout/dialog_send_report_0".equals(tag)) {
            return new EmailEntryBinding(component, view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for dialog_send_report is invalid. Received: ", tag));
        }
        case  LAYOUT_DIALOGSENDSTATEMENT: {
          if ("layout/dialog_send_statement_0".equals(tag)) {
            return new EmailBinding(component, view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for dialog_send_statement is invalid. Received: ", tag));
        }
        // The tag literal and the message must spell the layout name character for character as
        // the layout key and the LayoutTags entry do. A spelling changed in one place only would
        // make this equals fail for every real view.
        case  LAYOUT_DIALOGSWTICHLANGUAGE: {
          if ("layout/dialog_swtich_language_0".equals(tag)) {
            return new LanguageBinding(component, view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for dialog_swtich_language is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTACCOUNT: {
          if ("layout/fragment_account_0".equals(tag)) {
            return new AccountFragmentBinding(component, view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for fragment_account is invalid. Received: ", tag));
        }
        // Local id 50 is separate from local id 2, even though both layout names contain
        // bank_account. A view tagged "layout/activity_bank_account_0" under this id throws,
        // because only the fragment_ tag matches.
        case  LAYOUT_FRAGMENTBANKACCOUNT: {
          if ("layout/fragment_bank_account_0".equals(tag)) {
            return new SoaBinding(component, view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for fragment_bank_account is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTEMAILSTATEMENTS: {
          if ("layout/fragment_email_statements_0".equals(tag)) {
            return new StatementEmailDialogBinding(component, view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for fragment_email_statements is invalid. Received: ", tag));
        }
        // Both the tag literal and the message use the layout name fragment_eltavel. The
        // constant's name plays no part in the comparison.
        case  LAYOUT_FRAGMENTFAVEQR: {
          if ("layout/fragment_eltavel_0".equals(tag)) {
            return new QrCodeBinding(component, view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for fragment_eltavel is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new DashboardFragmentBinding(component, view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for fragment_home is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTOUTLETINFO: {
          if ("layout/fragment_outlet_info_0".equals(tag)) {
            return new OutletDialogBinding(component, view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for fragment_outlet_info is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTSERVICEHOME: {
          if ("layout/fragment_service_home_0".equals(tag)) {
            return new ServicesBinding(component, view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for fragment_service_home is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTSTAFFACCOUNT: {
          if ("layout/fragment_staff_account_0".equals(tag)) {
            return new HelpMenuBinding(component, view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for fragment_staff_account is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTTRAININGVIDEOS: {
          if ("layout/fragment_training_videos_0".equals(tag)) {
            return new RecyclerListBinding(component, view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for fragment_training_videos is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTTRANSACTIONS: {
          if ("layout/fragment_transactions_0".equals(tag)) {
            return new OutletTransactionBinding(component, view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for fragment_transactions is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTTUTORIAL: {
          if ("layout/fragment_tutorial_0".equals(tag)) {
            return new CloseButtonBinding(component, view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for fragment_tutorial is invalid. Received: ", tag));
        }
        case  LAYOUT_VIEWDELETEACCOUNTDIALOG: {
          if ("layout/view_delete_account_dialog_0".equals(tag)) {
            return new KeepAccountBinding(component, view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for view_delete_account_dialog is invalid. Received: ", tag));
        }
        case  LAYOUT_VIEWFEEDSUMMARYITEM: {
          if ("layout/view_feed_summary_item_0".equals(tag)) {
            return new BannerBinding(component, view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for view_feed_summary_item is invalid. Received: ", tag));
        }
        case  LAYOUT_VIEWHOWWORKS: {
          if ("layout/view_how_works_0".equals(tag)) {
            return new JourneyBinding(component, view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for view_how_works is invalid. Received: ", tag));
        }
        // Local ids 62 and 63 have tags that share a prefix. Under id 63, the tag
        // "layout/view_how_works_0" fails equals and throws, because only
        // "layout/view_how_works_eltavel_0" builds QrHowToBinding.
        case  LAYOUT_VIEWHOWWORKSFAVEQR: {
          if ("layout/view_how_works_eltavel_0".equals(tag)) {
            return new QrHowToBinding(component, view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for view_how_works_eltavel is invalid. Received: ", tag));
        }
        case  LAYOUT_VIEWLOCKEDSERVICE: {
          if ("layout/view_locked_service_0".equals(tag)) {
            return new SimpleTextItemBinding(component, view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for view_locked_service is invalid. Received: ", tag));
        }
        case  LAYOUT_VIEWMONTHPAYMENTITEM: {
          if ("layout/view_month_payment_item_0".equals(tag)) {
            return new PaymentHistoryBinding(component, view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for view_month_payment_item is invalid. Received: ", tag));
        }
        case  LAYOUT_VIEWOUTLETHEADER: {
          if ("layout/view_outlet_header_0".equals(tag)) {
            return new NotificationItemBinding(component, view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for view_outlet_header is invalid. Received: ", tag));
        }
        case  LAYOUT_VIEWPAYMENTHISTORYV2ITEM: {
          if ("layout/view_payment_history_v2_item_0".equals(tag)) {
            return new ReceiptItemBinding(component, view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for view_payment_history_v2_item is invalid. Received: ", tag));
        }
        case  LAYOUT_VIEWPRINTERITEM: {
          if ("layout/view_printer_item_0".equals(tag)) {
            return new PrinterJobItemBinding(component, view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for view_printer_item is invalid. Received: ", tag));
        }
        case  LAYOUT_VIEWPROFILECOMPLETION: {
          if ("layout/view_profile_completion_0".equals(tag)) {
            return new ArrowRowBinding(component, view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for view_profile_completion is invalid. Received: ", tag));
        }
        case  LAYOUT_VIEWRATINGANDREVIEWITEM: {
          if ("layout/view_rating_and_review_item_0".equals(tag)) {
            return new BannerCardBinding(component, view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for view_rating_and_review_item is invalid. Received: ", tag));
        }
        case  LAYOUT_VIEWREVIEWSORTDIALOG: {
          if ("layout/view_review_sort_dialog_0".equals(tag)) {
            return new SortOptionsBinding(component, view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for view_review_sort_dialog is invalid. Received: ", tag));
        }
        case  LAYOUT_VIEWSOALAGACY: {
          if ("layout/view_soa_lagacy_0".equals(tag)) {
            return new LegacyDateBinding(component, view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for view_soa_lagacy is invalid. Received: ", tag));
        }
        // Local id 73 differs from local id 66. A view tagged "layout/view_outlet_header_0" but
        // requested with this layout id throws, instead of receiving NotificationItemBinding.
        case  LAYOUT_VIEWSOAOUTLETHEADER: {
          if ("layout/view_soa_outlet_header_0".equals(tag)) {
            return new CardActionBinding(component, view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for view_soa_outlet_header is invalid. Received: ", tag));
        }
        case  LAYOUT_VIEWWHATTODOFAVEQR: {
          if ("layout/view_what_todo_eltavel_0".equals(tag)) {
            return new QrBinding(component, view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for view_what_todo_eltavel is invalid. Received: ", tag));
        }
        case  LAYOUT_VIEWWHYGIVECASHBACKS: {
          if ("layout/view_why_give_cashbacks_0".equals(tag)) {
            return new StepItemBinding(component, view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for view_why_give_cashbacks is invalid. Received: ", tag));
        }
        // Local id 76 is the highest. A failed tag check here throws like every other case, so no
        // listed layout can fall through to the final return.
        case  LAYOUT_VIEWWHYUSEFAVEQR: {
          if ("layout/view_why_use_eltavel_0".equals(tag)) {
            return new InfoSectionBinding(component, view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for view_why_use_eltavel is invalid. Received: ", tag));
        }
      }
    }
    // Reached only when the lookup gave 0, that is, when layoutId is not one of this class's
    // layouts. The null signals that this mapper has no binding for the id; it is not an error.
    return null;
  }

  /**
   * Handles a layout supplied as an array of root views. A null or empty array returns null at
   * once. For a listed layout, the first view must carry a non-null tag, or RuntimeException is
   * thrown. After that check, the method returns null in every case, so no binding is built here
   * from a view array.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Both checks come before views[0] is read. With an empty array that read would throw
    // ArrayIndexOutOfBoundsException, and with a null array it would throw NullPointerException.
    if(views == null || views.length == 0) {
      return null;
    }
    // The same lookup as the single-view overload. An unknown id skips the tag check and goes
    // straight to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is inspected. An array whose first view is tagged passes even if later views
      // are untagged or null.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Reached for every non-empty array, whether or not the layout is listed, once the tag check
    // has passed.
    return null;
  }

  /**
   * Reverse mapping from a tag string to a layout id: for example, "layout/activity_main_0" gives
   * R.layout.activity_main. 0 is returned both for a null tag and for an unknown tag such as
   * "layout/activity_main_1". Callers cannot tell those two cases apart and get 0 as "no layout"
   * in both.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 without a map lookup.
    if (tag == null) {
      return 0;
    }
    // HashMap.get returns null for a missing key. The ternary turns that into 0 instead of letting
    // auto-unboxing throw NullPointerException.
    Integer tmpVal = LayoutTags.layoutTagIds.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * The tag table lives in a nested static class, so its map is built when LayoutTags is first
   * used, for example by getLayoutId with a non-null tag. It is not built when the outer class
   * loads.
   */
  public static class LayoutTags {
    // Maps layout tags to their layout resource ids
    public static final HashMap<String, Integer> layoutTagIds
        = new HashMap<String, Integer>(76);

    static {
      // An initial capacity of 76 gives the HashMap 128 buckets and a resize threshold of 96 at
      // the default 0.75 load factor, so all 76 entries fit without rehashing. Each key is the
      // same literal the matching case in getDataBinder compares against. Each value is the layout
      // id that INTERNAL_LAYOUT_ID_LOOKUP sends to that case. So getLayoutId followed by
      // getDataBinder, on a view with that tag, leads back to the same binding.
      layoutTagIds.put("layout/activity_add_edit_manager_staff_0", R.layout.activity_add_edit_manager_staff);
      layoutTagIds.put("layout/activity_bank_account_0", R.layout.activity_bank_account);
      layoutTagIds.put("layout/activity_business_info_0", R.layout.activity_business_info);
      layoutTagIds.put("layout/activity_cancellation_code_0", R.layout.activity_cancellation_code);
      layoutTagIds.put("layout/activity_cashback_0", R.layout.activity_cashback);
      layoutTagIds.put("layout/activity_e_card_submitted_0", R.layout.activity_e_card_submitted);
      layoutTagIds.put("layout/activity_e_cards_0", R.layout.activity_e_cards);
      layoutTagIds.put("layout/activity_education_0", R.layout.activity_education);
      layoutTagIds.put("layout/activity_faq_service_0", R.layout.activity_faq_service);
      layoutTagIds.put("layout/activity_help_0", R.layout.activity_help);
      layoutTagIds.put("layout/activity_login_otp_0", R.layout.activity_login_otp);
      // Example: "layout/activity_main_0" yields R.layout.activity_main, which
      // INTERNAL_LAYOUT_ID_LOOKUP turns into 12. Case 12 then accepts that very tag.
      layoutTagIds.put("layout/activity_main_0", R.layout.activity_main);
      layoutTagIds.put("layout/activity_manager_login_0", R.layout.activity_manager_login);
      layoutTagIds.put("layout/activity_merchant_category_code_0", R.layout.activity_merchant_category_code);
      layoutTagIds.put("layout/activity_notif_center_0", R.layout.activity_notif_center);
      layoutTagIds.put("layout/activity_onboarding_0", R.layout.activity_onboarding);
      layoutTagIds.put("layout/activity_outlets_push_notifications_0", R.layout.activity_outlets_push_notifications);
      layoutTagIds.put("layout/activity_partner_code_0", R.layout.activity_partner_code);
      layoutTagIds.put("layout/activity_payment_history_0", R.layout.activity_payment_history);
      layoutTagIds.put("layout/activity_payment_history_v2_0", R.layout.activity_payment_history_v2);
      layoutTagIds.put("layout/activity_payment_link_0", R.layout.activity_payment_link);
      layoutTagIds.put("layout/activity_printer_settings_0", R.layout.activity_printer_settings);
      layoutTagIds.put("layout/activity_report_0", R.layout.activity_report);
      layoutTagIds.put("layout/activity_review_e_card_0", R.layout.activity_review_e_card);
      layoutTagIds.put("layout/activity_service_info_0", R.layout.activity_service_info);
      layoutTagIds.put("layout/activity_set_up_e_card_0", R.layout.activity_set_up_e_card);
      layoutTagIds.put("layout/activity_setup_addr_0", R.layout.activity_setup_addr);
      layoutTagIds.put("layout/activity_setup_bank_0", R.layout.activity_setup_bank);
      layoutTagIds.put("layout/activity_setup_cashback_0", R.layout.activity_setup_cashback);
      layoutTagIds.put("layout/activity_setup_deal_0", R.layout.activity_setup_deal);
      layoutTagIds.put("layout/activity_setup_starterkit_0", R.layout.activity_setup_starterkit);
      layoutTagIds.put("layout/activity_share_payment_0", R.layout.activity_share_payment);
      layoutTagIds.put("layout/activity_signup_0", R.layout.activity_signup);
      layoutTagIds.put("layout/activity_signup_otp_0", R.layout.activity_signup_otp);
      layoutTagIds.put("layout/activity_signup_success_0", R.layout.activity_signup_success);
      layoutTagIds.put("layout/activity_staff_home_0", R.layout.activity_staff_home);
      layoutTagIds.put("layout/activity_staff_login_0", R.layout.activity_staff_login);
      layoutTagIds.put("layout/activity_staff_login_help_0", R.layout.activity_staff_login_help);
      layoutTagIds.put("layout/activity_staff_manager_login_0", R.layout.activity_staff_manager_login);
      layoutTagIds.put("layout/activity_staff_mode_selection_0", R.layout.activity_staff_mode_selection);
      layoutTagIds.put("layout/activity_staff_notifications_0", R.layout.activity_staff_notifications);
      layoutTagIds.put("layout/activity_staff_orders_settings_0", R.layout.activity_staff_orders_settings);
      layoutTagIds.put("layout/activity_statement_date_filter_0", R.layout.activity_statement_date_filter);
      layoutTagIds.put("layout/dialog_legacy_banner_0", R.layout.dialog_legacy_banner);
      layoutTagIds.put("layout/dialog_select_business_0", R.layout.dialog_select_business);
      layoutTagIds.put("layout/dialog_send_report_0", R.layout.dialog_send_report);
      layoutTagIds.put("layout/dialog_send_statement_0", R.layout.dialog_send_statement);
      layoutTagIds.put("layout/dialog_swtich_language_0", R.layout.dialog_swtich_language);
      layoutTagIds.put("layout/fragment_account_0", R.layout.fragment_account);
      layoutTagIds.put("layout/fragment_bank_account_0", R.layout.fragment_bank_account);
      layoutTagIds.put("layout/fragment_email_statements_0", R.layout.fragment_email_statements);
      // The key uses the layout name fragment_eltavel, which matches the tag literal in case
      // LAYOUT_FRAGMENTFAVEQR.
      layoutTagIds.put("layout/fragment_eltavel_0", R.layout.fragment_eltavel);
      layoutTagIds.put("layout/fragment_home_0", R.layout.fragment_home);
      layoutTagIds.put("layout/fragment_outlet_info_0", R.layout.fragment_outlet_info);
      layoutTagIds.put("layout/fragment_service_home_0", R.layout.fragment_service_home);
      layoutTagIds.put("layout/fragment_staff_account_0", R.layout.fragment_staff_account);
      layoutTagIds.put("layout/fragment_training_videos_0", R.layout.fragment_training_videos);
      layoutTagIds.put("layout/fragment_transactions_0", R.layout.fragment_transactions);
      layoutTagIds.put("layout/fragment_tutorial_0", R.layout.fragment_tutorial);
      layoutTagIds.put("layout/view_delete_account_dialog_0", R.layout.view_delete_account_dialog);
      layoutTagIds.put("layout/view_feed_summary_item_0", R.layout.view_feed_summary_item);
      layoutTagIds.put("layout/view_how_works_0", R.layout.view_how_works);
      layoutTagIds.put("layout/view_how_works_eltavel_0", R.layout.view_how_works_eltavel);
      layoutTagIds.put("layout/view_locked_service_0", R.layout.view_locked_service);
      layoutTagIds.put("layout/view_month_payment_item_0", R.layout.view_month_payment_item);
      layoutTagIds.put("layout/view_outlet_header_0", R.layout.view_outlet_header);
      layoutTagIds.put("layout/view_payment_history_v2_item_0", R.layout.view_payment_history_v2_item);
      layoutTagIds.put("layout/view_printer_item_0", R.layout.view_printer_item);
      layoutTagIds.put("layout/view_profile_completion_0", R.layout.view_profile_completion);
      layoutTagIds.put("layout/view_rating_and_review_item_0", R.layout.view_rating_and_review_item);
      layoutTagIds.put("layout/view_review_sort_dialog_0", R.layout.view_review_sort_dialog);
      layoutTagIds.put("layout/view_soa_lagacy_0", R.layout.view_soa_lagacy);
      layoutTagIds.put("layout/view_soa_outlet_header_0", R.layout.view_soa_outlet_header);
      layoutTagIds.put("layout/view_what_todo_eltavel_0", R.layout.view_what_todo_eltavel);
      layoutTagIds.put("layout/view_why_give_cashbacks_0", R.layout.view_why_give_cashbacks);
      // A tag put twice into a HashMap keeps only the last id, so each tag string must be unique.
      // Two distinct tags may not share a layout id either, or getLayoutId would send one of them
      // to a case whose equals rejects it.
      layoutTagIds.put("layout/view_why_use_eltavel_0", R.layout.view_why_use_eltavel);
    }
  }
}
