/*
 * Lists the chainable setters for configuring an empty state model before it goes into an Epoxy
 * controller, and each returns the builder. It has the same members as
 * DetailsBannerAdLayoutBindingModelBuilder.
 */
package com.welvenex.featurestickerlistimpl;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;

/**
 * A builder interface for creating {@link EmptyStateLayoutBindingModel_}.
 */
public interface EmptyStateLayoutBindingModelBuilder {

  /**
   * Each id overload sets the model's Epoxy id from a different kind of key: longs, char sequences
   * or numbers.
   */
  EmptyStateLayoutBindingModelBuilder id(long id);

  EmptyStateLayoutBindingModelBuilder id(long id1, long id2);

  EmptyStateLayoutBindingModelBuilder id(@Nullable CharSequence key);

  EmptyStateLayoutBindingModelBuilder id(@Nullable CharSequence key, long id);

  EmptyStateLayoutBindingModelBuilder id(@Nullable CharSequence key1, @Nullable CharSequence... key2);

  EmptyStateLayoutBindingModelBuilder id(@Nullable Number... ids);

  /**
   * Sets the layout resource that the model uses.
   */
  EmptyStateLayoutBindingModelBuilder layout(@LayoutRes int layoutRes);

  /**
   * The listener is typed to EmptyStateLayoutBindingModel_ and its data binding holder.
   */
  EmptyStateLayoutBindingModelBuilder onBind(OnModelBoundListener<EmptyStateLayoutBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  EmptyStateLayoutBindingModelBuilder onUnbind(OnModelUnboundListener<EmptyStateLayoutBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  EmptyStateLayoutBindingModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
