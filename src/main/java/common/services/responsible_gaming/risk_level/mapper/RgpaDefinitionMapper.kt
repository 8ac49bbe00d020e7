/*
 * Converts a deserialized DefinitionDto, whose fields are all nullable, into the non-null
 * Definition domain model. mapDefinition is the only public function here; it builds the optional
 * Content and Questionnaire trees and hands work to private helpers. mapAction turns link DTOs
 * into RgpaLink, and mapLocalizedText builds RgpaText, running each embedded link through
 * mapAction. mapIcon and mapSectionIcon turn icon strings into enum constants, and validation()
 * converts the questionnaire's validation block. Absent values become empty strings, zero, false
 * or empty lists, and unrecognized strings become UNKNOWN constants rather than raising errors.
 */
package common.services.responsible_gaming.risk_level.mapper

import common.services.responsible_gaming.risk_level.model.CoolDown
import common.services.responsible_gaming.risk_level.model.Content
import common.services.responsible_gaming.risk_level.model.ContentCta
import common.services.responsible_gaming.risk_level.model.ContentSection
import common.services.responsible_gaming.risk_level.model.ContentSectionItem
import common.services.responsible_gaming.risk_level.model.Definition
import common.services.responsible_gaming.risk_level.model.DefinitionDto
import common.services.responsible_gaming.risk_level.model.Question
import common.services.responsible_gaming.risk_level.model.QuestionOption
import common.services.responsible_gaming.risk_level.model.Questionnaire
import common.services.responsible_gaming.risk_level.model.QuestionnaireValidation
import common.services.responsible_gaming.risk_level.model.QuestionnaireValidationDto
import common.services.responsible_gaming.risk_level.model.RgpaActionValue
import common.services.responsible_gaming.risk_level.model.RgpaLink
import common.services.responsible_gaming.risk_level.model.RgpaLinkDto
import common.services.responsible_gaming.risk_level.model.RgpaPromptIcon
import common.services.responsible_gaming.risk_level.model.RgpaSectionIcon
import common.services.responsible_gaming.risk_level.model.RgpaText
import common.services.responsible_gaming.risk_level.model.RgpaTextDto

/**
 * Maps each part on its own: content is built first into a local, then the questionnaire is mapped
 * inline. Each part stays null when its DTO block is absent, so a definition may carry only
 * content, only a questionnaire, both or neither.
 */
fun DefinitionDto.mapDefinition(): Definition {
    // A missing content block yields null. Inside it, missing titles, headings and labels become
    // empty strings and missing section or item lists become empty lists. Optional texts, links
    // and cta stay null, and showCloseButton is true unless the DTO sends false.
    val content = this.content?.let {
        Content(
            icon = mapIcon(it.icon),
            title = it.title ?: "",
            description = it.description?.let { desc -> mapLocalizedText(desc) },
            sections = it.sections?.map { section ->
                ContentSection(
                    heading = section.heading ?: "",
                    items = section.items?.map { item ->
                        ContentSectionItem(
                            icon = mapSectionIcon(item.icon),
                            title = item.title ?: "",
                            description = item.description?.let { desc -> mapLocalizedText(desc) },
                            link = item.link?.let { link -> mapAction(link) }
                        )
                    } ?: emptyList()
                )
            } ?: emptyList(),
            note = it.note?.let { note -> mapLocalizedText(note) },
            cta = it.cta?.let { cta ->
                ContentCta(
                    label = cta.label ?: "",
                    link = cta.link?.let { link -> mapAction(link) }
                )
            },
            footer = it.footer?.let { footer -> mapLocalizedText(footer) },
            showCloseButton = it.showCloseButton ?: true
        )
    }

    return Definition(
        questionnaire = this.questionnaire?.let {
            // Missing id, version and companyId each default to zero, so a zero afterwards cannot
            // tell a missing value from a real zero.
            val questionnaireId = it.id ?: 0L
            val version = it.version ?: 0
            val companyId = it.companyId ?: 0
            val title = it.title ?: ""
            val description = it.description ?: ""
            val icon = mapIcon(it.icon)
            // Stays null when the DTO has no validation block; otherwise the private validation()
            // extension fills in defaults.
            val validation = it.validation?.validation()
            // Questions are mapped first and then sorted by displayOrder, and each question's
            // options are sorted the same way. Missing orders become 0 before sorting, so those
            // entries move to the front: questions with displayOrder 2, null and 1 come out
            // ordered 0, 1, 2. sortedBy is stable, so entries with equal orders keep the order
            // they arrived in.
            val questions = it.questions
                ?.map { question ->
                    Question(
                        id = question.id ?: 0,
                        displayOrder = question.displayOrder ?: 0,
                        questionText = question.questionText ?: "",
                        questionType = question.questionType ?: "",
                        options = question.options
                            ?.map { option ->
                                QuestionOption(
                                    optionText = option.optionText ?: "",
                                    id = option.id ?: 0,
                                    displayOrder = option.displayOrder ?: 0,
                                    triggersTextInput = option.triggersTextInput ?: false,
                                )
                            }?.sortedBy { option -> option.displayOrder } ?: emptyList(),
                        isRequired = question.isRequired ?: false
                    )
                }?.sortedBy { question -> question.displayOrder } ?: emptyList()

            Questionnaire(
                id = questionnaireId,
                version = version,
                companyId = companyId,
                title = title,
                description = description,
                icon = icon,
                validation = validation,
                questions = questions,
            )
        },
        content = content
    )
}

