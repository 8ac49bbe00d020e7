/*
 * Lists the supported language codes, each entry holding its code string in value.
 */
package ag.obraria.virtualstadium.datasdk.model

/**
 * Represents supported language codes for the Chat SDK localization support.
 *
 * @property value Language code string.
 */
public enum class LanguageCode(public val value: String) {
    /**
     * Values mix two-letter, three-letter and underscore region forms such as "en_us", so code
     * that reads value must not assume a two-letter code.
     */
    ENGLISH("en"),
    ENGLISH_US("en_us"),
    GERMAN("de"),
    FRENCH("fr"),
    ITALIAN("it"),
    TURKISH("tr"),
    CROATIAN("hr"),
    SLOVAK("sk"),
    SLOVENIAN("sl"),
    NORWEGIAN("no"),
    SWEDISH("se"),
    DANISH("da"),
    SPANISH("es"),
    DUTCH("nl"),
    POLISH("pl"),
    PORTUGUESE("pt"),
    CZECH("cs"),
    LATVIAN("lv"),
    FINNISH("fi"),
    RUSSIAN("ru"),
    THAI("th"),
    CHINESE_SIMPLIFIED("zh"),
    BOSNIAN("bs"),
    HUNGARIAN("hu"),
    BULGARIAN("bg"),
    SERBIAN("sr"),
    GREEK("el"),
    ROMANIAN("ro"),
    ESTONIAN("et"),
    MACEDONIAN("mk"),
    LITHUANIAN("lt"),
    VIETNAMESE("vi"),
    /**
     * CHINESE_TRADITIONAL uses "zht" rather than a suffixed "zh", so a match on "zh" alone selects
     * only CHINESE_SIMPLIFIED.
     */
    CHINESE_TRADITIONAL("zht"),
    INDONESIAN("id"),
    JAPANESE("ja"),
    KOREAN("ko"),
    ARABIC("aa"),
    AZERBAIJANI("aze"),
    GEORGIAN("ka"),
    HEBREW("heb"),
    ALBANIAN("sqi"),
    UKRAINIAN("ukr"),
    SERBIAN_LATIN("srl"),
    MONTENEGRIN("me"),
    /**
     * BRAZILIAN_PORTUGUESE is "br", not a "pt" form, so a prefix match on "pt" finds only
     * PORTUGUESE.
     */
    BRAZILIAN_PORTUGUESE("br"),
    ARMENIAN("hye"),
    SWAHILI("sw"),
    KHMER("km"),
    TURKMEN("tuk"),
    ICELANDIC("isl"),
    /**
     * Regional Spanish entries share the "es_" prefix, while plain SPANISH is "es" with no suffix.
     */
    SPANISH_LATIN_AMERICAN("es_la"),
    HINDI("hi"),
    SPANISH_ARGENTINA("es_ar"),
    SPANISH_CHILE("es_cl"),
    SPANISH_ECUADOR("es_ec"),
    SPANISH_MEXICO("es_mx"),
    FILIPINO("tl"),
    SPANISH_PERU("es_pe");

    /**
     * The empty companion lets extension functions be declared on LanguageCode.Companion.
     */
    public companion object
}
