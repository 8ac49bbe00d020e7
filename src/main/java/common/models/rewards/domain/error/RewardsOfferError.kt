/*
 * Each case of this closed error set carries ready-made display content: a title, a subtitle, an
 * icon resource and a list of buttons, each tagged with an action type. The cases differ mainly in
 * their buttons. EmptyDashboard, Generic and Server offer a RETRY button. GenericInner,
 * ServerInner and Login offer a BACK button labelled with the offers string. Login and the two
 * Server cases take constructor arguments that feed their text, so a screen can read the shared
 * properties without switching on the case.
 */
package common.models.rewards.domain.error

import com.betano.sportsbook.R
import com.selrinix.ui.utils.UiText

/**
 * Title and subtitle default to empty text and the icon defaults to the generic error drawable.
 * The actions parameter has no default, so every case must supply its own buttons.
 */
sealed class RewardsOfferError(
    val title: UiText = UiText.EmptyText,
    val subtitle: UiText = UiText.EmptyText,
    val iconResId: Int = R.drawable.ic_generic_error,
    val actions: MyDashboardErrorActions,
) {
    /**
     * Replaces the default icon with the empty-state drawable and offers a single transparent,
     * non-primary RETRY button.
     */
    data object EmptyDashboard : RewardsOfferError(
        title = UiText.ResourceText(R.string.dashboard___empty_page_title),
        subtitle = UiText.ResourceText(R.string.dashboard___empty_page_subtitle),
        iconResId = R.drawable.ic_empty_state,
        actions = MyDashboardErrorActions(
            listOf(
                MyDashboardErrorAction(
                    text = UiText.ResourceText(R.string.dashboard___retry),
                    containerColor = R.color.transparent,
                    isPrimary = false,
                    type = MyDashboardErrorActionType.RETRY
                )
            )
        )
    )

    /**
     * Uses the same title and subtitle as GenericInner and keeps the default icon. The two cases
     * differ only in their button, which here is RETRY rather than BACK.
     */
    data object Generic : RewardsOfferError(
        title = UiText.ResourceText(R.string.dashboard___oops),
        subtitle = UiText.ResourceText(R.string.dashboard___offers_page_unavailable),
        actions = MyDashboardErrorActions(
            listOf(
                MyDashboardErrorAction(
                    text = UiText.ResourceText(R.string.dashboard___retry),
                    containerColor = R.color.transparent,
                    isPrimary = false,
                    type = MyDashboardErrorActionType.RETRY
                )
            )
        )
    )

    data object GenericInner : RewardsOfferError(
        title = UiText.ResourceText(R.string.dashboard___oops),
        subtitle = UiText.ResourceText(R.string.dashboard___offers_page_unavailable),
        actions = MyDashboardErrorActions(
            listOf(
                MyDashboardErrorAction(
                    text = UiText.ResourceText(R.string.dashboard___offers),
                    containerColor = R.color.transparent,
                    isPrimary = false,
                    type = MyDashboardErrorActionType.BACK
                )
            )
        )
    )

    /**
     * When serverTitle is null, the title falls back to the login prompt string. The list holds a
     * transparent secondary BACK button first, then the primary LOGIN button in the action button
     * colour.
     */
    data class Login(val serverTitle: UiText? = null) : RewardsOfferError(
        title = serverTitle
            ?: UiText.ResourceText(R.string.dashboard___login_to_view_more),
        subtitle = UiText.EmptyText,
        iconResId = R.drawable.ic_logged_out,
        actions = MyDashboardErrorActions(
            listOf(
                MyDashboardErrorAction(
                    text = UiText.ResourceText(R.string.dashboard___offers),
                    containerColor = R.color.transparent,
                    isPrimary = false,
                    type = MyDashboardErrorActionType.BACK
                ),
                MyDashboardErrorAction(
                    text = UiText.ResourceText(R.string.dashboard___login),
                    containerColor = R.color.actionButtonColor,
                    isPrimary = true,
                    type = MyDashboardErrorActionType.LOGIN
                )
            )
        )
    )

    /**
     * The title stays empty and the message becomes the subtitle. For example, Server("Try later")
     * shows "Try later" under a blank title.
     */
    data class Server(val message: String) : RewardsOfferError(
        title = UiText.EmptyText,
        subtitle = UiText.DynamicText(message),
        actions = MyDashboardErrorActions(
            listOf(
                MyDashboardErrorAction(
                    text = UiText.ResourceText(R.string.dashboard___retry),
                    containerColor = R.color.transparent,
                    isPrimary = false,
                    type = MyDashboardErrorActionType.RETRY
                )
            )
        )
    ) {
        // Prints only the message, for example "Server(message=Try later)", and leaves out the
        // inherited display fields.
        override fun toString(): String = "Server(message=$message)"
    }

    /**
     * Has the same content as Server, but its single button is BACK with the offers label instead
     * of RETRY.
     */
    data class ServerInner(val message: String) : RewardsOfferError(
        title = UiText.EmptyText,
        subtitle = UiText.DynamicText(message),
        actions = MyDashboardErrorActions(
            listOf(
                MyDashboardErrorAction(
                    text = UiText.ResourceText(R.string.dashboard___offers),
                    containerColor = R.color.transparent,
                    isPrimary = false,
                    type = MyDashboardErrorActionType.BACK
                )
            )
        )
    ) {
        override fun toString(): String = "ServerInner(message=$message)"
    }
}
