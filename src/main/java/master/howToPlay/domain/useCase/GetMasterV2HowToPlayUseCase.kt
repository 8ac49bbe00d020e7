/*
 * Fetches how-to-play content from the bonus API and turns each instruction into a UI item. While
 * doing so, it fills placeholders in the clause text with formatted values taken from the mapper's
 * formatters.
 */
package master.howToPlay.domain.useCase

import common.controllers.bonus.BonusApi
import common.mappers.toResultDefault
import gr.valdelor.sportsbook.mappers.missions.formatValue
import master.howToPlay.domain.mapping.MasterV2HowToPlayMapper
import master.howToPlay.ui.models.HowToPlayItemUiModel
import master.howToPlay.ui.models.HowToPlayUiModel

class GetMasterV2HowToPlayUseCase(
    private val bonusServiceController: BonusApi,
    private val mapper: MasterV2HowToPlayMapper
) {

    /**
     * A missing instruction list yields a model with no items rather than a failure.
     */
    suspend operator fun invoke(): Result<HowToPlayUiModel> {
        return bonusServiceController.getHowToPlay().toResultDefault { dto ->
            HowToPlayUiModel(
                items = dto.instructions?.map { instruction ->

                    val imageUrl = instruction.imageUrl.orEmpty()
                    // A null title or image URL becomes an empty string.
                    val title = instruction.title.orEmpty()
                    // Starts from the clause text and replaces each part's key with formatValue's
                    // output, in list order. For example, "Win {x}" with a part keyed "{x}" gets
                    // the formatted value in its place. A null parts list keeps the text
                    // unchanged, and a null clause gives an empty string.
                    val text = instruction.clause?.let { clause ->

                        clause.partsToReplace?.fold(initial = clause.text.orEmpty()) { acc, part ->
                            acc.replace(
                                oldValue = (part?.key ?: ""),
                                newValue = formatValue(
                                    dto = part,
                                    dateFormatHelper = mapper.dateFormatHelper,
                                    oddsFormatter = mapper.oddsFormatter
                                )
                            )
                        } ?: clause.text.orEmpty()
                    }.orEmpty()

                    HowToPlayItemUiModel(
                        imageUrl = imageUrl,
                        title = title,
                        text = text
                    )
                }.orEmpty(),
            )
        }
    }
}
