/*
 * Models feed filters as a sealed hierarchy, so a when over them needs no else branch: either a
 * single filter, or a dropdown that groups single filters. The shared fields are open in the base
 * class, and each variant overrides them and passes them up through its constructor.
 */
package social.config.domain.models.feedConfig

sealed class FilterConfigModel(
    open val id: String,
    open val key: String,
    open val name: String,
    open val parameters: LinkedHashMap<String, String>,
) {
    data class SingleFilterModel(
        override val id: String,
        override val key: String,
        override val name: String,
        override val parameters: LinkedHashMap<String, String>,
        val iconUrl: String,
    ) : FilterConfigModel(id, key, name, parameters)

    /**
     * Because subFilters is typed as SingleFilterModel, dropdowns nest only one level deep.
     */
    data class DropDownFilterModel(
        override val id: String,
        override val key: String,
        override val name: String,
        override val parameters: LinkedHashMap<String, String>,
        val iconUrl: String,
        val subFilters: List<FilterConfigModel.SingleFilterModel>,
    ) : FilterConfigModel(id, key, name, parameters)
}
