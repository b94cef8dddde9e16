/*
 * One function object supplies the section content of several screens: the constructor's index
 * picks a branch and stateRef supplies that screen's state. Each branch casts stateRef.value to
 * its own state type and draws one composable through composer.call, wrapped in trace markers when
 * tracing is on. Index 0 always draws; the other branches may skip the whole group.
 */
package app.funds.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import app.referral.ui.ProgramDetailsCard
import app.referral.ui.ReferralHeroBanner
import app.referral.ui.ReferralUiState
import app.referral.ui.StatsRow
import app.ui.components.call
import app.starline.RateSummaryPills
import app.starline.StarlineUiState
import app.ui.contact.SupportComponents
import app.ui.contact.ContactUiState as SupportUiState
import com.dorvatec.sattamatka.domain.model.WalletState
import ui.home.HomeUiState
import ui.home.errorMessageDisplay

// Content lambdas of several screens; index selects which section is drawn
class SectionContentLambda(
	private val stateRef: State<*>,
	val index: Int,
) : (Any, Composer, Int) -> Unit {
	override fun invoke(
		scope: Any,
		composer: Composer,
		changed: Int,
	) {
		// Indexes 0 to 5 have their own branches; any other value, negative ones included, reaches
		// the contact section, so the state must then be the contact state.
		when (index) {
			// This branch has no skip check, so the balance card is drawn on every invocation.
			0 -> {
				if (isTraceInProgress()) {
					traceEventStart(
						-915732621,
						changed,
						-1,
						"com.example.sattamatka.ui.screens.funds.FundsScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (FundsScreen.kt:115)",
					)
				}
				// Balance and locked balance come from two separate reads of stateRef.value, and
				// the third argument is always null; a state that is not a WalletState throws
				// ClassCastException.
				composer.call { FundsComponents.walletBalanceCard(
					(stateRef.value as WalletState).balance,
					(stateRef.value as WalletState).lockedBalance,
					null,
				) }
				if (isTraceInProgress()) {
					traceEventEnd()
				}
			}
			1 ->
				if ((changed and 0x11) != 16 || !composer.skipping) {
					if (isTraceInProgress()) {
						traceEventStart(
							1206654789,
							changed,
							-1,
							"com.example.sattamatka.ui.screens.home.HomeScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (HomeScreen.kt:394)",
						)
					}
					// A null error message shows the literal fallback text instead.
					composer.call { errorMessageDisplay(
						(stateRef.value as HomeUiState).errorMessage
							?: "Unknown error",
					) }
					if (isTraceInProgress()) {
						traceEventEnd()
					}
				} else {
					// Skipping to the group end keeps the composer's group structure balanced
					// without drawing anything.
					composer.skipToGroupEnd()
				}
			2 ->
				if ((changed and 0x11) != 16 || !composer.skipping) {
					if (isTraceInProgress()) {
						traceEventStart(
							288293833,
							changed,
							-1,
							"com.example.sattamatka.ui.screens.referral.ReferralScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (ReferralScreen.kt:134)",
						)
					}
					// Unlike the details card branch, the banner receives programDetails even when
					// it is null.
					composer.call { ReferralHeroBanner(
						(stateRef.value as ReferralUiState).programDetails,
					) }
					if (isTraceInProgress()) {
						traceEventEnd()
					}
				} else {
					composer.skipToGroupEnd()
				}
			3 ->
				if ((changed and 0x11) != 16 || !composer.skipping) {
					if (isTraceInProgress()) {
						traceEventStart(
							-1107040879,
							changed,
							-1,
							"com.example.sattamatka.ui.screens.referral.ReferralScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (ReferralScreen.kt:156)",
						)
					}
					// Stats are read once into a local so the null check smart-casts it; with null
					// stats nothing is drawn, yet the trace markers still pair up.
					val stats = (stateRef.value as ReferralUiState).stats
					if (stats != null) {
						composer.call { StatsRow(stats) }
					}
					if (isTraceInProgress()) {
						traceEventEnd()
					}
				} else {
					composer.skipToGroupEnd()
				}
			4 ->
				if ((changed and 0x11) != 16 || !composer.skipping) {
					if (isTraceInProgress()) {
						traceEventStart(
							-1811901200,
							changed,
							-1,
							"com.example.sattamatka.ui.screens.referral.ReferralScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (ReferralScreen.kt:163)",
						)
					}
					// This uses the same null guard as the stats branch, here for the program
					// details card.
					val programDetails = (stateRef.value as ReferralUiState).programDetails
					if (programDetails != null) {
						composer.call { ProgramDetailsCard(programDetails) }
					}
					if (isTraceInProgress()) {
						traceEventEnd()
					}
				} else {
					composer.skipToGroupEnd()
				}
			5 ->
				if ((changed and 0x11) != 16 || !composer.skipping) {
					if (isTraceInProgress()) {
						traceEventStart(
							-390308487,
							changed,
							-1,
							"com.example.sattamatka.ui.screens.starline.StarlineDashboardScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (StarlineDashboardScreen.kt:130)",
						)
					}
					composer.call { RateSummaryPills((stateRef.value as StarlineUiState).payouts) }
					if (isTraceInProgress()) {
						traceEventEnd()
					}
				} else {
					composer.skipToGroupEnd()
				}
			else -> {
				if ((changed and 0x11) != 16 || !composer.skipping) {
					if (isTraceInProgress()) {
						traceEventStart(
							-965702185,
							changed,
							-1,
							"com.example.sattamatka.ui.screens.support.SupportScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous> (SupportScreen.kt:112)",
						)
					}
					// SupportUiState is the import alias of ContactUiState; timings and
					// availability are read from it separately.
					composer.call { SupportComponents.ContactSection(
						(stateRef.value as SupportUiState).supportTimings,
						(stateRef.value as SupportUiState).supportAvailable,
					) }
					if (isTraceInProgress()) {
						traceEventEnd()
					}
				} else {
					composer.skipToGroupEnd()
				}
			}
		}
	}
}
