package app.ui.bid;

/**
 * Provides the fully qualified class name of JodiBulkViewModel.
 */
public final class JodiBulkViewModelKey {
  private JodiBulkViewModelKey() {}

  @Q3.e_2
  @r3.i_2
  @dagger.hilt.android.internal.lifecycle.m_2.a_2
  public static String jodiBulkViewModelName() {
    // Must match the view model's fully qualified name; update it on rename or package move.
    return "com.dorvatec.sattamatka.ui.screens.bid.JodiBulkViewModel";
  }
}
