/*
 * Shows the important notifications from notificationsListUiModel as a horizontal pager, with one
 * ImportantNotificationCard per list entry and the page index passed as the card's position. The
 * page width depends on the device type and the item count. A LaunchedEffect watches the pager's
 * current page and passes each change to onItemScroll through ItemScrollCollector. Below the
 * pager, phones get a dot indicator when there is more than one item, and tablets get a spacer
 * instead.
 */
package notificationCenter.features.notificationsList.presentation.components.notification.important

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PageSize
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.raltefen.kds.KdsTheme
import com.selrinix.notificationcenter.features.notificationsList.presentation.models.notification.Notification
import com.selrinix.notificationcenter.features.notificationsList.presentation.models.notification.NotificationHref
import com.selrinix.notificationcenter.features.notificationsList.presentation.models.notification.NotificationsListUiModel
import com.selrinix.ui.carousel.FractionPageSize
import com.selrinix.ui.pager.PagerIndicator
import com.selrinix.ui.utils.DeviceSizeUtils
import kotlinx.coroutines.flow.distinctUntilChanged

/**
 * onClick is handed unchanged to every card, and each card reports its own page index as position.
 * onItemScroll defaults to a no-op, so callers that do not track scrolling can leave it out.
 */
@Composable
internal fun ImportantNotificationCarousel(
    notificationsListUiModel: NotificationsListUiModel,
    onClick: (
        notification: Notification.ImportantNotification,
        position: Int,
        href: NotificationHref?,
    ) -> Unit,
    modifier: Modifier = Modifier,
    onItemScroll: (position: Int) -> Unit = {},
) {
    // On a tablet, one item fills the width and two items get half the width each, so both are
    // visible. With three or more items, every page is 328dp wide and the rest scroll into view.
    // On a phone, Fill shows exactly one page at a time whatever the count.
    val pageSize = if (DeviceSizeUtils.isTablet()) {
        when (notificationsListUiModel.importantNotifications.size) {
            1 -> FractionPageSize(fraction = 1f)
            2 -> FractionPageSize(fraction = 0.5f)
            else -> PageSize.Fixed(328.dp)
        }
    } else {
        PageSize.Fill
    }

    // The page count is a lambda that reads the list size on each call, so the pager follows
    // changes to the list. An empty list gives zero pages.
    val pagerState = rememberPagerState(pageCount = { notificationsListUiModel.importantNotifications.size })
    // The effect is keyed on pagerState, so it starts once for that state and recompositions do
    // not restart it.
    LaunchedEffect(pagerState) {
        // snapshotFlow emits the current page when collection starts and again whenever it
        // changes. distinctUntilChanged drops repeats, so settling on pages 0, 1, 1 reports 0 and
        // then 1.
        snapshotFlow { pagerState.currentPage }
            .distinctUntilChanged()
            .collect(
                ItemScrollCollector(
                    onItemScroll = onItemScroll,
                ),
            )
    }

    Column(
        modifier = modifier
    ) {
        HorizontalPager(
            state = pagerState,
            pageSize = pageSize,
            contentPadding = PaddingValues(horizontal = KdsTheme.dimens.xLarge),
            pageSpacing = KdsTheme.dimens.medium,
            key = { page -> notificationsListUiModel.importantNotifications[page].id },
        ) { page ->
            val notification = notificationsListUiModel.importantNotifications[page]
            ImportantNotificationCard(
                notification = notification,
                onClick = onClick,
                position = page,
            )
        }
        // The indicator appears only on phones with at least two items. One page needs no
        // indicator, and tablets show several pages at once.
        if (!DeviceSizeUtils.isTablet() && notificationsListUiModel.importantNotifications.size > 1) {
            Row(
                modifier = Modifier
                    .wrapContentHeight()
                    .fillMaxWidth()
                    .padding(top = KdsTheme.dimens.small),
                horizontalArrangement = Arrangement.Center,
            ) {
                // pageCount repeats the list size so the dots match the pager's pages.
                PagerIndicator(
                    pagerState = pagerState,
                    pageCount = notificationsListUiModel.importantNotifications.size,
                    activeColor = KdsTheme.colorScheme.brand().primary.base,
                    inactiveColor = KdsTheme.colorScheme.brand().primary.base,
                    borderColor = KdsTheme.colorScheme.brand().primary.base,
                )
            }
        }
        // Tablets skip the indicator and get this fixed gap below the pager instead.
        if (DeviceSizeUtils.isTablet()) {
            Spacer(modifier = Modifier.height(KdsTheme.dimens.xxLarge))
        }
    }
}
