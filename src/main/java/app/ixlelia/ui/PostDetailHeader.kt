/*
 * Builds the header of a post detail view inside an outer box whose modifier is built with 1.0f
 * and 250f. In order, it holds the cover (coverImageUrl and title with the fill modifier), a
 * three-stop black gradient on the same fill, a top row with the back button and a nested
 * share/save row, and a bottom row with a category chip and a PostDetailLambdas kind 0 chip. Each
 * layout node is opened with composer.b0() and the same k0.d_2.Q setter sequence. A later
 * composer.r(true) closes it, innermost first.
 */
package app.ixlelia.ui

import k0.*
import android.content.Context
import androidx.compose.ui.Modifier
import com.teltevex.ixlelia.data.model.IxleliaPostDetail
import components.SharedHelpers
import h0.n3_2
import posts.TitleBlock
import theme.AppShapes
import app.ixlelia.ui2.ColorTokens
import app.ixlelia.ui2.IxleliaColorScheme
import widgets.HeaderButtons
import d1.b
import d1.d
import s.a
import d1.g

class PostDetailHeader(
  val post: IxleliaPostDetail, val onBack: () -> Unit, val context: Context, val saved: Boolean,
  val onSave: () -> Unit, val palette: IxleliaColorScheme
) : (Any?, Any?, Any?) -> Any? {
  @Suppress("UNCHECKED_CAST")
  override fun invoke(scopeArg: Any?, composerArg: Any?, changedArg: Any?): Any? {
    val composer = composerArg as k0.p_2
    val changed = (changedArg as Number).toInt()

    // Only bit 4 set with bit 0 clear reaches composer.E(). For changed = 16, 16 and 17 gives 16,
    // so when E() is true only composer.S() runs. For changed = 17 the result is 17, and the whole
    // header is built.
    if ((changed and 0x11) == 16 && composer.E()) {
      composer.S()
    } else {
      val modifier = w0.n_2.a
      // Cover box
      val boxModifier = androidx.compose.foundation.layout.c_2.g(
        androidx.compose.foundation.layout.c_2.e(modifier, 1.0f), 250f)
      val boxPolicy = s.o_2.e(w0.b_2.f, false)
      val boxKey = composer.P
      val boxLocals = composer.n()
      val boxMaterialized = w0.a_2.c(composer, boxModifier)
      val constructor = u1.j_2.b
      composer.b0()
      // composer.O chooses between composer.m with the node constructor and composer.k0(); every
      // node opened below repeats this branch.
      if (composer.O) {
        composer.m(constructor)
      } else {
        composer.k0()
      }
      k0.d_2.Q(u1.j_2.f, boxPolicy, composer)
      k0.d_2.Q(u1.j_2.e, boxLocals, composer)
      val boxKeyHash = u1.j_2.g
      // l_2.q runs only when composer.O is true or composer.N() returns something other than the
      // compound key read into boxKey.
      if (composer.O || composer.N() != boxKey) {
        kotlin.jvm.internal.l_2.q(boxKey, composer, boxKey, boxKeyHash)
      }
      k0.d_2.Q(u1.j_2.d, boxMaterialized, composer)
      val coverImageUrl = post.coverImageUrl
      val title = post.title
      val fill: Modifier = androidx.compose.foundation.layout.c_2.c
      l0.e0.J(coverImageUrl, title, fill, composer, 384)

      // Dark vertical gradient over the cover
      val black = d1.w_2.b
      // Each stop pairs an offset with a color: 0.0 with black given 0.52, 0.45 with d1.w_2.g, and
      // 1.0 with black given 0.65.
      val stops = arrayOf(
        0.0f to d1.w_2(d1.w_2.b(0.52f, black)),
        0.45f to d1.w_2(d1.w_2.g),
        1.0f to d1.w_2(d1.w_2.b(0.65f, black))
      )
      val start = db.l_2.a(0.0f, 0.0f)
      val end = db.l_2.a(0.0f, Float.POSITIVE_INFINITY)
      // The pairs are split into two parallel lists in stop order, so index i in colors and
      // offsets always belongs to the same stop.
      val colors = ArrayList<d1.w_2>(stops.size)
      for (index in 0 until stops.size) {
        colors.add(stops[index].second)
      }
      val offsets = ArrayList<Float>(stops.size)
      for (index in 0 until stops.size) {
        offsets.add(stops[index].first)
      }
      s.o_2.a(androidx.compose.foundation.a_2.a(fill, d1.f0(colors, offsets, start, end), null, 6), composer, 6)

      // Top bar with back, share and save buttons
      val topModifier = androidx.compose.foundation.layout.b_2.i(
        s.c_2.k(androidx.compose.foundation.layout.c_2.e(modifier, 1.0f)), 16f, 12f)
      val topStart = w0.b_2.g
      val boxScope = androidx.compose.foundation.layout.a_2.a
      val topAligned = boxScope.a(topModifier, topStart)
      val spaceBetween = s.j_2.f
      val vertical = w0.b_2.p
      val topPolicy = s.h1_2.b(spaceBetween, vertical, composer, 54)
      val topKey = composer.P
      val topLocals = composer.n()
      val topMaterialized = w0.a_2.c(composer, topAligned)
      val nodeConstructor = u1.j_2.b
      composer.b0()
      if (composer.O) {
        composer.m(nodeConstructor)
      } else {
        composer.k0()
      }
      val setMeasurePolicy = u1.j_2.f
      k0.d_2.Q(setMeasurePolicy, topPolicy, composer)
      val setLocals = u1.j_2.e
      k0.d_2.Q(setLocals, topLocals, composer)
      val setKeyHash = u1.j_2.g
      if (composer.O || composer.N() != topKey) {
        kotlin.jvm.internal.l_2.q(topKey, composer, topKey, setKeyHash)
      }
      val setModifier = u1.j_2.d
      k0.d_2.Q(setModifier, topMaterialized, composer)
      HeaderButtons.circleIconButton(ColorTokens.back, "Volver", false, onBack, composer, 54, 4)
      val spacing = 8f
      val actionsPolicy = s.h1_2.b(s.g_2(spacing), w0.b_2.o, composer, 6)
      val actionsKey = composer.P
      val actionsLocals = composer.n()
      val actionsMaterialized = w0.a_2.c(composer, modifier)
      composer.b0()
      if (composer.O) {
        composer.m(nodeConstructor)
      } else {
        composer.k0()
      }
      k0.d_2.Q(setMeasurePolicy, actionsPolicy, composer)
      k0.d_2.Q(setLocals, actionsLocals, composer)
      if (composer.O || composer.N() != actionsKey) {
        kotlin.jvm.internal.l_2.q(actionsKey, composer, actionsKey, setKeyHash)
      }
      k0.d_2.Q(setModifier, actionsMaterialized, composer)
      val shareIcon = ColorTokens.share
      // This composer.X is balanced by the composer.r(false) after the share action is resolved.
      composer.X(-556470456)
      val context = this.context
      // The share action is rebuilt as ClickActionImpl(context, 1, post) and handed to composer.h0
      // only when either composer.i call returns true or the slot value equals k0.l_2.a. Otherwise
      // the object already returned by composer.N() is reused.
      val invalid = composer.i(context) or composer.i(post)
      var onShare = composer.N()
      if (invalid || onShare == k0.l_2.a) {
        onShare = ClickActionImpl(context, 1, post)
        composer.h0(onShare)
      }
      val shareAction = onShare as () -> Unit
      composer.r(false)
      HeaderButtons.circleIconButton(shareIcon, "Compartir idea", false, shareAction, composer, 54, 4)
      val isSaved = saved
      // saved picks the icon and the description and is also passed as the third argument. true
      // gives ColorTokens.saved with "Quitar de guardados"; false gives ColorTokens.save with
      // "Guardar receta".
      HeaderButtons.circleIconButton(if (isSaved) ColorTokens.saved else ColorTokens.save,
        if (isSaved) "Quitar de guardados" else "Guardar receta", isSaved, onSave, composer, 0, 0)
      // These close the share/save row and then the top row, the reverse of the order in which
      // their b0 calls opened them.
      composer.r(true)
      composer.r(true)

      // Bottom row with category and premium chips
      val bottomModifier = androidx.compose.foundation.layout.b_2.i(boxScope.a(modifier, w0.b_2.l), 18f, 14f)
      val bottomPolicy = SharedHelpers.spacedRowPolicy(spacing, vertical, composer, 54)
      val bottomKey = composer.P
      val bottomLocals = composer.n()
      val bottomMaterialized = w0.a_2.c(composer, bottomModifier)
      composer.b0()
      if (composer.O) {
        composer.m(nodeConstructor)
      } else {
        composer.k0()
      }
      k0.d_2.Q(setMeasurePolicy, bottomPolicy, composer)
      k0.d_2.Q(setLocals, bottomLocals, composer)
      if (composer.O || composer.N() != bottomKey) {
        kotlin.jvm.internal.l_2.q(bottomKey, composer, bottomKey, setKeyHash)
      }
      k0.d_2.Q(setModifier, bottomMaterialized, composer)
      // Null and blank names both fall back to "IDEA COMERCIAL". For example, "  " becomes null
      // through isBlank and then takes the fallback, while " Pan " is kept untrimmed.
      var categoryName = post.categoryName
      if (categoryName != null) {
        if (categoryName.isBlank()) {
          categoryName = null
        }
        if (categoryName == null) {
          categoryName = "IDEA COMERCIAL"
        }
      } else {
        categoryName = "IDEA COMERCIAL"
      }
      val chipShape = AppShapes.chip
      val palette = this.palette
      n3_2.a(null, chipShape, palette.accent, 0L, 0.0f, 0.0f, null,
        s0.f_2.b(-719268492, TitleBlock(categoryName, palette, 1), composer), composer, 12582960, 121)
      // The chip content is PostDetailLambdas kind 0, which shows "CONTENIDO PRO" or "ACCESO
      // LIBRE" according to post.isPremium.
      n3_2.a(null, chipShape, d1.r_2.d(3642171933L), 0L, 0.0f, 0.0f, l6.b_2.a(1f, d1.w_2.b(0.2f, d1.w_2.d)),
        s0.f_2.b(-946966371, PostDetailLambdas(0, post), composer), composer, 14156208, 57)
      // Closes the bottom row and then the outer cover box, ending the nesting that began at the
      // top.
      composer.r(true)
      composer.r(true)
    }

    return Unit
  }
}
