package com.cydabex.app;

import android.app.Activity;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import api.ApiService;
import api.NotifyApiService;

import com.cydabex.app.data.local.AppDatabase;
import com.cydabex.app.data.repository.ChatRepository;
import com.cydabex.app.data.repository.CompanyRepository;
import com.cydabex.app.data.repository.DynamicRepository;
import com.cydabex.app.data.repository.MerAccountRepository;
import com.cydabex.app.data.repository.PayRepository;
import com.cydabex.app.data.repository.ProhibitRepository;
import com.cydabex.app.data.repository.SelectRepository;
import com.cydabex.app.data.repository.TransactionRepository;
import com.cydabex.app.data.repository.UserRepository;
import com.cydabex.app.ui.admin.AdminActivity;
import com.cydabex.app.ui.admin.AdminViewModel;
import com.cydabex.app.ui.balance.BalanceActivity;
import com.cydabex.app.ui.chat.ChatActivity;
import com.cydabex.app.ui.chat.ChatActivity_MembersInjector;
import com.cydabex.app.ui.chat.ChatListFragment;
import com.cydabex.app.ui.chat.ChatViewModel;
import com.cydabex.app.ui.chat.ChatViewModel_HiltModules_KeyModule_ProvideFactory;
import com.cydabex.app.ui.common_single.CommonSingleActivity;
import com.cydabex.app.ui.company_details.CompanyDetailsActivity;
import com.cydabex.app.ui.company_details.CompanyDetailsViewModel;
import com.cydabex.app.ui.details.DetailsActivity;
import com.cydabex.app.ui.details.DetailsViewModel;
import com.cydabex.app.ui.dynamic.DynamicFragment;
import com.cydabex.app.ui.dynamic.DynamicViewModel;
import com.cydabex.app.ui.feed_back.FeedBackActivity;
import com.cydabex.app.ui.forgot_pay_pwd.ForgotPayPwdActivity;
import com.cydabex.app.ui.forgot_pay_pwd.ForgotPayPwdViewModel;
import com.cydabex.app.ui.forgot_pwd.ForgotPwdActivity;
import com.cydabex.app.ui.forgot_pwd.ForgotPwdViewModel;
import com.cydabex.app.ui.login.LoginActivity;
import com.cydabex.app.ui.login.LoginViewModel;
import com.cydabex.app.ui.main.MainActivity;
import com.cydabex.app.ui.margin.MarginActivity;
import com.cydabex.app.ui.margin.MarginViewModel;
import com.cydabex.app.ui.mine.MineFragment;
import com.cydabex.app.ui.mine.MineViewModel;
import com.cydabex.app.ui.news.NewsFragment;
import com.cydabex.app.ui.news.NewsViewModel;
import com.cydabex.app.ui.people.PeopleFragment;
import com.cydabex.app.ui.people.PeopleViewModel;
import com.cydabex.app.ui.publish.PublishActivity;
import com.cydabex.app.ui.publish.PublishViewModel;
import com.cydabex.app.ui.recharge.RechargeActivity;
import com.cydabex.app.ui.recharge.RechargeViewModel;
import com.cydabex.app.ui.register.RegisterActivity;
import com.cydabex.app.ui.register.RegisterViewModel;
import com.cydabex.app.ui.setting.MyPreferenceFragment;
import com.cydabex.app.ui.setting.SettingsActivity;
import com.cydabex.app.ui.setting.SettingsViewModel;
import com.cydabex.app.ui.setting.SettingsViewModelKey;
import com.cydabex.app.ui.transaction.TransactionActivity;
import com.cydabex.app.ui.transaction.TransactionViewModel;
import com.cydabex.app.ui.user_details.UserDetailsActivity;
import com.cydabex.app.ui.vip.VipActivity;
import com.cydabex.app.ui.vip.VipViewModel;
import com.cydabex.app.ui.withdraw.WithdrawActivity;
import com.cydabex.app.ui.withdraw.WithdrawViewModel;
import com.cydabex.app.view_model.MerAccountViewModel;
import com.cydabex.app.view_model.ProhibitViewModel;
import com.cydabex.app.view_model.UserViewModel;

import components.ActivityComponentBase;
import components.ActivityRetainedComponentBase;
import components.FragmentComponentBase;
import components.SingletonComponentBase;
import components.ViewModelComponentBase;

import dao.ChatDao;
import dao.DynamicDao;

import app.di.ApiModule;
import app.di.ChatDaoModule;
import app.di.ChatRepositoryModule;
import app.di.DatabaseModule2;
import app.di.DynamicDaoModule;
import app.di.DynamicRepositoryModule;
import app.di.MerAccountRepositoryModule;
import app.di.NetworkModule2;
import app.di.PayRepositoryModule;
import app.di.SecondApiModule;
import app.di.SelectRepositoryModule;
import app.di.TransactionRepositoryModule;
import app.di.UserRepositoryModule;

