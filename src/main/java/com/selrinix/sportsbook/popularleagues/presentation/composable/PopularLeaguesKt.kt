/*
 * Builds the Compose UI for a horizontally scrolling strip of popular league entry points.
 * PopularLeaguesSection places the special league buttons first, then a column of rows in which
 * each marker becomes either a league button or a link button. Both button kinds go through
 * ClickableContainer, which draws the fixed-height, rounded, bordered and clickable box around the
 * content the caller supplies. Colours come from KdsTheme unless the model supplies a background
 * for the current theme mode or a custom link style. SportIcon and containerModifier draw small
 * icon tiles, while PopularLeaguesBackground and SponsorshipHeader render drawable resources.
 */
@file:JvmName("PopularLeaguesKt")

package com.selrinix.sportsbook.popularleagues.presentation.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.Role

import com.betano.sportsbook.R
import com.raltefen.kds.KdsTheme
import com.raltefen.kds.ThemeModes
import com.selrinix.modifier.rememberSafeClick
import com.selrinix.sportsbook.popularleagues.presentation.model.GradientDirection
import com.selrinix.sportsbook.popularleagues.presentation.model.LeagueMarker
import com.selrinix.sportsbook.popularleagues.presentation.model.PopularLeagueUi
import com.selrinix.sportsbook.popularleagues.presentation.model.PopularLinkTheme
import com.selrinix.sportsbook.popularleagues.presentation.model.PopularLinkUi
import com.selrinix.sportsbook.popularleagues.presentation.model.SpecialPopularLeagueUi
import com.selrinix.ui.image.ImageFromUrl
import com.selrinix.ui.image.ImageSource

/**
 * Renders one league button: it picks the model's dark or light background by theme mode, fills in
 * any missing value from the theme, and builds a gradient brush that PopularLeagueContent receives
 * together with the model.
 */
@Composable
fun PopularLeagueButton(configurationKDS: PopularLeagueUi, modifier: Modifier, onActionClick: () -> Unit) {

    /*
    *   KDS colors
    * */
    val defaultGradientColor = KdsTheme.getColorScheme().surfaces().themeStyleLocal

    /*
    *   Get state for the component
    * */
    val uiModel = if (KdsTheme.themeModeLocal.current == ThemeModes.Dark) {
        configurationKDS.darkBackground
    } else {
        configurationKDS.lightBackground
    }

    /*
    *   Sets configuration for the component
    * */
    val borderColor: Color = uiModel?.borderColor ?: KdsTheme.getColorScheme().outline().card.color
    // With no model, the fallback lists the same colour twice, so the gradient is flat.
    val gradientColors = uiModel?.gradientColors ?: listOf(
        defaultGradientColor,
        defaultGradientColor
    )
    val gradientDirection = uiModel?.gradientDirection ?: GradientDirection.Vertical
    // firstOrNull and lastOrNull cover an empty list by falling back to the default colour, and a
    // one-colour list gives the same start and end, which is again a flat fill.
    val startColor = gradientColors.firstOrNull() ?: defaultGradientColor
    val endColor = gradientColors.lastOrNull() ?: defaultGradientColor
    // The stops hold startColor over the first 12% and endColor over the last 7%, blending only
    // between them; on a 100 px tall vertical button, rows 0 to 12 are startColor and rows 93 to
    // 100 are endColor.
    val colorStops = arrayOf(
        0.12f to startColor,
        0.93f to endColor
    )
    val backgroundBrush = when (gradientDirection) {
        GradientDirection.Vertical -> Brush.verticalGradient(*colorStops)
        GradientDirection.Horizontal -> Brush.horizontalGradient(*colorStops)
    }

    // The border colour is passed as backgroundColor, which ClickableContainer uses only for the
    // border stroke; the gradient brush reaches only the content.
    ClickableContainer(
        backgroundColor = borderColor,
        modifier = modifier,
        onActionClick = onActionClick,
        content = {
            PopularLeagueContent(backgroundBrush, uiModel, configurationKDS)
        }
    )

}

/**
 * Renders a link entry: a Custom theme supplies the light or dark style for the current mode, and
 * the Standard theme uses theme defaults throughout.
 */
