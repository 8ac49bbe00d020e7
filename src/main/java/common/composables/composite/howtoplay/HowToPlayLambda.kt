/*
 * Builds composable lambdas for pagers, boxes and animated content from how-to-play ui models.
 * Each factory captures its data and returns a scoped lambda that a pager or AnimatedContent calls
 * with a page or state index.
 */
package common.composables.composite.howtoplay

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import master.howToPlay.ui.models.HowToPlayUiModel

internal object HowToPlayLambda {

    /**
     * Indexes the list directly, so the pager's page count must not exceed slides.size or the
     * lambda throws IndexOutOfBoundsException.
     */
    fun HowToPlaySlide(slidesList: HowToPlaySlidesListUiModel): @Composable PagerScope.(page: Int) -> Unit =
        { i -> common.composables.composite.howtoplay.HowToPlaySlide(slide = slidesList.slides[i]) }

    fun ActivationTitle(title: String): @Composable BoxScope.(progress: () -> Boolean) -> Unit =
        { progress ->
            val isHighlightActivation by remember { derivedStateOf { progress() } }
            if (isHighlightActivation) {
                gr.valdelor.sportsbook.betslip.ui.collapsed.ActivationTitle(
                    modifier = Modifier.align(Alignment.Center),
                    text = title
                )
            }
        }

    fun HowToPlayItem(data: HowToPlayUiModel): @Composable PagerScope.(page: Int) -> Unit =
        { i ->
            data.items.getOrNull(i)?.let { item ->
                master.howToPlay.ui.components.HowToPlayItem(
                    uiModel = item,
                    modifier = Modifier.fillMaxWidth().aspectRatio(0.83f)
                )
            }
        }

    /**
     * Wraps each animated state in a full-size, top-centered Box and passes the state Int to
     * content as its index.
     */
    fun AnimatedContentBox(content: @Composable BoxScope.(index: Int) -> Unit):
        @Composable AnimatedContentScope.(Int) -> Unit =
        { platesCounter ->
            Box(
                modifier = Modifier.fillMaxSize(),
                contentAlignment = Alignment.TopCenter,
                content = { content(platesCounter) },
            )
        }
}
