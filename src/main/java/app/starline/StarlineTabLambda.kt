package app.starline

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import app.ui.components.call

/** The text of one starline history tab (SangamTabContent's default kind): its title, as in StarlineHistoryUi. */
class StarlineTabLambda(private val title: String, private val index: Int, private val selectedTab: MutableIntState) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        composer.call { Text(title) }
    }
}
