/*
 * Distinguishes the two update presentations, each with a fixed integer code.
 */
package com.selrinix.updatemanager.models

enum class UpdateUiType (val type :Int){
    UPDATE_NOTIFICATION(0),
    UPDATE_MANUAL(1)
}
