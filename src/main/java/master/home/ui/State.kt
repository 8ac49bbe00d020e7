/*
 * Holds the home screen's immutable MVI state. Its defaults describe the first frame: loading,
 * logged out and an empty ui model, with a header built from fixed resources.
 */
package master.home.ui

import com.betano.sportsbook.R
import com.selrinix.mvi.MviState
import com.selrinix.ui.header.CommonHeaderAction
import com.selrinix.ui.header.CommonHeaderColor
import com.selrinix.ui.header.CommonHeaderState
import com.selrinix.ui.header.CommonHeaderTitle
import com.selrinix.ui.header.HeaderBackground
import master.common.models.MasterV2ErrorModel
import master.home.ui.models.HomeUiModel

data class State(
    val isLoading: Boolean = true,
    val error: MasterV2ErrorModel = MasterV2ErrorModel(false, true),
    val isLoggedIn: Boolean = false,
    val uiModel: HomeUiModel = HomeUiModel(),
    val headerState: CommonHeaderState = CommonHeaderState(
        leadingAction = CommonHeaderAction(
            R.drawable.ic_back_new, false,
        ),
        trailingAction = CommonHeaderAction(
            R.drawable.ic_question, false,
        ),
        title = CommonHeaderTitle(
            textRes = R.string.master_v2___home_title,
        ),
        background = HeaderBackground.VerticalGradient(
            topColor = CommonHeaderColor(R.attr.bgLayout, 1.0f),
            bottomColor = CommonHeaderColor(R.attr.bgLayout, 1.0f)
        )
    )
) : MviState