/**
 * Compares the action string case-sensitively against each RgpaActionValue.value, so a null or
 * unmatched action (for example "link" in lowercase) becomes UNKNOWN instead of failing. href is
 * passed through as received and may be null, and isRelativeUrl defaults to false.
 */
private fun mapAction(actionDto: RgpaLinkDto): RgpaLink {
    return RgpaLink(
        action = when(actionDto.action) {
            RgpaActionValue.CONTACT_SUPPORT.value -> RgpaActionValue.CONTACT_SUPPORT
            RgpaActionValue.LINK.value -> RgpaActionValue.LINK
            RgpaActionValue.LOG_OUT.value -> RgpaActionValue.LOG_OUT
            RgpaActionValue.START_ASSESSMENT.value -> RgpaActionValue.START_ASSESSMENT
            RgpaActionValue.TELEPHONE.value -> RgpaActionValue.TELEPHONE
            else -> RgpaActionValue.UNKNOWN
        },
        href = actionDto.href,
        isRelativeUrl = actionDto.isRelativeUrl ?: false,
    )
}

/**
 * Shared by descriptions, notes and footers. A missing message becomes an empty string, each
 * embedded link goes through mapAction, and a missing link list yields no links.
 */
private fun mapLocalizedText(dto: RgpaTextDto): RgpaText =
    RgpaText(
        message = dto.message ?: "",
        links = dto.links?.map { link -> mapAction(link) } ?: emptyList(),
    )

/**
 * Null or unmatched icon names fall to UNKNOWN, which toDrawableRes turns into no drawable. Every
 * constant needs its own branch here, because a constant added to RgpaPromptIcon without one is
 * never produced by this mapping.
 */
private fun mapIcon(icon: String?): RgpaPromptIcon = when (icon) {
    RgpaPromptIcon.CHECK.value -> RgpaPromptIcon.CHECK
    RgpaPromptIcon.BAN.value -> RgpaPromptIcon.BAN
    RgpaPromptIcon.INFO.value -> RgpaPromptIcon.INFO
    RgpaPromptIcon.LOCK.value -> RgpaPromptIcon.LOCK
    RgpaPromptIcon.PAUSE.value -> RgpaPromptIcon.PAUSE
    RgpaPromptIcon.SEND.value -> RgpaPromptIcon.SEND
    RgpaPromptIcon.SHIELD_CHECK.value -> RgpaPromptIcon.SHIELD_CHECK
    RgpaPromptIcon.SHIELD_QUESTION.value -> RgpaPromptIcon.SHIELD_QUESTION
    RgpaPromptIcon.WARNING.value -> RgpaPromptIcon.WARNING
    else -> RgpaPromptIcon.UNKNOWN
}

