/*
 * Holds the main screen's state as an Android ViewModel and passes navigation and action requests
 * to whoever observes command. Plain fields keep flags and values that other code sets and reads,
 * such as the current destination, the keyboard state and a shared Uri. The two list methods
 * return fully qualified screen class names sorted into a portrait group and an own-bottom-bar
 * group. Each nav and action method builds one MainCommands value and posts it on command, so
 * callers only request a change and the observer carries it out; toggleMainActionSheet is the only
 * one that also changes a field before posting.
 */
package de.selmevio.sevdeskgo

import android.net.Uri

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import de.selmevio.contacts.ui.contactCreate.ContactCreateFragment
import de.selmevio.contacts.ui.contactCreate.addAddress.AddAddressFragment
import de.selmevio.contacts.ui.contactCreate.more.ContactMoreFragment
import de.selmevio.contacts.ui.contactCreate.paymentConditions.PaymentConditionsFragment
import de.selmevio.contacts.ui.contactCreate.paymentData.EditPaymentDataFragment
import de.selmevio.contacts.ui.contactDetail.ContactDetailFragment
import de.selmevio.contacts.ui.contactDetail.addContactPrice.AddContactPriceFragment
import de.selmevio.contacts.ui.contactDetail.menu.ContactDetailMenuFragment
import de.selmevio.contacts.ui.contactDocuments.ContactDocumentsFragment
import de.selmevio.contacts.ui.contactFeed.ContactFeedFragment
import de.selmevio.contacts.ui.contactList.ContactListFragment
import de.selmevio.contacts.ui.contactListFilter.ContactListFilterFragment
import de.selmevio.contacts.ui.contactMerge.ContactMergeFragment
import de.selmevio.core.contracts.IOnKeyboardStateChanged
import de.selmevio.core.mvvm.SingleLiveEvent
import de.selmevio.core.ui.dialogs.DocumentPreviewFragment
import de.selmevio.core.ui.dialogs.SevLoadingDialog
import de.selmevio.core.ui.dialogs.SevPlsUpdateDialog
import de.selmevio.core.ui.dialogs.sevNumericEntry.SevNumericEntryFragment
import de.selmevio.core.ui.dialogs.sevPlsRate.SevPlsRateDialogFragment
import de.selmevio.core.ui.dialogs.sevSupplierSearch.SevSupplierSearchFragment
import de.selmevio.dashboard.ui.costRankingDetails.CostRankingDetailsFragment
import de.selmevio.dashboard.ui.dashboard.DashboardFragment
import de.selmevio.payments.ui.accountTransactions.AccountTransactionsFragment
import de.selmevio.payments.ui.accountTransactions.dialog.AccountTransactionsDialogFragment
import de.selmevio.payments.ui.createOfflineAccount.CreateOfflineAccountFragment
import de.selmevio.payments.ui.finapiWebForm.FinApiWebFormFragment
import de.selmevio.payments.ui.mapPayment.MapPaymentFragment
import de.selmevio.payments.ui.paymentAccounts.PaymentAccountsFragment
import de.selmevio.payments.ui.paymentAccounts.dialog.PaymentAccountsDialogFragment
import de.selmevio.payments.ui.paymentAccountsMoreActions.PaymentAccountsMoreActionsFragment
import de.selmevio.payments.ui.searchFinApiBank.SearchFinApiBankFragment
import de.selmevio.receipt.ui.accountingTypeSelection.AccountingTypeSelectionFragment
import de.selmevio.receipt.ui.receiptCreate.ReceiptCreateFragment
import de.selmevio.receipt.ui.receiptDetail.ReceiptDetailFragment
import de.selmevio.receipt.ui.receiptDetailMoreActions.ReceiptDetailMoreActionsFragment
import de.selmevio.receipt.ui.receiptFromPdf.ReceiptFromPdfFragment
import de.selmevio.receipt.ui.receiptList.ReceiptListFragment
import de.selmevio.receipt.ui.receiptListFilter.ReceiptListFilterFragment
import de.selmevio.receipt.ui.receiptResult.ReceiptResultFragment
import de.selmevio.receipt.ui.receiptResultPager.ReceiptResultPagerFragment
import de.selmevio.receipt.ui.receiptScan.ReceiptScanFragment
import de.selmevio.settings.ui.businessObjects.BusinessObjectsSettingsFragment
import de.selmevio.settings.ui.cameraSettings.CameraSettingsFragment
import de.selmevio.settings.ui.categorySettings.CategorySettingsFragment
import de.selmevio.settings.ui.companyAddressSettings.CompanyAddressSettingsFragment
import de.selmevio.settings.ui.companyContactSettings.CompanyContactSettingsFragment
import de.selmevio.settings.ui.companyPaymentSettings.CompanyPaymentSettingsFragment
import de.selmevio.settings.ui.companySettings.CompanySettingsFragment
import de.selmevio.settings.ui.companyTaxSettings.CompanyTaxSettingsFragment
import de.selmevio.settings.ui.infoImprint.InfoImprintFragment
import de.selmevio.settings.ui.infoPrivacy.InfoPrivacyFragment
import de.selmevio.settings.ui.infoSettings.InfoSettingsFragment
import de.selmevio.settings.ui.infoTermsOfUse.InfoTermsOfUseFragment
import de.selmevio.settings.ui.securitySettings.SecuritySettingsFragment
import de.selmevio.settings.ui.settingsMenu.SettingsMenuFragment
import de.selmevio.settings.ui.supportContact.SupportContactFragment
import de.selmevio.settings.ui.systemSettings.SystemSettingsFragment
import de.selmevio.settings.ui.unitSettings.UnitSettingsFragment
import de.selmevio.settings.ui.userSettings.UserSettingsFragment
import de.selmevio.sevdeskgo.ui.login.LoginFragment
import de.selmevio.sevdeskgo.ui.more.MoreFragment
import de.selmevio.sevdeskgo.ui.qrLogin.QrLoginFragment
import de.selmevio.sevdeskgo.ui.register.RegisterFragment
import de.selmevio.sevdeskgo.ui.register.stepCompanyName.RegisterCompanyNameFragment
import de.selmevio.sevdeskgo.ui.register.stepDataAgreement.RegisterDataAgreementFragment
import de.selmevio.sevdeskgo.ui.splash.SplashFragment
import de.selmevio.sevdeskgo.ui.tfa.TfaTokenDialogFragment

