package util

import androidx.compose.runtime.Composer

/** Helpers of the decompiled composable bodies, which hold their Composer and changed flags explicitly. */
object ComposeHelpers {
    /** The caller's changed flags as an Int; the other arguments name the values the body was given. */
    @JvmStatic
    fun checkedIntValue(changed: Number, vararg named: Any?): Int = changed.toInt()

    /** Whether [value] differs from the one remembered at this point; [key] marks the call site. */
    @JvmStatic
    fun changedInstanceInGroup(composer: Composer, key: Int, value: Any?): Boolean = composer.changedInstance(value)
}
