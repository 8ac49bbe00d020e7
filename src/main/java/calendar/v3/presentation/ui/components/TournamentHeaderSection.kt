/*
 * Renders the tournament header as a centred column: the theme's header image above a small
 * ENDS_IN timer. The millis and currentTime values are handed unchanged to StatefulTimer. The
 * image and the timer share a 4 dp gap.
 */
package calendar.v3.presentation.ui.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp

import com.betano.sportsbook.R
import com.selrinix.rewards.common.ui.timer.TimerDefaults
import com.selrinix.rewards.common.ui.timer.TimerSize
import com.selrinix.rewards.common.ui.timer.TimerType
import com.selrinix.rewards.common.ui.timer.StatefulTimer
import com.selrinix.ui.image.LoadImage
import com.selrinix.ui.image.toImageSource
import calendar.v3.presentation.models.CalendarTheme

object TournamentHeaderSection {
    @Composable
    fun TournamentHeader(
        theme: calendar.v3.presentation.models.CalendarTheme,
        millis: Long,
        currentTime: () -> Long,
        modifier: Modifier = Modifier,
    ) {
        // The 88 dp top and 16 dp bottom padding are added after the caller's modifier, so they
        // sit inside any size the caller sets.
        Column(
            modifier = modifier.padding(top = 88.dp, bottom = 16.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // ContentScale.Fit scales the image to fit inside the 200 by 80 dp box while keeping
            // its aspect ratio, so nothing is cropped. The bundled drawable is passed as the
            // placeholder image.
            LoadImage(
                source = theme.headerImageUrl.toImageSource(),
                modifier = Modifier.size(width = 200.dp, height = 80.dp),
                contentScale = ContentScale.Fit,
                placeholder = R.drawable.img_casino_tournaments_header,
            )

            Spacer(modifier = Modifier.height(4.dp))
            // Timer with remaining time for the tournament
            StatefulTimer(
                TimerType.ENDS_IN,
                millis,
                currentTime,
                options = TimerDefaults.DEFAULT.copy(size = TimerSize.SMALL),
            )
        }
    }
}
