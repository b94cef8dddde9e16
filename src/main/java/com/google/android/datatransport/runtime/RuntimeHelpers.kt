/*
 * Groups stateless static helpers on a_2's companion, each bundling a short fixed run of calls.
 * They cover Compose PathBuilder drawing, composer group and remembered-value bookkeeping,
 * ViewModel lookup, Dagger provider wrapping, string concatenation, map building and a Kotlin
 * null-parameter check. Path helpers either create a PathBuilder, move it to a start point, add a
 * command and return it, or append commands to a builder the caller passes in. Some of them end by
 * closing the subpath and returning the nodes.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_FUNCTION_RETURN_TYPE")
package com.google.android.datatransport.runtime

import android.os.Bundle
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.graphics.vector.PathNode
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.compose.get
import com.dorvatec.sattamatka.ApplicationComponent
import com.dorvatec.sattamatka.StateSourceFactory
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory
import java.util.Collections
import java.util.HashMap
import com.google.firebase.encoders.proto.Protobuf
import kotlin.jvm.internal.Intrinsics
import kotlinx.coroutines.CoroutineScope

abstract class a_2 {
    companion object {
        /**
         * Closes the current subpath, starts a new one at (x, y) and draws a line by (dx, dy).
         * With x=2, y=3, dx=4, dy=0 the pen ends at (6, 3).
         */
        @JvmStatic
        fun A(builder: PathBuilder, x: Float, y: Float, dx: Float, dy: Float) {
            builder.close()
            builder.moveTo(x, y)
            builder.lineToRelative(dx, dy)
        }

        /**
         * DoubleCheck.provider calls the StateSourceFactory at most once and hands the same
         * instance to every later get.
         */
        @JvmStatic
        fun a(component: ApplicationComponent, id: Int): dagger.internal.Provider<*> =
            dagger.internal.DoubleCheck.provider(StateSourceFactory<Any>(component, id))

        /**
         * Stores the canceller as the remembered value at the composer's current slot, so it lives
         * as long as that slot. The caller must be positioned at the slot it means to fill.
         */
        @JvmStatic
        fun b(scope: CoroutineScope, composer: Composer): CompositionScopedCoroutineScopeCanceller {
            val canceller = CompositionScopedCoroutineScopeCanceller(scope)
            composer.updateRememberedValue(canceller)
            return canceller
        }

        /**
         * Starts at (x, y) and draws a horizontal line, ending at (x+dx, y).
         */
        @JvmStatic
        fun c(x: Float, y: Float, dx: Float): PathBuilder {
            val builder = PathBuilder()
            builder.moveTo(x, y)
            builder.horizontalLineToRelative(dx)
            return builder
        }

        /**
         * Two moves and nothing drawn. From (1, 1) with (2, 3) the pen rests at (3, 4).
         */
        @JvmStatic
        fun d(x: Float, y: Float, dx: Float, dy: Float): PathBuilder {
            val builder = PathBuilder()
            builder.moveTo(x, y)
            builder.moveToRelative(dx, dy)
            return builder
        }

        /**
         * Gets or creates a modelClass ViewModel from owner's store through the Hilt factory and
         * extras, with tracing when a trace is running. It opens one replaceable group but ends
         * three, so the caller must already have two groups open that this call closes.
         */
        @JvmStatic
        fun e(
            modelClass: Class<*>,
            owner: ViewModelStoreOwner,
            factory: HiltViewModelFactory,
            extras: CreationExtras,
            composer: Composer,
        ): ViewModel {
            composer.startReplaceableGroup(-1566358618)
            if (isTraceInProgress()) {
                traceEventStart(
                    -1566358618, 36936, -1,
                    "androidx.lifecycle.viewmodel.compose.viewModel (ViewModel.android.kt:123)"
                )
            }
            val viewModel = owner.get((modelClass as Class<ViewModel>).kotlin, null, factory, extras)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()
            return viewModel
        }

        @JvmStatic
        fun f(bundle: Bundle?, bundleName: String, value: String?, valueName: String, key: String?): Any? {
            // Each check throws a NullPointerException naming bundleName or valueName when its
            // argument is null, so get is reached only with a non-null bundle.
            Intrinsics.checkNotNullParameter(bundle, bundleName)
            Intrinsics.checkNotNullParameter(value, valueName)
            return bundle?.get(key)
        }

        /**
         * Ends the current replace group and opens a new one keyed by key, then returns what is
         * remembered at its first slot. A replace group must already be open.
         */
        @JvmStatic
        fun g(composer: Composer, key: Int): Any? {
            composer.endReplaceGroup()
            composer.startReplaceGroup(key)
            return composer.rememberedValue()
        }

        /**
         * h here and i below put the number after the prefix: h(7, "id=") gives "id=7".
         */
        @JvmStatic
        fun h(value: Int, prefix: String): String = StringBuilder(prefix).append(value).toString()

        @JvmStatic
        fun i(value: Long, prefix: String): String = StringBuilder(prefix).append(value).toString()

        /**
         * Returns the builder rather than a String, so callers can keep appending. j("a", 5, "b")
         * holds "a5b".
         */
        @JvmStatic
        fun j(prefix: String, value: Int, suffix: String): StringBuilder =
            StringBuilder(prefix).append(value).append(suffix)

        /**
         * Returns a new mutable map holding just the one entry.
         */
        @JvmStatic
        fun k(key: Class<*>, value: Protobuf): HashMap<Class<*>, Protobuf> {
            val map = HashMap<Class<*>, Protobuf>()
            map[key] = value
            return map
        }

        /**
         * The returned list holds every node in the builder, including those added before this
         * call.
         */
        @JvmStatic
        fun l(builder: PathBuilder, dx: Float): List<PathNode> {
            builder.horizontalLineToRelative(dx)
            builder.close()
            return builder.nodes
        }

        /**
         * Draws two segments from the current point and closes, which outlines a triangle when the
         * subpath had no earlier segments.
         */
        @JvmStatic
        fun m(builder: PathBuilder, x1: Float, y1: Float, x2: Float, y2: Float): List<PathNode> {
            builder.lineTo(x1, y1)
            builder.lineTo(x2, y2)
            builder.close()
            return builder.nodes
        }

        /**
         * Copying first means later changes to map do not show through the returned read-only
         * view.
         */
        @JvmStatic
        fun n(map: HashMap<*, *>): Map<*, *> = Collections.unmodifiableMap(HashMap(map))

        /** Throws the Kotlin null-parameter exception for [parameterName] when [notNull] is 0. */
        @JvmStatic
        fun o(notNull: Int, parameterName: String?) {
            if (notNull == 0) {
                val stackTrace = Thread.currentThread().stackTrace
                val intrinsicsName = Intrinsics::class.java.name
                var index = 0
                // Skips to the first Intrinsics frame, then past every consecutive one. The next
                // frame is reported as the method that got the null. Both loops expect an
                // Intrinsics frame on the stack.
                while (stackTrace[index].className != intrinsicsName) {
                    index++
                }
                while (stackTrace[index].className == intrinsicsName) {
                    index++
                }
                val element = stackTrace[index]
                val message = listOf(
                    "Parameter specified as non-null is null: method ", element.className, ".",
                    element.methodName, ", parameter "
                ).joinTo(StringBuilder(), "").append(parameterName).toString()
                val exception = NullPointerException(message)
                // Drops every frame up to and including the last Intrinsics frame from the new
                // exception's trace. When none matches, indexOfLast gives -1, the range starts at
                // 0 and the whole trace is kept.
                exception.stackTrace = exception.stackTrace.let { it.copyOfRange(it.indexOfLast { e -> e.className == intrinsicsName } + 1, it.size) }
                throw exception
            }
        }

        /**
         * Like A, but the new subpath starts with a horizontal line of dx.
         */
        @JvmStatic
        fun p(builder: PathBuilder, x: Float, y: Float, dx: Float) {
            builder.close()
            builder.moveTo(x, y)
            builder.horizontalLineToRelative(dx)
        }

        /**
         * From (0, 0) with dy=5 and dx=3 the pen ends at (3, 5).
         */
        @JvmStatic
        fun q(builder: PathBuilder, x: Float, y: Float, dy: Float, dx: Float) {
            builder.lineTo(x, y)
            builder.verticalLineToRelative(dy)
            builder.horizontalLineToRelative(dx)
        }

        /**
         * StringBuilder.append writes "null" for a null string, so the four arguments are always
         * appended in order.
         */
        @JvmStatic
        fun r(builder: StringBuilder, first: String?, second: String?, third: String?, fourth: String?) {
            builder.append(first)
            builder.append(second)
            builder.append(third)
            builder.append(fourth)
        }

        /**
         * Starts at (x, y) and draws vertically to (x, y+dy).
         */
        @JvmStatic
        fun s(x: Float, y: Float, dy: Float): PathBuilder {
            val builder = PathBuilder()
            builder.moveTo(x, y)
            builder.verticalLineToRelative(dy)
            return builder
        }

        /**
         * Starts a new builder holding one straight segment from (x1, y1) to (x2, y2).
         */
        @JvmStatic
        fun t(x1: Float, y1: Float, x2: Float, y2: Float): PathBuilder {
            val builder = PathBuilder()
            builder.moveTo(x1, y1)
            builder.lineTo(x2, y2)
            return builder
        }

        /**
         * The first step is absolute and keeps the current y. The next two steps are relative to
         * the point it reaches.
         */
        @JvmStatic
        fun u(builder: PathBuilder, x: Float, dy: Float, dx: Float) {
            builder.horizontalLineTo(x)
            builder.verticalLineToRelative(dy)
            builder.horizontalLineToRelative(dx)
        }

        /**
         * Four relative steps, alternating horizontal and vertical. The values 2, 3, -2, -3 trace
         * a rectangle back to the start without closing it.
         */
        @JvmStatic
        fun v(builder: PathBuilder, dx1: Float, dy1: Float, dx2: Float, dy2: Float) {
            builder.horizontalLineToRelative(dx1)
            builder.verticalLineToRelative(dy1)
            builder.horizontalLineToRelative(dx2)
            builder.verticalLineToRelative(dy2)
        }

        /**
         * Draws a horizontal segment at height y from x to the absolute x2.
         */
        @JvmStatic
        fun w(x: Float, y: Float, x2: Float): PathBuilder {
            val builder = PathBuilder()
            builder.moveTo(x, y)
            builder.horizontalLineTo(x2)
            return builder
        }

        /**
         * Closes, moves to (x, y), draws across by dx, then vertically to the absolute y2.
         */
        @JvmStatic
        fun x(builder: PathBuilder, x: Float, y: Float, dx: Float, y2: Float) {
            builder.close()
            builder.moveTo(x, y)
            builder.horizontalLineToRelative(dx)
            builder.verticalLineTo(y2)
        }

        /**
         * Vertical steps are relative and horizontal ones absolute. From (0, 0) with 2, 5, 1, 3
         * the pen visits (0, 2), (5, 2), (5, 3) and (3, 3).
         */
        @JvmStatic
        fun y(builder: PathBuilder, dy1: Float, x1: Float, dy2: Float, x2: Float) {
            builder.verticalLineToRelative(dy1)
            builder.horizontalLineTo(x1)
            builder.verticalLineToRelative(dy2)
            builder.horizontalLineTo(x2)
        }

        /**
         * From (0, 0) with 4, 2, 1, 3 the pen visits (0, 4), (2, 4), (2, 1) and (5, 1).
         */
        @JvmStatic
        fun z(builder: PathBuilder, dy: Float, dx: Float, y: Float, dx2: Float) {
            builder.verticalLineToRelative(dy)
            builder.horizontalLineToRelative(dx)
            builder.verticalLineTo(y)
            builder.horizontalLineToRelative(dx2)
        }
    }
}
