/*
 * Pairs a list of items with its loading state, so a UI can tell empty from still loading.
 */
package de.selmevio.core.list

data class StateList<T>(
    var state: DataState = DataState.Loading(),
    var data: List<T> = listOf(),
    ) {

    /**
     * True only after loading completed with zero items; an empty list while Loading or Error
     * gives false.
     */
    fun hasNoData() = data.isEmpty() && state is DataState.Complete

    sealed class DataState {
        class Loading : DataState()
        class Complete : DataState()
        class Error : DataState()
    }
}
