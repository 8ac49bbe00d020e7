/*
 * Renders the large carousel dashboard section by picking one branch from the model: a skeleton
 * while loading, an error block with retry, a section message in MESSAGE state, or otherwise the
 * carousel statistics. Every branch except loading is wrapped in CarouselLayout, which puts the
 * top-offers heading and a spacer above the content. User actions such as retry go back to the
 * caller through onEvent. The carousel branch keeps its own saved page index.
 */
@file:JvmName("LargeCarouselKt")

package ralmeTec.ui.composables.largeCarousel

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.betano.sportsbook.R
import com.raltefen.kds.KdsTheme
import com.raltefen.kds.components.headingComponent.HeadingComponent
import com.raltefen.kds.components.headingComponent.HeadingUiModel
import com.raltefen.kds.ui.models.KDSHeadingLevel
import com.selrinix.modifier.maxWidthIfTablet
import com.selrinix.ui.Dimens

import ralmeTec.domain.model.MyDashboardSectionState
import ralmeTec.domain.model.all.DashboardSection
import ralmeTec.ui.DashboardEvent
import ralmeTec.ui.composables.common.ErrorState
import ralmeTec.ui.composables.common.SectionMessage

@Composable
fun LargeCarousel(
    model: DashboardSection.LargeCarousel,
    modifier: Modifier = Modifier,
    onEvent: (DashboardEvent) -> Unit
) {
    // The checks run in order, so loading beats error and error beats the message state. A model
    // that is both loading and in error shows only the skeleton.
    when {
        model.isLoading -> {
            LargeCarouselSkeleton.Skeleton(currentComposer, 0)
        }

        model.error.show -> {
            CarouselLayout(modifier) {
                CarouselSection(model, onEvent)
            }
        }

        model.state == MyDashboardSectionState.MESSAGE -> {
            CarouselLayout(modifier) {
                // If the state is MESSAGE but sectionMessage is null, only the heading and spacer
                // are drawn.
                model.sectionMessage?.let { sectionMessage ->
                    SectionMessage(
                        sectionMessage,
                        onEvent,
                        Modifier
                            .maxWidthIfTablet(Dimens.MaxWidth)
                            .height(height = CarouselHeight),
                    )
                }
            }
        }

        else -> {
            // Carousel position survives recreation and is reset when the offers change
            val currentIndex = rememberSaveable(model.offers) {
                // The state holder itself, not its int value, goes to Statistics, so both share
                // one index. A new offers list makes a fresh holder starting at 0.
                mutableIntStateOf(0)
            }
            CarouselLayout(modifier) {
                Statistics(
                    model = model,
                    currentIndex = currentIndex,
                    onEvent = onEvent
                )
            }
        }
    }
}

@Composable
private fun CarouselLayout(modifier: Modifier = Modifier, content: @Composable () -> Unit) {
    // The caller's modifier applies to the whole column. The heading and content size themselves
    // with their own modifiers.
    Column(
        modifier = modifier
            .fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        TopOffersHeading()
        Spacer(modifier = Modifier.height(KdsTheme.semantics.sectionSpacing))
        content()
    }
}

@Composable
private fun CarouselSection(
    model: DashboardSection.LargeCarousel,
    onEvent: (DashboardEvent) -> Unit
) {
    // Uses CarouselHeight like the message branch, so both non-content states take the same 376dp.
    // The retry lambda is remembered per model and onEvent and asks for a reload of this section
    // only.
    ErrorState(
        error = model.error,
        modifier = Modifier
            .maxWidthIfTablet(Dimens.MaxWidth)
            .height(height = CarouselHeight),
        onRetryClick = remember(model, onEvent) { { onEvent(DashboardEvent.RetrySpecificSection(model)) } }
    )
}

@Composable
private fun TopOffersHeading(
    modifier: Modifier = Modifier
) {
    // The row is capped in width on tablets and is ContentPadding (24dp) tall, so the heading's
    // height is fixed.
    Row(
        modifier = Modifier
            .maxWidthIfTablet(Dimens.MaxWidth)
            .height(ContentPadding),
        verticalAlignment = Alignment.CenterVertically
    ) {
        HeadingComponent(
            uiModel = HeadingUiModel(
                level = KDSHeadingLevel.H3,
                text = stringResource(R.string.dashboard___top_offers),
            ),
            modifier = Modifier
                .padding(start = KdsTheme.semantics.horizontalPadding),
        )
    }
}

private val ContentPadding = 24.dp
/**
 * Shared by the error and message branches so both fill the same vertical space.
 */
private val CarouselHeight = 376.dp
