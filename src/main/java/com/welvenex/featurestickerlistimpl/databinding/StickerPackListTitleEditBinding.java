/*
 * Declares the typed handle for sticker_pack_list_title_edit, a pack name field with two bindable
 * values: the name text and a TextWatcher. The subclass implements setName and setTextWatcher and
 * writes mName and mTextWatcher, which the getters return unchanged. Nothing in this class reads
 * the view back, so mName holds the last bound value rather than what has been typed since. The
 * inflate overloads create the view and binding together, and the bind overloads wrap an existing
 * view of this layout, using the default component when none is given.
 */
package com.welvenex.featurestickerlistimpl.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.welvenex.featurestickerlistimpl.R;

/**
 * Base type for sticker_pack_list_title_edit: an editable pack name with a text watcher.
 */
public abstract class StickerPackListTitleEditBinding extends ViewDataBinding {
    @Bindable
    protected String mName;
    /**
     * The getter returns the exact instance that was last set, and null is accepted for both
     * values.
     */
    @Bindable
    protected TextWatcher mTextWatcher;

    protected StickerPackListTitleEditBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setName(@Nullable String Name);

    @Nullable
    public String getName() {
        return mName;
    }

    public abstract void setTextWatcher(@Nullable TextWatcher TextWatcher);

    @Nullable
    public TextWatcher getTextWatcher() {
        return mTextWatcher;
    }

    @NonNull
    public static StickerPackListTitleEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static StickerPackListTitleEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The cast relies on DataBindingUtil creating the concrete subclass for this layout id.
        return (StickerPackListTitleEditBinding) DataBindingUtil.inflate(inflater, R.layout.sticker_pack_list_title_edit, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static StickerPackListTitleEditBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static StickerPackListTitleEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the field comes back detached from any container.
        return (StickerPackListTitleEditBinding) DataBindingUtil.inflate(inflater, R.layout.sticker_pack_list_title_edit, null, false, bindingComponent);
    }
    public static StickerPackListTitleEditBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static StickerPackListTitleEditBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The view must have been inflated from sticker_pack_list_title_edit for this cast to
        // hold.
        return (StickerPackListTitleEditBinding)bind(bindingComponent, view, R.layout.sticker_pack_list_title_edit);
    }
}
