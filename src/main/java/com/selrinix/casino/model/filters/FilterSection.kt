/*
 * Models the sections of a filter view as immutable values. Both variants, check-box and button,
 * carry the same fields and implement Expandable. Changes come back as new copies from
 * withExpanded and copyWithFilters, so callers must keep the returned section, because the
 * original stays unchanged.
 */
package com.selrinix.casino.model.filters

sealed class FilterSection {
    /**
     * Lets callers toggle or read expansion without knowing which concrete section type they hold.
     */
    interface Expandable {
        val isExpanded: Boolean
        fun withExpanded(expanded: Boolean): FilterSection
    }

    abstract val label: String
    abstract val filterList: FilterList
    abstract val infoMessage: String
    abstract val sectionId: String
    /**
     * Returns a copy whose filter list holds the given filters, keeping label, message, id and
     * expansion.
     */
    abstract fun copyWithFilters(filters: ArrayList<Filter>): FilterSection

    data class CheckBoxFilterSection(
        override val label: String,
        override val filterList: FilterList,
        override val infoMessage: String,
        override val sectionId: String,
        val expanded: Boolean
    ): FilterSection(), Expandable {
        override val isExpanded: Boolean
            get() = expanded

        override fun withExpanded(expanded: Boolean): FilterSection =
            this.copy(expanded = expanded)

        override fun copyWithFilters(filters: ArrayList<Filter>): FilterSection {
            return this.copy(
            filterList = filterList.copy(filters = filters),
            expanded = this.expanded)
        }
    }
    /**
     * Same fields and behaviour as the check-box variant, so only the type tells the two apart.
     */
    data class ButtonFilterSection(
        override val label: String,
        override val filterList: FilterList,
        override val infoMessage: String,
        override val sectionId: String,
        val expanded: Boolean
    ): FilterSection(), Expandable {
        override val isExpanded: Boolean
            get() = expanded

        override fun withExpanded(expanded: Boolean): FilterSection =
            this.copy(expanded = expanded)

        override fun copyWithFilters(filters: ArrayList<Filter>): FilterSection {
            return this.copy(
            filterList = filterList.copy(filters = filters),
            expanded = this.expanded)
        }
    }
}
