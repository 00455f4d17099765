/*
 * Turns eight rows of the settings menu layout into actions on SettingsMenuViewModel. The
 * constructor maps nine tagged views (the root and eight TextViews), builds eight click listeners
 * numbered 1 to 8 and requests a first pass via invalidateAll. When flag 0x2 is set,
 * executeBindings attaches listener n to mboundView n. Each click ends in
 * _internalCallbackOnClick, whose switch maps the listener number to a navigation call or, for 8,
 * to doLogout. setVm only stores the model and marks flag 0x1. View, listener and switch case must
 * stay aligned when rows are added.
 */
package de.selmevio.settings.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import de.selmevio.settings.BR;
import de.selmevio.settings.R;

/**
 * Binds settings_menu_fragment to SettingsMenuViewModel: each bound click calls the vm method of
 * its slot.
 */
public class SettingsMenuFragmentBindingImpl extends SettingsMenuFragmentBinding implements de.selmevio.settings.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view needs an id-based slot, so every view comes from the tagged slots 0 to 8.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;

    public SettingsMenuFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: index 0 is the LinearLayout root and 1 to 8 are the menu rows.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private SettingsMenuFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Drops the binding tag after the view is captured; each row below does the same.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        // Registers this binding on the root so the library can look it up from the view later.
        setRootTag(root);
        // listeners
        mCallback1 = new de.selmevio.settings.generated.callback.OnClickListener(this, 1);
        mCallback2 = new de.selmevio.settings.generated.callback.OnClickListener(this, 2);
        mCallback3 = new de.selmevio.settings.generated.callback.OnClickListener(this, 3);
        mCallback4 = new de.selmevio.settings.generated.callback.OnClickListener(this, 4);
        mCallback5 = new de.selmevio.settings.generated.callback.OnClickListener(this, 5);
        mCallback6 = new de.selmevio.settings.generated.callback.OnClickListener(this, 6);
        mCallback7 = new de.selmevio.settings.generated.callback.OnClickListener(this, 7);
        mCallback8 = new de.selmevio.settings.generated.callback.OnClickListener(this, 8);
        // Called after all eight listeners exist, because the pass it schedules attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit that executeBindings acts on; writing it discards the
                // initial all-ones value.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including 0x1 from setVm, counts as pending even though it changes no
            // view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Other variable ids are rejected with false; the cast throws ClassCastException if the
        // object is not a SettingsMenuViewModel.
        if (BR.vm == variableId) {
            setVm((de.selmevio.settings.ui.settingsMenu.SettingsMenuViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable de.selmevio.settings.ui.settingsMenu.SettingsMenuViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x1 records the vm change; executeBindings ignores it, since no view shows vm
            // data here.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and reset happen together under the lock, so a flag set during the pass
            // waits for the next one.
            mDirtyFlags = 0;
        }
        de.selmevio.settings.ui.settingsMenu.SettingsMenuViewModel vm = mVm;
        // Listeners are attached only after a full invalidate; they read mVm at click time.
        if ((dirtyFlags & 0x2L) != 0) {
            // Row n gets listener n; for example, mboundView7 gets mCallback7, whose click reaches
            // case 7 and calls navSecuritySettings.
            this.mboundView1.setOnClickListener(mCallback1);
            this.mboundView2.setOnClickListener(mCallback2);
            this.mboundView3.setOnClickListener(mCallback3);
            this.mboundView4.setOnClickListener(mCallback4);
            this.mboundView5.setOnClickListener(mCallback5);
            this.mboundView6.setOnClickListener(mCallback6);
            this.mboundView7.setOnClickListener(mCallback7);
            this.mboundView8.setOnClickListener(mCallback8);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        de.selmevio.settings.ui.settingsMenu.SettingsMenuViewModel vm = mVm;
        // A click while no vm is set does nothing.
        if (vm == null) {
            return;
        }
        // Each case number equals the number passed when its listener was built; an unknown number
        // falls through and does nothing.
        switch(sourceId) {
            case 1:
                vm.navUserSettings();
                break;
            case 2:
                vm.navCompanySettings();
                break;
            case 3:
                vm.navSystemSettings();
                break;
            case 4:
                vm.navCameraSettings();
                break;
            case 5:
                vm.navSupportContact();
                break;
            case 6:
                vm.navInfoSettings();
                break;
            case 7:
                vm.navSecuritySettings();
                break;
            case 8:
                // The last row, mboundView8, calls doLogout instead of a navigation method.
                vm.doLogout();
                break;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
}
