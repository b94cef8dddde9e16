@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PARAMETER_TYPE")
@file:OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)

package util

import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.Updater
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.node.ComposeUiNode

/** Helpers of the decompiled composable bodies, which hold their Composer and changed flags explicitly. */
object ComposeHelpers {
    /** The caller's changed flags as an Int; the other arguments name the values the body was given. */
    @JvmStatic
    fun checkedIntValue(changed: Number, vararg named: Any?): Int = changed.toInt()

    /** Whether [value] differs from the one remembered at this point; [key] marks the call site. */
    @JvmStatic
    fun changedInstanceInGroup(composer: Composer, key: Int, value: Any?): Boolean = composer.changedInstance(value)

    /**
     * A hand-built layout node's first updates, as `Layout` makes them: its measure policy, then its
     * composition locals; returns the setter of its key hash.
     */
    @JvmStatic
    fun setMeasurePolicyAndLocals(
        node: ComposeUiNode.Companion, composer: Composer, measurePolicy: MeasurePolicy, localsComposer: Composer, locals: CompositionLocalMap,
    ): ComposeUiNode.(Int) -> Unit {
        Updater<ComposeUiNode>(composer).set(measurePolicy, node.SetMeasurePolicy)
        Updater<ComposeUiNode>(localsComposer).set(locals, node.SetResolvedCompositionLocals)
        return node.SetCompositeKeyHash
    }

    /** Remembers the node's key hash [keyHash] and hands [value] to its [setter]. */
    @JvmStatic
    fun applyCompositeKeyHash(keyHash: Int, composer: Composer, value: Int, setter: ComposeUiNode.(Int) -> Unit) {
        composer.updateRememberedValue(keyHash)
        composer.apply(value, setter)
    }
}
