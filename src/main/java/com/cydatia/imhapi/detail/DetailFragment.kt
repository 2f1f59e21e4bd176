/*
 * Shows one stock symbol's detail screen. It takes the symbol from the navigation arguments, asks
 * DetailViewModel for details and chart history, and draws each result when the matching LiveData
 * event arrives; an observer acts only when contentIfNotHandled yields a value. showData caches
 * the header values (priceText, avg, up) so that the header can be put back after a chart
 * selection has replaced it. The activity-scoped shared view model carries the symbol, price,
 * market state, quantity and order type to the buy and sell screens reached through navigation.
 * The follow and following items in the options menu depend on isInWatchList, and every change to
 * it is followed by invalidateOptionsMenu.
 */
package com.cydatia.imhapi.detail

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.listener.ChartTouchListener
import com.github.mikephil.charting.listener.OnChartGestureListener
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import com.cydatia.imhapi.component.bottomsheet.basic.BasicBottomSheet
import com.cydatia.imhapi.component.segment.SegmentViewListener
import com.cydatia.imhapi.component.util.hide
import com.cydatia.imhapi.component.util.show
import com.cydatia.imhapi.core.dialog.LoadingDialog
import com.cydatia.imhapi.core.util.recyclerview.LineItemDecoration
import com.cydatia.imhapi.detail.adapter.NewAdapter
import com.cydatia.imhapi.detail.adapter.PositionAdapter
import com.cydatia.imhapi.detail.adapter.StatAdapter
import com.cydatia.imhapi.detail.common.DetailShareViewModel
import com.cydatia.imhapi.detail.databinding.FragmentDetailBinding
import com.cydatia.imhapi.detail.util.LineMarkerView
import com.cydatia.imhapi.network.model.detail.DetailModel
import com.cydatia.imhapi.network.model.detail.marketorders.TransactionType
import com.cydatia.imhapi.network.model.segment.SegmentModel

class DetailFragment : Fragment() {

    /**
     * Holds the view binding from onCreateView until onDestroy. Every access uses a safe call, so
     * a callback that runs after the binding is cleared does nothing.
     */
    private var binding: FragmentDetailBinding? = null

