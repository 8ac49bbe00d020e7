/*
 * Mutable filter entry that is built empty and then filled in field by field.
 */
package gr.valdelor.sportsbook.models

import com.selrinix.sportsbook.market.model.Tutorial
import gr.valdelor.sportsbook.models.eventFilters.SubTabFilterModel

class FilterModel {
    var id : String = ""
      /**
       * Reading this before it is assigned throws UninitializedPropertyAccessException.
       */
      lateinit var name  : String
      var position: Int = 0
    var subTabFilters: SubTabFilterModel? = null
    var type : String = ""
    var isChecked: Boolean = false
    var showNewBadge: Boolean = false
    var tutorials: List<Tutorial> = listOf()

}
