package scratch

import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.printToString
import app.timetable.TimeTableScreen
import app.timetable.GameRateScreen
import app.timetable.GameRulesScreen
import com.dorvatec.sattamatka.ApplicationComponent
import com.dorvatec.sattamatka.SattaApp
import com.dorvatec.sattamatka.ui.screens.info.GameRateViewModel
import com.dorvatec.sattamatka.ui.screens.info.TimeTableViewModel
import androidx.test.core.app.ApplicationProvider
import androidx.datastore.preferences.core.edit
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import stubs.SattaBackend

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class ScratchTest {
    @get:Rule val rule = createComposeRule()
    val backend = SattaBackend().also { it.start() }
    @After fun stop() = backend.shutdown()
    val component get() = (ApplicationProvider.getApplicationContext<SattaApp>().generatedComponent() as ApplicationComponent)

    fun dump(label: String) { rule.waitForIdle(); Thread.sleep(500); rule.waitForIdle(); println("== $label ==\n" + rule.onRoot(useUnmergedTree = true).printToString(Int.MAX_VALUE).lines().filter { "Text" in it }.joinToString("\n")) }

    @Test fun timetable() {
        backend.addUser("T", "9876543210", "123456", 10.0)
        val token = backend.loginAs("9876543210")
        kotlinx.coroutines.runBlocking { component.tokenStoreProvider.get().dataStore.edit { it[session.TokenStore.ACCESS_TOKEN_KEY] = token } }
        val api = component.sattaApiServiceProvider.get() as app.network.SattaApiService
        rule.setContent { TimeTableScreen({}, TimeTableViewModel(api)) }
        dump("timetable")
    }
    @Test fun chart() {
        backend.addUser("T", "9876543210", "123456", 10.0)
        val token = backend.loginAs("9876543210")
        kotlinx.coroutines.runBlocking { component.tokenStoreProvider.get().dataStore.edit { it[session.TokenStore.ACCESS_TOKEN_KEY] = token } }
        val api = component.sattaApiServiceProvider.get() as app.network.SattaApiService
        val today = java.time.LocalDate.now()
        for (i in 1..25) { backend.declareResult(3, "OPEN", "128", today.minusDays(i.toLong())); backend.declareResult(3, "CLOSE", "470", today.minusDays(i.toLong())) }
        rule.setContent { app.chart.ChartScreen({}, { _, _ -> }, com.dorvatec.sattamatka.ui.screens.chart.ChartViewModel(api, androidx.lifecycle.SavedStateHandle(mapOf("marketId" to 3L, "marketName" to "GOLDEN NOON")))) }
        dump("chart")
        println(backend.calls())
    }
}
