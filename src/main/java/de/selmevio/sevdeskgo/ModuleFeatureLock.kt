/*
 * Decides whether the current subscription plan may open a given screen and reports each decision
 * as an analytics event. Both collaborators are resolved lazily from Koin on first use, so a Koin
 * graph providing IEventManager and SevClient must be running before isEligible is called. Only
 * the three receipt screens are gated; every other name passes.
 */
package de.selmevio.sevdeskgo

import de.selmevio.api.domain.sevclient.base.SevClient
import de.selmevio.core.events.IEventManager
import de.selmevio.core.events.types.CommonEvent
import de.selmevio.receipt.ui.receiptList.ReceiptListFragment
import de.selmevio.receipt.ui.receiptResultPager.ReceiptResultPagerFragment
import de.selmevio.receipt.ui.receiptScan.ReceiptScanFragment
import org.koin.java.KoinJavaComponent

object ModuleFeatureLock {

    private val planAEligible = listOf(
        SevClient.SubscriptionType.PLANA,
        SevClient.SubscriptionType.PLANB,
        SevClient.SubscriptionType.PLANC,
        SevClient.SubscriptionType.TRIAL,
        SevClient.SubscriptionType.PLANINTERN
    )

    /**
     * Plans that unlock the receipt screens; membership is tested against the raw plan string
     * given to isEligible.
     */
    private val planBEligible = listOf(
        SevClient.SubscriptionType.PLANB,
        SevClient.SubscriptionType.PLANC,
        SevClient.SubscriptionType.TRIAL,
        SevClient.SubscriptionType.PLANINTERN
    )

    private val planCEligible = listOf(
        SevClient.SubscriptionType.PLANC,
        SevClient.SubscriptionType.PLANINTERN,
        SevClient.SubscriptionType.TRIAL
    )

    private val eventManager: IEventManager by KoinJavaComponent.inject(IEventManager::class.java)
    val sevClient: SevClient by KoinJavaComponent.inject(SevClient::class.java)

    /**
     * Returns false only when fragmentName equals the qualified name of one of the three receipt
     * fragments and the plan is outside planBEligible; for example ReceiptListFragment with PLANA
     * gives false, while any other fragment gives true for every plan.
     */
    fun isEligible(fragmentName: String, currentSubscriptionType: String): Boolean {
        val eligible =
            !(
                    //ReceiptScanFragment only if User == PLANB or higher
                    (fragmentName == ReceiptScanFragment::class.qualifiedName && !planBEligible.contains(currentSubscriptionType)) ||
                            (fragmentName == ReceiptListFragment::class.qualifiedName && !planBEligible.contains(
                                currentSubscriptionType
                            )) ||
                            (fragmentName == ReceiptResultPagerFragment::class.qualifiedName && !planBEligible.contains(
                                currentSubscriptionType
                            ))
                    )

        // Tracked on every call, eligible or not; unmappedplan carries sevClient.type when it is
        // non-empty and otherwise a fixed literal.
        eventManager.track(
            CommonEvent.FEATURE_REQUEST_PLAN, hashMapOf(
                "fragment" to fragmentName,
                "clientplan" to currentSubscriptionType,
                "unmappedplan" to if (!sevClient.type.isNullOrEmpty()) sevClient.type!! else "asd",
                "eligible" to eligible.toString(),
            )
        )

        return eligible
    }
}
