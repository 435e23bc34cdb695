/*
 * Builds a no-argument click handler in one of two modes; each constructor fills only the fields
 * its mode reads and leaves the rest null. invoke reads the MutableState values at click time, so
 * the handler sees edits made after it was built. primaryState holds the phone text in APPLICATION
 * mode and the item name in CALCULATOR mode. APPLICATION results leave through onError or
 * onSubmit, while CALCULATOR results are written into recipeStore, focus, keyboard and showDialog.
 */
package app.apply

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.SoftwareKeyboardController
import app.calculator.ui.FixedExpenseItem
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json

/**
 * Click action shared by two forms, chosen by [mode]: in [Mode.APPLICATION] it
 * validates the contact fields and submits an application, in [Mode.CALCULATOR]
 * it adds or replaces a cost item and stores the whole list as JSON.
 */
internal class ApplySubmitAction : () -> Unit {

    private val mode: Mode
    private var onError: ((String) -> Unit)? = null
    private var onSubmit: ((String, String, String, String, String) -> Unit)? = null
    private var primaryState: MutableState<String>? = null
    private var secondaryState: MutableState<String>? = null
    /**
     * Holds the city text in APPLICATION mode, and defaultName is used in its place when the text
     * is blank.
     */
    private var flagState: MutableState<String>? = null
    private var defaultName: String? = null
    private var handleState: MutableState<String>? = null
    private var selectionState: MutableState<String>? = null
    private var recipeStore: MutableState<String>? = null
    /**
     * Holds the list as it was when the handler was built; invoke copies it, so later changes to
     * recipeStore are not seen by this instance.
     */
    private var items: List<FixedExpenseItem>? = null
    private var cost: Long? = null
    private var focusManager: FocusManager? = null
    private var keyboardController: SoftwareKeyboardController? = null
    private var editingIndex: MutableIntState? = null
    private var showDialog: MutableState<Boolean>? = null

    private enum class Mode { APPLICATION, CALCULATOR }

    /** [CALCULATOR] mode constructor: adds or replaces a cost item in the stored list. */
    constructor(
        items: List<FixedExpenseItem>,
        cost: Long?,
        focusManager: FocusManager,
        keyboardController: SoftwareKeyboardController?,
        nameState: MutableState<String>,
        editingIndex: MutableIntState,
        itemsJson: MutableState<String>,
        showDialog: MutableState<Boolean>
    ) {
        mode = Mode.CALCULATOR
        this.items = items
        this.cost = cost
        this.focusManager = focusManager
        this.keyboardController = keyboardController
        primaryState = nameState
        this.editingIndex = editingIndex
        recipeStore = itemsJson
        this.showDialog = showDialog
    }

    /** [APPLICATION] mode constructor: validates the contact fields and submits the application. */
    constructor(
        onError: (String) -> Unit,
        onSubmit: (String, String, String, String, String) -> Unit,
        phoneState: MutableState<String>,
        presentationState: MutableState<String>,
        cityState: MutableState<String>,
        defaultCity: String,
        handleState: MutableState<String>,
        selectionState: MutableState<String>
    ) {
        mode = Mode.APPLICATION
        this.onError = onError
        this.onSubmit = onSubmit
        primaryState = phoneState
        secondaryState = presentationState
        flagState = cityState
        defaultName = defaultCity
        this.handleState = handleState
        this.selectionState = selectionState
    }

    override fun invoke() {
        when (mode) {
            Mode.APPLICATION -> {
                // For example, "  12345 " trims to five characters and is rejected, while "123456"
                // passes. The checks run in order and stop at the first failure, so only one
                // message is reported.
                val phoneClean = primaryState!!.value.trim()
                if (phoneClean.length < 6) {
                    onError?.invoke("Por favor ingresá un número de teléfono de contacto.")
                    return
                }
                if (secondaryState!!.value.trim().isBlank()) {
                    onError?.invoke("Completá una breve presentación para tu postulación.")
                    return
                }
                // ifBlank treats text made only of spaces as empty and uses the default city;
                // non-blank city text is passed on untrimmed.
                val cityValue = flagState!!.value.ifBlank { defaultName!! }
                // The arguments go in the order city, phone, handle, selection, presentation, and
                // every "@" is stripped from the handle, so "@user" is sent as "user".
                onSubmit!!.invoke(
                    cityValue,
                    phoneClean,
                    handleState!!.value.trim().replace("@", ""),
                    selectionState!!.value,
                    secondaryState!!.value.trim()
                )
            }
            Mode.CALCULATOR -> {
                val itemsList = items!!.toMutableList()
                // The id is the current time in milliseconds as text, so a replaced item also gets
                // a new id. cost must be non-null at click time, or the assertion throws.
                val newItem = FixedExpenseItem(
                    id = System.currentTimeMillis().toString(),
                    name = primaryState!!.value.trim(),
                    amountCents = cost!!
                )
                val targetIndex = editingIndex!!.intValue
                // With three items, index 1 replaces the second item, while -1 or 3 append a
                // fourth.
                if (targetIndex >= 0 && targetIndex < itemsList.size) {
                    itemsList[targetIndex] = newItem
                } else {
                    itemsList.add(newItem)
                }
                // The whole list is serialised, not only the new item, so the stored JSON matches
                // the list after the change.
                recipeStore!!.value = Json.encodeToString(ListSerializer(FixedExpenseItem.serializer()), itemsList)
                // After the list is stored, focus is cleared, the keyboard is hidden and the
                // dialog is closed, in that order.
                focusManager!!.clearFocus()
                keyboardController?.hide()
                showDialog!!.value = false
            }
        }
    }
}
