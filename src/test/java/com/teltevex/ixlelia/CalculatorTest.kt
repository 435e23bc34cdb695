package com.teltevex.ixlelia

import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import androidx.test.ext.junit.runners.AndroidJUnit4
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/** On a phone's screen: the editor's result keeps its save button below a tall chart. */
@RunWith(AndroidJUnit4::class)
@Config(qualifiers = "w411dp-h891dp")
class CalculatorTest : AppTest() {
    private fun openToolsAsGuest() {
        skipOnboarding()
        click("Usar en modo invitado")
        waitFor("Hacé crecer tu negocio")
        click("Herramientas", last = true)
    }

    private fun openToolAsMember(tool: String) {
        enterSignedIn("ana@example.com", member = true)
        click("Herramientas", last = true)
        click(tool)
    }

    /** Types into the editor's field that screen readers know as [description]. */
    private fun typeInto(description: String, value: String) {
        val field = hasSetTextAction() and hasContentDescription(description)
        scrollTo(field)
        rule.onNode(field).performTextInput(value)
    }

    private fun addIngredient(name: String, quantity: String, cost: String) {
        click("Agregar ingrediente")
        waitFor("Nuevo ingrediente")
        type("Ej: Harina 0000", name)
        type("Ej: 500", quantity)
        type("Ej: 3200", cost)
        click("Agregar ingrediente", last = true)
        waitUntil { !shown("Nuevo ingrediente") }
    }

    /**
     * 1.200 + 1.800 of ingredients over 12 units is $ 250 a unit; with $ 50 of packaging and 10 %
     * of indirect costs ($ 25) a unit costs $ 325, and a 35 % margin asks 325 / 0,65 = $ 500.
     */
    @Test
    fun theEditorWorksOutTheCostPerUnitAndThePriceOfAProduct() {
        openToolsAsGuest()
        click("Calcular un producto")
        type("Brownies con nuez", "Alfajores")
        addIngredient("Harina", "1000", "1200")
        addIngredient("Dulce de leche", "1000", "1800")
        scrollTo(hasText("Rendimiento (unidades producidas)"))
        click("12")
        typeInto("Packaging por unidad", "50")
        typeInto("Gastos indirectos (gas, luz, desgaste)", "10")
        typeInto("Margen de ganancia neto deseado", "35")
        click("Calcular", last = true)
        waitFor("Costo por unidad")
        waitFor("$ 325")
        waitFor("$ 500")
        click("+ Guardar")
        waitUntil { state.userProducts.any { it.title == "Alfajores" && it.costPerUnit == 325.0 && it.finalPrice == 500.0 } }
    }

    /** An indirect share over 100 % blocks saving and says why. */
    @Test
    fun anIndirectShareOverAHundredPercentSaysWhySavingIsBlocked() {
        openToolsAsGuest()
        click("Calcular un producto")
        type("Brownies con nuez", "Alfajores")
        addIngredient("Harina", "1000", "1200")
        typeInto("Gastos indirectos (gas, luz, desgaste)", "150")
        click("Calcular", last = true)
        waitFor("Los costos indirectos deben estar entre 0 y 100%.")
    }

    @Test
    fun aGuestSeesACalculatorsWorkedExample() {
        openToolsAsGuest()
        click("Valor de tu hora")
        waitFor("EJEMPLO PRÁCTICO")
        waitFor("$ 5.000")
        click("Entendido")
        waitUntil { !shown("EJEMPLO PRÁCTICO") }
    }

    @Test
    fun aSavedProductShowsInMyProductsAndIsDeletedAfterConfirming() {
        accountWithProduct("ana@example.com")
        skipOnboarding()
        signIn("ana@example.com", "secreto1")
        click("Guardados", last = true)
        click("Productos (1/4)")
        waitFor("Precio: $ 500")
        savedLoaded()
        rule.onAllNodes(hasContentDescription("Eliminar Alfajores")).onFirst().performClick()
        waitFor("Se eliminará “Alfajores”. Esta acción no se puede deshacer.")
        click("Eliminar", last = true)
        waitFor("Productos (0/4)")
        waitUntil { standIn.rows("ixlelia_user_products").isEmpty() }
        assertTrue(standIn.requests.any { it.startsWith("POST /rest/v1/rpc/delete_user_product") })
    }

