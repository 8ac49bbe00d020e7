/*
 * Gson-mapped record of one action, keyed by the capitalized JSON names in each SerializedName;
 * mapDefinition converts its Definition payload into the domain model.
 */
package common.services.responsible_gaming.risk_level.model

import com.google.gson.annotations.SerializedName

data class Action(
    @SerializedName("ActionID")
    var actionId: Int? = null,
    @SerializedName("DecisionRuleID")
    var decisionRuleId: Long? = null,
    @SerializedName("Created")
    var created: String? = null,
    @SerializedName("ActionUIDetail")
    var actionUiDetail: ActionUiDetail? = null,
    @SerializedName("Definition")
    var definition: DefinitionDto?
)
