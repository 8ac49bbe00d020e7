/*
 * Lays out one horizontal row with a points value, an optional icon taken from the given type, and
 * a fixed localized label. The value and the label each stay on one line, and the icon is left out
 * when the type has no icon.
 */
@file:JvmName("InfluencerPointsKt")

package social.ui.components.common.influencerPoints

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.style.TextOverflow
import com.betano.sportsbook.R
import com.raltefen.kds.KdsTheme
import social.core.presentation.models.posts.extraInfo.InfluencerPointsType

@Composable
fun InfluencerPointsSection(
    influencerPoints: String,
    modifier: Modifier = Modifier,
    type: InfluencerPointsType = InfluencerPointsType.None
) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The test tag lets UI tests find the value text. With maxLines 1 and no overflow set, a
        // value that is too long is clipped at the edge, while the label further on gets an
        // ellipsis.
        Text(
            modifier = Modifier
                .testTag("influencerPoints"),
            text = influencerPoints,
            style = KdsTheme.typography.body.bold,
            color = KdsTheme.colors.text.standard.tertiary,
            maxLines = 1
        )

        // This spacer and the one after the icon are both drawn every time, so with no icon the
        // value and the label sit two extraSmall widths apart.
        Spacer(modifier = Modifier.width(KdsTheme.sizes.extraSmall))

        val icon = type.icon
        if (icon != null) {
            // The icon is decorative, so it has no content description. It is drawn at the medium
            // size in the muted neutral tint.
            Icon(
                modifier = Modifier.size(KdsTheme.sizes.medium),
                imageVector = ImageVector.vectorResource(id = icon),
                contentDescription = null,
                tint = KdsTheme.colors.icons().neutral.muted
            )
        }

        Spacer(modifier = Modifier.width(KdsTheme.sizes.extraSmall))

        Text(
            text = stringResource(R.string.social___influencer_points),
            style = KdsTheme.typography.body.regular,
            color = KdsTheme.colors.text.standard.tertiary,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
    }
}
