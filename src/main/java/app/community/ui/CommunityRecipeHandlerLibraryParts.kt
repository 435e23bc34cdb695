package app.community.ui

// Library branches split out of CommunityRecipeHandler.kt because they are written against R8/internal names
// (AndroidComposeView, focus and text-input internals) and can't compile here; kept out of the build. The lines
// below are the first commit's, verbatim and in their original order, inside one block comment so the file
// cannot break the build.
/*
import android.view.FocusFinder
import android.view.KeyCharacterMap
import android.view.KeyEvent
import kotlin.jvm.internal.Ref

// CommunityRecipeHandler.invoke, kinds 5 and 6 (Compose view listeners, focus search)
      5 -> {
        val listener = p1 as () -> Unit
        val listeners = (`receiver` as v1.t_2).u0_3
        // The listener is added only if it is not already present, so duplicates are skipped.
        if (!listeners.i(listener)) {
          listeners.b(listener)
        }
        Unit
      }
      6 -> {
        val direction = (p1 as b1.b_2).a
        val focusActivated = `receiver` as v1.t_2
        // Directions 7 and 8 cannot be mapped to an Android focus direction.
        if (direction != 7 && direction != 8) {
                // A direction other than 7 or 8 that has no mapping throws.
                val checkConsumption = b1.d_2.I(direction)
                    ?: throw IllegalStateException("Invalid focus direction")

                val focusRectValue = focusActivated.s()
                val frameRect = if (focusRectValue != null) d1.r_2.t(focusRectValue) else null

                // Without a rect, the search starts from the currently focused child.
                val nextFocus = if (frameRect == null) {
                    FocusFinder.getInstance()
                        .findNextFocus(focusActivated, focusActivated.findFocus(), checkConsumption)
                } else {
                    FocusFinder.getInstance()
                        .findNextFocusFromRect(focusActivated, frameRect, checkConsumption)
                }

                if (nextFocus != null) {
                    b1.d_2.D(nextFocus, checkConsumption, frameRect)
                } else {
                    false
                }
        } else {
          false
        }
      }

// CommunityRecipeHandler.invoke, else = kind 8 (hardware-key text input with dead keys)
      else -> {
        val event = (p1 as m1.b_2).a
        val input = `receiver` as y.a1_2
        val selectionState = input.f
        val editable = input.d
        var handled = true
        val commit: j2.a_2?
        if (event.action == KeyEvent.ACTION_DOWN && !Character.isISOControl(event.unicodeChar)) {
          val deadKeys = input.i
          val unicodeChar = event.unicodeChar
          val codePoint: Int?
          if ((unicodeChar and 0x80000000.toInt()) != 0) {
            // Accent key: keep it and combine it with the next character.
            deadKeys.a = unicodeChar and 0x7fffffff
            codePoint = null
          } else {
            val pendingDeadChar = deadKeys.a
            if (pendingDeadChar != null) {
              deadKeys.a = null
              val combined = KeyCharacterMap.getDeadChar(pendingDeadChar, unicodeChar)
              // getDeadChar returns 0 when the accent cannot combine. The plain character is then
              // committed and the accent is dropped.
              codePoint = if (combined == 0) unicodeChar else combined
            } else {
              codePoint = unicodeChar
            }
          }
          commit = if (codePoint != null) {
            // appendCodePoint writes a supplementary character as a surrogate pair.
            j2.a_2(StringBuilder().appendCodePoint(codePoint).toString(), 1)
          } else {
            null
          }
        } else {
          commit = null
        }

        if (commit != null) {
          if (editable) {
            input.a(listOf(commit))
            selectionState.a = null
          } else {
            // In a read-only field the typed character is left unconsumed.
            handled = false
          }
        } else if (m1.c_2.C(event) == 2) {
          val command = input.j.a(event)
          if (command != 0) {
            // Commands in these ranges change the text and need an editable field.
            val editsText = when (command) {
              in 1..17, in 26..43 -> false
              in 18..25, in 44..48 -> true
              else -> throw NullPointerException()
            }
            // Commands that do not edit text still run when the field is not editable.
            if (!editsText || editable) {
              val consumed = Ref.BooleanRef()
              consumed.element = true
              val action = k0.m1_2(command, input, consumed)
              val value = input.c
              val selection = c0.m0_2(value, input.g, input.a.d(), selectionState)
              action.invoke(selection)
              if (!d2.g0_2.a(selection.f, value.b) || selection.g != value.a) {
                input.k.invoke(j2.y_2.a(value, selection.g, selection.f, 4))
              }
              input.h?.e = true
              handled = consumed.element
            } else {
              handled = false
            }
          } else {
            handled = false
          }
        } else {
          handled = false
        }
        // This tells the caller whether the key event was consumed.
        handled
      }

*/
