/*
 * Describes a selectable assistant avatar as a bundle of Android resource ids, a persona string
 * and its list of preset questions. The companion object's `avatars` holds three fixed avatars,
 * and each one takes its own `AvatarPreset` list of eight.
 */
package copilot.models

import com.betano.sportsbook.R

/**
 * Every `Int` field is a resource id. `background` points to a raw resource, `model` and `image`
 * to drawables, and the rest to strings.
 */
data class CopilotAvatar(
    val name: Int,
    val shortName: Int,
    val model: Int,
    val quote: Int,
    val background: Int,
    val image: Int,
    val questions: List<AvatarPreset>,
    val persona: String,
    val introText: Int,
) {
    companion object {
        /**
         * The `persona` values are plain string literals rather than resources, so they stay the
         * same across locales while the names, quotes and intros are localized.
         */
        val avatars = listOf(
            CopilotAvatar(
                name = R.string.copilot___chat_man_name,
                shortName = R.string.copilot___chat_man_name_short,
                model = R.drawable.anim_manavatar,
                quote = R.string.copilot___chat_man_quote,
                background = R.raw.anim_copilot_bg_man,
                image = R.drawable.img_ai_man,
                questions = AvatarPreset.manPresets,
                persona = "rick",
                introText = R.string.copilot___chat_man_intro,
            ),
            CopilotAvatar(
                name = R.string.copilot___chat_woman_name,
                shortName = R.string.copilot___chat_woman_name_short,
                model = R.drawable.anim_womanavatar,
                quote = R.string.copilot___chat_woman_quote,
                background = R.raw.anim_copilot_bg_woman,
                image = R.drawable.img_ai_woman,
                questions = AvatarPreset.womanPresets,
                persona = "emma",
                introText = R.string.copilot___chat_woman_intro,
            ),
            CopilotAvatar(
                name = R.string.copilot___chat_manglasses_name,
                shortName = R.string.copilot___chat_manglasses_name_short,
                model = R.drawable.anim_manglassesavatar,
                quote = R.string.copilot___chat_manglasses_quote,
                background = R.raw.anim_copilot_bg_man_glasses,
                image = R.drawable.img_ai_man_glasses,
                questions = AvatarPreset.manGlassesPresets,
                persona = "professor",
                introText = R.string.copilot___chat_manglasses_intro,
            ),
        )
    }
}
