/*
 * Builds and holds the app's dependency graph. One AppComponent owns lazily made, once-only
 * instances of the database, its two DAOs, two API services and the repositories, each reached
 * through a DoubleCheck-wrapped SwitchingProvider that picks a factory method by integer id.
 * Nested component classes for the retained, activity, fragment and view model levels keep
 * references to their parents and read AppComponent's provider fields directly. Callers go
 * AppComponentBuilder, then retainedComponentBuilder(), then activityComponentBuilder(), then
 * fragmentComponentBuilder(), calling each builder's required setter before its build(). View
 * models are found by class name in two 22-entry maps that must list the same classes.
 */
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

import app.di.DatabaseModule;
import app.di.NetworkModule;
import app.di.RepositoryProvider;

import app.home.HomeFragment;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.LazyClassKeyMap;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

/**
 * Root of the graph. The nested component classes read these provider fields directly, so renaming
 * or removing one also breaks those readers. Each field is set once in initialize() and never
 * reassigned, and every object behind them is shared only within this one AppComponent instance.
 */
public final class AppComponent extends SingletonComponentBase {
  /**
   * Read by the ChatDao and DynamicDao factories (root ids 0 and 2), so both DAOs come from the
   * same cached AppDatabase instance.
   */
  private Provider<AppDatabase> databaseProvider;
  private Provider<ChatDao> chatDaoProvider;
  private Provider<DynamicDao> dynamicDaoProvider;
  /**
   * Feeds every repository built in this class and in ViewModelCImpl; UserRepository is the only
   * one that also takes the NotifyApiService from secondApiServiceProvider.
   */
  private Provider<ApiService> provideApiServiceProvider;
  private Provider<NotifyApiService> secondApiServiceProvider;
  private Provider<UserRepository> userRepositoryProvider;
  private Provider<ChatRepository> provideChatRepositoryProvider;
  private Provider<DynamicRepository> provideDynamicRepositoryProvider;
  private Provider<SelectRepository> selectRepositoryProvider;
  private Provider<PayRepository> providePayRepositoryProvider;
  private Provider<MerAccountRepository> providerMerAccountRepositoryProvider;
  private Provider<TransactionRepository> providerTransactionRepositoryProvider;

  /**
   * Self reference handed to each root SwitchingProvider so that its get() can call the private
   * create methods below.
   */
  private final AppComponent appComponent = this;

  /**
   * Read by createAppDatabase() to get the application Context; given the DoubleCheck on
   * databaseProvider, that happens at most once.
   */
  private final ApplicationContextModule applicationContextModule;

  /**
   * Reached only through AppComponentBuilder.build(), which has already rejected a missing module.
   * initialize() only wires providers: no database, HTTP client or repository exists until the
   * first get() on one of them.
   */
  private AppComponent(ApplicationContextModule applicationContextModuleParam) {
    this.applicationContextModule = applicationContextModuleParam;
    initialize(applicationContextModuleParam);
  }

