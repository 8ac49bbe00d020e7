/*
 * Provides two card composables: the loaded content, which shows countdown text below a 16dp gap,
 * and a skeleton placeholder whose shapes are all painted with one shared color state.
 */
package gr.valdelor.sportsbook.seri.presentation.ui.master.page

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import gr.valdelor.sportsbook.seri.presentation.ui.master.page.components.user_progress.CountDownTimer

/**
 * The text is passed as a State and read here, so a changing countdown recomposes this content
 * rather than its caller.
 */
@Composable
fun AnimatedVisibilityScope.PageCardContent(
    text: State<String>
) {
    Column {

        Spacer(modifier = Modifier.height(16.dp))
        CountDownTimer(
            modifier = Modifier.padding(start = 16.dp, end = 16.dp).fillMaxWidth(),
            countDownTimer = text.value
        )
    }
}

// Loading placeholder drawn inside the card while its content is not yet available.
@Composable
fun ColumnScope.PageCardPlaceholder(
    color: State<Color>
) {
    Column(
        modifier = Modifier.fillMaxWidth().padding(start = 12.dp, end = 12.dp)
    ) {
        // The 82dp top padding comes before height, so it lies outside the 14dp bar. The 37dp
        // horizontal padding comes after height, so it insets the painted area, which spans the
        // full width minus 74dp.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 82.dp)
                .height(14.dp)
                .padding(horizontal = 37.dp)
                .background(color.value, RoundedCornerShape(8.dp))
        )
        // The second line follows the same scheme: it sits 6dp below the first, is 10dp tall and
        // spans the full width minus 106dp.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 6.dp)
                .height(10.dp)
                .padding(horizontal = 53.dp)
                .background(color.value, RoundedCornerShape(8.dp))
        )
        // When the incoming height is bounded, this weighted spacer takes all leftover height, so
        // the bullet rows and the bottom bar end up at the column's bottom.
        Spacer(modifier = Modifier.weight(1f))
        Column(modifier = Modifier.padding(top = 12.dp)) {
            // Draws three identical rows, each an 8dp dot and a 12dp bar placed 18dp below the
            // previous element.
            repeat(3) {
                Row(
                    modifier = Modifier.padding(top = 18.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Box(
                        modifier = Modifier
                            .size(8.dp)
                            .background(color.value, CircleShape)
                    )
                    Spacer(modifier = Modifier.width(8.dp))
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(end = 38.dp)
                            .height(12.dp)
                            .background(color.value, RoundedCornerShape(8.dp))
                    )
                }
            }
        }
        // A 36dp bar closes the placeholder, 12dp above the column's bottom edge.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 18.dp, bottom = 12.dp)
                .height(36.dp)
                .background(color.value, RoundedCornerShape(8.dp))
        )
    }
}
