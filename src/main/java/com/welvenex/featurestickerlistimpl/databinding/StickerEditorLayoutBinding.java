/*
 * Declares the typed binding for the sticker editor layout. It holds the two action buttons, the
 * editor view and two tool icons as final fields, plus four bindable values whose setters a
 * subclass must supply. The getters return the last stored value, which is null until a setter
 * runs. The static inflate and bind overloads all end in DataBindingUtil calls for
 * sticker_editor_layout and cast the result to this type. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to their fuller form.
 */
package com.welvenex.featurestickerlistimpl.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.graphics.Bitmap;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.button.MaterialButton;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.hi.stickermaker.editor.EditorView;
import com.welvenex.featurestickerlistimpl.R;

public abstract class StickerEditorLayoutBinding extends ViewDataBinding {
    @NonNull
    public final MaterialButton actionCancelButton;
    @NonNull
    public final MaterialButton actionFinishButton;
    @NonNull
    public final EditorView editorView;
    @NonNull
    public final ImageView toolEmoji;
    @NonNull
    public final ImageView toolText;
    /**
     * These fields are written only by subclass setters. In StickerEditorLayoutBindingImpl each
     * write also schedules a rebind that pushes the value into a view.
     */
    @Bindable
    protected Bitmap mSelectedBitmap;
    @Bindable
    protected EditorView.OnFinishEditListener mFinishListener;
    @Bindable
    protected View.OnClickListener mActionCancelListener;
    @Bindable
    protected View.OnClickListener mActionFinishListener;

    /**
     * Stores the views the subclass already located and passes _localFieldCount on to
     * ViewDataBinding unchanged.
     */
    protected StickerEditorLayoutBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , MaterialButton actionCancelButton
        , MaterialButton actionFinishButton
        , EditorView editorView
        , ImageView toolEmoji
        , ImageView toolText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionCancelButton = actionCancelButton;
        this.actionFinishButton = actionFinishButton;
        this.editorView = editorView;
        this.toolEmoji = toolEmoji;
        this.toolText = toolText;
    }

    /**
     * In StickerEditorLayoutBindingImpl this stores the bitmap and schedules a rebind, and that
     * rebind hands the bitmap to the editor view's setImage.
     */
    public abstract void setSelectedBitmap(@Nullable Bitmap SelectedBitmap);

    @Nullable
    public Bitmap getSelectedBitmap() {
        return mSelectedBitmap;
    }

    public abstract void setFinishListener(@Nullable EditorView.OnFinishEditListener FinishListener);

    @Nullable
    public EditorView.OnFinishEditListener getFinishListener() {
        return mFinishListener;
    }

    public abstract void setActionCancelListener(@Nullable android.view.View.OnClickListener ActionCancelListener);

    @Nullable
    public View.OnClickListener getActionCancelListener() {
        return mActionCancelListener;
    }

    public abstract void setActionFinishListener(@Nullable android.view.View.OnClickListener ActionFinishListener);

    @Nullable
    public View.OnClickListener getActionFinishListener() {
        return mActionFinishListener;
    }

    @NonNull
    public static StickerEditorLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The cast succeeds only if the binding created for this layout is a subclass of this type. A
     * null root with attachToRoot false leaves the caller to add the returned root view to a
     * hierarchy.
     */
    @NonNull
    public static StickerEditorLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (StickerEditorLayoutBinding) DataBindingUtil.inflate(inflater, R.layout.sticker_editor_layout, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static StickerEditorLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and without attaching, so the caller must place the root view in a
     * hierarchy itself.
     */
    @NonNull
    public static StickerEditorLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return (StickerEditorLayoutBinding) DataBindingUtil.inflate(inflater, R.layout.sticker_editor_layout, null, false, bindingComponent);
    }
    public static StickerEditorLayoutBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Wraps a view already inflated from sticker_editor_layout instead of inflating a new one, and
     * casts the result to this type.
     */
    public static StickerEditorLayoutBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (StickerEditorLayoutBinding)bind(bindingComponent, view, R.layout.sticker_editor_layout);
    }
}