@Composable
fun PopularLeaguesLinkButton(
    linkUI: PopularLinkUi,
    modifier: Modifier,
    onClickAction: () -> Unit
) {

    val isDarkMode = KdsTheme.themeModeLocal.current == ThemeModes.Dark

    // The raw density factor is passed to each icon's resolve call below.
    val density = LocalDensity.current.density

    // Pick the custom style for the current theme mode, none for the standard theme
    val theme = when (val currentTheme = linkUI.theme) {
        PopularLinkTheme.Standard -> null
        is PopularLinkTheme.Custom -> {
            if (isDarkMode) {
                currentTheme.dark
            } else {
                currentTheme.light
            }
        }
    }

    // The background follows only whether a custom style exists: a custom style gets the highlight
    // surface, whatever its own fields hold, and Standard gets the plain surface.
    val _backgroundColor = if (theme != null) {
        KdsTheme.getColorScheme().surfaces().highlight.primary
    } else {
        KdsTheme.getColorScheme().surfaces().themeStyleLocal
    }
    val _borderColor = theme?.borderColor ?: KdsTheme.getColorScheme().outline().card.color
    val _textColor = theme?.textColor ?: KdsTheme.getColorScheme().getText().onSurface.primary
    // Both icons stay null for the Standard theme, because theme is null there.
    val _startIcon = theme?.startIcon?.resolve(density)
    val _endIcon = theme?.endIcon?.resolve(density)

    // Bundles the resolved colours and icons so PopularLinkContent receives one argument for
    // styling.
    val dependenciesDefault = PopularLinkDependencies(
        _backgroundColor,
        _borderColor,
        _textColor,
        _startIcon,
        _endIcon
    )

    ClickableContainer(
        backgroundColor = _borderColor,
        modifier = modifier,
        onActionClick = onClickAction,
        content = {
            PopularLinkContent(dependenciesDefault, linkUI)
        }
    )

}

/**
 * Draws a sport icon from a URL inside a containerModifier tile, with a smaller icon centred by
 * wrapContentSize and then sized to iconSize.
 */
@Composable
fun SportIcon(url: String) {
    // The key on url resets the flag when the URL changes, so a new URL is tried again after an
    // earlier failure.
    var hasError by remember(url) { mutableStateOf(false) }

    // The icon is hidden once it failed to load
    if (hasError) return

    // The error drawable is passed to the loader, but onError also sets hasError, and from the
    // next composition this composable draws nothing.
    ImageFromUrl(
        source = ImageSource.Url(url),
        modifier = containerModifier(KdsTheme.getColorScheme().surfaces().highlight.primary)
            .wrapContentSize()
            .size(KdsTheme.getTextSemantics().iconSize),
        contentScale = ContentScale.Fit,
        error = R.drawable.sport_foot_selected,
        onError = {
            hasError = true
        }
    )
}


/**
 * Lays out the special leagues, then the rows of entry points, all in one horizontally scrollable
 * row.
 */
@Composable
fun PopularLeaguesSection(
    entryPoints: ArrayList<List<LeagueMarker>>,
    specialLeagues: ArrayList<SpecialPopularLeagueUi>,
    modifier: Modifier,
    onLeagueClicked: ((PopularLeagueUi) -> Unit)?,
    onLeagueLinkClicked: ((PopularLinkUi) -> Unit)?,
    onSpecialLeagueClicked: (SpecialPopularLeagueUi, Int) -> Unit
) {
    // IntrinsicSize.Max gives the row the height of its tallest child, so the children using
    // fillMaxHeight stretch to that common height.
    Row(
        modifier = modifier
            .horizontalScroll(rememberScrollState())
            .height(IntrinsicSize.Max)
            .padding(
                start = KdsTheme.getSemanticsLocal().themeStyleLocal,
                end = KdsTheme.getSemanticsLocal().themeStyleLocal,
                bottom = KdsTheme.getSemanticsLocal().large
            ),
        horizontalArrangement = Arrangement.spacedBy(
            KdsTheme.getSemanticsLocal().themeStyleLocal
        )
    ) {

        // Special leagues always come before the entry point rows, in list order.
        specialLeagues.forEach { specialLeague ->
            SpecialPopularLeagueButton(
                specialLeague,
                onSpecialLeagueClicked,
                Modifier.fillMaxHeight(1f)
            )
        }

        // An empty entryPoints list omits the column entirely, leaving only the special leagues.
        if (entryPoints.isNotEmpty()) {
            // Container to the leagues rows
            Column(
                modifier = Modifier.fillMaxHeight(1f)
            ) {
                // The row index selects the test tag; only the first two rows get one, and later
                // rows use a plain Modifier.
                entryPoints.forEachIndexed { row, currentRow ->

                    // Row of entry points
                    Row(
                        modifier = when (row) {
                            0 -> Modifier.testTag("popular_league_row_1_v2")
                            1 -> Modifier.testTag("popular_league_row_2_v2")
                            else -> Modifier
                        },
                        horizontalArrangement = Arrangement.spacedBy(
                            KdsTheme.getSemanticsLocal().themeStyleLocal
                        )
                    ) {
                        // Build leagues buttons
                        currentRow.forEach { entryPointLeague ->
                            when (entryPointLeague) {

                                is PopularLeagueUi -> {

                                    // If onLeagueClicked is null, the click still runs through
                                    // rememberSafeClick but has no effect.
                                    PopularLeagueButton(
                                        configurationKDS = entryPointLeague,
                                        modifier = Modifier.testTag("popular_league_button_v2"),
                                        onActionClick = rememberSafeClick(onClick = {
                                            onLeagueClicked?.invoke(entryPointLeague)
                                        })
                                    )
                                }

                                is PopularLinkUi -> {

                                    // A null onLeagueLinkClicked likewise makes the click do
                                    // nothing.
                                    PopularLeaguesLinkButton(
                                        linkUI = entryPointLeague,
                                        modifier = Modifier.testTag("popular_leagues_link_button"),
                                        onClickAction = rememberSafeClick(onClick = {
                                            onLeagueLinkClicked?.invoke(entryPointLeague)
                                        })
                                    )

                                }
                            }
                        }

                    }

                    // Spacing between rows
                    if (row < entryPoints.lastIndex) {
                        // The spacer is added only between rows, so three rows get two spacers and
                        // a single row gets none.
                        Spacer(
                            modifier = Modifier.height(KdsTheme.getSemanticsLocal().themeStyleLocal)
                        )
                    }
                }

            }
        }

    }

}

