/*
 * Holds a team's logo, jersey image and jersey colour data as Gson reads it from JSON, and exposes
 * that data through non-null accessors. Each JSON key maps to a private nullable constructor
 * field, so a missing or null key leaves that field null instead of failing the parse. Public
 * getters then turn null into an empty string or a default AssetsColorDto. The getters marked
 * override satisfy the TeamAssets interface, so callers can use those values without null checks.
 */
package com.selrinix.sportsbook.network.model

import com.google.gson.annotations.SerializedName

data class TeamAssetsDto(
    @SerializedName("teamLogoImagePathTemplate")
    private val teamLogoImagePathTemplateOrNull: String? = null,
    @SerializedName("teamLargeLogoImagePathTemplate")
    private val teamLargeLogoImagePathTemplateOrNull: String? = null,
    @SerializedName("jerseyColor")
    private val jerseyColorOrNull: AssetsColorDto? = null,
    @SerializedName("teamJerseyImagePathTemplate")
    private val teamJerseyImagePathTemplateOrNull: String? = null,
    @SerializedName("teamJerseyLargeImagePathTemplate")
    private val teamJerseyLargeImagePathTemplateOrNull: String? = null,
    @SerializedName("homeJersey")
    private val homeJerseyOrNull: String? = null,
    @SerializedName("homeJerseyNumberStroke")
    private val homeJerseyNumberStrokeOrNull: String? = null,
    @SerializedName("activeJersey")
    private val activeJerseyOrNull: String? = null,
    @SerializedName("activeJerseyNumberStroke")
    private val activeJerseyNumberStrokeOrNull: String? = null,
    @SerializedName("jerseyHomeFrontSmall")
    private val jerseyHomeFrontSmallOrNull: String? = null,
    @SerializedName("jerseyHomeFront")
    private val jerseyHomeFrontOrNull: String? = null,
    @SerializedName("jerseyHomeBackSmall")
    private val jerseyHomeBackSmall: String? = null,
    @SerializedName("jerseyHomeBack")
    private val jerseyHomeBackOrNull: String? = null,
    @SerializedName("jerseyHomeNumberColor")
    private val jerseyHomeNumberColorOrNull: String? = null,
    @SerializedName("jerseyAwayFrontSmall")
    private val jerseyAwayFrontSmallOrNull: String? = null,
    @SerializedName("jerseyAwayFront")
    private val jerseyAwayFrontOrNull: String? = null,
    @SerializedName("jerseyAwayBackSmall")
    private val jerseyAwayBackSmall: String? = null,
    @SerializedName("jerseyAwayBack")
    private val jerseyAwayBackOrNull: String? = null,
    @SerializedName("jerseyAwayNumberColor")
    private val jerseyAwayNumberColorOrNull: String? = null,
    @SerializedName("jerseyAltFrontSmall")
    private val jerseyAltFrontSmall: String? = null,
    @SerializedName("jerseyAltFront")
    private val jerseyAltFrontOrNull: String? = null,
    @SerializedName("jerseyAltBackSmall")
    private val jerseyAltBackSmall: String? = null,
    @SerializedName("jerseyAltBack")
    private val jerseyAltBackOrNull: String? = null,
    @SerializedName("jerseyAltNumberColor")
    private val jerseyAltNumberColorOrNull: String? = null,
    @SerializedName("activeAwayJerseyKit")
    private val activeAwayJerseyKitOrNull: String? = null,
) : TeamAssets {
    // Each getter is recomputed on every read, and orEmpty returns "" for null, so callers cannot
    // tell an absent key from one sent as an empty string. For example, JSON without
    // teamLogoImagePathTemplate yields "" here.
    override val teamLogoImagePathTemplate: String; get() = teamLogoImagePathTemplateOrNull.orEmpty()
    override val teamLargeLogoImagePathTemplate: String; get() = teamLargeLogoImagePathTemplateOrNull.orEmpty()
    // Getters without override can be reached only through TeamAssetsDto itself, not through a
    // TeamAssets reference.
    val homeJersey: String; get() = homeJerseyOrNull.orEmpty()
    val homeJerseyNumberStroke: String; get() = homeJerseyNumberStrokeOrNull.orEmpty()
    val activeJersey: String; get() = activeJerseyOrNull.orEmpty()
    val activeJerseyNumberStroke: String; get() = activeJerseyNumberStrokeOrNull.orEmpty()
    val jerseyHomeFront: String; get() = jerseyHomeFrontOrNull.orEmpty()
    val jerseyHomeBack: String; get() = jerseyHomeBackOrNull.orEmpty()
    val jerseyHomeNumberColor: String; get() = jerseyHomeNumberColorOrNull.orEmpty()
    override val jerseyAwayFrontSmall: String; get() = jerseyAwayFrontSmallOrNull.orEmpty()
    override val jerseyHomeFrontSmall: String; get() = jerseyHomeFrontSmallOrNull.orEmpty()
    val jerseyAwayFront: String; get() = jerseyAwayFrontOrNull.orEmpty()
    val jerseyAwayBack: String; get() = jerseyAwayBackOrNull.orEmpty()
    val jerseyAwayNumberColor: String; get() = jerseyAwayNumberColorOrNull.orEmpty()
    val jerseyAltFront: String; get() = jerseyAltFrontOrNull.orEmpty()
    val jerseyAltBack: String; get() = jerseyAltBackOrNull.orEmpty()
    val jerseyAltNumberColor: String; get() = jerseyAltNumberColorOrNull.orEmpty()
    // When jerseyColor is absent, each read constructs a new AssetsColorDto(), so repeated reads
    // return separate default instances rather than one shared object.
    override val awayJerseyColor: AssetsColorDto; get() = jerseyColorOrNull ?: AssetsColorDto()
    override val jerseyColor: AssetsColorDto; get() = jerseyColorOrNull ?: AssetsColorDto()
    override val activeAwayJerseyKit: String; get() = activeAwayJerseyKitOrNull.orEmpty()
    // Path templates are returned exactly as stored, and no placeholder in them is filled in here.
    override val teamJerseyImagePathTemplate: String; get() = teamJerseyImagePathTemplateOrNull.orEmpty()
    // This getter has no override, so TeamAssets does not declare it, and code holding only the
    // interface sees just the template from the getter above.
    val teamJerseyLargeImagePathTemplate: String; get() = teamJerseyLargeImagePathTemplateOrNull.orEmpty()

    // Labels the raw values with the serialized field names
    override fun toString(): String =
        "TeamAssetsDto(teamLogoImagePathTemplate=$teamLogoImagePathTemplateOrNull" +
            ", teamLargeLogoImagePathTemplate=$teamLargeLogoImagePathTemplateOrNull" +
            ", jerseyColor=$jerseyColorOrNull" +
            ", teamJerseyImagePathTemplate=$teamJerseyImagePathTemplateOrNull" +
            ", teamJerseyLargeImagePathTemplate=$teamJerseyLargeImagePathTemplateOrNull" +
            ", homeJersey=$homeJerseyOrNull" +
            ", homeJerseyNumberStroke=$homeJerseyNumberStrokeOrNull" +
            ", activeJersey=$activeJerseyOrNull" +
            ", activeJerseyNumberStroke=$activeJerseyNumberStrokeOrNull" +
            ", jerseyHomeFrontSmall=$jerseyHomeFrontSmallOrNull" +
            ", jerseyHomeFront=$jerseyHomeFrontOrNull" +
            ", jerseyHomeBackSmall=$jerseyHomeBackSmall" +
            ", jerseyHomeBack=$jerseyHomeBackOrNull" +
            ", jerseyHomeNumberColor=$jerseyHomeNumberColorOrNull" +
            ", jerseyAwayFrontSmall=$jerseyAwayFrontSmallOrNull" +
            ", jerseyAwayFront=$jerseyAwayFrontOrNull" +
            ", jerseyAwayBackSmall=$jerseyAwayBackSmall" +
            ", jerseyAwayBack=$jerseyAwayBackOrNull" +
            ", jerseyAwayNumberColor=$jerseyAwayNumberColorOrNull" +
            ", jerseyAltFrontSmall=$jerseyAltFrontSmall" +
            ", jerseyAltFront=$jerseyAltFrontOrNull" +
            ", jerseyAltBackSmall=$jerseyAltBackSmall" +
            ", jerseyAltBack=$jerseyAltBackOrNull" +
            ", jerseyAltNumberColor=$jerseyAltNumberColorOrNull" +
            ", activeAwayJerseyKit=$activeAwayJerseyKitOrNull)"
}
