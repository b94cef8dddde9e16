/*
 * Loads the first chart page for the view model's market and writes each stage into its chart
 * state flow. Entries and paging are reset before the request, so an earlier list never shows
 * during the new load. A failed response or any exception ends loading with a message and keeps
 * the old marketName.
 */
package app.chart

import com.dorvatec.sattamatka.ui.screens.chart.ChartViewModel
import kotlinx.coroutines.flow.updateAndGet

class LoadChartCoroutine(private val viewModel: ChartViewModel)
{
    suspend operator fun invoke(){
        viewModel._chartState.updateAndGet {
            it.copy(entries = emptyList(), isLoading = true,
                isRefreshing = false, isLoadingMore = false,
                error = null, currentPage = 0
            )

        }

        try {

            val response = viewModel.apiService.getMarketChart(viewModel.marketId, page = 0, size = viewModel.pageSize, null, null)

            if (response.success && response.data != null) {
                val page = response.data!!
                viewModel._chartState.updateAndGet {
                    // hasMorePages inverts the page's last flag: page 0 of 3 has last false, so
                    // more remain.
                    it.copy(marketName = page.marketName, entries = page.results, isLoading = false,
                        currentPage = page.page.number, totalPages = page.page.totalPages,
                        totalElements = page.page.totalElements, hasMorePages = !page.page.last,
                        isEmpty = page.results.isEmpty())


                }
            } else {
                // Since entries were cleared above, this error leads ChartContentLambda to its
                // full-screen retry view, not the snackbar.
                viewModel._chartState.updateAndGet {
                    it.copy(
                        isLoading = false, error = response.message ?: "Failed to load chart"
                    )


                }
            }
        } catch (e: Exception) {
            viewModel._chartState.updateAndGet {
                it.copy(
                    isLoading = false, error = e.message ?: "Network error"
                )
            }
        }
    }

    }
