/*
 * Outer JSON wrapper whose whole login payload sits under the "p" key.
 */
package common.models

import com.google.gson.annotations.SerializedName

data class LoginConfigurationDto(@SerializedName("p") val data: LoginConfigurationDtoData?)
