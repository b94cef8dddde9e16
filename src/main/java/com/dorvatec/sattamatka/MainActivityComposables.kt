package com.dorvatec.sattamatka

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/** The slots of MainActivity's notice dialog, created once. */
object MainActivityComposables {

    // the dialog's OK button
    @JvmField
    val textButtonContent: @Composable RowScope.() -> Unit = {
        Text(text = "OK")
    }
}
