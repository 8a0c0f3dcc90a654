/*
 * Keeps the banner's root FrameLayout in step with the bound click listener. setClickListener
 * stores the listener, sets its dirty bit, notifies property listeners and requests a rebind.
 * executeBindings takes and clears the bits under the lock and sets the listener only when its bit
 * or the full-refresh bit is set. The constructor calls invalidateAll, so the first pass always
 * applies the listener, null included.
 */
package com.welvenex.featurestickerlistimpl.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.welvenex.featurestickerlistimpl.BR;

/**
 * Binds the banner's click listener to its root. Bit 0x1 is clickListener and 0x2 the
 * full-refresh bit.
 */
public class StickerlandBannerBindingImpl extends StickerlandBannerBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public StickerlandBannerBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns a single slot, the root, because no other view in the layout is
        // bound.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private StickerlandBannerBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Putting the binding on the root's tag lets a later bind call on this view find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than ORed, since 0x2 sits inside the one mask in executeBindings
                // and by itself forces the update.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.clickListener == variableId) {
            // A value of the wrong type fails this cast, while unknown ids change nothing and
            // return false.
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.clickListener);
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
            // Clearing within the lock means a setter that runs during the pass sets its bit
            // afresh and is handled by the next pass.
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = mClickListener;

        // After setClickListener alone dirtyFlags is 0x1, and 0x1 & 0x3 = 1, so the root gets the
        // listener; a null listener removes any earlier one.
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView0.setOnClickListener(clickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): null
    flag mapping end*/
}
