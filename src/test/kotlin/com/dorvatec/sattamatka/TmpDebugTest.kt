package com.dorvatec.sattamatka

import androidx.activity.ComponentActivity
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.printToString
import androidx.test.core.app.ApplicationProvider
import com.dorvatec.sattamatka.ui.screens.notice.NoticeScreen
import com.dorvatec.sattamatka.ui.screens.notice.NoticeViewModel
import com.dorvatec.sattamatka.ui.theme.AppTheme
import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.runBlocking
import org.junit.After
import app.referral.ui.ReferralScreen
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import session.TokenStore
import stubs.SattaBackend

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class TmpDebugTest {
    @get:Rule val rule = createAndroidComposeRule<ComponentActivity>()
    val backend = SattaBackend()
    val app: SattaApp get() = ApplicationProvider.getApplicationContext()
    val component get() = app.generatedComponent() as ApplicationComponent
    @Before fun s() { backend.start(); backend.addUser("T", "9000000001", "123456"); val t = backend.loginAs("9000000001"); runBlocking { component.tokenStoreProvider.get().dataStore.edit { it[TokenStore.ACCESS_TOKEN_KEY] = t } } }
    @After fun e() = backend.shutdown()

    @Test fun referral() {
        val me = backend.user("9000000001")!!
        synchronized(backend.state) { for (i in 1..25) backend.state.addUser("Friend $i", "80000000%02d".format(i), "123456", referredBy = me.id) }
        synchronized(backend.state) { val f = backend.state.userByMobile("8000000001")!!; backend.state.move(f, "DEPOSIT", 500.0, "x") }
        val vm = com.dorvatec.sattamatka.ui.screens.referral.ReferralViewModel(component.provideReferralRepositoryProvider.get())
        rule.setContent { AppTheme { ReferralScreen({}, vm) } }
        rule.waitUntil(5000) { rule.onAllNodesWithText("REF1002").fetchSemanticsNodes().isNotEmpty() }
        println(rule.onRoot().printToString())
        println(vm.uiState.value)
    }

    @Test fun notices() {
        val vm = NoticeViewModel(component.noticeRepositoryProvider.get())
        rule.setContent { AppTheme { NoticeScreen({}, vm) } }
        rule.waitUntil(5000) { rule.onAllNodesWithText("Holiday").fetchSemanticsNodes().isNotEmpty() }
        println(rule.onRoot().printToString())
        println(vm.noticeCount.value)
    }
}
