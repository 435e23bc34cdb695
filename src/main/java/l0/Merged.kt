/*
 * Lets callers without composable context reach Compose and serialization calls by passing the
 * Composer explicitly. Composable calls run through k0's call on the given composer. Composable
 * lambdas arrive as plain Function types, and k0's composableOf converts them before they reach
 * the library. The remaining helpers return sp values as packed Longs and build nullable
 * serializers.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "ClassName", "FunctionName")

package l0

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.ContentTransform
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.sp
import k0.call
import k0.composableOf
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.StateFlow
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable
import p2.packed

/**
 * R8-merged holder: `m0`/`l0` = Int.sp / Double.sp (packed TextUnit), `J` = a remote image slot,
 * `k0` = KSerializer.nullable.
 */
object e0 {
    /**
     * Turns a plain number such as 14 into 14.sp and returns its packed Long through p2's packed,
     * for callers that carry a TextUnit as a raw Long.
     */
    @JvmStatic
    fun m0(value: Int): Long = value.sp.packed

    @JvmStatic
    fun l0(value: Double): Long = value.sp.packed

    /** kotlinx.serialization `KSerializer.nullable`. */
    @JvmStatic
    fun k0(serializer: KSerializer<*>): KSerializer<*> = (serializer as KSerializer<Any>).nullable

    /** Remote image: no loader is bundled, so it draws a plain placeholder of [modifier]'s size. */
    @JvmStatic
    fun J(url: String?, contentDescription: String?, modifier: Modifier, composer: Composer, changed: Int) {
        // The Box has no children, so its size and placement come only from [modifier].
        composer.call {
            // The description is set only when it is non-null, so a null leaves the placeholder
            // without an accessibility label.
            Box(modifier.semantics { if (contentDescription != null) this.contentDescription = contentDescription })
        }
    }
}

/**
 * R8-merged holder: `o` StateFlow.collectAsState, `a` AnimatedContent, `M` rememberScrollState(0),
 * `R` Modifier.verticalScroll, `f` AnimatedVisibility(visible), `K` CoroutineContext.plus.
 */
object g0_2 {
    /**
     * collectAsState starts from the StateFlow's current value and updates the returned State on
     * each new emission, which recomposes its readers.
     */
    @JvmStatic
    fun <T> o(flow: StateFlow<T>, composer: Composer): State<T> = composer.call { flow.collectAsState() }

    @JvmStatic
    fun a(
        targetState: Any?, modifier: Modifier?, transitionSpec: Function1<*, *>, contentAlignment: Alignment?, label: String,
        contentKey: Function1<Any?, Any?>?, content: Function4<AnimatedContentScope, Any?, Composer, Int, Any?>,
        composer: Composer, changed: Int,
    ) {
        // Null arguments become AnimatedContent's defaults: the empty Modifier, TopStart alignment
        // and an identity content key. With the identity key, content is swapped whenever the new
        // target state is not equal to the old one.
        composer.call {
            AnimatedContent(
                targetState = targetState,
                modifier = modifier ?: Modifier,
                transitionSpec = composableOf(transitionSpec),
                contentAlignment = contentAlignment ?: Alignment.TopStart,
                label = label,
                contentKey = contentKey ?: { it },
                content = composableOf(content),
            )
        }
    }

    /**
     * The scroll position starts at 0 and is remembered, and saved across recreation, at this
     * call's position in the composition.
     */
    @JvmStatic
    fun M(composer: Composer): ScrollState = composer.call { rememberScrollState(0) }

    /**
     * Pairs with M: the ScrollState from M drives this modifier, and its value is the current
     * scroll offset in pixels.
     */
    @JvmStatic
    fun R(modifier: Modifier, state: ScrollState): Modifier = modifier.verticalScroll(state)

    /** `CoroutineContext.plus`. */
    @JvmStatic
    fun K(context: CoroutineContext, other: CoroutineContext): CoroutineContext = context + other

    /** `AnimatedVisibility(visible)` with the default transitions. */
    @JvmStatic
    fun f(visible: Boolean, content: Function3<AnimatedVisibilityScope, Composer, Int, Any?>, composer: Composer, changed: Int) {
        // Only visibility is passed, so the default enter and exit transitions apply. Content
        // stays composed after [visible] turns false until its exit animation ends.
        composer.call {
            AnimatedVisibility(visible = visible, content = composableOf(content))
        }
    }
}
