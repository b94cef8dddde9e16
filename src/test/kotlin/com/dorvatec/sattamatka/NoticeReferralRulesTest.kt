/*
 * Exercises the notice and referral view models directly against the backend, without the UI.
 * until drains the main looper before each check, so coroutines the view models start on the main
 * thread can run between polls. notices builds a new NoticeViewModel on each call, so a second
 * instance shows what it restores on creation. The backend's call log proves which requests were
 * and were not made.
 */
package com.dorvatec.sattamatka

import android.os.Looper
import app.notice.ui.ContentState
import app.notice.ui.ErrorState
import com.dorvatec.sattamatka.ui.screens.notice.NoticeUiState
import com.dorvatec.sattamatka.ui.screens.notice.NoticeViewModel
import com.dorvatec.sattamatka.ui.screens.referral.ReferralViewModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** The rules the notices and refer and earn rest on: notice states and counts, referral paging. */
class NoticeReferralRulesTest : AppTest() {
    /**
     * Idling the main looper on each poll is what lets the view models' main-thread work finish
     * while the test waits.
     */
    private fun until(condition: () -> Boolean) = rule.waitUntil(5_000) { shadowOf(Looper.getMainLooper()).idle(); condition() }
    private fun notices() = NoticeViewModel(component.noticeRepositoryProvider.get())

    @Test fun noticesListNewestFirstAndRefreshOnlyCountsUntilForced() {
        signedIn()
        val first = notices()
        until { first.uiState.value is ContentState }
        assertEquals(listOf("Holiday", "Welcome"), (first.uiState.value as ContentState).notices.map { it.title })
        assertEquals(2, first.noticeCount.value)
        backend.addNotice("Diwali", "Markets close early", "URGENT")
        val second = notices()
        until { second.noticeCount.value == 3 }
        // The second model's count reaches 3 from the server, yet its list still has 2. GET
        // /notices/active was called only once in all, so this list comes from what the first load
        // kept, until a refresh is forced.
        assertEquals(2, (second.uiState.value as ContentState).notices.size)
        assertEquals(1, backend.calls().count { it.startsWith("GET /notices/active") })
        // isRefresh = true fetches the list again. The new notice lands first because the list is
        // newest first.
        second.loadNotices(isRefresh = true)
        until { (second.uiState.value as ContentState).notices.size == 3 }
        assertEquals("Diwali", (second.uiState.value as ContentState).notices.first().title)
    }

    @Test fun noNoticesIsEmptyAndNoServerIsANetworkError() {
        signedIn()
        // The clear runs under the state lock, so the backend never reads the list while it is
        // changing.
        synchronized(backend.state) { backend.state.notices.clear() }
        val empty = notices()
        until { empty.uiState.value is NoticeUiState.EmptyState }
        // After shutdown no request is answered, and the view model reports that as the network
        // error message.
        backend.shutdown()
        val offline = notices()
        until { offline.uiState.value is ErrorState }
        assertEquals("Network error. Check your connection.", (offline.uiState.value as ErrorState).message)
    }

    @Test fun invitesLoadPageByPageUntilTheLast() {
        val me = backend.user(signedIn())!!
        // 25 referred users make one full page of 20 and a short page of 5. Their numbers run from
        // 8000000001 to 8000000025.
        synchronized(backend.state) { for (i in 1..25) backend.state.addUser("Friend $i", "80000000%02d".format(i), "123456", referredBy = me.id) }
        val referral = ReferralViewModel(component.provideReferralRepositoryProvider.get())
        until { referral.uiState.value.invites.size == 20 }
        // Friend 25, the newest, heads the first page.
        assertEquals(listOf(me.referralCode, "Friend 25"), listOf(referral.uiState.value.inviteCode, referral.uiState.value.invites.first().name))
        referral.loadMore()
        until { referral.uiState.value.invites.size == 25 && !referral.uiState.value.hasMore }
        // A loadMore after hasMore turns false sends no request, which is why only two referral
        // calls are counted.
        referral.loadMore()
        until { !referral.uiState.value.isLoadingMore }
        assertEquals(2, backend.calls().count { it.startsWith("GET /api/referral/my-referrals") })
    }
}
