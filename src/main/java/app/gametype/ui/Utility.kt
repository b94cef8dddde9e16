package app.gametype.ui

import android.content.Context
import android.widget.Toast

/** Small helpers of the game type screen. */
object Utility {
    /** A short toast with [message]. */
    fun showToast(context: Context, message: String) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }
}
