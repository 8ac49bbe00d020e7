package common.services.responsible_gaming.risk_level.model

// Risk Management Action Model
data class RiskLevelAction(
        val actionType: Int = 0,
        val markAsProcessed: Boolean = false,
        val questionnaireSubmission: QuestionnaireSubmission? = null,
)
