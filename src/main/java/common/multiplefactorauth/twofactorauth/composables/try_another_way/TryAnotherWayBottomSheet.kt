/*
 * Shows the two-factor options in a modal bottom sheet that opens fully and cannot be hidden by
 * the user from the sheet itself. It keeps the chosen option in one remembered MutableState and
 * passes that state, the options and the caller's callbacks on to ChooseAnotherWaySheet, which
 * builds the sheet's content.
 */
package common.multiplefactorauth.twofactorauth.composables.try_another_way

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetValue
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.raltefen.kds.themeDimensions
import common.multiplefactorauth.twofactorauth.uimodels.TwoFactorAuthOptionData
import androidx.compose.ui.graphics.Color

object TryAnotherWayBottomSheet {
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    fun OptionsSheet(
        options: List<TwoFactorAuthOptionData>,
        onDismissBottomSheet: () -> Unit,
        onNewMethodSelected: (TwoFactorAuthOptionData) -> Unit,
        onContactSupportClicked: () -> Unit,
    ) {
        // Starts as null, so no option is selected when the sheet opens, and the safe cast gives
        // the state its nullable type. The choice lasts across recompositions and is lost once
        // OptionsSheet leaves composition.
        val selectedMethod = remember { mutableStateOf(value = null as? TwoFactorAuthOptionData) }
        // Skipping the partial state opens the sheet fully; only a change to hidden is refused.
        val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true,
            confirmValueChange = { it != SheetValue.Hidden })
        // Outside taps and back do nothing here because hiding is refused and gestures are
        // off; closing only happens through onDismissBottomSheet inside the content.
        ModalBottomSheet(
            onDismissRequest = {},
            modifier = Modifier.padding(
                horizontal = themeDimensions().outerSpacing,
                vertical = themeDimensions().outerSpacing,
            ),
            sheetState = sheetState,
            sheetGesturesEnabled = false,
            shape = RoundedCornerShape(themeDimensions().innerSpacing),
            containerColor = Color.Transparent,
            dragHandle = null,
        ) {
            // The caller's dismiss and selection callbacks are passed on under the names
            // onCloseClicked and onMethodSelected. The same selectedMethod state reaches every
            // option row, so the content sees what the rows selected.
            ChooseAnotherWaySheet(
                options = options,
                onCloseClicked = onDismissBottomSheet,
                selectedMethod = selectedMethod,
                onContactSupportClicked = onContactSupportClicked,
                onMethodSelected = onNewMethodSelected
            )
        }
    }


}
