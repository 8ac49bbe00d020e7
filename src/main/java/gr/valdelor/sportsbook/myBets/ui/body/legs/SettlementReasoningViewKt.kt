/*
 * Stacks each settlement reason as a full-width rounded box, 8dp apart. Background and text
 * colours come from the reason's type, and the theme colours are the defaults for resolveColor.
 */
package gr.valdelor.sportsbook.myBets.ui.body.legs

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.raltefen.kds.KdsTheme
import com.raltefen.kds.utils.resolveColor

@Composable
fun ShowSettlementReasons(settlementReasoningCollection: SettlementReasoningCollection, modifier: Modifier = Modifier) {
    Column(modifier, verticalArrangement = Arrangement.spacedBy(8.dp)) {
        // An empty list draws nothing inside the Column, though the caller's modifier still
        // applies to it.
        settlementReasoningCollection.settlementReasons.forEach {
            val backgroundColor = it.type.backgroundColor
            val textColor = it.type.textColor
            Box(modifier = Modifier
                .fillMaxWidth()
                .background(resolveColor(backgroundColor, default = KdsTheme.colorScheme.background.secondary.defaultColor), RoundedCornerShape(8.dp))) {
                // copy keeps the body-medium typography and changes only its colour.
                Text(text = it.description, modifier = Modifier.padding(8.dp), style = KdsTheme.typography.body.medium.copy(color = resolveColor(textColor, default = KdsTheme.colorScheme.text.primary)))
            }
        }
    }
}
