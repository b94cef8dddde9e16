/*
 * Strict-mode policy made of a flag set and a map of allowed violation classes. The init block
 * copies that map into a LinkedHashMap, so later changes to the caller's map are not seen and
 * entry order is kept. DEFAULT has no flags and allows nothing.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")

package app.di

import androidx.fragment.app.strictmode.FragmentStrictMode.Flag

class Policy(
    val flags: Set<Flag>,
    allowedViolations: Map<Class<out FragmentReuseException>, Set<Class<out FragmentReuseException>>?>,
) {
    private val allowedViolationsByClass =
        LinkedHashMap<Class<out FragmentReuseException>, Set<Class<out FragmentReuseException>>?>()

    init {
        for ((key, value) in allowedViolations) {
            allowedViolationsByClass[key] = value
        }
    }

    companion object {
        val DEFAULT: Policy = Policy(emptySet(), emptyMap())
    }
}
