package com.dorvatec.sattamatka

import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.printToString
import androidx.test.core.app.ActivityScenario
import java.io.File
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The app's start, as its host would run it: MainActivity on a phone-sized screen. Prints the
 * texts on screen and writes target/start.png. README: `mvn -B test -Dtest=AppStart`.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class AppStart {
    @get:Rule val rule = createEmptyComposeRule()

    @Test fun start() {
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            rule.waitUntil(10_000) { screenTexts().isNotEmpty() && "Loading..." !in screenTexts() }
            println("== on screen ==\n" + screenTexts().joinToString("\n"))
            scenario.onActivity { activity ->
                val view = activity.window.decorView
                val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
                view.draw(Canvas(bitmap))
                File("target/start.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            }
        }
    }

    private fun screenTexts(): List<String> =
        Regex("""(?:Text|EditableText) = '\[(.*?)]'""").findAll(rule.onRoot(useUnmergedTree = true).printToString(Int.MAX_VALUE))
            .map { it.groupValues[1] }.toList()
}
