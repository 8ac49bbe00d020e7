/*
 * Draws the exclusivity logo with a soft drop shadow. The same vector is stacked twice in a box:
 * first a translucent black copy, then the logo in its own colors on top.
 */
package streamPlayer.domain.entities

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp
import com.betano.sportsbook.R

@Composable
fun ExclusivityLogo(
    modifier: Modifier,
    elevation: Float // (dp)
) {
    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart
    ) {
        // This is the shadow copy. Padding of elevation dp on every side pushes it right and down
        // by that amount from the top-start corner. With elevation 1f it peeks out one dp past the
        // logo drawn next.
        Image(
            imageVector = ImageVector.vectorResource(id = R.drawable.ic_stream_exclusivity_logo_czech),
            contentDescription = null,
            modifier = Modifier.padding(horizontal = elevation.dp, vertical = elevation.dp),
            colorFilter = ColorFilter.tint(Color.Black.copy(alpha = 0.25f))
        )
        Image(
            imageVector = ImageVector.vectorResource(id = R.drawable.ic_stream_exclusivity_logo_czech),
            contentDescription = null
        )
    }
}
