/*
 * Builds a JSON copy of a user's profile, activity counts, costed products and community recipe
 * submissions, and offers it through the Android share chooser. Each call first checks the login
 * flag, and when login is needed it only reports a message. Otherwise it reads the current values
 * of the name, province, gender and age state holders and nests them under one root object. It
 * then pretty-prints that object, starts the chooser and reports progress or failure through
 * onMessage.
 */
package app.apply

import android.content.Context
import android.content.Intent
import com.teltevex.ixlelia.data.model.IxleliaRecipeSubmission
import com.teltevex.ixlelia.data.model.IxleliaUserProduct
import k0.x0_2
import org.json.JSONArray
import org.json.JSONObject
import p6.o_2
import t9.k_2
import java.time.Instant

internal class ExportUserDataAction(
    val needsLogin: Boolean,
    val onMessage: (String) -> Unit,
    val context: Context,
    val products: List<IxleliaUserProduct>,
    val submissions: List<IxleliaRecipeSubmission>,
    val email: String,
    val isPro: Boolean,
    val collaboratorStatus: String?,
    val nameState: x0_2<String>,
    val fallbackName: String,
    val provinceState: x0_2<String>,
    val genderState: x0_2<String>,
    val ageState: x0_2<String>,
    val savedRecipeCount: Int,
    val costedProductCount: Int,
) : () -> Unit {

    override fun invoke() {
        if (needsLogin) {
            onMessage.invoke("Iniciá sesión para descargar una copia de tus datos.")
            return
        }
        // Any exception from building the JSON or starting the activity is caught here, so the
        // caller gets the failure message instead of a crash; the progress message is sent only
        // after startActivity returns.
        runCatching {
            val root = JSONObject()
            root.put("aplicacion", "Taller Ejemplo")
            root.put("version", "1.0.0")
            root.put("fecha_exportacion", Instant.now().toString())

            val u = JSONObject()
            // The entered name is replaced by fallbackName whenever k_2::I0 holds for it.
            u.put("nombre", nameState.value.takeUnless(k_2::I0) ?: fallbackName)
            u.put("email", email)
            // A province equal to o_2.G0(provinces) is written as an empty string, and gender is
            // handled the same way against genders.
            u.put("provincia", provinceState.value.takeIf { it != o_2.G0(provinces) } ?: "")
            u.put("genero", genderState.value.takeIf { it != o_2.G0(genders) } ?: "")
            u.put("edad", ageState.value)
            u.put("plan", if (isPro) "Pro Activo" else "Gratuito")
            u.put("estado_colaborador", collaboratorStatus ?: "no_postulado")
            root.put("usuario", u)

            val s = JSONObject()
            s.put("recetas_guardadas", savedRecipeCount)
            s.put("productos_costeados", costedProductCount)
            s.put("recetas_comunitarias_enviadas", submissions.size)
            root.put("resumen_actividad", s)

            val pArray = JSONArray()
            for (p in products) {
                val obj = JSONObject()
                obj.put("titulo", p.title)
                // Missing numbers default to a yield of 1 and a cost and price of 0.0, so these
                // keys always get a number.
                obj.put("rendimiento_unidades", p.yieldUnits ?: 1)
                obj.put("costo_por_unidad", p.costPerUnit ?: 0.0)
                obj.put("precio_final", p.finalPrice ?: 0.0)
                pArray.put(obj)
            }
            root.put("mis_productos", pArray)

            val sArray = JSONArray()
            for (sub in submissions) {
                val obj = JSONObject()
                obj.put("titulo", sub.title)
                obj.put("categoria", sub.categoryName)
                obj.put("rendimiento", sub.yieldUnits ?: 1)
                obj.put("estado", sub.status)
                sArray.put(obj)
            }
            root.put("recetas_comunitarias", sArray)

            // Indents nested levels by two spaces; the whole text travels in EXTRA_TEXT, not as an
            // attached file.
            val jsonStr = root.toString(2)

            val sendIntent = Intent(Intent.ACTION_SEND)
            sendIntent.type = "application/json"
            sendIntent.putExtra(Intent.EXTRA_TITLE, "taller_mis_datos.json")
            sendIntent.putExtra(Intent.EXTRA_SUBJECT, "Mis datos de Taller Ejemplo (JSON)")
            sendIntent.putExtra(Intent.EXTRA_TEXT, jsonStr)
            // Wrapping the intent in a chooser lets the user pick the receiving app each time; if
            // startActivity throws, the runCatching above turns it into the failure message.
            context.startActivity(Intent.createChooser(sendIntent, "Descargar o guardar JSON de mis datos"))
            onMessage.invoke("Exportando copia JSON de tus datos...")
        }.onFailure {
            onMessage("No pudimos preparar el archivo JSON en este momento.")
        }
    }
}
