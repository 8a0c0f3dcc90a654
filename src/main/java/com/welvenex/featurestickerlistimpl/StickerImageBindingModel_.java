/*
 * Describes one row of an Epoxy list that inflates R.layout.sticker_image and binds a url, a uri,
 * a click listener and a remove-visibility flag to that layout's data-binding variables. Chained
 * setters call onMutation before storing, addTo records the model's state, and the pre-bind and
 * post-bind hooks check that the state has not changed since then. The url, uri and flag are
 * compared by value in equals, hashCode and the partial rebind, while listeners count only as
 * present or absent, so a new url changes the diff but a new listener does not.
 */
package com.welvenex.featurestickerlistimpl;

import android.databinding.ViewDataBinding;
import android.net.Uri;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.view.View;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.WrappedEpoxyModelClickListener;

/**
 * Every override returns this concrete type so chained calls keep access to all setters.
 */
public class StickerImageBindingModel_ extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, StickerImageBindingModelBuilder {
  private OnModelBoundListener<StickerImageBindingModel_, DataBindingHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<StickerImageBindingModel_, DataBindingHolder> onModelUnboundListener_epoxyGeneratedModel;
  private String url;
  private View.OnClickListener clickListener;
  /**
   * url and uri are separate variables. Both are always passed to the layout, and either may be
   * null.
   */
  private Uri uri;
  private Boolean isRemoveVisible;

  @Override
  public void addTo(EpoxyController controller) {
    // The base class adds the model first; addWithDebugValidation then records the state that the
    // later bind checks compare against.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, DataBindingHolder dataBindingHolder,
      final int position) {
    // Reports a setter call made between addTo and this bind, giving the adapter position.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final DataBindingHolder dataBindingHolder, final int position) {
    // The listener runs after the variables are set and before the post-bind check, so a listener
    // that changes this model fails that check.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, dataBindingHolder, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public StickerImageBindingModel_ onBind(
      final OnModelBoundListener<StickerImageBindingModel_, DataBindingHolder> onModelBoundListener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener;
    return this;
  }

