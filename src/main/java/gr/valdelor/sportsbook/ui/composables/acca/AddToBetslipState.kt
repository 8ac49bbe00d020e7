/*
 * Models whether an accumulator is already on the betslip as a sealed pair of states, each taking
 * its colours, border and label from the KDS theme and string resources. Every getter is
 * @Composable, so callers can read these values only during composition. Because the interface is
 * sealed, a when over the state can be exhaustive without an else branch.
 */
package gr.valdelor.sportsbook.ui.composables.acca

import androidx.compose.foundation.BorderStroke
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import com.betano.sportsbook.R
import com.raltefen.kds.KdsTheme

sealed interface AddToBetslipState {
    @Composable
    fun getContainerColor(): Color

    @Composable
    fun getContentColor(): Color

    @Composable
    fun getLabel(): String

    @Composable
    fun getBorder(): BorderStroke

    @Composable
    fun getBorderColor(): Color

    data object Added : AddToBetslipState {

        @Composable
        override fun getContainerColor(): Color = KdsTheme.getColorScheme().getBackground().selected

        @Composable
        override fun getContentColor(): Color = KdsTheme.getColorScheme().getBackground().selected

        @Composable
        override fun getLabel(): String = stringResource(R.string.popular_accas_added_to_betslip).uppercase()

        @Composable
        override fun getBorder(): BorderStroke = BorderStroke(
            width = KdsTheme.getComponentSemantics().borderWidth,
            color = KdsTheme.getColorScheme().getButtonColors().muted
        )

        @Composable
        override fun getBorderColor(): Color = KdsTheme.getColorScheme().getBackground().selected
    }

    data object NotAdded : AddToBetslipState {

        @Composable
        override fun getContainerColor(): Color = KdsTheme.getRaltefenTokens().brand.primary

        @Composable
        override fun getContentColor(): Color = KdsTheme.getColorScheme().getBackground().contrast

        @Composable
        override fun getLabel(): String = stringResource(R.string.popular_accas_add_to_betslip).uppercase()

        @Composable
        override fun getBorder(): BorderStroke = BorderStroke(
            width = KdsTheme.getComponentSemantics().borderWidth,
            color = KdsTheme.getColorScheme().getBorderColors().accent.color
        )

        @Composable
        override fun getBorderColor(): Color = KdsTheme.getRaltefenTokens().brand.primary
    }
}
