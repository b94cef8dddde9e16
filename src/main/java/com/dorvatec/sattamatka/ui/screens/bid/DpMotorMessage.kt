/*
 * DpMotorMessage holds two singletons. Its success and failure cases are top-level data classes in
 * the same package, so they are named without the DpMotorMessage prefix.
 */
package com.dorvatec.sattamatka.ui.screens.bid

/**
 * What the DP motor screen shows about a submission: NoDpMotorMessage (nothing), Idle (a
 * submission is in flight, see DpMotorBetScreen), BetSuccess or BetFailure.
 */
abstract class DpMotorMessage {
    object NoDpMotorMessage : DpMotorMessage()
    object Idle : DpMotorMessage()
}

data class BetSuccess(val message: String, val walletBalance: Double) : DpMotorMessage()

data class BetFailure(val message: String) : DpMotorMessage()
