package common.helpers

/** A screen that names itself for analytics (the pre-event and live overview pages). */
interface ScreenNameProvider {
    fun getScreenName(): String
}
