package de.selmevio.receipt.ui.receiptCreate

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.ext.android.getStateViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

/**
 * A class that provides the [ReceiptCreateViewModel] with the provided [qualifier], [fragment],
 * [state], [owner] and [parameters].
 *
 * @param fragment           A fragment.
 * @param qualifier          The qualifier of the view model.
 * @param state              Optional state bundle for the view model.
 * @param owner              The owner of the view model.
 * @param parameters         Optional parameters to pass to the view model.
 */
internal class FragmentViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val state: (() -> Bundle)?,
    private val owner: () -> ViewModelOwner,
    private val parameters: (() -> ParametersHolder)?
) : () -> ViewModel {
    /**
     * Always resolves ReceiptCreateViewModel through Koin, whatever the declared ViewModel return
     * type. Repeated calls with the same owner and qualifier return the instance already held in
     * that owner's store.
     */
    override fun invoke(): ViewModel = fragment.getStateViewModel(
        qualifier = qualifier,
        state = state ?: { Bundle() },
        owner = owner,
        clazz = ReceiptCreateViewModel::class,
        parameters = parameters
    )
}
