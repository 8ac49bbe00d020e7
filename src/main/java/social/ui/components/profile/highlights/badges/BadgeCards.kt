/*
 * Renders a profile highlights card for one verified-player badge and picks its content from the
 * badge's kind. BadgeCard draws the framed container, an optional "visible only to you" caption,
 * the verified header and a description. It then passes the same model to BadgeStatus, which adds
 * the kind-specific lower section. That section is either progress from BadgeProgress or, for a
 * private profile, an explanation with a settings button. No state is held here: every value comes
 * from BadgeCardUiModel, and the two click callbacks go straight to the buttons that fire them.
 */
@file:JvmName("BadgeCards")

package social.ui.components.profile.highlights.badges

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import com.betano.sportsbook.R
import com.raltefen.kds.KdsTheme
import java.util.Locale
import social.profile.presentation.models.highlights.badges.BadgeCardKind
import social.profile.presentation.models.highlights.badges.BadgeCardUiModel
import social.ui.components.common.button.ButtonStyle
import social.ui.components.common.button.CommonButton

/**
 * Both callbacks are only forwarded: onInfoClick goes to the info button in the header, and
 * onProfileSettingsClick goes to the settings button shown for a private profile.
 */
@Composable
internal fun BadgeCard(
    badge: BadgeCardUiModel,
    onInfoClick: () -> Unit,
    onProfileSettingsClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Background and border come before padding, so the fill and outline cover the whole card,
    // padded margin included; moving padding earlier would inset them from the card's edge. Both
    // use the same large-radius shape, so the outline follows the fill.
    Column(
        modifier =
            modifier
                .fillMaxWidth()
                .testTag("highlights-badges-card")
                .background(
                    color = KdsTheme.colorScheme.surface.card.fill.base,
                    shape = RoundedCornerShape(KdsTheme.radii.large),
                ).border(
                    width = KdsTheme.dimensions.borderWidth,
                    color = KdsTheme.colorScheme.border.subtle.color,
                    shape = RoundedCornerShape(KdsTheme.radii.large),
                ).padding(KdsTheme.semanticsLocal.large),
        verticalArrangement = Arrangement.spacedBy(KdsTheme.semanticsLocal.small),
    ) {
        // The caption appears only for in-progress and private-ineligible badges; active and
        // visitor-achieved cards omit it.
        val notRevealed =
            badge.kind == BadgeCardKind.IN_PROGRESS ||
                badge.kind == BadgeCardKind.NOT_ELIGIBLE_PRIVATE
        if (notRevealed) {
            Text(
                modifier = Modifier.testTag("highlights-badges-visible-only-to-you"),
                text = stringResource(R.string.social___badges_visible_only_to_you),
                color = KdsTheme.colorScheme.text.neutral.tertiary,
                style = KdsTheme.semanticsLocalB.caption.regular,
            )
        }

        // isActiveOrAchieved alone decides whether the header looks active or dimmed, whatever the
        // kind.
        VerifiedBadge(
            onInfoClick = onInfoClick,
            isActive = badge.isActiveOrAchieved,
        )

        // Only the private-ineligible kind drops the description, because its status section shows
        // its own explanation instead.
        if (badge.kind != BadgeCardKind.NOT_ELIGIBLE_PRIVATE) {
            Text(
                text = stringResource(R.string.social___badges_verified_player_description),
                color = KdsTheme.colorScheme.text.neutral.secondary,
                style = KdsTheme.semanticsLocalB.body.regular,
            )
        }

        BadgeStatus(
            badge = badge,
            onProfileSettingsClick = onProfileSettingsClick,
        )
    }
}

@Composable
internal fun BadgeStatus(
    badge: BadgeCardUiModel,
    onProfileSettingsClick: () -> Unit,
    modifier: Modifier? = Modifier,
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(KdsTheme.semanticsLocal.small),
    ) {
        // IN_PROGRESS and ACTIVE render the same progress section, since BadgeProgress itself
        // switches its label and colours on isActiveOrAchieved.
        when (badge.kind) {
            BadgeCardKind.IN_PROGRESS -> {
                BadgeProgress(badge = badge)
            }
            BadgeCardKind.ACTIVE -> {
                BadgeProgress(badge = badge)
            }
            BadgeCardKind.NOT_ELIGIBLE_PRIVATE -> {
                Text(
                    text = stringResource(R.string.social___badges_profile_private),
                    color = KdsTheme.colorScheme.text.neutral.secondary,
                    style = KdsTheme.semanticsLocalB.body.regular,
                )

                CommonButton(
                    modifier =
                        Modifier
                            .fillMaxWidth()
                            .testTag("highlights-badges-profile-settings-cta"),
                    style = ButtonStyle.ContrastStyle.ContrastDefault,
                    text = stringResource(R.string.social___profile_settings),
                    leadingIcon = R.drawable.ic_social_chevron_right,
                    onClick = onProfileSettingsClick,
                )
            }
            // A visitor sees only the header and description, with no progress counts or button
            // below.
            BadgeCardKind.VISITOR_ACHIEVED -> {}
        }
    }
}

