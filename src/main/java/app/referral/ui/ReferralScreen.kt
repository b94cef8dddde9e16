package app.referral.ui

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import app.ui.components.NavigationCallbacks
import com.dorvatec.sattamatka.data.remote.dto.ReferralProgramDetailsResponse
import com.dorvatec.sattamatka.data.remote.dto.ReferralStatsResponse
import com.dorvatec.sattamatka.ui.screens.referral.ReferralViewModel
import com.dorvatec.sattamatka.ui.theme.AppColors

/** Refer and earn. The list itself is built by NavigationCallbacks (referralItems). */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ReferralScreen(onNavigateBack: () -> Unit, viewModel: ReferralViewModel = hiltViewModel()) {
    val state = viewModel.uiState.collectAsState()
    val context = LocalContext.current
    val content = remember(viewModel, state, context) { ReferralScreenContent(viewModel, 600.dp, state, context) }
    Scaffold(
        containerColor = AppColors.background,
        topBar = {
            TopAppBar(
                title = ReferralComposables.referralTitle,
                navigationIcon = { IconButton(onClick = onNavigateBack, content = ReferralComposables.backIcon) },
                actions = ReferralComposables.giftIcon,
                colors = TopAppBarDefaults.topAppBarColors(containerColor = AppColors.surface),
            )
        },
    ) { padding -> content(padding) }
}

/** The items of the refer-and-earn list (NavigationCallbacks builds them). */
fun LazyListScope.referralItems(viewModel: ReferralViewModel, state: State<ReferralUiState>, context: Context) {
    NavigationCallbacks(state, context, viewModel, 5).invoke(this)
}

@Composable
fun ReferralHeroBanner(programDetails: ReferralProgramDetailsResponse?) {
    val reward = programDetails?.referrerReward?.takeIf { it > 0 }
    Column(
        Modifier.fillMaxWidth().background(Brush.horizontalGradient(listOf(AppColors.gradientStart, AppColors.cardGradientStart)), RoundedCornerShape(16.dp)).padding(20.dp),
    ) {
        Text("Invite friends, earn together", color = Color.White, fontSize = 20.sp, fontWeight = FontWeight.Black)
        Spacer(Modifier.height(6.dp))
        Text(
            if (reward != null) "Get ₹${reward.toInt()} for every friend who makes a first deposit" else "Share your code and earn rewards",
            color = Color.White.copy(alpha = 0.9f), fontSize = 13.sp,
        )
    }
}

@Composable
fun ReferralCodeCard(referralCode: String, onCopy: () -> Any, onShare: () -> Unit) {
    Card(shape = RoundedCornerShape(16.dp), colors = CardDefaults.cardColors(containerColor = AppColors.surface)) {
        Column(Modifier.fillMaxWidth().padding(16.dp), horizontalAlignment = Alignment.CenterHorizontally) {
            Text("YOUR REFERRAL CODE", color = AppColors.textSecondary, fontSize = 11.sp, fontWeight = FontWeight.Bold)
            Text(referralCode, color = AppColors.primary, fontSize = 26.sp, fontWeight = FontWeight.Black, modifier = Modifier.padding(vertical = 8.dp))
            Row(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                OutlinedButton(onClick = { onCopy() }, content = ReferralComposables.copyLinkButton)
                Button(onClick = onShare, colors = ButtonDefaults.buttonColors(containerColor = AppColors.primary), content = ReferralComposables.shareCodeButton)
            }
        }
    }
}

/** How the programme works, step by step. */
@Composable
fun ProgramDetailsCard(programDetails: ReferralProgramDetailsResponse) {
    val steps = listOf(
        "Share your referral code with friends",
        "Your friend signs up with your code and makes a first deposit",
        "You get ₹${programDetails.referrerReward.toInt()}, your friend gets ₹${programDetails.refereeReward.toInt()}",
    )
    Card(shape = RoundedCornerShape(16.dp), colors = CardDefaults.cardColors(containerColor = AppColors.surface)) {
        Column(Modifier.fillMaxWidth().padding(16.dp)) {
            Text("How it works", color = AppColors.textPrimary, fontSize = 15.sp, fontWeight = FontWeight.Bold)
            steps.forEachIndexed { i, step ->
                Row(Modifier.padding(top = 10.dp), verticalAlignment = Alignment.CenterVertically) {
                    Box(Modifier.size(24.dp).background(AppColors.ChipBackground, CircleShape), contentAlignment = Alignment.Center) {
                        Text("${i + 1}", color = AppColors.primary, fontSize = 12.sp, fontWeight = FontWeight.Bold)
                    }
                    Spacer(Modifier.width(10.dp))
                    Text(step, color = AppColors.textSecondary, fontSize = 13.sp)
                }
            }
            programDetails.description?.let { Text(it, color = AppColors.textMuted, fontSize = 11.5.sp, modifier = Modifier.padding(top = 10.dp)) }
        }
    }
}

