/*
 * Draws a price line chart with a floating tooltip above it and a row of time-range filter buttons
 * below it. LineGraph keeps remembered state: widths measured from layout, the tooltip offset, its
 * visibility and the touched points. The chart's selection callbacks write this state, and the
 * tooltip box reads it on recomposition. Tapping a filter button updates the selected index and
 * chartFilter and reports the range through filterSelectListener, while the caller supplies the
 * data. The shared isNegative state picks between the positive and negative colours for the line
 * and for SetTimeButton.
 */
package com.cydatia.imhapi.chart.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.fenrinor.uikit.color.blackHapi
import com.fenrinor.uikit.color.darkGreyVioletHapi
import com.fenrinor.uikit.color.greenHapi
import com.fenrinor.uikit.color.redHapi
import com.fenrinor.uikit.color.whiteHapi
import com.fenrinor.uikit.style.HapiTheme
import com.fenrinor.uikit.style.bodyRegularM
import com.fenrinor.uikit.style.numbers12Bold
import com.fenrinor.uikit.style.numbers8Regular
import com.fenrinor.uikit.text.HapiTextHeadingMediumSubTitle
import com.cydatia.imhapi.chart.R
import com.cydatia.imhapi.chart.types.ChartType
import com.cydatia.imhapi.chart.types.ChartType.ONE_DAY
import com.cydatia.imhapi.chart.types.ChartType.ONE_MONTH
import com.cydatia.imhapi.chart.types.ChartType.ONE_WEEK
import com.cydatia.imhapi.chart.types.ChartType.ONE_YEAR
import com.cydatia.imhapi.chart.types.ChartType.THREE_MONTHS
import com.cydatia.imhapi.common_ui_compose.localise.lokaliseResource
import com.cydatia.imhapi.core.strings.formatCurrency
import com.cydatia.imhapi.core.strings.formatPercentage
import com.cydatia.imhapi.plot.line.DataPoint
import com.cydatia.imhapi.plot.line.HapiLineGraph
import com.cydatia.imhapi.plot.line.HapiLinePlot
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The caller owns data and isNegative, so picking a filter does not reload anything here. It only
 * changes the tooltip's date format and the button highlight, then notifies the listener.
 */
