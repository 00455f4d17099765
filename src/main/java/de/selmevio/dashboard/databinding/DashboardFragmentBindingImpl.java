/*
 * Connects the dashboard layout's views to a DashboardViewModel and sends three clickable views to
 * its navigation actions. The constructor takes views from the array filled by mapBindings, clears
 * their tags, creates the click listeners and marks everything for a full refresh. Each of six
 * LiveData sources, the vm itself and a full-refresh marker has one bit in mDirtyFlags. Change
 * callbacks and setVm set bits; executeBindings copies and clears the bits under the lock,
 * re-reads only the matching sources, re-registers their observers and writes only the affected
 * views. Clicks come back through _internalCallbackOnClick, keyed by a source id.
 */
package de.selmevio.dashboard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import de.selmevio.dashboard.BR;
import de.selmevio.dashboard.R;

/**
 * Implements the OnClickListener.Listener interface so that one method, _internalCallbackOnClick,
 * serves all three click listeners created in the constructor.
 */
public class DashboardFragmentBindingImpl extends DashboardFragmentBinding implements de.selmevio.dashboard.generated.callback.OnClickListener.Listener {

    /**
     * Stays null because the layout has no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps ids of views that carry no binding expression to their slots 13 to 30 in the bindings
     * array; the bound views use slots 1 to 12 and the root uses slot 0.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers here must match the indices cast in the private constructor, e.g.
        // R.id.toolbar goes to slot 13, which is passed as the MaterialToolbar.
        sViewsWithIds.put(R.id.toolbar, 13);
        sViewsWithIds.put(R.id.guideline_toolbar_center_v, 14);
        sViewsWithIds.put(R.id.guideline_toolbar_center_h, 15);
        sViewsWithIds.put(R.id.dashboard_refreshLayout, 16);
        sViewsWithIds.put(R.id.balance_headerTextView, 17);
        sViewsWithIds.put(R.id.balance_hline, 18);
        sViewsWithIds.put(R.id.balance_LayoutGroup, 19);
        sViewsWithIds.put(R.id.balanceImageView, 20);
        sViewsWithIds.put(R.id.guideline_balance_card_center_v, 21);
        sViewsWithIds.put(R.id.chooseTimeframe_TabLayout, 22);
        sViewsWithIds.put(R.id.revcst_CardView, 23);
        sViewsWithIds.put(R.id.revcst_headerTextView, 24);
        sViewsWithIds.put(R.id.revcst_hline, 25);
        sViewsWithIds.put(R.id.revcst_revenueTextView, 26);
        sViewsWithIds.put(R.id.revcst_costsTextView, 27);
        sViewsWithIds.put(R.id.top5expense_headerTextView, 28);
        sViewsWithIds.put(R.id.costRankingPieChart, 29);
        sViewsWithIds.put(R.id.costRankingDetailsImageView, 30);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    /**
     * Each of these three listeners carries a fixed source id (1, 2 or 3) that
     * _internalCallbackOnClick switches on.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    /**
     * 31 is the size of the bindings array, covering slots 0 through 30; it must be one more than
     * the highest slot used in sViewsWithIds or the constructor.
     */
    public DashboardFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private DashboardFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the count of observable local fields, the LiveData ids 0 to 5 handled in
        // onFieldChange; the casts must follow the parameter order of the superclass constructor,
        // so reordering them would hand views to the wrong fields.
        super(bindingComponent, root, 6
            , (com.google.android.material.card.MaterialCardView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[17]
            , (android.view.View) bindings[18]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.TextView) bindings[6]
            , (com.google.android.material.tabs.TabLayout) bindings[22]
            , (android.widget.ImageView) bindings[30]
            , (com.github.mikephil.charting.charts.PieChart) bindings[29]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[16]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[21]
            , (androidx.constraintlayout.widget.Guideline) bindings[15]
            , (androidx.constraintlayout.widget.Guideline) bindings[14]
            , (com.google.android.material.card.MaterialCardView) bindings[23]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[24]
            , (android.view.View) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[13]
            , (android.widget.ImageView) bindings[1]
            , (com.google.android.material.card.MaterialCardView) bindings[11]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[12]
            );
        // Clears each tag that mapBindings used to find a bound view, so these views keep no
        // lookup tag after construction.
        this.balanceCardView.setTag(null);
        this.balanceCurrencyTextView.setTag(null);
        this.balanceLastRefresh.setTag(null);
        this.balanceValueTextView.setTag(null);
        this.greetingTodayTxtView.setTag(null);
        this.greetingTxtView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.revcstCostsValueTextView.setTag(null);
        this.revcstRevenueValueTextView.setTag(null);
        this.revcstValueTextView.setTag(null);
        this.toolbarRightitem.setTag(null);
        this.top5expenseCardView.setTag(null);
        this.top5expenseValueTextView.setTag(null);
        // Attaches this binding to the root view, so the binding can later be found again from
        // that view.
        setRootTag(root);
        // listeners
        mCallback2 = new de.selmevio.dashboard.generated.callback.OnClickListener(this, 2);
        mCallback1 = new de.selmevio.dashboard.generated.callback.OnClickListener(this, 1);
        mCallback3 = new de.selmevio.dashboard.generated.callback.OnClickListener(this, 3);
        // Schedules the first full binding pass, so every view gets its value even before any
        // LiveData reports a change.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x80 instead of OR-ing it; this is enough because every mask tested in
                // executeBindings (0xff, 0xc1, 0xc2, 0xc4, 0xc8, 0xd0, 0xe0, 0x80) contains bit
                // 0x80, so all sources are re-read and all views rewritten.
                mDirtyFlags = 0x80L;
        }
        // Only asks for a rebind; executeBindings runs later, so several invalidations in a row
        // lead to a single pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work whenever any dirty bit is set; the field starts with all bits set,
        // so this is true until the first pass clears it.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the vm variable is accepted; any other id returns false and changes no state.
        if (BR.vm == variableId) {
            setVm((de.selmevio.dashboard.ui.dashboard.DashboardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable de.selmevio.dashboard.ui.dashboard.DashboardViewModel Vm) {
        // The field is stored before the bit is set, so the pass that the bit schedules reads the
        // new vm. Bit 0x40 is part of every source mask, so a new vm re-reads all six LiveData,
        // but it skips bit 0x80, so the click listeners are not attached again.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        // Notifies observers of this binding that the vm property has changed.
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index passed to updateLiveDataRegistration in executeBindings;
        // returning true tells the base class that a rebind is needed, and unknown ids return
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmReport((androidx.lifecycle.LiveData<de.selmevio.api.domain.report.SevDashboardReport.SevDashboardObject>) object, fieldId);
            case 1 :
                return onChangeVmCostRankingTop5((androidx.lifecycle.LiveData<java.lang.Float>) object, fieldId);
            case 2 :
                return onChangeVmClient((androidx.lifecycle.LiveData<de.selmevio.api.domain.sevclient.base.SevClient>) object, fieldId);
            case 3 :
                return onChangeVmGreeting((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeVmLatestCheckAccountSyncDate((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeVmTodayDisp((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmReport(androidx.lifecycle.LiveData<de.selmevio.api.domain.report.SevDashboardReport.SevDashboardObject> VmReport, int fieldId) {
        // A LiveData change arrives as BR._all, so only that id sets the bit; any other fieldId is
        // ignored and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Works the same way as the report handler but sets bit 0x2; the same pattern repeats below
     * with 0x4, 0x8, 0x10 and 0x20.
     */
    private boolean onChangeVmCostRankingTop5(androidx.lifecycle.LiveData<java.lang.Float> VmCostRankingTop5, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmClient(androidx.lifecycle.LiveData<de.selmevio.api.domain.sevclient.base.SevClient> VmClient, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmGreeting(androidx.lifecycle.LiveData<java.lang.String> VmGreeting, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmLatestCheckAccountSyncDate(androidx.lifecycle.LiveData<java.lang.String> VmLatestCheckAccountSyncDate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmTodayDisp(androidx.lifecycle.LiveData<java.lang.String> VmTodayDisp, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing under the lock means a change that arrives while views are being
        // written sets a new bit and leads to another pass, instead of being wiped out at the end.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmClientDefaultCurrency = null;
        java.lang.String vmTodayDisp = null;
        java.lang.String vmGreeting = null;
        // Primitive amounts default to 0f, so when the report, its value or a nested object is
        // null, the amount views are bound to zero instead of being skipped.
        float vmReportCheckAccountInfoTotalBalance = 0f;
        java.lang.Float vmCostRankingTop5 = null;
        float vmReportProfitAndLossTotalcosts = 0f;
        float vmReportProfitAndLossTotalearnings = 0f;
        float vmReportProfitAndLossProfit = 0f;
        java.lang.String vmLatestCheckAccountSyncDate = null;
        de.selmevio.dashboard.ui.dashboard.DashboardViewModel vm = mVm;
        androidx.lifecycle.LiveData<de.selmevio.api.domain.report.SevDashboardReport.SevDashboardObject> vmReport = null;
        androidx.lifecycle.LiveData<java.lang.Float> vmCostRankingTop5AndroidxLifecycleLiveDataJavaLangFloat = null;
        de.selmevio.api.domain.sevclient.base.SevClient vmClientGetValue = null;
        androidx.lifecycle.LiveData<de.selmevio.api.domain.sevclient.base.SevClient> vmClient = null;
        androidx.lifecycle.LiveData<java.lang.String> vmGreetingAndroidxLifecycleLiveDataJavaLangString = null;
        androidx.lifecycle.LiveData<java.lang.String> vmLatestCheckAccountSyncDateAndroidxLifecycleLiveDataJavaLangString = null;
        androidx.lifecycle.LiveData<java.lang.String> vmTodayDispAndroidxLifecycleLiveDataJavaLangString = null;
        de.selmevio.api.domain.report.SevDashboardReport.SevDashboardObject vmReportGetValue = null;
        de.selmevio.api.domain.report.SevDashboardReport.SevDashboardObject.CheckAccountInfo vmReportCheckAccountInfo = null;
        de.selmevio.api.domain.report.SevDashboardReport.SevDashboardObject.ProfitAndLoss vmReportProfitAndLoss = null;

        // 0xff covers bits 0 to 7, so this outer test is passed by any dirty state this class
        // sets.
        if ((dirtyFlags & 0xffL) != 0) {


            // 0xc1 joins the report bit 0x1 with the vm bit 0x40 and the full-refresh bit 0x80.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (vm != null) {
                        // read vm.report
                        vmReport = vm.getReport();
                    }
                    // Registration runs even when vmReport is null, so a vm swap or a null vm
                    // replaces the observer slot 0 had on the previous LiveData.
                    updateLiveDataRegistration(0, vmReport);


                    // Each step of the chain is checked for null on its own; for example, if the
                    // report value is present but getProfitAndLoss() returns null, the balance is
                    // still read while costs, earnings and profit stay 0f.
                    if (vmReport != null) {
                        // read vm.report.getValue()
                        vmReportGetValue = vmReport.getValue();
                    }


                    if (vmReportGetValue != null) {
                        // read vm.report.getValue().getCheckAccountInfo()
                        vmReportCheckAccountInfo = vmReportGetValue.getCheckAccountInfo();
                        // read vm.report.getValue().getProfitAndLoss()
                        vmReportProfitAndLoss = vmReportGetValue.getProfitAndLoss();
                    }


                    if (vmReportCheckAccountInfo != null) {
                        // read vm.report.getValue().getCheckAccountInfo().getTotalBalance()
                        vmReportCheckAccountInfoTotalBalance = vmReportCheckAccountInfo.getTotalBalance();
                    }
                    if (vmReportProfitAndLoss != null) {
                        // read vm.report.getValue().getProfitAndLoss().getTotalcosts()
                        vmReportProfitAndLossTotalcosts = vmReportProfitAndLoss.getTotalcosts();
                        // read vm.report.getValue().getProfitAndLoss().getProfit()
                        vmReportProfitAndLossProfit = vmReportProfitAndLoss.getProfit();
                        // read vm.report.getValue().getProfitAndLoss().getTotalearnings()
                        vmReportProfitAndLossTotalearnings = vmReportProfitAndLoss.getTotalearnings();
                    }
            }
            // 0xc2 means the cost-ranking bit 0x2, the vm bit or a full refresh; the later blocks
            // use 0xc4, 0xc8, 0xd0 and 0xe0 in the same way for bits 0x4 to 0x20.
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (vm != null) {
                        // read vm.costRankingTop5
                        vmCostRankingTop5AndroidxLifecycleLiveDataJavaLangFloat = vm.getCostRankingTop5();
                    }
                    // Registers slot 1, matching case 1 in onFieldChange, so a later change to
                    // this LiveData sets bit 0x2.
                    updateLiveDataRegistration(1, vmCostRankingTop5AndroidxLifecycleLiveDataJavaLangFloat);


                    if (vmCostRankingTop5AndroidxLifecycleLiveDataJavaLangFloat != null) {
                        // read vm.costRankingTop5.getValue()
                        vmCostRankingTop5 = vmCostRankingTop5AndroidxLifecycleLiveDataJavaLangFloat.getValue();
                    }
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (vm != null) {
                        // read vm.client
                        vmClient = vm.getClient();
                    }
                    updateLiveDataRegistration(2, vmClient);


                    if (vmClient != null) {
                        // read vm.client.getValue()
                        vmClientGetValue = vmClient.getValue();
                    }


                    // If the client or its value is null, the currency stays null, and null is
                    // what reaches the currency TextView.
                    if (vmClientGetValue != null) {
                        // read vm.client.getValue().getDefaultCurrency()
                        vmClientDefaultCurrency = vmClientGetValue.getDefaultCurrency();
                    }
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (vm != null) {
                        // read vm.greeting
                        vmGreetingAndroidxLifecycleLiveDataJavaLangString = vm.getGreeting();
                    }
                    updateLiveDataRegistration(3, vmGreetingAndroidxLifecycleLiveDataJavaLangString);


                    if (vmGreetingAndroidxLifecycleLiveDataJavaLangString != null) {
                        // read vm.greeting.getValue()
                        vmGreeting = vmGreetingAndroidxLifecycleLiveDataJavaLangString.getValue();
                    }
            }
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (vm != null) {
                        // read vm.getLatestCheckAccountSyncDate()
                        vmLatestCheckAccountSyncDateAndroidxLifecycleLiveDataJavaLangString = vm.getLatestCheckAccountSyncDate();
                    }
                    // Slot 4 observes the LiveData returned by getLatestCheckAccountSyncDate(),
                    // which is read through a method call here, not a property.
                    updateLiveDataRegistration(4, vmLatestCheckAccountSyncDateAndroidxLifecycleLiveDataJavaLangString);


                    if (vmLatestCheckAccountSyncDateAndroidxLifecycleLiveDataJavaLangString != null) {
                        // read vm.getLatestCheckAccountSyncDate().getValue()
                        vmLatestCheckAccountSyncDate = vmLatestCheckAccountSyncDateAndroidxLifecycleLiveDataJavaLangString.getValue();
                    }
            }
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (vm != null) {
                        // read vm.todayDisp
                        vmTodayDispAndroidxLifecycleLiveDataJavaLangString = vm.getTodayDisp();
                    }
                    updateLiveDataRegistration(5, vmTodayDispAndroidxLifecycleLiveDataJavaLangString);


                    if (vmTodayDispAndroidxLifecycleLiveDataJavaLangString != null) {
                        // read vm.todayDisp.getValue()
                        vmTodayDisp = vmTodayDispAndroidxLifecycleLiveDataJavaLangString.getValue();
                    }
            }
        }
        // Listeners are set only on a full refresh; they do not need rebinding after setVm because
        // each click reads mVm at the moment it happens.
        if ((dirtyFlags & 0x80L) != 0) {

            this.balanceCardView.setOnClickListener(mCallback2);
            this.toolbarRightitem.setOnClickListener(mCallback1);
            this.top5expenseCardView.setOnClickListener(mCallback3);
        }
        // Example: only vm.client changed, so dirtyFlags is 0x4; 0x4 & 0xc4 is non-zero, so only
        // the currency text is rewritten and the other views keep their values.
        if ((dirtyFlags & 0xc4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.balanceCurrencyTextView, vmClientDefaultCurrency);
        }
        // Writes the last sync date text; null is written when the vm, the LiveData or its value
        // is null.
        if ((dirtyFlags & 0xd0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.balanceLastRefresh, vmLatestCheckAccountSyncDate);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            // All four report amounts go through setAmountWithCurrency together whenever bit 0x1,
            // 0x40 or 0x80 is set; only the balance view passes true as the last argument, while
            // the three profit-and-loss views pass false.
            de.selmevio.core.mvvm.bindingAdapters.CurrencyAmountBindingAdapterKt.setAmountWithCurrency(this.balanceValueTextView, vmReportCheckAccountInfoTotalBalance, true);
            de.selmevio.core.mvvm.bindingAdapters.CurrencyAmountBindingAdapterKt.setAmountWithCurrency(this.revcstCostsValueTextView, vmReportProfitAndLossTotalcosts, false);
            de.selmevio.core.mvvm.bindingAdapters.CurrencyAmountBindingAdapterKt.setAmountWithCurrency(this.revcstRevenueValueTextView, vmReportProfitAndLossTotalearnings, false);
            de.selmevio.core.mvvm.bindingAdapters.CurrencyAmountBindingAdapterKt.setAmountWithCurrency(this.revcstValueTextView, vmReportProfitAndLossProfit, false);
        }
        // Rewrites the today text only for the todayDisp bit 0x20, the vm bit or a full refresh.
        if ((dirtyFlags & 0xe0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.greetingTodayTxtView, vmTodayDisp);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            // Rewrites the greeting text only for the greeting bit 0x8, the vm bit or a full
            // refresh.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.greetingTxtView, vmGreeting);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            // Here the amount is a boxed Float that stays null when the vm, the LiveData or its
            // value is null, unlike the report amounts, which fall back to 0f.
            de.selmevio.core.mvvm.bindingAdapters.CurrencyAmountBindingAdapterKt.setAmountWithCurrency(this.top5expenseValueTextView, vmCostRankingTop5, false);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to each listener in the constructor: 1 is set on
        // toolbarRightitem, 2 on balanceCardView and 3 on top5expenseCardView.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // vm
                de.selmevio.dashboard.ui.dashboard.DashboardViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;

                // Reads mVm once into a local, so a setVm running at the same time cannot change
                // it between the null check and the call; with no vm set, the click does nothing.
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {

                    // Clicking toolbarRightitem calls navSettings on the current vm.
                    vm.navSettings();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // vm
                de.selmevio.dashboard.ui.dashboard.DashboardViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;

                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {

                    // Clicking balanceCardView calls navPayments on the current vm.
                    vm.navPayments();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // vm
                de.selmevio.dashboard.ui.dashboard.DashboardViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;

                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {

                    // Clicking top5expenseCardView calls showCostRankingDetails on the current vm.
                    vm.showCostRankingDetails();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
            flag 0 (0x1L): vm.report
            flag 1 (0x2L): vm.costRankingTop5
            flag 2 (0x4L): vm.client
            flag 3 (0x8L): vm.greeting
            flag 4 (0x10L): vm.getLatestCheckAccountSyncDate()
            flag 5 (0x20L): vm.todayDisp
            flag 6 (0x40L): vm
            flag 7 (0x80L): null
    flag mapping end*/
}
