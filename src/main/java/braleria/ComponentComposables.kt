/*
 * Renders the chat error banner: InfractionBanner chooses what to show and ErrorCard draws it as a
 * bordered card. A banned connection status takes precedence over any infraction. Otherwise the
 * infraction type is mapped to a title and description string pair and to a flag that picks
 * warning or error colours. For every non-null infraction except the channel-missing and
 * no-network types, the caller's dismiss job is started and the seconds source is handed to
 * ErrorCard, which collects it and prints the current value under the text.
 */
package braleria

import ag.obraria.virtualstadium.datasdk.model.EventList
import ag.obraria.virtualstadium.datasdk.model.InfractionReason
import ag.obraria.virtualstadium.datasdk.state.ConnectionState
import ag.obraria.virtualstadium.datasdk.state.UserState2
import ag.obraria.virtualstadium.datasdk.utils.CoroutineDispatchers
import ag.obraria.virtualstadium.braleria.settings.UISettingsProvider
import androidx.annotation.StringRes
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.betano.sportsbook.R

@Composable
internal fun ErrorCard(
    modifier: Modifier,
    @StringRes titleRes: Int,
    @StringRes descriptionRes: Int,
    highlighted: Boolean = false,
    onCloseButtonClicked: () -> Unit,
    onSupportClick: (() -> Unit)?,
    dismissInfractionSeconds: CoroutineDispatchers<Int>? = null,
) {
    // Colours come from the current value of UISettingsProvider.defaultSettingsState, so a
    // settings change recomposes the card with the new theme.
    val themeSettings = UISettingsProvider.defaultSettingsState.current.themeSettings
    // Collected with lifecycle awareness; stays null when no seconds source is passed, and then no
    // countdown line is drawn.
    val dismissInfraction = dismissInfractionSeconds?.collectAsStateWithLifecycle()

    Card(
        modifier = modifier
            .fillMaxWidth()
            .padding(
                start = 8.dp,
                end = 8.dp,
                top = 16.dp
            ),
        shape = RoundedCornerShape(16.dp),
        colors = CardDefaults.cardColors(
            containerColor = if (highlighted) themeSettings.warningBannerBackgroundColor else themeSettings.errorBannerBackgroundColor,
            contentColor = if (highlighted) themeSettings.warningBannerTextColor else themeSettings.errorBannerTextColor
        ),
        border = BorderStroke(
            width = 1.dp,
            color = if (highlighted) themeSettings.warningBannerBorderColor else themeSettings.errorBannerBorderColor
        )
    ) {
        Text(text = stringResource(titleRes))
        Text(text = stringResource(descriptionRes))
        // The remaining seconds are printed as a bare number, for example 5 becomes "5", and only
        // while the collected value is non-null.
        val secondsLeft = dismissInfraction?.value
        if (secondsLeft != null) Text(text = secondsLeft.toString())
    }
}


