/*
 * Declares the typed handle for sticker_crop_layout. It exposes the layout's five views as public
 * final fields, plus six bindable values: an image path, a selection mode, a finish-selection
 * listener and one click listener for each selection-mode button. The views arrive through the
 * constructor, so the concrete subclass must resolve them from the inflated tree before calling
 * it. Each value is written by an abstract setter that the subclass implements and is read back by
 * a plain getter. The static inflate and bind overloads create or attach the binding and use the
 * default component when none is given.
 */
package com.welvenex.featurestickerlistimpl.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.button.MaterialButton;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.hi.stickermaker.cutter.CutterView;
import com.hi.stickermaker.cutter.SelectionMode;
import com.welvenex.featurestickerlistimpl.R;

/**
 * Base type for sticker_crop_layout: the cutter view, the crop hint and the three
 * selection-mode buttons, with the values bound to them.
 */
public abstract class StickerCropLayoutBinding extends ViewDataBinding {
    /**
     * The view fields are final and set once by the constructor, so a caller may keep them for as
     * long as it keeps the binding.
     */
    @NonNull
    public final TextView cropHintTextView;
    @NonNull
    public final CutterView cutterView;
    @NonNull
    public final MaterialButton selectionModeCircleButton;
    @NonNull
    public final MaterialButton selectionModeDotsButton;
    @NonNull
    public final MaterialButton selectionModeMoveButton;
    /**
     * Each protected value is null until its setter runs; the getters below return it as stored,
     * with no check or copy.
     */
    @Bindable
    protected String mFilePath;
    @Bindable
    protected CutterView.OnFinishSelectionListener mFinishListener;
    @Bindable
    protected SelectionMode mSelectionMode;
    @Bindable
    protected View.OnClickListener mSelectionMoveListener;
    @Bindable
    protected View.OnClickListener mSelectionDotsListener;
    @Bindable
    protected View.OnClickListener mSelectionCircleListener;

    protected StickerCropLayoutBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , TextView cropHintTextView
        , CutterView cutterView
        , MaterialButton selectionModeCircleButton
        , MaterialButton selectionModeDotsButton
        , MaterialButton selectionModeMoveButton
    ) {
        // The view references have to be passed in here because final fields can be assigned only
        // in a constructor.
        super(_bindingComponent, _root, _localFieldCount);
        this.cropHintTextView = cropHintTextView;
        this.cutterView = cutterView;
        this.selectionModeCircleButton = selectionModeCircleButton;
        this.selectionModeDotsButton = selectionModeDotsButton;
        this.selectionModeMoveButton = selectionModeMoveButton;
    }

    public abstract void setFilePath(@Nullable String FilePath);

    @Nullable
    public String getFilePath() {
        return mFilePath;
    }

    public abstract void setFinishListener(@Nullable CutterView.OnFinishSelectionListener FinishListener);

    @Nullable
    public CutterView.OnFinishSelectionListener getFinishListener() {
        return mFinishListener;
    }

    /**
     * Like every setter here this one is abstract, and the getter below reads mSelectionMode
     * directly, so it returns the stored value whether or not the views have been rebound yet.
     */
    public abstract void setSelectionMode(@Nullable SelectionMode SelectionMode);

    @Nullable
    public SelectionMode getSelectionMode() {
        return mSelectionMode;
    }

    public abstract void setSelectionMoveListener(@Nullable View.OnClickListener SelectionMoveListener);

    @Nullable
    public View.OnClickListener getSelectionMoveListener() {
        return mSelectionMoveListener;
    }

    public abstract void setSelectionDotsListener(@Nullable View.OnClickListener SelectionDotsListener);

    @Nullable
    public View.OnClickListener getSelectionDotsListener() {
        return mSelectionDotsListener;
    }

    public abstract void setSelectionCircleListener(@Nullable View.OnClickListener SelectionCircleListener);

    @Nullable
    public View.OnClickListener getSelectionCircleListener() {
        return mSelectionCircleListener;
    }

    @NonNull
    public static StickerCropLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static StickerCropLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The cast relies on DataBindingUtil creating the concrete subclass for
        // sticker_crop_layout.
        return (StickerCropLayoutBinding) DataBindingUtil.inflate(inflater, R.layout.sticker_crop_layout, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static StickerCropLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static StickerCropLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the view comes back detached and its layout params are not
        // resolved against any container.
        return (StickerCropLayoutBinding) DataBindingUtil.inflate(inflater, R.layout.sticker_crop_layout, null, false, bindingComponent);
    }
    public static StickerCropLayoutBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static StickerCropLayoutBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The view must have been inflated from sticker_crop_layout for this cast to hold.
        return (StickerCropLayoutBinding)bind(bindingComponent, view, R.layout.sticker_crop_layout);
    }
}
