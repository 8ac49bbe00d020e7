package com.jaltalin.navigation

/**
 * An activity that stacks its fragments in a container of its own (the tournament screen's stacked
 * fragments container); the fragment navigator is built with it.
 */
interface FragmentStackWrapper {

    fun getContainerId(): Int
}
