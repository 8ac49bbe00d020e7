package tournaments.sportsbook.data.models

import com.google.gson.annotations.SerializedName

/**
 * Gson DTO for one tournament rule example. Every field is nullable because Gson may leave any of
 * them unset, and the public getters turn null into an empty string or an empty list.
 */
class TournamentRuleExample {
    /**
     * Id of the rule example.
     */
    @SerializedName(value = "typeId")
    private val _typeId: String? = null
    /**
     * Title of the rule example.
     */
    @SerializedName(value = "title")
    private val _title: String? = null
    /**
     * Subtitle of the rule example.
     */
    @SerializedName(value = "subtitle")
    private val _subtitle: String? = null
    /**
     * Description of the rule example.
     */
    @SerializedName(value = "description")
    private val _description: String? = null
    /**
     * List of settings.
     */
    @SerializedName(value = "settings")
    private val _settings: List<AttributeDto>? = null
    /**
     * List of additional information.
     */
    @SerializedName(value = "info")
    private val _info: List<AttributeDto>? = null
    
    /**
     * Description of the rule example, empty when missing.
     */
    val description: String
        get() = _description ?: ""
    /**
     * Id of the rule example, empty when missing.
     */
    val typeId: String
        get() = _typeId ?: ""
    /**
     * List of additional information, empty when missing.
     */
    val info: List<AttributeDto>
        get() = _info ?: emptyList()
    /**
     * List of settings, empty when missing.
     */
    val settings: List<AttributeDto>
        get() = _settings ?: emptyList()
    /**
     * Subtitle of the rule example, empty when missing.
     */
    val subtitle: String
        get() = _subtitle ?: ""
    /**
     * Title of the rule example, empty when missing.
     */
    val title: String
        get() = _title ?: ""
    
    /**
     * The label here is "SbTournamentRuleExampleDto" and "_id", not the class name and the typeId
     * field name. Text matched against this output has to use these labels.
     */
    override fun toString(): String {
        return "SbTournamentRuleExampleDto(_id=" + this._typeId + ", _title=" + this._title + ", _subtitle=" + this._subtitle + ", _description=" + this._description + ", _settings=" + this._settings + ", _info=" + this._info + ")"
    }
    
    /**
     * Hashes the same raw fields that equals compares, with 0 for null, so equal instances keep
     * equal hash codes. Any field added to equals must also be added here.
     */
    override fun hashCode(): Int {
        var result = if (_typeId != null)_typeId.hashCode() else 0
        result = 31 * result + if (_title != null)_title.hashCode() else 0
        result = 31 * result + if (_subtitle != null)_subtitle.hashCode() else 0
        result = 31 * result + if (_description != null)_description.hashCode() else 0
        result = 31 * result + if (_settings != null)_settings.hashCode() else 0
        result = 31 * result + if (_info != null)_info.hashCode() else 0
        return result
    }
    
    /**
     * Equality uses the raw nullable fields, not the getters. So an instance with a missing title
     * is not equal to one whose title is an empty string, even though both expose "" through the
     * title getter.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is TournamentRuleExample) {
            return false
        }
        if (if (this._typeId != null)this._typeId != other._typeId else other._typeId != null) {
            return false
        }
        if (if (this._title != null)this._title != other._title else other._title != null) {
            return false
        }
        if (if (this._subtitle != null)this._subtitle != other._subtitle else other._subtitle != null) {
            return false
        }
        if (if (this._description != null)this._description != other._description else other._description != null) {
            return false
        }
        if (if (this._settings != null)this._settings != other._settings else other._settings != null) {
            return false
        }
        if (if (this._info != null)this._info != other._info else other._info != null) {
            return false
        }
        return true
    }
}
