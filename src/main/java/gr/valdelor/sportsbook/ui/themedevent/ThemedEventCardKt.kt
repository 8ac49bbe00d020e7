/*
 * Draws a themed sports event card in Compose. ThemedEventCard maps the model's card variant to a
 * style object and packs its colors, shapes and selection style into a ThemedEventCardRenderModel,
 * then hands model and render model to EventCardBody. EventCardBody stacks its layers in one Box,
 * and later children draw on top of earlier ones: background artwork, center image, top-right
 * action buttons, offers ribbon, bottom gradient, then the teams, selections and footer column.
 * Stats, lineups and chat callbacks pass straight through to the action buttons, while card and
 * selection clicks call lambdas held on the model.
 */
package gr.valdelor.sportsbook.ui.themedevent

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import arch.compose_theme.footnoteTextStyle
import com.betano.sportsbook.R
import com.raltefen.kds.KdsTheme
import com.selrinix.modifier.horizontalPaddingModifier
import com.selrinix.sportsbook.jersey.PlayerJersey
import com.selrinix.sportsbook.selection.SelectionItem
import com.selrinix.ui.image.ImageSource
import com.selrinix.ui.image.LoadImage
import com.selrinix.ui.utils.UiText
import com.selrinix.utils.enums.PromoMarketType
import gr.valdelor.sportsbook.ui.OffersRibbonUiModel
import gr.valdelor.sportsbook.ui.TeamInfo
import gr.valdelor.sportsbook.ui.composables.MatchActionButtons
import gr.valdelor.sportsbook.ui.composables.OffersPanel
import gr.valdelor.sportsbook.ui.themedevent.EventThemedCardUiModel as ThemedEventCardUiModel

/**
 * Sets the card height when there are no trader notes and also the width of the centered
 * background image.
 */
private val CenterImageSize: Dp = 180.dp
/**
 * Card height used when trader notes are present, leaving 29dp more than CenterImageSize for the
 * divider and the footer line.
 */
private val CardMinHeight: Dp = 209.dp
private val CenterImageWidth: Dp = CenterImageSize

@Composable
private fun BoxScope.GradientBackground() {
    // Brush.verticalGradient spreads the stops evenly, so repeating the strong shade keeps the
    // bottom quarter of the overlay (stop 0 to 0.25 of five stops) at full strength before it
    // fades out toward the top.
    val gradient = listOf(
        KdsTheme.colors.surface.gradient.dark.strong,
        KdsTheme.colors.surface.gradient.dark.strong,
        KdsTheme.colors.surface.gradient.dark.medium,
        KdsTheme.colors.surface.gradient.dark.light,
        KdsTheme.colors.surface.gradient.dark.transparent
    )

    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(KdsTheme.dimensions.gradientHeight)
            .align(Alignment.BottomCenter)
            // Gradient runs from the bottom edge upwards
            .background(Brush.verticalGradient(gradient, startY = Float.POSITIVE_INFINITY, endY = 0f))
    )
}

/**
 * Colored styles pick their artwork by subtype and return early, so only one background image is
 * ever drawn; every other style falls through to the default card artwork.
 */
@Composable
private fun BoxScope.CardBackground(style: ThemedEventCardStyle) {
    if (style is ThemedEventCardStyle.ColoredStyle) {
        Image(
            imageVector = ImageVector.vectorResource(
                when (style) {
                    ThemedEventCardStyle.ColoredStyle.DefaultColoredStyle.INSTANCE -> R.drawable.event_themed_card_bg
                    ThemedEventCardStyle.ColoredStyle.CelebratoryColoredStyle.INSTANCE -> R.drawable.event_themed_card_bg_celebratory
                }
            ),
            contentDescription = null,
            modifier = Modifier
                .wrapContentSize()
                .align(Alignment.TopCenter),
            contentScale = ContentScale.FillBounds,
        )
        return
    }

    // Scales the default artwork to the card width while keeping its aspect ratio; with no align
    // it sits at the top-start corner.
    Image(
        imageVector = ImageVector.vectorResource(R.drawable.event_card_default_bg),
        contentDescription = null,
        modifier = Modifier.fillMaxWidth(),
        contentScale = ContentScale.FillWidth,
    )
}

