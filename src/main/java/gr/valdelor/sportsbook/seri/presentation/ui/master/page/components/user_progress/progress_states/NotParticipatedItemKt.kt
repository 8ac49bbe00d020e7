/*
 * Draws a card in a ConstraintLayout: a clock icon pinned top-start, the title to the icon's
 * right, the subtitle below the title ending level with the icon's bottom, and a row of buttons
 * under the subtitle. Each position comes from a separate constraint object, so layout changes
 * belong in those classes.
 */
package gr.valdelor.sportsbook.seri.presentation.ui.master.page.components.user_progress.progress_states

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import arch.compose_theme.TextStyles
import com.betano.sportsbook.R
import gr.valdelor.sportsbook.ui.composables.ButtonRoundedCorners

@Composable
fun NotParticipatedItem(
    modifier: Modifier,
    title: String,
    subTitle: String,
    buttonOneText: String,
    buttonOneOnClick: () -> Unit,
    content: (@Composable RowScope.() -> Unit)? = null
) {
    // This is the vertical gap between the subtitle and the button row.
    val bottomMargin = 8.dp
    // It is passed to two constraints: for the title it is a horizontal gap from the icon, and for
    // the subtitle a vertical gap below the title.
    val topMargin = 4.dp
    ConstraintLayout(
        modifier = modifier
    ) {
        val (iconRef, titleRef, subTitleRef, buttonsRef) = createRefs()
        Image(
            painter = painterResource(R.drawable.ic_master_clock),
            contentDescription = null,
            modifier = Modifier.constrainAs(iconRef, FillParentConstraints)
        )
        Text(
            text = title,
            style = TextStyles.title,
            modifier = Modifier.constrainAs(titleRef, SpreadConstraints(topMargin, iconRef))
        )
        Text(
            text = subTitle,
            modifier = Modifier.constrainAs(subTitleRef, SpreadChainConstraints(topMargin, titleRef, iconRef))
        )
        Row(
            modifier = Modifier.constrainAs(buttonsRef, EndAlignedConstraints(bottomMargin, subTitleRef))
        ) {
            ButtonRoundedCorners(
                modifier = Modifier,
                onClick = buttonOneOnClick,
                content = buttonTextContent(buttonOneText)
            )
            // Optional content runs in the same RowScope, so extra buttons sit after the primary
            // one. When content is null, nothing is added.
            content?.invoke(this)
        }
    }
}