/**
 * Draws the header row of verified icon, uppercased title and info button, dimming the icon and
 * title when isActive is false.
 */
@Composable
private fun VerifiedBadge(
    isActive: Boolean,
    onInfoClick: () -> Unit,
) {
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(
            modifier = Modifier.size(KdsTheme.sizes.iconSize),
            painter = painterResource(R.drawable.ic_social_verified),
            contentDescription = null,
            tint =
                if (isActive) {
                    KdsTheme.colorScheme.accent.strong
                } else {
                    KdsTheme.colorScheme.icon.disabled
                },
        )

        Spacer(modifier = Modifier.width(KdsTheme.semanticsLocal.small))

        // Locale.ROOT makes the uppercasing independent of the device locale, so a Turkish locale,
        // for example, does not turn i into a dotted capital.
        Text(
            text =
                stringResource(R.string.social___verified_player_badge)
                    .uppercase(Locale.ROOT),
            color =
                if (isActive) {
                    KdsTheme.colorScheme.text.neutral.primary
                } else {
                    KdsTheme.colorScheme.text.neutral.tertiary
                },
            style = KdsTheme.semanticsLocalB.label.strong,
        )

        Spacer(modifier = Modifier.width(KdsTheme.semanticsLocal.small))

        // The info button is a fixed-size circle and is the only tappable element in the header.
        IconButton(
            modifier =
                Modifier
                    .size(KdsTheme.dimensions.iconButtonSize)
                    .testTag("highlights-badges-info"),
            onClick = onInfoClick,
            shape = CircleShape,
        ) {
            Icon(
                painter = painterResource(R.drawable.ic_social_info),
                contentDescription = null,
                tint = KdsTheme.colorScheme.text.neutral.secondary,
            )
        }
    }
}

/**
 * Computes a fraction for the progress visual, then writes a status label and a raw
 * current/required counter beneath it.
 */
@Composable
private fun BadgeProgress(
    badge: BadgeCardUiModel,
) {
    val required = badge.required
    val current = badge.current

    // For example, current 3 and required 5 give 0.6, while current 7 and required 5 give 1.4,
    // which is clamped to 1.0; a negative current clamps to 0. The required > 0 guard avoids a
    // division that would yield NaN or infinity and reports 0 instead.
    val progress =
        if (required > 0) {
            (current.toFloat() / required.toFloat()).coerceIn(0f, 1f)
        } else {
            0f
        }
    // Because of the clamp, drawBadge always receives a value from 0 to 1.
    drawBadge(
        modifier = Modifier.testTag("highlights-badges-progress"),
        progress = progress,
    )

    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Once the badge is active or achieved, the label reads as active; otherwise it counts the
        // posts still needed.
        val statusLabel =
            if (badge.isActiveOrAchieved) {
                stringResource(R.string.social___badges_active)
            } else {
                // remaining is clamped at zero, so current 7 against required 5 reads as 0 rather
                // than -2. The same number picks the plural form and fills the format argument.
                val remaining = required - current
                pluralStringResource(
                    R.plurals.social___badges_posts_to_unlock,
                    if (remaining < 0) 0 else remaining,
                    if (remaining < 0) 0 else remaining,
                )
            }
        Text(
            text = statusLabel,
            color = KdsTheme.colorScheme.text.neutral.tertiary,
            style = KdsTheme.semanticsLocalB.body.regular,
        )

        // The counter shows the raw values, so unlike the progress fraction it can display totals
        // past the target such as 7/5, or 0/0 when nothing is required.
        Text(
            modifier = Modifier.testTag("highlights-badges-progress-label"),
            text = "$current/$required",
            color =
                if (badge.isActiveOrAchieved) {
                    KdsTheme.colorScheme.accent.strong
                } else {
                    KdsTheme.colorScheme.text.neutral.tertiary
                },
            style = KdsTheme.semanticsLocalB.body.strong,
        )
    }
}