import app.home.HomeFragment;

import java.util.Map;
import java.util.Set;

/**
 * Root of the component tree. Activity-retained, activity, fragment and view model components all
 * reach back here for repositories, DAOs and API services.
 */
public final class AppComponent extends SingletonComponentBase {
  private y7.a_2<AppDatabase> databaseProvider;
  private y7.a_2<ChatDao> chatDaoProvider;
  private y7.a_2<DynamicDao> dynamicDaoProvider;
  private y7.a_2<ApiService> provideApiServiceProvider;
  private y7.a_2<NotifyApiService> secondApiServiceProvider;
  private y7.a_2<UserRepository> userRepositoryProvider;
  private y7.a_2<ChatRepository> provideChatRepositoryProvider;
  private y7.a_2<DynamicRepository> provideDynamicRepositoryProvider;
  private y7.a_2<SelectRepository> selectRepositoryProvider;
  private y7.a_2<PayRepository> providePayRepositoryProvider;
  private y7.a_2<MerAccountRepository> providerMerAccountRepositoryProvider;
  private y7.a_2<TransactionRepository> providerTransactionRepositoryProvider;

  /**
   * This self reference is handed to every nested provider and builder so they can reach the
   * app-level provider fields.
   */
  private final AppComponent appComponent = this;

  private final v7.a_2 applicationContextModule;

  private AppComponent(v7.a_2 applicationContextModuleParam) {
    this.applicationContextModule = applicationContextModuleParam;
    initialize(applicationContextModuleParam);
  }

  private AppDatabase createAppDatabase() {
    return DatabaseModule2.provideDatabase(v7.c_2.a(applicationContextModule));
  }

  /**
   * The constructor is private, so instances come only through AppComponentBuilder.build().
   */
  public static AppComponentBuilder builder() {
    return new AppComponentBuilder();
  }

  private ChatDao createChatDao() {
    // The database field is read at call time, so asking for a ChatDao also goes through the
    // database provider, id 1.
    return ChatDaoModule.provideChatDao(databaseProvider.get());
  }

  private ChatRepository createChatRepository() {
    return ChatRepositoryModule.provideChatRepository(provideApiServiceProvider.get());
  }

  private DynamicDao createDynamicDao() {
    // The DynamicDao likewise goes through the database provider, id 1, whenever it is requested.
    return DynamicDaoModule.provideDynamicDao(databaseProvider.get());
  }

  private DynamicRepository createDynamicRepository() {
    return DynamicRepositoryModule.provideDynamicRepository(provideApiServiceProvider.get());
  }

  @SuppressWarnings("unchecked")
  private void initialize(final v7.a_2 applicationContextModuleParam) {
    // Each field wraps a SwitchingProvider whose id picks a case in SwitchingProvider.get(). The
    // id must match the case for the field's type, because the unchecked cast there lets a
    // mismatch through until the value is used. Assignment order here does not matter, since the
    // create methods read these fields only when get() runs. Every field must still be set before
    // the first get().
    this.databaseProvider = x7.b_2.a(new SwitchingProvider<>(appComponent, 1));
    this.chatDaoProvider = x7.b_2.a(new SwitchingProvider<>(appComponent, 0));
    this.dynamicDaoProvider = x7.b_2.a(new SwitchingProvider<>(appComponent, 2));
    this.provideApiServiceProvider = x7.b_2.a(new SwitchingProvider<>(appComponent, 4));
    this.secondApiServiceProvider = x7.b_2.a(new SwitchingProvider<>(appComponent, 5));
    this.userRepositoryProvider = x7.b_2.a(new SwitchingProvider<>(appComponent, 3));
    this.provideChatRepositoryProvider = x7.b_2.a(new SwitchingProvider<>(appComponent, 6));
    this.provideDynamicRepositoryProvider = x7.b_2.a(new SwitchingProvider<>(appComponent, 7));
    this.selectRepositoryProvider = x7.b_2.a(new SwitchingProvider<>(appComponent, 8));
    this.providePayRepositoryProvider = x7.b_2.a(new SwitchingProvider<>(appComponent, 9));
    this.providerMerAccountRepositoryProvider = x7.b_2.a(new SwitchingProvider<>(appComponent, 10));
    this.providerTransactionRepositoryProvider = x7.b_2.a(new SwitchingProvider<>(appComponent, 11));
  }

