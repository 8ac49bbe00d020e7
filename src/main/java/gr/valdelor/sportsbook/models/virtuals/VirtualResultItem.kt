/*
 * Models the rows of a virtual-sports results list as a sealed hierarchy of data classes for
 * headers, markets and titles. Each class takes nullable constructor values and keeps them
 * private. Its public getters return non-null values and substitute a fallback on read, so callers
 * never handle null. Because the hierarchy is sealed, a when over VirtualResultItem can be
 * exhaustive.
 */
package gr.valdelor.sportsbook.models.virtuals

import gr.valdelor.sportsbook.enums.VirtualResultOutcome
import gr.valdelor.sportsbook.helpers.VirtualResultsMapper
import gr.valdelor.sportsbook.models.virtuals.sports.uimodels.VirtualResultScoreModel

// Each subclass passes its item type code; the value is not stored.
sealed class VirtualResultItem(type: Int = 11) {

    /**
     * A header row with two participants, a score and a time. isExpanded is a var in the primary
     * constructor, so toggling it changes equals and hashCode of the same instance, which matters
     * for hashed collections or list diffing.
     */
    data class Header(
        private val _eventId: String? = "",
        private val _leftParticipant: String? = "",
        private val _rightParticipant: String? = "",
        private val _scores: VirtualResultScoreModel? = VirtualResultScoreModel(),
        private val _time: String? = "",
        var isExpanded: Boolean = false
    ) : VirtualResultItem(7) {

        val eventId: String
            get() = _eventId.orEmpty()

        val leftParticipant: String
            get() = _leftParticipant.orEmpty()

        val rightParticipant: String
            get() = _rightParticipant.orEmpty()

        /**
         * When _scores is null, each read builds a new default VirtualResultScoreModel, so two
         * reads need not return the same instance.
         */
        val scores: VirtualResultScoreModel
            get() = _scores ?: VirtualResultScoreModel()

        val time: String
            get() = _time.orEmpty()
    }

    /**
     * A racing header with free text instead of participants; it shares the mutable isExpanded
     * flag with Header.
     */
    data class HeaderRacing(
        private val _headerText: String? = "",
        private val _time: String? = "",
        var isExpanded: Boolean = false
    ) : VirtualResultItem(8) {

        val headerText: String
            get() = _headerText.orEmpty()

        val time: String
            get() = _time.orEmpty()
    }

    /**
     * A header variant with participants and scores but no event id, time or expand state.
     */
    data class HeaderMatchDay(
        private val _leftParticipant: String? = "",
        private val _rightParticipant: String? = "",
        private val _scores: VirtualResultScoreModel? = VirtualResultScoreModel()
    ) : VirtualResultItem(9) {

        val leftParticipant: String
            get() = _leftParticipant.orEmpty()

        val rightParticipant: String
            get() = _rightParticipant.orEmpty()

        val scores: VirtualResultScoreModel
            get() = _scores ?: VirtualResultScoreModel()
    }

    /**
     * Most fields are defaulted twice, once when omitted from the constructor and again in the
     * getter when null is passed explicitly, so both cases read alike.
     */
    data class Market(
        private val _name: String? = "",
        private val _statsName: String? = "",
        private val _odd: String? = "",
        private val _iconNumber: Int? = 0,
        private val _iconSportId: String? = "",
        private val _iconSilkGroup: String? = "",
        private val _placement: Int? = -1,
        private val _outcome: VirtualResultOutcome? = VirtualResultOutcome.UNDEFINED,
        private val _handicap: String? = "",
        private val _multipleSelectionMarketList: List<VirtualResultsMapper.MultipleSelectionContent>? = emptyList(),
        private val _edgeCaseMessageId: Int? = 0,
        private val _isVirtualsCombo: Boolean = false
    ) : VirtualResultItem(13) {

        val name: String
            get() = _name.orEmpty()

        val statsName: String
            get() = _statsName.orEmpty()

        val odd: String
            get() = _odd.orEmpty()

        val iconNumber: Int
            get() = _iconNumber ?: 0

        val iconSportId: String
            get() = _iconSportId.orEmpty()

        val iconSilkGroup: String
            get() = _iconSilkGroup.orEmpty()

        /**
         * -1 is both the constructor default and the null fallback: Market(_placement =
         * null).placement and Market().placement both give -1.
         */
        val placement: Int
            get() = _placement ?: -1

        val outcome: VirtualResultOutcome
            get() = _outcome ?: VirtualResultOutcome.UNDEFINED

        val handicap: String
            get() = _handicap.orEmpty()

        val multipleSelectionMarketList: List<VirtualResultsMapper.MultipleSelectionContent>
            get() = _multipleSelectionMarketList.orEmpty()

        val edgeCaseMessageId: Int
            get() = _edgeCaseMessageId ?: 0

        /**
         * Only this Market field is non-nullable, so its getter needs no fallback.
         */
        val isVirtualsCombo: Boolean
            get() = _isVirtualsCombo
    }

    data class Title(
        private val _titleText: String? = ""
    ) : VirtualResultItem(11) {

        val titleText: String
            get() = _titleText.orEmpty()
    }

    data class TitleMatchDay(
        private val _subtitleText: String? = "",
        private val _titleText: String? = "",
        private val _titleTime: String? = "",
        private val _resultId: String? = ""
    ) : VirtualResultItem(12) {

        /**
         * resultId is declared last in the constructor, so positional calls must pass subtitle,
         * title, time and then id.
         */
        val resultId: String
            get() = _resultId.orEmpty()

        val subtitleText: String
            get() = _subtitleText.orEmpty()

        val titleText: String
            get() = _titleText.orEmpty()

        val titleTime: String
            get() = _titleTime.orEmpty()
    }

    data class TitlePlacement(
        private val _titlePlacementText: String? = ""
    ) : VirtualResultItem(13) {

        val titlePlacementText: String
            get() = _titlePlacementText.orEmpty()
    }
}
