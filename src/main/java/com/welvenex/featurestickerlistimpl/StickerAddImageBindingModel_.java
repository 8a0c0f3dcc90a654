/*
 * Describes the add tile of the sticker list as an Epoxy model that binds one View.OnClickListener
 * into the sticker_add_image layout. The listener may be passed directly or as an
 * OnModelClickListener that gets wrapped, and that one field serves the binding variable, equals,
 * hashCode and toString. Binding goes through the DataBindingEpoxyModel base. The hooks here run
 * the optional bound callback after a bind and check before and after it that the model was not
 * altered once added, while unbind runs the base first and then the optional unbound callback.
 */
package com.welvenex.featurestickerlistimpl;

import android.databinding.ViewDataBinding;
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
 * Epoxy model for sticker_add_image, the add tile. The click listener is compared only by
 * whether it is set.
 */
public class StickerAddImageBindingModel_ extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, StickerAddImageBindingModelBuilder {
  /**
   * Receives the model, holder and adapter position after every bind; it is optional and only its
   * presence affects equals and hashCode.
   */
  private OnModelBoundListener<StickerAddImageBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<StickerAddImageBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelUnboundListener_epoxyGeneratedModel;
  /**
   * Holds either the caller's listener or a WrappedEpoxyModelClickListener; it is written to the
   * layout's clickListener variable as stored, null included.
   */
  private View.OnClickListener clickListener;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Follows the base addTo; the validateStateHasNotChangedSinceAdded calls later compare the
    // model with how it was when added here.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final DataBindingEpoxyModel.DataBindingHolder dataBindingHolder, final int position) {
    // Runs before anything is written to the view, so a model altered after it was added is caught
    // before the bind.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final DataBindingEpoxyModel.DataBindingHolder dataBindingHolder, final int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      // The callback runs ahead of the check below, so changes it makes to this model are reported
      // as made during the bind call.
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, dataBindingHolder, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public StickerAddImageBindingModel_ onBind(OnModelBoundListener<StickerAddImageBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    // onMutation runs while the old listener is still in place, so the base model can reject the
    // change if the model is already part of a controller.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(DataBindingEpoxyModel.DataBindingHolder dataBindingHolder) {
    super.unbind(dataBindingHolder);
    // Only called once super.unbind has returned.
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, dataBindingHolder);
    }
  }

  @Override
  public StickerAddImageBindingModel_ onUnbind(OnModelUnboundListener<StickerAddImageBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public StickerAddImageBindingModel_ clickListener(OnModelClickListener<StickerAddImageBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    onMutation();
    // Null clears the field rather than wrapping null, so clickListener() returns null and equals
    // sees no listener.
    if (listener == null) {
      this.clickListener = null;
    } else {
      // WrappedEpoxyModelClickListener is a View.OnClickListener, which lets the model-aware form
      // share the field and binding variable with the plain form; a new wrapper is made on each
      // call.
      this.clickListener = new WrappedEpoxyModelClickListener<>(listener);
    }
    return this;
  }

  @Override
  public StickerAddImageBindingModel_ clickListener(View.OnClickListener clickListener) {
    onMutation();
    // Stored without wrapping, so clickListener() returns this same object.
    this.clickListener = clickListener;
    return this;
  }

  public View.OnClickListener clickListener() {
    return clickListener;
  }

  @Override
  public StickerAddImageBindingModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public StickerAddImageBindingModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public StickerAddImageBindingModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public StickerAddImageBindingModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public StickerAddImageBindingModel_ id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public StickerAddImageBindingModel_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public StickerAddImageBindingModel_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public StickerAddImageBindingModel_ spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public StickerAddImageBindingModel_ show() {
    super.show();
    return this;
  }

  @Override
  public StickerAddImageBindingModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public StickerAddImageBindingModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // Used whenever layout(int) has not set another layout.
    return R.layout.sticker_add_image;
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding) {
    // A false result means sticker_add_image has no clickListener variable, and the full bind
    // reports that with an exception.
    if (!binding.setVariable(BR.clickListener, clickListener)) {
      throw new IllegalStateException("The attribute clickListener was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding, EpoxyModel previousModel) {
    // A previous model of another class gives nothing to diff, so all variables are bound as on a
    // first bind.
    if (!(previousModel instanceof StickerAddImageBindingModel_)) {
      setDataBindingVariables(binding);
      return;
    }
    StickerAddImageBindingModel_ that = (StickerAddImageBindingModel_) previousModel;
    // The listener is written when one of the two models has a listener and the other does not;
    // for example a previous model with none and this one with a listener writes the new listener.
    if (((clickListener == null) != (that.clickListener == null))) {
      binding.setVariable(BR.clickListener, clickListener);
    }
  }

  @Override
  public StickerAddImageBindingModel_ reset() {
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    // This class's fields are cleared before super.reset so both levels end in their unset state.
    this.clickListener = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof StickerAddImageBindingModel_)) return false;
    // The base model's state has to match before the fields below are compared.
    if (!super.equals(o)) return false;
    StickerAddImageBindingModel_ that = (StickerAddImageBindingModel_) o;
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((clickListener == null) != (that.clickListener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Matches equals: each field adds 1 when set and 0 when null. With base hash h and only
    // clickListener set, ((h * 31 + 0) * 31 + 0) * 31 + 1 = h * 29791 + 1.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (clickListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Prints the listener through its own toString, then the base model's string.
    return "StickerAddImageBindingModel_{" +
        "clickListener=" + clickListener +
        "}" + super.toString();
  }
}
