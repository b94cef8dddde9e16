package app.di

import android.util.Log
import androidx.fragment.app.Fragment

object FragmentStrictMode {
  private val defaultPolicy = Policy.DEFAULT

  interface ViolationListener

  /**
   * Walks up through z until null; whatever is found there, the default policy is returned.
   */
  fun findPolicy(fragment: Fragment): Policy {
    var f: Fragment? = fragment
    while (f != null) {
      if (f.x != null) {
        if (f.p) f.m()
      }
      f = f.z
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
