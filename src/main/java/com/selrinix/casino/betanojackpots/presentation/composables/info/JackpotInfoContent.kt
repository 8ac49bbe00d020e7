/*
 * Builds the jackpot info bottom sheet. It is a surface-coloured container with rounded top
 * corners that stacks the shared sheet header, a spacer, and then a padded column holding a
 * centred title, the about content and an OK button. InfoSheet keeps no state and only passes
 * callbacks through: term taps reach AboutContent through onTermsClicked, and the OK button calls
 * onDismissClicked. All spacing comes from KdsTheme semantics, and test tags mark the sheet, the
 * title and the OK button.
 */
package com.selrinix.casino.betanojackpots.presentation.composables.info

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.raltefen.kds.KdsTheme
import com.selrinix.casino.betanojackpots.presentation.composables.about.AboutContent
import com.selrinix.casino.betanojackpots.presentation.uimodels.BetanoJackpotsAboutUiModel
import com.selrinix.casino.ui.composables.common.CasinoBottomSheetContent
import com.selrinix.casino.ui.composables.common.applyThemeBorder
import com.selrinix.casino.ui.composables.common.buttons.ActionButton

/**
 * The about section has weight(1f, fill = false) inside the inner column, so the title and OK
 * button are measured first. The about content then gets at most the leftover height but may be
 * shorter. With long about text the OK button stays on screen instead of being pushed out, as long
 * as the sheet's height is bounded.
 */
@Composable
fun InfoSheet(
    uiModel: BetanoJackpotsAboutUiModel,
    onTermsClicked: () -> Unit,
    onDismissClicked: () -> Unit,
) {
    // The interop connection links this composable's nested scrolling to a View-based nested
    // scrolling parent. That way, scrolling inside the about content can be coordinated with the
    // enclosing View hierarchy.
    val nestedScrollConnection = rememberNestedScrollInteropConnection()
    // clip comes before background, so the surface colour is drawn inside the rounded top corners.
    // That is why the background itself uses RectangleShape, and the bottom corners stay square.
    // The header gets itemSpacing on top and compactSpacing below. The inner column pads start,
    // end and bottom by sectionSpacing but not the top, where the spacer supplies that gap
    // instead.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(topStart = KdsTheme.labelSemantics.cornerRadius, topEnd = KdsTheme.labelSemantics.cornerRadius))
            .background(color = KdsTheme.colorScheme.backgrounds().surface, shape = RectangleShape)
            .nestedScroll(nestedScrollConnection)
            .testTag("betano_jackpots_info_sheet"),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        content = {
            CasinoBottomSheetContent(
                contentPadding = PaddingValues(
                    top = KdsTheme.semantics.itemSpacing,
                    bottom = KdsTheme.semantics.compactSpacing,
                ),
                backgroundColor = null,
            )
            Spacer(modifier = Modifier.height(KdsTheme.semantics.sectionSpacing).applyThemeBorder())
            Column(
                verticalArrangement = Arrangement.spacedBy(KdsTheme.semantics.sectionSpacing),
                horizontalAlignment = Alignment.CenterHorizontally,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = KdsTheme.semantics.sectionSpacing,
                        end = KdsTheme.semantics.sectionSpacing,
                        bottom = KdsTheme.semantics.sectionSpacing,
                    ),
                content = {
                    val title = stringResource(com.betano.sportsbook.R.string.casino_betano_jackpots___info_dialog_title)
                    val titleTextStyle = KdsTheme.semanticsB().title.regular
                    Text(
                        text = title,
                        modifier = Modifier
                            .fillMaxWidth()
                            .applyThemeBorder()
                            .testTag("betano_jackpots_sheet_title"),
                        color = KdsTheme.colorScheme.text.neutral.primary,
                        textAlign = TextAlign.Center,
                        style = titleTextStyle,
                    )
                    AboutContent(
                        uiModel = uiModel,
                        onTermsClicked = onTermsClicked,
                        modifier = Modifier
                            .weight(1f, fill = false),
                    )
                    val okButtonText = stringResource(com.betano.sportsbook.R.string.casino_betano_jackpots___info_dialog_ok_button)
                    val textStyle = KdsTheme.semanticsB().button.regular
                    ActionButton(
                        text = okButtonText,
                        textStyle = textStyle,
                        onClick = onDismissClicked,
                        modifier = Modifier
                            .fillMaxWidth()
                            .applyThemeBorder()
                            .testTag("betano_jackpots_info_ok_button"),
                    )
                },
            )
        },
    )
}
