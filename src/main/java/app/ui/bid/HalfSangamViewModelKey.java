package app.ui.bid;

import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoSet;

public final class HalfSangamViewModelKey {
  private HalfSangamViewModelKey() {
  }

  // Binary class name of the view model this key stands for.
  @IntoSet
  @Provides
  @HiltViewModelMap.KeySet
  public static String viewModelKey() {
    // Kept as text, so renaming that class does not update it.
    return "com.dorvatec.sattamatka.ui.screens.bid.HalfSangamViewModel";
  }
}
