/*
 * Provides the parts of a selection question card. QuestionWithSelectionButton draws the card and
 * the question text and renders whatever selection composable the caller passes in below it.
 * AddPlayerButton is an outlined, tappable row that shows only a plus icon. Both apply the
 * caller's modifier first and then their own border, background and padding, so outer size and
 * placement come from the caller. Neither holds state, and AddPlayerButton's onClick is the only
 * way an action leaves these layouts.
 */
package master.details.ui.questions.components

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.style.TextAlign
import com.betano.sportsbook.R
import com.raltefen.kds.KdsTheme
import com.selrinix.modifier.customClickable

/**
 * Places a question above the selection button inside a bordered card with horizontal and vertical padding
 */
@Composable
fun QuestionWithSelectionButton(
    question: String,
    modifier: Modifier,
    selectionButton: @Composable () -> Unit,
) {
    // One shape is used for both the border and the background so their rounded corners match.
    val shape = RoundedCornerShape(KdsTheme.shapes.radiusLarge)
    // Padding comes after border and background in the chain, so it sits inside the outline and
    // keeps the text off the card edge.
    Column(
        Modifier
            .then(modifier)
            .border(KdsTheme.shapes.borderWidth, KdsTheme.colors.border.subtle.primary, shape)
            .background(KdsTheme.colors.background.surface.primary, shape)
            .padding(horizontal = KdsTheme.spacing.medium, vertical = KdsTheme.spacing.large)
    ) {
        Text(
            text = question,
            color = KdsTheme.colors.text.neutral.primary,
            modifier = Modifier.fillMaxWidth(),
            textAlign = TextAlign.Center,
            style = KdsTheme.typography.body.small
        )
        Spacer(modifier = Modifier.height(KdsTheme.spacing.medium))
        // The slot gets no modifier here, so its width and height are decided by the composable
        // the caller supplies.
        selectionButton()
    }
}

/**
 * A Button with a + icon that allows user to select a player
 */
@Composable
fun AddPlayerButton(modifier: Modifier, onClick: () -> Unit) {
    // The click modifier is applied before the padding, so the padded area is inside the touch
    // target.
    val shape = RoundedCornerShape(KdsTheme.shapes.radiusSmall)
    // Only horizontal padding is added, so the row's height is the icon's size unless the caller's
    // modifier sets a height.
    Row(
        modifier = Modifier
            .then(modifier)
            .background(
                color = KdsTheme.colors.background.surface.primary,
                shape = shape
            )
            .border(KdsTheme.shapes.borderWidth, KdsTheme.colors.border.gray.strong, shape)
            .customClickable(onClick = onClick)
            .padding(horizontal = KdsTheme.spacing.medium),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The row has no text, so this content description is the button's only accessible label.
        Icon(
            imageVector = ImageVector.vectorResource(id = R.drawable.ic_plus_add),
            contentDescription = stringResource(R.string.master_v2___single_selection_question_select_player),
            modifier = Modifier.size(KdsTheme.sizes.iconSize),
            tint = KdsTheme.colors.icon.accent.secondary
        )
    }
}
