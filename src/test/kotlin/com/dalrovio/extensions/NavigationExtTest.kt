/*
 * Checks that safeNavigate follows an action only when it resolves from the current destination,
 * on a Robolectric NavController whose graph holds three destinations from a minimal navigator.
 * The order of calls matters: action 10 is tried a second time from the list screen, where it does
 * not resolve, so the destination must stay put.
 */
package com.dalrovio.extensions

import androidx.navigation.NavAction
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavGraph
import androidx.navigation.NavGraphNavigator
import androidx.navigation.Navigator
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class NavigationExtTest {

    @Navigator.Name("screen")
    private class ScreenNavigator : Navigator<NavDestination>() {
        override fun createDestination() = NavDestination(this)
    }

    @Test
    fun safeNavigateFollowsOnlyActionsTheCurrentDestinationHas() {
        val nav = NavController(RuntimeEnvironment.getApplication())
        val screens = ScreenNavigator()
        // The navigator has to be on the provider before the graph holding its destinations is set
        // on the controller.
        nav.navigatorProvider.addNavigator(screens)
        val graph = NavGraph(nav.navigatorProvider.getNavigator(NavGraphNavigator::class.java))
        val (home, list, edit) = listOf(1, 2, 3).map { id -> screens.createDestination().also { it.id = id; graph.addDestination(it) } }
        home.putAction(10, NavAction(list.id))
        // Being on the graph, it resolves from any destination inside it, which is why it still
        // works from the list.
        graph.putAction(30, NavAction(edit.id)) // a global action
        graph.setStartDestination(home.id)
        nav.graph = graph

        nav.safeNavigate(10)
        assertEquals(list.id, nav.currentDestination?.id)
        nav.safeNavigate(10) // the list has no such action: nothing happens
        assertEquals(list.id, nav.currentDestination?.id)
        nav.safeNavigate(30)
        assertEquals(edit.id, nav.currentDestination?.id)
    }
}
