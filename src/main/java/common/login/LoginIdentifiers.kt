/*
 * Shows a heading above a wrapping row of login-method chips, with one chip per entry in options.
 * A remembered selection starts as selectedOption, or as the first option whose chip is already
 * flagged selected, and later non-null selectedOption values are copied into it. Tapping a chip
 * stores that chip and passes it to onOptionClick. Each chip's highlight comes only from its own
 * ChipItem.isSelected, so the caller has to supply updated options to move the highlight.
 */
package common.login

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.betano.sportsbook.R
import com.raltefen.kds.KdsTheme
import common.login.chip.LoginChip
import common.login.chip.models.ChipItem
import common.models.LoginMethodData

@OptIn(ExperimentalLayoutApi::class)
@Composable
fun LoginIdentifiers(
    modifier: Modifier = Modifier,
    options: List<LoginMethodData>,
    selectedOption: ChipItem? = null,
    onOptionClick: (ChipItem) -> Unit
) {
    // Falls back to the first option flagged as selected when none is passed in
    var selected = remember {
        // remember has no keys, so this seed is computed only on the first composition; for
        // example, with selectedOption null and options [A unselected, B selected], it starts as B
        // and does not follow later changes to options.
        mutableStateOf(
            selectedOption ?: options
                .firstOrNull { it.chipItem.isSelected }
                ?.chipItem
        )
    }
    LaunchedEffect(selectedOption) {
        // A null selectedOption never clears the stored selection, and an equal value skips the
        // write.
        if (selected.value != selectedOption && selectedOption != null) {
            selected.value = selectedOption
        }
    }

    Column(
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight()
    ) {
        Text(
            text = stringResource(R.string.login___login_id),
            color = KdsTheme.colors.text.heading.color,
            style = KdsTheme.typography.heading.medium,
        )
        Spacer(modifier = Modifier.height(8.dp))
        FlowRow(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight(),
            verticalArrangement = Arrangement.Center,
        ) {
            // Chips keep the order of options, and FlowRow wraps them onto new lines when the
            // width runs out.
            options.forEach { option ->
                LoginChip(
                    option = option.chipItem,
                    onClick = {
                        selected.value = option.chipItem
                        onOptionClick(option.chipItem)
                    },
                )
            }
        }
    }

}
