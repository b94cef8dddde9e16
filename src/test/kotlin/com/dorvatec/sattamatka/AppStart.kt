/*
 * Runs one smoke test. It launches the app, waits until some text is on screen and none of it is
 * "Loading...", prints the texts, and then draws the window's decor view into a bitmap saved as a
 * PNG.
 */
package com.dorvatec.sattamatka

import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.printToString
import java.io.File
import org.junit.Test

/**
 * The app's start, as its host would run it: the backend stand-in, then MainActivity on a
 * phone-sized screen. Prints the texts on screen and writes target/start.png.
 * README: `mvn -B test -Dtest=AppStart`.
 */
class AppStart : AppTest() {
    @Test fun start() {
        launch().use { scenario ->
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

    /**
     * Dumps the unmerged semantics tree at full depth and captures every Text or EditableText
     * value between its quote and bracket. A node holding several texts yields them as one
     * comma-joined string.
     */
    private fun screenTexts(): List<String> =
        Regex("""(?:Text|EditableText) = '\[(.*?)]'""").findAll(rule.onRoot(useUnmergedTree = true).printToString(Int.MAX_VALUE))
            .map { it.groupValues[1] }.toList()
}
