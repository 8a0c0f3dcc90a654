/*
 * Pushes the bound name and text watcher onto the root EditText. Each setter stores its value,
 * sets its own dirty bit, notifies property listeners and asks for a rebind. executeBindings swaps
 * the bits out under the lock and applies only the parts whose bit, or the full-refresh bit, is
 * set. Within one pass the name is always written before bindTextWatcher runs.
 */
package com.welvenex.featurestickerlistimpl.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.welvenex.featurestickerlistimpl.BR;

/**
 * Binds the editable pack name. Bits 0x1 and 0x2 are name and textWatcher, and 0x4 is the
 * full-refresh bit. The watcher goes through the textChangedListener adapter, which adds it
 * to the edit text.
 */
public class StickerPackListTitleEditBindingImpl extends StickerPackListTitleEditBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.EditText mboundView0;

    public StickerPackListTitleEditBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot is enough, since the root EditText is the only bound view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private StickerPackListTitleEditBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.EditText) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls inside both masks below, so the first pass calls both setText and
                // bindTextWatcher, each with null when nothing has been set.
                mDirtyFlags = 0x4L;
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
        // Unknown ids return false and change nothing; a value of the wrong type fails the cast.
        if (BR.name == variableId) {
            setName((java.lang.String) variable);
        }
        else if (BR.textWatcher == variableId) {
            setTextWatcher((android.text.TextWatcher) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setName(@Nullable java.lang.String Name) {
        this.mName = Name;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.name);
        super.requestRebind();
    }
    @Override
    public void setTextWatcher(@Nullable android.text.TextWatcher TextWatcher) {
        this.mTextWatcher = TextWatcher;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.textWatcher);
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
            // Clearing under the lock means a setter that runs mid-pass sets its bit again and
            // triggers another pass.
            mDirtyFlags = 0;
        }
        java.lang.String name = mName;
        android.text.TextWatcher textWatcher = mTextWatcher;

        // After setName alone dirtyFlags is 0x1: 0x1 & 0x5 = 1, so the text is written, while 0x1
        // & 0x6 = 0, so bindTextWatcher is skipped.
        if ((dirtyFlags & 0x5L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView0, name);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // This runs after setText in the same pass, so a new name written in that pass lands
            // before this call hands over the watcher.
            com.welvenex.featurestickerlistimpl.BindingAdaptersKt.bindTextWatcher(this.mboundView0, textWatcher);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): name
        flag 1 (0x2L): textWatcher
        flag 2 (0x4L): null
    flag mapping end*/
}
