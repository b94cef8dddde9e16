/*
 * Exception that carries the fragment whose reuse was detected.
 */
package app.di

import androidx.fragment.app.Fragment

class FragmentReuseException(
    val fragment: Fragment,
    message: String,
) : RuntimeException(message)
