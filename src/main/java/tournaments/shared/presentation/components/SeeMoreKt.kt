/*
 * Draws the "see more" link: localized link-colored text followed by a plus icon. Both sit in one
 * vertically centered row that calls onClick when tapped, with small spacing between them.
 */
@file:JvmName("SeeMoreKt")

package tournaments.shared.presentation.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import com.betano.sportsbook.R
import com.raltefen.kds.KdsTheme
import com.selrinix.modifier.safeClickableDebounced

@Composable
public fun SeeMoreButton(onClick: Function0<Unit>, modifier: Modifier): Unit {
    // The click modifier is applied before the padding, so the large horizontal and medium
    // vertical padding lie inside the tappable area.
    Row(
        modifier = modifier
            .safeClickableDebounced(
                onClick = onClick
            )
            .padding(
                horizontal = KdsTheme.spacing.large,
                vertical = KdsTheme.spacing.medium
            ),
        horizontalArrangement = Arrangement.spacedBy(KdsTheme.spacing.small),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = stringResource(R.string.sb_tournaments__see_more),
            modifier = Modifier,
            color = KdsTheme.colorScheme.text.link.defaultColor,
            style = KdsTheme.typography.body.emphasized
        )
        // contentDescription is null because the icon is decorative, and screen readers take the
        // meaning from the text beside it.
        Icon(
            imageVector = ImageVector.vectorResource(R.drawable.ic_plus),
            contentDescription = null,
            modifier = Modifier.size(KdsTheme.sizes.icon),
            tint = KdsTheme.colorScheme.icon.action.secondary
        )
    }
}
