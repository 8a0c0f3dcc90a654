/*
 * Binds the crop screen layout to six values (a finish listener, an image file path, three button
 * click listeners and a selection mode) and pushes them into the cutter view and the three
 * selection-mode buttons. Each setter stores its value, ORs its own bit into mDirtyFlags under the
 * object lock, announces the property change and asks for a rebind. executeBindings later takes
 * and clears all bits in one locked step and calls only the view setters whose bits are set.
 * invalidateAll sets the one bit that every mask in executeBindings contains, so the first pass
 * after construction applies all six values, including nulls.
 */
package com.welvenex.featurestickerlistimpl.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.welvenex.featurestickerlistimpl.BR;
import com.welvenex.featurestickerlistimpl.R;

public class StickerCropLayoutBindingImpl extends StickerCropLayoutBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.cropHintTextView, 5);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;

    public StickerCropLayoutBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for a six-slot array over the root's view tree, so every index the
        // private constructor reads must lie in 0 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private StickerCropLayoutBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Hands slots 5, 1, 4, 3 and 2 to the superclass in its parameter order. Each cast throws
        // ClassCastException if the view in that slot has another type.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (com.hi.stickermaker.cutter.CutterView) bindings[1]
            , (android.support.design.button.MaterialButton) bindings[4]
            , (android.support.design.button.MaterialButton) bindings[3]
            , (android.support.design.button.MaterialButton) bindings[2]
            );
        this.cutterView.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.selectionModeCircleButton.setTag(null);
        this.selectionModeDotsButton.setTag(null);
        this.selectionModeMoveButton.setTag(null);
        // Links the root view to this binding, and invalidateAll comes only after every view field
        // is assigned, because the pass it queues writes into those fields.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces the flags instead of ORing them, which discards the all-ones starting value of
        // mDirtyFlags. It leaves only 0x40, and since every mask in executeBindings includes 0x40,
        // the next pass rewrites all six view properties.
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a pass is still owed, including the 0x40 left by
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.finishListener == variableId) {
            setFinishListener((com.hi.stickermaker.cutter.CutterView.OnFinishSelectionListener) variable);
        }
        else if (BR.filePath == variableId) {
            setFilePath((java.lang.String) variable);
        }
        else if (BR.selectionMoveListener == variableId) {
            setSelectionMoveListener((android.view.View.OnClickListener) variable);
        }
        else if (BR.selectionCircleListener == variableId) {
            setSelectionCircleListener((android.view.View.OnClickListener) variable);
        }
        else if (BR.selectionDotsListener == variableId) {
            setSelectionDotsListener((android.view.View.OnClickListener) variable);
        }
        else if (BR.selectionMode == variableId) {
            setSelectionMode((com.hi.stickermaker.cutter.SelectionMode) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Every setter takes the same steps with its own bit: 0x1 here, then 0x2 for the file path,
     * 0x4 for move, 0x8 for circle, 0x10 for dots and 0x20 for the mode. The field is written
     * before the bit is set, so a pass that sees the bit reads the new value.
     */
    @Override
    public void setFinishListener(@Nullable com.hi.stickermaker.cutter.CutterView.OnFinishSelectionListener FinishListener) {
        this.mFinishListener = FinishListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.finishListener);
        // requestRebind queues the pass that touches the views, so the cutter view does not change
        // until executeBindings runs.
        super.requestRebind();
    }
    @Override
    public void setFilePath(@Nullable java.lang.String FilePath) {
        this.mFilePath = FilePath;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.filePath);
        super.requestRebind();
    }
    @Override
    public void setSelectionMoveListener(@Nullable android.view.View.OnClickListener SelectionMoveListener) {
        this.mSelectionMoveListener = SelectionMoveListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.selectionMoveListener);
        super.requestRebind();
    }
    @Override
    public void setSelectionCircleListener(@Nullable android.view.View.OnClickListener SelectionCircleListener) {
        this.mSelectionCircleListener = SelectionCircleListener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.selectionCircleListener);
        super.requestRebind();
    }
    @Override
    public void setSelectionDotsListener(@Nullable android.view.View.OnClickListener SelectionDotsListener) {
        this.mSelectionDotsListener = SelectionDotsListener;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.selectionDotsListener);
        super.requestRebind();
    }
    @Override
    public void setSelectionMode(@Nullable com.hi.stickermaker.cutter.SelectionMode SelectionMode) {
        this.mSelectionMode = SelectionMode;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.selectionMode);
        super.requestRebind();
    }

    /**
     * The superclass was given a local field count of 0, so no observed field exists and a field
     * change never triggers a rebind here.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and zeroes the flags in one locked step. A setter that runs during this pass sets
        // a fresh bit and schedules another pass instead of being cleared unseen.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.hi.stickermaker.cutter.CutterView.OnFinishSelectionListener finishListener = mFinishListener;
        java.lang.String filePath = mFilePath;
        android.view.View.OnClickListener selectionMoveListener = mSelectionMoveListener;
        android.view.View.OnClickListener selectionCircleListener = mSelectionCircleListener;
        android.view.View.OnClickListener selectionDotsListener = mSelectionDotsListener;
        com.hi.stickermaker.cutter.SelectionMode selectionMode = mSelectionMode;

        // Each mask is the value's own bit plus 0x40. For example, after only setFilePath the
        // flags are 0x2, and 0x2 & 0x42 is nonzero, so only setImage runs. After invalidateAll,
        // 0x40 passes all six tests.
        if ((dirtyFlags & 0x41L) != 0) {
            this.cutterView.setFinishSelectionListener(finishListener);
        }
        if ((dirtyFlags & 0x42L) != 0) {
            this.cutterView.setImage(filePath);
        }
        // Bit 0x20 comes from setSelectionMode, so a new mode reaches the cutter view even when
        // its file path and listeners are unchanged.
        if ((dirtyFlags & 0x60L) != 0) {
            this.cutterView.setMode(selectionMode);
        }
        if ((dirtyFlags & 0x48L) != 0) {
            this.selectionModeCircleButton.setOnClickListener(selectionCircleListener);
        }
        if ((dirtyFlags & 0x50L) != 0) {
            this.selectionModeDotsButton.setOnClickListener(selectionDotsListener);
        }
        if ((dirtyFlags & 0x44L) != 0) {
            this.selectionModeMoveButton.setOnClickListener(selectionMoveListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): finishListener
        flag 1 (0x2L): filePath
        flag 2 (0x4L): selectionMoveListener
        flag 3 (0x8L): selectionCircleListener
        flag 4 (0x10L): selectionDotsListener
        flag 5 (0x20L): selectionMode
        flag 6 (0x40L): null
    flag mapping end*/
}
