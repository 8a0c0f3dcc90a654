/*
 * Gives callers a typed handle on hint_view and holds its one bindable value, the hint text.
 * setText is left to the subclass, which stores the value in mText and schedules the text view
 * update; getText returns mText. The inflate and bind factories all go through DataBindingUtil
 * with this layout id, using the default component unless one is passed.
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
 * Base type for hint_view: one text view showing the bound text.
 */
public abstract class HintViewBinding extends ViewDataBinding {
    /**
     * Null until setText is first called, and written by the subclass's setText.
     */
    @Bindable
    protected String mText;

    protected HintViewBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Implementations must store Text in mText so that getText returns it.
     */
    public abstract void setText(@Nullable String Text);

    @Nullable
    public String getText() {
        return mText;
    }

    @NonNull
    public static HintViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * With attachToRoot true and a non-null root, the inflated tree is added to root.
     */
    @NonNull
    public static HintViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (HintViewBinding) DataBindingUtil.inflate(inflater, R.layout.hint_view, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static HintViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HintViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return (HintViewBinding) DataBindingUtil.inflate(inflater, R.layout.hint_view, null, false, bindingComponent);
    }
    public static HintViewBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static HintViewBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (HintViewBinding)bind(bindingComponent, view, R.layout.hint_view);
    }
}
