/*
 * Lays out the first recipe form step: a numbered banner, name and summary fields, then category,
 * type and difficulty fields arranged by available width. Every field reads and writes a
 * MutableState supplied by the caller, so the form holds no state of its own. Switching wideLayout
 * between compositions keeps what the user typed. The returned lambda needs a ColumnScope
 * receiver, such as the inside of a Column.
 */
package app.recipe.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * titleColor and subtitleColor only reach the banner; the labelled blocks take no colors from
 * here.
 */
fun recipeFormSection(
    titleColor: Color,
    subtitleColor: Color,
    wideLayout: Boolean,
    nameState: MutableState<String>,
    summaryState: MutableState<String>,
    categories: List<String>,
    categoryState: MutableState<String>,
    typeState: MutableState<String>,
    difficultyState: MutableState<String>,
): @Composable ColumnScope.() -> Unit = {
    recipeSectionBanner(
        step = 1,
        label = "DATOS PRINCIPALES",
        title = "Identificación de la receta",
        subtitle = "Contanos qué producto es y cómo lo presentarías a una persona que quiere venderlo.",
        titleColor = titleColor,
        subtitleColor = subtitleColor
    )
    LabeledBlock(
        title = "Nombre de la receta *",
        content = {
            FormTextField(nameState)
        }
    )
    LabeledBlock(
        title = "Resumen del producto",
        content = {
            FormTextField(summaryState)
        },
        description = "Una descripción breve que ayude a entender el resultado final."
    )
    if (wideLayout) {
        // Category, type and difficulty share a single row
        Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(12.dp)) {
            // Weights 1.3, 1 and 1 split the row so category takes about 39 percent of the width
            // left after the two 12dp gaps, and type and difficulty get about 30 percent each.
            Box(modifier = Modifier.weight(1.3f)) {
                LabeledBlock(
                    title = "Categoría",
                    content = {
                        CategoryDropdown(categories, categoryState)
                    }
                )
            }
            Box(modifier = Modifier.weight(1f)) {
                LabeledBlock(
                    title = "Tipo",
                    content = {
                        FormTextField(typeState)
                    }
                )
            }
            Box(modifier = Modifier.weight(1f)) {
                LabeledBlock(
                    title = "Dificultad",
                    content = {
                        FormTextField(difficultyState)
                    }
                )
            }
        }
    } else {
        // Category on its own line, type and difficulty side by side below it
        Column(verticalArrangement = Arrangement.spacedBy(12.dp)) {
            // categories is handed to the dropdown unchanged, so an empty list or a categoryState
            // value missing from it is left to CategoryDropdown to handle.
            LabeledBlock(
                title = "Categoría",
                content = {
                    CategoryDropdown(categories, categoryState)
                }
            )
            // Equal weights give type and difficulty half of the row each, with a tighter 10dp gap
            // than the wide layout's 12dp.
            Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(10.dp)) {
                Box(modifier = Modifier.weight(1f)) {
                    LabeledBlock(
                        title = "Tipo",
                        content = {
                            FormTextField(typeState)
                        }
                    )
                }
                Box(modifier = Modifier.weight(1f)) {
                    LabeledBlock(
                        title = "Dificultad",
                        content = {
                            FormTextField(difficultyState)
                        }
                    )
                }
            }
        }
    }
}
