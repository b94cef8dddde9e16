package app.ui.bid;

/**
 * Provides the fully qualified class name of JodiBulkViewModel.
 */
public final class JodiBulkViewModelKey {
  private JodiBulkViewModelKey() {}

  @dagger.multibindings.IntoSet
  @dagger.Provides
  @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
  public static String jodiBulkViewModelName() {
    // Must match the view model's fully qualified name; update it on rename or package move.
    return "com.dorvatec.sattamatka.ui.screens.bid.JodiBulkViewModel";
  }
}
