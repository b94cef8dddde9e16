/*
 * Sealed with one case, so a when on it needs only an Idle branch.
 */
package com.dorvatec.sattamatka.ui.screens.bid

/** The submit state of [JodiBulkState]; its callers name only the state before any submit. */
sealed class JodiSubmitResult {
    data object Idle : JodiSubmitResult()
}
