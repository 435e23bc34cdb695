/*
 * Shows the first-start intro as a pager of four pages that onboardingPages builds from the
 * current colour scheme. One index state is shared by the top bar, the body and the bottom bar:
 * any of them can move it, and all of them read it. The top bar and the bottom bar also receive
 * onFinish, so skipping and finishing both leave through the same callback.
 */
package app.ixlelia.screens

import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import app.ixlelia.theme.LocalIxleliaColors
import app.ixlelia.ui.IxleliaScreenLambda
import app.ixlelia.ui2.Icons
import app.ixlelia.ui2.IxleliaColorScheme
import app.onboarding.LoanSummaryContent
import app.onboarding.OnboardingPageContent
import app.onboarding.OnboardingPageData

/**
 * The intro pages shown on the first start: a step header with "Omitir", the page body and the
 * dots with back/next buttons. Skipping or finishing the last page calls [onFinish].
 */
@Composable
fun OnboardingScreen(onFinish: () -> Unit) {
    val colors = LocalIxleliaColors.current
    // The pages take their accent colours from the scheme, so they are rebuilt only when the
    // scheme changes, for example on a switch between light and dark.
    val pages = remember(colors) { onboardingPages(colors) }
    // The current page index starts at 0. It lives in state rather than in a plain local, so a
    // page change made by a button in the top bar or bottom bar recomposes the whole screen.
    val pagerState = remember { mutableIntStateOf(0) }
    // The index is clamped into the pages' range, so a stale value such as 5 with four pages reads
    // page 3. The list must not be empty, because coerceIn throws on the empty range 0..-1.
    val page = pages[pagerState.intValue.coerceIn(pages.indices)]
    // The body is kept across recompositions and rebuilt only when the pages or colours change. It
    // holds pagerState itself, so a page change does not need a new body.
    val body = remember(pages, colors) { IxleliaScreenLambda(pagerState, pages, colors, 7) }
    // The top bar takes the clamped page, while the body and bottom bar take the raw state. Any
    // change to the index therefore reaches all three slots.
    Scaffold(
        containerColor = colors.background,
        topBar = { LoanSummaryContent(colors, onFinish, page, pages, pagerState) },
        bottomBar = { OnboardingPageContent(pages, colors, pagerState, onFinish) },
    ) { padding ->
        body.invoke(padding, currentComposer, 0)
    }
}

/** The onboarding pages, one per main feature of the app. */
fun onboardingPages(colors: IxleliaColorScheme): List<OnboardingPageData> = listOf(
    OnboardingPageData(
        badge = "CALCULADORA DE COSTOS",
        title = "Sabé cuánto te cuesta cada unidad",
        subtitle = "Cargá tus insumos y el rendimiento de la tanda: calculamos el costo unitario y un precio sugerido.",
        heroTag = "Plan gratuito",
        heroMetric = "Hasta 4 productos",
        icon = Icons.UnitCost,
        accentColor = colors.emeraldPrimary,
        features = listOf(
            "Costo unitario" to "Sumá cada ingrediente con su cantidad y precio, y mirá el costo por unidad al instante.",
            "Precio sugerido" to "Elegí tu margen y obtené el precio de venta recomendado.",
            "Mis productos" to "Guardá tus cálculos para recalcularlos cuando cambien los precios.",
        ),
    ),
    OnboardingPageData(
        badge = "HERRAMIENTAS DE NEGOCIO",
        title = "Calculadoras para tu emprendimiento",
        subtitle = "El valor de tu hora, los gastos fijos y el desgaste de tus equipos, en un solo lugar.",
        heroTag = "Herramientas",
        heroMetric = "4 calculadoras",
        icon = Icons.toolIcon,
        accentColor = colors.warmTerracotta,
        features = listOf(
            "Valor de tu hora" to "Calculá cuánto cobrar por tu tiempo de trabajo.",
            "Punto de equilibrio" to "Sabé cuántas unidades tenés que vender para cubrir tus gastos fijos.",
            "Desgaste de equipos" to "Sumá el uso del horno y las máquinas a tus costos.",
        ),
    ),
    OnboardingPageData(
        badge = "COMUNIDAD",
        title = "Recetas e ideas de otros emprendedores",
        subtitle = "Explorá recetas con sus costos, valoralas, comentá y compartí las tuyas.",
        heroTag = "Comunidad",
        heroMetric = "Recetas e ideas",
        icon = Icons.Recipes,
        accentColor = colors.violet,
        features = listOf(
            "Explorá y buscá" to "Filtrá por categoría y encontrá ideas para tu próximo producto.",
            "Modo cocina" to "Seguí la preparación paso a paso, con temporizador.",
            "Compartí tu receta" to "Enviala a revisión para que la comunidad la conozca.",
        ),
    ),
    OnboardingPageData(
        badge = "TU CUENTA",
        title = "Guardá todo y crecé a tu ritmo",
        subtitle = "Con tu cuenta guardás recetas y productos; con el plan Pro sumás cálculos ilimitados.",
        heroTag = "Plan Pro",
        heroMetric = "Sin límites",
        icon = Icons.Membership,
        accentColor = colors.sunGold,
        features = listOf(
            "Guardados" to "Tus recetas favoritas y tus productos, siempre a mano.",
            "Modo invitado" to "Usá la app sin registrarte y creá tu cuenta cuando quieras.",
            "Plan Pro" to "Productos ilimitados, calculadoras de negocio y el catálogo completo.",
        ),
    ),
)
