/*
 * Declares the typed handle for the sticker_add_image layout, whose one bindable value is a click
 * listener. The subclass implements setClickListener and writes mClickListener, which
 * getClickListener reads straight back, so the getter returns null until a listener is set. The
 * inflate overloads build the view tree and its binding in one step, while the bind overloads wrap
 * a view already inflated from this layout. Each overload given no component falls back to
 * DataBindingUtil's default one.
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
 * Base type for sticker_add_image: the add tile, clickable as a whole.
 */
public abstract class StickerAddImageBinding extends ViewDataBinding {
    @Bindable
    protected View.OnClickListener mClickListener;

    protected StickerAddImageBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setClickListener(@Nullable View.OnClickListener ClickListener);

    @Nullable
    public View.OnClickListener getClickListener() {
        return mClickListener;
    }

    @NonNull
    public static StickerAddImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static StickerAddImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The cast relies on DataBindingUtil creating the concrete subclass for this layout id;
        // root, when given, supplies the layout params.
        return (StickerAddImageBinding) DataBindingUtil.inflate(inflater, R.layout.sticker_add_image, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static StickerAddImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static StickerAddImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the view comes back detached and its layout params are not
        // resolved against any container.
        return (StickerAddImageBinding) DataBindingUtil.inflate(inflater, R.layout.sticker_add_image, null, false, bindingComponent);
    }
    public static StickerAddImageBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static StickerAddImageBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The view must have been inflated from sticker_add_image for this cast to hold.
        return (StickerAddImageBinding)bind(bindingComponent, view, R.layout.sticker_add_image);
    }
}
