/*
 * One function object serves several unrelated callbacks selected by mode. They release a
 * semaphore, report an error and close a lazily created resource, restore saved back-stack state
 * from a Bundle, choose a size transform for an animated transition, or render elements as text.
 * Each branch casts target and p1 to the types it needs, so each mode must be paired with a
 * matching target.
 */
package semaphore

import android.content.Context
import android.os.Bundle
import androidx.activity.G_2
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.SizeTransform
import g0.W_2
import g0.Z_2
import g0.s
import P.V_2
import P.X_2
import P.p0_2
import V3.g0_2

/**
 * Single-argument callback whose behaviour is chosen by [mode];
 * [target] is the object the chosen branch works on.
 */
internal class NavigationCallback(
    private val target: Any?,
    private val mode: Int,
) : (Any?) -> Any? {

    override operator fun invoke(p1: Any?): Any? {
        // A target or argument of the wrong type for its mode throws ClassCastException; branches
        // run only for their side effects return Unit.
        return when (mode) {
            0 -> {
                (target as SemaphoreBase).release()
                Unit
            }
            1 -> {
                // A null error only skips reporting; the close step still runs.
                val error = p1 as Throwable?
                val store = target as V_2
                if (error != null) {
                    store.g.b(X_2(error))
                }
                // Close the connection only if its lazy value was already created.
                if (store.n.b !== g0_2.a) {
                    (store.n.value as p0_2).close()
                }
                Unit
            }
            2 -> {
                // A null bundle leaves the object from G_2.k untouched, and that object is
                // returned either way.
                val bundle = p1 as Bundle?
                val controller = G_2.k(target as Context)
                if (bundle != null) {
                    // Set before any getParcelableArray call, so stored parcelables unmarshal with
                    // that class loader.
                    bundle.classLoader = controller.a.classLoader
                    controller.d = bundle.getBundle("android-support-nav:controller:navigatorState")
                    controller.e = bundle.getParcelableArray("android-support-nav:controller:backStack")
                    val backStackStates = controller.n
                    // Cleared first, so afterwards the map holds only the states found in this
                    // bundle.
                    backStackStates.clear()
                    val destIds = bundle.getIntArray("android-support-nav:controller:backStackDestIds")
                    val backStackIds = bundle.getStringArrayList("android-support-nav:controller:backStackIds")
                    if (destIds != null && backStackIds != null) {
                        // Pairs the arrays by position: destIds [7, 9] with ids ["a", "b"] puts 7
                        // to "a" and 9 to "b".
                        var index = 0
                        for (destId in destIds) {
                            controller.m.put(destId, backStackIds[index])
                            index++
                        }
                    }
                    val stateIds = bundle.getStringArrayList("android-support-nav:controller:backStackStates")
                    if (stateIds != null) {
                        for (id in stateIds) {
                            // Each id's states sit under a key ending in that id; ids with no
                            // stored array are skipped.
                            val parcelables = bundle.getParcelableArray(
                                "android-support-nav:controller:backStackStates:$id"
                            )
                            if (parcelables != null) {
                                val states = ArrayDeque<s>(parcelables.size)
                                val iterator = parcelables.iterator()
                                while (iterator.hasNext()) {
                                    states.addLast(iterator.next() as s)
                                }
                                backStackStates.put(id, states)
                            }
                        }
                    }
                    controller.f = bundle.getBoolean("android-support-nav:controller:deepLinkHandled")
                }
                controller
            }
            3 -> {
                // The first non-null transform found wins, and h0.d_2 or other node types never
                // supply one. If none is found, a non-null target is called as a fallback;
                // otherwise the result is null.
                val scope = p1 as AnimatedContentTransitionScope<*>
                val destination = (scope.targetState as g0.p_2).b as h0.g_2
                // First size transform declared along the destination's hierarchy.
                var transform: SizeTransform? = null
                val iterator = W_2.c(destination).iterator()
                while (iterator.hasNext()) {
                    val candidate = iterator.next() as Z_2
                    val found = when (candidate) {
                        is h0.g_2 -> candidate.t?.invoke(scope) as SizeTransform?
                        is h0.d_2 -> null
                        else -> null
                    }
                    if (found != null) {
                        transform = found
                        break
                    }
                }
                if (transform == null) {
                    val fallback = target as ((Any?) -> Any?)?
                    if (fallback != null) {
                        transform = fallback.invoke(scope) as SizeTransform?
                    }
                }
                transform
            }
            // Using a label for the collection itself keeps its toString from recursing forever
            // when it contains itself.
            4 -> if (p1 === target) "(this Collection)" else p1.toString()
            5 -> {
                val entry = p1 as Map.Entry<*, *>
                kotlin.collections.f_2.`_access$toString`(target as kotlin.collections.f_2<*, *>, entry)
            }
            // p1 may be any Number; for example, 3L becomes 3 before b is called.
            6 -> (target as kotlin.text.r_2).b((p1 as Number).toInt())
            7 -> kotlin.text.H_2.M(target as String, p1 as t4.h_2)
            8 -> if (p1 === target) "(this)" else p1.toString()
            // Modes 8 and 9 behave the same; any other mode ignores p1 and returns target called
            // with no arguments.
            9 -> if (p1 === target) "(this)" else p1.toString()
            else -> (target as () -> Any?).invoke()
        }
    }
}
