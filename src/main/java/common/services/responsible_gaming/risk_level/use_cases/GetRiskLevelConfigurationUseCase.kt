/*
 * Fetches the risk-level actions from SportsbookApi and turns each one that carries UI details
 * into a RiskLevelConfiguration, filling absent fields with defaults. The invoke operator calls
 * the API once, passes each action through mapToRiskLevelConfiguration, and wraps either the
 * collected list or an error message in the nested sealed result type.
 */
package common.services.responsible_gaming.risk_level.use_cases

import common.services.responsible_gaming.risk_level.mapper.mapDefinition
import common.services.responsible_gaming.risk_level.model.ActionType
import common.services.responsible_gaming.risk_level.model.Action
import common.services.responsible_gaming.risk_level.model.RiskLevelConfiguration
import com.selrinix.network.states.ResultState
import gr.valdelor.sportsbook.interfaces.SportsbookApi

/**
 * Holds no state besides the API, so one instance can be invoked repeatedly and each call queries
 * the API afresh.
 */
class GetRiskLevelConfigurationUseCase(private val networkServiceControllerIf: SportsbookApi) {

    suspend operator fun invoke(): GetRiskLevelConfigurationResult {
        return when (val result = networkServiceControllerIf.getRiskLevelStatus()) {
            is ResultState.ErrorState -> {
                // An API error becomes a failure carrying the exception message, or an empty
                // string when that message is null.
                GetRiskLevelConfigurationResult.GetRiskLevelConfigurationFailure(
                    result.exception.message.orEmpty()
                )
            }
            is ResultState.SuccessState -> {
                // Null data is reported as a failure, whereas non-null data with a null actions
                // list gives a success with an empty list.
                result.data?.let { actionList ->
                    val configurationList = arrayListOf<RiskLevelConfiguration>()
                    actionList.actions?.forEach { action ->
                        val model = mapToRiskLevelConfiguration(action)
                        // Actions without UI details map to null and are skipped, so the list can
                        // be shorter than the server's; e.g. three actions, one lacking
                        // actionUiDetail, yield two configurations.
                        model?.let { configurationList.add(model) }
                    }
                    GetRiskLevelConfigurationResult.GetRiskLevelConfigurationSuccess(configurationList)
                } ?: run {
                    GetRiskLevelConfigurationResult.GetRiskLevelConfigurationFailure("Data is null")
                }
            }
        }
    }

    private fun mapToRiskLevelConfiguration(actionResult: Action): RiskLevelConfiguration? {
        // Returns null unless actionUiDetail is present. hasActionId records whether an id was
        // really sent, since a missing id is stored as 0; a missing or unknown type code becomes
        // ActionType.NONE, and a missing showsCloseButton defaults to true.
        return actionResult.actionUiDetail?.let { actionUiDetail ->
            RiskLevelConfiguration(
                actionId = actionResult.actionId ?: 0,
                hasActionId = actionResult.actionId != null,
                decisionRuleId = actionResult.decisionRuleId ?: 0L,
                created = actionResult.created.orEmpty(),
                actionType = ActionType.idMap[actionUiDetail.actionType ?: 0] ?: ActionType.NONE,
                icon = actionUiDetail.icon.orEmpty(),
                title = actionUiDetail.title.orEmpty(),
                description = actionUiDetail.description.orEmpty(),
                primaryOptionTitle = actionUiDetail.responsibleGamingPageLinkText.orEmpty(),
                primaryOptionLink = actionUiDetail.responsibleGamingPageLink.orEmpty(),
                backgroundColor = actionUiDetail.backgroundColor.orEmpty(),
                showsCloseButton = actionUiDetail.showsCloseButton ?: true,
                closeBtnDelaySeconds = actionUiDetail.closeBtnDelaySeconds ?: 0,
                closeDelaySeconds = actionUiDetail.closeDelaySeconds ?: 0,
                definition = actionResult.definition?.let { it.mapDefinition() }
            )
        }
    }

    /**
     * Callers tell the outcomes apart by checking which of the two subtypes they received.
     */
    sealed class GetRiskLevelConfigurationResult {
        data class GetRiskLevelConfigurationSuccess(val configuration: ArrayList<RiskLevelConfiguration>) :
            GetRiskLevelConfigurationResult() {
            /**
             * Prints a short Success label instead of the nested class name; equals and hashCode
             * stay the generated ones.
             */
            override fun toString(): String = "Success(configuration=$configuration)"
        }

        data class GetRiskLevelConfigurationFailure(val message: String) :
            GetRiskLevelConfigurationResult() {
            /**
             * Same short form for failures, showing only the message.
             */
            override fun toString(): String = "Failure(message=$message)"
        }
    }
}
