/*
 * Declares the chainable setters offered to code that builds banner-ad models;
 * BannerAdLayoutBindingModel_ implements each by handing the value to its base model or storing
 * it, then returning itself.
 */
package com.welvenex.featurestickerlistimpl;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;

/**
 * A builder interface for creating {@link BannerAdLayoutBindingModel_}. Every method returns the
 * builder so calls can be chained.
 */
public interface BannerAdLayoutBindingModelBuilder {
  BannerAdLayoutBindingModelBuilder id(long id);

  BannerAdLayoutBindingModelBuilder id(long id1, long id2);

  BannerAdLayoutBindingModelBuilder id(@Nullable CharSequence key);

  BannerAdLayoutBindingModelBuilder id(@Nullable CharSequence key, long id);

  /**
   * The first key and every extra key together make a single id, so rows that share a first key
   * can still be told apart.
   */
  BannerAdLayoutBindingModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

  BannerAdLayoutBindingModelBuilder id(@Nullable Number... ids);

  /**
   * Replaces the default layout that the model returns from getDefaultLayout.
   */
  BannerAdLayoutBindingModelBuilder layout(@LayoutRes int layoutRes);

  BannerAdLayoutBindingModelBuilder onBind(OnModelBoundListener<BannerAdLayoutBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  BannerAdLayoutBindingModelBuilder onUnbind(OnModelUnboundListener<BannerAdLayoutBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  BannerAdLayoutBindingModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
