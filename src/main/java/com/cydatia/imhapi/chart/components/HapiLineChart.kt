/*
 * Draws a line chart inside Compose, with a row of period filter buttons below it. HapiLineChart
 * keeps the selected button index and ChartType in remembered state. A tap updates both and calls
 * filterSelectListener, and because the chart's update block reads the ChartType, the chart gets a
 * new marker for that period. The line colour and the selected button's colour both read the
 * shared isNegative state, so flipping it recolours both together. SetFilterButton draws one
 * pill-shaped button and swaps its background and text colours when selected.
 */
package com.cydatia.imhapi.chart.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.content.ContextCompat
import com.github.mikephil.charting.animation.Easing
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.fenrinor.uikit.color.greenHapi
import com.fenrinor.uikit.color.redHapi
import com.fenrinor.uikit.style.HapiTheme
import com.fenrinor.uikit.text.HapiTextHeadingMediumSubTitle
import com.cydatia.imhapi.chart.R
import com.cydatia.imhapi.chart.types.ChartType
import com.cydatia.imhapi.common_ui_compose.localise.lokaliseResource

/**
 * Entries are plotted in the order given. currentPrice goes only to the marker. If the caller
 * passes no isNegative state, a local one is remembered, and it stays false unless something
 * changes it.
 */
@Composable
fun HapiLineChart(
    entries: List<Entry> = emptyList(),
    currentPrice: Double? = null,
    graphColorPositive: Color = greenHapi,
    graphColorNegative: Color = redHapi,
    isNegative: MutableState<Boolean> = remember { mutableStateOf(false) },
    filterSelectListener: (ChartType) -> Unit = {}
) {

    // Nothing in this function changes this value, so it stays true: the button at indexSelected
    // gets true and every other button gets false.
    val isSelected = remember {
        mutableStateOf(true)
    }

    // The starting index 0 must point at the same entry of the filters list as chartfilter's
    // starting value, or the highlighted button and the chart's period would disagree.
    val indexSelected = remember {
        mutableStateOf(0)
    }

    // The chart update reads this value, so changing it reruns that update.
    val chartfilter = remember {
        mutableStateOf(ChartType.ONE_DAY)
    }

    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The factory runs once and sets up the view. The update runs again whenever state it
        // reads changes, such as chartfilter or isNegative. Each update rebuilds the data set and
        // replays animateXY with 1500 ms on x and 0 on y, so the line redraws from left to right
        // after every filter or colour change.
        AndroidView(
            factory = {
                LineChart(it).apply {
                    axisLeft.isEnabled = false
                    axisRight.isEnabled = false
                    xAxis.isEnabled = false
                    legend.isEnabled = false
                    description.isEnabled = false
                    isDragEnabled = true
                    setTouchEnabled(true)
                    clipChildren = false
                    clipToPadding = false
                    // Pinch zoom and scaling are off while dragging stays on, so a drag moves the
                    // highlight along the line instead of zooming it.
                    setPinchZoom(false)
                    setScaleEnabled(false)
                }
            },
            modifier = Modifier
                .fillMaxSize()
                .height(400.dp),
            update = { view ->

                val context = view.context
                val chartType = chartfilter.value

                view.marker = HapiMarkerView(context, chartType, currentPrice)
                val dataSet = LineDataSet(entries, "line_chart")

                dataSet.apply {
                    lineWidth = 2f
                    // Reading isNegative.value here ties the line colour to that state. For
                    // example, if it is true the line uses graphColorNegative.
                    color = isNegative.value.let {
                        if (it) {
                            graphColorNegative.toArgb()
                        } else {
                            graphColorPositive.toArgb()
                        }
                    }
                    setDrawFilled(false)
                    highLightColor = ContextCompat.getColor(context, R.color.description_item)
                    // The arguments are dash length 15, gap 5 and phase 4. They apply only to the
                    // highlight line.
                    enableDashedHighlightLine(15f, 5f, 4f)
                    setDrawHighlightIndicators(true)
                    setDrawCircleHole(false)
                    setDrawCircles(false)
                    setDrawValues(false)
                    setDrawIcons(false)
                    // This turns off dashing for the plotted line only; the highlight line set
                    // above stays dashed.
                    disableDashedLine()
                    mode = LineDataSet.Mode.CUBIC_BEZIER
                }

                val graphData = LineData(dataSet)

                view.animateXY(1500, 0, Easing.EaseInCubic)
                view.data = graphData
                view.invalidate()
            }
        )

        LazyRow(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 16.dp, top = 16.dp, end = 16.dp),
            horizontalArrangement = Arrangement.Center
        ) {

            // The order of this list defines what indexSelected means: index 0 is ONE_DAY and
            // index 4 is ONE_YEAR.
            val filters = listOf(
                ChartType.ONE_DAY,
                ChartType.ONE_WEEK,
                ChartType.ONE_MONTH,
                ChartType.THREE_MONTHS,
                ChartType.ONE_YEAR,
            )

            // The two branches below differ only in the isSelected flag they pass. The matching
            // index gets isSelected.value, and every other index gets its negation.
            itemsIndexed(filters) { index, item ->
                if (index == indexSelected.value) {
                    SetFilterButton(
                        text = item.resource.lokaliseResource(),
                        isNegative,
                        isSelected.value,
                        onClick = remember(indexSelected, index, chartfilter, item, filterSelectListener) {
                            {
                                // The click sets the index first, then the period, then calls the
                                // listener. The two state writes recompose the row and rerun the
                                // chart update.
                                indexSelected.value = index
                                chartfilter.value = item
                                filterSelectListener(item)
                            }
                        },
                        graphColorPositive,
                        graphColorNegative
                    )
                } else {
                    SetFilterButton(
                        text = item.resource.lokaliseResource(),
                        isNegative,
                        !isSelected.value,
                        onClick = remember(indexSelected, index, chartfilter, item, filterSelectListener) {
                            {
                                indexSelected.value = index
                                chartfilter.value = item
                                filterSelectListener(item)
                            }
                        },
                        graphColorPositive,
                        graphColorNegative
                    )
                }
            }
        }
    }
}


/**
 * Draws one filter button. When selected, the background is the graph colour and the text is
 * uiBackground; when not selected, the two are swapped.
 */
@Composable
fun SetFilterButton(
    text: String,
    isNegative: MutableState<Boolean> = remember { mutableStateOf(false) },
    isSelected: Boolean,
    onClick: () -> Unit,
    graphColorPositive: Color,
    graphColorNegative: Color,
) {
    // The width is fixed at 60 dp and the height wraps the text. The whole card is clickable.
    Card(
        modifier = Modifier
            .wrapContentHeight()
            .padding(3.5.dp)
            .width(60.dp)
            .clickable(
                onClick = onClick
            ),
        shape = RoundedCornerShape(20.dp),
        backgroundColor = if (!isSelected) {
            // An unselected button uses the theme background whatever isNegative is. Only a
            // selected button picks between the negative and positive colours.
            HapiTheme.colors.uiBackground
        } else if (isNegative.value) {
            graphColorNegative
        } else {
            graphColorPositive
        },
        elevation = 0.dp
    ) {
        HapiTextHeadingMediumSubTitle(
            modifier = Modifier
                .fillMaxWidth()
                .fillMaxHeight(),
            textAlign = TextAlign.Center,
            color = if (isSelected) {
                // The text colour mirrors the background choice, so a selected button's text
                // matches an unselected button's background.
                HapiTheme.colors.uiBackground
            } else if (isNegative.value) {
                graphColorNegative
            } else {
                graphColorPositive
            },
            text = text,
        )
    }
}
