// Stands where Hilt's processor generates App_GeneratedInjector: the application component is cast to this to inject App.
package app.net;

import com.cydabex.app.App;

public interface AppInjector {
  void injectApp(App app);
}
