package common.navigation

/**
 * The navigator under the name some activities and fragments give it: the same navigator as
 * AppNavigator, returned by getNavigationController.
 */
typealias NavigationController = AppNavigator
