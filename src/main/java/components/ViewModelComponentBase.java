// Stands where Hilt's processor generates App_HiltComponents.ViewModelC: the interfaces the view model component serves.
package components;

import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.internal.GeneratedComponent;

import java.util.Collections;
import java.util.Map;

public abstract class ViewModelComponentBase implements ViewModelComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint,
    GeneratedComponent {
  @Override
  public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
    // No view model of the app takes assisted arguments.
    return Collections.emptyMap();
  }
}