/**
 * Nothing here reads the lists or the flags itself; all state is public and mutable, so every
 * reader and writer shares the same values for as long as this ViewModel lives.
 */
class MainViewModel : ViewModel() {

    /**
     * Starts true on each new instance; nothing in this class sets it to false.
     */
    var initialStart = true
    /**
     * Holds the last state sent by toggleMainActionSheet and starts collapsed, so the first toggle
     * posts true.
     */
    var mainActionSheetExpanded = false
    /**
     * Declared var, so assigning a new SingleLiveEvent would leave observers attached to the old
     * one and they would miss every later command.
     */
    var command = SingleLiveEvent<MainCommands>()
    /**
     * Starts as an empty string and is only ever assigned from outside this class.
     */
    var currentDestination = ""
    /**
     * Starts at 0 rather than null, so an observer reading it before any destination is set gets
     * 0.
     */
    var currentDestinationResourceId = MutableLiveData<Int>(0)
    /**
     * Starts in the DOWN state until another component writes a new value.
     */
    var currentKeyboardState = IOnKeyboardStateChanged.KeyboardState.DOWN

    /**
     * Starts false for each new instance and is never set here.
     */
    var launchedScanShortcut = false
    /**
     * Null until a caller stores a Uri, so readers must handle the null case.
     */
    var sharedDataUri: Uri? = null
    /**
     * Starts false on each new instance; only outside code can set it.
     */
    var appUnlocked = false

