/*
 * Holds prebuilt composable lambdas for a contact list: a title, a spacer, and a rounded card
 * whose body is a centered empty-state message. Each field on the outer object points at the
 * instance held by one nested object, so callers can place these as lazy list items. The card
 * lambda reads its body from contactCard when it is composed.
 */
package app.ui.contact

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.ColumnScope
import com.dorvatec.sattamatka.ui.theme.AppColors

object SupportScreenLambdas {

    val contactUsTitle: @Composable LazyItemScope.() -> Unit = ContactUsTitleLambda.instance
    /**
     * contactCard resolves to the centered no-contacts message; ContactCardLambda passes it as the
     * Card's content, so it runs in the Card's ColumnScope.
     */
    val contactCard: @Composable ColumnScope.() -> Unit = NoContactsLambda.instance
    /**
     * noContactsContent resolves to the card wrapper, not to the bare message, so using it as a
     * list item draws the message inside a rounded card.
     */
    val noContactsContent: @Composable LazyItemScope.() -> Unit = ContactCardLambda.instance
    val spacerLambda: @Composable LazyItemScope.() -> Unit = SpacerLambda.instance

    object ContactUsTitleLambda {
        val instance: @Composable LazyItemScope.() -> Unit = {
            Text(
                text = "Contact Us",
                style = MaterialTheme.typography.titleMedium,
                fontWeight = FontWeight.SemiBold,
                color = AppColors.titleText,
                modifier = Modifier.padding(vertical = 4.dp)
            )
        }
    }

    object NoContactsLambda {
        /**
         * Fills the card width and pads 24 dp on every side, so the centered text sits well inside
         * the card's 12 dp rounded corners.
         */
        val instance: @Composable ColumnScope.() -> Unit = {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(24.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text(
                    text = "No contact options available",
                    style = MaterialTheme.typography.bodyMedium,
                    color = AppColors.bodyText,
                    textAlign = TextAlign.Center
                )
            }
        }
    }

    object ContactCardLambda {
        /**
         * contactCard is read when this lambda runs during composition, not when the object is
         * initialized, so the order of the fields in the outer object does not matter here.
         */
        val instance: @Composable LazyItemScope.() -> Unit = {
            Card(
                modifier = Modifier.fillMaxWidth(),
                shape = RoundedCornerShape(12.dp),
                colors = CardDefaults.cardColors(containerColor = AppColors.cardBackground),
                content = contactCard
            )
        }
    }

    object SpacerLambda {
        /**
         * Adds a fixed 32 dp vertical gap as its own list item.
         */
        val instance: @Composable LazyItemScope.() -> Unit = {
            Spacer(modifier = Modifier.height(32.dp))
        }
    }
}
