/*
 * Declares the typed binding for a single sticker tile layout. It holds one square image view
 * field and four bindable values: a URL string, a click listener, a Uri and a nullable Boolean for
 * the remove icon. The setters are abstract and the getters return the last stored value, or null
 * before any set. The static inflate and bind overloads resolve to DataBindingUtil calls for
 * sticker_image, cast to this type, and fall back to the default component when none is given.
 */
package com.welvenex.featurestickerlistimpl.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.welvenex.core_ui.views.SquareImageView;
import com.welvenex.featurestickerlistimpl.R;

public abstract class StickerImageBinding extends ViewDataBinding {
    @NonNull
    public final SquareImageView sticker;
    @Bindable
    protected String mUrl;
    @Bindable
    protected View.OnClickListener mClickListener;
    @Bindable
    protected Uri mUri;
    /**
     * This is a boxed Boolean, so it can be null. StickerImageBindingImpl unboxes null as false
     * before using it.
     */
    @Bindable
    protected Boolean mIsRemoveVisible;

    /**
     * Stores the square image view found by the subclass, and forwards _localFieldCount to
     * ViewDataBinding unchanged.
     */
    protected StickerImageBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , SquareImageView sticker
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.sticker = sticker;
    }

    public abstract void setUrl(@Nullable String Url);

    @Nullable
    public String getUrl() {
        return mUrl;
    }

    public abstract void setClickListener(@Nullable android.view.View.OnClickListener ClickListener);

    @Nullable
    public View.OnClickListener getClickListener() {
        return mClickListener;
    }

    public abstract void setUri(@Nullable Uri Uri);

    @Nullable
    public Uri getUri() {
        return mUri;
    }

    public abstract void setIsRemoveVisible(@Nullable Boolean IsRemoveVisible);

    @Nullable
    public Boolean getIsRemoveVisible() {
        return mIsRemoveVisible;
    }

    @NonNull
    public static StickerImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static StickerImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The cast holds only when the binding made for sticker_image extends this type.
        return (StickerImageBinding) DataBindingUtil.inflate(inflater, R.layout.sticker_image, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static StickerImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates without a parent or attachment, so the caller must add the returned root view to
     * its own container.
     */
    @NonNull
    public static StickerImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return (StickerImageBinding) DataBindingUtil.inflate(inflater, R.layout.sticker_image, null, false, bindingComponent);
    }
    public static StickerImageBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Wraps an already inflated sticker_image view tree rather than inflating a new one.
     */
    public static StickerImageBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (StickerImageBinding)bind(bindingComponent, view, R.layout.sticker_image);
    }
}
