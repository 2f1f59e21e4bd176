// Stand-in for the unserved compose chip library (com.robertlevonyan.compose:materialchip): a
// horizontally scrolling row of single-selection chips, in the two call forms the app uses.
package com.robertlevonyan.chip.compose

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

enum class ChipInteraction { SelectableWithoutIcon }

@Composable
fun <T> MaterialChipGroup(
    modifier: Modifier = Modifier,
    selectedIndex: Int,
    items: List<T>,
    interaction: ChipInteraction,
    itemUnSelectedContentColor: Color,
    strokeUnSelectedBorder: Color,
    iconMargin: Dp,
    itemUnSelectedBackgroundColor: Color,
    itemSelectedContentColor: Color,
    itemPaddings: Dp,
    strokeSelectedBorder: Color,
    itemSelectedBackgroundColor: Color,
    fontFamily: FontFamily,
    itemLabel: (T) -> String,
    onSelectedChanged: (Int, T) -> Unit
) = ChipRow(
    modifier, selectedIndex, items, itemLabel, fontFamily, itemPaddings,
    background = { if (it) itemSelectedBackgroundColor else itemUnSelectedBackgroundColor },
    content = { if (it) itemSelectedContentColor else itemUnSelectedContentColor },
    border = { BorderStroke(1.dp, if (it) strokeSelectedBorder else strokeUnSelectedBorder) },
    selectedFor = { it },
    onSelected = onSelectedChanged
)

@Composable
fun <T> MaterialChipGroup(
    modifier: Modifier = Modifier,
    selectedIndex: Int,
    itemsList: List<T>,
    chipInteraction: ChipInteraction,
    chipBackgroundColor: Color,
    chipBackgroundSelectedColor: Color,
    chipTextShapeColor: Color,
    chipTextShapeColorOnSelected: Color,
    chipBorderColor: Color,
    chipBorderColorSelected: Color,
    chipBorderThickness: Dp,
    chipBorderThicknessOnSelected: Dp,
    fontFamily: FontFamily,
    selectedPosition: (Int) -> Int,
    onSelected: (Int, T) -> Unit
) = ChipRow(
    modifier, selectedIndex, itemsList, { it.toString() }, fontFamily, 0.dp,
    background = { if (it) chipBackgroundSelectedColor else chipBackgroundColor },
    content = { if (it) chipTextShapeColorOnSelected else chipTextShapeColor },
    border = {
        if (it) BorderStroke(chipBorderThicknessOnSelected, chipBorderColorSelected)
        else BorderStroke(chipBorderThickness, chipBorderColor)
    },
    selectedFor = selectedPosition,
    onSelected = onSelected
)

@Composable
private fun <T> ChipRow(
    modifier: Modifier,
    selectedIndex: Int,
    items: List<T>,
    label: (T) -> String,
    fontFamily: FontFamily,
    extraPadding: Dp,
    background: (Boolean) -> Color,
    content: (Boolean) -> Color,
    border: (Boolean) -> BorderStroke,
    selectedFor: (Int) -> Int,
    onSelected: (Int, T) -> Unit
) {
    var selected by remember { mutableStateOf(selectedIndex) }
    Row(
        modifier = modifier.horizontalScroll(rememberScrollState()),
        horizontalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        items.forEachIndexed { index, item ->
            val isSelected = index == selected
            Surface(
                modifier = Modifier.clickable {
                    selected = selectedFor(index)
                    onSelected(index, item)
                },
                shape = RoundedCornerShape(50),
                color = background(isSelected),
                border = border(isSelected)
            ) {
                Text(
                    text = label(item),
                    modifier = Modifier.padding(horizontal = 12.dp + extraPadding, vertical = 6.dp + extraPadding),
                    color = content(isSelected),
                    fontFamily = fontFamily
                )
            }
        }
    }
}
