package com.dorvatec.sattamatka

import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import org.junit.Test

/** N3: the onboarding step that opts in or out of push notifications. */
class NotificationTest : AppTest() {
    @Test fun languageContinueOpensTheNotificationStep() {
        launch().use {
            waitForText("CONTINUE")
            rule.onNodeWithText("CONTINUE").performScrollTo().performClick()
            waitForText("ENABLE NOTIFICATIONS")
        }
    }
}
