package com.teltevex.ixlelia

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.os.Looper
import android.view.WindowManagerGlobal
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isRoot
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performTextReplacement
import androidx.compose.ui.test.printToString
import androidx.test.espresso.Espresso
import androidx.test.ext.junit.runners.AndroidJUnit4
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.time.Duration

/**
 * The start: launches MainActivity under Robolectric against the Supabase stand-in, prints the semantics tree of
 * every window and saves a PNG of each, then follows the steps given in -Dsteps, printing and saving after each.
 * Steps are separated by ';': `click:Text` clicks the node showing Text (or described as Text), `click:Text#N` the
 * N-th of them, `type:Label=value` puts value in the field labelled Label, or showing Label, in place of its text
 * (both scroll the screen's list to the node first), `wait:MS` lets MS milliseconds pass for the app, `link:URI`
 * opens a link in the running app (the suite's mercurioemprende://suite-sso), `back` presses back. See README.md.
 */
@RunWith(AndroidJUnit4::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w320dp-h711dp-xhdpi")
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
                step.startsWith("click:") -> {
                    val (text, n) = step.removePrefix("click:").split('#', limit = 2).let { it[0] to (it.getOrNull(1)?.toInt() ?: 1) }
                    find(hasText(text) or hasContentDescription(text), n).apply { runCatching { performScrollTo() } }.performClick()
                }
                step.startsWith("type:") -> {
                    val (label, value) = step.removePrefix("type:").split('=', limit = 2)
                    find(hasSetTextAction() and (hasText(label) or hasContentDescription(label)), 1).performTextReplacement(value)
                }
                // What onNewIntent does when a link opens the running app.
                step.startsWith("link:") -> rule.runOnUiThread {
                    rule.activity.handleSsoIntent(Intent(Intent.ACTION_VIEW, Uri.parse(step.removePrefix("link:"))))
                }
                step.startsWith("wait:") -> repeat((step.removePrefix("wait:").toLong() / 100).toInt()) {
                    rule.mainClock.advanceTimeBy(100)
                    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
                }
                else -> error("unknown step: $step")
            }
            show("step-${index + 1}")
        }
    }

    /** The [n]-th node (from 1) that [matcher] finds; when none is composed yet, a scrollable list is scrolled to it. */
    private fun find(matcher: SemanticsMatcher, n: Int) = rule.onAllNodes(matcher).run {
        if (fetchSemanticsNodes().isEmpty()) {
            val lists = rule.onAllNodes(hasScrollToNodeAction())
            lists.fetchSemanticsNodes().indices.firstOrNull { runCatching { lists[it].performScrollToNode(matcher) }.isSuccess }
        }
        if (n == 1) onFirst() else get(n - 1)
    }

    private fun show(name: String) {
        // Network and DataStore work runs on other threads: let it land before printing.
        repeat(10) {
            rule.waitForIdle()
            Thread.sleep(100)
        }
        rule.waitForIdle()
        println("=== $name ===")
        val roots = rule.onAllNodes(isRoot(), useUnmergedTree = true)
        roots.fetchSemanticsNodes().indices.forEach { println(roots[it].printToString()) }
        WindowManagerGlobal.getInstance().windowViews.filter { it.isShown }.forEachIndexed { window, view ->
            val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
            view.draw(Canvas(bitmap))
            val file = out.resolve(if (window == 0) "$name.png" else "$name-window${window + 1}.png")
            file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("screenshot: ${file.absolutePath}")
        }
    }
}