  /**
   * Runs on the first databaseProvider.get() only; later calls return the cached instance, so the
   * database is opened at most once per AppComponent.
   */
  private AppDatabase createAppDatabase() {
    return DatabaseModule.INSTANCE.provideAppDatabase(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
  }

  /**
   * Entry point. Call applicationContextModule(...) and then build() on the returned builder;
   * build() without the module throws.
   */
  public static AppComponentBuilder builder() {
    return new AppComponentBuilder();
  }

  /**
   * Reads databaseProvider at call time, so the first ChatDao request also builds the database.
   * Trace: chatDao() goes to chatDaoProvider.get(), then root id 0, then here, then
   * databaseProvider.get(), then root id 1, then createAppDatabase(); a second chatDao() call
   * stops at the DoubleCheck and returns the cached DAO.
   */
  private ChatDao createChatDao() {
    return DatabaseModule.INSTANCE.provideFirstDao(databaseProvider.get());
  }

  /**
   * Uses the shared ApiService; the result is cached by provideChatRepositoryProvider (root id 6)
   * and goes only to ChatViewModel.
   */
  private ChatRepository createChatRepository() {
    return RepositoryProvider.INSTANCE.provideChatRepository(provideApiServiceProvider.get());
  }

  /**
   * Draws from the same AppDatabase as createChatDao(); if ChatDao was requested first, the
   * database is already cached and only the DAO is made here.
   */
  private DynamicDao createDynamicDao() {
    return DatabaseModule.INSTANCE.provideSecondDao(databaseProvider.get());
  }

  /**
   * Cached by provideDynamicRepositoryProvider (root id 7), so DetailsViewModel, DynamicViewModel,
   * NewsViewModel and PublishViewModel all receive the same DynamicRepository instance.
   */
  private DynamicRepository createDynamicRepository() {
    return RepositoryProvider.INSTANCE.provideDynamicRepository(provideApiServiceProvider.get());
  }

  /**
   * Each provider wraps a SwitchingProvider whose id selects the case in SwitchingProvider.get();
   * the id, not the field order, decides what gets built. DoubleCheck keeps the first result, so
   * each field yields one instance for the life of this AppComponent. The order of these
   * assignments does not matter, because no get() runs before initialize() returns. The ids must
   * stay in step with the switch: swapping 0 and 1 here would put an AppDatabase behind the
   * ChatDao field.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final ApplicationContextModule applicationContextModuleParam) {
    this.databaseProvider = DoubleCheck.provider(new SwitchingProvider<>(appComponent, 1));
    this.chatDaoProvider = DoubleCheck.provider(new SwitchingProvider<>(appComponent, 0));
    this.dynamicDaoProvider = DoubleCheck.provider(new SwitchingProvider<>(appComponent, 2));
    this.provideApiServiceProvider = DoubleCheck.provider(new SwitchingProvider<>(appComponent, 4));
    this.secondApiServiceProvider = DoubleCheck.provider(new SwitchingProvider<>(appComponent, 5));
    this.userRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(appComponent, 3));
    this.provideChatRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(appComponent, 6));
    this.provideDynamicRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(appComponent, 7));
    this.selectRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(appComponent, 8));
    this.providePayRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(appComponent, 9));
    this.providerMerAccountRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(appComponent, 10));
    this.providerTransactionRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(appComponent, 11));
  }

  /**
   * Cached by providerMerAccountRepositoryProvider (root id 10) and passed only to
   * MerAccountViewModel.
   */
  private MerAccountRepository createMerAccountRepository() {
    return RepositoryProvider.INSTANCE.provideMerAccountRepository(provideApiServiceProvider.get());
  }

  /**
   * Cached by providePayRepositoryProvider (root id 9) and shared by MarginViewModel,
   * RechargeViewModel, VipViewModel and WithdrawViewModel.
   */
  private PayRepository createPayRepository() {
    return RepositoryProvider.INSTANCE.providePayRepository(provideApiServiceProvider.get());
  }

  /**
   * Asks NetworkModule for an OkHttpClient and passes it to provideRetrofit; the DoubleCheck on
   * provideApiServiceProvider means this runs once, on the first repository request that needs it.
   */
  private ApiService createApiService() {
    return NetworkModule.INSTANCE.provideRetrofit(NetworkModule.INSTANCE.provideOkHttpClient());
  }

  /**
   * Built like createApiService() but through provideSecondaryRetrofit, with a separate
   * provideOkHttpClient() call; UserRepository is its only consumer in this class.
   */
  private NotifyApiService createNotifyApiService() {
    return NetworkModule.INSTANCE.provideSecondaryRetrofit(NetworkModule.INSTANCE.provideOkHttpClient());
  }

  /**
   * Cached by selectRepositoryProvider (root id 8) and shared by DetailsViewModel and
   * PeopleViewModel.
   */
  private SelectRepository createSelectRepository() {
    return RepositoryProvider.INSTANCE.provideSelectRepository(provideApiServiceProvider.get());
  }

  /**
   * Cached by providerTransactionRepositoryProvider (root id 11) and used only by
   * TransactionViewModel.
   */
  private TransactionRepository createTransactionRepository() {
    return RepositoryProvider.INSTANCE.provideTransactionRepository(provideApiServiceProvider.get());
  }

  /**
   * Needs both services, so its first build also triggers root ids 4 and 5 if they have not run
   * yet. The single cached instance is passed to eleven view models, which makes it the most
   * widely shared object in the graph.
   */
  private UserRepository createUserRepository() {
    return RepositoryProvider.INSTANCE.provideUserRepository(provideApiServiceProvider.get(), secondApiServiceProvider.get());
  }

  /**
   * Returns the same cached DynamicDao that injectDynamicFragment() hands to DynamicFragment,
   * since both read dynamicDaoProvider.
   */
  @Override
  public DynamicDao dynamicDao() {
    return dynamicDaoProvider.get();
  }

  /**
   * Each call returns a new builder, and each of its build() calls makes a new
   * ActivityRetainedCImpl; retained components are not cached here, only the AppComponent behind
   * them is shared.
   */
  @Override
  public ActivityRetainedComponentBuilder retainedComponentBuilder() {
    return new ActivityRetainedCBuilder(appComponent);
  }

  /**
   * Same cached instance that injectChatActivity2() sets on ChatActivity.
   */
  @Override
  public ChatDao chatDao() {
    return chatDaoProvider.get();
  }

  /**
   * Sets no fields on the App instance.
   */
  @Override
  public void injectApp(App appApp) {
  }

  /**
   * One class serves all twelve root bindings. The id chosen in initialize() picks a factory
   * method, and the unchecked cast to T is correct only while that id matches the type of the
   * field it is assigned to. A new object is built on every get(); the caching comes from the
   * DoubleCheck around it.
   */
  private static final class SwitchingProvider<T> implements Provider<T> {
    private final AppComponent appComponent;

    /**
     * Fixed at construction, so a given instance always builds the same kind of object.
     */
    private final int id;

    SwitchingProvider(AppComponent appComponent, int id) {
      this.appComponent = appComponent;
      this.id = id;
    }

    @SuppressWarnings("unchecked")
    @Override
    public T get() {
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

        // Reached only when a provider is created with an id outside 0 to 11; the AssertionError
        // carries the bad id.
        default: throw new AssertionError(id);
      }
    }
  }

