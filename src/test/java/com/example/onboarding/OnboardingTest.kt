/*
 * Walks the three onboarding pages and checks where each exit leads. shows() waits for a fragment
 * type and its title text, and markedPage() draws the page indicator onto a Robolectric Canvas to
 * find which of its three dots has the active colour. The start destination in the DataStore stays
 * Onboarding while the pages are shown and becomes Main once Start using or Skip is pressed; a
 * separate test measures the indicator's size.
 */
package com.example.onboarding

import android.graphics.Canvas
import android.view.View
import android.widget.Button
import com.dallevik.android.AppHarness
import com.dallevik.android.ui.main.MainActivity
import com.example.data.navigation.NavigationLocalDataSource
import com.example.data.navigation.StartDestinationData
import com.example.main.selectServer.SelectServerFragment
import com.example.onboarding.ui.customView.OnboardingIndicator
import com.example.onboarding.ui.fragments.FirstOnboardingFragment
import com.example.onboarding.ui.fragments.SecondOnboardingFragment
import com.example.onboarding.ui.fragments.ThirdOnboardingFragment
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class OnboardingTest {
    @Before
    fun setUp() {
        AppHarness.useStub()
        AppHarness.vpnService()
    }

    private fun MainActivity.shows(type: Class<*>, title: Int? = null) {
        AppHarness.waitUntil { type.isInstance(AppHarness.currentFragment(this)) }
        title?.let { assertTrue(AppHarness.screen(this).contains(getString(it))) }
    }

    private fun MainActivity.view(id: Int): View = AppHarness.currentFragment(this)!!.requireView().findViewById<View>(id)!!

    /** The page the indicator draws in the active colour, counted from 1. */
    private fun MainActivity.markedPage(): Int {
        // Robolectric's shadow of this canvas records each drawn circle with its paint, so no
        // bitmap is needed.
        val canvas = Canvas()
        view(R.id.indicator).draw(canvas)
        val canvasShadow = shadowOf(canvas)
        assertEquals(3, canvasShadow.circlePaintHistoryCount)
        val active = getColor(R.color.color_1B59D4)
        // Exactly one dot may have the active colour; its 0-based index plus one is the page, for
        // example index 1 gives page 2.
        return (0 until 3).single { canvasShadow.getDrawnCircle(it).paint.color == active } + 1
    }

    private fun storedDestination() =
        runBlocking { NavigationLocalDataSource(AppHarness.dataStore()).getStartDestination().first() }

    @Test
    fun nextNextStartUsingStoresMainAndShowsMain() {
        val main = AppHarness.launch()
        main.shows(FirstOnboardingFragment::class.java, R.string.onboarding_first_title)
        assertEquals(1, main.markedPage())
        val next = main.view(R.id.btnNext) as Button
        next.performClick()
        next.performClick() // a double tap must not navigate twice
        main.shows(SecondOnboardingFragment::class.java, R.string.onboarding_second_title)
        assertEquals(2, main.markedPage())
        main.view(R.id.btnNext).performClick()
        main.shows(ThirdOnboardingFragment::class.java, R.string.onboarding_third_title)
        assertEquals(3, main.markedPage())
        assertEquals(StartDestinationData.Onboarding, storedDestination())
        main.view(R.id.btnStartUsing).performClick()
        main.shows(SelectServerFragment::class.java)
        assertEquals(StartDestinationData.Main, storedDestination())
    }

    @Test
    @Config(qualifiers = "xhdpi")
    fun indicatorWrapsItsDotsInDp() {
        // The indicator is built on its own from an empty attribute set, outside any layout.
        val indicator = OnboardingIndicator(AppHarness.app, Robolectric.buildAttributeSet().build())
        val wrap = View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.AT_MOST)
        indicator.measure(wrap, wrap)
        // xhdpi has a density of 2, so the dots need 78 by 14 pixels, and AT_MOST 1000 lets the
        // view take that size.
        assertEquals(78 to 14, indicator.measuredWidth to indicator.measuredHeight) // 39dp by 7dp
    }

    @Test
    fun skipStoresMainAndShowsMain() {
        val main = AppHarness.launch()
        main.shows(FirstOnboardingFragment::class.java)
        main.view(R.id.btnSkip).performClick()
        main.shows(SelectServerFragment::class.java)
        assertEquals(StartDestinationData.Main, storedDestination())
    }
}
