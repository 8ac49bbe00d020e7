/*
 * Draws two small user markers: a fixed-size VIP label pill and a round avatar. The avatar shows
 * up to two initials over a background colour derived from the user's id. Hashing the id means the
 * same id always gives the same colour. VIP users also get a ring in the primary colour.
 */
package braleria

import ag.obraria.virtualstadium.datasdk.model.User2
import ag.obraria.virtualstadium.datasdk.network.models.UserType
import ag.obraria.virtualstadium.braleria.settings.LocalUISettings
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.betano.sportsbook.R
import kotlin.math.abs
import kotlin.math.floor
import kotlin.text.Regex

@Composable
fun VipBadge(modifier: Modifier = Modifier) {
    val settings = LocalUISettings.current
    Box(
        modifier = modifier
            .size(width = 31.dp, height = 16.dp)
            .clip(RoundedCornerShape(30))
            .background(settings.themeSettings.vipBadgeBackground)
    ) {
        Text(
            text = stringResource(R.string.vip),
            style = MaterialTheme.typography.labelSmall,
            color = settings.themeSettings.primaryLightTextColor,
            fontWeight = FontWeight.Bold,
            modifier = Modifier.align(Alignment.Center)
        )
    }
}

@Composable
fun UserAvatar(
    modifier: Modifier,
    user: User2
) {

    // Stable color per user, derived from the hash of the user id
    val hashValue = abs(user.id.hashCode()).toFloat()
    // The hue is a whole number from 0 to 359. For example, a hash of 1234 gives 1234 % 360 = 154.
    val userHue = floor(hashValue % 360f)
    // 1234 % 20 = 14, plus 40 gives 54, so saturation is 0.54. Values range from 0.40 to 0.59.
    // Lightness uses the same formula, so it always equals saturation.
    val userSat = floor(hashValue % (60f - 40f) + 40f) / 100
    val userLight = floor(hashValue % (60f - 40f) + 40f) / 100

    // The name is split on runs of whitespace. Every character that is not a Unicode letter is
    // removed, and parts left empty are dropped. Digits and punctuation therefore never appear in
    // the initials.
    val alphaNumericUserName = user.displayName.trim().split(Regex("\\s+")).map { part ->
        part.replace(Regex("[^\\p{L}]"), "")
    }.filter { it.isNotEmpty() }.let { parts ->
        when {
            // A name with no letters, such as "42 !!", gives an empty string, so the circle shows
            // no text.
            parts.isEmpty() -> ""
            parts.size == 1 -> {
                val word = parts.first()
                // One word gives its first two letters, or a single letter doubled: "bob" gives
                // "BO" and "x" gives "XX". The substring call is safe because this branch has at
                // least two characters.
                if (word.length == 1) "$word$word".uppercase()
                else word.substring(0, 2).uppercase()
            }
            else -> {
                // With two or more parts, only the first letters of the first and second parts are
                // used: "Mary Ann Lee" gives "MA".
                val first = parts.first().firstOrNull()
                if (first == null) ""
                else {
                    val last = parts.getOrNull(1)?.firstOrNull() ?: first
                    "$first$last".uppercase()
                }
            }
        }
    }

    // Non-VIP users get a transparent 1 dp border, so only the colour of the ring differs between
    // user types.
    Box(
        modifier = modifier
            .size(32.dp)
            .background(
                color = Color.hsl(
                    hue = userHue,
                    saturation = userSat,
                    lightness = userLight
                ),
                shape = CircleShape
            )
            .border(
                border = BorderStroke(
                    1.dp,
                    if (user.userType == UserType.VIP) MaterialTheme.colorScheme.primary else Color.Transparent
                ),
                shape = CircleShape
            ),
        contentAlignment = Alignment.Center
    ) {
        Text(
            text = alphaNumericUserName,
            color = LocalUISettings.current.themeSettings.primaryLightTextColor,
            style = MaterialTheme.typography.labelLarge
        )
    }
}