/**
 * Draws a tinted drawable on a circular background; padding comes after background, so the circle
 * fills the full IconSize while the image is inset by extraSmall.
 */
@Composable
fun PopularLeaguesBackground(
    iconRes: Int,
    modifier: Modifier
) {
    // The error drawable is a fallback for when the resource fails to load.
    ImageFromUrl(
        source = ImageSource.Drawable(iconRes),
        modifier = modifier
            .size(PopularLeaguesDefaults.IconSize)
            .background(
                KdsTheme.getColorScheme().surfaces().secondary,
                shape = CircleShape
            )
            .padding(KdsTheme.getSemanticsLocal().extraSmall),
        contentScale = ContentScale.FillBounds,
        error = R.drawable.sport_foot_selected,
        colorFilter = ColorFilter.tint(KdsTheme.getColorScheme().icons().inverse.color)
    )

}

/**
 * Shows one line of sponsor text next to a tinted logo; the default colours are read from the
 * theme at each call that omits them.
 */
@Composable
fun SponsorshipHeader(
    text: String,
    logoRes: Int,
    modifier: Modifier = Modifier,
    textColor: Color = KdsTheme.getColorScheme().getText().onSurface.tertiary,
    logoColor: Color = KdsTheme.getColorScheme().getText().onSurface.secondary
) {

    Row(
        horizontalArrangement = Arrangement.spacedBy(KdsTheme.getSemanticsLocal().small),
        modifier = modifier.testTag("popular_league_sponsorship_v2"),
        verticalAlignment = Alignment.CenterVertically
    ) {

        // maxLines of 1 keeps the header to a single line however long the text is.
        Text(
            text = text,
            color = textColor,
            maxLines = 1,
            style = KdsTheme.getKdsSemantics().label.small
        )

        ImageFromUrl(
            source = ImageSource.Drawable(logoRes),
            modifier = Modifier.testTag("popular_league_sponsorship_image_v2"),
            error = R.drawable.ic_logo_popular_leagues,
            colorFilter = ColorFilter.tint(logoColor)
        )

    }

}

/**
 * Gives every button the same fixed height, rounded shape and border, and makes the whole box a
 * single button for accessibility.
 */
@Composable
fun ClickableContainer(
    backgroundColor: Color,
    modifier: Modifier,
    onActionClick: () -> Unit,
    content: @Composable BoxScope.() -> Unit
) {

    val shape = RoundedCornerShape(KdsTheme.getComponentSemantics().cornerRadius)

    // The clip comes before border and clickable, so the border and the press indication stay
    // inside the rounded shape; content starts at the vertical centre of the leading edge.
    Box(
        modifier = modifier
            .height(KdsTheme.getTextSemantics().buttonHeight)
            .clip(shape)
            .border(
                width = KdsTheme.getComponentSemantics().borderWidth,
                color = backgroundColor,
                shape = shape
            )
            .clickable(
                role = Role.Button,
                onClick = onActionClick
            ),
        contentAlignment = Alignment.CenterStart
    ) {
        content()
    }
}

/**
 * Returns a square of containerSize with a rounded background in the given colour and a neutral
 * border; callers chain further modifiers onto it, as SportIcon does.
 */
@Composable
fun containerModifier(color: Color): Modifier {
    val shape = RoundedCornerShape(KdsTheme.getComponentSemantics().smallCornerRadius)
    val size = KdsTheme.getTextSemantics().containerSize

    return Modifier
        .size(size)
        .background(
            color = color,
            shape = shape
        )
        .border(
            width = KdsTheme.getComponentSemantics().borderWidth,
            color = KdsTheme.getColorScheme().border.neutral.secondary,
            shape = shape
        )
}
