/*
 * Holds the whole details screen state as one immutable data class whose defaults describe the
 * first frame. Those defaults are loading, the Details destination at position 0, a user marked
 * NOT_SUBMITTED, and default UI models for questions, overview and dialog. The default header has
 * a back icon and a vertical gradient whose top and bottom both use the layout background
 * attribute at full alpha, so the gradient shows as one flat colour.
 */
package master.details.ui

import androidx.compose.material3.SnackbarHostState
import com.betano.sportsbook.R
import com.selrinix.ui.header.CommonHeaderAction
import com.selrinix.ui.header.CommonHeaderColor
import com.selrinix.ui.header.CommonHeaderState
import com.selrinix.ui.header.CommonHeaderTitle
import com.selrinix.ui.header.HeaderBackground
import com.selrinix.mvi.MviEffect
import master.common.models.MasterV2DialogUiModel
import master.common.models.MasterV2ErrorModel
import master.details.ui.overview.models.OverviewUiModel
import master.details.ui.questions.models.DetailsDestination
import master.details.ui.questions.models.MasterDetailsUiModel
import master.details.ui.questions.models.MasterV2DetailsUserStatus
import master.details.ui.questions.models.MasterV2ScreenStateConfig

/**
 * Each instance built with the default creates its own SnackbarHostState, while copy() keeps the
 * same host object, so a snackbar shown through one state stays reachable from its copies. The
 * overridden toString lists the same nine properties, in declaration order, that the generated one
 * would.
 */
data class DetailsState(
    val isLoading: Boolean = true,
    val error: MasterV2ErrorModel = MasterV2ErrorModel(false, true),
    val snackbarHostState: SnackbarHostState = SnackbarHostState(),
    val headerState: CommonHeaderState = CommonHeaderState(
        leadingAction = CommonHeaderAction(
            R.drawable.ic_back_new, false,
        ),
        title = CommonHeaderTitle(),
        background = HeaderBackground.VerticalGradient(
            topColor = CommonHeaderColor(
                R.attr.bgLayout,
                1.0f
            ),
            bottomColor = CommonHeaderColor(
                R.attr.bgLayout,
                1.0f
            )
        )
    ),
    val backgroundImageUrl: String = "",
    val detailsUiModel: MasterDetailsUiModel = MasterDetailsUiModel(),
    val overviewUiModel: OverviewUiModel = OverviewUiModel(),
    val config: MasterV2ScreenStateConfig = MasterV2ScreenStateConfig(
        "",
        userStatus = MasterV2DetailsUserStatus.NOT_SUBMITTED,
        screenMode = DetailsDestination.Details(0)
    ),
    val dialogUiModel: MasterV2DialogUiModel = MasterV2DialogUiModel()
) : MviEffect {

    // The string form is labelled "State" rather than the class name.
    override fun toString(): String =
        "State(isLoading=" + isLoading + ", error=" + error + ", snackbarHostState=" + snackbarHostState +
            ", headerState=" + headerState + ", backgroundImageUrl=" + backgroundImageUrl +
            ", detailsUiModel=" + detailsUiModel + ", overviewUiModel=" + overviewUiModel +
            ", config=" + config + ", dialogUiModel=" + dialogUiModel + ")"
}
