/*
 * Provides a Compose content lambda with two modes, selected by the constructor used. The first
 * constructor stores a MarketplaceSectionUiModel and an action callback and sets index 0, which
 * draws a section header. The second stores two strings and sets index 1, which draws a two-label
 * text row. Both modes share the untyped section and onSectionActionClick fields, so invoke casts
 * them back according to index. isPrimary chooses the top spacing in the first mode and the
 * composable in the second.
 */
package com.selrinix.rewards.loyalty.screens.marketplace.storefront.presentation

import androidx.compose.runtime.sourceInformationMarkerEnd
import androidx.compose.runtime.sourceInformationMarkerStart
import androidx.compose.foundation.text.contextmenu.internal.d0
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.raltefen.kds.KdsTheme
import com.selrinix.rewards.loyalty.screens.marketplace.common.presentation.components.MarketplaceSectionComponents
import com.selrinix.rewards.loyalty.screens.marketplace.storefront.presentation.model.MarketplaceSectionUiModel
import com.selrinix.ui.utils.UiText
import common.realitycheck.SessionComposables
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding

/**
 * Shows a storefront section header (index 0) or a reality-check text row (index 1).
 */
class StorefrontSectionLambda : (Any?, Any?, Any?) -> Any? {
	/**
	 * Set only by the constructors, to 0 or 1; invoke treats any value other than 0 as the
	 * text-row mode.
	 */
	@JvmField val index: Int
	/**
	 * Holds a MarketplaceSectionUiModel when index is 0 and the left label String when index is 1.
	 */
	@JvmField val section: Any?
	@JvmField val isPrimary: Boolean
	/**
	 * Holds the Function1 action callback when index is 0 and the right label String when index is
	 * 1.
	 */
	@JvmField val onSectionActionClick: Any?

	constructor(section: MarketplaceSectionUiModel, isPrimary: Boolean, onSectionActionClick: Function1<*, *>) {
		index = 0
		this.section = section
		this.isPrimary = isPrimary
		this.onSectionActionClick = onSectionActionClick
	}

	/**
	 * p1 is unused, p2 is the Composer and p3 is the change mask.
	 */
	override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
		when (index) {
			0 -> {
				val section = this.section as MarketplaceSectionUiModel
				val onSectionActionClick = this.onSectionActionClick as Function1<*, *>
				val composer = p2 as Composer
				val mask = p3 as Int
				// The body is skipped only when the masked bits equal 16 and the composer allows
				// skipping.
				if (composer.shouldExecute((mask and 0x11) != 16, mask and 1)) {
					val title: UiText = section.sectionTitle
					val actionText: UiText = section.actionText
					// The test id adds a fixed prefix to the section id; for example, id "offers"
					// yields marketplace_storefront_section_header_offers.
					val sectionId = "marketplace_storefront_section_header_" + section.sectionId
					val modifier = Modifier.fillMaxWidth()
					val start = KdsTheme.spacing(composer).spacingMedium
					val end = KdsTheme.spacing(composer).spacingMedium
					val top: Float
					// Primary sections get small top spacing and others get large. Each path opens
					// its own replace-group key before reading the theme, and the shared
					// endReplaceGroup closes it.
					if (isPrimary) {
						composer.startReplaceGroup(-827458851)
						top = KdsTheme.spacing(composer).spacingSmall
					} else {
						composer.startReplaceGroup(-827458146)
						top = KdsTheme.spacing(composer).spacingLarge
					}
					composer.endReplaceGroup()
					val paddedModifier = modifier.padding(start = start, top = top, end = end)
					sourceInformationMarkerStart(composer, -827472507, "")
					// The wrapper is keyed on both the callback and the section. The
					// non-short-circuit or makes both changed() calls run every time, keeping the
					// composer's slot reads in the same order.
					val actionChanged = composer.changed(onSectionActionClick) or composer.changed(section)
					var rememberedAction = composer.rememberedValue()
					if (actionChanged || rememberedAction === Composer.Empty) {
						rememberedAction = d0(onSectionActionClick, section, 4)
						composer.updateRememberedValue(rememberedAction)
					}
					val onActionClick = rememberedAction as Function0<*>
					sourceInformationMarkerEnd(composer)
					MarketplaceSectionComponents.SectionHeader(
						title,
						paddedModifier,
						actionText,
						onActionClick,
						sectionId,
						composer,
						0,
						0
					)
				} else {
					composer.skipToGroupEnd()
				}
			}
			
			else -> {
				val leftLabel = section as String
				val rightLabel = onSectionActionClick as String
				val composer = p2 as Composer
				val mask = p3 as Int
				if (composer.shouldExecute((mask and 0x11) != 16, mask and 1)) {
					// isPrimary selects TextWithSubtitle and false selects SessionTimerRow; both
					// receive the same left and right labels.
					if (isPrimary) {
						composer.startReplaceGroup(1793299134)
						SessionComposables.TextWithSubtitle(0, composer, null, leftLabel, rightLabel)
						composer.endReplaceGroup()
					} else {
						composer.startReplaceGroup(1793408223)
						SessionComposables.SessionTimerRow(0, composer, null, leftLabel, rightLabel)
						composer.endReplaceGroup()
					}
				} else {
					composer.skipToGroupEnd()
				}
			}
		}
		return Unit
	}

	/**
	 * Sets index 1, so invoke's else branch reads section and onSectionActionClick back as
	 * Strings.
	 */
	constructor(section: String, onSectionActionClick: String, isPrimary: Boolean) {
		index = 1
		this.isPrimary = isPrimary
		this.section = section
		this.onSectionActionClick = onSectionActionClick
	}
}