    /**
     * Builds a new list on every call. The entries come from qualifiedName, which is nullable in
     * Kotlin, hence String?. Entries are fully qualified, so a lookup by a simple class name alone
     * finds nothing. The two lists overlap but are not the same: DashboardFragment,
     * ContactListFragment and MoreFragment appear here, while AddAddressFragment and
     * AccountingTypeSelectionFragment appear only in the own-bottom-bar list.
     */
    fun getPortraitFragments(): List<String?> {
        return listOf(
            SplashFragment::class.qualifiedName,
            LoginFragment::class.qualifiedName,
            QrLoginFragment::class.qualifiedName,
            ReceiptScanFragment::class.qualifiedName,
            ReceiptResultFragment::class.qualifiedName,
            SevLoadingDialog::class.qualifiedName,
            TfaTokenDialogFragment::class.qualifiedName,
            ReceiptListFragment::class.qualifiedName,
            ReceiptDetailFragment::class.qualifiedName,
            DashboardFragment::class.qualifiedName,
            CostRankingDetailsFragment::class.qualifiedName,
            DocumentPreviewFragment::class.qualifiedName,
            ReceiptDetailMoreActionsFragment::class.qualifiedName,
            SevPlsUpdateDialog::class.qualifiedName,
            ReceiptFromPdfFragment::class.qualifiedName,
            ReceiptResultPagerFragment::class.qualifiedName,
            ReceiptListFilterFragment::class.qualifiedName,
            ReceiptCreateFragment::class.qualifiedName,
            SevNumericEntryFragment::class.qualifiedName,
            SevPlsRateDialogFragment::class.qualifiedName,
            SettingsMenuFragment::class.qualifiedName,
            UserSettingsFragment::class.qualifiedName,
            CompanySettingsFragment::class.qualifiedName,
            CompanyAddressSettingsFragment::class.qualifiedName,
            CompanyTaxSettingsFragment::class.qualifiedName,
            CompanyContactSettingsFragment::class.qualifiedName,
            CompanyPaymentSettingsFragment::class.qualifiedName,
            CameraSettingsFragment::class.qualifiedName,
            SupportContactFragment::class.qualifiedName,
            InfoSettingsFragment::class.qualifiedName,
            InfoTermsOfUseFragment::class.qualifiedName,
            InfoPrivacyFragment::class.qualifiedName,
            InfoImprintFragment::class.qualifiedName,
            SystemSettingsFragment::class.qualifiedName,
            CategorySettingsFragment::class.qualifiedName,
            UnitSettingsFragment::class.qualifiedName,
            BusinessObjectsSettingsFragment::class.qualifiedName,
            SecuritySettingsFragment::class.qualifiedName,
            SevSupplierSearchFragment::class.qualifiedName,
            PaymentAccountsFragment::class.qualifiedName,
            AccountTransactionsFragment::class.qualifiedName,
            PaymentAccountsDialogFragment::class.qualifiedName,
            CreateOfflineAccountFragment::class.qualifiedName,
            AccountTransactionsDialogFragment::class.qualifiedName,
            PaymentAccountsMoreActionsFragment::class.qualifiedName,
            MapPaymentFragment::class.qualifiedName,
            SearchFinApiBankFragment::class.qualifiedName,
            FinApiWebFormFragment::class.qualifiedName,
            ContactListFragment::class.qualifiedName,
            ContactDetailFragment::class.qualifiedName,
            ContactDocumentsFragment::class.qualifiedName,
            ContactListFilterFragment::class.qualifiedName,
            MoreFragment::class.qualifiedName,
            ContactFeedFragment::class.qualifiedName,
            ContactCreateFragment::class.qualifiedName,
            ContactDetailMenuFragment::class.qualifiedName,
            EditPaymentDataFragment::class.qualifiedName,
            ContactMergeFragment::class.qualifiedName,
            AddContactPriceFragment::class.qualifiedName,
            PaymentConditionsFragment::class.qualifiedName,
            RegisterFragment::class.qualifiedName,
            RegisterCompanyNameFragment::class.qualifiedName,
            RegisterDataAgreementFragment::class.qualifiedName,
            ContactMoreFragment::class.qualifiedName,
        )
    }

