/*
 * Sets out the chained setters for a sticker-image list model: the Epoxy id, layout, span and
 * bind/unbind hooks, plus a url, a uri, a click listener and a remove-visibility flag. Every
 * method returns the builder so that calls can be chained.
 */
package com.welvenex.featurestickerlistimpl;

import android.net.Uri;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.view.View;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;

public interface StickerImageBindingModelBuilder {
  StickerImageBindingModelBuilder id(long id);

  StickerImageBindingModelBuilder id(long id1, long id2);

  StickerImageBindingModelBuilder id(@Nullable CharSequence key);

  /**
   * Combines one key with any number of further keys into a single id.
   */
  StickerImageBindingModelBuilder id(@Nullable CharSequence key1, @Nullable CharSequence... key2s);

  StickerImageBindingModelBuilder id(@Nullable CharSequence key, long id);

  StickerImageBindingModelBuilder id(@Nullable Number... ids);

  StickerImageBindingModelBuilder onBind(
      OnModelBoundListener<StickerImageBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelBoundListener);

  StickerImageBindingModelBuilder onUnbind(
      OnModelUnboundListener<StickerImageBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelUnboundListener);

  StickerImageBindingModelBuilder layout(@LayoutRes int layoutRes);

  StickerImageBindingModelBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  StickerImageBindingModelBuilder url(String url);

  /**
   * This plain-listener overload and the model-aware overload below write the same listener, so
   * the later call wins.
   */
  StickerImageBindingModelBuilder clickListener(View.OnClickListener clickListener);

  StickerImageBindingModelBuilder clickListener(
      OnModelClickListener<StickerImageBindingModel_, DataBindingEpoxyModel.DataBindingHolder> clickListener);

  StickerImageBindingModelBuilder uri(Uri uri);

  /**
   * Boxed Boolean, so null stays distinct from false and is passed to the layout as null.
   */
  StickerImageBindingModelBuilder isRemoveVisible(Boolean isRemoveVisible);
}
