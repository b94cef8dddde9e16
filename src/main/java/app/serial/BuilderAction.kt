/*
 * Packs many small callbacks into one function object, where the kind chosen at construction picks
 * the branch run on the single argument. Branches build the JsonElement descriptor's elements,
 * format a JSON map entry, draw a divider, set navigation pop-up options and transitions, give
 * grid items a full-row span, and derive a value from bet entries or a bet history item. Kind 5
 * builds kinds 6 and 7, and kind 14 builds kind 15, which then run as the callbacks they are
 * handed to. Branches that only change their argument return Unit.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package app.serial

import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.*
import kotlinx.serialization.json.JsonElementSerializer
import kotlinx.serialization.json.internal.printQuoted
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind
import app.ui.bid.ChoicePanaBetEntry
import app.ui.bid.CyclePanaBetEntry
import app.ui.bid.DpMotorBetEntry
import app.ui.bid.FullSangamBidUi
import app.ui.bid.HalfSangamBidUi
import app.ui.bid.OddEvenBetEntry
import app.ui.bid.PannaBetItem
import app.ui.bid.RedBracketBetEntry
import app.ui.bid.SpMotorBetEntry
import com.dorvatec.sattamatka.domain.model.BetHistoryItem
import com.dorvatec.sattamatka.ui.payu.PayUWebViewActivity
import androidx.navigation.PopUpToBuilder
import androidx.navigation.NavOptionsBuilder
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.dp
import java.net.URLEncoder

class BuilderAction(val kind: Int) : (Any?) -> Any? {

    /**
     * Each branch casts p1 to the type it needs, so an instance handed an argument of another type
     * fails with ClassCastException.
     */
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
            }
            1 -> {
                // The builder numbers elements in the order they are added, so these names take
                // indices 0 to 4.
                val descriptorBuilder = p1 as ClassSerialDescriptorBuilder
                val instance = JsonElementSerializer
                // The five names are added in a fixed order, each paired with its serializer's
                // descriptor, read only when first used.
                descriptorBuilder.element("JsonPrimitive", deferDescriptor { JsonPrimitiveSerializer.descriptor })
                descriptorBuilder.element("JsonNull", deferDescriptor { JsonNullSerializer.descriptor })
                descriptorBuilder.element("JsonLiteral", deferDescriptor { JsonLiteralSerializer.descriptor })
                descriptorBuilder.element("JsonObject", deferDescriptor { JsonObjectSerializer.descriptor })
                descriptorBuilder.element("JsonArray", deferDescriptor { JsonArraySerializer.descriptor })
            }
            2 -> {
                val it = p1 as Map.Entry<String, JsonElement>
                // Builds the key through printQuoted, then ':', then the value's string form.
                val (key, value) = it
                // For key a and value JsonPrimitive 1 this gives "a":1; printQuoted adds the
                // quotes around the key and escapes it, and the value is appended by its own
                // string form.
                return StringBuilder().run {
                    printQuoted(key)
                    append(':')
                    append(value)
                    toString()
                }
            }
            3 -> {
                val drawScope = p1 as DrawScope
                with(drawScope) {
                    // Draws a 1 dp light grey line along the top edge, from x 0 to the full width
                    // at y 0, with dp turned into pixels by the scope's density.
                    drawLine(
                        color = Color(0xFFE0E0E0),
                        start = Offset(0f, 0f),
                        end = Offset(size.width, 0f),
                        strokeWidth = 1.dp.toPx()
                    )
                }
            }
            4 -> {
                val popUpTo = p1 as PopUpToBuilder
                // Keeps the state of destinations popped from the back stack instead of dropping
                // it.
                popUpTo.saveState = true
            }
            5 -> {
                // Enter starts one full height below and exit ends one full height above: for a
                // height of 800, kind 6 returns 800 and kind 7 returns -800. The casts hold
                // because function types are erased at runtime.
                return (slideInVertically(initialOffsetY = BuilderAction(6) as (Int) -> Int) togetherWith
                        slideOutVertically(targetOffsetY = BuilderAction(7) as (Int) -> Int)) as Any
            }
            6 -> {
                val offset = p1 as Int
                return offset as Any
            }
            7 -> {
                val offset = p1 as Int
                return (-offset) as Any
            }
            // Kinds 8 to 11 return transitions that play no animation.
            8 -> return EnterTransition.None as Any
            9 -> return ExitTransition.None as Any
            10 -> return EnterTransition.None as Any
            11 -> return ExitTransition.None as Any
            12 -> {
                val options = p1 as NavOptionsBuilder
                // Kinds 12 and 13 pop up to the splash route and remove it as well, since
                // inclusive is true.
                options.popUpTo("splash") { inclusive = true }
            }
            13 -> {
                val options = p1 as NavOptionsBuilder
                options.popUpTo("splash") { inclusive = true }
            }
            14 -> {
                val options = p1 as NavOptionsBuilder
                // Pops up to destination id 0 with a kind-15 instance as the builder, which makes
                // the pop inclusive.
                options.popUpTo(0, BuilderAction(15) as PopUpToBuilder.() -> Unit)
            }
            15 -> {
                val popUpTo = p1 as PopUpToBuilder
                popUpTo.inclusive = true
            }
            16 -> {
                val it = p1 as Map.Entry<String, String>
                val companion = PayUWebViewActivity.Companion
                val (k, v) = it
                // Encodes key and value as a form-encoded pair: key a b and value x&y give
                // a+b=x%26y.
                return (URLEncoder.encode(k, "UTF-8") + "=" + URLEncoder.encode(v, "UTF-8")) as Any
            }
            17 -> {
                val scope = p1 as LazyGridItemSpanScope
                // Kinds 17 and 18 make the item span every column of its grid line.
                return GridItemSpan(scope.maxLineSpan) as Any
            }
            18 -> {
                val scope = p1 as LazyGridItemSpanScope
                return GridItemSpan(scope.maxLineSpan) as Any
            }
            19 -> {
                val it = p1 as ChoicePanaBetEntry
                // Joining with session makes entries with the same panna but different sessions
                // give different strings, e.g. panna 123 with a session printing as OPEN gives
                // 123_OPEN; kinds 20, 24 and 27 follow the same pattern.
                return (it.panna + "_" + it.session) as Any
            }
            20 -> {
                val it = p1 as CyclePanaBetEntry
                return (it.cp + "_" + it.session) as Any
            }
            21 -> {
                val it = p1 as DpMotorBetEntry
                // Kinds 21, 22, 23, 26 and 28 return one field as it is, and kind 25 returns its
                // string unchanged.
                return it.panna as Any
            }
            22 -> {
                val it = p1 as FullSangamBidUi
                return it.id as Any
            }
            23 -> {
                val it = p1 as HalfSangamBidUi
                return it.id as Any
            }
            24 -> {
                val it = p1 as OddEvenBetEntry
                return (it.digit + "_" + it.session) as Any
            }
            25 -> {
                val it = p1 as String
                return it as Any
            }
            26 -> {
                val it = p1 as RedBracketBetEntry
                return it.jodi as Any
            }
            27 -> {
                val it = p1 as PannaBetItem
                return (it.panna + "_" + it.session) as Any
            }
            28 -> {
                val it = p1 as SpMotorBetEntry
                return it.panna as Any
            }
            else -> {
                // Any kind outside 0 to 28, negative ones included, lands here and reads betId.
                val bet = p1 as BetHistoryItem
                return bet.betId as Any
            }
        }
        return Unit
    }
}

/**
 * Gives a descriptor that forwards every member to the one deferred returns; the lazy delegate
 * calls deferred once, on the first member access, and keeps that result.
 */
private fun deferDescriptor(deferred: () -> SerialDescriptor): SerialDescriptor = object : SerialDescriptor {
    private val original: SerialDescriptor by lazy(deferred)
    override val serialName: String get() = original.serialName
    override val kind: SerialKind get() = original.kind
    override val elementsCount: Int get() = original.elementsCount
    override fun getElementName(index: Int): String = original.getElementName(index)
    override fun getElementIndex(name: String): Int = original.getElementIndex(name)
    override fun getElementAnnotations(index: Int): List<Annotation> = original.getElementAnnotations(index)
    override fun getElementDescriptor(index: Int): SerialDescriptor = original.getElementDescriptor(index)
    override fun isElementOptional(index: Int): Boolean = original.isElementOptional(index)
}
