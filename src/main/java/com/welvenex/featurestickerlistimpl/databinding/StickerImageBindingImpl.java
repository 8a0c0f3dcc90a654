/*
 * Pushes a sticker tile's values into its three views. The click listener goes onto the root
 * frame, the remove flag goes to the second image view through BindingAdaptersKt.setVisibility,
 * and the URL goes to the square image view through BindingAdaptersKt.loadUrl. The remove, click
 * and URL setters each set one bit in mDirtyFlags under the lock and request a rebind.
 * executeBindings clears the bits together and makes only the matching calls.
 */
package com.welvenex.featurestickerlistimpl.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.welvenex.featurestickerlistimpl.BR;

public class StickerImageBindingImpl extends StickerImageBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * This is null because no view here is looked up by id. mapBindings fills all three slots
     * without an id map.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView2;

    public StickerImageBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Requests three slots: 0 is the root frame, 1 is the square sticker image and 2 is the
        // remove icon.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private StickerImageBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.welvenex.core_ui.views.SquareImageView) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.sticker.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value with 0x10. Every mask in executeBindings
                // includes 0x10, so the first pass applies the listener, the visibility and the
                // URL.
                mDirtyFlags = 0x10L;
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
        // Dispatches by variable id to the typed setter and returns false for an id outside this
        // layout. A wrong type throws ClassCastException, while null is passed on.
        boolean variableSet = true;
        if (BR.isRemoveVisible == variableId) {
            setIsRemoveVisible((java.lang.Boolean) variable);
        }
        else if (BR.clickListener == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (BR.url == variableId) {
            setUrl((java.lang.String) variable);
        }
        else if (BR.uri == variableId) {
            setUri((android.net.Uri) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The bits are 0x1 for this remove flag, 0x2 for the click listener and 0x4 for the URL,
     * matching the masks in executeBindings.
     */
    @Override
    public void setIsRemoveVisible(@Nullable java.lang.Boolean IsRemoveVisible) {
        this.mIsRemoveVisible = IsRemoveVisible;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isRemoveVisible);
        super.requestRebind();
    }
    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }
    @Override
    public void setUrl(@Nullable java.lang.String Url) {
        this.mUrl = Url;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.url);
        super.requestRebind();
    }
    @Override
    public void setUri(@Nullable android.net.Uri Uri) {
        this.mUri = Uri;
    }

    /**
     * The superclass received a local field count of 0, so no field is observed and this never
     * requests a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and zeroes the flags in one locked step, so a bit set by a setter during this pass
        // survives for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isRemoveVisible = mIsRemoveVisible;
        android.view.View.OnClickListener clickListener = mClickListener;
        java.lang.String url = mUrl;

        // safeUnbox turns a null Boolean into false, which keeps an unset remove flag from
        // throwing on unboxing. The value is computed only when 0x1 or 0x10 is set, and it is read
        // only under that same mask.
        boolean androidxDatabindingViewDataBindingSafeUnboxIsRemoveVisible = false;
        if ((dirtyFlags & 0x11L) != 0) {
                    // read ViewDataBinding.safeUnbox(isRemoveVisible)
                    androidxDatabindingViewDataBindingSafeUnboxIsRemoveVisible = ViewDataBinding.safeUnbox(isRemoveVisible);
        }
        // The listener goes on the root frame, so a tap anywhere on the tile reaches it.
        if ((dirtyFlags & 0x12L) != 0) {
            this.mboundView0.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            // For example, after only setIsRemoveVisible(true) the flags are 0x1. Both 0x11 tests
            // pass, so the remove icon gets true while the listener and the URL calls are skipped.
            com.welvenex.featurestickerlistimpl.BindingAdaptersKt.setVisibility(this.mboundView2, androidxDatabindingViewDataBindingSafeUnboxIsRemoveVisible);
        }
        // The URL is reloaded only when bit 0x4 or 0x10 is set. Changing only the click listener
        // gives 0x2 & 0x14 = 0, so the image is not reloaded.
        if ((dirtyFlags & 0x14L) != 0) {
            com.welvenex.featurestickerlistimpl.BindingAdaptersKt.loadUrl(this.sticker, url);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isRemoveVisible
        flag 1 (0x2L): clickListener
        flag 2 (0x4L): url
        flag 3 (0x8L): uri
        flag 4 (0x10L): null
    flag mapping end*/
}
