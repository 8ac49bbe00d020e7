/*
 * Composables for the bet-builder part of a pre-event header: two toggle switches, an info row,
 * market-filter chips, and thin wrappers for the tutorial card and sub-tab filters.
 * BetBuilderFlavorSection decides from the model's flavor and visibility whether BetBuilderInfoRow
 * is drawn, and that row hosts the stateless EventBetBuilderSwitch. BetBuilderInlineSwitch is
 * different: it keeps its own checked state, seeded from the model, and reports each tap to the
 * caller. MarketFilterRow maps the selected id to an index for the shared scrolling row and draws
 * one MarketFilterChip per item. The switch animations share the easing and the Float size
 * constants declared at the top.
 */
package gr.valdelor.sportsbook.ui.composables.preevent.header

import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.selection.toggleable
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.toggleableState
import androidx.compose.ui.state.ToggleableState
import androidx.compose.ui.unit.dp

import com.betano.sportsbook.R
import com.raltefen.kds.KdsTheme
import com.selrinix.ui.chips.Chip
import com.selrinix.ui.chips.ChipColors

import BranoLio.ui.models.CardSurfaceHandler

import gr.valdelor.sportsbook.ui.composables.ScrollableShadowSelectableRow
import gr.valdelor.sportsbook.ui.composables.TutorialCard
import gr.valdelor.sportsbook.ui.composables.preevent.SubTabFiltersView
import gr.valdelor.sportsbook.ui.composables.preevent.header.model.BetBuilderUiModel
import gr.valdelor.sportsbook.ui.composables.preevent.header.model.MarketFilterChipUiModel
import gr.valdelor.sportsbook.ui.composables.preevent.header.model.MarketFiltersUiModel
import gr.valdelor.sportsbook.ui.composables.preevent.header.model.SubTabFiltersUiModel
import com.selrinix.sportsbook.preevent.presentation.model.TutorialUiModel

/**
 * Sizes are plain Floats in dp units and become Dp only at the point of use. SwitchThumbPadding is
 * used as the height of the event switch's track, not as padding.
 */
private val SwitchHeight = 27f
private val ThumbSize = 19.67f
private val SwitchThumbWidth = 23.67f
private val SwitchThumbPadding = 16f

/**
 * The result is 19.67 * 2 + ((27 - 19.67) / 2) * 2 = 39.34 + 7.33 = 46.67. That is the outer width
 * of EventBetBuilderSwitch.
 */
private val SwitchWidth: Float = (ThumbSize * 2f) + (((SwitchHeight - ThumbSize) / 2f) * 2f)
private val SwitchTrackHeight = SwitchHeight

/**
 * One easing instance drives all three offset animations in this file, each running for 200 ms.
 */
private val ThumbAnimationEasing = SwitchThumbEasing()

@Composable
fun BetBuilderInlineSwitch(
    model: BetBuilderUiModel,
    onCheckedChange: (Boolean) -> Unit,
    modifier: Modifier = Modifier
) {
    // The state is keyed on model.isChecked, so it resets whenever the caller supplies a different
    // value. A tap flips it at once, without waiting for a new model. If the caller never changes
    // the model, the local value stays as the last tap left it.
    var checked by remember(model.isChecked) { mutableStateOf(model.isChecked) }

    // The thumb's x offset depends on checked. animateDpAsState eases from the current value to
    // the new target whenever checked flips.
    val horizontalPadding = if (checked) KdsTheme.semantics.m else KdsTheme.semantics.a
    val paddingAnim = animateDpAsState(
        targetValue = horizontalPadding,
        animationSpec = tween(durationMillis = 200, easing = ThumbAnimationEasing),
        label = "bet_builder_inline_thumb"
    )

    // The glyph's x offset is animated the same way, so the icon and the thumb move together.
    val switchContentPadding = if (checked) KdsTheme.semantics.d else KdsTheme.textSemantics.m
    val switchContentPaddingAnim = animateDpAsState(
        targetValue = switchContentPadding,
        animationSpec = tween(durationMillis = 200, easing = ThumbAnimationEasing),
        label = "bet_builder_inline_glyph"
    )

    // Passing indication = null removes the ripple on tap. The semantics block still exposes the
    // current on/off state to accessibility services.
    Box(
        modifier = modifier
            .testTag("pre_event_bet_builder_inline_switch")
            .semantics { toggleableState = ToggleableState(checked) }
            .size(60.dp, KdsTheme.textSemantics.m)
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null
            ) {
                // The state is flipped before the callback runs, so onCheckedChange receives the
                // new value. For example, a tap while unchecked delivers true.
                checked = !checked
                onCheckedChange(checked)
            }
    ) {
        // Track
        Box(
            modifier = Modifier
                .align(Alignment.CenterStart)
                .fillMaxWidth()
                .height(KdsTheme.textSemantics.k_3)
                .clip(RoundedCornerShape(KdsTheme.componentSemantics.t))
                .background(
                    if (checked) CardSurfaceHandler.currentKdsColors().j.e
                    else CardSurfaceHandler.currentKdsColors().i.f.a
                )
        )

        // Box stacks its children in order, so the thumb drawn after this icon paints over it
        // where the two overlap.
        Icon(
            painter = painterResource(id = model.inlineSwitchIconRes),
            contentDescription = null,
            modifier = Modifier
                .offset(x = switchContentPaddingAnim.value)
                .size(KdsTheme.textSemantics.m)
                .padding(KdsTheme.semantics.d),
            tint = KdsTheme.colorScheme.getText().s.a
        )

        // Thumb
        Box(
            modifier = Modifier
                .offset(x = paddingAnim.value)
                .size(KdsTheme.textSemantics.m)
                .clip(CircleShape)
                .background(
                    if (checked) CardSurfaceHandler.currentKdsColors().j.b
                    else CardSurfaceHandler.currentKdsColors().E.b
                )
                .then(
                    if (checked) {
                        Modifier // No border when checked
                    } else {
                        // When unchecked, the thumb gets a circular outline in place of the
                        // checked background colour.
                        Modifier.border(
                            width = KdsTheme.componentSemantics.v,
                            color = KdsTheme.colorScheme.background.k.e,
                            shape = CircleShape
                        )
                    }
                )
        )
    }
}