    /**
     * Built fresh on each call, like the portrait list, with the same nullable fully qualified
     * names. Screens such as ReceiptListFragment, SettingsMenuFragment and ContactListFragment are
     * absent here, so anything that checks membership treats them as not having their own bottom
     * app bar. A screen has to be added to each list on its own, because neither list is derived
     * from the other.
     */
    fun getFragmentsWithOwnBottomAppBar(): List<String?> {
        return listOf(
            QrLoginFragment::class.qualifiedName,
            LoginFragment::class.qualifiedName,
            SplashFragment::class.qualifiedName,
            ReceiptScanFragment::class.qualifiedName,
            ReceiptResultFragment::class.qualifiedName,
            SevLoadingDialog::class.qualifiedName,
            TfaTokenDialogFragment::class.qualifiedName,
            ReceiptDetailFragment::class.qualifiedName,
            DocumentPreviewFragment::class.qualifiedName,
            ReceiptDetailMoreActionsFragment::class.qualifiedName,
            SevPlsUpdateDialog::class.qualifiedName,
            ReceiptFromPdfFragment::class.qualifiedName,
            ReceiptResultPagerFragment::class.qualifiedName,
            ReceiptCreateFragment::class.qualifiedName,
            SevNumericEntryFragment::class.qualifiedName,
            SevPlsRateDialogFragment::class.qualifiedName,
            UserSettingsFragment::class.qualifiedName,
            CompanySettingsFragment::class.qualifiedName,
            CompanyAddressSettingsFragment::class.qualifiedName,
            CompanyTaxSettingsFragment::class.qualifiedName,
            CompanyContactSettingsFragment::class.qualifiedName,
            CompanyPaymentSettingsFragment::class.qualifiedName,
            CameraSettingsFragment::class.qualifiedName,
            SupportContactFragment::class.qualifiedName,
            InfoTermsOfUseFragment::class.qualifiedName,
            InfoPrivacyFragment::class.qualifiedName,
            InfoImprintFragment::class.qualifiedName,
            SecuritySettingsFragment::class.qualifiedName,
            CategorySettingsFragment::class.qualifiedName,
            UnitSettingsFragment::class.qualifiedName,
            BusinessObjectsSettingsFragment::class.qualifiedName,
            SecuritySettingsFragment::class.qualifiedName,
            AccountTransactionsFragment::class.qualifiedName,
            AccountingTypeSelectionFragment::class.qualifiedName,
            PaymentAccountsDialogFragment::class.qualifiedName,
            PaymentAccountsFragment::class.qualifiedName,
            CreateOfflineAccountFragment::class.qualifiedName,
            AccountTransactionsDialogFragment::class.qualifiedName,
            PaymentAccountsMoreActionsFragment::class.qualifiedName,
            MapPaymentFragment::class.qualifiedName,
            SearchFinApiBankFragment::class.qualifiedName,
            FinApiWebFormFragment::class.qualifiedName,
            ContactDetailFragment::class.qualifiedName,
            ContactDocumentsFragment::class.qualifiedName,
            ContactListFilterFragment::class.qualifiedName,
            ContactFeedFragment::class.qualifiedName,
            ContactCreateFragment::class.qualifiedName,
            ContactDetailMenuFragment::class.qualifiedName,
            ContactMergeFragment::class.qualifiedName,
            EditPaymentDataFragment::class.qualifiedName,
            AddAddressFragment::class.qualifiedName,
            AddContactPriceFragment::class.qualifiedName,
            PaymentConditionsFragment::class.qualifiedName,
            RegisterFragment::class.qualifiedName,
            RegisterCompanyNameFragment::class.qualifiedName,
            RegisterDataAgreementFragment::class.qualifiedName,
            ContactMoreFragment::class.qualifiedName,
        )
    }

    /**
     * Every nav and action method below creates a new MainCommands instance on each call and sends
     * it through postValue on command, so the actual navigation is done by whoever observes
     * command.
     */
    fun navDashboard() {
        command.postValue(MainCommands.NavDashboard())
    }
    /**
     * Requests the more destination the same way, with no state change here.
     */
    fun navMore() {
        command.postValue(MainCommands.NavMore())
    }
    /**
     * Posts the receipt navigation command; no field is read or written.
     */
    fun navReceipt() {
        command.postValue(MainCommands.NavReceipt())
    }

    /**
     * Posts the scan action; launchedScanShortcut is not touched, so callers that care about the
     * shortcut must set it themselves.
     */
    fun actionReceiptScan() {
        command.postValue(MainCommands.ActionReceiptScan())
    }

    /**
     * Posts the command for creating a receipt without scanning; the observer chooses the screen.
     */
    fun actionReceiptCreate() {
        command.postValue(MainCommands.ActionReceiptCreate())
    }

    /**
     * Posts the contact creation command; like the others, it has no parameters and carries no
     * data.
     */
    fun actionContactCreate() {
        command.postValue(MainCommands.ActionContactCreate())
    }

    /**
     * Posts the invoices navigation command through the same channel.
     */
    fun navInvoices() {
        command.postValue(MainCommands.NavInvoices())
    }

    /**
     * Flips the flag first and then posts the new value, so the posted state and
     * mainActionSheetExpanded always match after the call. Starting from false, one call posts
     * true and a second call posts false. If another caller sets mainActionSheetExpanded directly,
     * the next toggle starts from that value and no command is posted until then.
     */
    fun toggleMainActionSheet() {
        mainActionSheetExpanded = !mainActionSheetExpanded
        command.postValue(MainCommands.SetMainActionSheet(mainActionSheetExpanded))
    }
}
