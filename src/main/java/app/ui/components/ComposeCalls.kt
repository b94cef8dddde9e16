package app.ui.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda

/**
 * Calls a composable from a body that holds its Composer explicitly (the decompiled style), and
 * returns what it returns.
 */
@Suppress("UNCHECKED_CAST")
fun <T> Composer.call(body: @Composable () -> T): T = (body as (Composer, Int) -> T)(this, 1)

/**
 * A composable lambda as the composable function type its caller takes. An `as` to a function
 * type checks the arity Kotlin sees first, which for a ComposableLambda is always 2.
 */
@Suppress("UNCHECKED_CAST")
fun <T> ComposableLambda.typed(): T = this as T
