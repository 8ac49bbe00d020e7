/*
 * Shows a footer with a running session timer, but only while the session status is Active. The
 * activation timestamp is turned into a base on the elapsedRealtime clock, and a frame-driven
 * producer recomputes the elapsed milliseconds from that base on every frame. Each recomposition
 * formats the elapsed seconds into a clock string. The layout is a row holding a clock chip, the
 * uppercased button text that calls onDeactivate when tapped, and an arrow, with the configured
 * description text below the row.
 */
package gr.valdelor.sportsbook.ui.composables.footer

import android.os.SystemClock
import android.text.format.DateUtils
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.runtime.withFrameMillis
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.sp
import com.betano.sportsbook.R
import com.raltefen.kds.KdsTheme
import common.services.responsible_gaming.lugas_germany.model.ActiveSessionConfiguration
import common.helpers.SessionState2
import common.services.responsible_gaming.lugas_germany.model.Status
import java.util.Locale

object ActiveSessionFooter {

    @Composable
    fun Content(
        state: SessionState2,
        configuration: ActiveSessionConfiguration,
        onDeactivate: () -> Unit,
        modifier: Modifier = Modifier,
    ) {
        // This return comes before every remember and produceState call, so when the status is not
        // Active nothing is emitted and no timer loop runs.
        if (state.status != Status.Active) return

        // Maps the wall-clock activation time onto the elapsedRealtime clock
        val countUpBaseMs = remember(key1 = state.activationTimestamp) {
            SystemClock.elapsedRealtime() - (System.currentTimeMillis() - state.activationTimestamp)
        }

        // The initial value is computed right away, so the first frame already shows the real
        // elapsed time instead of zero; a new base restarts the producer.
        val elapsedMs by produceState(
            initialValue = (SystemClock.elapsedRealtime() - countUpBaseMs).coerceAtLeast(0L),
            key1 = countUpBaseMs
        ) {
            // The loop never ends on its own; it stops only when the producer coroutine is
            // cancelled, which happens when this leaves composition or the key changes. The clamp
            // to zero handles an activation timestamp that is ahead of the device's wall clock.
            while (true) {
                withFrameMillis {
                    value = (SystemClock.elapsedRealtime() - countUpBaseMs).coerceAtLeast(0L)
                }
            }
        }
        // Integer division drops the partial second, so 65,999 ms becomes 65 s, which
        // formatElapsedTime renders as "01:05"; from one hour on it shows hours too, for example
        // "1:00:05".
        val seconds = elapsedMs / 1000
        val formattedTime = DateUtils.formatElapsedTime(seconds)

        Column(
            modifier = modifier
                .fillMaxWidth()
                .background(colorResource(R.color.g900))
                .padding(
                    start = KdsTheme.semanticsLocal.horizontalPadding,
                    top = KdsTheme.semanticsLocal.topPadding,
                    end = KdsTheme.semanticsLocal.horizontalPadding,
                    bottom = dimensionResource(R.dimen.generic_margin_18dp)
                )
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // This is the timer chip: padding outside the rounded background offsets the chip,
                // and inner padding spaces the icon and time from its edge.
                Row(
                    modifier = Modifier
                        .padding(start = KdsTheme.semanticsLocal.itemSpacing)
                        .background(
                            color = KdsTheme.colorScheme.border.neutral.subtle.primary,
                            shape = RoundedCornerShape(10)
                        )
                        .padding(KdsTheme.semanticsLocal.innerSpacing),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Image(
                        painter = painterResource(R.drawable.ic_clock),
                        contentDescription = null,
                        colorFilter = ColorFilter.tint(colorResource(R.color.porcelain)),
                        modifier = Modifier
                            .size(dimensionResource(R.dimen.generic_margin_18dp)),
                    )
                    Text(
                        text = formattedTime,
                        color = KdsTheme.colorScheme.text.inverse.primary,
                        style = KdsTheme.semanticsLocalB.label.bold.copy(
                            fontSize = 11.sp,
                        ),
                        modifier = Modifier
                            .padding(start = KdsTheme.semanticsLocal.itemSpacing),
                    )
                }
                // The weighted spacer takes all the free width, so the button text and arrow sit
                // at the end of the row.
                Spacer(modifier = Modifier.weight(1f))
                // Only this text handles taps; the arrow image beside it is not part of the click
                // target. The text is uppercased with the device's default locale.
                Text(
                    text = configuration.buttonText.uppercase(Locale.getDefault()),
                    color = KdsTheme.colorScheme.text.inverse.primary,
                    style = KdsTheme.semanticsLocalB.label.bold.copy(
                        fontSize = 12.sp,
                    ),
                    modifier = Modifier.clickable(
                        onClick = onDeactivate
                    )
                )
                Image(
                    painter = painterResource(R.drawable.arrow_right),
                    contentDescription = null,
                    colorFilter = ColorFilter.tint(colorResource(R.color.porcelain)),
                    modifier = Modifier
                        .padding(
                            start = KdsTheme.semanticsLocal.itemSpacing,
                            end = KdsTheme.semanticsLocal.innerSpacing,
                        )
                        .size(KdsTheme.sizes.iconSmall)
                )
            }
            // The description spans the full width below the row, separated from it by a top
            // padding of itemSpacing.
            Text(
                text = configuration.textDescription,
                color = colorResource(R.color.brightGrey2),
                style = KdsTheme.semanticsLocalB.label.regular.copy(
                    fontSize = 12.sp,
                ),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        top = KdsTheme.semanticsLocal.itemSpacing
                    )
            )
        }
    }
}
