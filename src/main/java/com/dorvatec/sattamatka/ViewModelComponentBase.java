/*
 * Turns the string-keyed provider maps a subclass supplies into the class-keyed maps that Hilt's
 * factory reads. Subclasses implement only the two raw getters.
 */
package com.dorvatec.sattamatka;

import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.LazyClassKeyMap;
import java.util.Map;

/** What Hilt's view model factory reads from a view model component: providers keyed by class name. */
public abstract class ViewModelComponentBase implements ViewModelComponent, GeneratedComponent,
    HiltViewModelFactory.ViewModelFactoriesEntryPoint {
  public abstract Map getViewModels();

  public abstract Map getExtraViewModels();

  @Override
  public final Map getHiltViewModelMap() {
    return LazyClassKeyMap.of(getViewModels());
  }

  @Override
  public final Map getHiltViewModelAssistedMap() {
    // getExtraViewModels feeds the assisted map, which Hilt uses for view models built with
    // assisted injection.
    return LazyClassKeyMap.of(getExtraViewModels());
  }
}
