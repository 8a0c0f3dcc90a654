/*
 * Lets an Epoxy controller show the empty-state row: addTo puts the model in the controller,
 * binding inflates empty_state_layout with handlePreBind and handlePostBind around it, and unbind
 * runs when the view is released. Its only own state is the optional bind and unbind listeners,
 * and each setter calls onMutation before writing so Epoxy can refuse changes after the model is
 * added. equals and hashCode see only whether each listener is present, which is also what the
 * bind checks compare.
 */
package com.welvenex.featurestickerlistimpl;

import android.databinding.ViewDataBinding;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;

/**
 * Epoxy model for empty_state_layout, shown when no pack has stickers. The layout binds no
 * variables, so the model holds only its two optional lifecycle listeners.
 */
public class EmptyStateLayoutBindingModel_ extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, EmptyStateLayoutBindingModelBuilder {
  /**
   * Set by onBind and called after each bind; null means nothing runs.
   */
  private OnModelBoundListener<EmptyStateLayoutBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<EmptyStateLayoutBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelUnboundListener_epoxyGeneratedModel;

  /**
   * The base add comes first, then debug validation notes the model's state for the two bind
   * checks.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  /**
   * Fails when the model changed between being added and being bound, for example if onBind was
   * called on it after addTo.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final DataBindingEpoxyModel.DataBindingHolder dataBindingHolder, final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  /**
   * The bound listener runs before the check, so a listener that adds or removes a listener on
   * this model changes its hash and fails the check.
   */
  @Override
  public void handlePostBind(final DataBindingEpoxyModel.DataBindingHolder dataBindingHolder, final int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, dataBindingHolder, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * onMutation runs before the field changes, so a model already owned by a controller is refused
   * with its listener untouched.
   */
  @Override
  public EmptyStateLayoutBindingModel_ onBind(OnModelBoundListener<EmptyStateLayoutBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * The base model cleans up first; the unbind listener, if set, runs after.
   */
  @Override
  public void unbind(DataBindingEpoxyModel.DataBindingHolder dataBindingHolder) {
    super.unbind(dataBindingHolder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, dataBindingHolder);
    }
  }

  @Override
  public EmptyStateLayoutBindingModel_ onUnbind(OnModelUnboundListener<EmptyStateLayoutBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Each id overload hands the id to the base model and returns this concrete type, keeping the
   * chain open for onBind and onUnbind.
   */
  @Override
  public EmptyStateLayoutBindingModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public EmptyStateLayoutBindingModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public EmptyStateLayoutBindingModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public EmptyStateLayoutBindingModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public EmptyStateLayoutBindingModel_ id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public EmptyStateLayoutBindingModel_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public EmptyStateLayoutBindingModel_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public EmptyStateLayoutBindingModel_ spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public EmptyStateLayoutBindingModel_ show() {
    super.show();
    return this;
  }

  @Override
  public EmptyStateLayoutBindingModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public EmptyStateLayoutBindingModel_ hide() {
    super.hide();
    return this;
  }

  /**
   * Returned unless layout(int) chose another layout.
   */
  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    return R.layout.empty_state_layout;
  }

  /**
   * empty_state_layout declares no variables, so there is nothing to set on a full bind.
   */
  @Override
  protected void setDataBindingVariables(ViewDataBinding binding) {
  }

  /**
   * A previous model of another type gets the full bind; one of this type would be compared field
   * by field, and with no fields nothing needs updating.
   */
  @Override
  protected void setDataBindingVariables(ViewDataBinding binding, EpoxyModel previousModel) {
    if (!(previousModel instanceof EmptyStateLayoutBindingModel_)) {
      setDataBindingVariables(binding);
      return;
    }
    EmptyStateLayoutBindingModel_ that = (EmptyStateLayoutBindingModel_) previousModel;
  }

  /**
   * Both listeners are cleared before the base model resets its own state.
   */
  @Override
  public EmptyStateLayoutBindingModel_ reset() {
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    super.reset();
    return this;
  }

  /**
   * Listeners are compared by presence only, so two models each built with a new lambda are equal
   * and a rebuild does not count as a change.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof EmptyStateLayoutBindingModel_)) return false;
    if (!super.equals(o)) return false;
    EmptyStateLayoutBindingModel_ that = (EmptyStateLayoutBindingModel_) o;
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    return true;
  }

  /**
   * Follows equals: with base hash h and only the unbound listener set, the result is
   * (31*h+0)*31+1.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    return result;
  }

  /**
   * Adds no fields of its own to the base description.
   */
  @Override
  public String toString() {
    return "EmptyStateLayoutBindingModel_{}"
        + super.toString();
  }
}
