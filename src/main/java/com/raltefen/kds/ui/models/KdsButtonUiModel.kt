/*
 * Holds a button's style, content, size and optional loading announcement, and can only be built
 * inside this module because the constructor is internal. The getters flatten the two sealed types
 * on each read: style becomes a variant and a shared tone, and content becomes a content type, an
 * accessible name and an icon flag. Callers can then branch on plain enums without matching the
 * sealed hierarchies. Nothing is cached, so every read recomputes from the current fields.
 */
package com.raltefen.kds.ui.models

data class KdsButtonUiModel internal constructor(
    val style: ButtonStyle,
    val content: ButtonContent,
    val size: KdsButtonSize = KdsButtonSize.Medium,
    val loadingAnnouncement: String? = null,
) {
    /**
     * Only the two icon cases yield a name; Text content gives null, since its wording lives in
     * Text.label.
     */
    val accessibleName: String? get() = when (val c = content) {
        is ButtonContent.IconOnly      -> c.accessibleName
        is ButtonContent.IconOnlyRound -> c.accessibleName
        is ButtonContent.Text          -> null
    }

    val contentType: KdsButtonContentType get() = when (content) {
        is ButtonContent.Text          -> KdsButtonContentType.Text
        is ButtonContent.IconOnly      -> KdsButtonContentType.IconOnly
        is ButtonContent.IconOnlyRound -> KdsButtonContentType.IconOnlyRound
    }

    /**
     * Tones with the same name merge, so Outlined Neutral and Overlay Neutral both give Neutral;
     * read style or variant to tell them apart.
     */
    val tone: KdsButtonTone get() = when (val s = style) {
        is ButtonStyle.Filled -> when (s.tone) {
            KdsFilledTone.Branded  -> KdsButtonTone.Branded
            KdsFilledTone.Neutral  -> KdsButtonTone.Neutral
            KdsFilledTone.Danger   -> KdsButtonTone.Danger
            KdsFilledTone.Inverted -> KdsButtonTone.Inverted
        }
        is ButtonStyle.Outlined -> when (s.tone) {
            KdsOutlinedTone.Neutral        -> KdsButtonTone.Neutral
            KdsOutlinedTone.Inverted       -> KdsButtonTone.Inverted
            KdsOutlinedTone.AbsoluteWhite  -> KdsButtonTone.AbsoluteWhite
            KdsOutlinedTone.AbsoluteBlack  -> KdsButtonTone.AbsoluteBlack
        }
        is ButtonStyle.TransparentStyle.Overlay -> when (s.tone) {
            KdsTransparentOverlayTone.Neutral  -> KdsButtonTone.Neutral
            KdsTransparentOverlayTone.Inverted -> KdsButtonTone.Inverted
        }
        is ButtonStyle.TransparentStyle.Absolute -> when (s.tone) {
            KdsAbsoluteTone.AbsoluteWhite -> KdsButtonTone.AbsoluteWhite
            KdsAbsoluteTone.AbsoluteBlack -> KdsButtonTone.AbsoluteBlack
        }
    }

    /**
     * Both transparent subtypes give Transparent, so Overlay and Absolute are not told apart here.
     */
    val variant: KdsButtonVariant get() = when (style) {
        is ButtonStyle.Filled           -> KdsButtonVariant.Filled
        is ButtonStyle.Outlined         -> KdsButtonVariant.Outlined
        is ButtonStyle.TransparentStyle -> KdsButtonVariant.Transparent
    }

    /**
     * True for IconOnly and IconOnlyRound, false only for Text.
     */
    val hasIcon: Boolean get() = contentType != KdsButtonContentType.Text
}
