/*
 * Exposes the editor screen's five child views as typed fields and builds the binding by inflating
 * fragment_sticker_editor or by wrapping a view already inflated from it. The subclass finds each
 * view once and passes it to the protected constructor, which stores it in a final field. Callers
 * then use these fields instead of looking views up. Each inflate overload reaches DataBindingUtil
 * with this layout id, using the default component unless one is given.
 */
package com.welvenex.featurestickerlistimpl.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.button.MaterialButton;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.hi.stickermaker.editor.EditorView;
import com.welvenex.featurestickerlistimpl.R;

/**
 * Base type for fragment_sticker_editor: the editor view, the text and emoji tools and the
 * cancel and finish buttons. The layout declares no variables.
 */
public abstract class FragmentStickerEditorBinding extends ViewDataBinding {
    /**
     * All five fields are assigned once in the constructor and keep the same view for the
     * binding's whole life.
     */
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
     * Views arrive in name order, but the subclass reads each one from its id's slot, so argument
     * order and slot order differ.
     */
    protected FragmentStickerEditorBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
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

    @NonNull
    public static FragmentStickerEditorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * root may be null; with attachToRoot true and a non-null root, the inflated tree is added to
     * root.
     */
    @NonNull
    public static FragmentStickerEditorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentStickerEditorBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_sticker_editor, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentStickerEditorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates without a parent and returns the tree unattached.
     */
    @NonNull
    public static FragmentStickerEditorBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentStickerEditorBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_sticker_editor, null, false, bindingComponent);
    }
    public static FragmentStickerEditorBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * No views are created here; the layout id lets the base class build the matching binding
     * class.
     */
    public static FragmentStickerEditorBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (FragmentStickerEditorBinding)bind(bindingComponent, view, R.layout.fragment_sticker_editor);
    }
}
