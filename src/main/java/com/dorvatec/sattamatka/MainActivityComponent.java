package com.dorvatec.sattamatka;

@codegen.OriginMarker
@components.EntryPointMarker
@dagger.hilt.e_2
public interface MainActivityComponent {
  /**
   * MainActivityInjector calls this only once per activity, guarded by its injected flag.
   */
  void inject(MainActivity mainActivity);
}