@Composable
private fun BoxScope.EventCardContent(
    model: ThemedEventCardUiModel,
    renderModel: ThemedEventCardRenderModel
) {

    // Anchored to the bottom of the card, so the column stacks teams, selections and the optional
    // footer upward from the bottom edge over the background layers.
    Column(
        modifier = Modifier
            .align(Alignment.BottomCenter)
            .fillMaxWidth(),
        horizontalAlignment = Alignment.Start
    ) {

        // Arguments are positional: isStreamAvailable fills hasDateTime, streamIconTint fills
        // iconRes and borderColor fills iconTint, so the stream flag decides whether the first
        // chip icon is drawn.
        TeamsSection(
            model.participantsUiModel,
            model.dateOrLive,
            model.isLive,
            model.isStreamAvailable,
            renderModel.streamIconTint,
            renderModel.borderColor,
            Modifier
                .padding(
                    bottom = KdsTheme.spacing.xs,
                )
        )

        // Market selections row
        SelectionsRow(
            model,
            renderModel
        )

        // Footer (e.g., trader notes)
        Footer(model.traderNotes)


    }
}

@Composable
private fun BoxScope.CenterBackgroundImage(imageUrl: String?) {
    // A null URL is turned into a String, so the image call is still composed; the fixed width and
    // full height with FillHeight keep the image centered within the card.
    LoadImage(
        source = ImageSource.Url(
            url = imageUrl ?: ""
        ),
        modifier = Modifier
            .testTag("themed_event_card_center_background_image")
            .width(CenterImageWidth)
            .fillMaxHeight()
            .align(Alignment.Center),
        contentScale = ContentScale.FillHeight,
        placeholder = null,
    )
}

@Composable
private fun DateTimeRow(
    datetime: UiText,
    isLive: Boolean,
    hasDateTime: Boolean,
    @DrawableRes
    iconRes: Int,
    iconTint: Color
    ) {
    // Modifier order matters: the first horizontal padding sits outside the clip and spaces the
    // chip from its neighbours, the 0.7 alpha background lets the image show through, and the last
    // padding insets the contents inside the border.
    Row (
        modifier = Modifier
            .padding(horizontal = KdsTheme.spacing.xl)
            .clip(RoundedCornerShape(KdsTheme.dimensions.chipCornerRadius))
            .background(KdsTheme.colors.surface.inverse.overlay.copy(alpha = 0.7f))
            .border(
                KdsTheme.dimensions.borderWidth,
                if (isLive) KdsTheme.colors.brand.live.secondary else KdsTheme.colors.outline.neutral.base.primary,
                RoundedCornerShape(KdsTheme.dimensions.chipCornerRadius)
            )
            .padding(horizontal = KdsTheme.spacing.m),
        horizontalArrangement = Arrangement.spacedBy(KdsTheme.spacing.xs),
    ) {
        // The first icon and the live thunder icon are independent, so a live event with the flag
        // set shows both before the text, and the text is always drawn.
        if (hasDateTime) {
            Icon(
                painter = painterResource(iconRes),
                contentDescription = null,
                modifier = Modifier.align(Alignment.CenterVertically),
                tint = iconTint,
            )
        }

        if (isLive) {
            Icon(
                painter = painterResource(R.drawable.ic_thunder_preevent),
                contentDescription = null,
                modifier = Modifier
                    .padding(vertical = KdsTheme.spacing.xs)
                    .align(Alignment.CenterVertically),
                tint = KdsTheme.colors.foreground.highlight.primary,
            )
        }


        Text(
            text = datetime.resolveComposable(),
            modifier = Modifier
                .testTag("themed_event_card_date_time")
                .padding(top = KdsTheme.spacing.s, bottom = KdsTheme.spacing.s),
            color = KdsTheme.colors.text.onDark.primary,
            style = KdsTheme.typography.label.regular,
        )


    }
}

/**
 * Restyles every selection with the render model's style before drawing it.
 */
@Composable
private fun SelectionsRow(
    model: ThemedEventCardUiModel,
    renderModel: ThemedEventCardRenderModel,
    ){
    Row(modifier = Modifier
        .padding(
            start = KdsTheme.spacing.xl,
            end = KdsTheme.spacing.xl,
            bottom = KdsTheme.spacing.xl,
        ),
        horizontalArrangement = Arrangement.spacedBy(KdsTheme.spacing.m),
    ) {
        // Each item has weight 1f, so the selections share the row equally; three selections each
        // get a third of the width left after two m gaps.
        model.selectionUiData.forEach { selection ->
            val styledSelection = selection.copy(
                style = renderModel.selectionStyle,
            )
            SelectionItem(
                selection = styledSelection,
                modifier = Modifier
                    .weight(1f)
                    .testTag("themed_event_card_selection_button"),
                shape = renderModel.selectionButtonShape,
                onSelectionClicked = { model.onSelectionClick(styledSelection) },
            )
        }
    }

}

