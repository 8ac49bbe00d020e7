/*
 * Exception carrying a layout failure category and text; only the category, GENERIC by default, is
 * readable.
 */
package gr.valdelor.sportsbook.live.danae

data class DanaeLayoutException(
    private val errorType: DanaeLayoutExceptionType = DanaeLayoutExceptionType.GENERIC,
    private val errorDescription: String = "",
    private val tableLayoutError: String = ""
): Exception() {
    fun getErrorType(): DanaeLayoutExceptionType {
        return errorType
    }
}
