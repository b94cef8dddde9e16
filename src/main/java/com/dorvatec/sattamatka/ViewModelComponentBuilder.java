/*
 * Collects what one view model scope needs and hands it to ViewModelComponentImpl together with
 * this builder and the app component.
 */
package com.dorvatec.sattamatka;

import androidx.lifecycle.SavedStateHandle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.components.ViewModelComponent;

/** Builds one ViewModelComponentImpl per view model scope, with that scope's SavedStateHandle. */
public final class ViewModelComponentBuilder implements dagger.hilt.android.internal.builders.ViewModelComponentBuilder {
  final ApplicationComponent appComponent;

  /**
   * Null until savedStateHandle() is called, and build() passes whatever is held, null included.
   */
  SavedStateHandle savedStateHandle;

  ViewModelComponentBuilder(ApplicationComponent appComponent) {
    this.appComponent = appComponent;
  }

  @Override
  public ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle) {
    savedStateHandle = handle;
    return this;
  }

  @Override
  public ViewModelComponentBuilder viewModelLifecycle(ViewModelLifecycle lifecycle) {
    // The lifecycle is accepted and dropped; nothing built here receives it.
    return this;
  }

  @Override
  public ViewModelComponent build() {
    return new ViewModelComponentImpl(appComponent, this, savedStateHandle);
  }
}
