/*
 * Describes the Lottie loader animations the stream player can play, each carrying its file name
 * and an onFinish callback. The sponsored and world cup variants pick a localized file from the
 * locale's language. For Portuguese world cup files the country also counts, and a language with
 * no match falls back to EN.
 */
package streamPlayer.domain.entities

import java.util.Locale

sealed class StreamPlayerAnimation(
    open val lottieFileName: String,
    open val onFinish: () -> Unit
) {

    /**
     * Locale and onFinish take part in data class equality, and lambdas compare by reference, so
     * two otherwise identical instances with different callbacks are unequal.
     */
    internal data class BetanoSponsoredLeague(
        override val onFinish: () -> Unit,
        val locale: Locale
    ) : StreamPlayerAnimation(
        lottieFileName = getSponsoredLottieFileName(locale.language),
        onFinish = onFinish
    )

    internal data class BetanoExclusiveLeague(
        override val onFinish: () -> Unit
    ) : StreamPlayerAnimation(
        lottieFileName = "stream_loader_exclusive_default.lottie",
        onFinish = onFinish
    )

    internal data class BetanoWorldCup(
        override val onFinish: () -> Unit,
        val locale: Locale
    ) : StreamPlayerAnimation(
        lottieFileName = getWorldCupLottieFileName(locale),
        onFinish = onFinish
    )

    internal data class ReplayEnter(
        override val onFinish: () -> Unit
    ) : StreamPlayerAnimation(
        lottieFileName = "replay_enter.lottie",
        onFinish = onFinish
    )

    internal data class ReplayExit(
        override val onFinish: () -> Unit
    ) : StreamPlayerAnimation(
        lottieFileName = "replay_close.lottie",
        onFinish = onFinish
    )

    /**
     * Ids are matched against Locale.language.
     */
    enum class Language(val id: String) {
        BULGARIAN(id = "bg"),
        CZECH(id = "cs"),
        DANISH(id = "da"),
        DUTCH(id = "nl"),
        ENGLISH(id = "en"),
        FRENCH(id = "fr"),
        GERMAN(id = "de"),
        PORTUGUESE(id = "pt"),
        ROMANIAN(id = "ro"),
        SPANISH(id = "es")
    }

    enum class Country(val id: String) {
        BRAZIL(id = "BR"),
        PORTUGAL(id = "PT")
    }

    companion object {
        private fun getSponsoredLottieFileName(languageCode: String): String {
            // Danish and other unlisted languages get EN, and Portuguese maps to BR regardless of
            // country, so pt-PT gives stream_loader_sponsored_BR.lottie.
            val fileLanguageCode = when (languageCode) {
                Language.BULGARIAN.id -> "BG"
                Language.CZECH.id -> "CZ"
                Language.DUTCH.id -> "NL"
                Language.ENGLISH.id -> "EN"
                Language.FRENCH.id -> "FR"
                Language.GERMAN.id -> "DE"
                Language.PORTUGUESE.id -> "BR"
                Language.ROMANIAN.id -> "RO"
                Language.SPANISH.id -> "ES"
                else -> "EN"
            }
            return "stream_loader_sponsored_$fileLanguageCode.lottie"
        }

        private fun getWorldCupLottieFileName(locale: Locale): String {
            val languageCode = locale.language
            // Unlike the sponsored map, Danish has a file here, while Czech, German and Spanish
            // fall back to EN.
            val fileLanguageCode = when (languageCode) {
                Language.BULGARIAN.id -> "BG"
                Language.DANISH.id -> "DK"
                Language.DUTCH.id -> "FL"
                Language.ENGLISH.id -> "EN"
                Language.FRENCH.id -> "FR"
                // Portugal gets PT; Brazil and every other country get BR, so pt-AO yields
                // stream_loader_world_cup_BR.lottie.
                Language.PORTUGUESE.id -> {
                    val countryCode = locale.country
                    when (countryCode) {
                        Country.BRAZIL.id -> "BR"
                        Country.PORTUGAL.id -> "PT"
                        else -> "BR"
                    }
                }
                Language.ROMANIAN.id -> "RO"
                else -> "EN"
            }
            return "stream_loader_world_cup_$fileLanguageCode.lottie"
        }
    }
}
