package com.teltevex.ixlelia

import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.printToString
import androidx.test.espresso.Espresso
import androidx.test.ext.junit.runners.AndroidJUnit4
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The start: launches MainActivity under Robolectric against the Supabase stand-in, prints the screen's
 * semantics tree and saves a PNG of the window, then follows the steps given in -Dsteps, printing and saving
 * after each. Steps are separated by ';': `click:Text` clicks the node showing Text, `type:Label=value` types
 * into the field labelled Label, `back` presses back. See README.md.
 */
@RunWith(AndroidJUnit4::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
class RunApp {
    @get:Rule(order = 0)
    val backend = BackendRule()

    @get:Rule(order = 1)
    val rule = createAndroidComposeRule<MainActivity>()

    private val out = File(System.getProperty("screenshots.dir", "target/screenshots")).apply { mkdirs() }

    @Test
    fun run() {
        show("start")
        val steps = System.getProperty("steps").orEmpty().split(';').map { it.trim() }.filter { it.isNotEmpty() }
        steps.forEachIndexed { index, step ->
            when {
                step == "back" -> Espresso.pressBack()
                step.startsWith("click:") ->
                    rule.onAllNodes(hasText(step.removePrefix("click:"))).onFirst().apply { runCatching { performScrollTo() } }.performClick()
                step.startsWith("type:") -> {
                    val (label, value) = step.removePrefix("type:").split('=', limit = 2)
                    rule.onAllNodes(hasSetTextAction() and hasText(label)).onFirst().performTextInput(value)
                }
                else -> error("unknown step: $step")
            }
            show("step-${index + 1}")
        }
    }

    private fun show(name: String) {
        // Network and DataStore work runs on other threads: let it land before printing.
        repeat(10) {
            rule.waitForIdle()
            Thread.sleep(100)
        }
        rule.waitForIdle()
        println("=== $name ===")
        println(rule.onRoot(useUnmergedTree = true).printToString())
        val view = rule.activity.window.decorView
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        val file = out.resolve("$name.png")
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("screenshot: ${file.absolutePath}")
    }
}
