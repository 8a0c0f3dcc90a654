/*
 * Exposes the crop screen's four child views as typed fields and creates the binding by inflating
 * fragment_sticker_crop or by wrapping a view inflated from it. The subclass looks the views up
 * once and hands them to the protected constructor, which fixes them in final fields. Callers can
 * then reach each view without findViewById. Every inflate overload funnels into DataBindingUtil
 * with this layout id, using the default component when none is passed.
 */
package com.welvenex.featurestickerlistimpl.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.bottomappbar.BottomAppBar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.airbnb.lottie.LottieAnimationView;
import com.welvenex.featurestickerlistimpl.R;

/**
 * Base type for fragment_sticker_crop: the crop screen's list, the gesture-hint overlay with
 * its animation, and the bottom bar. The layout declares no variables.
 */
public abstract class FragmentStickerCropBinding extends ViewDataBinding {
    /**
     * Fixed at construction, so callers get the same view instance for the binding's whole life.
     */
    @NonNull
    public final LottieAnimationView animationView;
    @NonNull
    public final FrameLayout animationViewFrameLayout;
    @NonNull
    public final BottomAppBar bottomAppBar;
    @NonNull
    public final EpoxyRecyclerView recyclerView;

    /**
     * Parameters come in name order, and the subclass supplies each one from the slot its id maps
     * to.
     */
    protected FragmentStickerCropBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , LottieAnimationView animationView
        , FrameLayout animationViewFrameLayout
        , BottomAppBar bottomAppBar
        , EpoxyRecyclerView recyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.animationView = animationView;
        this.animationViewFrameLayout = animationViewFrameLayout;
        this.bottomAppBar = bottomAppBar;
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static FragmentStickerCropBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * When attachToRoot is true and root is non-null, the inflated tree is added to root.
     */
    @NonNull
    public static FragmentStickerCropBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentStickerCropBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_sticker_crop, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentStickerCropBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Returns a tree with no parent, and the caller adds it to a container.
     */
    @NonNull
    public static FragmentStickerCropBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentStickerCropBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_sticker_crop, null, false, bindingComponent);
    }
    public static FragmentStickerCropBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Wraps an existing view tree from this layout; no new views are created, and the layout id
     * picks the binding class.
     */
    public static FragmentStickerCropBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (FragmentStickerCropBinding)bind(bindingComponent, view, R.layout.fragment_sticker_crop);
    }
}
