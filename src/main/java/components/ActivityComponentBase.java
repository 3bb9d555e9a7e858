// Stands where Hilt's processor generates App_HiltComponents.ActivityC: the interfaces the activity component serves.
package components;

import com.cydabex.app.ui.admin.AdminActivity_GeneratedInjector;
import com.cydabex.app.ui.balance.BalanceActivity_GeneratedInjector;
import com.cydabex.app.ui.chat.ChatActivity_GeneratedInjector;
import com.cydabex.app.ui.common_single.CommonSingleActivityComponent;
import com.cydabex.app.ui.company_details.CompanyDetailsActivityComponent;
import com.cydabex.app.ui.details.DetailsActivityComponent;
import com.cydabex.app.ui.feed_back.FeedBackActivityComponent;
import com.cydabex.app.ui.forgot_pay_pwd.ForgotPayPwdActivityComponent;
import com.cydabex.app.ui.forgot_pwd.ForgotPwdInjector;
import com.cydabex.app.ui.login.LoginInjector;
import com.cydabex.app.ui.main.MainInjector;
import com.cydabex.app.ui.margin.MarginInjector;
import com.cydabex.app.ui.publish.PublishActivityComponent;
import com.cydabex.app.ui.recharge.RechargeActivityComponent;
import com.cydabex.app.ui.register.RegisterActivityComponent;
import com.cydabex.app.ui.setting.SettingsActivityComponent;
import com.cydabex.app.ui.transaction.TransactionActivityComponent;
import com.cydabex.app.ui.user_details.UserDetailsActivityComponent;
import com.cydabex.app.ui.vip.VipActivityComponent;
import com.cydabex.app.ui.withdraw.WithdrawActivityComponent;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponent;

/**
 * Lists, for Hilt's activity component, the framework interfaces (activity component, activity
 * view model factory entry point, fragment component builder entry point, generated component
 * marker) and the injector or component interfaces of the app's activities. Dagger implements the
 * methods these interfaces declare, so an activity whose interface is missing here cannot be
 * injected: the cast of the component in its Hilt base class fails at runtime. Adding an activity
 * means adding its interface to this list. The fragment builder entry point lets fragments of
 * these activities get their component. The class declares no members of its own.
 */
public abstract class ActivityComponentBase implements ActivityComponent, DefaultViewModelFactories.ActivityEntryPoint,
    FragmentComponentManager.FragmentComponentBuilderEntryPoint, GeneratedComponent,
    AdminActivity_GeneratedInjector, BalanceActivity_GeneratedInjector, ChatActivity_GeneratedInjector,
    CommonSingleActivityComponent, CompanyDetailsActivityComponent, DetailsActivityComponent, FeedBackActivityComponent,
    ForgotPayPwdActivityComponent, ForgotPwdInjector, LoginInjector, MainInjector, MarginInjector, PublishActivityComponent,
    RechargeActivityComponent, RegisterActivityComponent, SettingsActivityComponent, TransactionActivityComponent,
    UserDetailsActivityComponent, VipActivityComponent, WithdrawActivityComponent {
}
