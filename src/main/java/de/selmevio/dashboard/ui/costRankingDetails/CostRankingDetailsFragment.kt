/*
 * Shows cost ranking details in a bottom sheet, with a pie chart fed from the view model's
 * LiveData and a list backed by CostRankingItemAdapter. onCreateView inflates the binding and
 * hands it the view lifecycle owner and the view model for data binding. It then configures the
 * chart and the list, and only after that registers the chart observer, which writes into the
 * configured chart.
 */
package de.selmevio.dashboard.ui.costRankingDetails

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import de.selmevio.core.contracts.ISevFragmentSetup
import de.selmevio.dashboard.databinding.CostRankingDetailsFragmentBinding
import de.selmevio.dashboard.ui.costRankingDetails.adapter.CostRankingItemAdapter
import org.koin.androidx.viewmodel.ext.android.viewModel

class CostRankingDetailsFragment : BottomSheetDialogFragment(),
    ISevFragmentSetup<CostRankingDetailsFragmentBinding> {
    lateinit var binding: CostRankingDetailsFragmentBinding
    val vm by viewModel<CostRankingDetailsViewModel>()
    private val costRankingRecyclerViewAdapter = CostRankingItemAdapter()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding must be assigned here before setupView and the observers run, because both
        // read the lateinit field and would throw if it were unset.
        binding = CostRankingDetailsFragmentBinding.inflate(inflater)

        binding.lifecycleOwner = viewLifecycleOwner
        binding.vm = vm
        setupView(binding)
        setupViewModelObservers(binding.root)

        return binding.root
    }

    override fun setupViewModelObservers(view: View) {
        // The observer is bound to viewLifecycleOwner so it stops once the view is destroyed. Each
        // emission replaces the chart data, and invalidate forces the redraw.
        vm.costRankingTop5ChartData.observe(viewLifecycleOwner, Observer { chartData ->
            binding.costRankingPieChart.data = chartData
            binding.costRankingPieChart.invalidate()
        })
    }

    override fun setupView(binding: CostRankingDetailsFragmentBinding) {
        initCostRankingChart()

        binding.costrankingRecyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.costrankingRecyclerView.adapter = costRankingRecyclerViewAdapter

        CostRankingItemAdapter.updateAndAnimate(binding.costrankingRecyclerView)
    }

    /**
     * Some PieChart configs
     */
    private fun initCostRankingChart() {
        // With touch off, the chart is display-only, and hiding the description, legend and entry
        // labels leaves just the slices.
        binding.costRankingPieChart.setTouchEnabled(false)
        binding.costRankingPieChart.description.isEnabled = false
        binding.costRankingPieChart.holeRadius = 70f
        binding.costRankingPieChart.transparentCircleRadius = 25f
        binding.costRankingPieChart.legend.isEnabled = false
        binding.costRankingPieChart.setDrawEntryLabels(false)
    }

}
