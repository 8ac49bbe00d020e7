/*
 * Defines the orientation values and screen labels attached to orientation analytics events.
 * Orientation values carry fixed display text. Most screen labels wrap a string passed in by the
 * caller, while two subclasses fix their own text. The event type adds no members to its base
 * class, and instances are built from one value and one label.
 */
package common.helpers.analytics.orientationTracking

import com.selrinix.analytics.model.AnalyticsEvent

class OrientationTrackingAnalytics : AnalyticsEvent() {
    /**
     * The label field holds the text that is reported, not the enum constant's name.
     */
    enum class OrientationTrackingValue(val label: String) {
        PORTRAIT("Portrait"),
        LANDSCAPE("Landscape")
    }

    /**
     * Sealed, so a when over these subclasses can be exhaustive. None is a data class or object,
     * so two instances with the same text are not equal.
     */
    sealed class OrientationTrackingLabel(val label: String) {
        class OrientationLabelA(labelValue: String) : OrientationTrackingLabel(labelValue)
        class OrientationLabelB(labelValue: String) : OrientationTrackingLabel(labelValue)
        class OrientationLabelC(labelValue: String) : OrientationTrackingLabel(labelValue)
        class OrientationLabelD(labelValue: String) : OrientationTrackingLabel(labelValue)
        class OrientationLabelE(labelValue: String) : OrientationTrackingLabel(labelValue)
        class OrientationLabelF(labelValue: String) : OrientationTrackingLabel(labelValue)
        class OrientationLabelG(labelValue: String) : OrientationTrackingLabel(labelValue)

        /**
         * Takes no argument and carries "Category".
         */
        class CategoryLabel : OrientationTrackingLabel("Category")
        class OrientationLabelI(labelValue: String) : OrientationTrackingLabel(labelValue)
        class OrientationLabelJ(labelValue: String) : OrientationTrackingLabel(labelValue)
        class OrientationLabelK(labelValue: String) : OrientationTrackingLabel(labelValue)
        class OrientationLabelL(labelValue: String) : OrientationTrackingLabel(labelValue)
        class OrientationLabelM(labelValue: String) : OrientationTrackingLabel(labelValue)
        class OrientationLabelN(labelValue: String) : OrientationTrackingLabel(labelValue)
        class OrientationLabelO(labelValue: String) : OrientationTrackingLabel(labelValue)
        class OrientationLabelP(labelValue: String) : OrientationTrackingLabel(labelValue)
        class OrientationLabelQ(labelValue: String) : OrientationTrackingLabel(labelValue)
        class OrientationLabelR(labelValue: String) : OrientationTrackingLabel(labelValue)
        class OrientationLabelS(labelValue: String) : OrientationTrackingLabel(labelValue)
        class OrientationLabelT(labelValue: String) : OrientationTrackingLabel(labelValue)
        class OrientationLabelU(labelValue: String) : OrientationTrackingLabel(labelValue)
        /**
         * Like CategoryLabel, it fixes its own text instead of taking one.
         */
        class TournamentPageLabel : OrientationTrackingLabel("Tournament Page")
        class OrientationLabelW(labelValue: String) : OrientationTrackingLabel(labelValue)
    }
}
