/*
 * Resolves ContactCreateViewModel through Koin's getStateViewModel when invoked, scoped by the
 * supplied owner function. A missing state supplier is replaced by one returning an empty Bundle,
 * so a bundle is always passed; qualifier and parameters go through unchanged.
 */
package de.selmevio.contacts.ui.contactCreate

import android.os.Bundle
import androidx.fragment.app.Fragment
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.ext.android.getStateViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class ContactCreateViewModelProvider (private val fragment: Fragment, private val qualifier: Qualifier?, private val state: (() -> Bundle)?, private val owner: () -> ViewModelOwner, private val parameters: ParametersDefinition?): () -> ContactCreateViewModel {
    override fun invoke(): ContactCreateViewModel = fragment.getStateViewModel(qualifier, ContactCreateViewModel::class, state ?: { Bundle() }, owner, parameters)
}
