/*
 * Only holds an AccaBonusUiModelMapper as a public property and has no behaviour.
 */
package gr.valdelor.sportsbook.betslip.mapper

class AccaBonusMapper(
    val accaBonusUiModelMapper: AccaBonusUiModelMapper
) {

}
