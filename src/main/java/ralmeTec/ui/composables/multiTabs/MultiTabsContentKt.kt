/*
 * Renders the multi-tab dashboard section in one of four branches: a skeleton while loading, an
 * error block with retry, a section message wrapping tab-specific content in MESSAGE state, or
 * otherwise a segmented control built from the model's tabs. The selected index is read from the
 * model rather than held here. A tap on a tab becomes an OnMultiTabSelected event carrying the
 * section's nodeId and the tab's index.
 */
@file:JvmName("MultiTabsContentKt")

package ralmeTec.ui.composables.multiTabs

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.raltefen.kds.KdsTheme
import com.selrinix.ui.onboarding.applySpotlightModifier
import com.selrinix.ui.segmentedcontrol.SegmentedControl
import com.selrinix.ui.utils.UiText

import ralmeTec.domain.model.MyDashboardSectionState
import ralmeTec.domain.model.all.DashboardSection
import ralmeTec.ui.DashboardEvent
import ralmeTec.ui.composables.common.ErrorState
import ralmeTec.ui.composables.common.SectionMessage

import com.selrinix.ui.segmentedcontrol.model.SegmentedControlTab
import com.selrinix.ui.segmentedcontrol.model.SegmentedControlUiModel

@Composable
fun MultiTabsSection(
    section: DashboardSection.MultiTabs,
    onEvent: (DashboardEvent) -> Unit
) {
    // Fills the width at a fixed 40dp height. Retry reloads this section alone.
    ErrorState(
        error = section.error,
        modifier = Modifier.fillMaxWidth().height(Spacing),
        onRetryClick = remember(section, onEvent) {
            {
                onEvent(DashboardEvent.RetrySpecificSection(section))
            }
        }
    )
}

@Composable
private fun SegmentedTabs(
    model: SegmentedControlUiModel,
    onTabSelected: (Int) -> Unit,
    modifier: Modifier
) {
    // The control reports both the index and the tab, but only the index is passed on. The adapter
    // is remembered per onTabSelected, so it is rebuilt only when that callback changes.
    SegmentedControl(
        model = model,
        onTabSelected = remember(onTabSelected) {
            { index: Int, _: SegmentedControlTab -> onTabSelected(index) }
        },
        modifier = modifier
            .padding(horizontal = KdsTheme.semantics.horizontalPadding)
            .applySpotlightModifier()
    )
}

@Composable
fun MultiTabsContent(
    model: DashboardSection.MultiTabs,
    modifier: Modifier = Modifier,
    onEvent: (DashboardEvent) -> Unit,
) {
    val multiTabs = model.tabs
    val selectedIndex = model.selectedTabIndex

    // Same order as the carousel: loading first, then error, then message.
    when {
        model.isLoading -> {
            MultiTabsSkeleton.Skeleton(
                0, currentComposer, modifier.fillMaxWidth()
            )
        }

        model.error.show -> {
            MultiTabsSection(
                section = model,
                onEvent = onEvent
            )
        }

        model.state == MyDashboardSectionState.MESSAGE -> {
            // A null sectionMessage draws nothing in this branch.
            model.sectionMessage?.let { sectionMessage ->
                SectionMessage(
                    sectionMessage,
                    onEvent,
                    modifier.fillMaxWidth()
                ) {
                    MultiTabsMessageContent(model = model, onEvent = onEvent)
                }
            }
        }

        else -> {
            // Rebuilt only when the tab list or the selected index changes. For example, a new
            // model with selectedTabIndex 2 yields a control highlighting the third tab. Titles
            // are wrapped as dynamic text and subtitles are passed as they are.
            val tabsModel = remember(multiTabs, selectedIndex) {
                SegmentedControlUiModel(
                    items = multiTabs.map {
                        SegmentedControlTab(
                            text = UiText.DynamicText(it.title),
                            subText = it.subtitle
                        )
                    },
                    selectedIndex = selectedIndex
                )
            }

            SegmentedTabs(
                model = tabsModel,
                onTabSelected = remember(model, onEvent) {
                    { index: Int -> onEvent(DashboardEvent.OnMultiTabSelected(model.nodeId, index)) }
                },
                modifier = modifier.fillMaxWidth(),
            )
        }
    }
}

/**
 * Used as the error block's height.
 */
private val Spacing = 40.dp
