/*
 * Lays out the eligibility notice as a full-width column with rounded corners. From top to bottom
 * it holds a spacer, a divider, the body, a second divider, and a footer with an agree button and
 * a text-style disagree button. The three callbacks are passed straight through, and the
 * composable keeps no state of its own.
 */
package common.services.responsible_gaming.eligibility_notice.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import com.betano.sportsbook.R
import com.raltefen.kds.KdsTheme
import com.selrinix.ui.bottomsheet.BottomSheetFooter
import com.selrinix.ui.bottomsheet.BottomSheetFooterButton
import com.selrinix.ui.buttons.ButtonStyle

@Composable
fun EligibilityNoticeContent(
    onAgree: () -> Unit,
    onDisagree: () -> Unit,
    onPlayResponsiblyClick: () -> Unit,
    modifier: Modifier = Modifier,
    testTag: String = "",
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(KdsTheme.dimensions.cornerRadius))
            .background(KdsTheme.colorScheme.background.primary)
            .testTag(testTag)
    ) {
        Spacer(Modifier.height(KdsTheme.dimensions.spacing))

        HorizontalDivider(
            modifier = Modifier.fillMaxWidth(),
            color = KdsTheme.colorScheme.border.divider.primary
        )

        EligibilityNoticeBody(
            onPlayResponsiblyClick,
            Modifier.weight(1f, fill = false)
        )

        HorizontalDivider(
            modifier = Modifier.fillMaxWidth(),
            color = KdsTheme.colorScheme.border.divider.primary
        )

        // Agree is the primary action and disagree is the text-styled tertiary action; no
        // secondary action is given.
        BottomSheetFooter(
            primaryAction = BottomSheetFooterButton(
                text = stringResource(R.string.eligibility_notice___agree),
                onClick = onAgree
            ),
            tertiaryAction = BottomSheetFooterButton(
                buttonStyle = ButtonStyle.Text,
                text = stringResource(R.string.eligibility_notice___disagree),
                onClick = onDisagree
            )
        )

    }
}