/**
 * Only the New flavor with isVisible set draws anything. Inline and Hidden produce no UI from this
 * function.
 */
@Composable
fun BetBuilderFlavorSection(
    model: BetBuilderUiModel,
    onCheckedChange: (Boolean) -> Unit,
    onInfoClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    when (model.flavor) {
        BetBuilderUiModel.Flavor.Inline -> Unit
        BetBuilderUiModel.Flavor.Hidden -> Unit
        BetBuilderUiModel.Flavor.New -> {
            if (model.isVisible) {
                BetBuilderInfoRow(
                    model = model,
                    onCheckedChange = onCheckedChange,
                    onInfoClick = onInfoClick,
                    modifier = modifier,
                )
            }
        }
    }
}

@Composable
private fun BetBuilderInfoRow(
    model: BetBuilderUiModel,
    onCheckedChange: (Boolean) -> Unit,
    onInfoClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The outer row is at least 46 dp tall. The switch sits at the trailing end because the inner
    // row takes the remaining width.
    Row(
        modifier = modifier
            .heightIn(min = 46.dp)
            .clip(RoundedCornerShape(KdsTheme.componentSemantics.f_3))
            .background(KdsTheme.colorScheme.q().h.a.a)
            .padding(KdsTheme.semantics.h),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight(1f) lets the title and info icon fill the remaining space as one click target.
        // That target calls onInfoClick, separately from the switch's own toggle.
        Row(
            modifier = Modifier
                .weight(1f)
                .testTag("event_bet_builder_info")
                .clickable { onInfoClick() },
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = model.title,
                color = KdsTheme.colorScheme.getText().s.a,
                style = KdsTheme.themeMode.c.d_3
            )
            Icon(
                painter = painterResource(id = R.drawable.ic_info_icon_bet_builder),
                contentDescription = null,
                modifier = Modifier
                    .padding(start = KdsTheme.semantics.d),
                tint = KdsTheme.colorScheme.o().e.a
            )
        }

        // This switch holds no state: it shows model.isChecked. It changes visually only after the
        // caller supplies an updated model.
        EventBetBuilderSwitch(
            checked = model.isChecked,
            onCheckedChange = onCheckedChange
        )
    }
}

/**
 * Unlike BetBuilderInlineSwitch, this switch only reflects the checked value it is given.
 */
@Composable
private fun EventBetBuilderSwitch(
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
    modifier: Modifier = Modifier
) {
    // When checked, the offset is 19.67 dp. The thumb image is 27 dp wide, so its right edge lands
    // at 19.67 + 27 = 46.67 dp, which is exactly SwitchWidth.
    val thumbSize = if (checked) ThumbSize.dp else KdsTheme.semantics.a
    val thumbAnim = animateDpAsState(
        targetValue = thumbSize,
        animationSpec = tween(durationMillis = 200, easing = ThumbAnimationEasing),
        label = "bet_builder_switch_thumb_offset"
    )

    // toggleable calls onValueChange with the negation of checked, uses an unbounded ripple, and
    // reports Role.Switch to accessibility services.
    Box(
        modifier = modifier
            .testTag("event_bet_builder_switch")
            .size(SwitchWidth.dp, SwitchTrackHeight.dp)
            .toggleable(
                value = checked,
                interactionSource = remember { MutableInteractionSource() },
                indication = ripple(bounded = false),
                enabled = true,
                role = Role.Switch,
                onValueChange = onCheckedChange
            )
    ) {
        // Track
        Box(
            modifier = Modifier
                .align(Alignment.Center)
                .size(SwitchThumbWidth.dp, SwitchThumbPadding.dp)
                .background(
                    if (checked) CardSurfaceHandler.currentKdsColors().j.e
                    else CardSurfaceHandler.currentKdsColors().i.f.a,
                    RoundedCornerShape(KdsTheme.componentSemantics.t)
                )
        )

        // Drawn after the centred 23.67 x 16 dp track, so it overlays it. The drawable swaps with
        // checked, and a tint is applied only in the checked state.
        Image(
            painter = painterResource(
                id = if (checked) R.drawable.switch_thumb_kds_selected else R.drawable.switch_thumb_kds_normal
            ),
            contentDescription = null,
            modifier = Modifier
                .offset(x = thumbAnim.value)
                .size(SwitchHeight.dp),
            colorFilter = if (checked) ColorFilter.tint(CardSurfaceHandler.currentKdsColors().j.a) else null
        )
    }
}

