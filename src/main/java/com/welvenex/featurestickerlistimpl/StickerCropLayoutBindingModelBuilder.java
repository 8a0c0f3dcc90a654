/*
 * Declares the chainable setters for the crop-layout list model: a file path, a CutterView finish
 * listener, a SelectionMode, three selection click listeners, and the id, layout, bind, unbind and
 * span options it shares with the other list models. Every method returns the builder, so a caller
 * can configure a model in one chained expression.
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
import com.hi.stickermaker.cutter.CutterView;
import com.hi.stickermaker.cutter.SelectionMode;

/**
 * A builder interface for creating {@link StickerCropLayoutBindingModel_}. The three selection
 * listeners each take a plain click listener or one that also receives the model.
 */
public interface StickerCropLayoutBindingModelBuilder {
  StickerCropLayoutBindingModelBuilder filePath(String filePath);

  StickerCropLayoutBindingModelBuilder finishListener(CutterView.OnFinishSelectionListener finishListener);

  StickerCropLayoutBindingModelBuilder selectionMode(SelectionMode selectionMode);

  StickerCropLayoutBindingModelBuilder selectionMoveListener(View.OnClickListener selectionMoveListener);

  /**
   * The OnModelClickListener overloads are typed to StickerCropLayoutBindingModel_ and
   * DataBindingEpoxyModel.DataBindingHolder, so their callbacks receive that model class and
   * holder.
   */
  StickerCropLayoutBindingModelBuilder selectionMoveListener(OnModelClickListener<StickerCropLayoutBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  StickerCropLayoutBindingModelBuilder selectionDotsListener(View.OnClickListener selectionDotsListener);

  StickerCropLayoutBindingModelBuilder selectionDotsListener(OnModelClickListener<StickerCropLayoutBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  StickerCropLayoutBindingModelBuilder selectionCircleListener(View.OnClickListener selectionCircleListener);

  StickerCropLayoutBindingModelBuilder selectionCircleListener(OnModelClickListener<StickerCropLayoutBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  /**
   * The six id overloads accept a long, a pair of longs, a key, a key with a long, a key with
   * further keys, or several numbers; the key and number forms are nullable.
   */
  StickerCropLayoutBindingModelBuilder id(long id);

  StickerCropLayoutBindingModelBuilder id(long id1, long id2);

  StickerCropLayoutBindingModelBuilder id(@Nullable CharSequence key);

  StickerCropLayoutBindingModelBuilder id(@Nullable CharSequence key, long id);

  StickerCropLayoutBindingModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

  StickerCropLayoutBindingModelBuilder id(@Nullable Number... ids);

  StickerCropLayoutBindingModelBuilder layout(@LayoutRes int layoutRes);

  /**
   * The bind and unbind listeners carry the same model and holder types as the click listeners
   * above.
   */
  StickerCropLayoutBindingModelBuilder onBind(OnModelBoundListener<StickerCropLayoutBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  StickerCropLayoutBindingModelBuilder onUnbind(OnModelUnboundListener<StickerCropLayoutBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  /**
   * Accepts null for the span callback.
   */
  StickerCropLayoutBindingModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
