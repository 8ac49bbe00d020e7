/*
 * Builds one fixed sample MasterDetailsUiModel for previews. It holds two events with named
 * participants and a question list whose entries point back to those events by position through
 * eventIndex. Each of the two events gets three questions, one of each shown type, and the private
 * playerOptions helper supplies the long player lists. Some layouts are picked with Random.
 * Because sampleModel is an object property, it is computed once, when the object is first used,
 * so those picks stay fixed for the process but may differ between runs.
 */
package master.details.ui.questions.components.preview

import androidx.compose.ui.tooling.preview.datasource.LoremIpsum

import kotlin.random.Random

import master.details.ui.questions.models.MasterDetailsUiModel
import master.details.ui.questions.models.MasterEventParticipant
import master.details.ui.questions.models.MasterEventUiModel
import master.details.ui.questions.models.MasterEventsUiModel
import master.details.ui.questions.models.MasterQuestion
import master.details.ui.questions.models.MasterQuestionContentUiModel
import master.details.ui.questions.models.MasterQuestionType
import master.details.ui.questions.models.MasterQuestionsUiModel
import master.details.ui.questions.models.PopularPredictionPercentageUiModel
import master.details.ui.questions.models.PopularPredictionsUiModel
import master.details.ui.questions.models.SelectionUiModel
import master.details.ui.questions.models.SelectionsUiModel

/**
 * Provides sample data for MasterDetails previews.
 */
object MasterDetailsPreviewData {

