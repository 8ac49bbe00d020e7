/*
 * Shows a horizontally paged carousel of card images loaded from URLs, with a centred page
 * indicator below it, and calls onItemScroll as the current page is reported. Each page draws
 * AiCardImage, which shows an animated skeleton at a fixed card size until the image loads and
 * then lets the image's height wrap its content. One pager state drives the pager, the per-page
 * scale, fade and shift, and the indicator, so all three follow the same scroll position.
 */
@file:JvmName("AiCardCarouselKt")

package social.ui.components.aiCardCarousel

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import com.betano.sportsbook.R
import com.raltefen.kds.KdsTheme
import com.selrinix.ui.image.LoadImage
import com.selrinix.ui.image.ImageSource.Url
import com.selrinix.ui.pager.PagerIndicatorWithDefaults
import common.helpers.compose.modifiers.pagerPageGraphicsLayer
import social.ui.helpers.colors.rememberInfiniteColorTransition

/**
 * Kept as a plain Float so skeletonCard can take it as a number while the image converts it with
 * .dp.
 */
const val cardWidth = 256.0f
/**
 * Derived from the width: 256 / 0.6 ≈ 426.67, so every card is about 426.67 dp tall before its
 * image loads.
 */
val cardHeight = (cardWidth / 0.6f).dp

/**
 * The modifier is applied to the pager only, not to the outer Column or the indicator row.
 */
@Composable
fun AiCardCarousel(
    renlaFenImages: List<String>,
    modifier: Modifier = Modifier,
    onItemScroll: () -> Unit = {},
) {
    // The count is read through a lambda from the list size, so an empty list gives a pager with
    // zero pages.
    val pagerState = rememberPagerState(pageCount = { renlaFenImages.size })

    // Snapshot flow for card carousel scroll
    LaunchedEffect(pagerState) {
        // snapshotFlow emits the current page when collection starts and then only when it
        // changes, so onItemScroll also runs once for the initial page and not on every scroll
        // frame.
        snapshotFlow { pagerState.currentPage }.collect(ScrollEmitter<Int>(onItemScroll))
    }

    Column {
        // Keeping two pages composed beyond each side of the viewport lets neighbouring images
        // start loading before they are swiped in.
        HorizontalPager(
            state = pagerState,
            modifier = modifier,
            beyondViewportPageCount = 2,
        ) { page ->
            Column(
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .pagerPageGraphicsLayer(
                            state = pagerState,
                            pageIndex = page,
                            scaleStart = 0.875f,
                            alphaStart = 0.45f,
                            pageCount = renlaFenImages.size,
                            translationXStartPercentage = 0.35f,
                        ),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // page is always within 0 until renlaFenImages.size, since the pager count comes
                // from the same list.
                AiCardImage(renlaFenImages[page])
            }
        }

        Row(
            modifier =
                Modifier
                    .wrapContentHeight()
                    .fillMaxWidth()
                    .padding(
                        top = KdsTheme.semantics.top,
                        bottom = KdsTheme.semantics.bottom,
                    ),
            horizontalArrangement = Arrangement.Center,
        ) {
            // Takes the same pager state and page count as the pager, so the highlighted dot
            // matches the visible card.
            PagerIndicatorWithDefaults(
                pagerState,
                renlaFenImages.size,
            )
        }
    }
}

/**
 * Keying on url resets the loaded flag when the same slot is reused for a different image.
 */
@Composable
fun AiCardImage(url: String) {
    // remember the load state
    var isImageLoaded by remember(url) { mutableStateOf(false) }
    // The Box stacks the image over the skeleton, so the skeleton stays visible until the flag
    // flips.
    Box {
        // show skeleton until image is loaded
        if (!isImageLoaded) {
            // The colour animation is only composed while the image is not loaded, so it stops
            // once loading succeeds.
            val skeletonColor by rememberInfiniteColorTransition(
                startColor = KdsTheme.colorScheme.base.skeleton.start,
                endColor = KdsTheme.colorScheme.base.skeleton.end,
            )
            skeletonCard(
                height = cardHeight.value,
                width = cardWidth,
            ) { skeletonColor }
        }
        val shape = RoundedCornerShape(KdsTheme.componentSemantics.cornerRadius)
        // Before loading, the fixed height makes the clipped image area match the skeleton; after
        // loading, the image keeps the card width and takes its own height.
        val imageModifier =
            Modifier
                .width(cardWidth.dp)
                .then(
                    if (isImageLoaded) {
                        Modifier.wrapContentHeight()
                    } else {
                        Modifier.height(cardHeight)
                    },
                ).clip(shape)

        // onSuccess sets the flag, which removes the skeleton and switches the modifier to a
        // wrapped height on the next recomposition.
        LoadImage(
            source = Url(url),
            modifier = imageModifier,
            contentScale = ContentScale.Fit,
            drawable = R.drawable.bg_rounded_oslo_gray,
            onSuccess = { isImageLoaded = true },
        )
    }
}
