/*
 * Picks one small UI piece by kind and casts data to the type that kind expects. Each branch first
 * tests (changed and 3) == 2 together with composer.E(), and in that case calls only composer.S().
 * Otherwise it builds a text, an icon or a row from data. Kinds 1 and 6 keep an object in the
 * composer slot, checked against the shared empty value, and kind 6 opens and closes its own
 * layout node.
 */
package app.ixlelia.ui

import k0.*
import com.teltevex.ixlelia.MainActivity
import com.teltevex.ixlelia.data.model.CalcIngredientInput
import com.teltevex.ixlelia.data.model.IxleliaPostDetail
import common.AppColors
import common.EditableItem
import components.SharedHelpers
import app.recipe.ui.StyledTextSection
import h0.a4_2
import h0.v3_2
import h0.z3_2
import home.StepHeaderBlock
import kotlin.jvm.internal.Ref
import app.ixlelia.ui2.ColorTokens
import d1.d
import h0.o

/**
 * Each kind expects its own data type: 0 IxleliaPostDetail, 1 MainActivity, 2 StyledTextSection,
 * 3 List, 4 Ref.ObjectRef holding a String, 5 EditableItem, 6 k0.h2_2, 7 Long?, any other
 * CalcIngredientInput. A mismatched pair fails the cast with ClassCastException.
 */
