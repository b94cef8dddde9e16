/*
 * The support tab collects the view model's state flow into one Compose State. A list builder
 * turns that State and the Context into the LazyColumn's rows. Each contact card gets the same
 * State and Context and reads the current ContactUiState only when it draws or is clicked. Click
 * handlers are built inside remember, keyed on the State and Context, so they are made once per
 * State object rather than on every recomposition. The Facebook card opens its link with a view
 * intent directly.
 */
package app.ui.contact

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material.icons.automirrored.filled.Send
import androidx.compose.material.icons.filled.Email
import androidx.compose.material.icons.filled.Public
import androidx.compose.material.icons.filled.SupportAgent
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.auth.ContactActionHandler
import app.ui.components.GameVerticalsCallback
import com.dorvatec.sattamatka.ui.screens.support.SupportViewModel
import com.dorvatec.sattamatka.ui.theme.AppColors

/** SP1: the support tab. The list is built by GameVerticalsCallback (its last branch). */
@Composable
fun SupportContent(viewModel: SupportViewModel) {
    // collectAsState gives a State object that stays the same across recompositions; only its
    // value changes.
    val state = viewModel.uiState.collectAsState()
    val context = LocalContext.current
    // The key is the State object, not its value, so the builder is created once and reads fresh
    // data through the State instead of being rebuilt on each new uiState.
    val items = remember(state, context) { GameVerticalsCallback(9, state, context) }
    // items(this) hands this LazyListScope to the builder, which adds the rows.
    LazyColumn(
        Modifier.fillMaxSize().background(AppColors.background),
        contentPadding = PaddingValues(16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) { items(this) }
}

object SupportComponents {
    /** The header: who answers, whether support is available now and when. */
    @Composable
    fun ContactSection(supportTimings: String?, supportAvailable: Boolean) {
        // The background takes the shape, so the primary colour fills 16 dp rounded corners, and
        // the 20 dp padding is applied inside that fill.
        Column(Modifier.fillMaxWidth().background(AppColors.primary, RoundedCornerShape(16.dp)).padding(20.dp)) {
            Icon(Icons.Filled.SupportAgent, null, tint = Color.White, modifier = Modifier.size(36.dp))
            Spacer(Modifier.height(8.dp))
            Text("We're here to help", color = Color.White, fontSize = 20.sp, fontWeight = FontWeight.Bold)
            Spacer(Modifier.height(8.dp))
            // supportAvailable sets both the chip's text and its colour: true gives "Available
            // now" in the success colour, and false gives "Offline" in the muted colour.
            StatusChip(if (supportAvailable) "Available now" else "Offline", supportAvailable)
            // A null supportTimings drops the line. A blank string still shows the "Support
            // hours:" label with nothing after it.
            supportTimings?.let { Text("Support hours: $it", color = Color.White.copy(alpha = 0.9f), fontSize = 13.sp, modifier = Modifier.padding(top = 8.dp)) }
        }
    }
}

/**
 * RoundedCornerShape(50) is a percentage, so the chip has fully round ends at any text length.
 */
@Composable
fun StatusChip(text: String, enabled: Boolean) {
    Text(
        text, color = Color.White, fontSize = 12.sp, fontWeight = FontWeight.Bold,
        modifier = Modifier.background(if (enabled) AppColors.success else AppColors.textMuted, RoundedCornerShape(50)).padding(horizontal = 10.dp, vertical = 4.dp),
    )
}

/** One contact channel: its icon, what to reach it by, and the click that opens it. */
@Composable
fun ContactCard(icon: Painter, iconColor: Color, name: String, onClick: () -> Any?) {
    // The whole card is clickable. onClick's return value is discarded, so handlers that return
    // something can be passed as they are.
    Card(
        modifier = Modifier.fillMaxWidth().clickable { onClick() },
        shape = RoundedCornerShape(12.dp),
        colors = CardDefaults.cardColors(containerColor = AppColors.cardBackground),
    ) {
        Row(Modifier.padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
            Icon(icon, null, tint = iconColor, modifier = Modifier.size(28.dp))
            Spacer(Modifier.width(14.dp))
            // weight(1f) gives the name the width left over, which keeps the arrow at the row's
            // end.
            Text(name, color = AppColors.textPrimary, fontSize = 15.sp, fontWeight = FontWeight.SemiBold, modifier = Modifier.weight(1f))
            Icon(Icons.AutoMirrored.Filled.KeyboardArrowRight, null, tint = AppColors.textMuted)
        }
    }
}

@Composable
fun EmailContactItem(state: State<*>, context: Context) {
    // A null email shows as an empty name. The remembered handler gets the State itself, not a
    // snapshot.
    ContactCard(rememberVectorPainter(Icons.Filled.Email), AppColors.emailColor, (state.value as ContactUiState).email ?: "", remember(state, context) { ContactActionHandler(9, context, state) })
}

@Composable
fun TelegramContactItem(state: State<*>, context: Context) {
    // One leading @ is removed before one is added, so "support" and "@support" both show as
    // "@support", and a null handle shows as just "@".
    ContactCard(rememberVectorPainter(Icons.AutoMirrored.Filled.Send), Color(0xFF229ED9), "@" + ((state.value as ContactUiState).telegram ?: "").removePrefix("@"), remember(state, context) { ContactActionHandler(7, context, state) })
}

@Composable
fun FacebookContactItem(state: State<*>, context: Context) {
    // The label is fixed and the handler is not remembered. The lambda reads facebook at click
    // time and starts an ACTION_VIEW intent from the given Context.
    ContactCard(rememberVectorPainter(Icons.Filled.Public), Color(0xFF1877F2), "Facebook") {
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse((state.value as ContactUiState).facebook)))
    }
}
