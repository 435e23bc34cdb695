/*
 * Lays out a post's detail content as a full-size lazy list inside a scaffold. The function
 * returns a lambda that receives the scaffold's inner padding. All list items come from
 * CopyAllContent, and the list-building lambda is remembered against every input CopyAllContent
 * uses.
 */
package app.ixlelia.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ixlelia.ui2.IxleliaColorScheme

/**
 * The scaffold's padding goes on the outer modifier. The content padding (18dp horizontal, 20dp
 * vertical) then insets items inside the scrollable area, so items scroll under the top and bottom
 * inset rather than being clipped at it.
 */
fun PostDetailScaffoldContent(
    scrollState: LazyListState,
    sections: List<*>,
    onBack: () -> Unit,
    draftText: MutableState<String>,
    photos: List<*>,
    tags: List<*>,
    title: String,
    palette: IxleliaColorScheme
): @Composable (PaddingValues) -> Unit = { padding ->
                val listContent: LazyListScope.() -> Unit = remember(sections, onBack, draftText, photos, tags, title, palette) {
                    {
                        // The builder is remembered with all seven inputs as keys. LazyColumn
                        // therefore gets the same lambda instance across recompositions until any
                        // of them changes.
                        CopyAllContent(sections, onBack, draftText, photos, tags, title, palette)
                    }
                }
                val vertical = Arrangement.spacedBy(16.dp)
                LazyColumn(
                    modifier = Modifier.fillMaxSize().padding(padding),
                    state = scrollState,
                    contentPadding = PaddingValues(18.dp, 20.dp, 18.dp, 20.dp),
                    verticalArrangement = vertical,
                    content = listContent
                )
}
