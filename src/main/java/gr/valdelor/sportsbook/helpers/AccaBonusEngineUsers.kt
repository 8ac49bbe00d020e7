/*
 * Lists the three users of the acca bonus engine and maps each one to its matching JavaScript
 * engine user.
 */
package gr.valdelor.sportsbook.helpers

enum class AccaBonusEngineUsers{
    BETSLIP,
    RECEIPT,
    MYBETS;

    /**
     * The when covers every constant, so a new constant will not compile until it is given a
     * mapping.
     */
    fun toJsEngineUser(): CustomCalculationJavascript.JsEngineUsers{
        return when(this){
            BETSLIP -> CustomCalculationJavascript.JsEngineUsers.ACCA_BETSLIP
            RECEIPT -> CustomCalculationJavascript.JsEngineUsers.ACCA_RECEIPT
            MYBETS -> CustomCalculationJavascript.JsEngineUsers.ACCA_MYBETS
        }
    }
}