  private MerAccountRepository createMerAccountRepository() {
    return MerAccountRepositoryModule.provideMerAccountRepository(provideApiServiceProvider.get());
  }

  private PayRepository createPayRepository() {
    return PayRepositoryModule.providePayRepository(provideApiServiceProvider.get());
  }

  private ApiService createApiService() {
    // ApiService and NotifyApiService each make their own provideRetrofit() call; this class
    // passes no Retrofit instance between them.
    return ApiModule.provideApiService(NetworkModule2.provideRetrofit());
  }

  private NotifyApiService createNotifyApiService() {
    return SecondApiModule.provideSecondApiService(NetworkModule2.provideRetrofit());
  }

  private SelectRepository createSelectRepository() {
    return SelectRepositoryModule.provideSelectRepository(provideApiServiceProvider.get());
  }

  private TransactionRepository createTransactionRepository() {
    return TransactionRepositoryModule.provideTransactionRepository(provideApiServiceProvider.get());
  }

  private UserRepository createUserRepository() {
    // Needs both API services, so getting a UserRepository goes through provider ids 4 and 5.
    return UserRepositoryModule.provideUserRepository(provideApiServiceProvider.get(), secondApiServiceProvider.get());
  }

  @Override
  public DynamicDao dynamicDao() {
    return dynamicDaoProvider.get();
  }

  @Override
  public t7.b_2 c() {
    // Returns a new builder on each call; every retained component it makes shares this
    // AppComponent.
    return new ActivityRetainedCBuilder(appComponent);
  }

  @Override
  public ChatDao chatDao() {
    return chatDaoProvider.get();
  }

  @Override
  public void injectApp(App appApp) {
  }

  /**
   * Serves every app-level type from one class, choosing the create method by the id fixed at
   * construction.
   */
  private static final class SwitchingProvider<T> implements y7.a_2<T> {
    private final AppComponent appComponent;

    private final int id;

    SwitchingProvider(AppComponent appComponent, int id) {
      this.appComponent = appComponent;
      this.id = id;
    }

    @SuppressWarnings("unchecked")
    @Override
    public T get() {
      // Ids 0 to 11 are the only valid ones; any other id throws AssertionError carrying the id.
      // The trailing comments name the type each case builds and must stay in step with the ids
      // used in initialize().
      switch (id) {
        case 0: // ChatDao
        return (T) appComponent.createChatDao();

        case 1: // AppDatabase
        return (T) appComponent.createAppDatabase();

        case 2: // DynamicDao
        return (T) appComponent.createDynamicDao();

        case 3: // UserRepository
        return (T) appComponent.createUserRepository();

        case 4: // ApiService
        return (T) appComponent.createApiService();

        case 5: // NotifyApiService
        return (T) appComponent.createNotifyApiService();

        case 6: // ChatRepository
        return (T) appComponent.createChatRepository();

        case 7: // DynamicRepository
        return (T) appComponent.createDynamicRepository();

        case 8: // SelectRepository
        return (T) appComponent.createSelectRepository();

        case 9: // PayRepository
        return (T) appComponent.createPayRepository();

        case 10: // MerAccountRepository
        return (T) appComponent.createMerAccountRepository();

        case 11: // TransactionRepository
        return (T) appComponent.createTransactionRepository();

        default: throw new AssertionError(id);
      }
    }
  }

  /**
   * Sits between AppComponent and the activity and view model components, and hands its own
   * instance to the builders it creates.
   */
  private static final class ActivityRetainedCImpl extends ActivityRetainedComponentBase {
    private y7.a_2<q7.a_2> provideActivityRetainedLifecycleProvider;

    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    private final AppComponent appComponent;

    private ActivityRetainedCImpl(AppComponent appComponentParam) {
      this.appComponent = appComponentParam;
      initialize();
    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      // Holds the single value this component serves through a(), built by the nested
      // SwitchingProvider with id 0.
      this.provideActivityRetainedLifecycleProvider = x7.b_2.a(new SwitchingProvider<q7.a_2>(appComponent, activityRetainedCImpl, 0));
    }

    @Override
    public q7.a_2 a() {
      return provideActivityRetainedLifecycleProvider.get();
    }

    @Override
    public t7.a_2 b() {
      return new ActivityCBuilder(appComponent, activityRetainedCImpl);
    }

    private static final class SwitchingProvider<T> implements y7.a_2<T> {
      private final int id;

      SwitchingProvider(AppComponent appComponent, ActivityRetainedCImpl activityRetainedCImpl, int id) {
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Only id 0 exists at this level, because initialize() never creates a provider with any
        // other id.
        if (id != 0) {
          throw new AssertionError(id);
        }
        return (T) dagger.hilt.android.internal.managers.c_2.a();
      }
    }
  }

