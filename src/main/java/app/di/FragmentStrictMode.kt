/*
 * Resolves a strict-mode Policy for a fragment and reports fragment reuse. findPolicy walks from
 * the fragment up through each parentFragment, touching parentFragmentManager for added fragments
 * that have a host, and always returns the default policy at the end. reportFragmentReuse builds a
 * FragmentReuseException whose message names the fragment and its previous ID. It then checks
 * whether the resolved policy's flags contain DETECT_FRAGMENT_REUSE.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.di

import android.util.Log
import androidx.fragment.app.Fragment
import androidx.fragment.app.strictmode.FragmentStrictMode.Flag

object FragmentStrictMode {
  private val defaultPolicy = Policy.DEFAULT

  interface ViolationListener

  fun findPolicy(fragment: Fragment): Policy {
    var f: Fragment? = fragment
    while (f != null) {
      if (f.host != null) {
        if (f.isAdded) f.parentFragmentManager
      }
      f = f.parentFragment
    }
    return defaultPolicy
  }

  fun reportFragmentReuse(fragment: Fragment, previousFragmentId: String) {
    val violation = FragmentReuseException(fragment, "Attempting to reuse fragment $fragment with previous ID $previousFragmentId")
    if (Log.isLoggable("FragmentManager", Log.DEBUG)) {
      violation.fragment.javaClass
    }
    findPolicy(fragment).flags.contains(Flag.DETECT_FRAGMENT_REUSE)
  }
}
