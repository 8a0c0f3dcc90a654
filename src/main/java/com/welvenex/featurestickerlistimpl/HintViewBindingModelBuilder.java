/*
 * Declares the chainable setters that configure a hint list model, namely its text, id, layout,
 * bind and unbind callbacks and grid span; HintViewBindingModel_ implements every one by storing
 * or forwarding the value and returning itself.
 */
package com.welvenex.featurestickerlistimpl;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;

/**
 * A builder interface for creating {@link HintViewBindingModel_}. Every method returns the
 * builder so calls can be chained.
 */
public interface HintViewBindingModelBuilder {
  /**
   * HintViewBindingModel_ keeps the string as given, null included, and binds it to the layout's
   * text variable.
   */
  HintViewBindingModelBuilder text(String text);

  /**
   * Each id overload is forwarded unchanged to the base model's id method.
   */
  HintViewBindingModelBuilder id(long id);

  HintViewBindingModelBuilder id(long id1, long id2);

  HintViewBindingModelBuilder id(@Nullable CharSequence key);

  HintViewBindingModelBuilder id(@Nullable CharSequence key, long id);

  HintViewBindingModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

  HintViewBindingModelBuilder id(@Nullable Number... ids);

  /**
   * Replaces hint_view, the layout the model returns by default.
   */
  HintViewBindingModelBuilder layout(@LayoutRes int layoutRes);

  HintViewBindingModelBuilder onBind(OnModelBoundListener<HintViewBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  HintViewBindingModelBuilder onUnbind(OnModelUnboundListener<HintViewBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  HintViewBindingModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
