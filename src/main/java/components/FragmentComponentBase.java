// Stands where Hilt's processor generates App_HiltComponents.FragmentC: the interfaces the fragment component serves.
package components;

import app.home.HomeFragment;

import com.cydabex.app.ui.chat.ChatListFragment_GeneratedInjector;
import com.cydabex.app.ui.dynamic.DynamicFragmentComponent;
import com.cydabex.app.ui.mine.MineInjector;
import com.cydabex.app.ui.news.NewsInjector;
import com.cydabex.app.ui.people.PeopleFragmentComponent;
import com.cydabex.app.ui.setting.MyPreferenceFragmentComponent;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponent;

/**
 * The app's fragment injector and component interfaces sit next to the Hilt framework interfaces.
 * Leaving one out breaks injection of that fragment.
 */
public abstract class FragmentComponentBase implements FragmentComponent, DefaultViewModelFactories.FragmentEntryPoint,
    GeneratedComponent, ChatListFragment_GeneratedInjector, DynamicFragmentComponent, MineInjector, NewsInjector,
    PeopleFragmentComponent, MyPreferenceFragmentComponent {
  /**
   * HomeFragment is injected through this method, which is declared directly on the class rather
   * than through an interface of its own.
   */
  public abstract void injectHomeFragment(HomeFragment homeFragment);
}