@Composable
private fun MarketFilterChip(
    chip: MarketFilterChipUiModel,
    isSelected: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Match-combo chips get a different icon tint from all other chips.
    val iconTint = when {
        chip.isMatchCombo -> CardSurfaceHandler.currentKdsColors().j.a
        else -> CardSurfaceHandler.currentKdsColors().I.a.a
    }

    // The test tag includes chip.id, so each chip can be found individually in UI tests.
    Chip(
        text = { Text(text = chip.title) },
        onClick = onClick,
        contentPadding = PaddingValues(horizontal = KdsTheme.semantics.h),
        border = BorderStroke(KdsTheme.componentSemantics.u, Color.Transparent),
        modifier = modifier
            .testTag("market_filter_chip_${chip.id}"),
        colors = ChipColors(
            Color.Transparent,
            KdsTheme.colorScheme.getText().s.a,
            KdsTheme.colorScheme.getText().s.a,
            Color.Unspecified,
            iconTint,
            KdsTheme.colorScheme.getText().t.b,
            KdsTheme.colorScheme.getText().t.b,
            Color.Unspecified,
        ),
        shape = RoundedCornerShape(KdsTheme.componentSemantics.i),
        isSelected = isSelected,
        horizontalArrangement = Arrangement.spacedBy(KdsTheme.semantics.f_3),
        leadingIcon = chip.iconRes?.let { iconRes ->
            @Composable {
                // The leading icon slot is filled only when chip.iconRes is non-null. Otherwise
                // the Chip receives null for it.
                Icon(
                    painter = painterResource(id = iconRes),
                    contentDescription = null
                )
            }
        },
        trailingIcon = if (chip.showNewBadge) {
            { modifier ->
                KdsTextBadge(
                    modifier = modifier,
                    label = "New"
                )
            }
        } else {
            // Without showNewBadge the trailing slot is null, so the "New" badge is never
            // composed.
            null
        }
    )
}

@Composable
fun PreEventTutorial(
    tutorialUi: TutorialUiModel,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // This is a pass-through: the model, click handler and modifier go straight to TutorialCard.
    TutorialCard(tutorialUi, onClick, modifier)
}

@Composable
fun MarketFilterRow(
    model: MarketFiltersUiModel,
    onFilterClicked: (String) -> Unit,
    modifier: Modifier = Modifier,
    scrollState: LazyListState = rememberLazyListState(),
    containerColor: Color = KdsTheme.colorScheme.q().h.a.a,
    scrollable: Boolean = true
) {
    // indexOfFirst returns -1 when no item has selectedId, including for an empty list. That value
    // is coerced to 0. For example, items with ids a, b, c and selectedId x give index 0. The row
    // then gets index 0 even though no chip is drawn selected, because chip selection compares
    // ids.
    val selectedIndex = model.items.indexOfFirst { it.id == model.selectedId }.coerceAtLeast(0)

    ScrollableShadowSelectableRow(
        containerColor = containerColor,
        selectedIndex = selectedIndex,
        modifier = modifier
            .heightIn(min = KdsTheme.textSemantics.r)
            .testTag("event_market_filters_scrollable_area"),
        scrollState = scrollState,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The first chip gets a start padding of semantics.a only when scrollable is false; every
        // other case uses f_3. In this function, scrollable affects nothing except this padding.
        // The last chip also gets an f_3 end padding, so a single-item list gets both paddings.
        itemsIndexed(model.items) { index, item ->
            val selected = model.selectedId == item.id
            MarketFilterChip(
                chip = item,
                isSelected = selected,
                onClick = { onFilterClicked(item.id) },
                modifier = Modifier
                    .padding(
                        start = if (index == 0 && !scrollable) KdsTheme.semantics.a else KdsTheme.semantics.f_3,
                        end = if (index == model.items.lastIndex) KdsTheme.semantics.f_3 else 0.dp
                    )
            )
        }
    }
}

@Composable
fun SubTabFilters(
    model: SubTabFiltersUiModel,
    modifier: Modifier = Modifier
) {
    // Fields of the model are passed positionally to SubTabFiltersView, including the click
    // handler the model carries.
    SubTabFiltersView(model.filters, model.selectedFilter, model.onFilterClick, model.enabled, modifier)
}