  /**
   * One instance is made per ViewModelCBuilder.S() call, and it holds a provider for each of the
   * 22 view models.
   */
  private static final class ViewModelCImpl extends ViewModelComponentBase {
    private y7.a_2<AdminViewModel> adminViewModelProvider;

    private y7.a_2<ChatViewModel> chatViewModelProvider;

    private y7.a_2<CompanyDetailsViewModel> companyDetailsViewModelProvider;

    private y7.a_2<DetailsViewModel> detailsViewModelProvider;

    private y7.a_2<DynamicViewModel> dynamicViewModelProvider;

    private y7.a_2<ForgotPayPwdViewModel> forgotPayPwdViewModelProvider;

    private y7.a_2<ForgotPwdViewModel> forgotPwdViewModelProvider;

    private y7.a_2<LoginViewModel> loginViewModelProvider;

    private y7.a_2<MarginViewModel> marginViewModelProvider;

    private y7.a_2<MerAccountViewModel> merAccountViewModelProvider;

    private y7.a_2<MineViewModel> mineViewModelProvider;

    private y7.a_2<NewsViewModel> newsViewModelProvider;

    private y7.a_2<PeopleViewModel> peopleViewModelProvider;

    private y7.a_2<ProhibitViewModel> prohibitViewModelProvider;

    private y7.a_2<PublishViewModel> publishViewModelProvider;

    private y7.a_2<RechargeViewModel> rechargeViewModelProvider;

    private y7.a_2<RegisterViewModel> registerViewModelProvider;

    private y7.a_2<SettingsViewModel> settingsViewModelProvider;

    private y7.a_2<TransactionViewModel> transactionViewModelProvider;

    private y7.a_2<UserViewModel> userViewModelProvider;

    private y7.a_2<VipViewModel> vipViewModelProvider;

    private y7.a_2<WithdrawViewModel> withdrawViewModelProvider;

    private final ViewModelCImpl viewModelCImpl = this;

    private final AppComponent appComponent;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private ViewModelCImpl(AppComponent appComponentParam, ActivityRetainedCImpl activityRetainedCImplParam, SavedStateHandle savedStateHandleParam) {
      this.appComponent = appComponentParam;
      this.activityRetainedCImpl = activityRetainedCImplParam;
      initialize(savedStateHandleParam);
    }

    private CompanyRepository createCompanyRepository() {
      // Builds a new CompanyRepository on every call, so CompanyDetailsViewModel and
      // PeopleViewModel never share one; only the ApiService behind it comes from the app-level
      // provider.
      return new CompanyRepository(appComponent.provideApiServiceProvider.get());
    }

