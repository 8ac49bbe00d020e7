/*
 * Holds the date and time pattern strings read from JSON configuration under short keys, and
 * exposes each as a non-null pattern for the LocalizedDateFormats contract. Every stored field is
 * nullable, and each getter backed by one falls back with ?: to the same literal that its
 * constructor parameter defaults to. A key sent as null therefore still yields a usable pattern.
 */
package common.models

import com.google.gson.annotations.SerializedName
import com.selrinix.contracts.configuration.model.LocalizedDateFormats

/**
 * A string that is present, even an empty one, is returned by its getter unchanged, because ?:
 * replaces only null.
 */
class DateTimeFormatConfigDto(
    @SerializedName("sd")
    private val _shortDate: String? = "dd/MM/yyyy",
    @SerializedName("lt")
    private val _longTime: String? = "HH:mm:ss",
    @SerializedName("st")
    private val _shortTime: String? = "HH:mm",
    @SerializedName("sdlt")
    private val _shortDateLongTime: String? = "dd/MM/yyyy, HH:mm:ss",
    @SerializedName("sdst")
    private val _shortDateShortTime: String? = "dd/MM/yyyy, HH:mm",
    @SerializedName("sysdst")
    private val _shortYearShortDate_ShortTime: String? = "dd/MM/yy, HH:mm",
    @SerializedName("sdytd")
    private val _shortDateYearTwoDigits: String? = "",
    @SerializedName("sdny")
    private val _shortDateNoYear: String? = "dd/MM",
    @SerializedName("sdnd")
    private val _shortDateNoDay: String? = "",
    @SerializedName("sdnyst")
    private val _shortDateNoYearShortTime: String? = "dd/MM HH:mm",
    @SerializedName("ldnsdnyst")
    private val _localizedDayNameShortDateNoYearShortTime: String? =
        "EEEE dd/MM - HH:mm",
    @SerializedName("ldnst")
    private val _localizedDayNameShortTime: String? =
        "",
    @SerializedName("ldndslmy")
    private val _localizedDayNameDayShortLocalizedMonthYear: String? =
        "EEEE d MMMM yyyy",
    @SerializedName("sldndodslm")
    private val _shortLocalizedDayNameDayOneDigitShortLocalizedMonth: String? =
        "E d MMMM",
    @SerializedName("lfddodny")
    private val _localizedFullDateDayOneDigitNoYear: String? =
        "EEEE d MMMM",
    @SerializedName("lfdst")
    private val _localizedFullDateShortTime: String? = "EEEE, dd MMMM yyyy HH:mm",

    @SerializedName("lsdnsdnyst")
    private val _localizedDayAndShortDateNoYearAndShortTime: String? = "E dd/MM HH:mm",
) : LocalizedDateFormats {

    override val shortDate: String
        get() = _shortDate ?: "dd/MM/yyyy"
    
    // This is not an override, so callers reach longTime only through this class and not through
    // LocalizedDateFormats.
    val longTime: String
        get() = _longTime ?: "HH:mm:ss"
    
    // Both the default and the fallback are an empty pattern, so callers get blank text unless
    // configuration supplies a value. shortDateYearTwoDigits and shortDateNoDay behave the same
    // way.
    val localizedDayNameShortTime: String
        get() = _localizedDayNameShortTime ?: ""
    
    override val shortTime: String
        get() = _shortTime ?: "HH:mm"
    
    override val shortDateLongTime: String
        get() = _shortDateLongTime ?: "dd/MM/yyyy, HH:mm:ss"

    override val shortDateShortTime: String
        get() = _shortDateShortTime ?: "dd/MM/yyyy, HH:mm"

    override val shortDateNoYearShortTime: String
        get() = _shortDateNoYearShortTime ?: "dd/MM HH:mm"

    // Reads the value stored under sysdst. For example, a null there gives dd/MM/yy, HH:mm, which
    // is a two-digit year with 24-hour time.
    override val shortYearShortDateAndShortTime: String
        get() = _shortYearShortDate_ShortTime ?: "dd/MM/yy, HH:mm"

    val shortDateYearTwoDigits: String
        get() = _shortDateYearTwoDigits ?: ""

    override val shortDateNoYear: String
        get() = _shortDateNoYear ?: "dd/MM"

    val shortDateNoDay: String
        get() = _shortDateNoDay ?: ""

    override val localizedDayNameShortDateNoYearShortTime: String
        get() = _localizedDayNameShortDateNoYearShortTime ?: "EEEE dd/MM - HH:mm"

    override val localizedDayNameDayShortLocalizedMonthYear: String
        get() = _localizedDayNameDayShortLocalizedMonthYear ?: "EEEE d MMMM yyyy"

    override val localizedFullDateDayOneDigitNoYear: String
        get() = _localizedFullDateDayOneDigitNoYear ?: "EEEE d MMMM"

    // E gives the abbreviated weekday and single d leaves the day unpadded, unlike dd in
    // shortDate, which pads 5 to 05.
    override val shortLocalizedDayNameDayOneDigitShortLocalizedMonth: String
        get() = _shortLocalizedDayNameDayOneDigitShortLocalizedMonth ?: "E d MMMM"

    override val localizedFullDateShortTime: String
        get() = _localizedFullDateShortTime ?: "EEEE, dd MMMM yyyy HH:mm"

    override val localizedDayAndShortDateNoYearAndShortTime: String
        get() = _localizedDayAndShortDateNoYearAndShortTime ?: "E dd/MM HH:mm"

    // Unlike the other formats, this has no constructor parameter, no @SerializedName key and no
    // null fallback. It is initialized once to this literal.
    override val shortDayShortMonthNumberMonthAndTime: String = "EEE, MMM d, HH:mm"
}
