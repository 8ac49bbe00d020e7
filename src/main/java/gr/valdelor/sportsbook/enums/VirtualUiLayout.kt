package gr.valdelor.sportsbook.enums

import android.view.View
import com.betano.sportsbook.R

//The value of the enum represents the virtual LayoutType for which we need to hide the a certain view
enum class VirtualUiLayout(
    val layoutType: Int,
    val isMatchDay: Boolean,
    val tvEventMatchdayVisibility: Int,
    val tvSplitVisibility: Int,
    val ivStreamChoiceArrowVisibility: Int,
    val webViewHeightDimens: Int,
    private val initializationString: String
) {
    /**
     * The first argument is layoutType, the key used by map and matchdaySet; each value must stay
     * unique or associateBy keeps only the last entry.
     */
    SPORT(1,
        isMatchDay = false,
        tvEventMatchdayVisibility = View.GONE,
        tvSplitVisibility = View.GONE,
        ivStreamChoiceArrowVisibility = View.GONE,
        webViewHeightDimens = R.dimen.webview_stream_height,
        initializationString = ""
    ),
    MATCHDAY(2,
        isMatchDay = true,
        tvEventMatchdayVisibility = View.VISIBLE,
        tvSplitVisibility = View.VISIBLE,
        ivStreamChoiceArrowVisibility = View.VISIBLE,
        webViewHeightDimens = R.dimen.webview_stream_height,
        initializationString = ""
    ),
    /**
     * Only OBRARIA and NBA_MATCHDAY_OBRARIA carry a non-empty initializationString, since
     * only they pass isMatchdayObraRia() and emit an init script.
     */
    OBRARIA(3,
        isMatchDay = true,
        tvEventMatchdayVisibility = View.VISIBLE,
        tvSplitVisibility = View.VISIBLE,
        ivStreamChoiceArrowVisibility = View.GONE,
        webViewHeightDimens = R.dimen.webview_stream_height_closed,
        initializationString = "vfb.widget-mobile"
    ),
    REPLAYSTRIKE(4,
        isMatchDay = false,
        tvEventMatchdayVisibility = View.GONE,
        tvSplitVisibility = View.GONE,
        ivStreamChoiceArrowVisibility = View.GONE,
        webViewHeightDimens = R.dimen.webview_stream_height,
        initializationString = ""
    ),
    WORLD_MATCH(5,
        isMatchDay = false,
        tvEventMatchdayVisibility = View.GONE,
        tvSplitVisibility = View.GONE,
        ivStreamChoiceArrowVisibility = View.GONE,
        webViewHeightDimens = R.dimen.webview_stream_height,
        initializationString = ""
    ),
    NBA_MATCHDAY_OBRARIA(6,
        isMatchDay = true,
        tvEventMatchdayVisibility = View.VISIBLE,
        tvSplitVisibility = View.VISIBLE,
        ivStreamChoiceArrowVisibility = View.GONE,
        webViewHeightDimens = R.dimen.webview_stream_height_closed,
        initializationString = "vbl.widget-mobile"
    ),
    VISION_X(7,
        isMatchDay = false,
        tvEventMatchdayVisibility = View.GONE,
        tvSplitVisibility = View.GONE,
        ivStreamChoiceArrowVisibility = View.GONE,
        webViewHeightDimens = R.dimen.webview_stream_height,
        initializationString = ""
    );
    /**
     * @return The VSM initialization script for ObraRia
     * **Example**:
     *  ```
     *      var vsm = vsmobile.init('#vsm-container', {sport: 'vfb.widget-mobile'});
     *  ```
     *
     * **Returns an empty string if the layout isn't a matchday ObraRia one**
     */
    val streamInitializationString: String
        get() =
        if (isMatchdayObraRia()) {
            """
            var vsm = vsmobile.init('#vsm-container', {sport: '$initializationString'});
        """.trimIndent()
        }else ""

    fun isMatchdayObraRia() = this == OBRARIA || this == NBA_MATCHDAY_OBRARIA

    /**
     * WORLD_MATCH needs a height calculation even though it is not a matchday layout, so this set
     * is not the same as isMatchdayObraRia().
     */
    fun needsHeightCalculation() = this == OBRARIA || this == WORLD_MATCH || this == NBA_MATCHDAY_OBRARIA

    companion object {
        /**
         * Holds layoutType ints, not enum entries, so callers can test a raw type without mapping
         * it first. It must agree with isMatchDay: OBRARIA, MATCHDAY and
         * NBA_MATCHDAY_OBRARIA are the entries with isMatchDay set to true.
         */
        val matchdaySet by lazy { hashSetOf(OBRARIA.layoutType, MATCHDAY.layoutType, NBA_MATCHDAY_OBRARIA.layoutType) }
        /**
         * Looks up an entry by layoutType, e.g. map[6] gives NBA_MATCHDAY_OBRARIA; an unlisted
         * type gives null.
         */
        val map by lazy { VirtualUiLayout.entries.associateBy(VirtualUiLayout::layoutType) }
    }
}
