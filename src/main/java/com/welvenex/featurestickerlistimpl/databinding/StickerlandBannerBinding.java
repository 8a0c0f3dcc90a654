/*
 * Declares the typed handle for the stickerland_banner layout, whose one bindable value is a click
 * listener. The subclass implements setClickListener and writes mClickListener, which
 * getClickListener returns as stored, so the getter returns null before any set. The inflate
 * overloads create the banner view and its binding together, and the bind overloads wrap a view
 * already inflated from this layout. Every overload given no component uses DataBindingUtil's
 * default.
 */
package com.welvenex.featurestickerlistimpl.databinding;

import android.databinding.Bindable;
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
 * Base type for stickerland_banner: the banner row, clickable as a whole.
 */
public abstract class StickerlandBannerBinding extends ViewDataBinding {
    @Bindable
    protected View.OnClickListener mClickListener;

    protected StickerlandBannerBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setClickListener(@Nullable View.OnClickListener ClickListener);

    @Nullable
    public View.OnClickListener getClickListener() {
        return mClickListener;
    }

    @NonNull
    public static StickerlandBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static StickerlandBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The cast relies on DataBindingUtil creating the concrete subclass for this layout id;
        // root, when given, supplies the layout params.
        return (StickerlandBannerBinding) DataBindingUtil.inflate(inflater, R.layout.stickerland_banner, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static StickerlandBannerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static StickerlandBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the banner comes back detached.
        return (StickerlandBannerBinding) DataBindingUtil.inflate(inflater, R.layout.stickerland_banner, null, false, bindingComponent);
    }
    public static StickerlandBannerBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static StickerlandBannerBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The view must have been inflated from stickerland_banner for this cast to hold.
        return (StickerlandBannerBinding)bind(bindingComponent, view, R.layout.stickerland_banner);
    }
}
