/*
 * Serializable holder of two integer targets and a transition name; with no setters, the fields
 * change only through deserialization or reflection.
 */
package com.jaltalin.navigation

import java.io.Serializable

class ActivityTransitionAnimation : Serializable {

    private var transitionEnterTarget: Int = 0
    private var transitionName: String = ""
    private var transitionReturnTarget: Int = 0

    fun getTransitionEnterTarget(): Int {
        return transitionEnterTarget
    }


    fun getTransitionName(): String {
        return transitionName
    }

    fun getTransitionReturnTarget(): Int {
        return transitionReturnTarget
    }
}
