/*
 * State for the how-to-play screen: a header plus the entries to list.
 */
package master.howToPlay.ui.models

import com.betano.sportsbook.R
import com.selrinix.ui.header.CommonHeaderAction
import com.selrinix.ui.header.CommonHeaderColor
import com.selrinix.ui.header.CommonHeaderState
import com.selrinix.ui.header.CommonHeaderTitle
import com.selrinix.ui.header.HeaderBackground

data class HowToPlayUiModel(
    val headerState: CommonHeaderState = CommonHeaderState(
        leadingAction = CommonHeaderAction(
            R.drawable.ic_back_new, false,
        ),
        title = CommonHeaderTitle(textRes = R.string.master_v2___home_title),
        background = HeaderBackground.VerticalGradient(
            CommonHeaderColor(R.attr.bgLayout, 1.0f),
            CommonHeaderColor(R.attr.bgLayout, 1.0f),
        ),
    ),
    val items: List<HowToPlayItemUiModel> = emptyList(),
)