@Composable
private fun TeamRow(
    team: TeamInfo?,
    modifier: Modifier,
) {
    // A placeholder or null team draws no image but still draws the Text, so the name slot keeps
    // its height beside the other team.
    Column (modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        when (team) {
            is TeamInfo.LogoTeam -> LoadImage(
                source = ImageSource.Url(team.url),
                modifier = Modifier.size(KdsTheme.dimensions.teamLogoSize),
                placeholder = null,
            )

            is TeamInfo.Jersey3DTeam -> PlayerJersey(
                jerseyModel = team.image,
                modifier = Modifier.size(KdsTheme.dimensions.teamLogoSize),
                contentScale = ContentScale.Fit,
            )

            is TeamInfo.PlaceholderTeam -> Unit
            null -> Unit
        }
        Text(
            text = team?.teamName ?: "",
            modifier = Modifier
                .testTag("themed_event_card_team_name")
                .padding(top = KdsTheme.spacing.xs),
            color = KdsTheme.colors.text.onDark.primary,
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
            maxLines = team?.teamNameLines ?: 1,
            style = KdsTheme.typography.heading.bold,
            )
    }
}

/**
 * Lays out left team, date chip and right team in one row whose weights are 1 : 1.5 : 1, so the
 * chip column gets 1.5/3.5, about 43% of the width.
 */
@Composable
private fun TeamsSection(
    teams: List<TeamInfo>,
    dateTime: UiText,
    isLive: Boolean,
    hasDateTime: Boolean,
    @DrawableRes
    iconRes: Int,
    iconTint: Color,
    modifier: Modifier
) {

    // Padding chains add up, so together with the bottom xs already on the incoming modifier the
    // row has 2 × xs of bottom padding.
    Row(modifier = modifier
        .fillMaxWidth()
        .padding(
            start = KdsTheme.spacing.xl,
            end = KdsTheme.spacing.xl,
            bottom = KdsTheme.spacing.xs,
        )
    ) {

        // The left side takes the first team and the right side the last one; a one-team list
        // shows the same team on both sides, and an empty list draws two empty name slots.
        TeamRow(
            teams.firstOrNull(),
            Modifier.weight(1f)
        )
        // Aligned to the bottom of the row, so the chip lines up with the team names rather than
        // the logos.
        Box(
            modifier = Modifier
                .weight(1.5f)
                .align(Alignment.Bottom),
            contentAlignment = Alignment.Center,
        ) {
            DateTimeRow(
                datetime = dateTime,
                iconRes = iconRes,
                isLive = isLive,
                hasDateTime = hasDateTime,
                iconTint = iconTint,
            )
        }
        TeamRow(
            teams.lastOrNull(),
            Modifier.weight(1f),
        )
    }
}

@Composable
fun ThemedEventCard(
    eventCardUiModel: ThemedEventCardUiModel,
    onStatsClick: (String, String) -> Unit,
    onLineupsClick: (String) -> Unit,
    modifier: Modifier = Modifier,
    onChatClick: (String) -> Unit
) {
    // Both colored subtypes, default and celebratory, map to ThemedBackground, and only
    // DefaultStyle.INSTANCE maps to Default; the render type then picks the shared style object.
    val renderStyleType = when (eventCardUiModel.cardVariant) {
        is ThemedEventCardStyle.ColoredStyle -> ThemedEventCardRenderStyleType.ThemedBackground
        ThemedEventCardStyle.DefaultStyle.INSTANCE -> ThemedEventCardRenderStyleType.Default
    }
    val style = when (renderStyleType) {
        ThemedEventCardRenderStyleType.ThemedBackground -> ThemedEventStyle.ColoredBackground.instance
        ThemedEventCardRenderStyleType.Default -> ThemedEventStyle.Default.instance
    }
    // Mega-odds promo markets get the boosted variant of the style's selection style; all other
    // promo types use it unchanged.
    val selectionStyle = if (eventCardUiModel.promoMarketType == PromoMarketType.MEGA_ODDS) {
        style.selectionStyle.withMegaOddsBoost()
    } else {
        style.selectionStyle
    }

    // The celebratory variant overrides the style's background color; EventCardBody draws this
    // color as the card border.
    val backgroundContainerColor =
        if (eventCardUiModel.cardVariant is ThemedEventCardStyle.ColoredStyle.CelebratoryColoredStyle) {
            KdsTheme.colors.brand.celebration.tertiary
        } else {
            style.background()
        }

    EventCardBody(
        model = eventCardUiModel,
        renderModel = ThemedEventCardRenderModel(
            backgroundContainerColor = backgroundContainerColor,
            borderColor = style.border(),
            selectionButtonShape = style.selectionButtonShape(),
            selectionStyle = selectionStyle,
            offersUiModel = style.applyStyle(eventCardUiModel.offersUiModel),
            streamIconTint = style.iconRes,
        ),
        onStatsClick = onStatsClick,
        onLineupsClick = onLineupsClick,
        modifier = modifier,
        onChatClick = onChatClick
    )
}

