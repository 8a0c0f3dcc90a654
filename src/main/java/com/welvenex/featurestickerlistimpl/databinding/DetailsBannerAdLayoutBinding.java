/*
 * Gives callers a typed handle on details_banner_ad_layout, either by inflating the layout or by
 * wrapping a view already inflated from it. Each inflate overload ends in DataBindingUtil.inflate
 * with this layout's resource id and casts the result to this type. Each overload without a
 * component supplies DataBindingUtil's default one, and the concrete subclass maps the views.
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
 * Base type for details_banner_ad_layout. The layout declares no variables and no view ids, so the binding
 * holds only its root view.
 */
public abstract class DetailsBannerAdLayoutBinding extends ViewDataBinding {

    /**
     * Subclasses pass the count of observed fields straight through, and nothing is stored here.
     */
    protected DetailsBannerAdLayoutBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * With attachToRoot false, root only lends layout params; with true and a non-null root, the
     * new view is also added to root.
     */
    @NonNull
    public static DetailsBannerAdLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DetailsBannerAdLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The cast relies on this resource id yielding this binding type.
        return (DetailsBannerAdLayoutBinding) DataBindingUtil.inflate(inflater, R.layout.details_banner_ad_layout, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static DetailsBannerAdLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DetailsBannerAdLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // No parent is given, so the root gets no parent layout params until the caller adds it
        // somewhere.
        return (DetailsBannerAdLayoutBinding) DataBindingUtil.inflate(inflater, R.layout.details_banner_ad_layout, null, false, bindingComponent);
    }
    /**
     * bind creates no views; it builds the binding for a view whose tree came from this layout.
     */
    public static DetailsBannerAdLayoutBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static DetailsBannerAdLayoutBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (DetailsBannerAdLayoutBinding)bind(bindingComponent, view, R.layout.details_banner_ad_layout);
    }
}
