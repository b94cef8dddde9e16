/*
 * Encodes and decodes locally stored values with one shared Json that skips unknown keys; decode
 * takes the text before the serializer.
 */
package app.core

import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json

/** The JSON form of values the app keeps locally, such as the cached market list. */
object JsonCodec {
    private val json = Json { ignoreUnknownKeys = true }

    fun <T> encode(serializer: KSerializer<T>, value: T): String = json.encodeToString(serializer, value)

    fun <T> decode(text: String, serializer: KSerializer<T>): T = json.decodeFromString(serializer, text)
}