/**
 * Card height depends only on whether traderNotes is null, matching Footer, which draws nothing in
 * that case.
 */
@Composable
private fun EventCardBody(
    model: ThemedEventCardUiModel,
    renderModel: ThemedEventCardRenderModel,
    onStatsClick: (String, String) -> Unit,
    onLineupsClick: (String) -> Unit,
    modifier: Modifier,
    onChatClick: (String) -> Unit
) {
    // Padding comes before clip and border, so it acts as an outer margin around the rounded card;
    // clickable comes last, so its touch area and ripple stay inside the clipped shape.
    Box(
        modifier = modifier
            .testTag("hot-tab-game-time-themed-card")
            .fillMaxWidth()
            .height(if (model.traderNotes == null) CenterImageSize else CardMinHeight)
            .padding(horizontal = KdsTheme.spacing.m, vertical = KdsTheme.spacing.xs)
            .clip(RoundedCornerShape(KdsTheme.dimensions.cardCornerRadius))
            .border(
                KdsTheme.dimensions.borderWidth,
                renderModel.backgroundContainerColor,
                RoundedCornerShape(KdsTheme.dimensions.cardCornerRadius)
            )
            .background(KdsTheme.colors.container.card.base.primary)
            .clickable(
                onClick = {
                    model.onCardClick()
                }
            )
    ) {

        // Background (themed image or default card image)
        CardBackground(model.cardVariant)

        // Center background image
        CenterBackgroundImage(imageUrl = model.bgImage)

        TopRightButtons(
            model,
            onStatsClick = onStatsClick,
            onLineupsClick = onLineupsClick,
            onChatClick = onChatClick,
        )

        // Top-left ribbon (offers)
        EventLabel(renderModel.offersUiModel)

        // Bottom gradient overlay
        GradientBackground()

        // Main content (teams + selections + time)
        EventCardContent(
            model,
            renderModel
        )

    }
}

/**
 * Pins the offers ribbon to the top-start corner with top padding only, so it touches the card's
 * start edge.
 */
@Composable
private fun BoxScope.EventLabel(
    offers: OffersRibbonUiModel
) {
    OffersPanel(
        model = offers,
        modifier = Modifier
            .align(Alignment.TopStart)
            .padding(
                top = KdsTheme.spacing.l,
            )
    )
}

/**
 * Adapts the action buttons to the card's callbacks: stats gets the button's eventId and url,
 * lineups gets only its eventId, and the chat callback is passed through unchanged.
 */
@Composable
private fun BoxScope.TopRightButtons(
    model: ThemedEventCardUiModel,
    onStatsClick: (String, String) -> Unit,
    onLineupsClick: (String) -> Unit,
    onChatClick: (String) -> Unit
) {
    Box (
        Modifier
            .testTag("themed_event_card_top_right_buttons")
            .align(Alignment.TopEnd),
    ) {

        MatchActionButtons(
            leagueProps = null,
            buttons = model.buttons,
            onSelectionClicked = { button -> onStatsClick(button.eventId, button.url) },
            onEventCardClicked = { button -> onLineupsClick(button.eventId) },
            onChatButtonClick = onChatClick,
        )

    }
}

@Composable
private fun Footer(text: String?) {
    if (text == null) return

    HorizontalDivider(
        modifier = horizontalPaddingModifier(KdsTheme.spacing.xl),
        color = KdsTheme.colors.foreground.subtle.primary,
    )
    Text(
        text = text,
        modifier = Modifier
            .padding(horizontal = KdsTheme.spacing.xl, vertical = KdsTheme.spacing.m),
        color = KdsTheme.colors.text.onDark.tertiary,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
        style = footnoteTextStyle,
    )
}
