/*
 * Holds the app's object graph and injects it into the application, screens, dialogs and services.
 * The constructor links dozens of factories in dependency order and wraps most of them in Dagger's
 * DoubleCheck, so each object is built on its first get() and then shared; the constructor itself
 * calls no get(). getActivityInjectorMap pairs 73 classes with injector fields created in the
 * field initializers, and createAndroidInjector and the application's a(Object) turn that map into
 * a DispatchingAndroidInjector. For each class, a Factory inner class rejects a null instance and
 * returns a members injector whose a(Object) copies cached objects into the instance's fields,
 * adding a new analytics tracker, injector or AppsFlyer tracker where the class takes one. Every
 * injection reads the provider fields, so it must come after the constructor has returned.
 */
package app.di.component;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.AssetManager;

import com.ixretro.android.IxreTroApplication;
import com.ixretro.android.core.WebViewActivity;
import com.ixretro.android.notifications.IxreTroFCMService;
import com.ixretro.android.service.PrinterService;
import com.ixretro.android.ui.account.businessinfo.BusinessInfoActivity;
import com.ixretro.android.ui.account.businessinfo.PhotoGalleryActivity;
import com.ixretro.android.ui.account.outlet.OutletsActivity;
import com.ixretro.android.ui.account.outlet.managementselection.ManagementSelectionActivity;
import com.ixretro.android.ui.account.outlet.managementselection.addedit.AddEditManagerStaffActivity;
import com.ixretro.android.ui.account.outlet.managementselection.cancellationcode.CancellationCodeActivity;
import com.ixretro.android.ui.account.outlet.managementselection.cancellationcode.faq.CancellationCodeFAQActivity;
import com.ixretro.android.ui.account.outlet.managementselection.partnercode.PartnerCodeActivity;
import com.ixretro.android.ui.account.trainingvideos.TrainingVideosActivity;
import com.ixretro.android.ui.deeplink.DeepLinkingActivity;
import com.ixretro.android.ui.eltavel.EltaVelActivity;
import com.ixretro.android.ui.help.HelpActivity;
import com.ixretro.android.ui.home.cashback.CashbackActivity;
import com.ixretro.android.ui.home.paymenthistory.BankAccountActivity;
import com.ixretro.android.ui.home.paymenthistory.PaymentHistoryActivity;
import com.ixretro.android.ui.home.paymenthistory.newPaymentHistory.PaymentHistoryV2Activity;
import com.ixretro.android.ui.home.paymenthistory.newPaymentHistory.filter.StatementDateFilterActivity;
import com.ixretro.android.ui.home.receivepayment.PaymentLinkActivity;
import com.ixretro.android.ui.home.receivepayment.SharePaymentActivity;
import com.ixretro.android.ui.home.report.ReportActivity;
import com.ixretro.android.ui.login.LoginOTPActivity;
import com.ixretro.android.ui.login.StaffManagerLoginActivity;
import com.ixretro.android.ui.login.managerlogin.ManagerLoginActivity;
import com.ixretro.android.ui.login.stafflogin.StaffLoginActivity;
import com.ixretro.android.ui.login.stafflogin.StaffLoginHelpActivity;
import com.ixretro.android.ui.main.MainActivity;
import com.ixretro.android.ui.notif.NotificationCenterActivity;
import com.ixretro.android.ui.notif.OutletsPushNotificationsActivity;
import com.ixretro.android.ui.onboarding.OnboardingActivity;
import com.ixretro.android.ui.services.ServiceInfoActivity;
import com.ixretro.android.ui.services.cashback.ServiceFaqActivity;
import com.ixretro.android.ui.services.cashback.SetupCashbackActivity;
import com.ixretro.android.ui.services.deal.SetupDealsActivity;
import com.ixretro.android.ui.services.ecards.ECardSubmittedActivity;
import com.ixretro.android.ui.services.ecards.ECardsActivity;
import com.ixretro.android.ui.services.ecards.ReviewECardActivity;
import com.ixretro.android.ui.services.ecards.SetUpECardActivity;
import com.ixretro.android.ui.setup.SetupAddressActivity;
import com.ixretro.android.ui.setup.SetupBankActivity;
import com.ixretro.android.ui.setup.SetupStarterkitActivity;
import com.ixretro.android.ui.setup.StarterKitActivity;
import com.ixretro.android.ui.signup.MerchantCategoryCodeActivity;
import com.ixretro.android.ui.signup.SignUpActivity;
import com.ixretro.android.ui.signup.SignUpOTPActivity;
import com.ixretro.android.ui.signup.SignUpSuccessActivity;
import com.ixretro.android.ui.splash.SplashActivity;
import com.ixretro.android.ui.staffmode.StaffHomeActivity;
import com.ixretro.android.ui.staffmode.StaffModeSelectionActivity;
import com.ixretro.android.ui.staffmode.notif.StaffNotificationsActivity;
import com.ixretro.android.ui.staffmode.ordersettings.OrdersSettingsActivity;
import com.ixretro.android.ui.staffmode.ordersettings.printersettings.PrinterSettingsActivity;
import com.ixretro.android.util.education.EducationActivity;

import app.analytics.tracker.CompositeAnalyticTracker;
import app.analytics.tracker.AnalyticTrackerProvider;
import app.analytics.tracker.AppsFlyerTracker;
import app.ixretro.api.PlacesService;
import app.ixretro.api.IxreTroBannerService;
import app.ixretro.api.DocumentService;
import app.ixretro.api.ConfigService;
import app.ixretro.api.EcardService;
import app.ixretro.api.FeedService;
import app.ixretro.api.PaymentLinkService;
import app.ixretro.api.CancellationAccessService;
import app.ixretro.api.ReviewService;
import app.ixretro.api.ReportService;
import app.ixretro.api.RevenueService;
import app.ixretro.api.BusinessSetupService;
import app.ixretro.api.QrCodeService;
import app.ixretro.api.StatementService;
import app.ixretro.api.AccountService;
import app.ixretro.api.TrainingVideoService;
import app.ixretro.api.gateway.GatewayRepository;
import app.api.address.AddressRepositoryProvider;
import app.network.api.AutoAcceptOrderApi;
import app.network.api.SettingsApi;
import app.printer.DefaultPrintManager;
import app.data.AppDataSource;
import app.data.StringProvider;
import app.data.UserDataManager;
import app.data.TranslationHelper;
import app.data.UserRequests;
import app.data.UserSession;
import app.data.UserStore;
import app.inject.ViewModelFactory;
import app.di.providers.UserSessionPreferencesProvider;
import app.di.module.AddressApiFactory;
import app.di.providers.RetrofitNoInterceptorFactory;
import app.di.providers.AppModule;
import app.di.module.ApplicationDataManagerFactory;
import app.di.providers.ApplicationFactory;
import app.di.providers.AssetManagerFactory;
import app.di.providers.AutoAcceptOrdersApiProvider;
import app.di.providers.BannerApiProvider;
import app.di.module.BusinessApiFactory;
import app.di.module.CachedUserStoreFactory;
import app.di.providers.AppApiProvider;
import app.di.providers.ApplicationProviderFactory;
import app.di.module.ECardsApiFactory;
import app.di.module.FeedApiFactory;
import app.di.providers.RetrofitLoggingFactory;
import app.di.providers.GsonFactory;
import app.di.module.HttpCacheFactory;
import app.di.module.IoSchedulerFactory;
import app.di.module.LanguageInterceptorFactory;
import app.di.module.LocalUserStoreFactory;
import app.di.providers.ScopeProviderFactory;
import app.di.providers.SessionManagerProvider;
import app.di.module.NotificationPreferencesFactory;
import app.di.providers.OkHttpClientFactory;
import app.di.module.OneLinkApiFactory;
import app.di.providers.RetrofitWithLoggingFactory;
import app.di.module.OrdersSettingsPreferencesFactory;
import app.di.module.OutletManagementApiFactory;
import app.di.module.PreferencesFactory;
import app.di.providers.BluetoothManagerProvider;
import app.di.providers.PreferencesStoreFactory;
import app.di.module.PrinterPreferencesFactory;
import app.di.module.RatingsReviewApiFactory;
import app.di.module.ReportApiFactory;
import app.di.providers.RetrofitFactory;
import app.di.module.RevenueApiFactory;
import app.di.module.SetupApiFactory;
import app.di.module.StaffAuthApiFactory;
import app.di.module.StandeeQrApiFactory;
import app.di.module.StatementApiFactory;
import app.di.providers.StringProviderFactory;
import app.di.module.UrlQueryStripInterceptorFactory;
import app.di.module.UserApiFactory;
import app.di.module.UserDataManagerFactory;
import app.di.module.UserDataPreferencesFactory;
import app.di.module.UserManagerFactory;
import app.di.module.UserRequestsFactory;
import app.di.providers.UserSessionFactory;
import app.di.module.VideoApiFactory;
import app.network.LanguageInterceptor;
import app.network.UrlQueryStripInterceptor;
import app.orders.ui.WebFragment;
import app.account.AccountFragment;
import app.account.SwitchLanguageFragment;
import app.home.HomeFragment;
import app.home.TutorialFragment;
import app.ui.home.ecard.ECardSubmitPresenter;
import app.paymenthistory.EmailStatementsFragment;
import app.paymenthistory.OutletInfoFragment;
import app.paymenthistory.SendStatementFragment;
import app.paymenthistory.datefilter.StatementDateFilterDialog;
import app.ui.report.listeners.ReportDialogFragment;
import app.main.fragment.listeners.SelectBusinessDialog;
import app.onboarding.OnboardingPageFragment;
import app.paymenthistory.BankAccountFragment;
import app.cashback.handlers.ServiceHomeFragment;
import app.setup.callbacks.SetupAddressViewModel;
import app.setup.callbacks.SetupAddressViewModelProvider;
import app.transactions.TransactionsFragment;
import app.web.DataFragment;
import app.printer.bluetooth.AcceptPrintPreferences;
import app.printer.bluetooth.NotificationTopicManager;
import app.printer.bluetooth.PrinterManager;

import com.google.gson.Gson;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DaggerCollections;
import dagger.internal.DoubleCheck;

