/*
 * Fluent setter contract for the sticker editor layout's Epoxy model: a selected bitmap, cancel
 * and finish click listeners, an edit-finish listener, plus id, layout, bind, unbind and span
 * options, with every method returning the builder so calls can be chained.
 */
package com.welvenex.featurestickerlistimpl;

import android.graphics.Bitmap;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.view.View;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.hi.stickermaker.editor.EditorView;

/**
 * A builder interface to set attributes on an object of type {@link StickerEditorLayoutBindingModel_}.
 */
public interface StickerEditorLayoutBindingModelBuilder {

  StickerEditorLayoutBindingModelBuilder selectedBitmap(Bitmap selectedBitmap);

  StickerEditorLayoutBindingModelBuilder actionCancelListener(View.OnClickListener actionCancelListener);

  /**
   * Same attribute as the plain overload, but takes a callback typed to the editor model and its
   * holder.
   */
  StickerEditorLayoutBindingModelBuilder actionCancelListener(
      OnModelClickListener<StickerEditorLayoutBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  StickerEditorLayoutBindingModelBuilder actionFinishListener(View.OnClickListener actionFinishListener);

  /**
   * Same attribute as the plain overload, but takes a callback typed to the editor model and its
   * holder.
   */
  StickerEditorLayoutBindingModelBuilder actionFinishListener(
      OnModelClickListener<StickerEditorLayoutBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  StickerEditorLayoutBindingModelBuilder finishListener(EditorView.OnFinishEditListener finishListener);

  /**
   * The id overloads accept a number, a pair of numbers, strings or a string with a number, so a
   * row key can be built from whatever identifies the item.
   */
  StickerEditorLayoutBindingModelBuilder id(long id);

  StickerEditorLayoutBindingModelBuilder id(long id1, long id2);

  StickerEditorLayoutBindingModelBuilder id(@Nullable CharSequence key);

  StickerEditorLayoutBindingModelBuilder id(@Nullable CharSequence key1, @Nullable CharSequence... keys);

  StickerEditorLayoutBindingModelBuilder id(@Nullable CharSequence key, long id);

  StickerEditorLayoutBindingModelBuilder id(@Nullable Number... ids);

  StickerEditorLayoutBindingModelBuilder layout(@LayoutRes int layoutRes);

  /**
   * Callback run after the model is bound to its holder.
   */
  StickerEditorLayoutBindingModelBuilder onBind(
      OnModelBoundListener<StickerEditorLayoutBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  StickerEditorLayoutBindingModelBuilder onUnbind(
      OnModelUnboundListener<StickerEditorLayoutBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  /**
   * Lets the model choose its span size in a grid.
   */
  StickerEditorLayoutBindingModelBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
