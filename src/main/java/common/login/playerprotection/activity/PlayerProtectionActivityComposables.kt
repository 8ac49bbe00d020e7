/*
 * Renders a recent-activity summary screen body, but only once its data is non-null. In order, it
 * shows a welcome header, a card with the remaining daily, weekly and monthly deposit amounts, a
 * net-loss card, a last-login line, and a play-responsibly message ending in a tappable link. All
 * amounts arrive as ready-made strings and are shown unchanged. TitleAmountRow supplies the label
 * and value layout shared by both cards. All gaps, paddings, colours and text styles come from
 * KdsTheme.
 */
@file:JvmName("PlayerProtectionActivityComposables")

package common.login.playerprotection.activity

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign

import com.betano.sportsbook.R

import common.models.PlayerProtectionActivityData

import com.raltefen.kds.KdsTheme
import com.selrinix.ui.compose.LinkText
import com.selrinix.ui.compose.appendLink

@Composable
fun PlayerProtectionActivityContent(
    modifier: Modifier = Modifier,
    data: PlayerProtectionActivityData?,
    onResponsibleGamingPageLinkClicked: () -> Unit
) {
    // A null data emits nothing, not even the outer padding, so the area stays empty until
    // non-null data causes recomposition.
    if (data != null) {
        Column(
            modifier = modifier
                .fillMaxWidth()
                .padding(KdsTheme.semantics.horizontalPadding),
        ) {
            WelcomeHeader()
            // A Spacer given only bottom padding takes that padding as its height, so it acts as a
            // vertical gap. This first gap uses horizontalPadding, and later gaps use
            // sectionSpacing.
            Spacer(modifier = Modifier.padding(bottom = KdsTheme.semantics.horizontalPadding))
            DepositLimitsCard(
                remainingDailyDepositAmount = data.remainingDailyDepositAmount,
                remainingWeeklyDepositAmount = data.remainingWeeklyDepositAmount,
                remainingMonthlyDepositAmount = data.remainingMonthlyDepositAmount,
            )
            Spacer(modifier = Modifier.padding(bottom = KdsTheme.semantics.sectionSpacing))
            NetLossCard(
                amount = data.netLoss,
            )
            Spacer(modifier = Modifier.padding(bottom = KdsTheme.semantics.sectionSpacing))

            // The result is the label, one space, then data.lastLogin exactly as received, with no
            // formatting. For example, label "Last login:" and value "X" give "Last login: X".
            val descText = buildString {
                append(stringResource(R.string.recent_activity_summary___last_login_new))
                append(" ")
                append(data.lastLogin)
            }
            Text(
                text = descText,
                color = KdsTheme.colors.text.neutral.tertiary,
                style = KdsTheme.semanticsLocalB.body.medium,
            )
            Spacer(modifier = Modifier.padding(bottom = KdsTheme.semantics.sectionSpacing))
            // The annotated string is rebuilt on each recomposition because it reads string
            // resources and theme colours.
            val annotatedLinkString = getPlayResponsibleContentMessage()
            // The message holds a single tagged link, so the click handler forwards to the
            // callback without checking which span was hit.
            LinkText(
                text = annotatedLinkString,
                onLinkClicked = { onResponsibleGamingPageLinkClicked() },
                style = KdsTheme.semanticsLocalB.body.medium.copy(
                    color = KdsTheme.colors.text.neutral.secondary,
                    textAlign = TextAlign.Center,
                )
            )
        }
    }
}

