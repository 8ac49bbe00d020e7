package com.jaltalin.navigation

import common.di.subcomponents.FragmentSubcomponent

/**
 * The activity that hosts the navigators' fragments: the containers they are put in (the main one
 * and the stacked one above it) and the injector the hosted fragments take.
 */
interface NavigationHost {

    fun getSubcomponent(): FragmentSubcomponent?

    fun getFragmentContainerId(): Int

    fun getStackedContainerId(): Int
}
