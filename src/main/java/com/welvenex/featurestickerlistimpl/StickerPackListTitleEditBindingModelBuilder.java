package com.welvenex.featurestickerlistimpl;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.text.TextWatcher;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;

/**
 * A builder interface to ensure that all the setters used in defining a model are implemented in
 * the generated model class.
 * <p>
 * Also, all setter return the builder interface to allow method chaining in a fluent interface.
 */
public interface StickerPackListTitleEditBindingModelBuilder {
  /**
   * Setters return this builder so the model can be declared as one chain.
   */
  StickerPackListTitleEditBindingModelBuilder name(String name);

  /**
   * Each model holds a single TextWatcher, and a second call replaces the first.
   */
  StickerPackListTitleEditBindingModelBuilder textWatcher(TextWatcher textWatcher);

  StickerPackListTitleEditBindingModelBuilder id(long id);

  StickerPackListTitleEditBindingModelBuilder id(long id1, long id2);

  /**
   * The id overloads accept null keys. Any of them sets the model id through the base class.
   */
  StickerPackListTitleEditBindingModelBuilder id(@Nullable CharSequence key);

  StickerPackListTitleEditBindingModelBuilder id(@Nullable CharSequence key, long id);

  StickerPackListTitleEditBindingModelBuilder id(@Nullable CharSequence key,
      @Nullable CharSequence... otherKeys);

  StickerPackListTitleEditBindingModelBuilder id(@Nullable Number... ids);

  StickerPackListTitleEditBindingModelBuilder layout(@LayoutRes int layoutRes);

  StickerPackListTitleEditBindingModelBuilder onBind(
      OnModelBoundListener<StickerPackListTitleEditBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  StickerPackListTitleEditBindingModelBuilder onUnbind(
      OnModelUnboundListener<StickerPackListTitleEditBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  StickerPackListTitleEditBindingModelBuilder spanSizeOverride(
      @android.support.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
