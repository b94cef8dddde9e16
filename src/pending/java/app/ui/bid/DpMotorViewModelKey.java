package app.ui.bid;

public final class DpMotorViewModelKey {
  private DpMotorViewModelKey() {
  }

  // Binary class name of the view model this key stands for.
  @Q3.e_2
  @r3.i_2
  @dagger.hilt.android.internal.lifecycle.m_2.a_2
  public static String viewModelKey() {
    // Kept as text, so renaming that class does not update it.
    return "com.example.sattamatka.ui.screens.bid.DpMotorViewModel";
  }
}
