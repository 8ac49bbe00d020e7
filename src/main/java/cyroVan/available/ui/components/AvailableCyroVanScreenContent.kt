/*
 * Lays out the available-offer screen inside a parent column. It has a weighted, scrollable column
 * whose middle section is chosen by the screen state and page, followed by the terms section, and
 * then a full-width deposit button below that scroll area. One scroll state is shared by the
 * column, the offset reporter and the callbacks that scroll back to the top. User actions leave
 * the screen only through onEvent.
 */
package cyroVan.available.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding

import com.betano.sportsbook.R
import com.raltefen.kds.KdsTheme
import com.selrinix.ui.utils.UiText

import common.models.rewards.presentation.offers.HeaderSpacing
import common.models.rewards.presentation.offers.FooterSpacing

import cyroVan.available.ui.models.CyroVanPage
import cyroVan.available.ui.models.CyroVanState
import cyroVan.available.ui.models.AvailableCyroVanUiModel
import cyroVan.common.ui.models.CyroVanBundleUiModel
import cyroVan.common.ui.components.CyroVanActionButton
import cyroVan.common.ui.components.RewardsTermsSection
import cyroVan.common.ui.components.StageHeader
import cyroVan.common.ui.components.DepositProgressSection
import cyroVan.participating.ui.components.ParticipatingCyroVanContent

/**
 * The ColumnScope receiver is what allows weight and align here. The modifier parameter is applied
 * only to the Overview banner and the stage header, not to the outer column or the button.
 */
@Composable
internal fun ColumnScope.AvailableCyroVanScreenContent(
    uiModel: AvailableCyroVanUiModel,
    selectedBundleItem: CyroVanBundleUiModel,
    isRedeemable: Boolean,
    screenState: CyroVanState,
    onEvent: (Event) -> Unit,
    setScrollOffset: (Float) -> Unit,
    modifier: Modifier = Modifier,
) {
    val scrollState = rememberScrollState()

    // Reports the current scroll position to the caller
    LaunchedEffect(scrollState) {
        // snapshotFlow emits each time the scroll value changes, so the caller gets one
        // setScrollOffset call per position change. The effect is keyed on scrollState, so it
        // restarts only if that state object changes.
        snapshotFlow { scrollState.value }
            .collect { offset ->
                setScrollOffset(offset.toFloat())
            }
    }

    // weight(1F) gives the column the height left over after the button, which keeps the button on
    // screen while only this content scrolls.
    Column(
        modifier = Modifier.weight(1F).verticalScroll(scrollState),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        HeaderSpacing()
        // Failure and Loading add nothing here, but the spacing, the terms and the deposit button
        // are still shown.
        when (screenState) {
            is CyroVanState.Content -> {
                when (screenState.page) {
                    CyroVanPage.Overview -> {
                        CyroVanSection.CyroVanBanner(
                            uiModel.banner,
                            uiModel.bundles,
                            onEvent,
                            modifier.padding(
                                horizontal = KdsTheme.semanticsLocal.contentHorizontalPadding
                            )
                        )
                    }

                    CyroVanPage.SingleDeposit -> {
                        // If the selected bundle has no stages, the SingleDeposit page shows no
                        // header and only the spacing and terms remain.
                        val stage = selectedBundleItem.stages.firstOrNull()
                        if (stage != null) {
                            StageHeader.show(
                                selectedBundleItem.productBonusType.title,
                                stage,
                                modifier = modifier.padding(
                                    horizontal = KdsTheme.semanticsLocal.contentHorizontalPadding
                                ),
                            )
                        }
                    }

                    CyroVanPage.MultipleDeposit -> {
                        // animateScrollTo is a suspend function, so the onClick lambda must be a
                        // suspend lambda. Clicking scrolls this column back to offset 0.
                        DepositProgressSection.show(
                            selectedBundleItem,
                            selectedBundleItem.progress,
                            selectedBundleItem.productBonusType.title,
                            onClick = {
                                scrollState.animateScrollTo(0)
                            },
                        )
                    }

                    CyroVanPage.Participating -> {
                        // This page takes the first bundle in the list rather than
                        // selectedBundleItem, and it passes null when the list is empty.
                        ParticipatingCyroVanContent(
                            uiModel.banner,
                            uiModel.bundles.bundles.firstOrNull(),
                            onNavigateBack = {
                                scrollState.animateScrollTo(0)
                            },
                        )
                    }
                }
            }

            is CyroVanState.FailureState, is CyroVanState.Loading -> Unit
        }

        RewardsTermsSection(
            uiModel.term,
            modifier = Modifier
                .padding(horizontal = KdsTheme.semanticsLocal.contentHorizontalPadding)
                .padding(top = KdsTheme.semanticsLocal.sectionSpacing),
            onExpandCollapseChanged = { },
        )

        FooterSpacing()
    }

    // Only the label depends on isRedeemable: true gives deposit now and false gives login and
    // deposit. The click sends OnDepositClicked in both cases.
    val depositNowText = if (isRedeemable) {
        UiText.ResourceText(R.string.welcome_offer___deposit_now)
    } else {
        UiText.ResourceText(R.string.welcome_offer___login_and_deposit)
    }

    // Because the button is emitted after the weighted column in the parent ColumnScope, it sits
    // below the scroll area, centred horizontally.
    CyroVanActionButton.actionButton(
        modifier = Modifier
            .fillMaxWidth(1F)
            .align(Alignment.CenterHorizontally), title = depositNowText, onClick = { onEvent(Event.OnDepositClicked) }
    )
}
