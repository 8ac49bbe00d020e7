package copilot.views.components

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.graphicsLayer

import common.helpers.compose.modifiers.PagerPageGraphicsLayer

import copilot.models.AvatarsMode
import copilot.models.CopilotAvatar

/**
 * Page content for the avatar pager: the current page is fully opaque, the others follow [alphaState].
 */
internal fun AvatarPagerItem(
	pagerState: PagerState,
	avatars: List<CopilotAvatar>,
	alphaState: State<Float>,
	avatarsMode: AvatarsMode,
): @Composable PagerScope.(page: Int) -> Unit = { page ->
	drawAvatar(
		modifier = Modifier
			.fillMaxSize()
			.animateContentSize()
			.graphicsLayer(PagerPageGraphicsLayer(pagerState, page, 0.7f, 0.3f, avatars.size, 0f))
			.alpha(if (page == pagerState.currentPage) 1f else alphaState.value),
		avatar = avatars[page],
		mode = avatarsMode,
	)
}