/**
 * Uses the same exact-match scheme as mapIcon, but for section item icons. Null or unmatched names
 * become UNKNOWN, and any new RgpaSectionIcon constant needs its own branch here.
 */
private fun mapSectionIcon(icon: String?): RgpaSectionIcon = when (icon) {
    RgpaSectionIcon.STOPWATCH.value -> RgpaSectionIcon.STOPWATCH
    RgpaSectionIcon.BILL.value -> RgpaSectionIcon.BILL
    RgpaSectionIcon.CHART_GROWTH.value -> RgpaSectionIcon.CHART_GROWTH
    RgpaSectionIcon.CHART_MONITORING.value -> RgpaSectionIcon.CHART_MONITORING
    RgpaSectionIcon.HEART.value -> RgpaSectionIcon.HEART
    RgpaSectionIcon.PADLOCK_SQUARE.value -> RgpaSectionIcon.PADLOCK_SQUARE
    RgpaSectionIcon.USER_CARD.value -> RgpaSectionIcon.USER_CARD
    RgpaSectionIcon.ARROW_UP_SQUARE.value -> RgpaSectionIcon.ARROW_UP_SQUARE
    RgpaSectionIcon.DISABLE_BELL.value -> RgpaSectionIcon.DISABLE_BELL
    RgpaSectionIcon.USER_WARNING.value -> RgpaSectionIcon.USER_WARNING
    RgpaSectionIcon.CANDLESTICK_CHART.value -> RgpaSectionIcon.CANDLESTICK_CHART
    RgpaSectionIcon.SLIDERS.value -> RgpaSectionIcon.SLIDERS
    RgpaSectionIcon.WALLET.value -> RgpaSectionIcon.WALLET
    RgpaSectionIcon.DICE.value -> RgpaSectionIcon.DICE
    RgpaSectionIcon.CARD_BLOCKED.value -> RgpaSectionIcon.CARD_BLOCKED
    RgpaSectionIcon.CASH_WITHDRAWAL.value -> RgpaSectionIcon.CASH_WITHDRAWAL
    RgpaSectionIcon.CHART_ANALYTICS.value -> RgpaSectionIcon.CHART_ANALYTICS
    RgpaSectionIcon.RANKING_STAR.value -> RgpaSectionIcon.RANKING_STAR
    RgpaSectionIcon.CARD_REFRESH.value -> RgpaSectionIcon.CARD_REFRESH
    RgpaSectionIcon.MOON_STARS.value -> RgpaSectionIcon.MOON_STARS
    RgpaSectionIcon.USER_BOLT.value -> RgpaSectionIcon.USER_BOLT
    RgpaSectionIcon.BAR_CHART_UP.value -> RgpaSectionIcon.BAR_CHART_UP
    RgpaSectionIcon.COINS_GROWTH.value -> RgpaSectionIcon.COINS_GROWTH
    RgpaSectionIcon.REPEAT.value -> RgpaSectionIcon.REPEAT
    RgpaSectionIcon.USER_CHECK.value -> RgpaSectionIcon.USER_CHECK
    RgpaSectionIcon.SHIELD_PADLOCK.value -> RgpaSectionIcon.SHIELD_PADLOCK
    RgpaSectionIcon.CALENDAR.value -> RgpaSectionIcon.CALENDAR
    RgpaSectionIcon.SHIELD_ALERT.value -> RgpaSectionIcon.SHIELD_ALERT
    else -> RgpaSectionIcon.UNKNOWN
}

/**
 * A missing threshold becomes 0. A missing cool-down stays null, while a present one gets a
 * duration of 0 and an empty unit and type for any field that is missing.
 */
private fun QuestionnaireValidationDto.validation() =
    QuestionnaireValidation(
        threshold = threshold ?: 0,
        coolDown = coolDown?.let {
            CoolDown(
                duration = it.duration ?: 0,
                unit = it.unit ?: "",
                type = it.type ?: "",
            )
        }
    )