  @Override
  public void unbind(DataBindingHolder dataBindingHolder) {
    // The base unbind runs before the listener is notified.
    super.unbind(dataBindingHolder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, dataBindingHolder);
    }
  }

  @Override
  public StickerImageBindingModel_ onUnbind(
      OnModelUnboundListener<StickerImageBindingModel_, DataBindingHolder> onModelUnboundListener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener;
    return this;
  }

  @Override
  public StickerImageBindingModel_ url(String url) {
    onMutation();
    this.url = url;
    return this;
  }

  public String url() {
    return this.url;
  }

  @Override
  public StickerImageBindingModel_ clickListener(
      OnModelClickListener<StickerImageBindingModel_, DataBindingHolder> clickListener) {
    onMutation();
    // A null argument clears the field. Any other value is wrapped so that a click passes this
    // model, the holder and the view to the callback.
    if (clickListener == null) {
      this.clickListener = null;
    } else {
      this.clickListener = new WrappedEpoxyModelClickListener<StickerImageBindingModel_, DataBindingHolder>(clickListener);
    }
    return this;
  }

  @Override
  public StickerImageBindingModel_ clickListener(View.OnClickListener clickListener) {
    onMutation();
    // Stores the listener as given, which replaces any wrapped listener set through the other
    // overload.
    this.clickListener = clickListener;
    return this;
  }

  public View.OnClickListener clickListener() {
    return this.clickListener;
  }

  @Override
  public StickerImageBindingModel_ uri(Uri uri) {
    onMutation();
    this.uri = uri;
    return this;
  }

  public Uri uri() {
    return this.uri;
  }

  @Override
  public StickerImageBindingModel_ isRemoveVisible(Boolean isRemoveVisible) {
    // A null value is kept as null, not turned into false, and is passed to the layout that way.
    onMutation();
    this.isRemoveVisible = isRemoveVisible;
    return this;
  }

  public Boolean isRemoveVisible() {
    return this.isRemoveVisible;
  }

  /**
   * The id, layout, spanSizeOverride, show and hide overrides only delegate to the base model and
   * narrow the return type.
   */
  @Override
  public StickerImageBindingModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public StickerImageBindingModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public StickerImageBindingModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public StickerImageBindingModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public StickerImageBindingModel_ id(@Nullable CharSequence key1, @Nullable CharSequence... key2s) {
    super.id(key1, key2s);
    return this;
  }

  @Override
  public StickerImageBindingModel_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public StickerImageBindingModel_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public StickerImageBindingModel_ spanSizeOverride(@Nullable SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public StickerImageBindingModel_ show() {
    super.show();
    return this;
  }

  @Override
  public StickerImageBindingModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public StickerImageBindingModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // Used when layout() was never called on this instance.
    return R.layout.sticker_image;
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding) {
    // setVariable returns false if sticker_image declares no variable of this name. The first
    // missing variable throws and stops the rest of the bind.
    if (!binding.setVariable(BR.url, url)) {
      throw new IllegalStateException("The attribute url was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BR.clickListener, clickListener)) {
      throw new IllegalStateException("The attribute clickListener was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BR.uri, uri)) {
      throw new IllegalStateException("The attribute uri was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BR.isRemoveVisible, isRemoveVisible)) {
      throw new IllegalStateException("The attribute isRemoveVisible was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding, EpoxyModel previousModel) {
    // Without a previous model of this class, every variable is set through the checked full bind.
    if (!(previousModel instanceof StickerImageBindingModel_)) {
      setDataBindingVariables(binding);
      return;
    }
    StickerImageBindingModel_ that = (StickerImageBindingModel_) previousModel;
    // url, uri and isRemoveVisible are rebound only when their values differ. For example,
    // previous url "a" and new url "a" makes no call, while previous isRemoveVisible null and new
    // TRUE makes one. The click listener is rebound only when its nullness changes.
    if (url != null ? !url.equals(that.url) : that.url != null) {
      binding.setVariable(BR.url, url);
    }
    if ((clickListener == null) != (that.clickListener == null)) {
      binding.setVariable(BR.clickListener, clickListener);
    }
    if (uri != null ? !uri.equals(that.uri) : that.uri != null) {
      binding.setVariable(BR.uri, uri);
    }
    if (isRemoveVisible != null ? !isRemoveVisible.equals(that.isRemoveVisible) : that.isRemoveVisible != null) {
      binding.setVariable(BR.isRemoveVisible, isRemoveVisible);
    }
  }

  @Override
  public StickerImageBindingModel_ reset() {
    // Every attribute, including the bind and unbind callbacks, is cleared before the base reset.
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.url = null;
    this.clickListener = null;
    this.uri = null;
    this.isRemoveVisible = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof StickerImageBindingModel_)) {
      return false;
    }
    // Base-model attributes such as id and layout must match before this class's own fields are
    // compared.
    if (!super.equals(o)) {
      return false;
    }
    StickerImageBindingModel_ that = (StickerImageBindingModel_) o;
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    // Null-safe comparison: two null urls are equal, and null against a non-null url is not.
    if (url != null ? !url.equals(that.url) : that.url != null) {
      return false;
    }
    // A listener counts only as set or unset, so replacing one listener with another leaves the
    // models equal.
    if ((clickListener == null) != (that.clickListener == null)) {
      return false;
    }
    if (uri != null ? !uri.equals(that.uri) : that.uri != null) {
      return false;
    }
    if (isRemoveVisible != null ? !isRemoveVisible.equals(that.isRemoveVisible) : that.isRemoveVisible != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Value fields add their own hashCode, or 0 when null, and listeners add 1 or 0. Example: with
    // only isRemoveVisible set to TRUE, the result is 31^6 times the base hash plus
    // Boolean.TRUE.hashCode().
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (url != null ? url.hashCode() : 0);
    result = 31 * result + (clickListener != null ? 1 : 0);
    result = 31 * result + (uri != null ? uri.hashCode() : 0);
    result = 31 * result + (isRemoveVisible != null ? isRemoveVisible.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Lists the four layout attributes and then the base model's string. The bind and unbind
    // callbacks are left out.
    return "StickerImageBindingModel_{"
        + "url=" + url
        + ", clickListener=" + clickListener
        + ", uri=" + uri
        + ", isRemoveVisible=" + isRemoveVisible
        + "}"
        + super.toString();
  }
}
