/*
 * Gives callers a typed handle on empty_state_layout, either by inflating it or by wrapping a view
 * already inflated from it. The overloads without a DataBindingComponent add DataBindingUtil's
 * default component and delegate. As a result every inflate ends in DataBindingUtil.inflate with
 * this layout id and a cast to this type.
 */
package com.welvenex.featurestickerlistimpl.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.welvenex.featurestickerlistimpl.R;

/**
 * Base type for empty_state_layout. The layout declares no variables and no view ids, so the binding
 * holds only its root view.
 */
public abstract class EmptyStateLayoutBinding extends ViewDataBinding {

    /**
     * The field count goes straight to ViewDataBinding, and this class keeps no state of its own.
     */
    protected EmptyStateLayoutBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * root may be null; when root is non-null and attachToRoot is true, the inflated view is also
     * added to it.
     */
    @NonNull
    public static EmptyStateLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static EmptyStateLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (EmptyStateLayoutBinding) DataBindingUtil.inflate(inflater, R.layout.empty_state_layout, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static EmptyStateLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates detached with no parent, so the caller must add the returned root to a container
     * itself.
     */
    @NonNull
    public static EmptyStateLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return (EmptyStateLayoutBinding) DataBindingUtil.inflate(inflater, R.layout.empty_state_layout, null, false, bindingComponent);
    }
    public static EmptyStateLayoutBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Builds the binding for an existing view instead of inflating one; the layout id picks which
     * binding class is created.
     */
    public static EmptyStateLayoutBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (EmptyStateLayoutBinding)bind(bindingComponent, view, R.layout.empty_state_layout);
    }
}
