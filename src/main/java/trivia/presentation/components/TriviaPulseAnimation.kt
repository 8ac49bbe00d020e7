package trivia.presentation.components

import androidx.compose.animation.core.KeyframesSpec
import trivia.presentation.models.TriviaUiModel

// Holds 1f for 2000 ms, then drops to 0f twice for 80 ms each
val triviaPulseKeyframes: KeyframesSpec.KeyframesSpecConfig<Float>.() -> Unit = {
    durationMillis = 2320
    1f at 0
    1f at 2000
    repeat(2) {
        // Each dip spans 160 ms: it is 0 from +1 to +80, back to 1 at +81, and held until +160.
        // Two dips end exactly at 2320.
        0f at 2000 + 160 * it + 1
        0f at 2000 + 160 * it + 80
        1f at 2000 + 160 * it + 81
        1f at 2000 + 160 * (it + 1)
    }
}

val triviaItemKey = { item: TriviaUiModel.Item -> item.key }