    private ProhibitRepository createProhibitRepository() {
      // Like CompanyRepository, a new ProhibitRepository is created for each ProhibitViewModel.
      return new ProhibitRepository(appComponent.provideApiServiceProvider.get());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandle savedStateHandleParam) {
      // Unlike the app-level fields, these providers are not wrapped, so each get() runs its case
      // again and builds a new view model. The repositories passed in come from AppComponent
      // fields, except CompanyRepository and ProhibitRepository.
      this.adminViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedCImpl, viewModelCImpl, 0);
      this.chatViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedCImpl, viewModelCImpl, 1);
      this.companyDetailsViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedCImpl, viewModelCImpl, 2);
      this.detailsViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedCImpl, viewModelCImpl, 3);
      this.dynamicViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedCImpl, viewModelCImpl, 4);
      this.forgotPayPwdViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedCImpl, viewModelCImpl, 5);
      this.forgotPwdViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedCImpl, viewModelCImpl, 6);
      this.loginViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedCImpl, viewModelCImpl, 7);
      this.marginViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedCImpl, viewModelCImpl, 8);
      this.merAccountViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedCImpl, viewModelCImpl, 9);
      this.mineViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedCImpl, viewModelCImpl, 10);
      this.newsViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedCImpl, viewModelCImpl, 11);
      this.peopleViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedCImpl, viewModelCImpl, 12);
      this.prohibitViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedCImpl, viewModelCImpl, 13);
      this.publishViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedCImpl, viewModelCImpl, 14);
      this.rechargeViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedCImpl, viewModelCImpl, 15);
      this.registerViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedCImpl, viewModelCImpl, 16);
      this.settingsViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedCImpl, viewModelCImpl, 17);
      this.transactionViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedCImpl, viewModelCImpl, 18);
      this.userViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedCImpl, viewModelCImpl, 19);
      this.vipViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedCImpl, viewModelCImpl, 20);
      this.withdrawViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedCImpl, viewModelCImpl, 21);
    }

    @Override
    public Map<String, y7.a_2<ViewModel>> a() {
      // Keys are fully qualified class names. MerAccountViewModel, ProhibitViewModel and
      // UserViewModel live in com.cydabex.app.view_model, not under ui, so their keys must say so.
      // The 22 passed first equals the number of entries chained after it, as does the 22 in
      // getViewModelKeys().
      return x7.c_2.<String, y7.a_2<ViewModel>>b(22).c("com.cydabex.app.ui.admin.AdminViewModel", ((y7.a_2) (adminViewModelProvider))).c("com.cydabex.app.ui.chat.ChatViewModel", ((y7.a_2) (chatViewModelProvider))).c("com.cydabex.app.ui.company_details.CompanyDetailsViewModel", ((y7.a_2) (companyDetailsViewModelProvider))).c("com.cydabex.app.ui.details.DetailsViewModel", ((y7.a_2) (detailsViewModelProvider))).c("com.cydabex.app.ui.dynamic.DynamicViewModel", ((y7.a_2) (dynamicViewModelProvider))).c("com.cydabex.app.ui.forgot_pay_pwd.ForgotPayPwdViewModel", ((y7.a_2) (forgotPayPwdViewModelProvider))).c("com.cydabex.app.ui.forgot_pwd.ForgotPwdViewModel", ((y7.a_2) (forgotPwdViewModelProvider))).c("com.cydabex.app.ui.login.LoginViewModel", ((y7.a_2) (loginViewModelProvider))).c("com.cydabex.app.ui.margin.MarginViewModel", ((y7.a_2) (marginViewModelProvider))).c("com.cydabex.app.view_model.MerAccountViewModel", ((y7.a_2) (merAccountViewModelProvider))).c("com.cydabex.app.ui.mine.MineViewModel", ((y7.a_2) (mineViewModelProvider))).c("com.cydabex.app.ui.news.NewsViewModel", ((y7.a_2) (newsViewModelProvider))).c("com.cydabex.app.ui.people.PeopleViewModel", ((y7.a_2) (peopleViewModelProvider))).c("com.cydabex.app.view_model.ProhibitViewModel", ((y7.a_2) (prohibitViewModelProvider))).c("com.cydabex.app.ui.publish.PublishViewModel", ((y7.a_2) (publishViewModelProvider))).c("com.cydabex.app.ui.recharge.RechargeViewModel", ((y7.a_2) (rechargeViewModelProvider))).c("com.cydabex.app.ui.register.RegisterViewModel", ((y7.a_2) (registerViewModelProvider))).c("com.cydabex.app.ui.setting.SettingsViewModel", ((y7.a_2) (settingsViewModelProvider))).c("com.cydabex.app.ui.transaction.TransactionViewModel", ((y7.a_2) (transactionViewModelProvider))).c("com.cydabex.app.view_model.UserViewModel", ((y7.a_2) (userViewModelProvider))).c("com.cydabex.app.ui.vip.VipViewModel", ((y7.a_2) (vipViewModelProvider))).c("com.cydabex.app.ui.withdraw.WithdrawViewModel", ((y7.a_2) (withdrawViewModelProvider))).a();
    }

    /**
     * Reaches app-level providers through viewModelCImpl.appComponent, and component-level
     * repositories through the create methods on viewModelCImpl.
     */
    private static final class SwitchingProvider<T> implements y7.a_2<T> {
      private final ViewModelCImpl viewModelCImpl;

      private final int id;

      SwitchingProvider(AppComponent appComponent, ActivityRetainedCImpl activityRetainedCImpl, ViewModelCImpl viewModelCImpl, int id) {
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Cases 0 to 21 follow the alphabetical order of the view model simple names, as do
        // initialize() and the key map; an id outside that range throws AssertionError.
        switch (id) {
          case 0: // com.cydabex.app.ui.admin.AdminViewModel
          return (T) new AdminViewModel(viewModelCImpl.appComponent.userRepositoryProvider.get());

          case 1: // com.cydabex.app.ui.chat.ChatViewModel
          return (T) new ChatViewModel(viewModelCImpl.appComponent.provideChatRepositoryProvider.get(), viewModelCImpl.appComponent.userRepositoryProvider.get());

          case 2: // com.cydabex.app.ui.company_details.CompanyDetailsViewModel
          return (T) new CompanyDetailsViewModel(viewModelCImpl.createCompanyRepository());

          case 3: // com.cydabex.app.ui.details.DetailsViewModel
          return (T) new DetailsViewModel(viewModelCImpl.appComponent.provideDynamicRepositoryProvider.get(), viewModelCImpl.appComponent.selectRepositoryProvider.get());

          case 4: // com.cydabex.app.ui.dynamic.DynamicViewModel
          return (T) new DynamicViewModel(viewModelCImpl.appComponent.provideDynamicRepositoryProvider.get());

          case 5: // com.cydabex.app.ui.forgot_pay_pwd.ForgotPayPwdViewModel
          return (T) new ForgotPayPwdViewModel(viewModelCImpl.appComponent.userRepositoryProvider.get());

          case 6: // com.cydabex.app.ui.forgot_pwd.ForgotPwdViewModel
          return (T) new ForgotPwdViewModel(viewModelCImpl.appComponent.userRepositoryProvider.get());

          case 7: // com.cydabex.app.ui.login.LoginViewModel
          return (T) new LoginViewModel(viewModelCImpl.appComponent.userRepositoryProvider.get());

          case 8: // com.cydabex.app.ui.margin.MarginViewModel
          return (T) new MarginViewModel(viewModelCImpl.appComponent.providePayRepositoryProvider.get(), viewModelCImpl.appComponent.userRepositoryProvider.get());

          case 9: // com.cydabex.app.view_model.MerAccountViewModel
          return (T) new MerAccountViewModel(viewModelCImpl.appComponent.providerMerAccountRepositoryProvider.get());

          case 10: // com.cydabex.app.ui.mine.MineViewModel
          return (T) new MineViewModel(viewModelCImpl.appComponent.userRepositoryProvider.get());

          case 11: // com.cydabex.app.ui.news.NewsViewModel
          return (T) new NewsViewModel(viewModelCImpl.appComponent.provideDynamicRepositoryProvider.get());

          case 12: // com.cydabex.app.ui.people.PeopleViewModel
          return (T) new PeopleViewModel(viewModelCImpl.appComponent.userRepositoryProvider.get(), viewModelCImpl.createCompanyRepository(), viewModelCImpl.appComponent.selectRepositoryProvider.get());

          case 13: // com.cydabex.app.view_model.ProhibitViewModel
          return (T) new ProhibitViewModel(viewModelCImpl.createProhibitRepository());

          case 14: // com.cydabex.app.ui.publish.PublishViewModel
          return (T) new PublishViewModel(viewModelCImpl.appComponent.provideDynamicRepositoryProvider.get());

          case 15: // com.cydabex.app.ui.recharge.RechargeViewModel
          return (T) new RechargeViewModel(viewModelCImpl.appComponent.providePayRepositoryProvider.get());

          case 16: // com.cydabex.app.ui.register.RegisterViewModel
          return (T) new RegisterViewModel(viewModelCImpl.appComponent.userRepositoryProvider.get());

          case 17: // com.cydabex.app.ui.setting.SettingsViewModel
          return (T) new SettingsViewModel(viewModelCImpl.appComponent.userRepositoryProvider.get());

          case 18: // com.cydabex.app.ui.transaction.TransactionViewModel
          return (T) new TransactionViewModel(viewModelCImpl.appComponent.providerTransactionRepositoryProvider.get());

          case 19: // com.cydabex.app.view_model.UserViewModel
          return (T) new UserViewModel(viewModelCImpl.appComponent.userRepositoryProvider.get());

          case 20: // com.cydabex.app.ui.vip.VipViewModel
          return (T) new VipViewModel(viewModelCImpl.appComponent.providePayRepositoryProvider.get());

          case 21: // com.cydabex.app.ui.withdraw.WithdrawViewModel
          return (T) new WithdrawViewModel(viewModelCImpl.appComponent.providePayRepositoryProvider.get());

          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Holds no providers of its own; everything it injects comes from AppComponent fields.
   */
  private static final class ActivityCImpl extends ActivityComponentBase {
    private final ActivityCImpl activityCImpl = this;

    private final AppComponent appComponent;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private ActivityCImpl(AppComponent appComponentParam, ActivityRetainedCImpl activityRetainedCImplParam, Activity activityParam) {
      this.appComponent = appComponentParam;
      this.activityRetainedCImpl = activityRetainedCImplParam;
    }

    /**
     * ChatActivity is the only activity given a member here, the app-level ChatDao; the other
     * activity inject methods set nothing.
     */
    private ChatActivity injectChatActivity2(ChatActivity instance) {
      ChatActivity_MembersInjector.injectChatDao(instance, appComponent.chatDaoProvider.get());
      return instance;
    }

    @Override
    public u7.a_2.c_2 a() {
      // Each call creates a new ViewModelCBuilder bound to this activity's retained component,
      // along with the application context and the key set from getViewModelKeys().
      return u7.b_2.a(v7.b_2.a(appComponent.applicationContextModule), getViewModelKeys(), new ViewModelCBuilder(appComponent, activityRetainedCImpl));
    }

    @Override
    public void injectChatActivity(ChatActivity arg0) {
      injectChatActivity2(arg0);
    }

    @Override
    public t7.c_2 u() {
      return new FragmentCBuilder(appComponent, activityRetainedCImpl, activityCImpl);
    }

    public Set<String> getViewModelKeys() {
      // Must list the same 22 view models as the provider map in ViewModelCImpl.a(). Each key
      // comes from that view model's own key holder, and the method names differ from class to
      // class.
      return x7.e_2.<String>c(22).a(com.cydabex.app.ui.admin.AdminViewModel_HiltKey.provideHiltKey()).a(ChatViewModel_HiltModules_KeyModule_ProvideFactory.provide()).a(com.cydabex.app.ui.company_details.CompanyDetailsViewModelKey.viewModelKey()).a(com.cydabex.app.ui.details.DetailsViewModelKey.viewModelKey()).a(com.cydabex.app.ui.dynamic.DynamicViewModelKey.viewModelKey()).a(com.cydabex.app.ui.forgot_pay_pwd.ForgotPayPwdViewModelKey.viewModelKey()).a(com.cydabex.app.ui.forgot_pwd.ForgotPwdViewModelKeyProvider.viewModelKey()).a(com.cydabex.app.ui.login.LoginViewModelKeyProvider.viewModelKey()).a(com.cydabex.app.ui.margin.MarginViewModelKeyProvider.viewModelKey()).a(com.cydabex.app.view_model.MerAccountViewModelKey.getKey()).a(com.cydabex.app.ui.mine.MineViewModelKeyProvider.viewModelKey()).a(com.cydabex.app.ui.news.NewsViewModelKeyProvider.viewModelKey()).a(com.cydabex.app.ui.people.PeopleViewModelKey.getViewModelKey()).a(com.cydabex.app.view_model.ProhibitViewModelKey.getKey()).a(com.cydabex.app.ui.publish.PublishViewModelKey.getViewModelKey()).a(com.cydabex.app.ui.recharge.RechargeViewModelKey.getViewModelKey()).a(com.cydabex.app.ui.register.RegisterViewModelKey.getViewModelKey()).a(SettingsViewModelKey.getViewModelKey()).a(com.cydabex.app.ui.transaction.TransactionViewModelKeyProvider.viewModelKey()).a(com.cydabex.app.view_model.UserViewModelKey.getKey()).a(com.cydabex.app.ui.vip.VipViewModelKeyProvider.viewModelKey()).a(com.cydabex.app.ui.withdraw.WithdrawViewModelKeyProvider.viewModelKey()).b();
    }

    @Override
    public void injectSettingsActivity(SettingsActivity arg0) {
    }

    @Override
    public void injectUserDetailsActivity(UserDetailsActivity arg0) {
    }

    @Override
    public void injectMainActivity(MainActivity arg0) {
    }

    @Override
    public void injectRechargeActivity(RechargeActivity arg0) {
    }

    @Override
    public void injectBalanceActivity(BalanceActivity arg0) {
    }

    @Override
    public void injectCompanyDetailsActivity(CompanyDetailsActivity arg0) {
    }

    @Override
    public void injectFeedBackActivity(FeedBackActivity arg0) {
    }

    @Override
    public void injectRegisterActivity(RegisterActivity arg0) {
    }

    @Override
    public void injectForgotPayPwdActivity(ForgotPayPwdActivity arg0) {
    }

    @Override
    public void injectForgotPwdActivity(ForgotPwdActivity arg0) {
    }

    @Override
    public void injectAdminActivity(AdminActivity arg0) {
    }

    @Override
    public void injectPublishActivity(PublishActivity arg0) {
    }

    @Override
    public void injectLoginActivity(LoginActivity arg0) {
    }

    @Override
    public void injectVipActivity(VipActivity arg0) {
    }

    @Override
    public void injectCommonSingleActivity(CommonSingleActivity arg0) {
    }

    @Override
    public void injectDetailsActivity(DetailsActivity arg0) {
    }

    @Override
    public void injectTransactionActivity(TransactionActivity arg0) {
    }

    @Override
    public void injectMarginActivity(MarginActivity arg0) {
    }

    @Override
    public void injectWithdrawActivity(WithdrawActivity arg0) {
    }
  }

  /**
   * Holds no providers of its own; the DynamicDao comes from AppComponent, and view model lookup
   * is delegated to the activity.
   */
  private static final class FragmentCImpl extends FragmentComponentBase {
    private final AppComponent appComponent;

    private final ActivityCImpl activityCImpl;

    private FragmentCImpl(AppComponent appComponentParam, ActivityRetainedCImpl activityRetainedCImplParam, ActivityCImpl activityCImplParam, Fragment fragmentParam) {
      this.appComponent = appComponentParam;
      this.activityCImpl = activityCImplParam;
    }

    /**
     * DynamicFragment is the only fragment given a member here, the app-level DynamicDao; the
     * other fragment inject methods set nothing.
     */
    private DynamicFragment injectDynamicFragment(DynamicFragment instance) {
      com.cydabex.app.ui.dynamic.DynamicFragmentMembersInjector.injectDependency(instance, appComponent.dynamicDaoProvider.get());
      return instance;
    }

    @Override
    public u7.a_2.c_2 a() {
      // Fragments reuse their activity's result, so view models requested from a fragment use the
      // same retained component and key set as the activity.
      return activityCImpl.a();
    }

    @Override
    public void injectDynamic(DynamicFragment arg0) {
      injectDynamicFragment(arg0);
    }

    @Override
    public void injectPeopleFragment(PeopleFragment arg0) {
    }

    @Override
    public void injectHomeFragment(HomeFragment arg0) {
    }

    @Override
    public void injectMyPreferenceFragment(MyPreferenceFragment arg0) {
    }

    @Override
    public void injectNewsFragment(NewsFragment arg0) {
    }

    @Override
    public void injectMineFragment(MineFragment arg0) {
    }

    @Override
    public void injectChatListFragment(ChatListFragment arg0) {
    }
  }

  private static final class ViewModelCBuilder implements t7.d_2 {
    private SavedStateHandle savedStateHandle;

    private final AppComponent appComponent;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private ViewModelCBuilder(AppComponent appComponent, ActivityRetainedCImpl activityRetainedCImpl) {
      this.appComponent = appComponent;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ViewModelComponentBase S() {
      // savedStateHandle stays null until a(SavedStateHandle) is called, so a(...) must come
      // before S().
      x7.d_2.a(savedStateHandle, SavedStateHandle.class);
      return new ViewModelCImpl(appComponent, activityRetainedCImpl, savedStateHandle);
    }

    @Override
    public ViewModelCBuilder a(SavedStateHandle handle) {
      this.savedStateHandle = x7.d_2.b(handle);
      return this;
    }
  }

  private static final class FragmentCBuilder implements t7.c_2 {
    private Fragment fragment;

    private final AppComponent appComponent;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private FragmentCBuilder(AppComponent appComponent, ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.appComponent = appComponent;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public FragmentComponentBase S() {
      // fragment stays null until a(Fragment) is called, so a(...) must come before S().
      x7.d_2.a(fragment, Fragment.class);
      return new FragmentCImpl(appComponent, activityRetainedCImpl, activityCImpl, fragment);
    }

    @Override
    public FragmentCBuilder a(Fragment fragment) {
      this.fragment = x7.d_2.b(fragment);
      return this;
    }
  }

  private static final class ActivityCBuilder implements t7.a_2 {
    private Activity activity;

    private final AppComponent appComponent;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private ActivityCBuilder(AppComponent appComponent, ActivityRetainedCImpl activityRetainedCImpl) {
      this.appComponent = appComponent;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ActivityCBuilder a(Activity activity) {
      this.activity = x7.d_2.b(activity);
      return this;
    }

    @Override
    public ActivityComponentBase S() {
      // activity stays null until a(Activity) is called, so a(...) must come before S().
      x7.d_2.a(activity, Activity.class);
      return new ActivityCImpl(appComponent, activityRetainedCImpl, activity);
    }
  }

  private static final class ActivityRetainedCBuilder implements t7.b_2 {
    private final AppComponent appComponent;

    private ActivityRetainedCBuilder(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ActivityRetainedComponentBase S() {
      // Each S() call creates a new ActivityRetainedCImpl with its own providers; only the
      // AppComponent is shared between them.
      return new ActivityRetainedCImpl(appComponent);
    }
  }

  public static final class AppComponentBuilder {
    private v7.a_2 applicationContextModule;

    private AppComponentBuilder() {
    }

    public AppComponentBuilder applicationContextModule(v7.a_2 applicationContextModule) {
      this.applicationContextModule = x7.d_2.b(applicationContextModule);
      return this;
    }

    public SingletonComponentBase build() {
      // applicationContextModule must be supplied through applicationContextModule(...) before
      // build().
      x7.d_2.a(applicationContextModule, v7.a_2.class);
      return new AppComponent(applicationContextModule);
    }
  }
}