  /**
   * Component one level below AppComponent. It holds one ActivityRetainedLifecycle and passes
   * itself to every ActivityCBuilder it creates, and through ActivityCImpl to every
   * ViewModelCBuilder, so the activities and view models built from it share it as their parent.
   */
  private static final class ActivityRetainedCImpl extends ActivityRetainedComponentBase {
    private Provider<ActivityRetainedLifecycle> provideActivityRetainedLifecycleProvider;

    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    private final AppComponent appComponent;

    /**
     * Created only by ActivityRetainedCBuilder.build().
     */
    private ActivityRetainedCImpl(AppComponent appComponentParam) {
      this.appComponent = appComponentParam;
      initialize();
    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      // Holds the single value this component serves through getActivityRetainedLifecycle(), built
      // by the nested SwitchingProvider with id 0.
      this.provideActivityRetainedLifecycleProvider = DoubleCheck.provider(new SwitchingProvider<ActivityRetainedLifecycle>(appComponent, activityRetainedCImpl, 0));
    }

    /**
     * Returns the same object on every call for this component because of the DoubleCheck; a
     * different ActivityRetainedCImpl holds its own.
     */
    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      return provideActivityRetainedLifecycleProvider.get();
    }

    /**
     * New builder per call; every activity component built from it points back to this retained
     * component, which is how their view model factories reach a common parent.
     */
    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      return new ActivityCBuilder(appComponent, activityRetainedCImpl);
    }

    /**
     * Has a single case: only id 0 is valid, and any other id throws AssertionError from get().
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final int id;

      SwitchingProvider(AppComponent appComponent, ActivityRetainedCImpl activityRetainedCImpl, int id) {
        this.id = id;
      }

      /**
       * Asks the library lifecycle factory for a new ActivityRetainedLifecycle each time; the
       * one-per-component guarantee rests on the DoubleCheck in initialize().
       */
      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        if (id != 0) {
          throw new AssertionError(id);
        }
        return (T) ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();
      }
    }
  }

  /**
   * One instance is made per ViewModelCBuilder.build() call, and it holds a provider for each of the
   * 22 view models.
   */
  private static final class ViewModelCImpl extends ViewModelComponentBase {
    private Provider<AdminViewModel> adminViewModelProvider;

    private Provider<ChatViewModel> chatViewModelProvider;

    private Provider<CompanyDetailsViewModel> companyDetailsViewModelProvider;

    private Provider<DetailsViewModel> detailsViewModelProvider;

    private Provider<DynamicViewModel> dynamicViewModelProvider;

    private Provider<ForgotPayPwdViewModel> forgotPayPwdViewModelProvider;

    private Provider<ForgotPwdViewModel> forgotPwdViewModelProvider;

    private Provider<LoginViewModel> loginViewModelProvider;

    private Provider<MarginViewModel> marginViewModelProvider;

    private Provider<MerAccountViewModel> merAccountViewModelProvider;

    private Provider<MineViewModel> mineViewModelProvider;

    private Provider<NewsViewModel> newsViewModelProvider;

    private Provider<PeopleViewModel> peopleViewModelProvider;

    private Provider<ProhibitViewModel> prohibitViewModelProvider;

    private Provider<PublishViewModel> publishViewModelProvider;

    private Provider<RechargeViewModel> rechargeViewModelProvider;

    private Provider<RegisterViewModel> registerViewModelProvider;

    private Provider<SettingsViewModel> settingsViewModelProvider;

    private Provider<TransactionViewModel> transactionViewModelProvider;

    private Provider<UserViewModel> userViewModelProvider;

    private Provider<VipViewModel> vipViewModelProvider;

    private Provider<WithdrawViewModel> withdrawViewModelProvider;

    /**
     * Self reference passed to each view model SwitchingProvider so its get() can reach
     * appComponent and the create methods here.
     */
    private final ViewModelCImpl viewModelCImpl = this;

    /**
     * Read by SwitchingProvider.get() as viewModelCImpl.appComponent to fetch the shared
     * repositories at the moment a view model is built.
     */
    private final AppComponent appComponent;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Created by ViewModelCBuilder.build() after it has confirmed that savedStateHandle was set.
     */
    private ViewModelCImpl(AppComponent appComponentParam, ActivityRetainedCImpl activityRetainedCImplParam, SavedStateHandle savedStateHandleParam) {
      this.appComponent = appComponentParam;
      this.activityRetainedCImpl = activityRetainedCImplParam;
      initialize(savedStateHandleParam);
    }

    /**
     * Not cached: each call wraps the shared ApiService in a new CompanyRepository, so
     * CompanyDetailsViewModel and PeopleViewModel each get their own instance, and so does every
     * new view model of those types.
     */
    private CompanyRepository createCompanyRepository() {
      return new CompanyRepository(appComponent.provideApiServiceProvider.get());
    }

    /**
     * Not cached either: each ProhibitViewModel receives a new ProhibitRepository around the
     * shared ApiService.
     */
    private ProhibitRepository createProhibitRepository() {
      return new ProhibitRepository(appComponent.provideApiServiceProvider.get());
    }

    /**
     * Ids 0 to 21 follow the same order as the entries in getHiltViewModelMap(), and each must
     * match its case in SwitchingProvider.get(). Unlike the root providers, none are wrapped in
     * DoubleCheck, so every get() constructs a new view model.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandle savedStateHandleParam) {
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

    /**
     * Builds a new map on each call. The values are the provider fields themselves, so a lookup
     * returns a provider, and the view model is made only when that provider's get() runs. The raw
     * Provider casts let Provider<AdminViewModel> and the others sit under the common
     * Provider<ViewModel> value type. LazyClassKeyMap lets callers look entries up by Class while
     * the entries are stored under class-name strings.
     */
    @Override
    public Map<Class<?>, Provider<ViewModel>> getHiltViewModelMap() {
      // Keys are fully qualified class names. MerAccountViewModel, ProhibitViewModel and
      // UserViewModel live in com.cydabex.app.view_model, not under ui, so their keys must say so.
      // The 22 passed first equals the number of entries chained after it, as does the 22 in
      // getViewModelKeys().
      return LazyClassKeyMap.of(MapBuilder.<String, Provider<ViewModel>>newMapBuilder(22).put("com.cydabex.app.ui.admin.AdminViewModel", ((Provider) (adminViewModelProvider))).put("com.cydabex.app.ui.chat.ChatViewModel", ((Provider) (chatViewModelProvider))).put("com.cydabex.app.ui.company_details.CompanyDetailsViewModel", ((Provider) (companyDetailsViewModelProvider))).put("com.cydabex.app.ui.details.DetailsViewModel", ((Provider) (detailsViewModelProvider))).put("com.cydabex.app.ui.dynamic.DynamicViewModel", ((Provider) (dynamicViewModelProvider))).put("com.cydabex.app.ui.forgot_pay_pwd.ForgotPayPwdViewModel", ((Provider) (forgotPayPwdViewModelProvider))).put("com.cydabex.app.ui.forgot_pwd.ForgotPwdViewModel", ((Provider) (forgotPwdViewModelProvider))).put("com.cydabex.app.ui.login.LoginViewModel", ((Provider) (loginViewModelProvider))).put("com.cydabex.app.ui.margin.MarginViewModel", ((Provider) (marginViewModelProvider))).put("com.cydabex.app.view_model.MerAccountViewModel", ((Provider) (merAccountViewModelProvider))).put("com.cydabex.app.ui.mine.MineViewModel", ((Provider) (mineViewModelProvider))).put("com.cydabex.app.ui.news.NewsViewModel", ((Provider) (newsViewModelProvider))).put("com.cydabex.app.ui.people.PeopleViewModel", ((Provider) (peopleViewModelProvider))).put("com.cydabex.app.view_model.ProhibitViewModel", ((Provider) (prohibitViewModelProvider))).put("com.cydabex.app.ui.publish.PublishViewModel", ((Provider) (publishViewModelProvider))).put("com.cydabex.app.ui.recharge.RechargeViewModel", ((Provider) (rechargeViewModelProvider))).put("com.cydabex.app.ui.register.RegisterViewModel", ((Provider) (registerViewModelProvider))).put("com.cydabex.app.ui.setting.SettingsViewModel", ((Provider) (settingsViewModelProvider))).put("com.cydabex.app.ui.transaction.TransactionViewModel", ((Provider) (transactionViewModelProvider))).put("com.cydabex.app.view_model.UserViewModel", ((Provider) (userViewModelProvider))).put("com.cydabex.app.ui.vip.VipViewModel", ((Provider) (vipViewModelProvider))).put("com.cydabex.app.ui.withdraw.WithdrawViewModel", ((Provider) (withdrawViewModelProvider))).build());
    }

    /**
     * One class builds all 22 view models. Each case fetches the repositories it needs at call
     * time. For example, MarginViewModel (id 8) pulls PayRepository (root id 9), which builds
     * ApiService (root id 4) if needed. It then pulls UserRepository (root id 3), which also
     * builds NotifyApiService (root id 5).
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final ViewModelCImpl viewModelCImpl;

      /**
       * Valid from 0 to 21; any other value reaches the default case and throws AssertionError.
       */
      private final int id;

      SwitchingProvider(AppComponent appComponent, ActivityRetainedCImpl activityRetainedCImpl, ViewModelCImpl viewModelCImpl, int id) {
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // com.cydabex.app.ui.admin.AdminViewModel
          return (T) new AdminViewModel(viewModelCImpl.appComponent.userRepositoryProvider.get());

          case 1: // com.cydabex.app.ui.chat.ChatViewModel
          return (T) new ChatViewModel(viewModelCImpl.appComponent.provideChatRepositoryProvider.get(), viewModelCImpl.appComponent.userRepositoryProvider.get());

          // Gets a CompanyRepository made just for this view model rather than a shared one.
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

          // Takes three repositories: the shared UserRepository and SelectRepository, plus a
          // CompanyRepository created just for this call.
          case 12: // com.cydabex.app.ui.people.PeopleViewModel
          return (T) new PeopleViewModel(viewModelCImpl.appComponent.userRepositoryProvider.get(), viewModelCImpl.createCompanyRepository(), viewModelCImpl.appComponent.selectRepositoryProvider.get());

          // Only view model built on a ProhibitRepository, and a fresh one each time.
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

          // Reached only when a provider is created with an id outside 0 to 21.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Per-activity component. It sets fields only on ChatActivity, supplies the view model factory
   * for its activity and is the parent of that activity's fragment components. It keeps the app
   * and retained components so that both the factory and the fragment builders can reach them.
   */
  private static final class ActivityCImpl extends ActivityComponentBase {
    private final ActivityCImpl activityCImpl = this;

    private final AppComponent appComponent;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Created only by ActivityCBuilder.build(), which has already checked that the activity was
     * set.
     */
    private ActivityCImpl(AppComponent appComponentParam, ActivityRetainedCImpl activityRetainedCImplParam, Activity activityParam) {
      this.appComponent = appComponentParam;
      this.activityRetainedCImpl = activityRetainedCImplParam;
    }

    /**
     * Hands ChatActivity the app-wide ChatDao, the same instance chatDao() returns, and returns
     * the activity it was given.
     */
    private ChatActivity injectChatActivity2(ChatActivity instance) {
      ChatActivity_MembersInjector.injectChatDao(instance, appComponent.chatDaoProvider.get());
      return instance;
    }

    /**
     * Fragments of this activity call through to this method, so activity and fragment view models
     * are built against the same retained component and key set.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Each call creates a new ViewModelCBuilder bound to this activity's retained component,
      // along with the key set from getViewModelKeys().
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelCBuilder(appComponent, activityRetainedCImpl));
    }

    /**
     * Public entry for ChatActivity injection; the instance returned by injectChatActivity2() is
     * discarded.
     */
    @Override
    public void injectChatActivity(ChatActivity arg0) {
      injectChatActivity2(arg0);
    }

    /**
     * Passes this activity component as the parent, which FragmentCImpl uses in
     * getHiltInternalFactoryFactory().
     */
    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      return new FragmentCBuilder(appComponent, activityRetainedCImpl, activityCImpl);
    }

    /**
     * Every value is true, so only the key set carries information. A new map is built on each
     * call, including each time getHiltInternalFactoryFactory() runs.
     */
    public Map<Class<?>, Boolean> getViewModelKeys() {
      // Must list the same 22 view models as the provider map in
      // ViewModelCImpl.getHiltViewModelMap(). Each key comes from that view model's own key holder,
      // and the method names differ from class to class.
      return LazyClassKeyMap.of(MapBuilder.<String, Boolean>newMapBuilder(22).put(com.cydabex.app.ui.admin.AdminViewModel_HiltKey.value(), true).put(ChatViewModel_HiltModules_KeyModule_ProvideFactory.provide(), true).put(com.cydabex.app.ui.company_details.CompanyDetailsViewModelKey.viewModelKey(), true).put(com.cydabex.app.ui.details.DetailsViewModelKey.viewModelKey(), true).put(com.cydabex.app.ui.dynamic.DynamicViewModelKey.viewModelKey(), true).put(com.cydabex.app.ui.forgot_pay_pwd.ForgotPayPwdViewModelKey.viewModelKey(), true).put(com.cydabex.app.ui.forgot_pwd.ForgotPwdViewModelKeyProvider.viewModelKey(), true).put(com.cydabex.app.ui.login.LoginViewModelKeyProvider.viewModelKey(), true).put(com.cydabex.app.ui.margin.MarginViewModelKeyProvider.viewModelKey(), true).put(com.cydabex.app.view_model.MerAccountViewModelKey.getKey(), true).put(com.cydabex.app.ui.mine.MineViewModelKeyProvider.viewModelKey(), true).put(com.cydabex.app.ui.news.NewsViewModelKeyProvider.viewModelKey(), true).put(com.cydabex.app.ui.people.PeopleViewModelKey.getViewModelKey(), true).put(com.cydabex.app.view_model.ProhibitViewModelKey.getKey(), true).put(com.cydabex.app.ui.publish.PublishViewModelKey.getViewModelKey(), true).put(com.cydabex.app.ui.recharge.RechargeViewModelKey.getViewModelKey(), true).put(com.cydabex.app.ui.register.RegisterViewModelKey.getViewModelKey(), true).put(SettingsViewModelKey.getViewModelKey(), true).put(com.cydabex.app.ui.transaction.TransactionViewModelKeyProvider.viewModelKey(), true).put(com.cydabex.app.view_model.UserViewModelKey.getKey(), true).put(com.cydabex.app.ui.vip.VipViewModelKeyProvider.viewModelKey(), true).put(com.cydabex.app.ui.withdraw.WithdrawViewModelKeyProvider.viewModelKey(), true).build());
    }

    /**
     * This and every following inject method in the class set nothing on their activity;
     * ChatActivity is the only activity that gets a field from this component.
     */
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
   * Per-fragment component. It injects DynamicFragment with the shared DynamicDao and borrows its
   * view model factory from the parent activity component.
   */
  private static final class FragmentCImpl extends FragmentComponentBase {
    private final AppComponent appComponent;

    private final ActivityCImpl activityCImpl;

    /**
     * Created only by FragmentCBuilder.build(); keeps the activity component because
     * getHiltInternalFactoryFactory() defers to it.
     */
    private FragmentCImpl(AppComponent appComponentParam, ActivityRetainedCImpl activityRetainedCImplParam, ActivityCImpl activityCImplParam, Fragment fragmentParam) {
      this.appComponent = appComponentParam;
      this.activityCImpl = activityCImplParam;
    }

    /**
     * Passes the same DynamicDao instance that AppComponent.dynamicDao() returns, and returns the
     * fragment it was given.
     */
    private DynamicFragment injectDynamicFragment(DynamicFragment instance) {
      com.cydabex.app.ui.dynamic.DynamicFragmentMembersInjector.injectDependency(instance, appComponent.dynamicDaoProvider.get());
      return instance;
    }

    /**
     * A fragment's view models therefore see the same key set and retained parent as those of its
     * activity, though each call still creates a new ViewModelCBuilder.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    /**
     * Public entry for DynamicFragment injection; the instance returned by injectDynamicFragment()
     * is discarded.
     */
    @Override
    public void injectDynamic(DynamicFragment arg0) {
      injectDynamicFragment(arg0);
    }

    /**
     * This and the following fragment inject methods set nothing on their fragment;
     * DynamicFragment is the only fragment that gets a field here.
     */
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

  /**
   * Collects a SavedStateHandle and a ViewModelLifecycle, then creates a ViewModelCImpl under the
   * retained component it was made with. build() requires only the SavedStateHandle.
   */
  private static final class ViewModelCBuilder implements ViewModelComponentBuilder {
    private SavedStateHandle savedStateHandle;

    private ViewModelLifecycle viewModelLifecycle;

    private final AppComponent appComponent;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private ViewModelCBuilder(AppComponent appComponent, ActivityRetainedCImpl activityRetainedCImpl) {
      this.appComponent = appComponent;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ViewModelComponentBase build() {
      // savedStateHandle stays null until savedStateHandle(SavedStateHandle) is called, so it must
      // come before build().
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      return new ViewModelCImpl(appComponent, activityRetainedCImpl, savedStateHandle);
    }

    /**
     * A null handle throws NullPointerException here rather than later in build(); returns this
     * for chaining.
     */
    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    /**
     * Also rejects null with NullPointerException; build() does not require this setter to have
     * been called.
     */
    @Override
    public ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle lifecycle) {
      this.viewModelLifecycle = Preconditions.checkNotNull(lifecycle);
      return this;
    }
  }

  /**
   * Made by ActivityCImpl.fragmentComponentBuilder(); the fragment component it builds inherits
   * that activity's parents.
   */
  private static final class FragmentCBuilder implements FragmentComponentBuilder {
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
    public FragmentComponentBase build() {
      // fragment stays null until fragment(Fragment) is called, so it must come before build().
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentCImpl(appComponent, activityRetainedCImpl, activityCImpl, fragment);
    }

    /**
     * A null fragment throws NullPointerException here; returns this for chaining, and a second
     * call replaces the first fragment.
     */
    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }
  }

  /**
   * Made by ActivityRetainedCImpl.activityComponentBuilder(); each build() yields a new
   * ActivityCImpl under that retained component.
   */
  private static final class ActivityCBuilder implements ActivityComponentBuilder {
    private Activity activity;

    private final AppComponent appComponent;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private ActivityCBuilder(AppComponent appComponent, ActivityRetainedCImpl activityRetainedCImpl) {
      this.appComponent = appComponent;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    /**
     * A null activity throws NullPointerException here; returns this for chaining.
     */
    @Override
    public ActivityCBuilder activity(Activity activity) {
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public ActivityComponentBase build() {
      // activity stays null until activity(Activity) is called, so it must come before build().
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityCImpl(appComponent, activityRetainedCImpl, activity);
    }
  }

  /**
   * Unlike the activity, fragment and view model builders, this builder's build() needs no setter
   * call first.
   */
  private static final class ActivityRetainedCBuilder implements ActivityRetainedComponentBuilder {
    private SavedStateHandleHolder savedStateHandleHolder;

    private final AppComponent appComponent;

    private ActivityRetainedCBuilder(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    /**
     * A null holder throws NullPointerException; returns this for chaining.
     */
    @Override
    public ActivityRetainedCBuilder savedStateHandleHolder(SavedStateHandleHolder holder) {
      this.savedStateHandleHolder = Preconditions.checkNotNull(holder);
      return this;
    }

    @Override
    public ActivityRetainedComponentBase build() {
      // Each build() call creates a new ActivityRetainedCImpl with its own providers; only the
      // AppComponent is shared between them.
      return new ActivityRetainedCImpl(appComponent);
    }
  }

  /**
   * Only public way to make an AppComponent, obtained from AppComponent.builder().
   */
  public static final class AppComponentBuilder {
    /**
     * Stays null until applicationContextModule(...) is called, which build() checks.
     */
    private ApplicationContextModule applicationContextModule;

    private AppComponentBuilder() {
    }

    /**
     * A null argument throws NullPointerException at once; calling twice keeps the last module.
     */
    public AppComponentBuilder applicationContextModule(ApplicationContextModule applicationContextModule) {
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    /**
     * Throws IllegalStateException naming ApplicationContextModule if the setter was never called.
     * Each call makes a new AppComponent with its own providers, so the single-instance guarantees
     * above hold only within one built component.
     */
    public SingletonComponentBase build() {
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      return new AppComponent(applicationContextModule);
    }
  }
}
