/*
 * Renders a compact prize offer card: a rounded row holding a bordered circular prize icon, then
 * the offer title stacked above a small STARTS_IN timer. The caller's millis and currentTime are
 * passed unchanged to StatefulTimer, so all timing behaviour comes from that component. The
 * caller's modifier comes first in the chain, ahead of the background and padding. Any size or
 * outer padding the caller sets therefore lies outside the card's colour and its 8 dp inner
 * padding.
 */
package calendar.v3.presentation.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import arch.compose_theme.TextStyles

import com.betano.sportsbook.R
import com.raltefen.kds.KdsTheme
import com.selrinix.rewards.common.ui.timer.TimerDefaults
import com.selrinix.rewards.common.ui.timer.TimerSize
import com.selrinix.rewards.common.ui.timer.TimerType
import com.selrinix.rewards.common.ui.timer.StatefulTimer

object PrizeOfferSection {
    @Composable
    fun PrizeOffer(
        millis: Long,
        modifier: Modifier,
        offerTitle: String,
        currentTime: () -> Long,
    ) {
        // The same card colour also fills the icon circle, so the circle matches the row and only
        // its border sets it apart.
        val backgroundColor = KdsTheme.colors.surface.card.primary.base
        val containerShape = RoundedCornerShape(8.dp)

        Row(
            modifier = modifier
                .background(backgroundColor, containerShape)
                .padding(8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Clip is applied before border and background so both stay inside the circle. The 26
            // dp icon leaves (38 - 26) / 2 = 6 dp of space on each side within the 38 dp circle.
            Box(
                modifier = Modifier
                    .size(38.dp)
                    .clip(CircleShape)
                    .border(1.dp, KdsTheme.colors.border.divider.strong, CircleShape)
                    .background(KdsTheme.colors.surface.card.primary.base),
                contentAlignment = Alignment.Center,
            ) {
                Icon(
                    painter = painterResource(id = R.drawable.ic_prize),
                    contentDescription = null,
                    modifier = Modifier.size(26.dp),
                    tint = KdsTheme.colors.icon.brand.base,
                )
            }

            Spacer(modifier = Modifier.width(8.dp))

            Column {
                Text(
                    text = offerTitle,
                    style = TextStyles.Caption1.copy(
                        color = KdsTheme.colors.text.title.base,
                    ),
                )

                Spacer(modifier = Modifier.height(4.dp))

                // Only the size is changed from the default timer options: X_SMALL here, while the
                // tournament header uses SMALL.
                StatefulTimer(
                    TimerType.STARTS_IN,
                    millis,
                    currentTime,
                    options = TimerDefaults.DEFAULT.copy(size = TimerSize.X_SMALL),
                )
            }
        }
    }
}