@Composable
fun LineGraph(
    modifier: Modifier = Modifier,
    data: List<DataPoint>,
    currentPrice: Double? = null,
    graphColorPositive: Color = greenHapi,
    graphColorNegative: Color = redHapi,
    isNegative: MutableState<Boolean> = mutableStateOf(false),
    filterSelectListener: (ChartType) -> Unit,
) {
    // Width of the whole column in pixels, written after layout. It stays 0 until the first
    // measurement, so before then the tooltip offset is clamped to 0.
    val totalWidth = remember { mutableStateOf(0) }
    // Starts at ONE_DAY to match indexSelected 0, because filters[0] is ONE_DAY.
    var chartFilter by remember { mutableStateOf(ONE_DAY) }
    // Measured only once the tooltip Surface is composed, so it is 0 until the tooltip has been
    // shown.
    val cardWidth = remember { mutableStateOf(0) }
    // Horizontal translation in pixels, applied through graphicsLayer at draw time.
    val xOffset = remember { mutableStateOf(0f) }
    val visibility = remember { mutableStateOf(false) }
    // Holds the points reported by the latest selection change; the tooltip shows only the first
    // one.
    val points = remember { mutableStateOf<List<DataPoint>>(listOf()) }
    // Only ever set to true in this function, so which button looks selected depends on
    // indexSelected alone.
    val isSelected = remember { mutableStateOf(true) }
    val indexSelected = remember { mutableStateOf(0) }

    // The list order fixes each button's index, and each enum name is used as the button label.
    val filters = listOf(ONE_DAY, ONE_WEEK, ONE_MONTH, THREE_MONTHS, ONE_YEAR)

    Column(
        modifier = Modifier
            .background(HapiTheme.colors.uiBackground)
            .onGloballyPositioned { totalWidth.value = it.size.width }
            .fillMaxWidth(),
    ) {
        val density = LocalDensity.current

        // The box keeps a fixed 63dp height whether or not the tooltip is visible, so the chart
        // below does not shift when a touch starts or ends.
        Box(modifier = Modifier.height(63.dp).width(200.dp)) {
            if (visibility.value) {
                Surface(
                    modifier = Modifier.align(Alignment.TopCenter)
                        .onGloballyPositioned { cardWidth.value = it.size.width }
                        .padding(start = 16.dp, end = 16.dp).graphicsLayer(
                            translationX = xOffset.value
                        ),
                    shape = RoundedCornerShape(8.dp),
                    color = blackHapi
                ) {
                    // Guards against an empty selection, which would otherwise throw on index 0.
                    if (points.value.isNotEmpty()) {
                        TooltipData(points.value[0], currentPrice, type = chartFilter)
                    }
                }
            }
        }

        MaterialTheme(colors = MaterialTheme.colors.copy(surface = Color.White)) {

            // Re-evaluated whenever isNegative changes, so the line colour follows the caller's
            // state without rebuilding the data.
            val color = if (isNegative.value) {
                graphColorNegative
            } else {
                graphColorPositive
            }

            val connection = HapiLinePlot.Connection(color, 2.dp)
            // Draws a white circle with a 4dp radius at the highlighted point.
            val highlight = HapiLinePlot.Highlight { center ->
                drawCircle(Color.White, 4.dp.toPx(), center)
            }

            // Touch start shows the tooltip and release hides it. Each change centres the card on
            // x plus 20dp, the same as the graph's start padding, and clamps it between 0 and
            // totalWidth minus cardWidth. Example: with totalWidth 1080, cardWidth 400, density
            // 2.625 and x 900, the centre is 952.5, the raw offset is 752.5, and the clamp gives
            // 680. With x 100, the raw offset is -47.5, and the clamp gives 0.
            HapiLineGraph(
                plot = HapiLinePlot(
                    listOf(
                        HapiLinePlot.HapiLine(data, connection, null, highlight)
                    )
                ),
                modifier = modifier
                    .fillMaxWidth()
                    .height(300.dp)
                    .padding(start = 20.dp, end = 20.dp),
                onSelectionStart = { visibility.value = true },
                onSelectionRelease = { visibility.value = false },
                onSelectionChange = { x: Float, selected: List<DataPoint> ->
                    // Keep the tooltip card centred on the touch point and inside the chart bounds
                    val width = cardWidth.value.toFloat()
                    val center = x + with(density) { 20.dp.toPx() }
                    val maxOffset = (totalWidth.value - width).coerceAtLeast(0f)
                    xOffset.value = (center - width / 2f).coerceIn(0f, maxOffset)
                    points.value = selected
                }
            )
        }

        LazyRow(
            modifier = modifier
                .fillMaxWidth()
                .padding(start = 16.dp, top = 16.dp, end = 16.dp)
        ) {
            // A button is highlighted only when its index matches indexSelected. The click handler
            // updates local state before calling filterSelectListener, so the tooltip format
            // already matches the new range when the caller reacts.
            itemsIndexed(filters) { index, filter ->
                SetTimeButton(
                    text = filter.name,
                    isNegative = isNegative,
                    isSelected = isSelected.value && indexSelected.value == index,
                    onClick = {
                        indexSelected.value = index
                        isSelected.value = true
                        chartFilter = filter
                        filterSelectListener(filter)
                    },
                    graphColorPositive = graphColorPositive,
                    graphColorNegative = graphColorNegative
                )
            }
        }
    }
}

/**
 * Builds the tooltip contents from one point. The top row holds a localised label and the
 * formatted timestamp. The bottom row holds the value as currency and, when currentPrice is given,
 * the change from that point to the current price.
 */
