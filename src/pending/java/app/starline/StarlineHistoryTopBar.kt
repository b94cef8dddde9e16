/*
 * Builds a column with a primary-coloured app bar above a tab row. The MutableIntState holds the
 * selected tab index; the tab row reads it for its selection and passes the same holder to both
 * the indicator and the tab content.
 */
package app.starline

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TabRow
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.graphics.Color
import app.notice.ui.ScreenTopBarLambda
import app.theme.AppColors
import app.ui.bid.SangamTabContent

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun StarlineHistoryTopBar(
    onBackClick: () -> Unit,
    selectedTab: MutableIntState,
    tabs: List<String>
) {
    Column {
        TopAppBar(
            title = StarlineHistorySingletons.title,
            navigationIcon = {
                ScreenTopBarLambda(caseIndex = 5, onNavigateBack = onBackClick)
            },
            colors = TopAppBarDefaults.topAppBarColors(containerColor = AppColors.Primary)
        )

        // selectedTabIndex is read from the holder here, so any write to selectedTab recomposes
        // the row with the new tab highlighted.
        TabRow(
            selectedTabIndex = selectedTab.intValue,
            containerColor = AppColors.Primary,
            contentColor = Color.White,
            indicator = { TabIndicatorContent(selectedTab) },
            tabs = {
                SangamTabContent(
                    caseIndex = 3,
                    state = tabs,
                    viewModel = selectedTab
                )
            }
        )
    }
}
