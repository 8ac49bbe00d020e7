/*
 * Draws a horizontal row of overlapping circular follower avatars, showing at most maxVisible
 * entries from the start of the list. Each avatar is a bordered circle that layers a vertical
 * gradient from the avatar's palette under an image loaded from its URL, with a placeholder
 * drawable used when the image fails to load.
 */
package social.ui.components.common.followers

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.zIndex
import com.betano.sportsbook.R
import com.raltefen.kds.KdsTheme
import com.selrinix.ui.image.LoadImage
import com.selrinix.ui.image.createImageRequest
import social.leaderboardPoints.presentation.models.ConnectionsUiModel
import social.profile.domain.models.AvatarPalette

object FollowerAvatarRow {
    /**
     * Default cap on drawn avatars; for a list of five with no maxVisible given, only the first
     * two are shown.
     */
    private const val DEFAULT_MAX_VISIBLE = 2

    @JvmStatic
    @Composable
    fun renderAvatars(
        avatars: List<ConnectionsUiModel.ConnectionAvatar>,
        borderColor: Color?,
        size: Dp = KdsTheme.sizes.medium,
        maxVisible: Int = DEFAULT_MAX_VISIBLE
    ) {
        // Read once per composition and used only as the fallback border colour when borderColor
        // is null.
        val themeColors = KdsTheme.LocalThemeColors.current

        // Negative spacing makes the avatars overlap.
        Row(
            horizontalArrangement = Arrangement.spacedBy(-KdsTheme.spacing.medium)
        ) {
            // take returns the whole list when maxVisible exceeds its size, and an empty list
            // leaves the Row empty; Kotlin's take throws for a negative count, so maxVisible must
            // be zero or more.
            avatars.take(maxVisible).forEachIndexed { index, avatar ->
                val palette = avatar.avatarPalette ?: AvatarPalette()
                // zIndex counts down from the full list size, not the visible count: with five
                // avatars and maxVisible 2 the values are 5 and 4, which still keeps the first
                // avatar on top.
                Box(
                    modifier = Modifier
                        .size(size)
                        // Earlier avatars are drawn above the later ones.
                        .zIndex((avatars.size - index).toFloat())
                        .clip(CircleShape)
                        .border(
                            KdsTheme.componentSemantics.borderWidth,
                            borderColor ?: themeColors.surface.primary.base,
                            CircleShape
                        ),
                    contentAlignment = Alignment.Center
                ) {
                    // This layer is composed before the image, so it sits beneath it and shows
                    // through wherever the image leaves the circle uncovered.
                    Box(
                        modifier = Modifier
                            .fillMaxSize()
                            .background(
                                Brush.verticalGradient(
                                    listOf(
                                        palette.base,
                                        palette.accentTwo
                                    )
                                )
                            )
                    )
                    // The error drawable stands in for the avatar when its URL cannot be loaded.
                    LoadImage(
                        source = avatar.avatarUrl.createImageRequest(),
                        modifier = Modifier.fillMaxSize(),
                        error = R.drawable.img_mock_user
                    )
                }
            }

        }
    }
}
