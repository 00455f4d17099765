/*
 * Finds the splash screen's views and hands clicks on its two buttons to the SplashViewModel.
 * Nothing here is observed, so there are only two flags: 0x1 when setVm runs and 0x2 for a full
 * refresh. executeBindings acts only on 0x2, and then it attaches the button listeners. The
 * listeners look up mVm each time they fire, so the model can be set before or after binding.
 */
package de.selmevio.sevdeskgo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import de.selmevio.sevdeskgo.R;

/**
 * Both buttons route their clicks through _internalCallbackOnClick: 1 opens the login, 2 the
 * registration.
 */
public class SplashFragmentBindingImpl extends SplashFragmentBinding implements de.selmevio.sevdeskgo.generated.callback.OnClickListener.Listener {

    /**
     * There are no included layouts, and four views that have no expressions are found by id in
     * slots 3 to 6 of the seven-slot array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.sev_onboarding_voucher_ImageView, 3);
        sViewsWithIds.put(R.id.splash_head_TextView, 4);
        sViewsWithIds.put(R.id.splash_intent_TextView, 5);
        sViewsWithIds.put(R.id.top_guideLine, 6);
    }
    /**
     * Listener ids 1 and 2 match the cases in _internalCallbackOnClick.
     */
    private final android.view.View.OnClickListener mCallback1;
    private final android.view.View.OnClickListener mCallback2;
    private long mDirtyFlags = 0xffffffffffffffffL;

    public SplashFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    /**
     * Slot 0 is the MotionLayout root and slots 1 and 2 are the buttons. The 0 passed up means
     * there are no observed fields.
     */
    private SplashFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (de.selmevio.core.ui.components.SevButton) bindings[1]
            , (de.selmevio.core.ui.components.SevButton) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.motion.widget.MotionLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            );
        // Clears the tags that mapBindings read to place these views; setRootTag then links the
        // root to this binding.
        this.navLoginButton.setTag(null);
        this.navRegisterLoginButton.setTag(null);
        this.sevSplashMotionLayout.setTag(null);
        setRootTag(root);
        mCallback1 = new de.selmevio.sevdeskgo.generated.callback.OnClickListener(this, 1);
        mCallback2 = new de.selmevio.sevdeskgo.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    /**
     * Sets only 0x2, the bit executeBindings needs before it attaches the listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only id 1, the view model, is accepted. Any other id returns false, and a value of the wrong
     * type fails in the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setVm((de.selmevio.sevdeskgo.ui.splash.SplashViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets 0x1, which executeBindings never tests, so a new model causes no view work. The
     * listeners pick the model up when clicked.
     */
    public void setVm(@Nullable de.selmevio.sevdeskgo.ui.splash.SplashViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * There are no observed slots, so no change is ever recorded here.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Takes and clears the flags under the lock. For example, after setVm alone the flags are 0x1
     * and this pass does nothing.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {

            this.navLoginButton.setOnClickListener(mCallback1);
            this.navRegisterLoginButton.setOnClickListener(mCallback2);
        }
    }
    /**
     * A click while mVm is null is ignored, and ids other than 1 and 2 do nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        de.selmevio.sevdeskgo.ui.splash.SplashViewModel vm = mVm;
        if (vm == null) {
            return;
        }
        switch(sourceId) {
            case 1: vm.navigateLogin(); break;
            case 2: vm.navigateRegister(); break;
        }
    }
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
}
