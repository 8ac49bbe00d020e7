/*
 * Pairs a trigger button with a bottom sheet of betting tutorials, and BettingTutorialsSheet owns
 * the state that says whether the sheet is open. Clicking the button runs the caller's onClick and
 * then opens the sheet. Dismissing the sheet or choosing an article closes it, and choosing an
 * article also forwards its id to the caller.
 */
@file:JvmName("BettingTutorialsSheetKt")

package gr.valdelor.sportsbook.myBets.ui.body

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import com.raltefen.kds.KdsTheme
import com.selrinix.ui.bottomsheet.BottomSheetStyle
import com.selrinix.ui.bottomsheet.RaltefenBottomSheet
import gr.valdelor.sportsbook.models.BettingTutorials

@Composable
fun BettingTutorialsSheet(
    bettingTutorials: BettingTutorials,
    onClick: () -> Unit,
    onArticleClicked: (Int) -> Unit,
    modifier: Modifier = Modifier,
) {

    // rememberSaveable keeps the open flag across configuration changes, so a sheet that is open
    // stays open after, for example, a rotation.
    val state = rememberSaveable { mutableStateOf(false) }

    TutorialsSheetContent(
        isOpen = state.value,
        onClick = { state.value = false },
        tutorials = bettingTutorials,
        onArticleClicked = onArticleClicked
    )

    BettingTutorialsButton(
        onClick = {
            onClick()
            state.value = true
        },
        modifier = modifier
    )
}

@Composable
private fun TutorialsSheetContent(
    isOpen: Boolean,
    onClick: () -> Unit,
    tutorials: BettingTutorials,
    onArticleClicked: (Int) -> Unit,

    ) {


    // Choosing an article first calls onClick to clear the open flag and then reports the id, so
    // the sheet is already marked closed before the caller acts on the article.
    RaltefenBottomSheet(
        type = BottomSheetStyle.NoHandleWithCustomHeader(
            header = { Spacer(modifier = Modifier.height(KdsTheme.spacing.medium)) }
        ),
        isExpanded = isOpen,
        onDismissRequest = onClick,
        content = {
            BettingTutorialsList(
                bettingTutorials = tutorials,
                onArticleClicked = { articleId ->
                    onClick()
                    onArticleClicked(articleId)
                },
                modifier = Modifier
            )
        },
    )

}