import java.util.Collections;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class AppComponentImpl implements AppMembersInjector {
    /**
     * Field initializers run before the constructor body, so these 73 injector fields exist before
     * any dependency provider is assigned. Each is handed this component at that point.
     */
    public o.a.a<Object> splashProvider = new SplashActivityInjectorProvider(this);
    public o.a.a<Object> deepLinkingProvider = new DeepLinkingActivityInjectorProvider(this);
    public o.a.a<Object> managerLoginProvider = new ManagerLoginActivityInjectorProvider(this);
    public o.a.a<Object> staffManagerLoginProvider = new StaffManagerLoginActivityInjectorProvider(this);
    public o.a.a<Object> staffLoginProvider = new StaffLoginActivityInjectorProvider(this);
    public o.a.a<Object> staffLoginHelpProvider = new StaffLoginHelpActivityInjectorProvider(this);
    public o.a.a<Object> mainProvider = new MainActivityInjectorProvider(this);
    public o.a.a<Object> businessInfoProvider = new BusinessInfoActivityInjectorProvider(this);
    public o.a.a<Object> outletsProvider = new OutletsActivityInjectorProvider(this);
    public o.a.a<Object> paymentHistoryProvider = new PaymentHistoryActivityInjectorProvider(this);
    public o.a.a<Object> signUpProvider = new SignUpActivityInjectorProvider(this);
    public o.a.a<Object> loginOtpProvider = new LoginOTPActivityInjectorProvider(this);
    public o.a.a<Object> signUpOtpProvider = new SignUpOTPActivityInjectorProvider(this);
    public o.a.a<Object> signUpSuccessProvider = new SignUpSuccessActivityInjectorProvider(this);
    public o.a.a<Object> helpProvider = new HelpActivityInjectorProvider(this);
    public o.a.a<Object> setupBankProvider = new SetupBankActivityInjectorProvider(this);
    public o.a.a<Object> setupStarterkitProvider = new SetupStarterkitActivityInjectorProvider(this);
    public o.a.a<Object> setupAddressProvider = new SetupAddressActivityInjectorProvider(this);
    public o.a.a<Object> setupCashbackProvider = new SetupCashbackActivityInjectorProvider(this);
    public o.a.a<Object> trainingVideosProvider = new TrainingVideosActivityInjectorProvider(this);
    public o.a.a<Object> staffModeSelectionProvider = new StaffModeSelectionActivityInjectorProvider(this);
    public o.a.a<Object> onboardingProvider = new OnboardingActivityInjectorProvider(this);
    public o.a.a<Object> notificationCenterProvider = new NotificationCenterActivityInjectorProvider(this);
    public o.a.a<Object> setupDealsProvider = new SetupDealsActivityInjectorProvider(this);
    public o.a.a<Object> serviceFaqProvider = new ServiceFaqActivityInjectorProvider(this);
    public o.a.a<Object> serviceInfoProvider = new ServiceInfoActivityInjectorProvider(this);
    public o.a.a<Object> cashbackProvider = new CashbackActivityInjectorProvider(this);
    public o.a.a<Object> reportProvider = new ReportActivityInjectorProvider(this);
    public o.a.a<Object> starterKitProvider = new StarterKitActivityInjectorProvider(this);
    public o.a.a<Object> eltaVelProvider = new EltaVelActivityInjectorProvider(this);
    public o.a.a<Object> webViewProvider = new WebViewActivityInjectorProvider(this);
    public o.a.a<Object> outletsPushNotificationsProvider = new OutletsPushNotificationsActivityInjectorProvider(this);
    public o.a.a<Object> staffHomeProvider = new StaffHomeActivityInjectorProvider(this);
    public o.a.a<Object> ordersSettingsProvider = new OrdersSettingsActivityInjectorProvider(this);
    public o.a.a<Object> printerSettingsProvider = new PrinterSettingsActivityInjectorProvider(this);
    public o.a.a<Object> merchantCategoryCodeProvider = new MerchantCategoryCodeActivityInjectorProvider(this);
    public o.a.a<Object> photoGalleryProvider = new PhotoGalleryActivityInjectorProvider(this);
    public o.a.a<Object> eCardsProvider = new ECardsActivityInjectorProvider(this);
    public o.a.a<Object> setUpECardProvider = new SetUpECardActivityInjectorProvider(this);
    public o.a.a<Object> reviewECardProvider = new ReviewECardActivityInjectorProvider(this);
    public o.a.a<Object> eCardSubmittedProvider = new ECardSubmittedActivityInjectorProvider(this);
    public o.a.a<Object> staffNotificationsProvider = new StaffNotificationsActivityInjectorProvider(this);
    public o.a.a<Object> sharePaymentProvider = new SharePaymentActivityInjectorProvider(this);
    public o.a.a<Object> paymentLinkProvider = new PaymentLinkActivityInjectorProvider(this);
    public o.a.a<Object> managementSelectionProvider = new ManagementSelectionActivityInjectorProvider(this);
    public o.a.a<Object> cancellationCodeProvider = new CancellationCodeActivityInjectorProvider(this);
    public o.a.a<Object> partnerCodeProvider = new PartnerCodeActivityInjectorProvider(this);
    public o.a.a<Object> addEditManagerStaffProvider = new AddEditManagerStaffActivityInjectorProvider(this);
    public o.a.a<Object> cancellationCodeFaqProvider = new CancellationCodeFAQActivityInjectorProvider(this);
    public o.a.a<Object> bankAccountProvider = new BankAccountActivityInjectorProvider(this);
    public o.a.a<Object> paymentHistoryV2Provider = new PaymentHistoryV2ActivityInjectorProvider(this);
    public o.a.a<Object> statementDateFilterProvider = new StatementDateFilterActivityInjectorProvider(this);
    public o.a.a<Object> educationProvider = new EducationActivityInjectorProvider(this);
    public o.a.a<Object> accountFragmentProvider = new AccountFragmentInjectorProvider(this);
    /**
     * Unlike the other 72 injector fields, this one is a lambda written here. Each get() returns a
     * new StaffAccountFragmentFactory, which takes no tag argument and, as an inner class, reaches
     * the provider fields through this component.
     */
    public o.a.a<Object> staffAccountFragmentProvider = () -> new StaffAccountFragmentFactory();
    public o.a.a<Object> selectBusinessDialogProvider = new SelectBusinessDialogInjectorProvider(this);
    public o.a.a<Object> homeFragmentProvider = new HomeFragmentInjectorProvider(this);
    public o.a.a<Object> dataFragmentProvider = new DataFragmentInjectorProvider(this);
    public o.a.a<Object> transactionsFragmentProvider = new TransactionsFragmentInjectorProvider(this);
    public o.a.a<Object> tutorialFragmentProvider = new TutorialFragmentInjectorProvider(this);
    public o.a.a<Object> sendStatementFragmentProvider = new SendStatementFragmentInjectorProvider(this);
    public o.a.a<Object> eCardSubmitPresenterProvider = new ECardSubmitPresenterInjectorProvider(this);
    public o.a.a<Object> serviceHomeFragmentProvider = new ServiceHomeFragmentInjectorProvider(this);
    public o.a.a<Object> switchLanguageFragmentProvider = new SwitchLanguageFragmentInjectorProvider(this);
    public o.a.a<Object> onboardingPageFragmentProvider = new OnboardingPageFragmentInjectorProvider(this);
    public o.a.a<Object> webFragmentProvider = new WebFragmentInjectorProvider(this);
    public o.a.a<Object> bankAccountFragmentProvider = new BankAccountFragmentInjectorProvider(this);
    public o.a.a<Object> outletInfoFragmentProvider = new OutletInfoFragmentInjectorProvider(this);
    public o.a.a<Object> emailStatementsFragmentProvider = new EmailStatementsFragmentInjectorProvider(this);
    public o.a.a<Object> statementDateFilterDialogProvider = new StatementDateFilterDialogInjectorProvider(this);
    public o.a.a<Object> reportDialogFragmentProvider = new ReportDialogFragmentInjectorProvider(this);
    public o.a.a<Object> printerServiceProvider = new PrinterServiceInjectorProvider(this);
    public o.a.a<Object> fcmServiceProvider = new IxreTroFCMServiceInjectorProvider(this);
    /**
     * This field and every field below it start null and are set only in the constructor, in
     * dependency order. A factory handed one of them before its assignment would receive null, so
     * a new binding must be placed after everything it reads.
     */
    public o.a.a<IxreTroApplication> appProvider;
    public o.a.a<Context> contextProvider;
    public Provider<Cache> httpCacheProvider;
    /**
     * Five SharedPreferences bindings exist: this one, user data, notifications, printer and
     * orders settings. They share a type and differ only by field and factory, so a consumer must
     * pick one by field name; the type alone does not choose it.
     */
    public o.a.a<SharedPreferences> preferencesProvider;
    public o.a.a<LanguageInterceptor> languageInterceptorProvider;
    public o.a.a<SharedPreferences> userDataPreferencesProvider;
    public Provider<Gson> gsonProvider;
    public o.a.a<UserDataManager> userDataManagerProvider;
    public o.a.a<UserRequests> userRequestsProvider;
    /**
     * Built by UserSessionFactory from UserRequests. The main HTTP client and the orders HTTP
     * client both receive this same provider object.
     */
    public Provider<UserRequests> userSessionProvider;
    public o.a.a<UrlQueryStripInterceptor> urlQueryStripInterceptorProvider;
    public Provider<OkHttpClient> okHttpClientProvider;
    public Provider<Retrofit> retrofitProvider;
    public Provider<AccountService> userApiProvider;
    public o.a.a<UserStore> localUserStoreProvider;
    public o.a.a<UserStore> cachedUserStoreProvider;
    public Provider<UserSession> userManagerProvider;
    public o.a.a<AssetManager> assetManagerProvider;
    /**
     * The one provider of this type in the component. Its only reader is
     * ApplicationDataManagerFactory; screens get their trackers from createAnalyticTracker
     * instead.
     */
    public Provider<CompositeAnalyticTracker> analyticTrackerProvider;
    public Provider<ConfigService> configApiProvider;
    public Provider<AppDataSource> applicationDataManagerProvider;
    public Provider<TranslationHelper> stringsProvider;
    public o.a.a<SharedPreferences> notificationPreferencesProvider;
    public Provider<NotificationTopicManager> notificationHelperProvider;
    public Provider<SettingsApi> staffAuthApiProvider;
    public Provider<DocumentService> businessApiProvider;
    public Provider<StatementService> statementApiProvider;
    public Provider<BusinessSetupService> setupApiProvider;
    /**
     * A second Retrofit built on the main cached OkHttpClient. PlacesService is the only API
     * created from it.
     */
    public Provider<Retrofit> addressRetrofitProvider;
    public Provider<PlacesService> addressApiProvider;
    public Provider<GatewayRepository> addressRepositoryProvider;
    public o.a.a<SetupAddressViewModel> setupAddressViewModelProvider;
    public Provider<TrainingVideoService> videoApiProvider;
    public Provider<QrCodeService> standeeQrApiProvider;
    public o.a.a<SharedPreferences> printerPreferencesProvider;
    public o.a.a<PrinterManager> printerManagerProvider;
    public Provider<DefaultPrintManager> printerControllerProvider;
    public o.a.a<SharedPreferences> ordersSettingsPreferencesProvider;
    public o.a.a<AcceptPrintPreferences> acceptPrintPreferencesProvider;
    /**
     * A second client from the same OkHttpClientFactory, cached separately from
     * okHttpClientProvider. Its only reader is the orders Retrofit.
     */
    public Provider<OkHttpClient> ordersOkHttpClientProvider;
    public Provider<Retrofit> ordersRetrofitProvider;
    public Provider<AutoAcceptOrderApi> autoAcceptOrdersApiProvider;
    public Provider<EcardService> eCardsApiProvider;
    public Provider<PaymentLinkService> oneLinkApiProvider;
    public Provider<CancellationAccessService> outletManagementApiProvider;
    /**
     * Cached apart from retrofitProvider and made by a different Retrofit factory, so a change to
     * the main Retrofit's factory does not reach FeedService.
     */
    public Provider<Retrofit> feedRetrofitProvider;
    public Provider<FeedService> feedApiProvider;
    public Provider<IxreTroBannerService> bannerApiProvider;
    public Provider<RevenueService> revenueApiProvider;
    public Provider<ReportService> reportApiProvider;
    public Provider<ReviewService> ratingsReviewApiProvider;

    /**
     * Wires the 51 provider fields in dependency order, handing each factory only providers
     * already assigned above it. The body calls no get(): it links providers, and each cached
     * object is made when get() is first called on its field.
     */
    public AppComponentImpl(AppModule appModule, SplashActivityInjectorProvider accessTag) {
        // The method reference evaluates new ApplicationProviderFactory(appModule) once, when this
        // statement runs, and every later call of the reference reaches that one factory object.
        // The same holds for each new ...::get form below.
        o.a.a applicationFactory = new ApplicationProviderFactory(appModule)::get;
        // The wrap is applied only when the factory is not already a DoubleCheck, so no provider is
        // wrapped twice. The same test repeats for nearly every binding below.
        if (!((Object) applicationFactory instanceof DoubleCheck)) {
            applicationFactory = (o.a.a) DoubleCheck.provider(applicationFactory)::get;
        }
        // The local now holds the wrapped provider. The context factory and every later reader of
        // appProvider therefore get that wrapper, not the bare ApplicationProviderFactory.
        appProvider = applicationFactory;
        o.a.a contextFactory = new ApplicationFactory(appModule, applicationFactory)::get;
        if (!((Object) contextFactory instanceof DoubleCheck)) {
            contextFactory = (o.a.a) DoubleCheck.provider(contextFactory)::get;
        }
        // contextProvider and the local contextFactory now hold the same wrapped provider. The
        // HTTP cache, every SharedPreferences factory, the tracker provider and the printer
        // factories therefore share one cached Context.
        contextProvider = contextFactory;
        o.a.a httpCacheFactory = new HttpCacheFactory(contextFactory);
        // Both HTTP clients later read the wrapped field httpCacheProvider, not the local, so they
        // share one Cache object.
        httpCacheProvider = !((Object) httpCacheFactory instanceof DoubleCheck) ? (o.a.a) DoubleCheck.provider(httpCacheFactory)::get : httpCacheFactory;
        o.a.a<Context> contextForPreferences = contextProvider;
        // preferencesFactory is reassigned to its wrapped form before the next factory reads it.
        // LanguageInterceptorFactory and preferencesProvider therefore reach the same cached
        // SharedPreferences.
        o.a.a preferencesFactory = new PreferencesFactory(contextForPreferences);
        if (!((Object) preferencesFactory instanceof DoubleCheck)) {
            preferencesFactory = (o.a.a) DoubleCheck.provider(preferencesFactory)::get;
        }
        preferencesProvider = preferencesFactory;
        o.a.a<Context> contextForLanguage = contextProvider;
        // The language interceptor depends on Context and the general preferences. Once cached,
        // the same interceptor is passed to both HTTP clients through languageInterceptorProvider.
        o.a.a languageInterceptorFactory = new LanguageInterceptorFactory(contextForLanguage, preferencesFactory);
        languageInterceptorProvider = !((Object) languageInterceptorFactory instanceof DoubleCheck) ? (o.a.a) DoubleCheck.provider(languageInterceptorFactory)::get : languageInterceptorFactory;
        o.a.a<Context> contextForUserData = contextProvider;
        // User-data preferences feed only UserDataManagerFactory, which reads them through the
        // field a few steps below.
        o.a.a userDataPreferencesFactory = new UserDataPreferencesFactory(contextForUserData);
        userDataPreferencesProvider = !((Object) userDataPreferencesFactory instanceof DoubleCheck) ? (o.a.a) DoubleCheck.provider(userDataPreferencesFactory)::get : userDataPreferencesFactory;
        // One cached Gson serves UserDataManager, all four Retrofit factories,
        // ApplicationDataManager, StringProvider and PrinterService's gson field. Changing its
        // setup changes parsing everywhere.
        o.a.a gsonFactory = new GsonFactory(appModule)::get;
        if (!((Object) gsonFactory instanceof DoubleCheck)) {
            gsonFactory = (o.a.a) DoubleCheck.provider(gsonFactory)::get;
        }
        gsonProvider = gsonFactory;
        o.a.a<SharedPreferences> userDataPreferences = userDataPreferencesProvider;
        // Takes the wrapped user-data preferences from the field and the wrapped Gson local. Both
        // are assigned above, as this factory requires.
        o.a.a userDataManagerFactory = new UserDataManagerFactory(userDataPreferences, gsonFactory);
        if (!((Object) userDataManagerFactory instanceof DoubleCheck)) {
            userDataManagerFactory = (o.a.a) DoubleCheck.provider(userDataManagerFactory)::get;
        }
        userDataManagerProvider = userDataManagerFactory;
        // Receives the reassigned, wrapped userDataManagerFactory, so UserRequests works on the
        // same cached UserDataManager that every screen receives.
        o.a.a userRequestsFactory = new UserRequestsFactory(userDataManagerFactory);
        if (!((Object) userRequestsFactory instanceof DoubleCheck)) {
            userRequestsFactory = (o.a.a) DoubleCheck.provider(userRequestsFactory)::get;
        }
        userRequestsProvider = userRequestsFactory;
        // The chain so far runs from user-data preferences to UserDataManager, UserRequests and
        // this session provider. Both HTTP clients read the session through the field, not through
        // this local.
        o.a.a userSessionFactory = new UserSessionFactory(userRequestsFactory)::get;
        userSessionProvider = !((Object) userSessionFactory instanceof DoubleCheck) ? (o.a.a) DoubleCheck.provider(userSessionFactory)::get : userSessionFactory;
        // The query-strip factory is the shared InstanceHolder.INSTANCE, not a new object. The
        // cast to Object keeps the instanceof test compilable whatever the static type's relation
        // to DoubleCheck.
        UrlQueryStripInterceptorFactory urlQueryStripInterceptorFactory = UrlQueryStripInterceptorFactory.InstanceHolder.INSTANCE;
        o.a.a urlQueryStripInterceptor;
        if ((Object) urlQueryStripInterceptorFactory instanceof DoubleCheck) {
            urlQueryStripInterceptor = urlQueryStripInterceptorFactory;
        } else {
            urlQueryStripInterceptor = (o.a.a) DoubleCheck.provider(urlQueryStripInterceptorFactory)::get;
        }
        // Both branches end with a provider that caches, so the main client, which takes the
        // local, and the orders client, which takes this field, get one interceptor instance.
        urlQueryStripInterceptorProvider = urlQueryStripInterceptor;
        // These copies only pass providers along. No get() runs here, so none of the five objects
        // is made at this point.
        o.a.a<IxreTroApplication> applicationForClient = appProvider;
        Provider<Cache> httpCacheForClient = httpCacheProvider;
        o.a.a<LanguageInterceptor> languageInterceptorForClient = languageInterceptorProvider;
        Provider<UserRequests> userSessionForClient = userSessionProvider;
        o.a.a okHttpClientFactory = new OkHttpClientFactory(applicationForClient, httpCacheForClient, languageInterceptorForClient, userSessionForClient, urlQueryStripInterceptor)::get;
        if (!((Object) okHttpClientFactory instanceof DoubleCheck)) {
            okHttpClientFactory = (o.a.a) DoubleCheck.provider(okHttpClientFactory)::get;
        }
        // The cached main client backs retrofitProvider, the address Retrofit and the feed
        // Retrofit. The orders stack builds its own client further down.
        okHttpClientProvider = okHttpClientFactory;
        Provider<Gson> gsonForRetrofit = gsonProvider;
        // Most APIs below are built on this Retrofit provider. PlacesService, FeedService and
        // AutoAcceptOrderApi are the exceptions; each rests on a Retrofit provider of its own.
        o.a.a retrofitFactory = new RetrofitFactory(okHttpClientFactory, gsonForRetrofit)::get;
        if (!((Object) retrofitFactory instanceof DoubleCheck)) {
            retrofitFactory = (o.a.a) DoubleCheck.provider(retrofitFactory)::get;
        }
        retrofitProvider = retrofitFactory;
        // AccountService on the main Retrofit. Besides UserManagerFactory, screens receive it
        // under several field names: userAPI, starterKitApi and outletRepository.
        o.a.a userApiFactory = new UserApiFactory(retrofitFactory);
        userApiProvider = !((Object) userApiFactory instanceof DoubleCheck) ? (o.a.a) DoubleCheck.provider(userApiFactory)::get : userApiFactory;
        o.a.a<UserDataManager> userDataManagerForStore = userDataManagerProvider;
        // The local store reads the cached UserDataManager, while the cached store below takes
        // only appModule. UserManagerFactory then combines both stores.
        o.a.a localUserStoreFactory = new LocalUserStoreFactory(appModule, userDataManagerForStore);
        localUserStoreProvider = !((Object) localUserStoreFactory instanceof DoubleCheck) ? (o.a.a) DoubleCheck.provider(localUserStoreFactory)::get : localUserStoreFactory;
        o.a.a cachedUserStoreFactory = new CachedUserStoreFactory(appModule);
        if (!((Object) cachedUserStoreFactory instanceof DoubleCheck)) {
            cachedUserStoreFactory = (o.a.a) DoubleCheck.provider(cachedUserStoreFactory)::get;
        }
        cachedUserStoreProvider = cachedUserStoreFactory;
        Provider<AccountService> userApiForManager = userApiProvider;
        o.a.a<UserStore> localUserStore = localUserStoreProvider;
        // UserManager combines AccountService with both stores, so the API and the two stores must be
        // assigned first.
        o.a.a userManagerFactory = new UserManagerFactory(appModule, userApiForManager, localUserStore, cachedUserStoreFactory);
        userManagerProvider = !((Object) userManagerFactory instanceof DoubleCheck) ? (o.a.a) DoubleCheck.provider(userManagerFactory)::get : userManagerFactory;
        o.a.a<IxreTroApplication> applicationForAssets = appProvider;
        // Stored without the DoubleCheck wrap most bindings get. analyticTrackerProvider,
        // addressRepositoryProvider and setupAddressViewModelProvider are also stored unwrapped.
        assetManagerProvider = new AssetManagerFactory(appModule, applicationForAssets)::get;
        o.a.a<Context> contextForTracker = contextProvider;
        // One shared holder instance, not wrapped. It is passed to AnalyticTrackerProvider here
        // and to AddressRepositoryProvider below.
        IoSchedulerFactory ioSchedulerFactory = IoSchedulerFactory.InstanceHolder.INSTANCE;
        // Its one reader is ApplicationDataManagerFactory, two steps down. Screens never read this
        // field.
        analyticTrackerProvider = new AnalyticTrackerProvider(contextForTracker, ioSchedulerFactory);
        Provider<Retrofit> retrofitForConfig = retrofitProvider;
        // Declared with its own class type, like the query-strip factory, so the cast to Object
        // lets the instanceof test compile. The local configApi then holds the provider that is
        // actually passed on.
        AppApiProvider configApiFactory = new AppApiProvider(retrofitForConfig);
        o.a.a configApi;
        if ((Object) configApiFactory instanceof DoubleCheck) {
            configApi = configApiFactory;
        } else {
            configApi = (o.a.a) DoubleCheck.provider(configApiFactory)::get;
        }
        // ConfigService has one reader, ApplicationDataManagerFactory, which receives it through
        // the local configApi.
        configApiProvider = configApi;
        o.a.a<SharedPreferences> preferencesForData = preferencesProvider;
        Provider<Gson> gsonForData = gsonProvider;
        o.a.a<AssetManager> assetManager = assetManagerProvider;
        Provider<CompositeAnalyticTracker> analyticTracker = analyticTrackerProvider;
        // ApplicationDataManager needs preferences, gson, assets, the tracker and ConfigService. It
        // must follow all five; ConfigService is the last of them assigned.
        o.a.a applicationDataManagerFactory = new ApplicationDataManagerFactory(preferencesForData, gsonForData, assetManager, analyticTracker, configApi);
        if (!((Object) applicationDataManagerFactory instanceof DoubleCheck)) {
            applicationDataManagerFactory = (o.a.a) DoubleCheck.provider(applicationDataManagerFactory)::get;
        }
        // StringProviderFactory, SessionManagerProvider, the application and most screens read
        // this cached ApplicationDataManager, so its first get() fixes the instance all of them
        // share.
        applicationDataManagerProvider = applicationDataManagerFactory;
        o.a.a<Context> contextForStrings = contextProvider;
        Provider<Gson> gsonForStrings = gsonProvider;
        // StringProvider reads ApplicationDataManager. Every injected stringProvider therefore
        // depends in turn on ConfigService and the main Retrofit chain.
        o.a.a stringProviderFactory = new StringProviderFactory(appModule, contextForStrings, applicationDataManagerFactory, gsonForStrings)::get;
        stringsProvider = !((Object) stringProviderFactory instanceof DoubleCheck) ? (o.a.a) DoubleCheck.provider(stringProviderFactory)::get : stringProviderFactory;
        o.a.a<Context> contextForNotifications = contextProvider;
        // Notification preferences have one reader, the SessionManagerProvider step that follows.
        o.a.a notificationPreferencesFactory = new NotificationPreferencesFactory(contextForNotifications);
        if (!((Object) notificationPreferencesFactory instanceof DoubleCheck)) {
            notificationPreferencesFactory = (o.a.a) DoubleCheck.provider(notificationPreferencesFactory)::get;
        }
        notificationPreferencesProvider = notificationPreferencesFactory;
        o.a.a<UserDataManager> userDataManagerForNotifications = userDataManagerProvider;
        Provider<AppDataSource> applicationDataManagerForNotifications = applicationDataManagerProvider;
        // Builds the NotificationTopicManager from notification preferences, UserDataManager and
        // ApplicationDataManager, so all three must be assigned first. Screens receive it as
        // notificationHelper, and SwitchLanguageFragment receives it as languageManager.
        o.a.a notificationHelperFactory = new SessionManagerProvider(appModule, notificationPreferencesFactory, userDataManagerForNotifications, applicationDataManagerForNotifications)::get;
        notificationHelperProvider = !((Object) notificationHelperFactory instanceof DoubleCheck) ? (o.a.a) DoubleCheck.provider(notificationHelperFactory)::get : notificationHelperFactory;
        Provider<Retrofit> retrofitForStaffAuth = retrofitProvider;
        // SettingsApi on the main Retrofit. SplashActivity, StaffLoginActivity,
        // StaffModeSelectionActivity and OrdersSettingsActivity read it.
        o.a.a staffAuthApiFactory = new StaffAuthApiFactory(retrofitForStaffAuth);
        staffAuthApiProvider = !((Object) staffAuthApiFactory instanceof DoubleCheck) ? (o.a.a) DoubleCheck.provider(staffAuthApiFactory)::get : staffAuthApiFactory;
        Provider<Retrofit> retrofitForBusiness = retrofitProvider;
        // DocumentService on the main Retrofit. Several screens read it as businessAPI, and
        // SetupBankActivity reads it as appConfig.
        o.a.a businessApiFactory = new BusinessApiFactory(retrofitForBusiness);
        businessApiProvider = !((Object) businessApiFactory instanceof DoubleCheck) ? (o.a.a) DoubleCheck.provider(businessApiFactory)::get : businessApiFactory;
        Provider<Retrofit> retrofitForStatement = retrofitProvider;
        // StatementService is shared by EmailStatementsFragment, SendStatementFragment,
        // BankAccountFragment, PaymentHistoryActivity and PaymentHistoryV2Activity.
        o.a.a statementApiFactory = new StatementApiFactory(retrofitForStatement);
        statementApiProvider = !((Object) statementApiFactory instanceof DoubleCheck) ? (o.a.a) DoubleCheck.provider(statementApiFactory)::get : statementApiFactory;
        Provider<Retrofit> retrofitForSetup = retrofitProvider;
        // BusinessSetupService is read by SetupDeals, SetupCashback, SetupStarterkit and
        // SetupBank, under the field name setupAPI or setupApi.
        o.a.a setupApiFactory = new SetupApiFactory(retrofitForSetup);
        setupApiProvider = !((Object) setupApiFactory instanceof DoubleCheck) ? (o.a.a) DoubleCheck.provider(setupApiFactory)::get : setupApiFactory;
        Provider<OkHttpClient> okHttpClientForAddress = okHttpClientProvider;
        Provider<Gson> gsonForAddress = gsonProvider;
        // Takes the same cached OkHttpClient as retrofitProvider but uses a different Retrofit
        // factory. The two Retrofits therefore share one client object.
        o.a.a addressRetrofitFactory = new RetrofitNoInterceptorFactory(okHttpClientForAddress, gsonForAddress)::get;
        if (!((Object) addressRetrofitFactory instanceof DoubleCheck)) {
            addressRetrofitFactory = (o.a.a) DoubleCheck.provider(addressRetrofitFactory)::get;
        }
        addressRetrofitProvider = addressRetrofitFactory;
        // PlacesService is built on the address Retrofit, not on retrofitProvider.
        o.a.a addressApiFactory = new AddressApiFactory(addressRetrofitFactory);
        if (!((Object) addressApiFactory instanceof DoubleCheck)) {
            addressApiFactory = (o.a.a) DoubleCheck.provider(addressApiFactory)::get;
        }
        addressApiProvider = addressApiFactory;
        // A raw provider taken from a shared holder. This one object goes to both the address
        // repository and the view-model provider.
        Provider mainSchedulerFactory = ScopeProviderFactory.InstanceHolder.instance;
        // Assigns the field and casts to a local in one expression. The repository is left
        // unwrapped, and the view-model provider below receives this same instance.
        AddressRepositoryProvider addressRepository = (AddressRepositoryProvider) (addressRepositoryProvider = new AddressRepositoryProvider(addressApiFactory, ioSchedulerFactory, mainSchedulerFactory));
        o.a.a<UserDataManager> userDataManagerForAddress = userDataManagerProvider;
        // Every ViewModelFactory from createViewModelFactory holds this one unwrapped provider. It
        // is the only path in this component to the address repository and PlacesService.
        setupAddressViewModelProvider = (o.a.a) new SetupAddressViewModelProvider(mainSchedulerFactory, userDataManagerForAddress, addressRepository)::get;
        Provider<Retrofit> retrofitForVideo = retrofitProvider;
        // TrainingVideoService on the main Retrofit. TrainingVideosActivity is its only reader.
        o.a.a videoApiFactory = new VideoApiFactory(retrofitForVideo);
        videoApiProvider = !((Object) videoApiFactory instanceof DoubleCheck) ? (o.a.a) DoubleCheck.provider(videoApiFactory)::get : videoApiFactory;
        Provider<Retrofit> retrofitForStandeeQr = retrofitProvider;
        // QrCodeService on the main Retrofit. SharePaymentActivity, EltaVelActivity and
        // ServiceFaqActivity read it as standeeQrAPI.
        o.a.a standeeQrApiFactory = new StandeeQrApiFactory(retrofitForStandeeQr);
        standeeQrApiProvider = !((Object) standeeQrApiFactory instanceof DoubleCheck) ? (o.a.a) DoubleCheck.provider(standeeQrApiFactory)::get : standeeQrApiFactory;
        o.a.a<Context> contextForPrinterPreferences = contextProvider;
        // Printer preferences feed only the PrinterManager factory that follows.
        o.a.a printerPreferencesFactory = new PrinterPreferencesFactory(contextForPrinterPreferences);
        if (!((Object) printerPreferencesFactory instanceof DoubleCheck)) {
            printerPreferencesFactory = (o.a.a) DoubleCheck.provider(printerPreferencesFactory)::get;
        }
        printerPreferencesProvider = printerPreferencesFactory;
        o.a.a<Context> contextForPrinterManager = contextProvider;
        // PreferencesStoreFactory yields the cached PrinterManager. Screens receive it as
        // bluetoothHelper, and the print manager below is built on it.
        o.a.a printerManagerFactory = new PreferencesStoreFactory(appModule, printerPreferencesFactory, contextForPrinterManager)::get;
        if (!((Object) printerManagerFactory instanceof DoubleCheck)) {
            printerManagerFactory = (o.a.a) DoubleCheck.provider(printerManagerFactory)::get;
        }
        printerManagerProvider = printerManagerFactory;
        o.a.a<Context> contextForPrinterController = contextProvider;
        Provider<TranslationHelper> stringsForPrinterController = stringsProvider;
        // The print manager needs Context, the cached PrinterManager and the cached strings, so it
        // must follow both. PrinterService and five screens share this one DefaultPrintManager.
        o.a.a printerControllerFactory = new BluetoothManagerProvider(appModule, contextForPrinterController, printerManagerFactory, stringsForPrinterController)::get;
        printerControllerProvider = !((Object) printerControllerFactory instanceof DoubleCheck) ? (o.a.a) DoubleCheck.provider(printerControllerFactory)::get : printerControllerFactory;
        o.a.a<Context> contextForOrdersSettings = contextProvider;
        // Orders-settings preferences have one reader, the AcceptPrintPreferences factory below.
        o.a.a ordersSettingsPreferencesFactory = new OrdersSettingsPreferencesFactory(contextForOrdersSettings);
        if (!((Object) ordersSettingsPreferencesFactory instanceof DoubleCheck)) {
            ordersSettingsPreferencesFactory = (o.a.a) DoubleCheck.provider(ordersSettingsPreferencesFactory)::get;
        }
        ordersSettingsPreferencesProvider = ordersSettingsPreferencesFactory;
        o.a.a<UserDataManager> userDataManagerForPrint = userDataManagerProvider;
        // AcceptPrintPreferences is built from orders-settings preferences and UserDataManager.
        // PrinterService and OrdersSettingsActivity receive it as ordersSettingsHelper, and
        // WebFragment and WebViewActivity receive it as helper.
        o.a.a acceptPrintPreferencesFactory = new UserSessionPreferencesProvider(appModule, ordersSettingsPreferencesFactory, userDataManagerForPrint)::get;
        acceptPrintPreferencesProvider = !((Object) acceptPrintPreferencesFactory instanceof DoubleCheck) ? (o.a.a) DoubleCheck.provider(acceptPrintPreferencesFactory)::get : acceptPrintPreferencesFactory;
        // Each field read here holds the same provider the main client received. Both clients
        // therefore share the application, Cache, language interceptor, session and query-strip
        // interceptor, and differ only in their own cached client object.
        o.a.a<IxreTroApplication> applicationForOrders = appProvider;
        Provider<Cache> httpCacheForOrders = httpCacheProvider;
        o.a.a<LanguageInterceptor> languageInterceptorForOrders = languageInterceptorProvider;
        Provider<UserRequests> userSessionForOrders = userSessionProvider;
        o.a.a<UrlQueryStripInterceptor> urlQueryStripInterceptorForOrders = urlQueryStripInterceptorProvider;
        // A second HTTP client built by the same factory from the same five inputs as the main
        // one. It is a provider of its own, so the orders Retrofit gets a client of its own.
        o.a.a ordersOkHttpClientFactory = new OkHttpClientFactory(applicationForOrders, httpCacheForOrders, languageInterceptorForOrders, userSessionForOrders, urlQueryStripInterceptorForOrders)::get;
        if (!((Object) ordersOkHttpClientFactory instanceof DoubleCheck)) {
            ordersOkHttpClientFactory = (o.a.a) DoubleCheck.provider(ordersOkHttpClientFactory)::get;
        }
        ordersOkHttpClientProvider = ordersOkHttpClientFactory;
        Provider<Gson> gsonForOrders = gsonProvider;
        // A logging Retrofit built on the orders client. AutoAcceptOrdersApiProvider is its one
        // reader.
        o.a.a ordersRetrofitFactory = new RetrofitWithLoggingFactory(ordersOkHttpClientFactory, gsonForOrders)::get;
        if (!((Object) ordersRetrofitFactory instanceof DoubleCheck)) {
            ordersRetrofitFactory = (o.a.a) DoubleCheck.provider(ordersRetrofitFactory)::get;
        }
        ordersRetrofitProvider = ordersRetrofitFactory;
        // AutoAcceptOrderApi is the only API here on the orders Retrofit.
        o.a.a autoAcceptOrdersApiFactory = new AutoAcceptOrdersApiProvider(ordersRetrofitFactory)::get;
        autoAcceptOrdersApiProvider = !((Object) autoAcceptOrdersApiFactory instanceof DoubleCheck) ? (o.a.a) DoubleCheck.provider(autoAcceptOrdersApiFactory)::get : autoAcceptOrdersApiFactory;
        Provider<Retrofit> retrofitForECards = retrofitProvider;
        // EcardService on the main Retrofit, read by ReviewECardActivity and SetUpECardActivity.
        o.a.a eCardsApiFactory = new ECardsApiFactory(retrofitForECards);
        eCardsApiProvider = !((Object) eCardsApiFactory instanceof DoubleCheck) ? (o.a.a) DoubleCheck.provider(eCardsApiFactory)::get : eCardsApiFactory;
        Provider<Retrofit> retrofitForOneLink = retrofitProvider;
        // PaymentLinkService on the main Retrofit, read as oneLinkAPI by PaymentLinkActivity and
        // SharePaymentActivity.
        o.a.a oneLinkApiFactory = new OneLinkApiFactory(retrofitForOneLink);
        oneLinkApiProvider = !((Object) oneLinkApiFactory instanceof DoubleCheck) ? (o.a.a) DoubleCheck.provider(oneLinkApiFactory)::get : oneLinkApiFactory;
        Provider<Retrofit> retrofitForOutletManagement = retrofitProvider;
        // CancellationAccessService on the main Retrofit, read as outletManagementAPI by
        // AddEditManagerStaffActivity, PartnerCodeActivity and CancellationCodeActivity.
        o.a.a outletManagementApiFactory = new OutletManagementApiFactory(retrofitForOutletManagement);
        outletManagementApiProvider = !((Object) outletManagementApiFactory instanceof DoubleCheck) ? (o.a.a) DoubleCheck.provider(outletManagementApiFactory)::get : outletManagementApiFactory;
        Provider<OkHttpClient> okHttpClientForFeed = okHttpClientProvider;
        Provider<Gson> gsonForFeed = gsonProvider;
        // The feed Retrofit shares the main HTTP client provider but is a Retrofit provider of its
        // own. Only FeedService uses it.
        o.a.a feedRetrofitFactory = new RetrofitLoggingFactory(okHttpClientForFeed, gsonForFeed)::get;
        if (!((Object) feedRetrofitFactory instanceof DoubleCheck)) {
            feedRetrofitFactory = (o.a.a) DoubleCheck.provider(feedRetrofitFactory)::get;
        }
        feedRetrofitProvider = feedRetrofitFactory;
        // FeedService, the only API on the feed Retrofit. HomeFragment reads it as feedAPI.
        o.a.a feedApiFactory = new FeedApiFactory(feedRetrofitFactory);
        feedApiProvider = !((Object) feedApiFactory instanceof DoubleCheck) ? (o.a.a) DoubleCheck.provider(feedApiFactory)::get : feedApiFactory;
        Provider<Retrofit> retrofitForBanner = retrofitProvider;
        // IxreTroBannerService on the main Retrofit. Its only reader is HomeFragment, as
        // mBannerAPI.
        o.a.a bannerApiFactory = new BannerApiProvider(retrofitForBanner)::get;
        bannerApiProvider = !((Object) bannerApiFactory instanceof DoubleCheck) ? (o.a.a) DoubleCheck.provider(bannerApiFactory)::get : bannerApiFactory;
        Provider<Retrofit> retrofitForRevenue = retrofitProvider;
        // RevenueService on the main Retrofit. Its only reader is HomeFragment, as mRevenueAPI.
        o.a.a revenueApiFactory = new RevenueApiFactory(retrofitForRevenue);
        revenueApiProvider = !((Object) revenueApiFactory instanceof DoubleCheck) ? (o.a.a) DoubleCheck.provider(revenueApiFactory)::get : revenueApiFactory;
        Provider<Retrofit> retrofitForReport = retrofitProvider;
        // ReportService on the main Retrofit. Its only reader is ReportDialogFragment.
        o.a.a reportApiFactory = new ReportApiFactory(retrofitForReport);
        reportApiProvider = !((Object) reportApiFactory instanceof DoubleCheck) ? (o.a.a) DoubleCheck.provider(reportApiFactory)::get : reportApiFactory;
        Provider<Retrofit> retrofitForRatings = retrofitProvider;
        // ReviewService, read by HomeFragment and ECardSubmitPresenter. This is the last
        // assignment; after it, every provider field holds a non-null provider.
        o.a.a ratingsReviewApiFactory = new RatingsReviewApiFactory(retrofitForRatings);
        ratingsReviewApiProvider = !((Object) ratingsReviewApiFactory instanceof DoubleCheck) ? (o.a.a) DoubleCheck.provider(ratingsReviewApiFactory)::get : ratingsReviewApiFactory;
    }

    /**
     * Returns a new ViewModelFactory on every call, built around a one-entry, immutable singleton
     * map. Adding a view model means replacing singletonMap with a larger map. The provider inside
     * is the shared, unwrapped setupAddressViewModelProvider.
     */
    public static ViewModelFactory createViewModelFactory(AppComponentImpl component) {
        return new ViewModelFactory(Collections.singletonMap(SetupAddressViewModel.class, component.setupAddressViewModelProvider));
    }

    /**
     * Builds a new injector from a freshly built injector map and an empty map on every call. Every
     * screen given an injector below gets its own instance, separate from the application's.
     */
    public static DispatchingAndroidInjector createAndroidInjector(AppComponentImpl component) {
        // getActivityInjectorMap builds a new map on each call but fills it with the same 73 field
        // objects. Every injector made here therefore reaches the same injector providers as the
        // application's.
        Map injectorMap = component.getActivityInjectorMap();
        Map emptyInjectors = Collections.emptyMap();
        // The second map, keyed by class name, is empty, so the class-keyed entries are the only
        // source of factories.
        return DispatchingAndroidInjector_Factory.newInstance(injectorMap, emptyInjectors);
    }

    /**
     * Makes a new tracker on every call, from the context provider and Dispatchers.IO. It is
     * never the object analyticTrackerProvider hands to ApplicationDataManager, and no two
     * injected objects share one.
     */
    public static CompositeAnalyticTracker createAnalyticTracker(AppComponentImpl component) {
        // contextProvider is cached, so every tracker gets the same application Context. Calling
        // this before the constructor has set contextProvider would throw NullPointerException.
        Context context = component.contextProvider.get();
        CoroutineDispatcher scheduler = Dispatchers.getIO();
        // If getIO() returned null, this throws NullPointerException with the message shown
        // instead of building a tracker.
        Objects.requireNonNull(scheduler, "Cannot return null from a non-@Nullable @Provides method");
        return new CompositeAnalyticTracker(context, scheduler);
    }

    @Override
    public void a(Object instance) {
        // The cast comes first, so an object that is not an IxreTroApplication throws
        // ClassCastException before any field is set.
        IxreTroApplication application = (IxreTroApplication) instance;
        Map injectorMap = getActivityInjectorMap();
        Map emptyInjectors = Collections.emptyMap();
        // Built the same way as in createAndroidInjector, from a fresh copy of the 73-entry class
        // map and an empty name-keyed map.
        application.injector = DispatchingAndroidInjector_Factory.newInstance(injectorMap, emptyInjectors);
        // Name-keyed copies of the injector map are built twice and discarded.
        Map classKeyedInjectors = getActivityInjectorMap();
        Map emptyNameKeyed = Collections.emptyMap();
        if (!classKeyedInjectors.isEmpty()) {
            int size = classKeyedInjectors.size();
            Map nameKeyedInjectors = DaggerCollections.newLinkedHashMapWithExpectedSize(emptyNameKeyed.size() + size);
            nameKeyedInjectors.putAll(emptyNameKeyed);
            for (Map.Entry entry : (Set<Map.Entry>) classKeyedInjectors.entrySet()) {
                nameKeyedInjectors.put(((Class) entry.getKey()).getName(), entry.getValue());
            }
            Collections.unmodifiableMap(nameKeyedInjectors);
        }
        Map classKeyedInjectorsAgain = getActivityInjectorMap();
        Map emptyNameKeyedAgain = Collections.emptyMap();
        if (!classKeyedInjectorsAgain.isEmpty()) {
            int size = classKeyedInjectorsAgain.size();
            Map nameKeyedInjectorsAgain = DaggerCollections.newLinkedHashMapWithExpectedSize(emptyNameKeyedAgain.size() + size);
            nameKeyedInjectorsAgain.putAll(emptyNameKeyedAgain);
            for (Map.Entry entry : (Set<Map.Entry>) classKeyedInjectorsAgain.entrySet()) {
                nameKeyedInjectorsAgain.put(((Class) entry.getKey()).getName(), entry.getValue());
            }
            Collections.unmodifiableMap(nameKeyedInjectorsAgain);
        }
        // All five providers are DoubleCheck-wrapped. Whichever injection calls each get() first
        // builds the object, and the application and every screen then hold that same instance.
        application.userManager = userManagerProvider.get();
        application.userDataManager = userDataManagerProvider.get();
        application.stringProvider = stringsProvider.get();
        application.applicationDataManager = applicationDataManagerProvider.get();
        application.notificationHelper = notificationHelperProvider.get();
    }

    /**
     * Builds a new LinkedHashMap on each call, iterated in put order. Keys are Class objects, so
     * listing a class twice would let the later put replace the earlier and leave fewer than 73
     * entries. Callers receive an unmodifiable view and cannot change it.
     */
    public final Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getActivityInjectorMap() {
        // The 73 equals the number of puts below and the number of injector fields above. Change
        // it together with them.
        Map map = DaggerCollections.newLinkedHashMapWithExpectedSize(73);
        // Each value is the injector field for its key, created in the field initializers. A class
        // left out of this map gets no factory from any dispatching injector built on it.
        map.put(SplashActivity.class, splashProvider);
        map.put(DeepLinkingActivity.class, deepLinkingProvider);
        map.put(ManagerLoginActivity.class, managerLoginProvider);
        map.put(StaffManagerLoginActivity.class, staffManagerLoginProvider);
        map.put(StaffLoginActivity.class, staffLoginProvider);
        map.put(StaffLoginHelpActivity.class, staffLoginHelpProvider);
        map.put(MainActivity.class, mainProvider);
        map.put(BusinessInfoActivity.class, businessInfoProvider);
        map.put(OutletsActivity.class, outletsProvider);
        map.put(PaymentHistoryActivity.class, paymentHistoryProvider);
        map.put(SignUpActivity.class, signUpProvider);
        map.put(LoginOTPActivity.class, loginOtpProvider);
        map.put(SignUpOTPActivity.class, signUpOtpProvider);
        map.put(SignUpSuccessActivity.class, signUpSuccessProvider);
        map.put(HelpActivity.class, helpProvider);
        map.put(SetupBankActivity.class, setupBankProvider);
        map.put(SetupStarterkitActivity.class, setupStarterkitProvider);
        map.put(SetupAddressActivity.class, setupAddressProvider);
        map.put(SetupCashbackActivity.class, setupCashbackProvider);
        map.put(TrainingVideosActivity.class, trainingVideosProvider);
        map.put(StaffModeSelectionActivity.class, staffModeSelectionProvider);
        map.put(OnboardingActivity.class, onboardingProvider);
        map.put(NotificationCenterActivity.class, notificationCenterProvider);
        map.put(SetupDealsActivity.class, setupDealsProvider);
        map.put(ServiceFaqActivity.class, serviceFaqProvider);
        map.put(ServiceInfoActivity.class, serviceInfoProvider);
        map.put(CashbackActivity.class, cashbackProvider);
        map.put(ReportActivity.class, reportProvider);
        map.put(StarterKitActivity.class, starterKitProvider);
        map.put(EltaVelActivity.class, eltaVelProvider);
        map.put(WebViewActivity.class, webViewProvider);
        map.put(OutletsPushNotificationsActivity.class, outletsPushNotificationsProvider);
        map.put(StaffHomeActivity.class, staffHomeProvider);
        map.put(OrdersSettingsActivity.class, ordersSettingsProvider);
        map.put(PrinterSettingsActivity.class, printerSettingsProvider);
        map.put(MerchantCategoryCodeActivity.class, merchantCategoryCodeProvider);
        map.put(PhotoGalleryActivity.class, photoGalleryProvider);
        map.put(ECardsActivity.class, eCardsProvider);
        map.put(SetUpECardActivity.class, setUpECardProvider);
        map.put(ReviewECardActivity.class, reviewECardProvider);
        map.put(ECardSubmittedActivity.class, eCardSubmittedProvider);
        map.put(StaffNotificationsActivity.class, staffNotificationsProvider);
        map.put(SharePaymentActivity.class, sharePaymentProvider);
        map.put(PaymentLinkActivity.class, paymentLinkProvider);
        map.put(ManagementSelectionActivity.class, managementSelectionProvider);
        map.put(CancellationCodeActivity.class, cancellationCodeProvider);
        map.put(PartnerCodeActivity.class, partnerCodeProvider);
        map.put(AddEditManagerStaffActivity.class, addEditManagerStaffProvider);
        map.put(CancellationCodeFAQActivity.class, cancellationCodeFaqProvider);
        map.put(BankAccountActivity.class, bankAccountProvider);
        map.put(PaymentHistoryV2Activity.class, paymentHistoryV2Provider);
        map.put(StatementDateFilterActivity.class, statementDateFilterProvider);
        map.put(EducationActivity.class, educationProvider);
        map.put(AccountFragment.class, accountFragmentProvider);
        // Written fully qualified because it shares its simple name with the imported
        // AccountFragment. The two are separate Class objects, so they are separate keys with
        // separate injectors.
        map.put(app.staff.account.AccountFragment.class, staffAccountFragmentProvider);
        map.put(SelectBusinessDialog.class, selectBusinessDialogProvider);
        map.put(HomeFragment.class, homeFragmentProvider);
        map.put(DataFragment.class, dataFragmentProvider);
        map.put(TransactionsFragment.class, transactionsFragmentProvider);
        map.put(TutorialFragment.class, tutorialFragmentProvider);
        map.put(SendStatementFragment.class, sendStatementFragmentProvider);
        map.put(ECardSubmitPresenter.class, eCardSubmitPresenterProvider);
        map.put(ServiceHomeFragment.class, serviceHomeFragmentProvider);
        map.put(SwitchLanguageFragment.class, switchLanguageFragmentProvider);
        map.put(OnboardingPageFragment.class, onboardingPageFragmentProvider);
        map.put(WebFragment.class, webFragmentProvider);
        map.put(BankAccountFragment.class, bankAccountFragmentProvider);
        map.put(OutletInfoFragment.class, outletInfoFragmentProvider);
        map.put(EmailStatementsFragment.class, emailStatementsFragmentProvider);
        map.put(StatementDateFilterDialog.class, statementDateFilterDialogProvider);
        map.put(ReportDialogFragment.class, reportDialogFragmentProvider);
        // Both services are keyed in the same map as activities and fragments, so one map serves
        // every injected class.
        map.put(PrinterService.class, printerServiceProvider);
        map.put(IxreTroFCMService.class, fcmServiceProvider);
        // With 73 puts above, the map is never empty, so callers always get the unmodifiable view.
        return map.isEmpty() ? Collections.emptyMap() : Collections.unmodifiableMap(map);
    }

    /**
     * Gives the messaging service three cached objects that the application also holds:
     * ApplicationDataManager, UserDataManager and NotificationTopicManager. It gets no injector
     * and no tracker, so no per-injection object is made for it.
     */
    public final class IxreTroFCMServiceMembersInjector implements l.a.a {
        public IxreTroFCMServiceMembersInjector(IxreTroFCMService service) {}

        @Override
        public void a(Object instance) {
            // Acts on the object passed to a. A wrong type throws ClassCastException before any
            // field is set.
            IxreTroFCMService service = (IxreTroFCMService) instance;
            service.applicationDataManager = AppComponentImpl.this.applicationDataManagerProvider.get();
            service.userDataManager = AppComponentImpl.this.userDataManagerProvider.get();
            service.notificationHelper = AppComponentImpl.this.notificationHelperProvider.get();
        }
    }

    /**
     * The factories below share these steps: cast, reject null, return a new members injector.
     * Casting null succeeds in Java, so requireNonNull is what throws NullPointerException for a
     * null instance; a non-null object of another class fails at the cast instead.
     */
    public final class IxreTroFCMServiceFactory implements l.a.a.a_2 {
        public IxreTroFCMServiceFactory(SplashActivityInjectorProvider accessTag) {}

        @Override
        public l.a.a a(Object instance) {
            IxreTroFCMService service = (IxreTroFCMService) instance;
            Objects.requireNonNull(service);
            return new IxreTroFCMServiceMembersInjector(service);
        }
    }

    /**
     * Gives the printing service the cached DefaultPrintManager, UserDataManager, Gson and
     * AcceptPrintPreferences, the last under the name ordersSettingsHelper. The same print manager
     * and preferences object reach the web and staff screens, so all of them work on identical
     * instances.
     */
    public final class PrinterServiceMembersInjector implements l.a.a {
        public PrinterServiceMembersInjector(PrinterService service) {}

        @Override
        public void a(Object instance) {
            PrinterService service = (PrinterService) instance;
            service.printerController = AppComponentImpl.this.printerControllerProvider.get();
            service.userDataManager = AppComponentImpl.this.userDataManagerProvider.get();
            service.gson = AppComponentImpl.this.gsonProvider.get();
            service.ordersSettingsHelper = AppComponentImpl.this.acceptPrintPreferencesProvider.get();
        }
    }

    public final class PrinterServiceFactory implements l.a.a.a_2 {
        public PrinterServiceFactory(SplashActivityInjectorProvider accessTag) {}

        /**
         * The members injector is a new object on each call. It has no fields, so two of them set
         * the same cached objects.
         */
        @Override
        public l.a.a a(Object instance) {
            PrinterService service = (PrinterService) instance;
            Objects.requireNonNull(service);
            return new PrinterServiceMembersInjector(service);
        }
    }

    /**
     * Sets strings, UserDataManager, a new tracker and ReportService, the only use of
     * reportApiProvider. The dialog gets no injector of its own.
     */
    public final class ReportDialogFragmentMembersInjector implements l.a.a {
        public ReportDialogFragmentMembersInjector(ReportDialogFragment fragment) {}

        @Override
        public void a(Object instance) {
            ReportDialogFragment fragment = (ReportDialogFragment) instance;
            fragment.stringProvider = AppComponentImpl.this.stringsProvider.get();
            fragment.userDataManager = AppComponentImpl.this.userDataManagerProvider.get();
            fragment.analyticTracker = AppComponentImpl.createAnalyticTracker(AppComponentImpl.this);
            fragment.reportService = AppComponentImpl.this.reportApiProvider.get();
        }
    }

    /**
     * Creates the ReportDialogFragment injector. Null is rejected before one is made.
     */
    public final class ReportDialogFragmentFactory implements l.a.a.a_2 {
        public ReportDialogFragmentFactory(SplashActivityInjectorProvider accessTag) {}

        @Override
        public l.a.a a(Object instance) {
            ReportDialogFragment fragment = (ReportDialogFragment) instance;
            Objects.requireNonNull(fragment);
            return new ReportDialogFragmentMembersInjector(fragment);
        }
    }

    /**
     * The dialog gets its own injector built from the full class map, plus strings, user data and a
     * new tracker.
     */
    public final class StatementDateFilterDialogMembersInjector implements l.a.a {
        public StatementDateFilterDialogMembersInjector(StatementDateFilterDialog dialog) {}

        @Override
        public void a(Object instance) {
            StatementDateFilterDialog dialog = (StatementDateFilterDialog) instance;
            dialog.injector = AppComponentImpl.createAndroidInjector(AppComponentImpl.this);
            // mUserDataManager and stringProvider come from cached providers. If the dialog is
            // injected again, these get() calls return the same objects, while the injector and
            // tracker are replaced with new ones.
            dialog.mUserDataManager = AppComponentImpl.this.userDataManagerProvider.get();
            dialog.stringProvider = AppComponentImpl.this.stringsProvider.get();
            dialog.analyticTracker = AppComponentImpl.createAnalyticTracker(AppComponentImpl.this);
        }
    }

    public final class StatementDateFilterDialogFactory implements l.a.a.a_2 {
        public StatementDateFilterDialogFactory(SplashActivityInjectorProvider accessTag) {}

        @Override
        public l.a.a a(Object instance) {
            StatementDateFilterDialog dialog = (StatementDateFilterDialog) instance;
            Objects.requireNonNull(dialog);
            return new StatementDateFilterDialogMembersInjector(dialog);
        }
    }

    /**
     * Five fields: a new injector and tracker, the cached UserDataManager and strings, and the
     * cached StatementService. BankAccountFragment, SendStatementFragment and both payment history
     * activities receive that same StatementService.
     */
    public final class EmailStatementsFragmentMembersInjector implements l.a.a {
        public EmailStatementsFragmentMembersInjector(EmailStatementsFragment fragment) {}

        @Override
        public void a(Object instance) {
            EmailStatementsFragment fragment = (EmailStatementsFragment) instance;
            fragment.injector = AppComponentImpl.createAndroidInjector(AppComponentImpl.this);
            fragment.userDataManager = AppComponentImpl.this.userDataManagerProvider.get();
            fragment.statementAPI = AppComponentImpl.this.statementApiProvider.get();
            fragment.stringProvider = AppComponentImpl.this.stringsProvider.get();
            fragment.analyticTracker = AppComponentImpl.createAnalyticTracker(AppComponentImpl.this);
        }
    }

    public final class EmailStatementsFragmentFactory implements l.a.a.a_2 {
        public EmailStatementsFragmentFactory(SplashActivityInjectorProvider accessTag) {}

        @Override
        public l.a.a a(Object instance) {
            EmailStatementsFragment fragment = (EmailStatementsFragment) instance;
            Objects.requireNonNull(fragment);
            return new EmailStatementsFragmentMembersInjector(fragment);
        }
    }

    /**
     * Only an injector is set; the fragment has no other dependency.
     */
    public final class OutletInfoFragmentMembersInjector implements l.a.a {
        public OutletInfoFragmentMembersInjector(OutletInfoFragment fragment) {}

        @Override
        public void a(Object instance) {
            OutletInfoFragment fragment = (OutletInfoFragment) instance;
            // Even for this one field, each injection builds a new 73-entry map and a new
            // DispatchingAndroidInjector.
            fragment.injector = AppComponentImpl.createAndroidInjector(AppComponentImpl.this);
        }
    }

    public final class OutletInfoFragmentFactory implements l.a.a.a_2 {
        public OutletInfoFragmentFactory(SplashActivityInjectorProvider accessTag) {}

        @Override
        public l.a.a a(Object instance) {
            OutletInfoFragment fragment = (OutletInfoFragment) instance;
            Objects.requireNonNull(fragment);
            return new OutletInfoFragmentMembersInjector(fragment);
        }
    }

    /**
     * Sets six fields, two of them new on each injection (the injector and the tracker).
     * StatementService and ApplicationDataManager come from the same cached providers that
     * PaymentHistoryActivity and MainActivity read.
     */
    public final class BankAccountFragmentMembersInjector implements l.a.a {
        public BankAccountFragmentMembersInjector(BankAccountFragment fragment) {}

        @Override
        public void a(Object instance) {
            BankAccountFragment fragment = (BankAccountFragment) instance;
            fragment.injector = AppComponentImpl.createAndroidInjector(AppComponentImpl.this);
            fragment.statementAPI = AppComponentImpl.this.statementApiProvider.get();
            fragment.userDataManager = AppComponentImpl.this.userDataManagerProvider.get();
            fragment.appDataManager = AppComponentImpl.this.applicationDataManagerProvider.get();
            fragment.analyticTracker = AppComponentImpl.createAnalyticTracker(AppComponentImpl.this);
            NotificationTopicManager notificationHelper = AppComponentImpl.this.notificationHelperProvider.get();
            fragment.stringProvider = AppComponentImpl.this.stringsProvider.get();
        }
    }

    public final class BankAccountFragmentFactory implements l.a.a.a_2 {
        public BankAccountFragmentFactory(SplashActivityInjectorProvider accessTag) {}

        /**
         * The check here covers the object handed to the factory. The members injector casts again
         * whatever object its own a receives.
         */
        @Override
        public l.a.a a(Object instance) {
            BankAccountFragment fragment = (BankAccountFragment) instance;
            Objects.requireNonNull(fragment);
            return new BankAccountFragmentMembersInjector(fragment);
        }
    }

    /**
     * Links the web fragment to the printing objects: navigator gets the cached
     * DefaultPrintManager, and helper gets the cached AcceptPrintPreferences. These are the
     * instances PrinterService holds as printerController and ordersSettingsHelper.
     */
    public final class WebFragmentMembersInjector implements l.a.a {
        public WebFragmentMembersInjector(WebFragment fragment) {}

        @Override
        public void a(Object instance) {
            WebFragment fragment = (WebFragment) instance;
            fragment.injector = AppComponentImpl.createAndroidInjector(AppComponentImpl.this);
            fragment.stringProvider = AppComponentImpl.this.stringsProvider.get();
            fragment.userDataManager = AppComponentImpl.this.userDataManagerProvider.get();
            fragment.applicationDataManager = AppComponentImpl.this.applicationDataManagerProvider.get();
            fragment.helper = AppComponentImpl.this.acceptPrintPreferencesProvider.get();
            fragment.navigator = AppComponentImpl.this.printerControllerProvider.get();
            PrinterManager printerManager = AppComponentImpl.this.printerManagerProvider.get();
        }
    }

    public final class WebFragmentFactory implements l.a.a.a_2 {
        public WebFragmentFactory(SplashActivityInjectorProvider accessTag) {}

        @Override
        public l.a.a a(Object instance) {
            WebFragment fragment = (WebFragment) instance;
            Objects.requireNonNull(fragment);
            return new WebFragmentMembersInjector(fragment);
        }
    }

    /**
     * Sets two cached objects and no injector or tracker, so repeated page injections add no new
     * objects from this class.
     */
    public final class OnboardingPageFragmentMembersInjector implements l.a.a {
        public OnboardingPageFragmentMembersInjector(OnboardingPageFragment fragment) {}

        @Override
        public void a(Object instance) {
            OnboardingPageFragment fragment = (OnboardingPageFragment) instance;
            fragment.applicationDataManager = AppComponentImpl.this.applicationDataManagerProvider.get();
            fragment.stringProvider = AppComponentImpl.this.stringsProvider.get();
        }
    }

    public final class OnboardingPageFragmentFactory implements l.a.a.a_2 {
        public OnboardingPageFragmentFactory(SplashActivityInjectorProvider accessTag) {}

        @Override
        public l.a.a a(Object instance) {
            OnboardingPageFragment fragment = (OnboardingPageFragment) instance;
            Objects.requireNonNull(fragment);
            return new OnboardingPageFragmentMembersInjector(fragment);
        }
    }

    /**
     * languageManager receives the NotificationTopicManager from notificationHelperProvider, the
     * same cached object the application holds as notificationHelper. A change to that binding
     * therefore changes this fragment's languageManager as well.
     */
    public final class SwitchLanguageFragmentMembersInjector implements l.a.a {
        public SwitchLanguageFragmentMembersInjector(SwitchLanguageFragment fragment) {}

        @Override
        public void a(Object instance) {
            SwitchLanguageFragment fragment = (SwitchLanguageFragment) instance;
            fragment.applicationDataManager = AppComponentImpl.this.applicationDataManagerProvider.get();
            fragment.languageManager = AppComponentImpl.this.notificationHelperProvider.get();
        }
    }

    public final class SwitchLanguageFragmentFactory implements l.a.a.a_2 {
        public SwitchLanguageFragmentFactory(SplashActivityInjectorProvider accessTag) {}

        @Override
        public l.a.a a(Object instance) {
            SwitchLanguageFragment fragment = (SwitchLanguageFragment) instance;
            Objects.requireNonNull(fragment);
            return new SwitchLanguageFragmentMembersInjector(fragment);
        }
    }

    /**
     * Sets five fields; the injector and tracker are new on each injection and the others are
     * cached. mUserDataManager is this fragment's field for the cached UserDataManager.
     */
    public final class ServiceHomeFragmentMembersInjector implements l.a.a {
        public ServiceHomeFragmentMembersInjector(ServiceHomeFragment fragment) {}

        @Override
        public void a(Object instance) {
            ServiceHomeFragment fragment = (ServiceHomeFragment) instance;
            fragment.injector = AppComponentImpl.createAndroidInjector(AppComponentImpl.this);
            fragment.mUserDataManager = AppComponentImpl.this.userDataManagerProvider.get();
            fragment.analyticTracker = AppComponentImpl.createAnalyticTracker(AppComponentImpl.this);
            fragment.stringProvider = AppComponentImpl.this.stringsProvider.get();
            fragment.applicationDataManager = AppComponentImpl.this.applicationDataManagerProvider.get();
        }
    }

    public final class ServiceHomeFragmentFactory implements l.a.a.a_2 {
        public ServiceHomeFragmentFactory(SplashActivityInjectorProvider accessTag) {}

        @Override
        public l.a.a a(Object instance) {
            ServiceHomeFragment fragment = (ServiceHomeFragment) instance;
            Objects.requireNonNull(fragment);
            return new ServiceHomeFragmentMembersInjector(fragment);
        }
    }

    /**
     * Sets four fields on the presenter. ratingsReviewAPI is the cached ReviewService, which
     * elsewhere only HomeFragment reads.
     */
    public final class ECardSubmitPresenterMembersInjector implements l.a.a {
        public ECardSubmitPresenterMembersInjector(ECardSubmitPresenter presenter) {}

        @Override
        public void a(Object instance) {
            ECardSubmitPresenter presenter = (ECardSubmitPresenter) instance;
            presenter.userDataManager = AppComponentImpl.this.userDataManagerProvider.get();
            presenter.ratingsReviewAPI = AppComponentImpl.this.ratingsReviewApiProvider.get();
            presenter.analyticTracker = AppComponentImpl.createAnalyticTracker(AppComponentImpl.this);
            presenter.stringProvider = AppComponentImpl.this.stringsProvider.get();
        }
    }

    /**
     * Checks only the presenter it is given. Each call returns a separate members injector, and
     * all of them write the same cached objects.
     */
    public final class ECardSubmitPresenterFactory implements l.a.a.a_2 {
        public ECardSubmitPresenterFactory(SplashActivityInjectorProvider accessTag) {}

        @Override
        public l.a.a a(Object instance) {
            ECardSubmitPresenter presenter = (ECardSubmitPresenter) instance;
            Objects.requireNonNull(presenter);
            return new ECardSubmitPresenterMembersInjector(presenter);
        }
    }

    /**
     * Has the same statement dependencies as EmailStatementsFragment minus the injector, so only
     * the tracker is new on each injection.
     */
    public final class SendStatementFragmentMembersInjector implements l.a.a {
        public SendStatementFragmentMembersInjector(SendStatementFragment fragment) {}

        @Override
        public void a(Object instance) {
            SendStatementFragment fragment = (SendStatementFragment) instance;
            fragment.userDataManager = AppComponentImpl.this.userDataManagerProvider.get();
            fragment.statementAPI = AppComponentImpl.this.statementApiProvider.get();
            fragment.analyticTracker = AppComponentImpl.createAnalyticTracker(AppComponentImpl.this);
            fragment.stringProvider = AppComponentImpl.this.stringsProvider.get();
        }
    }

    public final class SendStatementFragmentFactory implements l.a.a.a_2 {
        public SendStatementFragmentFactory(SplashActivityInjectorProvider accessTag) {}

        @Override
        public l.a.a a(Object instance) {
            SendStatementFragment fragment = (SendStatementFragment) instance;
            Objects.requireNonNull(fragment);
            return new SendStatementFragmentMembersInjector(fragment);
        }
    }

    /**
     * Two fields: a new injector and the cached UserDataManager, stored as mUserDataManager.
     */
    public final class TutorialFragmentMembersInjector implements l.a.a {
        public TutorialFragmentMembersInjector(TutorialFragment fragment) {}

        @Override
        public void a(Object instance) {
            TutorialFragment fragment = (TutorialFragment) instance;
            fragment.injector = AppComponentImpl.createAndroidInjector(AppComponentImpl.this);
            fragment.mUserDataManager = AppComponentImpl.this.userDataManagerProvider.get();
        }
    }

    public final class TutorialFragmentFactory implements l.a.a.a_2 {
        public TutorialFragmentFactory(SplashActivityInjectorProvider accessTag) {}

        @Override
        public l.a.a a(Object instance) {
            TutorialFragment fragment = (TutorialFragment) instance;
            Objects.requireNonNull(fragment);
            return new TutorialFragmentMembersInjector(fragment);
        }
    }

    /**
     * Three cached objects plus a new injector and tracker. There is no API field, so this
     * fragment receives no Retrofit-built service directly.
     */
    public final class TransactionsFragmentMembersInjector implements l.a.a {
        public TransactionsFragmentMembersInjector(TransactionsFragment fragment) {}

        @Override
        public void a(Object instance) {
            TransactionsFragment fragment = (TransactionsFragment) instance;
            fragment.injector = AppComponentImpl.createAndroidInjector(AppComponentImpl.this);
            fragment.userDataManager = AppComponentImpl.this.userDataManagerProvider.get();
            fragment.applicationDataManager = AppComponentImpl.this.applicationDataManagerProvider.get();
            fragment.analyticTracker = AppComponentImpl.createAnalyticTracker(AppComponentImpl.this);
            fragment.stringProvider = AppComponentImpl.this.stringsProvider.get();
        }
    }

    public final class TransactionsFragmentFactory implements l.a.a.a_2 {
        public TransactionsFragmentFactory(SplashActivityInjectorProvider accessTag) {}

        @Override
        public l.a.a a(Object instance) {
            TransactionsFragment fragment = (TransactionsFragment) instance;
            Objects.requireNonNull(fragment);
            return new TransactionsFragmentMembersInjector(fragment);
        }
    }

    /**
     * The same five fields as TransactionsFragment, set in another order. Each assignment reads a
     * separate provider, so the order does not change the result.
     */
    public final class DataFragmentMembersInjector implements l.a.a {
        public DataFragmentMembersInjector(DataFragment fragment) {}

        @Override
        public void a(Object instance) {
            DataFragment fragment = (DataFragment) instance;
            fragment.injector = AppComponentImpl.createAndroidInjector(AppComponentImpl.this);
            fragment.userDataManager = AppComponentImpl.this.userDataManagerProvider.get();
            fragment.applicationDataManager = AppComponentImpl.this.applicationDataManagerProvider.get();
            fragment.stringProvider = AppComponentImpl.this.stringsProvider.get();
            fragment.analyticTracker = AppComponentImpl.createAnalyticTracker(AppComponentImpl.this);
        }
    }

    public final class DataFragmentFactory implements l.a.a.a_2 {
        public DataFragmentFactory(SplashActivityInjectorProvider accessTag) {}

        @Override
        public l.a.a a(Object instance) {
            DataFragment fragment = (DataFragment) instance;
            Objects.requireNonNull(fragment);
            return new DataFragmentMembersInjector(fragment);
        }
    }

    /**
     * Takes the widest set of APIs. feedAPI comes from the feed Retrofit, while the banner,
     * revenue, business and reviews APIs all come from retrofitProvider.
     */
    public final class HomeFragmentMembersInjector implements l.a.a {
        public HomeFragmentMembersInjector(HomeFragment fragment) {}

        @Override
        public void a(Object instance) {
            HomeFragment fragment = (HomeFragment) instance;
            // Sets ten fields. A first HomeFragment injection may be the first get() for several
            // API providers; DoubleCheck then keeps those objects for later screens.
            fragment.injector = AppComponentImpl.createAndroidInjector(AppComponentImpl.this);
            fragment.mUserDataManager = AppComponentImpl.this.userDataManagerProvider.get();
            fragment.analyticTracker = AppComponentImpl.createAnalyticTracker(AppComponentImpl.this);
            fragment.feedAPI = AppComponentImpl.this.feedApiProvider.get();
            fragment.mBannerAPI = AppComponentImpl.this.bannerApiProvider.get();
            fragment.mRevenueAPI = AppComponentImpl.this.revenueApiProvider.get();
            Retrofit retrofit = AppComponentImpl.this.retrofitProvider.get();
            fragment.appDataManager = AppComponentImpl.this.applicationDataManagerProvider.get();
            fragment.stringProvider = AppComponentImpl.this.stringsProvider.get();
            fragment.businessAPI = AppComponentImpl.this.businessApiProvider.get();
            fragment.mRatingsReviewAPI = AppComponentImpl.this.ratingsReviewApiProvider.get();
        }
    }

    public final class HomeFragmentFactory implements l.a.a.a_2 {
        public HomeFragmentFactory(SplashActivityInjectorProvider accessTag) {}

        @Override
        public l.a.a a(Object instance) {
            HomeFragment fragment = (HomeFragment) instance;
            Objects.requireNonNull(fragment);
            return new HomeFragmentMembersInjector(fragment);
        }
    }

    /**
     * Three cached fields: UserDataManager, DocumentService as businessAPI, and strings. No
     * injector or tracker is set.
     */
    public final class SelectBusinessDialogMembersInjector implements l.a.a {
        public SelectBusinessDialogMembersInjector(SelectBusinessDialog dialog) {}

        @Override
        public void a(Object instance) {
            SelectBusinessDialog dialog = (SelectBusinessDialog) instance;
            dialog.userDataManager = AppComponentImpl.this.userDataManagerProvider.get();
            dialog.businessAPI = AppComponentImpl.this.businessApiProvider.get();
            dialog.stringProvider = AppComponentImpl.this.stringsProvider.get();
        }
    }

    public final class SelectBusinessDialogFactory implements l.a.a.a_2 {
        public SelectBusinessDialogFactory(SplashActivityInjectorProvider accessTag) {}

        @Override
        public l.a.a a(Object instance) {
            SelectBusinessDialog dialog = (SelectBusinessDialog) instance;
            Objects.requireNonNull(dialog);
            return new SelectBusinessDialogMembersInjector(dialog);
        }
    }

    /**
     * Five fields. The four besides the injector match those the staff AccountFragment gets; the
     * staff tab's lambda sets no injector.
     */
    public final class AccountFragmentMembersInjector implements l.a.a {
        public AccountFragmentMembersInjector(AccountFragment fragment) {}

        @Override
        public void a(Object instance) {
            AccountFragment fragment = (AccountFragment) instance;
            fragment.injector = AppComponentImpl.createAndroidInjector(AppComponentImpl.this);
            fragment.userDataManager = AppComponentImpl.this.userDataManagerProvider.get();
            fragment.applicationDataManager = AppComponentImpl.this.applicationDataManagerProvider.get();
            fragment.analyticTracker = AppComponentImpl.createAnalyticTracker(AppComponentImpl.this);
            fragment.stringProvider = AppComponentImpl.this.stringsProvider.get();
        }
    }

    public final class AccountFragmentFactory implements l.a.a.a_2 {
        public AccountFragmentFactory(SplashActivityInjectorProvider accessTag) {}

        @Override
        public l.a.a a(Object instance) {
            AccountFragment fragment = (AccountFragment) instance;
            Objects.requireNonNull(fragment);
            return new AccountFragmentMembersInjector(fragment);
        }
    }

    /**
     * Creates the staff account tab's injector, which sets the same four fields as the manager's.
     */
    public final class StaffAccountFragmentFactory implements l.a.a.a_2 {
        @Override
        public l.a.a a(Object instance) {
            // requireNonNull runs before the cast here, the reverse of the other factories. A null
            // still throws NullPointerException, and a wrong type throws ClassCastException.
            app.staff.account.AccountFragment fragment = (app.staff.account.AccountFragment) Objects.requireNonNull(instance);
            // There is no members-injector class for this fragment: the returned lambda captures
            // it and, each time it runs, sets its fields from the providers current at that
            // moment.
            return injected -> {
                fragment.userDataManager = AppComponentImpl.this.userDataManagerProvider.get();
                fragment.applicationDataManager = AppComponentImpl.this.applicationDataManagerProvider.get();
                fragment.analyticTracker = AppComponentImpl.createAnalyticTracker(AppComponentImpl.this);
                fragment.stringProvider = AppComponentImpl.this.stringsProvider.get();
            };
        }
    }

    /**
     * A new injector, the cached UserDataManager as mUserDataManager, and a new tracker.
     */
    public final class EducationActivityMembersInjector implements l.a.a {
        public EducationActivityMembersInjector(EducationActivity activity) {}

        @Override
        public void a(Object instance) {
            EducationActivity activity = (EducationActivity) instance;
            activity.injector = AppComponentImpl.createAndroidInjector(AppComponentImpl.this);
            activity.mUserDataManager = AppComponentImpl.this.userDataManagerProvider.get();
            activity.analyticTracker = AppComponentImpl.createAnalyticTracker(AppComponentImpl.this);
        }
    }

    public final class EducationActivityFactory implements l.a.a.a_2 {
        public EducationActivityFactory(SplashActivityInjectorProvider accessTag) {}

        @Override
        public l.a.a a(Object instance) {
            EducationActivity activity = (EducationActivity) instance;
            Objects.requireNonNull(activity);
            return new EducationActivityMembersInjector(activity);
        }
    }

    /**
     * Sets a new injector, the cached UserDataManager and a new tracker on the activity.
     */
    public final class StatementDateFilterActivityMembersInjector implements l.a.a {
        public StatementDateFilterActivityMembersInjector(StatementDateFilterActivity activity) {}

        @Override
        public void a(Object instance) {
            StatementDateFilterActivity activity = (StatementDateFilterActivity) instance;
            activity.injector = AppComponentImpl.createAndroidInjector(AppComponentImpl.this);
            activity.userDataManager = AppComponentImpl.this.userDataManagerProvider.get();
            StringProvider stringProvider = AppComponentImpl.this.stringsProvider.get();
            activity.analyticTracker = AppComponentImpl.createAnalyticTracker(AppComponentImpl.this);
        }
    }

    public final class StatementDateFilterActivityFactory implements l.a.a.a_2 {
        public StatementDateFilterActivityFactory(SplashActivityInjectorProvider accessTag) {}

        @Override
        public l.a.a a(Object instance) {
            StatementDateFilterActivity activity = (StatementDateFilterActivity) instance;
            Objects.requireNonNull(activity);
            return new StatementDateFilterActivityMembersInjector(activity);
        }
    }

    /**
     * Uses the same cached StatementService as PaymentHistoryActivity, so both history screens
     * work with one service object. The injector and tracker are new.
     */
    public final class PaymentHistoryV2ActivityMembersInjector implements l.a.a {
        public PaymentHistoryV2ActivityMembersInjector(PaymentHistoryV2Activity activity) {}

        @Override
        public void a(Object instance) {
            PaymentHistoryV2Activity activity = (PaymentHistoryV2Activity) instance;
            activity.injector = AppComponentImpl.createAndroidInjector(AppComponentImpl.this);
            activity.analyticTracker = AppComponentImpl.createAnalyticTracker(AppComponentImpl.this);
            activity.stringProvider = AppComponentImpl.this.stringsProvider.get();
            activity.statementAPI = AppComponentImpl.this.statementApiProvider.get();
            activity.userDataManager = AppComponentImpl.this.userDataManagerProvider.get();
        }
    }

    public final class PaymentHistoryV2ActivityFactory implements l.a.a.a_2 {
        public PaymentHistoryV2ActivityFactory(SplashActivityInjectorProvider accessTag) {}

        @Override
        public l.a.a a(Object instance) {
            PaymentHistoryV2Activity activity = (PaymentHistoryV2Activity) instance;
            Objects.requireNonNull(activity);
            return new PaymentHistoryV2ActivityMembersInjector(activity);
        }
    }

    /**
     * Sets only an injector and UserDataManager; StatementService goes to BankAccountFragment
     * instead.
     */
    public final class BankAccountActivityMembersInjector implements l.a.a {
        public BankAccountActivityMembersInjector(BankAccountActivity activity) {}

        @Override
        public void a(Object instance) {
            BankAccountActivity activity = (BankAccountActivity) instance;
            activity.injector = AppComponentImpl.createAndroidInjector(AppComponentImpl.this);
            activity.userDataManager = AppComponentImpl.this.userDataManagerProvider.get();
        }
    }

    public final class BankAccountActivityFactory implements l.a.a.a_2 {
        public BankAccountActivityFactory(SplashActivityInjectorProvider accessTag) {}

        @Override
        public l.a.a a(Object instance) {
            BankAccountActivity activity = (BankAccountActivity) instance;
            Objects.requireNonNull(activity);
            return new BankAccountActivityMembersInjector(activity);
        }
    }

    /**
     * A new injector and the cached strings, and nothing else.
     */
    public final class CancellationCodeFAQActivityMembersInjector implements l.a.a {
        public CancellationCodeFAQActivityMembersInjector(CancellationCodeFAQActivity activity) {}

        @Override
        public void a(Object instance) {
            CancellationCodeFAQActivity activity = (CancellationCodeFAQActivity) instance;
            activity.injector = AppComponentImpl.createAndroidInjector(AppComponentImpl.this);
            activity.stringProvider = AppComponentImpl.this.stringsProvider.get();
        }
    }

    public final class CancellationCodeFAQActivityFactory implements l.a.a.a_2 {
        public CancellationCodeFAQActivityFactory(SplashActivityInjectorProvider accessTag) {}

        @Override
        public l.a.a a(Object instance) {
            CancellationCodeFAQActivity activity = (CancellationCodeFAQActivity) instance;
            Objects.requireNonNull(activity);
            return new CancellationCodeFAQActivityMembersInjector(activity);
        }
    }

    /**
     * outletManagementAPI is the cached CancellationAccessService, shared with PartnerCodeActivity
     * and CancellationCodeActivity. No UserDataManager or tracker is set.
     */
    public final class AddEditManagerStaffActivityMembersInjector implements l.a.a {
        public AddEditManagerStaffActivityMembersInjector(AddEditManagerStaffActivity activity) {}

        @Override
        public void a(Object instance) {
            AddEditManagerStaffActivity activity = (AddEditManagerStaffActivity) instance;
            activity.injector = AppComponentImpl.createAndroidInjector(AppComponentImpl.this);
            activity.stringProvider = AppComponentImpl.this.stringsProvider.get();
            activity.outletManagementAPI = AppComponentImpl.this.outletManagementApiProvider.get();
        }
    }

    public final class AddEditManagerStaffActivityFactory implements l.a.a.a_2 {
        public AddEditManagerStaffActivityFactory(SplashActivityInjectorProvider accessTag) {}

        @Override
        public l.a.a a(Object instance) {
            AddEditManagerStaffActivity activity = (AddEditManagerStaffActivity) instance;
            Objects.requireNonNull(activity);
            return new AddEditManagerStaffActivityMembersInjector(activity);
        }
    }

    /**
     * Three cached objects plus a new injector and tracker. The outlet management API is the same
     * instance AddEditManagerStaffActivity receives.
     */
    public final class PartnerCodeActivityMembersInjector implements l.a.a {
        public PartnerCodeActivityMembersInjector(PartnerCodeActivity activity) {}

        @Override
        public void a(Object instance) {
            PartnerCodeActivity activity = (PartnerCodeActivity) instance;
            activity.injector = AppComponentImpl.createAndroidInjector(AppComponentImpl.this);
            activity.stringProvider = AppComponentImpl.this.stringsProvider.get();
            activity.userDataManager = AppComponentImpl.this.userDataManagerProvider.get();
            activity.outletManagementAPI = AppComponentImpl.this.outletManagementApiProvider.get();
            activity.analyticTracker = AppComponentImpl.createAnalyticTracker(AppComponentImpl.this);
        }
    }

    public final class PartnerCodeActivityFactory implements l.a.a.a_2 {
        public PartnerCodeActivityFactory(SplashActivityInjectorProvider accessTag) {}

        @Override
        public l.a.a a(Object instance) {
            PartnerCodeActivity activity = (PartnerCodeActivity) instance;
            Objects.requireNonNull(activity);
            return new PartnerCodeActivityMembersInjector(activity);
        }
    }

    /**
     * outletRepository receives the AccountService from userApiProvider, the same cached object
     * other screens get as userAPI. outletManagementAPI is the CancellationAccessService.
     */
    public final class CancellationCodeActivityMembersInjector implements l.a.a {
        public CancellationCodeActivityMembersInjector(CancellationCodeActivity activity) {}

        @Override
        public void a(Object instance) {
            CancellationCodeActivity activity = (CancellationCodeActivity) instance;
            activity.injector = AppComponentImpl.createAndroidInjector(AppComponentImpl.this);
            activity.stringProvider = AppComponentImpl.this.stringsProvider.get();
            activity.userDataManager = AppComponentImpl.this.userDataManagerProvider.get();
            activity.outletManagementAPI = AppComponentImpl.this.outletManagementApiProvider.get();
            activity.outletRepository = AppComponentImpl.this.userApiProvider.get();
            activity.analyticTracker = AppComponentImpl.createAnalyticTracker(AppComponentImpl.this);
        }
    }

    public final class CancellationCodeActivityFactory implements l.a.a.a_2 {
        public CancellationCodeActivityFactory(SplashActivityInjectorProvider accessTag) {}

        @Override
        public l.a.a a(Object instance) {
            CancellationCodeActivity activity = (CancellationCodeActivity) instance;
            Objects.requireNonNull(activity);
            return new CancellationCodeActivityMembersInjector(activity);
        }
    }

    /**
     * A new injector and tracker together with the cached UserDataManager; there is no API field.
     */
    public final class ManagementSelectionActivityMembersInjector implements l.a.a {
        public ManagementSelectionActivityMembersInjector(ManagementSelectionActivity activity) {}

        @Override
        public void a(Object instance) {
            ManagementSelectionActivity activity = (ManagementSelectionActivity) instance;
            activity.injector = AppComponentImpl.createAndroidInjector(AppComponentImpl.this);
            activity.userDataManager = AppComponentImpl.this.userDataManagerProvider.get();
            activity.analyticTracker = AppComponentImpl.createAnalyticTracker(AppComponentImpl.this);
        }
    }

    public final class ManagementSelectionActivityFactory implements l.a.a.a_2 {
        public ManagementSelectionActivityFactory(SplashActivityInjectorProvider accessTag) {}

        @Override
        public l.a.a a(Object instance) {
            ManagementSelectionActivity activity = (ManagementSelectionActivity) instance;
            Objects.requireNonNull(activity);
            return new ManagementSelectionActivityMembersInjector(activity);
        }
    }

    /**
     * oneLinkAPI is the cached PaymentLinkService, shared with SharePaymentActivity. No tracker is
     * set.
     */
    public final class PaymentLinkActivityMembersInjector implements l.a.a {
        public PaymentLinkActivityMembersInjector(PaymentLinkActivity activity) {}

        @Override
        public void a(Object instance) {
            PaymentLinkActivity activity = (PaymentLinkActivity) instance;
            activity.injector = AppComponentImpl.createAndroidInjector(AppComponentImpl.this);
            activity.userDataManager = AppComponentImpl.this.userDataManagerProvider.get();
            activity.stringProvider = AppComponentImpl.this.stringsProvider.get();
            activity.oneLinkAPI = AppComponentImpl.this.oneLinkApiProvider.get();
        }
    }

    public final class PaymentLinkActivityFactory implements l.a.a.a_2 {
        public PaymentLinkActivityFactory(SplashActivityInjectorProvider accessTag) {}

        @Override
        public l.a.a a(Object instance) {
            PaymentLinkActivity activity = (PaymentLinkActivity) instance;
            Objects.requireNonNull(activity);
            return new PaymentLinkActivityMembersInjector(activity);
        }
    }

    /**
     * Two cached APIs on the main Retrofit, QrCodeService as standeeQrAPI and PaymentLinkService
     * as oneLinkAPI. It also gets mUserDataManager, plus a new injector and tracker.
     */
    public final class SharePaymentActivityMembersInjector implements l.a.a {
        public SharePaymentActivityMembersInjector(SharePaymentActivity activity) {}

        @Override
        public void a(Object instance) {
            SharePaymentActivity activity = (SharePaymentActivity) instance;
            activity.injector = AppComponentImpl.createAndroidInjector(AppComponentImpl.this);
            activity.standeeQrAPI = AppComponentImpl.this.standeeQrApiProvider.get();
            activity.mUserDataManager = AppComponentImpl.this.userDataManagerProvider.get();
            activity.oneLinkAPI = AppComponentImpl.this.oneLinkApiProvider.get();
            activity.analyticTracker = AppComponentImpl.createAnalyticTracker(AppComponentImpl.this);
        }
    }

    public final class SharePaymentActivityFactory implements l.a.a.a_2 {
        public SharePaymentActivityFactory(SplashActivityInjectorProvider accessTag) {}

        @Override
        public l.a.a a(Object instance) {
            SharePaymentActivity activity = (SharePaymentActivity) instance;
            Objects.requireNonNull(activity);
            return new SharePaymentActivityMembersInjector(activity);
        }
    }

    /**
     * notificationHelper is the cached NotificationTopicManager, built from notification
     * preferences, UserDataManager and ApplicationDataManager. The tracker is new.
     */
    public final class StaffNotificationsActivityMembersInjector implements l.a.a {
        public StaffNotificationsActivityMembersInjector(StaffNotificationsActivity activity) {}

        @Override
        public void a(Object instance) {
            StaffNotificationsActivity activity = (StaffNotificationsActivity) instance;
            activity.injector = AppComponentImpl.createAndroidInjector(AppComponentImpl.this);
            activity.stringProvider = AppComponentImpl.this.stringsProvider.get();
            activity.userDataManager = AppComponentImpl.this.userDataManagerProvider.get();
            activity.notificationHelper = AppComponentImpl.this.notificationHelperProvider.get();
            activity.analyticTracker = AppComponentImpl.createAnalyticTracker(AppComponentImpl.this);
        }
    }

    public final class StaffNotificationsActivityFactory implements l.a.a.a_2 {
        public StaffNotificationsActivityFactory(SplashActivityInjectorProvider accessTag) {}

        @Override
        public l.a.a a(Object instance) {
            StaffNotificationsActivity activity = (StaffNotificationsActivity) instance;
            Objects.requireNonNull(activity);
            return new StaffNotificationsActivityMembersInjector(activity);
        }
    }

    /**
     * Strings, UserDataManager and ApplicationDataManager are cached, and the injector and tracker
     * are new. Unlike ReviewECard and SetUpECard, this screen gets no EcardService.
     */
    public final class ECardSubmittedActivityMembersInjector implements l.a.a {
        public ECardSubmittedActivityMembersInjector(ECardSubmittedActivity activity) {}

        @Override
        public void a(Object instance) {
            ECardSubmittedActivity activity = (ECardSubmittedActivity) instance;
            activity.injector = AppComponentImpl.createAndroidInjector(AppComponentImpl.this);
            activity.stringProvider = AppComponentImpl.this.stringsProvider.get();
            activity.userDataManager = AppComponentImpl.this.userDataManagerProvider.get();
            activity.applicationDataManager = AppComponentImpl.this.applicationDataManagerProvider.get();
            activity.analyticTracker = AppComponentImpl.createAnalyticTracker(AppComponentImpl.this);
        }
    }

    public final class ECardSubmittedActivityFactory implements l.a.a.a_2 {
        public ECardSubmittedActivityFactory(SplashActivityInjectorProvider accessTag) {}

        @Override
        public l.a.a a(Object instance) {
            ECardSubmittedActivity activity = (ECardSubmittedActivity) instance;
            Objects.requireNonNull(activity);
            return new ECardSubmittedActivityMembersInjector(activity);
        }
    }

    /**
     * Sets seven fields. ecardsAPI and userAPI are cached services on the main Retrofit, while the
     * injector and tracker are new.
     */
    public final class ReviewECardActivityMembersInjector implements l.a.a {
        public ReviewECardActivityMembersInjector(ReviewECardActivity activity) {}

        @Override
        public void a(Object instance) {
            ReviewECardActivity activity = (ReviewECardActivity) instance;
            activity.injector = AppComponentImpl.createAndroidInjector(AppComponentImpl.this);
            activity.stringProvider = AppComponentImpl.this.stringsProvider.get();
            activity.userDataManager = AppComponentImpl.this.userDataManagerProvider.get();
            activity.applicationDataManager = AppComponentImpl.this.applicationDataManagerProvider.get();
            activity.ecardsAPI = AppComponentImpl.this.eCardsApiProvider.get();
            activity.userAPI = AppComponentImpl.this.userApiProvider.get();
            activity.analyticTracker = AppComponentImpl.createAnalyticTracker(AppComponentImpl.this);
        }
    }

    public final class ReviewECardActivityFactory implements l.a.a.a_2 {
        public ReviewECardActivityFactory(SplashActivityInjectorProvider accessTag) {}

        @Override
        public l.a.a a(Object instance) {
            ReviewECardActivity activity = (ReviewECardActivity) instance;
            Objects.requireNonNull(activity);
            return new ReviewECardActivityMembersInjector(activity);
        }
    }

    /**
     * The EcardService here is the same cached instance that ReviewECardActivity receives.
     */
    public final class SetUpECardActivityMembersInjector implements l.a.a {
        public SetUpECardActivityMembersInjector(SetUpECardActivity activity) {}

        @Override
        public void a(Object instance) {
            SetUpECardActivity activity = (SetUpECardActivity) instance;
            activity.injector = AppComponentImpl.createAndroidInjector(AppComponentImpl.this);
            activity.stringProvider = AppComponentImpl.this.stringsProvider.get();
            activity.userDataManager = AppComponentImpl.this.userDataManagerProvider.get();
            activity.ecardsAPI = AppComponentImpl.this.eCardsApiProvider.get();
            activity.analyticTracker = AppComponentImpl.createAnalyticTracker(AppComponentImpl.this);
        }
    }

    public final class SetUpECardActivityFactory implements l.a.a.a_2 {
        public SetUpECardActivityFactory(SplashActivityInjectorProvider accessTag) {}

        @Override
        public l.a.a a(Object instance) {
            SetUpECardActivity activity = (SetUpECardActivity) instance;
            Objects.requireNonNull(activity);
            return new SetUpECardActivityMembersInjector(activity);
        }
    }

    /**
     * Sets the injector, tracker and UserDataManager; EcardService goes to ReviewECard and
     * SetUpECard instead.
     */
    public final class ECardsActivityMembersInjector implements l.a.a {
        public ECardsActivityMembersInjector(ECardsActivity activity) {}

        @Override
        public void a(Object instance) {
            ECardsActivity activity = (ECardsActivity) instance;
            activity.injector = AppComponentImpl.createAndroidInjector(AppComponentImpl.this);
            activity.analyticTracker = AppComponentImpl.createAnalyticTracker(AppComponentImpl.this);
            activity.userDataManager = AppComponentImpl.this.userDataManagerProvider.get();
        }
    }

    public final class ECardsActivityFactory implements l.a.a.a_2 {
        public ECardsActivityFactory(SplashActivityInjectorProvider accessTag) {}

        @Override
        public l.a.a a(Object instance) {
            ECardsActivity activity = (ECardsActivity) instance;
            Objects.requireNonNull(activity);
            return new ECardsActivityMembersInjector(activity);
        }
    }

    /**
     * Casts and assigns in one statement. Like OutletInfoFragment, the activity receives only a
     * new injector.
     */
    public final class PhotoGalleryActivityMembersInjector implements l.a.a {
        public PhotoGalleryActivityMembersInjector(PhotoGalleryActivity activity) {}

        @Override
        public void a(Object instance) {
            ((PhotoGalleryActivity) instance).injector = AppComponentImpl.createAndroidInjector(AppComponentImpl.this);
        }
    }

    public final class PhotoGalleryActivityFactory implements l.a.a.a_2 {
        public PhotoGalleryActivityFactory(SplashActivityInjectorProvider accessTag) {}

        @Override
        public l.a.a a(Object instance) {
            PhotoGalleryActivity activity = (PhotoGalleryActivity) instance;
            Objects.requireNonNull(activity);
            return new PhotoGalleryActivityMembersInjector(activity);
        }
    }

    /**
     * A new injector and the cached strings.
     */
    public final class MerchantCategoryCodeActivityMembersInjector implements l.a.a {
        public MerchantCategoryCodeActivityMembersInjector(MerchantCategoryCodeActivity activity) {}

        @Override
        public void a(Object instance) {
            MerchantCategoryCodeActivity activity = (MerchantCategoryCodeActivity) instance;
            activity.injector = AppComponentImpl.createAndroidInjector(AppComponentImpl.this);
            activity.stringProvider = AppComponentImpl.this.stringsProvider.get();
        }
    }

    public final class MerchantCategoryCodeActivityFactory implements l.a.a.a_2 {
        public MerchantCategoryCodeActivityFactory(SplashActivityInjectorProvider accessTag) {}

        @Override
        public l.a.a a(Object instance) {
            MerchantCategoryCodeActivity activity = (MerchantCategoryCodeActivity) instance;
            Objects.requireNonNull(activity);
            return new MerchantCategoryCodeActivityMembersInjector(activity);
        }
    }

    /**
     * bluetoothHelper is the cached PrinterManager, and printerController is the cached
     * DefaultPrintManager built from it. Settings made here act on the same objects PrinterService
     * prints with.
     */
    public final class PrinterSettingsActivityMembersInjector implements l.a.a {
        public PrinterSettingsActivityMembersInjector(PrinterSettingsActivity activity) {}

        @Override
        public void a(Object instance) {
            PrinterSettingsActivity activity = (PrinterSettingsActivity) instance;
            activity.injector = AppComponentImpl.createAndroidInjector(AppComponentImpl.this);
            activity.stringProvider = AppComponentImpl.this.stringsProvider.get();
            activity.bluetoothHelper = AppComponentImpl.this.printerManagerProvider.get();
            activity.printerController = AppComponentImpl.this.printerControllerProvider.get();
        }
    }

    public final class PrinterSettingsActivityFactory implements l.a.a.a_2 {
        public PrinterSettingsActivityFactory(SplashActivityInjectorProvider accessTag) {}

        @Override
        public l.a.a a(Object instance) {
            PrinterSettingsActivity activity = (PrinterSettingsActivity) instance;
            Objects.requireNonNull(activity);
            return new PrinterSettingsActivityMembersInjector(activity);
        }
    }

    /**
     * The only reader of autoAcceptOrdersApiProvider, whose API sits on the orders Retrofit and
     * orders client. staffAuthAPI, the other API here, uses the main Retrofit. Of the nine fields
     * set, the injector and tracker are new.
     */
    public final class OrdersSettingsActivityMembersInjector implements l.a.a {
        public OrdersSettingsActivityMembersInjector(OrdersSettingsActivity activity) {}

        @Override
        public void a(Object instance) {
            OrdersSettingsActivity activity = (OrdersSettingsActivity) instance;
            activity.injector = AppComponentImpl.createAndroidInjector(AppComponentImpl.this);
            activity.userDataManager = AppComponentImpl.this.userDataManagerProvider.get();
            activity.applicationDataManager = AppComponentImpl.this.applicationDataManagerProvider.get();
            activity.stringProvider = AppComponentImpl.this.stringsProvider.get();
            activity.staffAuthAPI = AppComponentImpl.this.staffAuthApiProvider.get();
            activity.ordersSettingsHelper = AppComponentImpl.this.acceptPrintPreferencesProvider.get();
            activity.autoAcceptOrdersAPI = AppComponentImpl.this.autoAcceptOrdersApiProvider.get();
            activity.printerController = AppComponentImpl.this.printerControllerProvider.get();
            activity.analyticTracker = AppComponentImpl.createAnalyticTracker(AppComponentImpl.this);
        }
    }

    public final class OrdersSettingsActivityFactory implements l.a.a.a_2 {
        public OrdersSettingsActivityFactory(SplashActivityInjectorProvider accessTag) {}

        @Override
        public l.a.a a(Object instance) {
            OrdersSettingsActivity activity = (OrdersSettingsActivity) instance;
            Objects.requireNonNull(activity);
            return new OrdersSettingsActivityMembersInjector(activity);
        }
    }

    /**
     * Gets both printer objects and the NotificationTopicManager, so staff mode shares its printer
     * instances with PrinterService and PrinterSettingsActivity.
     */
    public final class StaffHomeActivityMembersInjector implements l.a.a {
        public StaffHomeActivityMembersInjector(StaffHomeActivity activity) {}

        @Override
        public void a(Object instance) {
            StaffHomeActivity activity = (StaffHomeActivity) instance;
            activity.injector = AppComponentImpl.createAndroidInjector(AppComponentImpl.this);
            activity.applicationDataManager = AppComponentImpl.this.applicationDataManagerProvider.get();
            activity.userDataManager = AppComponentImpl.this.userDataManagerProvider.get();
            activity.stringProvider = AppComponentImpl.this.stringsProvider.get();
            activity.bluetoothHelper = AppComponentImpl.this.printerManagerProvider.get();
            activity.printerController = AppComponentImpl.this.printerControllerProvider.get();
            AcceptPrintPreferences acceptPrintPreferences = AppComponentImpl.this.acceptPrintPreferencesProvider.get();
            activity.notificationHelper = AppComponentImpl.this.notificationHelperProvider.get();
            activity.analyticTracker = AppComponentImpl.createAnalyticTracker(AppComponentImpl.this);
        }
    }

    public final class StaffHomeActivityFactory implements l.a.a.a_2 {
        public StaffHomeActivityFactory(SplashActivityInjectorProvider accessTag) {}

        @Override
        public l.a.a a(Object instance) {
            StaffHomeActivity activity = (StaffHomeActivity) instance;
            Objects.requireNonNull(activity);
            return new StaffHomeActivityMembersInjector(activity);
        }
    }

    /**
     * Four cached objects and a new injector, but no tracker. notificationHelper is the
     * NotificationTopicManager the application also holds.
     */
    public final class OutletsPushNotificationsActivityMembersInjector implements l.a.a {
        public OutletsPushNotificationsActivityMembersInjector(OutletsPushNotificationsActivity activity) {}

        @Override
        public void a(Object instance) {
            OutletsPushNotificationsActivity activity = (OutletsPushNotificationsActivity) instance;
            activity.injector = AppComponentImpl.createAndroidInjector(AppComponentImpl.this);
            activity.stringProvider = AppComponentImpl.this.stringsProvider.get();
            activity.userDataManager = AppComponentImpl.this.userDataManagerProvider.get();
            activity.applicationDataManager = AppComponentImpl.this.applicationDataManagerProvider.get();
            activity.notificationHelper = AppComponentImpl.this.notificationHelperProvider.get();
        }
    }

    public final class OutletsPushNotificationsActivityFactory implements l.a.a.a_2 {
        public OutletsPushNotificationsActivityFactory(SplashActivityInjectorProvider accessTag) {}

        @Override
        public l.a.a a(Object instance) {
            OutletsPushNotificationsActivity activity = (OutletsPushNotificationsActivity) instance;
            Objects.requireNonNull(activity);
            return new OutletsPushNotificationsActivityMembersInjector(activity);
        }
    }

    /**
     * Same printer wiring as WebFragment under other field names: printerController holds the
     * DefaultPrintManager, bluetoothHelper the PrinterManager, and helper the
     * AcceptPrintPreferences.
     */
    public final class WebViewActivityMembersInjector implements l.a.a {
        public WebViewActivityMembersInjector(WebViewActivity activity) {}

        @Override
        public void a(Object instance) {
            WebViewActivity activity = (WebViewActivity) instance;
            activity.injector = AppComponentImpl.createAndroidInjector(AppComponentImpl.this);
            activity.userDataManager = AppComponentImpl.this.userDataManagerProvider.get();
            activity.applicationDataManager = AppComponentImpl.this.applicationDataManagerProvider.get();
            activity.printerController = AppComponentImpl.this.printerControllerProvider.get();
            activity.bluetoothHelper = AppComponentImpl.this.printerManagerProvider.get();
            activity.stringProvider = AppComponentImpl.this.stringsProvider.get();
            activity.helper = AppComponentImpl.this.acceptPrintPreferencesProvider.get();
            activity.analyticTracker = AppComponentImpl.createAnalyticTracker(AppComponentImpl.this);
        }
    }

    public final class WebViewActivityFactory implements l.a.a.a_2 {
        public WebViewActivityFactory(SplashActivityInjectorProvider accessTag) {}

        @Override
        public l.a.a a(Object instance) {
            WebViewActivity activity = (WebViewActivity) instance;
            Objects.requireNonNull(activity);
            return new WebViewActivityMembersInjector(activity);
        }
    }

    /**
     * standeeQrAPI is the cached QrCodeService, shared with SharePaymentActivity and
     * ServiceFaqActivity. No tracker is set.
     */
    public final class EltaVelActivityMembersInjector implements l.a.a {
        public EltaVelActivityMembersInjector(EltaVelActivity activity) {}

        @Override
        public void a(Object instance) {
            EltaVelActivity activity = (EltaVelActivity) instance;
            activity.injector = AppComponentImpl.createAndroidInjector(AppComponentImpl.this);
            AppComponentImpl.createViewModelFactory(AppComponentImpl.this);
            activity.userDataManager = AppComponentImpl.this.userDataManagerProvider.get();
            activity.stringProvider = AppComponentImpl.this.stringsProvider.get();
            activity.standeeQrAPI = AppComponentImpl.this.standeeQrApiProvider.get();
            activity.applicationDataManager = AppComponentImpl.this.applicationDataManagerProvider.get();
        }
    }

    /**
     * Creates the EltaVelActivity injector. Null is rejected before one is made.
     */
    public final class EltaVelActivityFactory implements l.a.a.a_2 {
        public EltaVelActivityFactory(SplashActivityInjectorProvider accessTag) {}

        @Override
        public l.a.a a(Object instance) {
            EltaVelActivity activity = (EltaVelActivity) instance;
            Objects.requireNonNull(activity);
            return new EltaVelActivityMembersInjector(activity);
        }
    }

    /**
     * A new injector and the cached strings. The AccountService goes to SetupStarterkitActivity as
     * starterKitApi, not here.
     */
    public final class StarterKitActivityMembersInjector implements l.a.a {
        public StarterKitActivityMembersInjector(StarterKitActivity activity) {}

        @Override
        public void a(Object instance) {
            StarterKitActivity activity = (StarterKitActivity) instance;
            activity.injector = AppComponentImpl.createAndroidInjector(AppComponentImpl.this);
            activity.stringProvider = AppComponentImpl.this.stringsProvider.get();
        }
    }

    public final class StarterKitActivityFactory implements l.a.a.a_2 {
        public StarterKitActivityFactory(SplashActivityInjectorProvider accessTag) {}

        @Override
        public l.a.a a(Object instance) {
            StarterKitActivity activity = (StarterKitActivity) instance;
            Objects.requireNonNull(activity);
            return new StarterKitActivityMembersInjector(activity);
        }
    }

    /**
     * No ReportService here; that API is set only on ReportDialogFragment.
     */
    public final class ReportActivityMembersInjector implements l.a.a {
        public ReportActivityMembersInjector(ReportActivity activity) {}

        @Override
        public void a(Object instance) {
            ReportActivity activity = (ReportActivity) instance;
            activity.injector = AppComponentImpl.createAndroidInjector(AppComponentImpl.this);
            activity.userDataManager = AppComponentImpl.this.userDataManagerProvider.get();
            activity.stringProvider = AppComponentImpl.this.stringsProvider.get();
            activity.analyticTracker = AppComponentImpl.createAnalyticTracker(AppComponentImpl.this);
        }
    }

    public final class ReportActivityFactory implements l.a.a.a_2 {
        public ReportActivityFactory(SplashActivityInjectorProvider accessTag) {}

        @Override
        public l.a.a a(Object instance) {
            ReportActivity activity = (ReportActivity) instance;
            Objects.requireNonNull(activity);
            return new ReportActivityMembersInjector(activity);
        }
    }

    /**
     * The same four fields as ReportActivity: a new injector, the cached UserDataManager and
     * strings, and a new tracker.
     */
    public final class CashbackActivityMembersInjector implements l.a.a {
        public CashbackActivityMembersInjector(CashbackActivity activity) {}

        @Override
        public void a(Object instance) {
            CashbackActivity activity = (CashbackActivity) instance;
            activity.injector = AppComponentImpl.createAndroidInjector(AppComponentImpl.this);
            activity.userDataManager = AppComponentImpl.this.userDataManagerProvider.get();
            activity.stringProvider = AppComponentImpl.this.stringsProvider.get();
            activity.analyticTracker = AppComponentImpl.createAnalyticTracker(AppComponentImpl.this);
        }
    }

    public final class CashbackActivityFactory implements l.a.a.a_2 {
        public CashbackActivityFactory(SplashActivityInjectorProvider accessTag) {}

        @Override
        public l.a.a a(Object instance) {
            CashbackActivity activity = (CashbackActivity) instance;
            Objects.requireNonNull(activity);
            return new CashbackActivityMembersInjector(activity);
        }
    }

    /**
     * One of six screens that also receive an AppsFlyerTracker, built here directly from the
     * cached Context and new on each injection. userManager and userAPI are the cached UserSession
     * and AccountService.
     */
    public final class ServiceInfoActivityMembersInjector implements l.a.a {
        public ServiceInfoActivityMembersInjector(ServiceInfoActivity activity) {}

        @Override
        public void a(Object instance) {
            ServiceInfoActivity activity = (ServiceInfoActivity) instance;
            activity.injector = AppComponentImpl.createAndroidInjector(AppComponentImpl.this);
            activity.userManager = AppComponentImpl.this.userManagerProvider.get();
            activity.userDataManager = AppComponentImpl.this.userDataManagerProvider.get();
            activity.userAPI = AppComponentImpl.this.userApiProvider.get();
            activity.analyticTracker = AppComponentImpl.createAnalyticTracker(AppComponentImpl.this);
            activity.appsflyerAnalyticTracker = new AppsFlyerTracker(AppComponentImpl.this.contextProvider.get());
            activity.stringProvider = AppComponentImpl.this.stringsProvider.get();
            activity.applicationDataManager = AppComponentImpl.this.applicationDataManagerProvider.get();
        }
    }

    public final class ServiceInfoActivityFactory implements l.a.a.a_2 {
        public ServiceInfoActivityFactory(SplashActivityInjectorProvider accessTag) {}

        @Override
        public l.a.a a(Object instance) {
            ServiceInfoActivity activity = (ServiceInfoActivity) instance;
            Objects.requireNonNull(activity);
            return new ServiceInfoActivityMembersInjector(activity);
        }
    }

    /**
     * standeeQrAPI is the cached QrCodeService. No tracker is set.
     */
    public final class ServiceFaqActivityMembersInjector implements l.a.a {
        public ServiceFaqActivityMembersInjector(ServiceFaqActivity activity) {}

        @Override
        public void a(Object instance) {
            ServiceFaqActivity activity = (ServiceFaqActivity) instance;
            activity.injector = AppComponentImpl.createAndroidInjector(AppComponentImpl.this);
            AppComponentImpl.createViewModelFactory(AppComponentImpl.this);
            activity.userDataManager = AppComponentImpl.this.userDataManagerProvider.get();
            activity.standeeQrAPI = AppComponentImpl.this.standeeQrApiProvider.get();
            activity.stringProvider = AppComponentImpl.this.stringsProvider.get();
        }
    }

    public final class ServiceFaqActivityFactory implements l.a.a.a_2 {
        public ServiceFaqActivityFactory(SplashActivityInjectorProvider accessTag) {}

        @Override
        public l.a.a a(Object instance) {
            ServiceFaqActivity activity = (ServiceFaqActivity) instance;
            Objects.requireNonNull(activity);
            return new ServiceFaqActivityMembersInjector(activity);
        }
    }

    /**
     * Sets nine fields: the cached UserSession, UserDataManager, AccountService,
     * BusinessSetupService, strings and ApplicationDataManager, plus a new injector, tracker and
     * AppsFlyerTracker.
     */
    public final class SetupDealsActivityMembersInjector implements l.a.a {
        public SetupDealsActivityMembersInjector(SetupDealsActivity activity) {}

        @Override
        public void a(Object instance) {
            SetupDealsActivity activity = (SetupDealsActivity) instance;
            activity.injector = AppComponentImpl.createAndroidInjector(AppComponentImpl.this);
            activity.userManager = AppComponentImpl.this.userManagerProvider.get();
            activity.userDataManager = AppComponentImpl.this.userDataManagerProvider.get();
            activity.userAPI = AppComponentImpl.this.userApiProvider.get();
            activity.setupAPI = AppComponentImpl.this.setupApiProvider.get();
            activity.analyticTracker = AppComponentImpl.createAnalyticTracker(AppComponentImpl.this);
            activity.appsflyerAnalyticTracker = new AppsFlyerTracker(AppComponentImpl.this.contextProvider.get());
            activity.stringProvider = AppComponentImpl.this.stringsProvider.get();
            activity.applicationDataManager = AppComponentImpl.this.applicationDataManagerProvider.get();
        }
    }

    public final class SetupDealsActivityFactory implements l.a.a.a_2 {
        public SetupDealsActivityFactory(SplashActivityInjectorProvider accessTag) {}

        @Override
        public l.a.a a(Object instance) {
            SetupDealsActivity activity = (SetupDealsActivity) instance;
            Objects.requireNonNull(activity);
            return new SetupDealsActivityMembersInjector(activity);
        }
    }

    /**
     * A new injector and the cached strings. The notification objects go to
     * StaffNotificationsActivity and OutletsPushNotificationsActivity instead.
     */
    public final class NotificationCenterActivityMembersInjector implements l.a.a {
        public NotificationCenterActivityMembersInjector(NotificationCenterActivity activity) {}

        @Override
        public void a(Object instance) {
            NotificationCenterActivity activity = (NotificationCenterActivity) instance;
            activity.injector = AppComponentImpl.createAndroidInjector(AppComponentImpl.this);
            activity.stringProvider = AppComponentImpl.this.stringsProvider.get();
        }
    }

    public final class NotificationCenterActivityFactory implements l.a.a.a_2 {
        public NotificationCenterActivityFactory(SplashActivityInjectorProvider accessTag) {}

        @Override
        public l.a.a a(Object instance) {
            NotificationCenterActivity activity = (NotificationCenterActivity) instance;
            Objects.requireNonNull(activity);
            return new NotificationCenterActivityMembersInjector(activity);
        }
    }

    /**
     * A new injector and tracker plus the cached ApplicationDataManager.
     */
    public final class OnboardingActivityMembersInjector implements l.a.a {
        public OnboardingActivityMembersInjector(OnboardingActivity activity) {}

        @Override
        public void a(Object instance) {
            OnboardingActivity activity = (OnboardingActivity) instance;
            activity.injector = AppComponentImpl.createAndroidInjector(AppComponentImpl.this);
            activity.analyticTracker = AppComponentImpl.createAnalyticTracker(AppComponentImpl.this);
            activity.applicationDataManager = AppComponentImpl.this.applicationDataManagerProvider.get();
        }
    }

    public final class OnboardingActivityFactory implements l.a.a.a_2 {
        public OnboardingActivityFactory(SplashActivityInjectorProvider accessTag) {}

        @Override
        public l.a.a a(Object instance) {
            OnboardingActivity activity = (OnboardingActivity) instance;
            Objects.requireNonNull(activity);
            return new OnboardingActivityMembersInjector(activity);
        }
    }

    /**
     * mStaffAuthAPI is the cached SettingsApi, shared with StaffLoginActivity,
     * OrdersSettingsActivity and SplashActivity. No tracker is set.
     */
    public final class StaffModeSelectionActivityMembersInjector implements l.a.a {
        public StaffModeSelectionActivityMembersInjector(StaffModeSelectionActivity activity) {}

        @Override
        public void a(Object instance) {
            StaffModeSelectionActivity activity = (StaffModeSelectionActivity) instance;
            activity.injector = AppComponentImpl.createAndroidInjector(AppComponentImpl.this);
            activity.userDataManager = AppComponentImpl.this.userDataManagerProvider.get();
            activity.mStaffAuthAPI = AppComponentImpl.this.staffAuthApiProvider.get();
            activity.stringProvider = AppComponentImpl.this.stringsProvider.get();
        }
    }

    public final class StaffModeSelectionActivityFactory implements l.a.a.a_2 {
        public StaffModeSelectionActivityFactory(SplashActivityInjectorProvider accessTag) {}

        @Override
        public l.a.a a(Object instance) {
            StaffModeSelectionActivity activity = (StaffModeSelectionActivity) instance;
            Objects.requireNonNull(activity);
            return new StaffModeSelectionActivityMembersInjector(activity);
        }
    }

    /**
     * The only reader of videoApiProvider; a new injector and the cached strings complete it.
     */
    public final class TrainingVideosActivityMembersInjector implements l.a.a {
        public TrainingVideosActivityMembersInjector(TrainingVideosActivity activity) {}

        @Override
        public void a(Object instance) {
            TrainingVideosActivity activity = (TrainingVideosActivity) instance;
            activity.injector = AppComponentImpl.createAndroidInjector(AppComponentImpl.this);
            activity.videoAPI = AppComponentImpl.this.videoApiProvider.get();
            activity.stringProvider = AppComponentImpl.this.stringsProvider.get();
        }
    }

    public final class TrainingVideosActivityFactory implements l.a.a.a_2 {
        public TrainingVideosActivityFactory(SplashActivityInjectorProvider accessTag) {}

        @Override
        public l.a.a a(Object instance) {
            TrainingVideosActivity activity = (TrainingVideosActivity) instance;
            Objects.requireNonNull(activity);
            return new TrainingVideosActivityMembersInjector(activity);
        }
    }

    /**
     * This screen's field is setupApi, while the other setup screens use setupAPI; both names hold
     * the same cached BusinessSetupService. The AppsFlyerTracker and tracker are new.
     */
    public final class SetupCashbackActivityMembersInjector implements l.a.a {
        public SetupCashbackActivityMembersInjector(SetupCashbackActivity activity) {}

        @Override
        public void a(Object instance) {
            SetupCashbackActivity activity = (SetupCashbackActivity) instance;
            activity.injector = AppComponentImpl.createAndroidInjector(AppComponentImpl.this);
            activity.setupApi = AppComponentImpl.this.setupApiProvider.get();
            activity.userDataManager = AppComponentImpl.this.userDataManagerProvider.get();
            activity.userManager = AppComponentImpl.this.userManagerProvider.get();
            activity.analyticTracker = AppComponentImpl.createAnalyticTracker(AppComponentImpl.this);
            activity.appsflyerAnalyticTracker = new AppsFlyerTracker(AppComponentImpl.this.contextProvider.get());
            activity.stringProvider = AppComponentImpl.this.stringsProvider.get();
        }
    }

    public final class SetupCashbackActivityFactory implements l.a.a.a_2 {
        public SetupCashbackActivityFactory(SplashActivityInjectorProvider accessTag) {}

        @Override
        public l.a.a a(Object instance) {
            SetupCashbackActivity activity = (SetupCashbackActivity) instance;
            Objects.requireNonNull(activity);
            return new SetupCashbackActivityMembersInjector(activity);
        }
    }

    /**
     * The one screen that stores a ViewModelFactory. Through it the activity reaches
     * setupAddressViewModelProvider, and from there the address repository and PlacesService.
     */
    public final class SetupAddressActivityMembersInjector implements l.a.a {
        public SetupAddressActivityMembersInjector(SetupAddressActivity activity) {}

        @Override
        public void a(Object instance) {
            SetupAddressActivity activity = (SetupAddressActivity) instance;
            activity.injector = AppComponentImpl.createAndroidInjector(AppComponentImpl.this);
            activity.viewModelFactory = AppComponentImpl.createViewModelFactory(AppComponentImpl.this);
            activity.analyticTracker = AppComponentImpl.createAnalyticTracker(AppComponentImpl.this);
            activity.stringProvider = AppComponentImpl.this.stringsProvider.get();
            activity.userDataManager = AppComponentImpl.this.userDataManagerProvider.get();
        }
    }

    /**
     * Returns a new members injector. Each run of that injector also builds a new
     * ViewModelFactory, so the activity's factory is replaced on every injection.
     */
    public final class SetupAddressActivityFactory implements l.a.a.a_2 {
        public SetupAddressActivityFactory(SplashActivityInjectorProvider accessTag) {}

        @Override
        public l.a.a a(Object instance) {
            SetupAddressActivity activity = (SetupAddressActivity) instance;
            Objects.requireNonNull(activity);
            return new SetupAddressActivityMembersInjector(activity);
        }
    }

    /**
     * starterKitApi holds the cached AccountService and setupAPI the cached BusinessSetupService.
     * Of the nine fields, three are new on each injection: the injector, tracker and
     * AppsFlyerTracker.
     */
    public final class SetupStarterkitActivityMembersInjector implements l.a.a {
        public SetupStarterkitActivityMembersInjector(SetupStarterkitActivity activity) {}

        @Override
        public void a(Object instance) {
            SetupStarterkitActivity activity = (SetupStarterkitActivity) instance;
            activity.injector = AppComponentImpl.createAndroidInjector(AppComponentImpl.this);
            activity.starterKitApi = AppComponentImpl.this.userApiProvider.get();
            activity.setupAPI = AppComponentImpl.this.setupApiProvider.get();
            activity.userManager = AppComponentImpl.this.userManagerProvider.get();
            activity.userDataManager = AppComponentImpl.this.userDataManagerProvider.get();
            activity.analyticTracker = AppComponentImpl.createAnalyticTracker(AppComponentImpl.this);
            activity.applicationDataManager = AppComponentImpl.this.applicationDataManagerProvider.get();
            activity.appsflyerAnalyticTracker = new AppsFlyerTracker(AppComponentImpl.this.contextProvider.get());
            activity.stringProvider = AppComponentImpl.this.stringsProvider.get();
        }
    }

    public final class SetupStarterkitActivityFactory implements l.a.a.a_2 {
        public SetupStarterkitActivityFactory(SplashActivityInjectorProvider accessTag) {}

        @Override
        public l.a.a a(Object instance) {
            SetupStarterkitActivity activity = (SetupStarterkitActivity) instance;
            Objects.requireNonNull(activity);
            return new SetupStarterkitActivityMembersInjector(activity);
        }
    }

    /**
     * appConfig holds the cached DocumentService from businessApiProvider. Of the eight fields,
     * the injector, tracker and AppsFlyerTracker are new.
     */
    public final class SetupBankActivityMembersInjector implements l.a.a {
        public SetupBankActivityMembersInjector(SetupBankActivity activity) {}

        @Override
        public void a(Object instance) {
            SetupBankActivity activity = (SetupBankActivity) instance;
            activity.injector = AppComponentImpl.createAndroidInjector(AppComponentImpl.this);
            activity.setupAPI = AppComponentImpl.this.setupApiProvider.get();
            activity.userManager = AppComponentImpl.this.userManagerProvider.get();
            activity.userDataManager = AppComponentImpl.this.userDataManagerProvider.get();
            activity.appConfig = AppComponentImpl.this.businessApiProvider.get();
            activity.analyticTracker = AppComponentImpl.createAnalyticTracker(AppComponentImpl.this);
            activity.appsflyerAnalyticTracker = new AppsFlyerTracker(AppComponentImpl.this.contextProvider.get());
            activity.stringProvider = AppComponentImpl.this.stringsProvider.get();
        }
    }

    public final class SetupBankActivityFactory implements l.a.a.a_2 {
        public SetupBankActivityFactory(SplashActivityInjectorProvider accessTag) {}

        @Override
        public l.a.a a(Object instance) {
            SetupBankActivity activity = (SetupBankActivity) instance;
            Objects.requireNonNull(activity);
            return new SetupBankActivityMembersInjector(activity);
        }
    }

    /**
     * Six fields, including the cached UserSession and AccountService; the injector and tracker
     * are new.
     */
    public final class HelpActivityMembersInjector implements l.a.a {
        public HelpActivityMembersInjector(HelpActivity activity) {}

        @Override
        public void a(Object instance) {
            HelpActivity activity = (HelpActivity) instance;
            activity.injector = AppComponentImpl.createAndroidInjector(AppComponentImpl.this);
            activity.analyticTracker = AppComponentImpl.createAnalyticTracker(AppComponentImpl.this);
            activity.userDataManager = AppComponentImpl.this.userDataManagerProvider.get();
            activity.userManager = AppComponentImpl.this.userManagerProvider.get();
            activity.stringProvider = AppComponentImpl.this.stringsProvider.get();
            activity.userAPI = AppComponentImpl.this.userApiProvider.get();
        }
    }

    public final class HelpActivityFactory implements l.a.a.a_2 {
        public HelpActivityFactory(SplashActivityInjectorProvider accessTag) {}

        @Override
        public l.a.a a(Object instance) {
            HelpActivity activity = (HelpActivity) instance;
            Objects.requireNonNull(activity);
            return new HelpActivityMembersInjector(activity);
        }
    }

    /**
     * A new injector and tracker and the cached UserDataManager.
     */
    public final class SignUpSuccessActivityMembersInjector implements l.a.a {
        public SignUpSuccessActivityMembersInjector(SignUpSuccessActivity activity) {}

        @Override
        public void a(Object instance) {
            SignUpSuccessActivity activity = (SignUpSuccessActivity) instance;
            activity.injector = AppComponentImpl.createAndroidInjector(AppComponentImpl.this);
            activity.userDataManager = AppComponentImpl.this.userDataManagerProvider.get();
            activity.analyticTracker = AppComponentImpl.createAnalyticTracker(AppComponentImpl.this);
        }
    }

    public final class SignUpSuccessActivityFactory implements l.a.a.a_2 {
        public SignUpSuccessActivityFactory(SplashActivityInjectorProvider accessTag) {}

        @Override
        public l.a.a a(Object instance) {
            SignUpSuccessActivity activity = (SignUpSuccessActivity) instance;
            Objects.requireNonNull(activity);
            return new SignUpSuccessActivityMembersInjector(activity);
        }
    }

    /**
     * Gets the same cached APIs and session as LoginOTPActivity, with an AppsFlyerTracker in place
     * of the NotificationTopicManager.
     */
    public final class SignUpOTPActivityMembersInjector implements l.a.a {
        public SignUpOTPActivityMembersInjector(SignUpOTPActivity activity) {}

        @Override
        public void a(Object instance) {
            SignUpOTPActivity activity = (SignUpOTPActivity) instance;
            activity.injector = AppComponentImpl.createAndroidInjector(AppComponentImpl.this);
            activity.userAPI = AppComponentImpl.this.userApiProvider.get();
            activity.businessAPI = AppComponentImpl.this.businessApiProvider.get();
            activity.userManager = AppComponentImpl.this.userManagerProvider.get();
            activity.userDataManager = AppComponentImpl.this.userDataManagerProvider.get();
            activity.analyticTracker = AppComponentImpl.createAnalyticTracker(AppComponentImpl.this);
            activity.appsflyerAnalyticTracker = new AppsFlyerTracker(AppComponentImpl.this.contextProvider.get());
            activity.stringProvider = AppComponentImpl.this.stringsProvider.get();
        }
    }

    public final class SignUpOTPActivityFactory implements l.a.a.a_2 {
        public SignUpOTPActivityFactory(SplashActivityInjectorProvider accessTag) {}

        @Override
        public l.a.a a(Object instance) {
            SignUpOTPActivity activity = (SignUpOTPActivity) instance;
            Objects.requireNonNull(activity);
            return new SignUpOTPActivityMembersInjector(activity);
        }
    }

    /**
     * Like SignUpOTPActivity but takes notificationHelper and no AppsFlyerTracker. Both share the
     * cached AccountService, DocumentService and UserSession.
     */
    public final class LoginOTPActivityMembersInjector implements l.a.a {
        public LoginOTPActivityMembersInjector(LoginOTPActivity activity) {}

        @Override
        public void a(Object instance) {
            LoginOTPActivity activity = (LoginOTPActivity) instance;
            activity.injector = AppComponentImpl.createAndroidInjector(AppComponentImpl.this);
            activity.userAPI = AppComponentImpl.this.userApiProvider.get();
            activity.businessAPI = AppComponentImpl.this.businessApiProvider.get();
            activity.userManager = AppComponentImpl.this.userManagerProvider.get();
            activity.userDataManager = AppComponentImpl.this.userDataManagerProvider.get();
            activity.analyticTracker = AppComponentImpl.createAnalyticTracker(AppComponentImpl.this);
            activity.stringProvider = AppComponentImpl.this.stringsProvider.get();
            activity.notificationHelper = AppComponentImpl.this.notificationHelperProvider.get();
        }
    }

    public final class LoginOTPActivityFactory implements l.a.a.a_2 {
        public LoginOTPActivityFactory(SplashActivityInjectorProvider accessTag) {}

        @Override
        public l.a.a a(Object instance) {
            LoginOTPActivity activity = (LoginOTPActivity) instance;
            Objects.requireNonNull(activity);
            return new LoginOTPActivityMembersInjector(activity);
        }
    }

    /**
     * AccountService and ApplicationDataManager but no UserSession; the injector and tracker are
     * new.
     */
    public final class SignUpActivityMembersInjector implements l.a.a {
        public SignUpActivityMembersInjector(SignUpActivity activity) {}

        @Override
        public void a(Object instance) {
            SignUpActivity activity = (SignUpActivity) instance;
            activity.injector = AppComponentImpl.createAndroidInjector(AppComponentImpl.this);
            activity.analyticTracker = AppComponentImpl.createAnalyticTracker(AppComponentImpl.this);
            activity.userAPI = AppComponentImpl.this.userApiProvider.get();
            activity.stringProvider = AppComponentImpl.this.stringsProvider.get();
            activity.applicationDataManager = AppComponentImpl.this.applicationDataManagerProvider.get();
        }
    }

    public final class SignUpActivityFactory implements l.a.a.a_2 {
        public SignUpActivityFactory(SplashActivityInjectorProvider accessTag) {}

        @Override
        public l.a.a a(Object instance) {
            SignUpActivity activity = (SignUpActivity) instance;
            Objects.requireNonNull(activity);
            return new SignUpActivityMembersInjector(activity);
        }
    }

    /**
     * Uses the same cached StatementService as PaymentHistoryV2Activity.
     */
    public final class PaymentHistoryActivityMembersInjector implements l.a.a {
        public PaymentHistoryActivityMembersInjector(PaymentHistoryActivity activity) {}

        @Override
        public void a(Object instance) {
            PaymentHistoryActivity activity = (PaymentHistoryActivity) instance;
            activity.injector = AppComponentImpl.createAndroidInjector(AppComponentImpl.this);
            activity.statementAPI = AppComponentImpl.this.statementApiProvider.get();
            activity.userDataManager = AppComponentImpl.this.userDataManagerProvider.get();
            activity.analyticTracker = AppComponentImpl.createAnalyticTracker(AppComponentImpl.this);
            activity.stringProvider = AppComponentImpl.this.stringsProvider.get();
        }
    }

    public final class PaymentHistoryActivityFactory implements l.a.a.a_2 {
        public PaymentHistoryActivityFactory(SplashActivityInjectorProvider accessTag) {}

        @Override
        public l.a.a a(Object instance) {
            PaymentHistoryActivity activity = (PaymentHistoryActivity) instance;
            Objects.requireNonNull(activity);
            return new PaymentHistoryActivityMembersInjector(activity);
        }
    }

    /**
     * mUserDataManager and strings plus a new injector.
     */
    public final class OutletsActivityMembersInjector implements l.a.a {
        public OutletsActivityMembersInjector(OutletsActivity activity) {}

        @Override
        public void a(Object instance) {
            OutletsActivity activity = (OutletsActivity) instance;
            activity.injector = AppComponentImpl.createAndroidInjector(AppComponentImpl.this);
            activity.mUserDataManager = AppComponentImpl.this.userDataManagerProvider.get();
            activity.stringProvider = AppComponentImpl.this.stringsProvider.get();
        }
    }

    public final class OutletsActivityFactory implements l.a.a.a_2 {
        public OutletsActivityFactory(SplashActivityInjectorProvider accessTag) {}

        @Override
        public l.a.a a(Object instance) {
            OutletsActivity activity = (OutletsActivity) instance;
            Objects.requireNonNull(activity);
            return new OutletsActivityMembersInjector(activity);
        }
    }

    /**
     * businessAPI is the cached DocumentService.
     */
    public final class BusinessInfoActivityMembersInjector implements l.a.a {
        public BusinessInfoActivityMembersInjector(BusinessInfoActivity activity) {}

        @Override
        public void a(Object instance) {
            BusinessInfoActivity activity = (BusinessInfoActivity) instance;
            activity.injector = AppComponentImpl.createAndroidInjector(AppComponentImpl.this);
            activity.userDataManager = AppComponentImpl.this.userDataManagerProvider.get();
            activity.businessAPI = AppComponentImpl.this.businessApiProvider.get();
            activity.stringProvider = AppComponentImpl.this.stringsProvider.get();
        }
    }

    public final class BusinessInfoActivityFactory implements l.a.a.a_2 {
        public BusinessInfoActivityFactory(SplashActivityInjectorProvider accessTag) {}

        @Override
        public l.a.a a(Object instance) {
            BusinessInfoActivity activity = (BusinessInfoActivity) instance;
            Objects.requireNonNull(activity);
            return new BusinessInfoActivityMembersInjector(activity);
        }
    }

    /**
     * Sets six fields. businessAPI is the DocumentService also given to SelectBusinessDialog and
     * HomeFragment.
     */
    public final class MainActivityMembersInjector implements l.a.a {
        public MainActivityMembersInjector(MainActivity activity) {}

        @Override
        public void a(Object instance) {
            MainActivity activity = (MainActivity) instance;
            activity.injector = AppComponentImpl.createAndroidInjector(AppComponentImpl.this);
            activity.mUserDataManager = AppComponentImpl.this.userDataManagerProvider.get();
            activity.stringProvider = AppComponentImpl.this.stringsProvider.get();
            activity.applicationDataManager = AppComponentImpl.this.applicationDataManagerProvider.get();
            activity.businessAPI = AppComponentImpl.this.businessApiProvider.get();
            activity.analyticTracker = AppComponentImpl.createAnalyticTracker(AppComponentImpl.this);
        }
    }

    public final class MainActivityFactory implements l.a.a.a_2 {
        public MainActivityFactory(SplashActivityInjectorProvider accessTag) {}

        @Override
        public l.a.a a(Object instance) {
            MainActivity activity = (MainActivity) instance;
            Objects.requireNonNull(activity);
            return new MainActivityMembersInjector(activity);
        }
    }

    /**
     * A new injector and tracker and the cached strings.
     */
    public final class StaffLoginHelpActivityMembersInjector implements l.a.a {
        public StaffLoginHelpActivityMembersInjector(StaffLoginHelpActivity activity) {}

        @Override
        public void a(Object instance) {
            StaffLoginHelpActivity activity = (StaffLoginHelpActivity) instance;
            activity.injector = AppComponentImpl.createAndroidInjector(AppComponentImpl.this);
            activity.stringProvider = AppComponentImpl.this.stringsProvider.get();
            activity.analyticTracker = AppComponentImpl.createAnalyticTracker(AppComponentImpl.this);
        }
    }

    public final class StaffLoginHelpActivityFactory implements l.a.a.a_2 {
        public StaffLoginHelpActivityFactory(SplashActivityInjectorProvider accessTag) {}

        @Override
        public l.a.a a(Object instance) {
            StaffLoginHelpActivity activity = (StaffLoginHelpActivity) instance;
            Objects.requireNonNull(activity);
            return new StaffLoginHelpActivityMembersInjector(activity);
        }
    }

    /**
     * mStaffAuthAPI is the cached SettingsApi; six fields are set in all.
     */
    public final class StaffLoginActivityMembersInjector implements l.a.a {
        public StaffLoginActivityMembersInjector(StaffLoginActivity activity) {}

        @Override
        public void a(Object instance) {
            StaffLoginActivity activity = (StaffLoginActivity) instance;
            activity.injector = AppComponentImpl.createAndroidInjector(AppComponentImpl.this);
            activity.applicationDataManager = AppComponentImpl.this.applicationDataManagerProvider.get();
            activity.mStaffAuthAPI = AppComponentImpl.this.staffAuthApiProvider.get();
            activity.stringProvider = AppComponentImpl.this.stringsProvider.get();
            activity.userDataManager = AppComponentImpl.this.userDataManagerProvider.get();
            activity.analyticTracker = AppComponentImpl.createAnalyticTracker(AppComponentImpl.this);
        }
    }

    public final class StaffLoginActivityFactory implements l.a.a.a_2 {
        public StaffLoginActivityFactory(SplashActivityInjectorProvider accessTag) {}

        @Override
        public l.a.a a(Object instance) {
            StaffLoginActivity activity = (StaffLoginActivity) instance;
            Objects.requireNonNull(activity);
            return new StaffLoginActivityMembersInjector(activity);
        }
    }

    /**
     * No API field: the injector, ApplicationDataManager, strings and a new tracker.
     */
    public final class StaffManagerLoginActivityMembersInjector implements l.a.a {
        public StaffManagerLoginActivityMembersInjector(StaffManagerLoginActivity activity) {}

        @Override
        public void a(Object instance) {
            StaffManagerLoginActivity activity = (StaffManagerLoginActivity) instance;
            activity.injector = AppComponentImpl.createAndroidInjector(AppComponentImpl.this);
            activity.applicationDataManager = AppComponentImpl.this.applicationDataManagerProvider.get();
            activity.stringProvider = AppComponentImpl.this.stringsProvider.get();
            activity.analyticTracker = AppComponentImpl.createAnalyticTracker(AppComponentImpl.this);
        }
    }

    public final class StaffManagerLoginActivityFactory implements l.a.a.a_2 {
        public StaffManagerLoginActivityFactory(SplashActivityInjectorProvider accessTag) {}

        @Override
        public l.a.a a(Object instance) {
            StaffManagerLoginActivity activity = (StaffManagerLoginActivity) instance;
            Objects.requireNonNull(activity);
            return new StaffManagerLoginActivityMembersInjector(activity);
        }
    }

    /**
     * userAPI is the cached AccountService.
     */
    public final class ManagerLoginActivityMembersInjector implements l.a.a {
        public ManagerLoginActivityMembersInjector(ManagerLoginActivity activity) {}

        @Override
        public void a(Object instance) {
            ManagerLoginActivity activity = (ManagerLoginActivity) instance;
            activity.injector = AppComponentImpl.createAndroidInjector(AppComponentImpl.this);
            activity.userAPI = AppComponentImpl.this.userApiProvider.get();
            activity.applicationDataManager = AppComponentImpl.this.applicationDataManagerProvider.get();
            activity.stringProvider = AppComponentImpl.this.stringsProvider.get();
            activity.analyticTracker = AppComponentImpl.createAnalyticTracker(AppComponentImpl.this);
        }
    }

    public final class ManagerLoginActivityFactory implements l.a.a.a_2 {
        public ManagerLoginActivityFactory(SplashActivityInjectorProvider accessTag) {}

        @Override
        public l.a.a a(Object instance) {
            ManagerLoginActivity activity = (ManagerLoginActivity) instance;
            Objects.requireNonNull(activity);
            return new ManagerLoginActivityMembersInjector(activity);
        }
    }

    /**
     * No injector or tracker, only three cached objects, so injecting this activity builds no
     * class map.
     */
    public final class DeepLinkingActivityMembersInjector implements l.a.a {
        public DeepLinkingActivityMembersInjector(DeepLinkingActivity activity) {}

        @Override
        public void a(Object instance) {
            DeepLinkingActivity activity = (DeepLinkingActivity) instance;
            activity.userManager = AppComponentImpl.this.userManagerProvider.get();
            activity.userDataManager = AppComponentImpl.this.userDataManagerProvider.get();
            activity.applicationDataManager = AppComponentImpl.this.applicationDataManagerProvider.get();
        }
    }

    public final class DeepLinkingActivityFactory implements l.a.a.a_2 {
        public DeepLinkingActivityFactory(SplashActivityInjectorProvider accessTag) {}

        @Override
        public l.a.a a(Object instance) {
            DeepLinkingActivity activity = (DeepLinkingActivity) instance;
            Objects.requireNonNull(activity);
            return new DeepLinkingActivityMembersInjector(activity);
        }
    }

    /**
     * Sets eight fields. Apart from the injector and tracker, each is the instance cached by
     * whichever injection first called that provider, the application included.
     */
    public final class SplashActivityMembersInjector implements l.a.a {
        public SplashActivityMembersInjector(SplashActivity activity) {}

        @Override
        public void a(Object instance) {
            SplashActivity activity = (SplashActivity) instance;
            activity.injector = AppComponentImpl.createAndroidInjector(AppComponentImpl.this);
            activity.userManager = AppComponentImpl.this.userManagerProvider.get();
            activity.userDataManager = AppComponentImpl.this.userDataManagerProvider.get();
            activity.userAPI = AppComponentImpl.this.userApiProvider.get();
            activity.staffAuthAPI = AppComponentImpl.this.staffAuthApiProvider.get();
            activity.analyticTracker = AppComponentImpl.createAnalyticTracker(AppComponentImpl.this);
            activity.applicationDataManager = AppComponentImpl.this.applicationDataManagerProvider.get();
            activity.notificationHelper = AppComponentImpl.this.notificationHelperProvider.get();
        }
    }

    public final class SplashActivityFactory implements l.a.a.a_2 {
        public SplashActivityFactory(SplashActivityInjectorProvider accessTag) {}

        @Override
        public l.a.a a(Object instance) {
            // Like the other factories, it rejects null after the cast and returns a new
            // SplashActivityMembersInjector.
            SplashActivity activity = (SplashActivity) instance;
            Objects.requireNonNull(activity);
            return new SplashActivityMembersInjector(activity);
        }
    }
}