@Composable
internal fun InfractionBanner(
    modifier: Modifier,
    userState: UserState2,
    infraction: EventList?,
    onCloseButtonClicked: () -> Unit,
    dismissInfractionSeconds: CoroutineDispatchers<Int>,
    startDismissInfractionJob: () -> Unit,
) {
    // True for any non-null infraction other than CHANNEL_NOT_EXISTS and NO_NETWORK; for example
    // SPAMMING gives true, while NO_NETWORK or a null infraction gives false.
    val showInfraction =  infraction != null && infraction.type != InfractionReason.CHANNEL_NOT_EXISTS  && infraction.type != InfractionReason.NO_NETWORK

    if (showInfraction) {
        // Keyed on Unit, so the job starts once when showInfraction becomes true and the effect
        // enters composition. A different infraction arriving while it stays true does not restart
        // it. If showInfraction turns false and later true again, the effect leaves and re-enters
        // composition and starts the job again.
        LaunchedEffect(Unit) {
            startDismissInfractionJob()
        }
    }


    // The modifier applies to this column only; the nested ErrorCard starts from a fresh
    // Modifier, so any size or padding in it applies once.
    Column(
        modifier = modifier
            .padding(
                top = 16.dp
            )
            .background(MaterialTheme.colorScheme.background, RectangleShape)
    ) {
        // The full-width divider is drawn above whichever card follows, and also when no card is
        // drawn.
        HorizontalDivider(
            modifier = Modifier.fillMaxWidth(),
            thickness = 1.dp,
            color = MaterialTheme.colorScheme.outlineVariant
        )

        // The banned check runs before the infraction is looked at, so a ban hides any infraction.
        // The countdown source is passed here even when the infraction is null, in which case the
        // dismiss job has not been started by this composable.
        if (userState.status is ConnectionState.BannedState) {
            ErrorCard(
                modifier = Modifier,
                titleRes = R.string.error_permanent_ban_title,
                descriptionRes = R.string.error_permanent_ban_descr,
                onCloseButtonClicked = onCloseButtonClicked,
                onSupportClick = null,
                dismissInfractionSeconds = dismissInfractionSeconds
            )
        } else if (infraction != null) {
            // Types without a mapping fall to the else branch and yield nulls, which suppresses
            // the card below. NO_NETWORK and CHANNEL_NOT_EXISTS do have texts, so they still
            // render, just without the countdown.
            val pair: Pair<Int?, Int?> = when (infraction.type) {
                InfractionReason.SPAMMING -> R.string.error_spamming_title to R.string.error_spamming_descr
                InfractionReason.CHAT_MESSAGE_CONTENT -> R.string.error_image_url_email_title to R.string.error_image_url_email_descr
                InfractionReason.BLACKLIST -> R.string.error_blacklisted_word_title to R.string.error_blacklisted_word_descr
                InfractionReason.REPORTED -> R.string.error_reported_message_title to R.string.error_reported_message_descr
                InfractionReason.MODERATION -> R.string.error_moderated_message_title to R.string.error_moderated_message_descr
                InfractionReason.MANUAL_BAN -> R.string.error_temporary_ban_title to R.string.error_temporary_ban_descr
                InfractionReason.NO_NETWORK -> R.string.infraction_network_error_title to R.string.network_error_descr
                InfractionReason.CHANNEL_NOT_EXISTS -> R.string.error_title_oops to R.string.error_message_channel_not_exists_descr

                InfractionReason.MESSAGE_REPORT_ERROR -> R.string.error_title_oops to R.string.error_message_report_descr
                InfractionReason.SETTINGS_ERROR -> R.string.error_title_oops to R.string.error_settings_descr
                InfractionReason.CANT_POST_AT_THE_MOMENT -> R.string.error_title_oops to R.string.error_message_cant_post_at_the_moment_descr
                InfractionReason.UNABLE_TO_LOAD_OLDER_MESSAGES -> R.string.error_title_oops to R.string.error_message_unable_to_load_older_messages_descr
                InfractionReason.ADD_REACTION_ERROR -> R.string.error_title_oops to R.string.error_add_reaction_descr
                InfractionReason.REMOVE_REACTION_ERROR -> R.string.error_title_oops to R.string.error_remove_reaction_descr
                InfractionReason.CHAT_MESSAGE_TOO_LONG -> R.string.error_title_unable_to_post to R.string.error_too_long_message_descr
                InfractionReason.CHAT_MESSAGE_EMPTY -> R.string.error_title_unable_to_post to R.string.error_empty_message_descr
                InfractionReason.MESSAGE_CONTAINS_INVALID_CHARACTERS -> R.string.error_title_unable_to_post to R.string.error_message_contains_invalid_chars
                InfractionReason.REPORT_ALREADY_EXISTS -> R.string.error_title_reported to R.string.error_report_already_exists_descr

                else -> null to null
            }
            // Destructured into nullable ids, which is why both are checked before ErrorCard,
            // whose parameters are non-null.
            val (infractionTitleRes, infractionDescrRes) = pair

            // Warning styling goes to message-content and operation errors such as reaction,
            // settings or posting failures. SPAMMING, BLACKLIST, REPORTED, MODERATION, MANUAL_BAN,
            // NO_NETWORK and CHANNEL_NOT_EXISTS keep the error styling.
            val highlighted = when (infraction.type) {
                InfractionReason.CHAT_MESSAGE_CONTENT,
                InfractionReason.MESSAGE_REPORT_ERROR,
                InfractionReason.SETTINGS_ERROR,
                InfractionReason.CANT_POST_AT_THE_MOMENT,
                InfractionReason.UNABLE_TO_LOAD_OLDER_MESSAGES,
                InfractionReason.ADD_REACTION_ERROR,
                InfractionReason.REMOVE_REACTION_ERROR,
                InfractionReason.CHAT_MESSAGE_TOO_LONG,
                InfractionReason.CHAT_MESSAGE_EMPTY,
                InfractionReason.MESSAGE_CONTAINS_INVALID_CHARACTERS,
                InfractionReason.REPORT_ALREADY_EXISTS -> true

                else -> false
            }

            // Both ids come from the same when branch, so they are either both set or both null.
            // Checking both lets the compiler smart-cast them to Int.
            if (infractionDescrRes != null && infractionTitleRes != null) {
                ErrorCard(
                    modifier = Modifier,
                    titleRes = infractionTitleRes,
                    descriptionRes = infractionDescrRes,
                    highlighted = highlighted,
                    onCloseButtonClicked = onCloseButtonClicked,
                    onSupportClick = null,
                    // the countdown is only shown for infractions that are dismissed automatically
                    dismissInfractionSeconds = if (showInfraction) dismissInfractionSeconds else null
                )
            }
        }
    }
}
