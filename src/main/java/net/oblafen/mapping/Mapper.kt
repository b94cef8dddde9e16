/*
 * Converts a value of one type to another, or to null when unsupported.
 */
package net.oblafen.mapping

import coil.request.Options as FetchContext

interface Mapper<T : Any, V : Any> {
    fun map(data: T, options: FetchContext): V?
}
