package app.ixlelia.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.teltevex.ixlelia.data.model.IxleliaPostDetail

/**
 * Kind 1 shares the post in [data] through the system chooser, as text: its title and summary.
 * Other kinds have no action.
 */
class ClickActionImpl(
    private val context: Context,
    private val kind: Int,
    private val data: Any?,
) : () -> Unit {
    override fun invoke() {
        if (kind != 1) return
        val post = data as IxleliaPostDetail
        val text = listOf(post.title, post.summary).filter { it.isNotBlank() }.joinToString("\n\n")
        val send = Intent(Intent.ACTION_SEND).apply {
            type = "text/plain"
            putExtra(Intent.EXTRA_SUBJECT, post.title)
            putExtra(Intent.EXTRA_TEXT, text)
        }
        val chooser = Intent.createChooser(send, "Compartir idea")
        // Outside an activity the chooser needs a task of its own.
        if (context !is Activity) chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(chooser)
    }
}