@Composable
fun StatsRow(stats: ReferralStatsResponse) {
    Row(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
        Card(Modifier.weight(1f), colors = CardDefaults.cardColors(containerColor = AppColors.surface)) {
            StatCardContent("${stats.totalReferrals}", "Friends Invited", AppColors.primary)(this)
        }
        Card(Modifier.weight(1f), colors = CardDefaults.cardColors(containerColor = AppColors.surface)) {
            StatCardContent("₹${stats.totalEarned.toInt()}", "Total Earned", AppColors.success)(this)
        }
    }
}

@Composable
fun InvitesCountBadge(stats: ReferralStatsResponse) {
    Text("${stats.totalReferrals} invited", color = AppColors.textSecondary, fontSize = 11.sp, fontWeight = FontWeight.Bold, modifier = Modifier.padding(horizontal = 10.dp, vertical = 4.dp))
}

@Composable
fun EmptyReferralsCard() {
    Card(shape = RoundedCornerShape(16.dp), colors = CardDefaults.cardColors(containerColor = AppColors.surface), content = ReferralComposables.noInvitesCard)
}

/** A referred user's status chip. */
@Composable
fun SlotStatus(label: String, textColor: Color) {
    Text(label, color = textColor, fontSize = 11.sp, fontWeight = FontWeight.Bold, modifier = Modifier.padding(horizontal = 8.dp, vertical = 3.dp))
}

@Composable
fun ErrorContent(error: String, onRetry: () -> Unit) {
    Column(Modifier.fillMaxSize().padding(32.dp), Arrangement.Center, Alignment.CenterHorizontally) {
        Text(error, color = AppColors.error, textAlign = TextAlign.Center)
        Spacer(Modifier.height(16.dp))
        Button(onClick = onRetry, colors = ButtonDefaults.buttonColors(containerColor = AppColors.primary), content = ReferralComposables.retryButton)
    }
}

/** One referred user (ReferralItemContent) on a card. */
@Composable
fun ReferralItemCard(user: com.dorvatec.sattamatka.data.remote.dto.ReferredUserDto) {
    Card(colors = CardDefaults.cardColors(containerColor = AppColors.surface)) { with(ReferralItemContent(user)) { Content() } }
}

/** A refer-and-earn top bar with the given title and the screen's back button. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun TopBar(title: String, onNavigateBack: () -> Unit) {
    TopAppBar(
        title = { Text(title, fontWeight = FontWeight.Bold) },
        navigationIcon = { IconButton(onClick = onNavigateBack, content = ReferralComposables.backIcon) },
        colors = TopAppBarDefaults.topAppBarColors(containerColor = AppColors.surface),
    )
}

/** One numbered step of the programme: its number in a chip, a title and a line under it. */
@Composable
fun TimelineStep(number: String, title: String, description: String) {
    Row(Modifier.padding(top = 10.dp), verticalAlignment = Alignment.CenterVertically) {
        Box(Modifier.size(24.dp).background(AppColors.ChipBackground, CircleShape), contentAlignment = Alignment.Center) {
            Text(number, color = AppColors.primary, fontSize = 12.sp, fontWeight = FontWeight.Bold)
        }
        Spacer(Modifier.width(10.dp))
        Column {
            Text(title, color = AppColors.textPrimary, fontSize = 13.sp, fontWeight = FontWeight.Bold)
            Text(description, color = AppColors.textSecondary, fontSize = 12.sp)
        }
    }
}

/** One statistic in a card: the value in its colour above the label. */
@Composable
fun StatCard(modifier: Modifier, value: String, label: String, valueColor: Color) {
    Card(modifier, colors = CardDefaults.cardColors(containerColor = AppColors.surface)) {
        StatCardContent(value, label, valueColor)(this)
    }
}
