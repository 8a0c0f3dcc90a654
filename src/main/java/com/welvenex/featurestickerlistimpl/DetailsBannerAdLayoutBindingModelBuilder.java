/*
 * Declares the chainable setters a caller uses to configure a details banner ad model before
 * adding it to an Epoxy controller, and each one returns the builder so calls can be strung
 * together.
 */
package com.welvenex.featurestickerlistimpl;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;

/**
 * A builder interface for creating {@link DetailsBannerAdLayoutBindingModel_}.
 */
public interface DetailsBannerAdLayoutBindingModelBuilder {

  /**
   * The id overloads all set the model's Epoxy id and differ only in the kind of key they accept:
   * longs, char sequences or numbers.
   */
  DetailsBannerAdLayoutBindingModelBuilder id(long id);

  DetailsBannerAdLayoutBindingModelBuilder id(long id1, long id2);

  DetailsBannerAdLayoutBindingModelBuilder id(@Nullable CharSequence key);

  DetailsBannerAdLayoutBindingModelBuilder id(@Nullable CharSequence key, long id);

  DetailsBannerAdLayoutBindingModelBuilder id(@Nullable CharSequence key1, @Nullable CharSequence... key2);

  DetailsBannerAdLayoutBindingModelBuilder id(@Nullable Number... ids);

  DetailsBannerAdLayoutBindingModelBuilder layout(@LayoutRes int layoutRes);

  /**
   * The listeners receive the concrete model type and its data binding holder.
   */
  DetailsBannerAdLayoutBindingModelBuilder onBind(OnModelBoundListener<DetailsBannerAdLayoutBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  DetailsBannerAdLayoutBindingModelBuilder onUnbind(OnModelUnboundListener<DetailsBannerAdLayoutBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  DetailsBannerAdLayoutBindingModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