    /** The free plan keeps 4 products: a fifth, a new version of one of them, is refused as a notice, with the plans. */
    @Test
    fun aFifthProductOnTheFreePlanIsRefusedWithANoticeAndThePlans() {
        val id = standIn.createUser("ana@example.com", "secreto1")
        for (n in 1..4) standIn.insert("ixlelia_user_products", buildJsonObject {
            put("user_id", id)
            put("title", "Alfajores $n")
            put("ingredients", Json.parseToJsonElement("""[{"name":"Harina","quantity":500,"unit":"g","unitCost":1200}]"""))
            put("yield_units", 12)
        })
        skipOnboarding()
        signIn("ana@example.com", "secreto1")
        click("Guardados", last = true)
        click("Productos (4/4)")
        savedLoaded()
        click("Alfajores 4")
        click("Calcular", last = true)
        click("+ Guardar")
        waitFor("La calculadora gratuita permite hasta 4 productos. Eliminá uno de Guardados o mejorá tu plan.")
        assertTrue(shown("Aviso") && !shown("Listo"))
        waitFor("Invertí en tu negocio,")
        assertEquals(4, standIn.rows("ixlelia_user_products").size)
    }

    @Test
    fun aPaidCalculatorOnTheFreePlanOpensThePlans() {
        enterSignedIn("ana@example.com")
        click("Herramientas", last = true)
        click("Valor de tu hora")
        waitFor("Invertí en tu negocio,")
        assertEquals(false, state.isShowingCalculatorScreen)
        click("Volver a Ixlelia")
        waitUntil { !state.isShowingPlans && !shown("Invertí en tu negocio,") }
    }

    /** The four default fixed expenses add up to $ 104.000: at $ 1.000 a unit, 104 units cover them. */
    @Test
    fun aMemberWorksOutTheBreakEvenOfTheFixedExpenses() {
        openToolAsMember("Ventas necesarias")
        waitFor("Precio promedio por unidad")
        // The fields: the calculation's name, then the average price per unit.
        rule.onAllNodes(hasSetTextAction())[1].performScrollTo().performTextInput("1000")
        click("Ver ventas necesarias")
        waitFor("Punto de Equilibrio")
        waitFor("$ 104.000")
        waitFor("104 u.")
    }

    /** A cost of $ 1.200 sold at a current $ 1.800 leaves $ 600, a real margin of 33,3 %. */
    @Test
    fun aMemberComparesTheSuggestedPriceWithTheirCurrentPrice() {
        openToolAsMember("Precio y margen")
        waitFor("Precio actual")
        // The fields: the calculation's name, the unit cost, the margin and the current price.
        rule.onAllNodes(hasSetTextAction())[3].performScrollTo().performTextInput("1800")
        click("Ver precio y margen")
        waitFor("Con tu precio actual ($ 1.800)")
        waitFor("Margen real obtenido: 33,3%")
        waitFor("+ $ 600")
    }

    /** An expense opened and saved again keeps its cents. */
    @Test
    fun anEditedFixedExpenseKeepsItsCents() {
        openToolAsMember("Ventas necesarias")
        click("+ Agregar gasto")
        waitFor("Nuevo gasto")
        // The sheet's fields come last: the concept, then the monthly amount.
        val fields = rule.onAllNodes(hasSetTextAction())
        val count = fields.fetchSemanticsNodes().size
        fields[count - 2].performTextInput("Gas")
        fields[count - 1].performTextInput("1500,50")
        click("Guardar", last = true)
        click("Gas")
        waitFor("Editar gasto")
        click("Guardar", last = true)
        waitUntil { !shown("Editar gasto") }
        waitFor("$ 1.500,50")
    }
}
