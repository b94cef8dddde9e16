/*
 * Packs many small one-argument callbacks into one class; caseIndex picks the behaviour, and
 * target and list hold whatever that case captured. Most cases treat the argument as a list index:
 * some only read the element and return null, while others pass the element, or the index and
 * element, to target as a function and return its result. Case 19 fills in a builder argument and
 * may hand it the last node of a sequence, case 21 moves the controller's observer to a new
 * lifecycle owner, and case 22 wraps its captures in an OnDisposeResult. The constructor accepts
 * any values, so a capture that does not fit its case fails only when invoke runs.
 */
package bids

import androidx.compose.runtime.State
import androidx.lifecycle.LifecycleOwner
import com.dorvatec.sattamatka.OnDisposeResult
import g0.E_2
import g0.F_2
import g0.J_2
import g0.W_2
import g0.Z_2
import g0.d0_2
import g0.d_2
import g0.g0_2
import g0.l0_2
import g0.q0_2
import kotlin.jvm.internal.Lambda
import u4.m_2

/**
 * caseIndex is fixed for the instance, and the meaning of target and list changes with it; for
 * case 21, target is the controller and list is the lifecycle owner.
 */
class BidHistoryLambda(
    val caseIndex: Int,
    val target: Any?,
    val list: Any?,
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    override fun invoke(param0: Any?): Any? {
        when (caseIndex) {
            // The element is read only for its bounds check, so index 3 on a two-element list
            // throws IndexOutOfBoundsException instead of returning null.
            0 -> {
                val index = (param0 as Number).toInt()
                (list as List<Any?>)[index]
                return null
            }
            // target must be a one-argument function; for list [a, b] and param0 1, this returns
            // target(b).
            1 -> {
                val index = (param0 as Number).toInt()
                val item = (list as List<Any?>)[index]
                return (target as (Any?) -> Any?).invoke(item)
            }
            2 -> {
                val index = (param0 as Number).toInt()
                (list as List<Any?>)[index]
                return null
            }
            3 -> {
                val index = (param0 as Number).toInt()
                (list as List<Any?>)[index]
                return null
            }
            4 -> {
                val index = (param0 as Number).toInt()
                (list as List<Any?>)[index]
                return null
            }
            5 -> {
                val index = (param0 as Number).toInt()
                (list as List<Any?>)[index]
                return null
            }
            6 -> {
                val index = (param0 as Number).toInt()
                (list as List<Any?>)[index]
                return null
            }
            7 -> {
                val index = (param0 as Number).toInt()
                val item = (list as List<Any?>)[index]
                return (target as (Any?) -> Any?).invoke(item)
            }
            8 -> {
                val index = (param0 as Number).toInt()
                (list as List<Any?>)[index]
                return null
            }
            9 -> {
                val index = (param0 as Number).toInt()
                val item = (list as List<Any?>)[index]
                return (target as (Any?) -> Any?).invoke(item)
            }
            10 -> {
                val index = (param0 as Number).toInt()
                (list as List<Any?>)[index]
                return null
            }
            11 -> {
                val index = (param0 as Number).toInt()
                val item = (list as List<Any?>)[index]
                return (target as (Any?) -> Any?).invoke(item)
            }
            12 -> {
                val index = (param0 as Number).toInt()
                (list as List<Any?>)[index]
                return null
            }
            13 -> {
                val index = (param0 as Number).toInt()
                val item = (list as List<Any?>)[index]
                return (target as (Any?) -> Any?).invoke(item)
            }
            14 -> {
                val index = (param0 as Number).toInt()
                (list as List<Any?>)[index]
                return null
            }
            15 -> {
                val index = (param0 as Number).toInt()
                val item = (list as List<Any?>)[index]
                return (target as (Any?) -> Any?).invoke(item)
            }
            16 -> {
                val index = (param0 as Number).toInt()
                (list as List<Any?>)[index]
                return null
            }
            17 -> {
                val index = (param0 as Number).toInt()
                (list as List<Any?>)[index]
                return null
            }
            18 -> {
                val index = (param0 as Number).toInt()
                (list as List<Any?>)[index]
                return null
            }
            19 -> {
                // Here param0 is a builder rather than an index, and target and list are the node
                // and controller this case captured.
                val builder = param0 as q0_2
                val animBuilder = E_2.a
                val anim = d_2()
                // The new d_2 is passed to E_2.a before its a and b fields are copied into
                // options, so whatever E_2.a sets on it ends up in g and h.
                animBuilder.invoke(anim)
                val options = builder.a
                options.g = anim.a
                options.h = anim.b
                val node = target as Z_2
                // Only g0_2 nodes go through the graph check; any other node returns Unit once the
                // options are set.
                if (node is g0_2) {
                    val navController: J_2 = list as l0_2
                    // The node changes graphs when no destination of its hierarchy is the current parent.
                    val hierarchy = W_2.c(node).iterator()
                    var changingGraphs = true
                    while (hierarchy.hasNext()) {
                        val destination = hierarchy.next() as Z_2
                        val current = navController.g()
                        // A null current entry never matches a destination, so with nothing
                        // current the node counts as changing graphs.
                        if (destination == current?.b) {
                            changingGraphs = false
                            break
                        }
                    }
                    // Both the hierarchy result and the class-level J_2.E flag must be true before
                    // the builder gets a target.
                    if (changingGraphs && J_2.E) {
                        // Pop up to the last node of the sequence started at the graph.
                        val startNodes = m_2.c(navController.h(), d0_2.a).iterator()
                        // An empty sequence aborts the call with g and h already written to the
                        // options.
                        if (!startNodes.hasNext()) {
                            throw NoSuchElementException("Sequence is empty.")
                        }
                        // Keeps only the last element, so for a sequence x, y, z, the builder
                        // receives z's f.
                        var startNode = startNodes.next()
                        while (startNodes.hasNext()) {
                            startNode = startNodes.next()
                        }
                        builder.a((startNode as Z_2).f, F_2.a)
                    }
                }
                return Unit
            }
            // target takes the index as well as the element; for param0 2, this calls target(2,
            // list[2]).
            20 -> {
                val index = (param0 as Number).toInt()
                val item = (list as List<Any?>)[index]
                return (target as (Int, Any?) -> Any?).invoke(index, item)
            }
            21 -> {
                val navController: J_2 = target as l0_2
                val owner = list as LifecycleOwner
                // Moves the controller's observer from the previous lifecycle owner to the new one.
                if (owner != navController.o) {
                    val previousOwner = navController.o
                    val observer = navController.s
                    // When there is no previous owner, the safe calls skip the removal, and the
                    // field is updated before the new owner starts observing.
                    previousOwner?.lifecycle?.removeObserver(observer)
                    navController.o = owner
                    owner.lifecycle.addObserver(observer)
                }
                return h0.w_2()
            }
            22 -> {
                // Builds the result from the constant 2, the captured State and the captured
                // h0.f_2; param0 is ignored.
                return OnDisposeResult(2, target as State<*>, list as h0.f_2)
            }
            23 -> {
                val index = (param0 as Number).toInt()
                val item = (list as List<Any?>)[index]
                return (target as (Int, Any?) -> Any?).invoke(index, item)
            }
            24 -> {
                val index = (param0 as Number).toInt()
                (list as List<Any?>)[index]
                return null
            }
            25 -> {
                val index = (param0 as Number).toInt()
                (list as List<Any?>)[index]
                return null
            }
            26 -> {
                val index = (param0 as Number).toInt()
                val item = (list as List<Any?>)[index]
                return (target as (Any?) -> Any?).invoke(item)
            }
            27 -> {
                val index = (param0 as Number).toInt()
                (list as List<Any?>)[index]
                return null
            }
            28 -> {
                val index = (param0 as Number).toInt()
                val item = (list as List<Any?>)[index]
                return (target as (Any?) -> Any?).invoke(item)
            }
            else -> {
                // Any caseIndex outside 0 to 28, negatives included, lands here and behaves like
                // the read-and-discard cases.
                val index = (param0 as Number).toInt()
                (list as List<Any?>)[index]
                return null
            }
        }
    }
}
