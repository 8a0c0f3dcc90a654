/*
 * Binds the sticker editor layout to four values (an edit finish listener, finish and cancel click
 * listeners, and a selected bitmap) and applies them to the editor view and the two action
 * buttons. Setters store their value, set one bit in mDirtyFlags under the lock, announce the
 * change and request a rebind. executeBindings clears the bits in one locked step and makes only
 * the view calls whose bits are set. The two tool icons are located but receive no bound values.
 */
package com.welvenex.featurestickerlistimpl.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.welvenex.featurestickerlistimpl.BR;
import com.welvenex.featurestickerlistimpl.R;

public class StickerEditorLayoutBindingImpl extends StickerEditorLayoutBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.toolText, 4);
        sViewsWithIds.put(R.id.toolEmoji, 5);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;

    public StickerEditorLayoutBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Requests a six-slot array, so the slot indices read by the private constructor must stay
        // within 0 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private StickerEditorLayoutBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes slots 2, 3, 1, 5 and 4 in the superclass parameter order: cancel button, finish
        // button, editor view, emoji icon, text icon. A mismatched view type fails at its cast.
        super(bindingComponent, root, 0
            , (android.support.design.button.MaterialButton) bindings[2]
            , (android.support.design.button.MaterialButton) bindings[3]
            , (com.hi.stickermaker.editor.EditorView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            );
        this.actionCancelButton.setTag(null);
        this.actionFinishButton.setTag(null);
        this.editorView.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x10, replacing the all-ones starting value of mDirtyFlags. Each mask
                // in executeBindings includes 0x10, so the next pass pushes all four values.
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
        // Routes by variable id to the typed setter and returns false for an id this layout does
        // not use. A wrong type for a matching id throws ClassCastException, while null is
        // forwarded.
        boolean variableSet = true;
        if (BR.finishListener == variableId) {
            setFinishListener((com.hi.stickermaker.editor.EditorView.OnFinishEditListener) variable);
        }
        else if (BR.actionFinishListener == variableId) {
            setActionFinishListener((android.view.View.OnClickListener) variable);
        }
        else if (BR.selectedBitmap == variableId) {
            setSelectedBitmap((android.graphics.Bitmap) variable);
        }
        else if (BR.actionCancelListener == variableId) {
            setActionCancelListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The bits here follow setter order, not field order: 0x1 for finish, 0x2 for the finish
     * button, 0x4 for the bitmap, 0x8 for the cancel button.
     */
    @Override
    public void setFinishListener(@Nullable com.hi.stickermaker.editor.EditorView.OnFinishEditListener FinishListener) {
        this.mFinishListener = FinishListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.finishListener);
        super.requestRebind();
    }
    @Override
    public void setActionFinishListener(@Nullable android.view.View.OnClickListener ActionFinishListener) {
        this.mActionFinishListener = ActionFinishListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.actionFinishListener);
        super.requestRebind();
    }
    @Override
    public void setSelectedBitmap(@Nullable android.graphics.Bitmap SelectedBitmap) {
        this.mSelectedBitmap = SelectedBitmap;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.selectedBitmap);
        super.requestRebind();
    }
    @Override
    public void setActionCancelListener(@Nullable android.view.View.OnClickListener ActionCancelListener) {
        this.mActionCancelListener = ActionCancelListener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.actionCancelListener);
        super.requestRebind();
    }

    /**
     * A local field count of 0 went to the superclass, so there is no observed field whose change
     * could request a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags together means a setter running mid-pass leaves a new bit
        // for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.hi.stickermaker.editor.EditorView.OnFinishEditListener finishListener = mFinishListener;
        android.view.View.OnClickListener actionFinishListener = mActionFinishListener;
        android.graphics.Bitmap selectedBitmap = mSelectedBitmap;
        android.view.View.OnClickListener actionCancelListener = mActionCancelListener;

        // For example, after only setSelectedBitmap the flags are 0x4. Only 0x4 & 0x14 is nonzero,
        // so the editor view gets setImage and the buttons are left alone.
        if ((dirtyFlags & 0x18L) != 0) {
            this.actionCancelButton.setOnClickListener(actionCancelListener);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            this.actionFinishButton.setOnClickListener(actionFinishListener);
        }
        // When both values are dirty, the finish listener reaches the editor view before setImage
        // does, because of the order of these two checks.
        if ((dirtyFlags & 0x11L) != 0) {
            this.editorView.setFinishListener(finishListener);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            this.editorView.setImage(selectedBitmap);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): finishListener
        flag 1 (0x2L): actionFinishListener
        flag 2 (0x4L): selectedBitmap
        flag 3 (0x8L): actionCancelListener
        flag 4 (0x10L): null
    flag mapping end*/
}