// Message text followed by a tagged "learn more" link that opens the responsible gaming page
@Composable
private fun getPlayResponsibleContentMessage(): AnnotatedString {
    // The theme link colour is passed to appendLink, so only the "learn more" span takes it, while
    // the message keeps the caller's style colour.
    val linkColor = KdsTheme.colors.text.link.defaultColor
    return buildAnnotatedString {
        // The trailing newline puts the link on its own line, which the caller's TextAlign.Center
        // then centres under the message.
        append(stringResource(R.string.recent_activity_summary___play_responsible) + "\n")
        // The "ResponsibleGamingPageLink" tag names the link span; no code here reads that tag
        // back.
        appendLink(
            stringResource(R.string.recent_activity_summary___learn_more),
            "ResponsibleGamingPageLink",
            "",
            linkColor,
            null,
        )
    }
}

@Composable
fun WelcomeHeader(
    modifier: Modifier = Modifier,
) {
    // Vertical padding separates the header from the surrounding content, and fillMaxWidth lets
    // the caller's modifier add to that layout.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(vertical = KdsTheme.semantics.verticalPadding),
    ) {
        Text(
            text = stringResource(R.string.recent_activity_summary___welcome_back),
            color = KdsTheme.colors.text.neutral.primary,
            style = KdsTheme.semanticsLocalB.heading.bold,
        )
        // The small itemSpacing gap keeps the subtitle visually grouped with the title.
        Spacer(modifier = Modifier.padding(bottom = KdsTheme.semantics.itemSpacing))
        Text(
            text = stringResource(R.string.recent_activity_summary___quick_overview),
            color = KdsTheme.colors.text.neutral.secondary,
            style = KdsTheme.semanticsLocalB.caption.medium,
        )
    }
}

@Composable
fun TitleAmountRow(
    modifier: Modifier = Modifier,
    title: String,
    amount: String,
) {
    // SpaceBetween pins the title to the start edge and the amount to the end edge, whatever their
    // lengths.
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
    ) {
        Text(
            text = title,
            color = KdsTheme.colors.text.neutral.secondary,
            style = KdsTheme.semanticsLocalB.body.medium,
        )
        Text(
            text = amount,
            color = KdsTheme.colors.text.neutral.primary,
            style = KdsTheme.semanticsLocalB.body.bold,
        )
    }
}

@Composable
fun DepositLimitsCard(
    modifier: Modifier = Modifier,
    remainingDailyDepositAmount: String,
    remainingWeeklyDepositAmount: String,
    remainingMonthlyDepositAmount: String,
) {
    // This uses the same shape and container colour as NetLossCard, so both cards look alike.
    Card(
        modifier = modifier.fillMaxWidth(),
        shape = RoundedCornerShape(KdsTheme.radius.large),
        colors = CardDefaults.cardColors(
            containerColor = KdsTheme.colors.background.container.secondary.primary,
        ),
    ) {
        // The three rows stack with no spacing between them, inside the card's inner padding.
        Column(modifier = Modifier.padding(KdsTheme.semantics.horizontalPadding)) {
            TitleAmountRow(
                title = stringResource(R.string.recent_activity_summary___daily_deposit_limit),
                amount = remainingDailyDepositAmount,
            )
            TitleAmountRow(
                title = stringResource(R.string.recent_activity_summary___weekly_deposit_limit),
                amount = remainingWeeklyDepositAmount,
            )
            TitleAmountRow(
                title = stringResource(R.string.recent_activity_summary___monthly_deposit_limit),
                amount = remainingMonthlyDepositAmount,
            )
        }
    }
}

@Composable
fun NetLossCard(
    modifier: Modifier = Modifier,
    amount: String,
) {
    Card(
        modifier = modifier.fillMaxWidth(),
        shape = RoundedCornerShape(KdsTheme.radius.large),
        colors = CardDefaults.cardColors(
            containerColor = KdsTheme.colors.background.container.secondary.primary,
        ),
    ) {
        Column(modifier = Modifier.padding(KdsTheme.semantics.horizontalPadding)) {
            // A single row reuses the deposit-card layout, so the net-loss figure lines up with
            // the deposit amounts.
            TitleAmountRow(
                title = stringResource(R.string.recent_activity_summary___net_loss),
                amount = amount,
            )
        }
    }
}