    /**
     * run lets the participants be local values that both events reuse, and the model is returned
     * as the block's last expression.
     */
    val sampleModel: MasterDetailsUiModel = run {
        // Four participants are declared up front and paired into two events below; no participant
        // is shared between the events.
        val firstParticipant = MasterEventParticipant(
            name = "SV WEHEN WIESBADEN",
            jerseyUrl = "https://assets.example/2025/08/f8e155d4de47_1871833_x3.webp"
        )
        val secondParticipant = MasterEventParticipant(
            name = "CLUBE NAUTICO CAPIBARIBE",
            jerseyUrl = "https://assets.example/2025/04/8aaeee0f9a0e_1728156_x3.webp"
        )
        val thirdParticipant = MasterEventParticipant(
            name = "PEC ZWOLLE",
            jerseyUrl = "https://assets.example/2024/08/339579c5227c_224346_x3.webp"
        )
        val fourthParticipant = MasterEventParticipant(
            name = "CLUB JOVENTUT DE BADALONA",
            jerseyUrl = "https://assets.example/2025/03/d1d826210378_1669325_x3.webp"
        )

        // Only events and questions are set here; footer, selection dialog and guest flag keep the
        // MasterDetailsUiModel defaults.
        MasterDetailsUiModel(
            events = MasterEventsUiModel(
                events = listOf(
                    MasterEventUiModel(
                        firstParticipant = firstParticipant,
                        secondParticipant = secondParticipant,
                        date = "12/06",
                        time = "19:00"
                    ),
                    MasterEventUiModel(
                        firstParticipant = thirdParticipant,
                        secondParticipant = fourthParticipant,
                        date = "15/06",
                        time = "12:00"
                    )
                )
            ),
            questions = MasterQuestionsUiModel(
                questions = buildList {
                    // The two event indices match the two events above, so every question's
                    // eventIndex is a valid position in events.events.
                    for (eventIndex in 0 until 2) {
                        // Three questions per event gives six questions in total, added in event
                        // order.
                        for (questionNumber in 0 until 3) {
                            // With questionNumber limited to 0..2 the modulo changes nothing, so
                            // each event gets exactly one question of each branch: 0 is player
                            // selection, 1 is correct score and 2 is generic.
                            val questionCase = questionNumber % 3
                            // Each branch yields a Pair, which is destructured into the question
                            // type and its content.
                            val (questionType, content) = when (questionCase) {
                                0 -> {
                                    // playerOptions returns two entries per count plus two
                                    // full-width ones, so a count of 10 gives 22 selections.
                                    val options = playerOptions(eventIndex, questionNumber, 10)
                                    // Three popular picks at 42, 26 and 22 percent; each text and
                                    // its fraction are written separately and must be kept in step
                                    // by hand.
                                    val popularOptions = listOf(
                                        SelectionUiModel(
                                            id = "pop_player_1",
                                            name = "Rivaldo Vítor Borba Ferreira",
                                            popularPredictionPercentage = PopularPredictionPercentageUiModel(text = "42%", percentage = 0.42f)
                                        ),
                                        SelectionUiModel(
                                            id = "pop_player_2",
                                            name = "Juninho Pernambucano",
                                            popularPredictionPercentage = PopularPredictionPercentageUiModel(text = "26%", percentage = 0.26f)
                                        ),
                                        SelectionUiModel(
                                            id = "pop_player_3",
                                            name = "Zinedine Zidane",
                                            popularPredictionPercentage = PopularPredictionPercentageUiModel(text = "22%", percentage = 0.22f)
                                        )
                                    )
                                    // Only layout 0 uses this full set; layout 1 builds its own
                                    // from the first two picks.
                                    val popularPredictions = PopularPredictionsUiModel(predictions = popularOptions)
                                    // Randomly pick one of three preview layouts for player selection
                                    MasterQuestionType.PlayerSelection to when (Random.nextInt(0, 3)) {
                                        // Layout 0 shows all 22 options with all three popular
                                        // predictions and no option selected.
                                        0 -> MasterQuestionContentUiModel(
                                            selections = SelectionsUiModel(selections = options),
                                            popularPredictions = popularPredictions
                                        )

                                        // Layout 1 shows a short list of 8 options, a preselected
                                        // option and only the 42 and 26 percent picks; the
                                        // remaining layout shows 42 options with no popular
                                        // predictions.
                                        1 -> MasterQuestionContentUiModel(
                                            selections = SelectionsUiModel(selections = playerOptions(eventIndex, questionNumber, 3)),
                                            selectedOption = SelectionUiModel(
                                                id = "12345",
                                                name = "Rivaldo Vítor Borba Ferreira"
                                            ),
                                            popularPredictions = PopularPredictionsUiModel(predictions = popularOptions.take(2))
                                        )

                                        else -> MasterQuestionContentUiModel(
                                            selections = SelectionsUiModel(selections = playerOptions(eventIndex, questionNumber, 20))
                                        )
                                    }
                                }

                                // Correct score is built as ten groups of three: a home score
                                // "1-n", a middle draw "n-n" and an away score "n-1", so group 2
                                // reads 1-2, 2-2, 2-1.
                                1 -> MasterQuestionType.CorrectScore to MasterQuestionContentUiModel(
                                    selections = SelectionsUiModel(
                                        selections = buildList {
                                            // Each iteration adds exactly three entries, 30 in
                                            // all, so the middle slot is always filled to keep the
                                            // groups aligned.
                                            repeat(10) { index ->
                                                add(
                                                    SelectionUiModel(
                                                        id = "id_${eventIndex}_${questionNumber}_home_${index}",
                                                        name = "1-${index}"
                                                    )
                                                )
                                                // Draws exist only for indices 0 to 4, that is 0-0
                                                // through 4-4; group 1 therefore carries the name
                                                // 1-1 three times, told apart only by its home, draw
                                                // and away ids.
                                                if (index < 5) {
                                                    add(
                                                        SelectionUiModel(
                                                            id = "id_${eventIndex}_${questionNumber}_draw_${index}",
                                                            name = "${index}-${index}"
                                                        )
                                                    )
                                                } else {
                                                    // SelectionUiModel.EMPTY takes the draw slot for
                                                    // indices 5 to 9, so group 7 is 1-7, EMPTY, 7-1.
                                                    add(SelectionUiModel.EMPTY)
                                                }
                                                // The away entry mirrors the home entry, with the
                                                // index first.
                                                add(
                                                    SelectionUiModel(
                                                        id = "id_${eventIndex}_${questionNumber}_away_${index}",
                                                        name = "${index}-1"
                                                    )
                                                )
                                            }
                                        }
                                    ),
                                    popularPredictions = PopularPredictionsUiModel(
                                        predictions = listOf(
                                            SelectionUiModel(
                                                id = "pop_score_1",
                                                name = "1-0",
                                                popularPredictionPercentage = PopularPredictionPercentageUiModel("40%", 0.40f)
                                            ),
                                            SelectionUiModel(
                                                id = "pop_score_2",
                                                name = "1-1",
                                                popularPredictionPercentage = PopularPredictionPercentageUiModel("26%", 0.26f)
                                            ),
                                            SelectionUiModel(
                                                id = "pop_score_3",
                                                name = "1-3",
                                                popularPredictionPercentage = PopularPredictionPercentageUiModel("24%", 0.24f)
                                            )
                                        )
                                    )
                                )

                                else -> MasterQuestionType.Generic to MasterQuestionContentUiModel(
                                    selections = listOf(
                                        SelectionUiModel(
                                            id = "id_${eventIndex}_${questionNumber}_row_1_1",
                                            name = "1-2 goals",
                                            popularPredictionPercentage = PopularPredictionPercentageUiModel(text = "15%", percentage = 0.15f)
                                        ),
                                        SelectionUiModel(
                                            id = "id_${eventIndex}_${questionNumber}_row_1_2",
                                            name = "2-3 goals",
                                            popularPredictionPercentage = PopularPredictionPercentageUiModel(text = "52%", percentage = 0.52f)
                                        ),
                                        SelectionUiModel(
                                            id = "id_${eventIndex}_${questionNumber}_row_1_3",
                                            name = "3-4 goals",
                                            popularPredictionPercentage = PopularPredictionPercentageUiModel(text = "31%", percentage = 0.31f)
                                        ),
                                        SelectionUiModel(
                                            id = "id_${eventIndex}_${questionNumber}_row_1_4",
                                            name = "7+ goals",
                                            popularPredictionPercentage = PopularPredictionPercentageUiModel(text = "2%", percentage = 0.02f)
                                        )
                                    ).let { options ->
                                        if (Random.nextInt(0, 2) == 0) {
                                            // Half the time the four options keep their
                                            // percentages, which add up to 100.
                                            SelectionsUiModel(
                                                selections = options
                                            )
                                        } else {
                                            // Otherwise each option is copied with a default
                                            // PopularPredictionPercentageUiModel in place of its
                                            // percentage; ids and names stay the same.
                                            SelectionsUiModel(
                                                selections = options.map { it.copy(popularPredictionPercentage = PopularPredictionPercentageUiModel()) }
                                            )
                                        }
                                    }
                                )
                            }


                            // The id joins event and question number, for example Q1_2 for the
                            // second event's generic question. The text is LoremIpsum of 10 words
                            // for event 0 and 30 words for event 1, joined with spaces.
                            add(
                                MasterQuestion(
                                    id = "Q${eventIndex}_${questionNumber}",
                                    eventIndex = eventIndex,
                                    text = LoremIpsum(10 + eventIndex * 20).values.joinToString(" "),
                                    type = questionType,
                                    content = content
                                )
                            )
                        }
                    }
                }
            )
        )
    }

