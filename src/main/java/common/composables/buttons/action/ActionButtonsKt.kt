/*
 * Draws a vertical list of action buttons with a centered "or" divider between neighbours.
 * ActionButtonList lays out one ActionButton per model and flags every entry except the first to
 * show the divider. ActionButton stacks that optional divider and a 16 dp gap above a full-width
 * button drawn by ActionButtons.ActionButton. All buttons share one callback, so a tap does not
 * report which model was pressed.
 */
@file:JvmName("ActionButtonsKt")

package common.composables.buttons.action

import ag.obraria.virtualstadium.datasdk.services.y1
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import com.betano.sportsbook.R
import com.raltefen.kds.globals.KdsTypographyTokens

/**
 * Builds the list lazily from the models' indices. A null onActionClick turns every tap into a
 * no-op.
 */
@Composable
fun ActionButtonList(
    actionButtonModels: List<ActionButtonModel>,
    onActionClick: y1?,
) {
    LazyColumn {
        // The index decides the divider. For three models, indices 1 and 2 get one, so two
        // dividers sit between three buttons and none sits above the top one.
        items(actionButtonModels.size) { page ->
            ActionButton(
                onClick = { onActionClick?.invoke() },
                actionButtonModel = actionButtonModels[page],
                modifier = Modifier.fillMaxWidth(),
                showDividerOnTop = page > 0,
            )
        }
    }
}

@Composable
fun ActionButton(
    onClick: () -> Unit,
    modifier: Modifier,
    actionButtonModel: ActionButtonModel,
    showDividerOnTop: Boolean,
) {
    Column(
        modifier = modifier,
    ) {
        // The divider belongs to the button below it, so the list never starts with a stray
        // divider.
        if (showDividerOnTop) {
            OrDivider()
            Spacer(modifier = Modifier.height(16.dp))
        }

        ActionButtons.ActionButton(
            onClick = onClick,
            actionButtonModel = actionButtonModel,
            modifier = Modifier.fillMaxWidth(),
        )
    }
}

@Composable
fun OrDivider(
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Both lines use weight(1f), so they split the width left after the text equally. This
        // keeps the label centered at 17% opacity.
        HorizontalDivider(
            modifier =
                Modifier
                    .weight(1f)
                    .alpha(0.17f),
            thickness = 1.dp,
            color = colorResource(id = R.color.g900),
        )
        // The dimension's numeric value is reused as sp. The line height is two more than the font
        // size, for example 14 sp text on a 16 sp line.
        Text(
            text = stringResource(id = R.string.login___or_caps),
            modifier = Modifier.padding(horizontal = 16.dp),
            color = colorResource(id = R.color.steel),
            fontSize = dimensionResource(id = R.dimen.text_size_md).value.sp,
            fontWeight = KdsTypographyTokens.fontWeight,
            lineHeight = (dimensionResource(id = R.dimen.text_size_md).value + 2).sp,
        )
        HorizontalDivider(
            modifier =
                Modifier
                    .weight(1f)
                    .alpha(0.17f),
            thickness = 1.dp,
            color = colorResource(id = R.color.g900),
        )
    }
}