    /**
     * Built lazily, so requireContext runs only on first use, once the fragment is attached.
     */
    private val loading by lazy { LoadingDialog(requireContext()) }
    /**
     * Scoped to this fragment through a factory that receives the application.
     */
    private val viewModel: DetailViewModel by lazy {
        ViewModelProvider(
            this,
            DetailViewModelFactory(requireActivity().application)
        ).get(DetailViewModel::class.java)
    }
    /**
     * Shares the activity's scope, so the buy and sell fragments read the values written here.
     */
    private val sharedViewModel: DetailShareViewModel by activityViewModels()
    private lateinit var symbol: String
    /**
     * Stays null until the first detail data or follow event arrives; while it is null,
     * onCreateOptionsMenu leaves both watch items at the menu resource's own visibility.
     */
    private var isInWatchList: Boolean? = null
    private val newAdapter: NewAdapter by lazy {
        NewAdapter(::newClick)
    }
    private val positionAdapter: PositionAdapter by lazy {
        PositionAdapter()
    }
    private val statAdapter: StatAdapter by lazy {
        StatAdapter()
    }
    /**
     * Starts as "DAILY" and is replaced by the chosen segment's value, which also sets the
     * marker's format.
     */
    private var valueSelected: String = "DAILY"
    private var price: Double? = null
    /**
     * Together with priceText and up, keeps the header state from the last DetailModel so the
     * gesture-end callback can restore it.
     */
    private var avg: String? = null
    private var priceText: String? = null
    /**
     * Also picks the line colour in showChart, so a chart drawn before showData uses the positive
     * colour.
     */
    private var up: Boolean = true
    private val args: DetailFragmentArgs by navArgs()
    /**
     * Gets its chart in configLineChart and its point list in showChart.
     */
    private val lineMarkerView: LineMarkerView by lazy {
        LineMarkerView(requireContext(), R.layout.detail_marker_view)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        binding = FragmentDetailBinding.inflate(layoutInflater)

        // Must be assigned before any use; reading a lateinit property earlier throws.
        symbol = args.symbol
        // Starts the detail load; the result comes back through the data observer below.
        viewModel.get(symbol)
        sharedViewModel.symbol = symbol
        // Without this, onCreateOptionsMenu and onOptionsItemSelected would not be called for this
        // fragment.
        setHasOptionsMenu(true)
        // Runs after inflation because configLineChart does nothing while binding is null.
        configLineChart()

        binding?.statsRecyclerView?.addItemDecoration(
            LineItemDecoration(requireContext())
        )
        binding?.positionRecyclerView?.addItemDecoration(
            LineItemDecoration(requireContext())
        )
        binding?.newsRecyclerView?.addItemDecoration(
            LineItemDecoration(requireContext())
        )
        binding?.newsRecyclerView?.adapter = newAdapter
        binding?.statsRecyclerView?.adapter = statAdapter
        binding?.positionRecyclerView?.adapter = positionAdapter

        // A segment choice changes the time range: it updates the marker format and requests new
        // history, which returns through the chart observer.
        binding?.detailSegmentView?.setListener(object : SegmentViewListener {
            override fun onSegmentViewItemSelected(position: Int, model: SegmentModel) {
                valueSelected = model.value
                lineMarkerView.format = valueSelected
                viewModel.history(symbol, valueSelected)
            }
        })

        // Shows each API error in a bottom sheet on the activity's fragment manager.
        viewModel.apiError.observe(viewLifecycleOwner, {
            it.contentIfNotHandled?.let { apiException ->
                BasicBottomSheet.newInstance(apiException).show(
                    requireActivity().supportFragmentManager,
                    "BasicBottomSheet"
                )
            }
        })

        viewModel.loading.observe(viewLifecycleOwner, {
            it.contentIfNotHandled?.let { isLoading ->
                if (isLoading) loading.show()
                else loading.hide()
            }
        })

        // The chart item data supplies the options shown in the segment view.
        viewModel.chartItem.observe(viewLifecycleOwner, {
            it.contentIfNotHandled?.let { chartItem ->
                binding?.detailSegmentView?.addData(chartItem)
            }
        })

        viewModel.chart.observe(viewLifecycleOwner, {
            it.contentIfNotHandled?.let { entries ->
                showChart(entries)
            }
        })

        viewModel.data.observe(viewLifecycleOwner, {
            it.contentIfNotHandled?.let { model ->
                showData(model)
            }
        })

        // This event sets isInWatchList to false, so the rebuilt menu shows the follow item and
        // hides following; the following observer does the opposite.
        viewModel.follow.observe(viewLifecycleOwner, {
            it.contentIfNotHandled?.let {
                isInWatchList = false
                requireActivity().invalidateOptionsMenu()
            }
        })

        viewModel.following.observe(viewLifecycleOwner, {
            it.contentIfNotHandled?.let {
                isInWatchList = true
                requireActivity().invalidateOptionsMenu()
            }
        })

        // The order settings are written to the shared model before navigating, so the buy screen
        // finds them when it opens; the sell button does the same with SELL.
        binding?.buyButton?.setOnClickListener {
            viewModel.trackEventWithSymbol("OPEN_BUY_STOCK", symbol)
            sharedViewModel.marketOrderType = "MARKET"
            sharedViewModel.transactionType = TransactionType.BUY
            findNavController().navigate(
                DetailFragmentDirections.actionDetailFragmentToBuyFragment()
            )
        }

        binding?.sellButton?.setOnClickListener {
            viewModel.trackEventWithSymbol("OPEN_SELL_STOCK", symbol)
            sharedViewModel.marketOrderType = "MARKET"
            sharedViewModel.transactionType = TransactionType.SELL
            findNavController().navigate(
                DetailFragmentDirections.actionDetailFragmentToSellFragment()
            )
        }

        // Passes the y value of the selected point to updatePercentage; the view model answers
        // through the value observer, which rewrites the header.
        binding?.detailLineChart?.setOnChartValueSelectedListener(object :
            OnChartValueSelectedListener {
            override fun onValueSelected(e: Entry?, h: Highlight?) {
                e?.let { viewModel.updatePercentage(it.y) }
            }

            override fun onNothingSelected() = Unit

        })

        binding?.detailLineChart?.setOnChartGestureListener(object : OnChartGestureListener {
            override fun onChartGestureStart(
                me: MotionEvent?,
                lastPerformedGesture: ChartTouchListener.ChartGesture
            ) = Unit

            // When a touch gesture ends, clears the highlight and restores the cached header.
            // Before showData has run, priceText and avg are null, so both texts are set to empty.
            override fun onChartGestureEnd(
                me: MotionEvent?,
                lastPerformedGesture: ChartTouchListener.ChartGesture
            ) {
                binding?.detailLineChart?.highlightValues(null)
                binding?.priceTextView?.text = priceText
                binding?.actionTextView?.text = avg
                if (up) binding?.actionTextView?.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.positive_value
                    )
                )
                else binding?.actionTextView?.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.negative_value
                    )
                )
            }

            // A long press highlights the point under the finger, which fires onValueSelected;
            // because highlight-per-drag is on, dragging afterwards moves the highlight.
            override fun onChartLongPressed(me: MotionEvent?) {
                me?.let {
                    val h = binding?.detailLineChart?.getHighlightByTouchPoint(it.x, it.y)
                    binding?.detailLineChart?.highlightValue(h)
                }
            }

            override fun onChartDoubleTapped(me: MotionEvent?) = Unit

            override fun onChartSingleTapped(me: MotionEvent?) = Unit

            override fun onChartFling(
                firstEvent: MotionEvent?,
                secondEvent: MotionEvent?,
                velocityX: Float,
                velocityY: Float
            ) = Unit

            override fun onChartScale(me: MotionEvent?, scaleX: Float, scaleY: Float) = Unit

            override fun onChartTranslate(me: MotionEvent?, dX: Float, dY: Float) = Unit
        })

        // Shows the selected point's price, change text and direction colour until the gesture
        // ends.
        viewModel.value.observe(viewLifecycleOwner, { event ->
            event.contentIfNotHandled?.let { chartValue ->
                binding?.priceTextView?.text = chartValue.price
                binding?.actionTextView?.text = chartValue.avg
                if (chartValue.up) binding?.actionTextView?.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.positive_value
                    )
                )
                else binding?.actionTextView?.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.negative_value
                    )
                )
            }
        })

        return binding?.root
    }

    /**
     * Caches the model's header values and passes price, market state, fractional availability and
     * quantity to the shared model before showing the views. The sell button is shown only when
     * quantity is above 0.0; for example, a quantity of 0.0 leaves its visibility unchanged.
     */
    private fun showData(model: DetailModel) {
        isInWatchList = model.isInWatchList
        requireActivity().invalidateOptionsMenu()
        sharedViewModel.currentPrice = model.currentPriceDouble
        sharedViewModel.marketOpen = model.isMarketOpen
        sharedViewModel.isFractionalAvailable = model.isFractionalAvailable
        sharedViewModel.currentQuantity = model.quantity
        price = model.currentPriceDouble
        avg = model.avg
        priceText = model.currentPrice
        up = model.up
        binding?.let {
            it.titleTextView.show()
            it.detailLineChart.show()
            it.detailSegmentView.show()
            it.priceTextView.show()
            it.actionTextView.show()
            it.dayTextView.show()
            it.statsRecyclerView.show()
            it.positionTextView.show()
            it.positionRecyclerView.show()
            it.newsRecyclerView.show()
            it.buyButton.show()
            if (model.quantity > 0.0) it.sellButton.show()
            it.statsTextView.show()
            it.layoutPosition?.show()
            it.newsTextView.show()
            it.titleTextView.text = model.name
            it.priceTextView.text = model.currentPrice
            it.actionTextView.text = model.avg
            statAdapter.submitList(model.stat)
            val positionList = model.position
            // A null position list hides the position layout that was just shown; an empty list
            // keeps it visible.
            if (positionList != null) {
                it.layoutPosition?.show()
                positionAdapter.submitList(positionList)
            } else it.layoutPosition?.hide()
            if (model.up) it.actionTextView.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.positive_value
                )
            )
            else it.actionTextView.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.negative_value
                )
            )
            newAdapter.submitList(model.news)
        }
    }

    /**
     * Rebuilt after each invalidateOptionsMenu call. A true value shows following and hides
     * follow, false does the reverse, and null keeps the resource's own visibility.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.detail_menu, menu)
        val follow = menu.findItem(R.id.detail_follow)
        val following = menu.findItem(R.id.detail_following)
        isInWatchList?.let {
            if (it) {
                follow?.isVisible = false
                following?.isVisible = true
            } else {
                follow?.isVisible = true
                following?.isVisible = false
            }
        }
    }

    /**
     * Returns true for every item, including ids that no branch handles.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.detail_share -> {
                viewModel.trackEventWithSymbol("OPEN_SHARE_STOCK", symbol)
                val intent = Intent()
                intent.action = Intent.ACTION_SEND
                intent.type = "text/plain"
                // The share text is a link with the symbol in its query string, opened through the
                // system chooser.
                val shareMessage = "https://share.example/s?s=$symbol"
                intent.putExtra(Intent.EXTRA_TEXT, shareMessage)
                startActivity(Intent.createChooser(intent, resources.getString(R.string.hapi)))
            }
            R.id.detail_follow -> viewModel.follow(symbol)
            R.id.detail_following -> viewModel.following(symbol)
        }
        return true
    }

    /**
     * Passed to NewAdapter as the item-click callback. It opens the article URL with ACTION_VIEW
     * after logging the event; if no app can handle the URI, startActivity throws
     * ActivityNotFoundException.
     */
    fun newClick(model: DetailModel.New) {
        val intent = Intent(Intent.ACTION_VIEW)
        intent.data = Uri.parse(model.url)
        viewModel.trackEventWithSymbol("OPEN_STOCK_NEWS", symbol)
        startActivity(intent)
    }

    private fun showChart(data: List<Entry>) {
        // The chart's points sit at their index; the marker reads each point's time back from
        // chartItemList by that index.
        lineMarkerView.chartItemList = data
        // Each point's x is replaced by its index. For example, entries at x 1000, 1060 and 1300
        // are drawn at 0, 1 and 2, so the points are evenly spaced whatever the time gaps. The
        // colour follows the cached up flag.
        val dataSet = LineDataSet(data.mapIndexed { index, entry -> Entry(index.toFloat(), entry.y) }, symbol).apply {
            color = ContextCompat.getColor(requireContext(), if (up) R.color.positive_value else R.color.negative_value)
            mode = LineDataSet.Mode.CUBIC_BEZIER
            setDrawCircles(false)
            setDrawValues(false)
        }
        binding?.detailLineChart?.data = LineData(dataSet)
    }

    /**
     * Removes the axes, grid lines, legend form and description and turns off zooming. Only
     * horizontal dragging is left, and it serves to move the highlighted point.
     */
    private fun configLineChart() {
        binding?.detailLineChart?.let {
            it.setScaleEnabled(false)
            it.setPinchZoom(false)
            it.description.isEnabled = false
            it.xAxis.setDrawGridLines(false)
            it.xAxis.setDrawLabels(false)
            it.xAxis.setDrawAxisLine(false)
            it.axisLeft.isEnabled = false
            it.axisRight.isEnabled = false
            it.legend.form = Legend.LegendForm.NONE
            it.setHighlightPerDragEnabled(true)
            // A zero minimum offset lets the line run to the chart's edges.
            it.setMinOffset(0f)
            it.fitScreen()
            it.isTouchEnabled = true
            it.isDragXEnabled = true
            it.isDragYEnabled = false
            // The marker needs the chart reference before it is installed on it.
            lineMarkerView.chartView = it
            it.marker = lineMarkerView
        }
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * Clears the binding so later safe-call accesses do nothing.
     */
    override fun onDestroy() {
        binding = null
        super.onDestroy()
    }
}
