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
public interface StickerPackListTitleBindingModelBuilder {
  /**
   * Every setter returns this builder, so a whole model can be declared in one chained expression.
   */
  StickerPackListTitleBindingModelBuilder title(String title);

  /**
   * This listener is given the model, holder and position on click. Passing null clears any click
   * listener already set.
   */
  StickerPackListTitleBindingModelBuilder clickListener(OnModelClickListener<StickerPackListTitleBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  /**
   * Both clickListener overloads write the same field, so whichever is called last wins.
   */
  StickerPackListTitleBindingModelBuilder clickListener(View.OnClickListener clickListener);

  StickerPackListTitleBindingModelBuilder id(long id);

  StickerPackListTitleBindingModelBuilder id(long id1, long id2);

  /**
   * Null keys are accepted by all the CharSequence id overloads.
   */
  StickerPackListTitleBindingModelBuilder id(@Nullable CharSequence key);

  StickerPackListTitleBindingModelBuilder id(@Nullable CharSequence key, long id);

  StickerPackListTitleBindingModelBuilder id(@Nullable CharSequence key,
      @Nullable CharSequence... otherKeys);

  StickerPackListTitleBindingModelBuilder id(@Nullable Number... ids);

  StickerPackListTitleBindingModelBuilder layout(@LayoutRes int layoutRes);

  StickerPackListTitleBindingModelBuilder onBind(
      OnModelBoundListener<StickerPackListTitleBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  StickerPackListTitleBindingModelBuilder onUnbind(
      OnModelUnboundListener<StickerPackListTitleBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  StickerPackListTitleBindingModelBuilder spanSizeOverride(
      @android.support.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
