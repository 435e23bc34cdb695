package app.ixlelia.viewmodel

import com.teltevex.ixlelia.data.model.CalcIngredientInput
import com.teltevex.ixlelia.data.model.IxleliaPostSummary
import com.teltevex.ixlelia.data.model.IxleliaRecipeSubmission

typealias IxleliaPost = IxleliaPostSummary
typealias IxleliaCalculatorIngredient = CalcIngredientInput
typealias IxleliaRecipeSubmissionSummary = IxleliaRecipeSubmission

/** The main shell's sections, in the order of the bottom bar. */
enum class IxleliaTab { Community, IDEAS, HERRAMIENTAS, GUARDADOS, CUENTA }
