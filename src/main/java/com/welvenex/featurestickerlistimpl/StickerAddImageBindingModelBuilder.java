/*
 * Declares the chainable setters for the add-tile list model: a click listener in two forms, plus
 * id, layout, bind and unbind callbacks and grid span; StickerAddImageBindingModel_ implements
 * each by storing or forwarding the value and returning itself.
 */
package com.welvenex.featurestickerlistimpl;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.view.View;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;

/**
 * A builder interface for creating {@link StickerAddImageBindingModel_}. Both clickListener
 * overloads set the same listener, so the last call wins.
 */
public interface StickerAddImageBindingModelBuilder {
  /**
   * StickerAddImageBindingModel_ stores this listener unwrapped and returns the same object from
   * clickListener().
   */
  StickerAddImageBindingModelBuilder clickListener(View.OnClickListener clickListener);

  /**
   * StickerAddImageBindingModel_ wraps this listener in a WrappedEpoxyModelClickListener, which is
   * itself a View.OnClickListener; null clears the field instead.
   */
  StickerAddImageBindingModelBuilder clickListener(OnModelClickListener<StickerAddImageBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  /**
   * The id overloads are forwarded unchanged to the base model's id method.
   */
  StickerAddImageBindingModelBuilder id(long id);

  StickerAddImageBindingModelBuilder id(long id1, long id2);

  StickerAddImageBindingModelBuilder id(@Nullable CharSequence key);

  StickerAddImageBindingModelBuilder id(@Nullable CharSequence key, long id);

  StickerAddImageBindingModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

  StickerAddImageBindingModelBuilder id(@Nullable Number... ids);

  /**
   * Replaces sticker_add_image, the model's default layout.
   */
  StickerAddImageBindingModelBuilder layout(@LayoutRes int layoutRes);

  StickerAddImageBindingModelBuilder onBind(OnModelBoundListener<StickerAddImageBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  StickerAddImageBindingModelBuilder onUnbind(OnModelUnboundListener<StickerAddImageBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  StickerAddImageBindingModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