    /**
     * Builds count pairs of row_1 and row_2 entries, then two full-width entries, giving 2 × count
     * + 2 items whose ids are unique within one question.
     */
    private fun playerOptions(eventIndex: Int, questionNumber: Int, count: Int): List<SelectionUiModel> =
        buildList {
            // Index i yields ids ending in row_1_i and row_2_i, so a count of 3 runs from row_1_0
            // and row_2_0 up to row_2_2.
            repeat(count) { index ->
                add(
                    SelectionUiModel(
                        id = "id_${eventIndex}_${questionNumber}_row_1_${index}",
                        name = "Rivaldo Vítor Borba Ferreira"
                    )
                )
                add(
                    SelectionUiModel(
                        id = "id_${eventIndex}_${questionNumber}_row_2_${index}",
                        name = "Juninho Pernambucano"
                    )
                )
            }
            // The two full-width entries are appended last, after the paired rows, whatever the
            // count, even a count of 0.
            add(
                SelectionUiModel(
                    id = "id_${eventIndex}_${questionNumber}_full_width_selection_1",
                    name = "Another Player",
                    isFullWidth = true
                )
            )
            add(
                SelectionUiModel(
                    id = "id_${eventIndex}_${questionNumber}_full_width_selection_2",
                    name = "No Goal",
                    isFullWidth = true
                )
            )
        }
}
