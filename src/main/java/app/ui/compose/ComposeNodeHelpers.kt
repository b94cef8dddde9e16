/*
 * These are the node-update steps of Compose's Layout, spelled out for code that drives a Composer
 * by hand. Callers use them in Layout's order: first setMeasurePolicyAndLocals, then
 * setCompositeKeyHash with the setter it returns. The generic set guards each write, so a node is
 * touched only on first insertion or when the new value differs from the one remembered at that
 * slot. The file-level suppressions give access to Composer and ComposeUiNode members that Compose
 * keeps internal.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
@file:OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)

package app.ui.compose

import androidx.compose.foundation.border
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * The steps of a hand-built layout node (what Compose's Layout inlines), for decompiled bodies
 * that build their Row, Column and Box nodes with an explicit Composer.
 */
object ComposeNodeHelpers {
    /** Sets the node's measure policy and composition locals; returns the key-hash setter. */
    fun setMeasurePolicyAndLocals(
        node: ComposeUiNode.Companion,
        composer: Composer,
        policy: MeasurePolicy,
        localsComposer: Composer,
        locals: CompositionLocalMap,
    ): ComposeUiNode.(Int) -> Unit {
        set(composer, policy, node.SetMeasurePolicy)
        set(localsComposer, locals, node.SetResolvedCompositionLocals)
        // The key-hash setter is returned rather than applied because the caller must pass it the
        // composer's key hash through setCompositeKeyHash.
        return node.SetCompositeKeyHash
    }

    /** Remembers the key hash and hands it to the node. */
    fun setCompositeKeyHash(hash: Int, composer: Composer, value: Int, setter: ComposeUiNode.(Int) -> Unit) {
        // Unlike set, this step remembers and applies every time, with no check for insertion or
        // change.
        composer.updateRememberedValue(hash)
        composer.apply(value, setter)
    }

    /** Updater.set: writes value into the node when inserting or when it changed. */
    fun <V> set(composer: Composer, value: V, block: ComposeUiNode.(V) -> Unit) {
        // On first insertion no value is remembered yet, so inserting alone forces the write. If a
        // later value equals the remembered one, the node's setter is not called again.
        if (composer.inserting || composer.rememberedValue() != value) {
            // Remembering the value before applying it means the next recomposition compares
            // against what the node actually received.
            composer.updateRememberedValue(value)
            composer.apply(value, block)
        }
    }

    /** Clips to corners rounded by radius dp. */
    fun clipRounded(modifier: Modifier, radius: Int): Modifier = modifier.clip(RoundedCornerShape(radius.dp))

    /** A border of width and color, with corners rounded by radius dp. */
    fun borderRounded(radius: Int, modifier: Modifier, width: Dp, color: Color): Modifier =
        modifier.border(width, color, RoundedCornerShape(radius.dp))
}
