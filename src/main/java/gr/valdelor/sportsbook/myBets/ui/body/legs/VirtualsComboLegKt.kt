/*
 * Shows a virtual combo's components through the shared BetBuilderLegs list, taking each label
 * from MarketOptionDto::label.
 */
@file:JvmName("VirtualsComboLegKt")

package gr.valdelor.sportsbook.myBets.ui.body.legs

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.selrinix.sportsbook.betting_common.presentation.leg.BetBuilderLegs
import gr.valdelor.sportsbook.myBets.models.virtual.BetVirtualsCombo

@Composable
fun VirtualsComboLeg(virtualsCombo: BetVirtualsCombo, modifier: Modifier = Modifier) {
    BetBuilderLegs(virtualsCombo.components, MarketOptionDto::label, modifier)
}