class PostDetailLambdas(val kind: Int, val data: Any?) : (Any?, Any?) -> Any? {
  @Suppress("UNCHECKED_CAST")
  override fun invoke(composerArg: Any?, changedArg: Any?): Any? {
    // empty holds k0.l_2.a, the value that kinds 1 and 6 compare composer.N() against to decide
    // whether to create and store a new object.
    val empty = k0.l_2.a
    val modifier = w0.n_2.a
    val composer = composerArg as k0.p_2
    val changed = (changedArg as Number).toInt()

    when (kind) {
      // Premium / free badge of a post
      0 -> {
        // Only the low two bits count here. changed = 2 or 6 lets composer.E() decide, while low
        // bits of 0, 1 or 3 always build the badge.
        if ((changed and 3) == 2 && composer.E()) {
          composer.S()
        } else {
          val label = if ((data as IxleliaPostDetail).isPremium) "CONTENIDO PRO" else "ACCESO LIBRE"
          val style = d2.h0_2.a((composer.l(a4_2.a) as z3_2).o, 0L, 0L, i2.s_2.n, null, l0.e0.l0(0.5), 0L,
            null, 16777083)
          val color = d1.r_2.d(4292866793L)
          v3_2.b(label, androidx.compose.foundation.layout.b_2.i(modifier, 10f, 5f), color, 0L, null, 0L, null, 0L, 0,
            false, 0, 0, style, composer, 432, 0, 65528)
        }

        return Unit
      }

      1 -> {
        // Kinds 1 and 2 cast data before the skip test, so a mismatched type throws even on calls
        // that would only reach composer.S().
        val activity = data as MainActivity
        if ((changed and 3) == 2 && composer.E()) {
          composer.S()
        } else {
          // dialogVisible drives the visibility argument below. statusText and userInfo, together
          // with dialogVisible, go to StepHeaderBlock variant 1.
          val visibleState = l0.g0_2.o(activity.viewModel.dialogVisible, composer)
          val userState = l0.g0_2.o(activity.viewModel.userInfo, composer)
          val statusState = l0.g0_2.o(activity.viewModel.statusText, composer)
          composer.X(-1205564618)
          // The effect is rebuilt as ClickActionImpl(activity, 5, visibleState) when
          // composer.i(activity) or composer.g(visibleState) returns true, or when the slot holds
          // only empty. It is then passed to k0.d_2.h.
          val invalid = composer.i(activity) or composer.g(visibleState)
          var effect = composer.N()
          if (invalid || effect == empty) {
            effect = ClickActionImpl(activity, 5, visibleState)
            composer.h0(effect)
          }
          val action = effect as () -> Unit
          composer.r(false)
          k0.d_2.h(action, composer)
          l0.g0_2.f(visibleState.value as Boolean,
            s0.f_2.b(2067471238, StepHeaderBlock(activity, statusState, userState, visibleState, 1), composer),
            composer, 48)
        }

        return Unit
      }

      2 -> {
        val section = data as StyledTextSection
        if ((changed and 3) == 2 && composer.E()) {
          composer.S()
        } else {
          val text = section.text
          val padded = androidx.compose.foundation.layout.b_2.i(modifier, 12f, 4f)
          val style = d2.h0_2.a((composer.l(a4_2.a) as z3_2).o, 0L, 0L, i2.s_2.n, null, l0.e0.l0(0.8), 0L,
            null, 16777083)
          v3_2.b(text, padded, section.color, 0L, null, 0L, null, 0L, 0, false, 0, 0, style, composer, 48, 0, 65528)
        }

        return Unit
      }

      // Item count badge
      3 -> {
        if ((changed and 3) == 2 && composer.E()) {
          composer.S()
        } else {
          // The badge shows the list size in decimal: three items give "3" and an empty list gives
          // "0".
          val count = (data as List<*>).size.toString()
          val padded = androidx.compose.foundation.layout.b_2.i(modifier, 7f, 2f)
          val fontSize = l0.e0.l0(11.5)
          val weight = i2.s_2.m
          v3_2.b(count, padded, AppColors.badgeText, fontSize, weight, 0L, null, 0L, 0, false, 0, 0, null, composer,
            200112, 0, 131024)
        }

        return Unit
      }

      4 -> {
        if ((changed and 3) == 2 && composer.E()) {
          composer.S()
        } else {
          // The ref's element must be a non-null String; a null element or any other type fails
          // this cast.
          val text = (data as Ref.ObjectRef<*>).element as String
          val padded = androidx.compose.foundation.layout.b_2.i(modifier, 10f, 3f)
          val fontSize = l0.e0.l0(11.5)
          val weight = i2.s_2.m
          v3_2.b(text, padded, AppColors.chipText, fontSize, weight, 0L, null, 0L, 0, false, 0, 0, null, composer,
            200112, 0, 131024)
        }

        return Unit
      }

      5 -> {
        if ((changed and 3) == 2 && composer.E()) {
          composer.S()
        } else {
          val icon = db.d_2.r()
          // A name such as "Harina" gives the description "Editar Harina". Kind 5 and the default
          // branch differ only in the data type and the tint.
          val description = "Editar " + (data as EditableItem).name
          val tint = AppColors.badgeText
          h0.w0_2.b(icon, description,
            androidx.compose.foundation.layout.c_2.l(androidx.compose.foundation.layout.b_2.h(modifier, 5f), 14f),
            tint, composer, 3456, 0)
        }

        return Unit
      }

      // "Calcular mi producto" row with its chevron icon
      6 -> {
        if ((changed and 3) == 2 && composer.E()) {
          composer.S()
        } else {
          // 14 serves both as the first padding argument of the row and as the icon size passed to
          // c_2.l.
          val iconSize = 14f
          val padded = androidx.compose.foundation.layout.b_2.i(modifier, iconSize, 9f)
          val vertical = w0.b_2.p
          val arrangement = s.g_2(6f)
          val state = data as k0.h2_2
          val rowPolicy = s.h1_2.b(arrangement, vertical, composer, 54)
          val compoundKey = composer.P
          val locals = composer.n()
          val materialized = w0.a_2.c(composer, padded)
          val constructor = u1.j_2.b
          composer.b0()
          if (composer.O) {
            composer.m(constructor)
          } else {
            composer.k0()
          }
          k0.d_2.Q(u1.j_2.f, rowPolicy, composer)
          k0.d_2.Q(u1.j_2.e, locals, composer)
          val setKeyHash = u1.j_2.g
          if (composer.O || composer.N() != compoundKey) {
            kotlin.jvm.internal.l_2.q(compoundKey, composer, compoundKey, setKeyHash)
          }
          k0.d_2.Q(u1.j_2.d, materialized, composer)
          val fontSize = l0.e0.l0(13.5)
          val weight = i2.s_2.m
          v3_2.b("Calcular mi producto", null, d1.w_2.d, fontSize, weight, 0L, null, 0L, 0, false, 0, 0, null, composer,
            200070, 0, 131026)
          val icon = ColorTokens.chevron
          val tint = AppColors.actionIcon
          val sized = androidx.compose.foundation.layout.c_2.l(modifier, iconSize)
          composer.X(-642695787)
          // The CalculateIdeaDialog(state, 6) block is recreated only when composer.g(state)
          // returns true or the slot holds empty. It is then combined with the sized chevron
          // modifier.
          val invalid = composer.g(state)
          var layerBlock = composer.N()
          if (invalid || layerBlock == empty) {
            layerBlock = CalculateIdeaDialog(state, 6)
            composer.h0(layerBlock)
          }
          val block = layerBlock as (Any?) -> Unit
          composer.r(false)
          h0.w0_2.b(icon, null, androidx.compose.ui.graphics.a_2.a(sized, block), tint, composer, 3120, 0)
          // Closes the row opened by composer.b0() above, after both the text and the chevron.
          composer.r(true)
        }

        return Unit
      }

      // Portion cost computed from cents
      7 -> {
        if ((changed and 3) == 2 && composer.E()) {
          composer.S()
        } else {
          val cents = data as Long?
          val label: String
          // Cents are turned into an amount. 12345 has remainder 45, so two fraction digits are
          // forced and 123.45 is formatted. 12300 has remainder 0, so the minimum drops to 0 and
          // 123.0 is formatted with no forced decimals.
          if (cents != null) {
            val value: Long = cents
            val format = SharedHelpers.numberFormat("es", 2, "AR")
            format.minimumFractionDigits = if (value % 100L != 0L) 2 else 0
            val formatted = format.format(value / 100.0)
            // The formatted number, a no-break space and a plain space are passed to
            // SharedHelpers.checkedReplace before the prefix is added.
            label = "Costo calculado de la porci\u00f3n: " +
              SharedHelpers.checkedReplace(formatted, "format(...)", formatted, "\u00a0", " ")
          } else {
            // With no cents, the label asks for the quantity used, the package size and the
            // package price instead of showing an amount.
            label = "Complet\u00e1 cantidad usada, tama\u00f1o y precio del paquete"
          }
          val padded = androidx.compose.foundation.layout.b_2.h(modifier, 8f)
          val fontSize = l0.e0.m0(13)
          val weight = i2.s_2.m
          v3_2.b(label, padded, AppColors.bodyText, fontSize, weight, 0L, o2.g_2(3), 0L, 0, false, 0, 0, null, composer,
            200112, 0, 130512)
        }

        return Unit
      }

      else -> {
        if ((changed and 3) == 2 && composer.E()) {
          composer.S()
        } else {
          val icon = db.d_2.r()
          // This branch handles every kind outside 0 to 7, so data must be a CalcIngredientInput;
          // any other type throws ClassCastException.
          val description = "Editar " + (data as CalcIngredientInput).name
          val tint = AppColors.bodyText
          h0.w0_2.b(icon, description,
            androidx.compose.foundation.layout.c_2.l(androidx.compose.foundation.layout.b_2.h(modifier, 5f), 14f),
            tint, composer, 3456, 0)
        }

        return Unit
      }
    }
  }
}
