package com.peltelin.driver.launcher

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * Starts the app as the launcher does (DriverApplication from the manifest, then LauncherActivity)
 * and prints the texts that its first screen shows.
 */
@RunWith(RobolectricTestRunner::class)
class StartTest {

    private fun visibleTexts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { visibleTexts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun start() {
        val activity = Robolectric.buildActivity(LauncherActivity::class.java).setup().get()
        val texts = visibleTexts(activity.window.decorView)
        println("First screen of ${activity.javaClass.simpleName}:")
        texts.forEach { println("  $it") }
        assertTrue(texts.isNotEmpty())
    }
}
