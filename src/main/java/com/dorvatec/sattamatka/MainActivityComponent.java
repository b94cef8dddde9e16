/*
 * Hilt entry point installed in the activity component, through which generated code injects
 * MainActivity's fields.
 */
package com.dorvatec.sattamatka;

@dagger.hilt.codegen.OriginatingElement(topLevelClass = MainActivity.class)
@dagger.hilt.internal.GeneratedEntryPoint
@dagger.hilt.InstallIn(dagger.hilt.android.components.ActivityComponent.class)
public interface MainActivityComponent {
  void inject(MainActivity mainActivity);
}
