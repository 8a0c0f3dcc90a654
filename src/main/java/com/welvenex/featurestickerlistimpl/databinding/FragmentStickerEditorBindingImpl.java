/*
 * Wraps the inflated editor screen. sViewsWithIds gives the five id'd views slots 1 to 5.
 * mapBindings fills a six-slot array with them plus the root in slot 0, and the private
 * constructor hands slots 1 to 5 to the base fields and keeps the root. Nothing is bound, so
 * invalidateAll, hasPendingBindings and executeBindings only set, test and clear one pending bit.
 */
package com.welvenex.featurestickerlistimpl.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.welvenex.featurestickerlistimpl.R;

/**
 * Binding for the editor screen. Its five views are known by id alone (indices 1 to 5), so
 * only the root carries a binding tag and nothing is bound.
 */
public class FragmentStickerEditorBindingImpl extends FragmentStickerEditorBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.editorView, 1);
        sViewsWithIds.put(R.id.toolText, 2);
        sViewsWithIds.put(R.id.toolEmoji, 3);
        sViewsWithIds.put(R.id.actionCancelButton, 4);
        sViewsWithIds.put(R.id.actionFinishButton, 5);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;

    public FragmentStickerEditorBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentStickerEditorBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order: cancel comes from slot 4, finish from 5,
        // the editor from 1, emoji from 3 and text from 2.
        super(bindingComponent, root, 0
            , (android.support.design.button.MaterialButton) bindings[4]
            , (android.support.design.button.MaterialButton) bindings[5]
            , (com.hi.stickermaker.editor.EditorView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            );
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        // The root's layout tag is cleared and then replaced by this binding through setRootTag.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
            return variableSet;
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
            // Flags are swapped to zero under the lock; no view depends on them, so nothing else
            // happens in the pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
