package app.ui.bid

import com.dorvatec.sattamatka.ui.screens.bid.DpMotorViewModel

/**
 * Input change handler of the DP Motor screen.
 *
 * `mode` 0 updates the session, `mode` 1 the digit input (digits only, at most 10)
 * and any other `mode` the points (digits only, at most 6) of the bets added next.
 */
internal class DpMotorInputAction(
  private val model: DpMotorViewModel,
  private val mode: Int,
) : (String) -> Unit {
  /**
   * Applies the new text of the field selected by `mode` to the view-model state.
   * Input containing non-digit characters is ignored for the digit and points fields.
   *
   * @param input New string from the text field.
   */
  override fun invoke(input: String) {
    when (mode) {
      0 -> {
          model.state = model.state.copy(session = input)
      }
      1 -> {
          // An empty string passes all(), so clearing the field is accepted. Longer digit input is
          // cut to 10 rather than rejected.
          if (input.all { it.isDigit() }) {
              model.state = model.state.copy(digitInput = input.take(10), inputError = null)
          }
      }
      else -> {
          if (input.all { it.isDigit() }) {
              // The total stays: the bets already added keep the points they were added at.
              val pointsValue = input.take(6)
              model.state = model.state.copy(
                  points = pointsValue,
              )
          }
      }
    }
  }
}
