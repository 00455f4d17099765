/*
 * Runs the dashboard screen. It inflates the data-bound layout, hands it the view model and posts
 * the greeting text. It then staggers the card animations and wires observers for navigation
 * commands, report arrival and pie chart data. The refresh indicator is switched on during setup
 * and only switched off by the report observer, which also replays the card animation. A swipe to
 * refresh reloads the report and the tax forecast. A tab change sets the timeframe and reloads the
 * report.
 */
package de.selmevio.dashboard.ui.dashboard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils

import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController

import com.google.android.material.tabs.TabLayout

import de.selmevio.core.contracts.ISevActivity
import de.selmevio.core.contracts.ISevFragmentSetup
import de.selmevio.core.extensions.navigateSafe
import de.selmevio.dashboard.R
import de.selmevio.dashboard.databinding.DashboardFragmentBinding

import org.koin.androidx.viewmodel.ext.android.viewModel

class DashboardFragment : Fragment(), ISevFragmentSetup<DashboardFragmentBinding> {


    //region Props

    lateinit var binding: DashboardFragmentBinding
    val vm: DashboardViewModel by viewModel()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The lifecycle owner lets LiveData expressions in the layout update while the view
        // exists.
        binding = DashboardFragmentBinding.inflate(inflater).apply {
            lifecycleOwner = viewLifecycleOwner
            vm = this@DashboardFragment.vm.apply {
                _greeting.postValue(getString(R.string.dashboard_greeting))
            }
        }
        // These calls all read the binding property, so they must follow its assignment above.
        animateDashboardElements()
        setupViewModelObservers(binding.root)
        setupView(binding)


        return binding.root
    }

    override fun setupViewModelObservers(view: View) {
        vm.command.observe(viewLifecycleOwner, Observer {cmd ->

            when (cmd) {
                is DashboardCommands.ShowCostRankingDetails -> {
                    val action = DashboardFragmentDirections.actionReceiptDetailFragmentToCostRankingTop5Dialog()
                    findNavController().navigateSafe(action)
                }
                is DashboardCommands.NavSettings -> {
                    // The host activity must implement ISevActivity, otherwise this cast throws
                    // ClassCastException.
                    requireActivity().let { (it as ISevActivity).navSettingsGlobal() }
                }
                is DashboardCommands.NavPayments -> {
                    requireActivity().let { (it as ISevActivity).navPaymentsGlobal() }
                }
            }

        })

        // The card animation replays only for reports that arrive while the indicator is showing.
        // That includes the first load, because setupView turns the indicator on.
        vm.report.observe(viewLifecycleOwner, Observer {
            if (binding.dashboardRefreshLayout.isRefreshing) {
                binding.dashboardRefreshLayout.isRefreshing = false
                animateDashboardElements()
            }
        })

        vm.costRankingTop5ChartData.observe(viewLifecycleOwner, Observer {
            // Invalidate forces a redraw with the newly assigned data.
            binding.costRankingPieChart.data = it
            binding.costRankingPieChart.invalidate()
        })


    }

    override fun setupView(binding: DashboardFragmentBinding) {
        with(binding) {

            // Stays on until a report is observed.
            dashboardRefreshLayout.isRefreshing = true

            with(dashboardRefreshLayout) {
                setOnRefreshListener {
                    this@DashboardFragment.vm.loadReport()
                    this@DashboardFragment.vm.loadTaxForecast()
                }
            }.also { initCostRankingChart() }

            chooseTimeframeTabLayout.addOnTabSelectedListener(object: TabLayout.OnTabSelectedListener {
                override fun onTabReselected(tab: TabLayout.Tab?) {
                    // Nothing
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {
                    // Nothing
                }

                override fun onTabSelected(tab: TabLayout.Tab?) {
                    val selectedText = tab?.text
                    // Matches the tab label against the string resources. A label matching none
                    // leaves the timeframe unchanged, but the report is still reloaded below.
                    when (selectedText) {
                        getString(R.string.dashboard_timeframe_current) -> this@DashboardFragment.vm.setCurrentTimeframe(DashboardViewModel.DashboardTimeFrame.CUR)
                        getString(R.string.dashboard_timeframe_3) -> this@DashboardFragment.vm.setCurrentTimeframe(DashboardViewModel.DashboardTimeFrame.MONTH_3)
                        getString(R.string.dashboard_timeframe_6) -> this@DashboardFragment.vm.setCurrentTimeframe(DashboardViewModel.DashboardTimeFrame.MONTH_6)
                        getString(R.string.dashboard_timeframe_12) -> this@DashboardFragment.vm.setCurrentTimeframe(DashboardViewModel.DashboardTimeFrame.MONTH_12)
                    }
                    this@DashboardFragment.vm.loadReport()
                }
            })

        }
    }

    //endregion


    //region Private Methods

    private fun animateDashboardElements() {
        // Staggers the cards by index: balance starts at 0 ms, revenue/cost at 60 ms and top-5
        // expenses at 120 ms.
        val animDelay = 60L
        (0..2).forEachIndexed { i, _ ->
            val alphaAnimation = AnimationUtils.loadAnimation(requireContext(), R.anim.sev_fade_in_from_below_ui_element)
            alphaAnimation.startOffset = i * animDelay
            when (i) {
                0 -> binding.balanceCardView.startAnimation(alphaAnimation)
                1 -> binding.revcstCardView.startAnimation(alphaAnimation)
                2 -> binding.top5expenseCardView.startAnimation(alphaAnimation)
            }
        }
    }

    private fun initCostRankingChart() {
        binding.costRankingPieChart.run {
            // The chart is display only: touch, description, legend and entry labels are all
            // turned off, and the hole covers 60 percent of the radius.
            setTouchEnabled(false)
            description.isEnabled = false
            holeRadius = 60F
            transparentCircleRadius = 25F
            legend.isEnabled = false
        }.also {
            binding.costRankingPieChart.setDrawEntryLabels(false)
        }
    }

    //endregion


}