@Composable
private fun TooltipData(point: DataPoint, currentPrice: Double? = null, type: ChartType = ONE_DAY) {
    val dateFormatter = when (type) {
        // The short ranges include the time of day and longer ranges show only the date, both in
        // the device's default locale. A new formatter is created on each recomposition.
        ONE_DAY, ONE_WEEK -> SimpleDateFormat("dd MMM yy HH:mm", Locale.getDefault())
        else -> SimpleDateFormat("dd MMM yy", Locale.getDefault())
    }
    Column {
        Box(
            modifier = Modifier.fillMaxWidth().padding(start = 8.dp, end = 8.dp)
        ) {
            Row(modifier = Modifier.align(Alignment.CenterStart)) {
                Text(
                    text = lokaliseResource("general_text_balance"),
                    modifier = Modifier.padding(vertical = 8.dp),
                    color = darkGreyVioletHapi,
                    style = bodyRegularM
                )
            }
            Row(modifier = Modifier.align(Alignment.CenterEnd)) {
                Text(
                    text = dateFormatter.format(Date(point.timeStamp.toLong())),
                    modifier = Modifier.padding(vertical = 8.dp),
                    color = darkGreyVioletHapi,
                    style = numbers8Regular
                )
            }
        }
        Box(modifier = Modifier.fillMaxWidth().padding(bottom = 8.dp)) {
            Row(modifier = Modifier.align(Alignment.CenterStart).padding(start = 8.dp)) {
                Text(
                    text = point.y.toDouble().formatCurrency(),
                    color = whiteHapi,
                    style = numbers12Bold
                )
            }

            // Percentage equals (currentPrice / y - 1) × 100. For example, 110 against 100 gives
            // 10, which shows the positive icon in green, and 90 against 100 gives -10, which
            // shows red. Because this is floating-point division, a y of 0 yields an infinite
            // result, or NaN if both are 0. NaN is not less than 0, so it shows as positive.
            if (currentPrice != null) {
                val percentage = currentPrice.div(other = point.y).minus(other = 1).times(100)
                Row(modifier = Modifier.align(Alignment.CenterEnd).padding(end = 8.dp)) {
                    Image(
                        modifier = Modifier.align(Alignment.CenterVertically),
                        painter = painterResource(
                            if (percentage < 0)
                                R.drawable.ic_negative_growth else R.drawable.ic_positive_growth
                        ),
                        contentDescription = null
                    )
                    Text(
                        text = percentage.formatPercentage(),
                        color = if (percentage < 0) redHapi else greenHapi,
                        style = numbers12Bold
                    )
                }
            }
        }
    }
}

/**
 * Colours swap with selection: a selected button is filled with the graph colour and uses
 * uiBackground for its text, while an unselected one does the reverse. isNegative is read as
 * state, so both colours change when it flips.
 */
@Composable
internal fun SetTimeButton(
    text: String,
    isNegative: MutableState<Boolean> = remember { mutableStateOf(false) },
    isSelected: Boolean,
    onClick: (() -> Unit),
    graphColorPositive: Color,
    graphColorNegative: Color
) {
    Card(
        modifier = Modifier
            .wrapContentHeight()
            .padding(3.5.dp)
            .width(60.dp)
            .clickable(onClick = onClick),
        shape = RoundedCornerShape(20.dp),
        backgroundColor = if (isSelected.not()) {
            HapiTheme.colors.uiBackground
        } else if (isNegative.value) {
            graphColorNegative
        } else {
            graphColorPositive
        },
        elevation = 0.dp
    ) {
        HapiTextHeadingMediumSubTitle(
            text = text,
            modifier = Modifier
                .fillMaxWidth()
                .fillMaxHeight(), textAlign = TextAlign.Center,
            color = if (isSelected) HapiTheme.colors.uiBackground else {
                if (isNegative.value.not()) graphColorPositive else graphColorNegative
            }
        )
    }
}
