/*
 * Gives typed entry points for inflating or binding banner_ad_layout with the Android data binding
 * library. Overloads without a DataBindingComponent pass DataBindingUtil.getDefaultComponent() to
 * the overload that takes one, which supplies R.layout.banner_ad_layout and casts the resulting
 * binding. bind(View) follows the same route through the base class's static bind.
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
 * Base type for banner_ad_layout. The layout declares no variables and no view ids, so the binding
 * holds only its root view.
 */
public abstract class BannerAdLayoutBinding extends ViewDataBinding {

    protected BannerAdLayoutBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
    ) {
        // BannerAdLayoutBindingImpl passes 0 as the local field count.
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static BannerAdLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static BannerAdLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The cast relies on the binding that DataBindingUtil creates for
        // R.layout.banner_ad_layout being a subclass of this type, such as
        // BannerAdLayoutBindingImpl.
        return (BannerAdLayoutBinding) DataBindingUtil.inflate(inflater, R.layout.banner_ad_layout, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static BannerAdLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static BannerAdLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and attachToRoot false, so the new view is returned detached and
        // no parent layout params are applied to it.
        return (BannerAdLayoutBinding) DataBindingUtil.inflate(inflater, R.layout.banner_ad_layout, null, false, bindingComponent);
    }
    public static BannerAdLayoutBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static BannerAdLayoutBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (BannerAdLayoutBinding)bind(bindingComponent, view, R.layout.banner_ad_layout);
    }
}
