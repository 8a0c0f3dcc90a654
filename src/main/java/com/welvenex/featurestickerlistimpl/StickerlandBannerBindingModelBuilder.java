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
 * A builder interface to ensure that all the setters used in defining a model are implemented in
 * the generated model class.
 * <p>
 * Also, all setter return the builder interface to allow method chaining in a fluent interface.
 */
public interface StickerlandBannerBindingModelBuilder {
  /**
   * Both clickListener overloads set one listener, so the last call wins. A model-aware listener
   * also receives the model, holder and position.
   */
  StickerlandBannerBindingModelBuilder clickListener(View.OnClickListener clickListener);

  StickerlandBannerBindingModelBuilder clickListener(OnModelClickListener<StickerlandBannerBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  StickerlandBannerBindingModelBuilder id(long id);

  StickerlandBannerBindingModelBuilder id(long id1, long id2);

  StickerlandBannerBindingModelBuilder id(@Nullable CharSequence key);

  StickerlandBannerBindingModelBuilder id(@Nullable CharSequence key, long id);

  /**
   * Several keys together form one id. Null keys are accepted.
   */
  StickerlandBannerBindingModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

  /**
   * Null entries in ids are accepted.
   */
  StickerlandBannerBindingModelBuilder id(@Nullable Number... ids);

  StickerlandBannerBindingModelBuilder layout(@LayoutRes int layoutRes);

  StickerlandBannerBindingModelBuilder onBind(
      OnModelBoundListener<StickerlandBannerBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  StickerlandBannerBindingModelBuilder onUnbind(
      OnModelUnboundListener<StickerlandBannerBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  StickerlandBannerBindingModelBuilder spanSizeOverride(
      @android.support.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
