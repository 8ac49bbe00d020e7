/*
 * Builds a betting trend section: a title row above a carousel of the section's posts, stacked in
 * a Column with themed vertical spacing. Both children receive the section's type and the same
 * onEvent, so info clicks and carousel swipes reach one handler tagged with that type. The info
 * icon's click reuses BettingTrendActionHandler with caseId 0, which turns the click into a
 * PostsEvent.InfoIconClick.
 */
@file:JvmName("BettingTrendSectionView")

package social.ui.components.trends.bettingTrend

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import com.betano.sportsbook.R
import com.raltefen.kds.KdsTheme
import com.raltefen.kds.semantics.KdsTextStyles
import com.selrinix.modifier.clickable
import com.selrinix.utils.primitives.hasText
import social.core.presentation.models.trends.BettingTrendSectionUiModel
import social.feed.domain.models.FeedPostCollectionType
import social.ui.components.posts.common.PostsEvent

@Composable
fun BettingTrendSectionContent(
    bettingTrendSectionUiModel: BettingTrendSectionUiModel,
    modifier: Modifier,
    onEvent: (PostsEvent) -> Unit
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(
            space = KdsTheme.semanticsLocal.verticalSpacing
        ),
        horizontalAlignment = Alignment.Start
    ) {
        // Spans the full width; its horizontal padding is added inside TitleWithInfoIcon, not
        // here.
        TitleWithInfoIcon(
            title = bettingTrendSectionUiModel.title,
            info = bettingTrendSectionUiModel.info,
            type = bettingTrendSectionUiModel.type,
            modifier = Modifier.fillMaxWidth(),
            onEvent = onEvent
        )

        // Also full width with no padding here; the pager applies horizontal item padding itself.
        BettingTrendCarousel(
            bettingTrendPostsUiModel = bettingTrendSectionUiModel.bettingTrendPostsUiModel,
            modifier = Modifier.fillMaxWidth(),
            type = bettingTrendSectionUiModel.type,
            onEvent = onEvent
        )
    }
}

@Composable
fun TitleWithInfoIcon(
    title : String,
    info : String,
    type : FeedPostCollectionType,
    modifier: Modifier,
    onEvent: (PostsEvent) -> Unit
) {
    // Horizontal padding is added on top of the caller's modifier, and the title and icon are
    // centred vertically.
    Row(
        modifier = modifier.padding(horizontal = KdsTheme.semanticsLocal.horizontalPadding),
        horizontalArrangement = Arrangement.spacedBy(
            space = KdsTheme.semanticsLocal.horizontalSpacing
        ),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = title,
            color = KdsTheme.getColorScheme().getText().primary.value,
            style = KdsTextStyles.textStyle16
        )

        // The icon, and with it the only click target, appears only when info hasText; otherwise
        // the row shows just the title.
        if (info.hasText()) {
            Icon(
                imageVector = ImageVector.vectorResource(R.drawable.ic_social_info_circle),
                contentDescription = null,
                modifier = Modifier
                    .size(
                        size = KdsTheme.textSemantics.iconSize
                    )
                    .clickable(
                        onClick = remember(title, onEvent, info, type) {
                            // Remembered on title, onEvent, info and type, so a new handler is
                            // built only when one of them changes. Arguments go in the order case
                            // 0 casts them: callback, title, info, type, then caseId 0.
                            BettingTrendActionHandler(
                                onEvent, title, info, type, 0
                            )
                        },
                        ripple = false
                    ),
                tint = KdsTheme.getColorScheme().getIcon().secondary.value
            )
        }
    }
}
