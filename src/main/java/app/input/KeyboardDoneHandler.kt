package app.input

import android.content.Context
import android.widget.Toast

/**
 * A callback of one argument; [kind] selects what it does with it. Kind 6 is the drawer's
 * information items that open no screen of their own: it shows the item's hint. Kind 8 is the game
 * type screen's bottom bar: any tab runs [target], the screen's back action.
 */
class KeyboardDoneHandler(private val target: Any?, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (kind) {
            6 -> {
                val route = p1 as String
                val hint = when (route) {
                    "chart" -> "Long-press a market on the home screen to open its chart"
                    else -> "Coming soon"
                }
                Toast.makeText(target as Context, hint, Toast.LENGTH_SHORT).show()
            }
            8 -> (target as () -> Unit)()
        }
    }
}
