/*
 * Holds one Gson instance, exposed through its public gson property.
 */
package common.helpers.webViews

import com.google.gson.Gson

class GsonProvider(val gson: Gson)
