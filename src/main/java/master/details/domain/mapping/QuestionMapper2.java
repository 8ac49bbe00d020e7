/*
 * Maps question and answer DTOs from the details payload into UI types. A question's template type
 * picks a MasterQuestionType, and each answer becomes a SelectionUiModel. Both methods are static
 * and keep no state. Missing answer fields get empty defaults instead of failing: an empty id or
 * title, an empty percentage model, or a null score.
 */
package master.details.domain.mapping;

import master.details.data.model.ScorePayloadDto;
import master.details.data.model.details.MasterV2AnswerDto;
import master.details.data.model.details.MasterV2QuestionDto;
import master.details.domain.models.MasterV2Score;
import master.details.ui.questions.models.MasterQuestionType;
import master.details.ui.questions.models.PopularPredictionPercentageUiModel;
import master.details.ui.questions.models.SelectionUiModel;

import BranoLio.ui.models.InsetsPaddingHandler;

import org.jetbrains.annotations.NotNull;

public final class QuestionMapper2 {

    /**
     * Only three template types get a dedicated layout type, and any other resolved template type
     * falls back to Generic.
     */
    public static MasterQuestionType toQuestionType(MasterV2QuestionDto questionDto) {
        QuestionTemplateType fromValue = QuestionTemplateType.Companion.fromValue(questionDto.getTemplateType());
        switch (fromValue) {
            case SINGLE_SELECTION_TWO_COLUMNS:
                return MasterQuestionType.PlayerSelection;
            case SINGLE_SELECTION_THREE_COLUMNS:
                return MasterQuestionType.CorrectScore;
            case EXACT_SCORE:
                return MasterQuestionType.ExactScore;
            default:
                return MasterQuestionType.Generic;
        }
    }

    /**
     * Builds the answer's UI model field by field, replacing each null DTO field with an empty
     * value so the model is built even from a sparse answer.
     */
    @NotNull
    public static SelectionUiModel toQuestion(@NotNull MasterV2AnswerDto answerDto, boolean isFullWidth) {
        Object companion = SelectionUiModel.Companion;
        String valueOf;
        PopularPredictionPercentageUiModel empty;
        MasterV2Score masterV2Score = null;
        Long selectionId = answerDto.getSelectionId();
        if (selectionId != null) {
            valueOf = String.valueOf(selectionId.longValue());
        } else {
            valueOf = null;
        }
        // A selection id of 42 becomes the id "42", and a null selection id becomes "", so the
        // model never receives a null id.
        String id = valueOf != null ? valueOf : "";
        String title = answerDto.getTitle();
        if (title == null) {
            title = "";
        }
        Integer popularPredictionPercentage = answerDto.getPopularPredictionPercentage();
        if (popularPredictionPercentage != null) {
            int intValue = popularPredictionPercentage.intValue();
            // The label comes from concatIntString with "%", and the fraction divides by the float
            // 100.0f so that 35 yields 0.35f. Integer division would truncate every value below
            // 100 to 0.
            empty = new PopularPredictionPercentageUiModel(InsetsPaddingHandler.concatIntString(intValue, "%"), intValue / 100.0f);
        } else {
            // With no percentage, the no-argument constructor supplies the empty percentage model.
            empty = new PopularPredictionPercentageUiModel();
        }
        ScorePayloadDto score = answerDto.getScorePayload();
        // The score is mapped only when a payload exists; otherwise the model is built with a null
        // score.
        if (score != null) {
            masterV2Score = ScoreMappingKt.toMasterV2Score(score);
        }
        // isFullWidth is passed through as given, and every mapped answer is built with the fifth
        // flag set to false.
        return new SelectionUiModel(id, title, empty, isFullWidth, false, masterV2Score);
    }
}
