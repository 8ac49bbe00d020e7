/*
 * Packs the arguments of two unrelated composable bodies into one object with untyped slots,
 * filled according to which secondary constructor built it. The text constructor stores kind 0 and
 * the follower constructor stores kind 1. Callers must invoke the overload that matches the
 * constructor they used: the FlowRowScope overload casts the slots as the text constructor fills
 * them, and the ColumnScope overload casts them as the follower constructor fills them. A mismatch
 * throws at the casts.
 */
package social.ui.components.common.dialog

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import social.followers.presentation.models.FollowerUiModel
import social.profile.domain.models.RelationshipStatus
import social.profile.presentation.models.RelationshipButtonUiModel
import social.ui.components.common.button.ButtonStyle
import social.ui.components.common.button.CommonButton
import social.ui.components.followRequests.followAction

/**
 * The meaning of enabled depends on the constructor. For dialog buttons it shows the indicator and
 * disables the secondary button. For follower rows it is forwarded to the follow action.
 */
class DialogContentLambda(
    val kind: Int,
    val enabled: Boolean,
    val onClick: () -> Unit,
    val extra: Any,
    val primary: Any,
    val secondary: Any?
) {
    /**
     * Dialog-button shape: onSecondaryClick is stored in extra, text in primary, and
     * isSecondaryButtonEnabled in enabled.
     */
    constructor(
        onClick: () -> Unit, text: String, secondaryButtonText: String?, isSecondaryButtonEnabled: Boolean,
        onSecondaryClick: () -> Unit
    ) : this(
        0,
        isSecondaryButtonEnabled,
        onClick,
        onSecondaryClick,
        text,
        secondaryButtonText
    )

    /**
     * Follower-row shape: the user is stored in extra, the status in primary and the button model
     * in secondary, matching the casts in the ColumnScope overload.
     */
    constructor(
        user: FollowerUiModel, status: RelationshipStatus, enabled: Boolean, onClick: () -> Unit,
        buttonModel: RelationshipButtonUiModel
    ) : this(
        1,
        enabled,
        onClick,
        user,
        status,
        buttonModel
    )

    // Action buttons of the dialog; the second one is shown only when it has a text.
    @Composable
    fun invoke(flowRowScope: FlowRowScope) {
        with(flowRowScope) {
            // If the object came from the follower constructor, primary holds a RelationshipStatus
            // and this cast throws ClassCastException.
            val primaryText = primary as String
            val secondaryButtonText = secondary as String?
            val dismissClick = extra as () -> Unit

            // The primary button is always drawn, and it calls onClick, not the click stored in
            // extra.
            CommonButton(
                style = ButtonStyle.CautionStyle.CautionDefault,
                onClick = onClick,
                text = primaryText
            )

            if (secondaryButtonText != null) {
                val horizontalAlignment = Alignment.k
                Column(horizontalAlignment = horizontalAlignment) {
                    // The indicator and the secondary button follow the same flag in opposite
                    // directions. With enabled true the indicator shows and the button is
                    // disabled; with false the indicator hides and the button is clickable.
                    AnimatedVisibility(visible = enabled) {
                        SecondaryButtonIndicator()
                    }

                    CommonButton(
                        style = ButtonStyle.CautionStyle.CautionWarning,
                        onClick = dismissClick,
                        text = secondaryButtonText,
                        enabled = enabled.not(),
                    )
                }
            }
        }
    }

    // Follow action of a follower row, hidden for the owner.
    @Composable
    fun invoke(columnScope: ColumnScope) {
        with(columnScope) {
            val user = extra as FollowerUiModel
            val status = primary as RelationshipStatus
            val buttonModel = secondary as RelationshipButtonUiModel
            // Owner rows draw nothing in this scope.
            if (!user.isOwner) {
                // Because remember is keyed on onClick, the same wrapper lambda survives
                // recompositions until a different onClick arrives, so followAction keeps a stable
                // click argument.
                val followClick = remember(onClick) { { onClick() } }
                followAction(
                    status = status,
                    enabled = enabled,
                    onClick = followClick,
                    modifier = Modifier.testTag("profile-followers-action-btn"),
                    buttonText = buttonModel.type.text.resolve()
                )
            }
        }
    }
}
