package app.ui.bid

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/** The text of one digit menu entry (kind 0: a digit callback's menu, 1: the SP/DP/TP menu). */
fun DigitItemContent(digit: Int, kind: Int): @Composable () -> Unit = { Text("$digit") }
