/*
 * Renders the uppercase "show all" string as a centred, bold, action-coloured label that performs
 * a ShowAllMarketsAction when tapped. The click handler is remembered per action, so
 * recompositions with the same action reuse it.
 */
package gr.valdelor.sportsbook.ui.composables

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.betano.sportsbook.R
import com.raltefen.kds.KdsTheme
import com.selrinix.modifier.clickable
import gr.valdelor.sportsbook.betslip.ui.collapsed.CollapsedLambdaDispatcher
import gr.valdelor.sportsbook.viewModels.ShowAllMarketsAction

@Composable
fun ShowAllButton(action: ShowAllMarketsAction, modifier: Modifier) {
    val text = stringResource(R.string.generic_show_all_text_uppercase)
    // Padding comes before clickable in the chain, so the tap area covers the padded inner region,
    // not the padding itself.
    val paddedModifier = modifier.padding(KdsTheme.semanticsLocal.themeStyleLocal)
    // Keyed on action, so a new handler is built only when a different action is passed.
    val onClick = remember(action) { CollapsedLambdaDispatcher(action, 9) }
    Text(
        text = text,
        modifier = paddedModifier.clickable(onClick = onClick),
        color = KdsTheme.colorScheme.text.action.color,
        textAlign = TextAlign.Center,
        style = KdsTheme.semanticsLocalB.label.bold
    )
}
