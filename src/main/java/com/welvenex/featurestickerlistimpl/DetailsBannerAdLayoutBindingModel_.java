/*
 * Epoxy model for the details banner ad row, backed by the details_banner_ad_layout resource that
 * DataBinderMapperImpl turns into a DetailsBannerAdLayoutBindingImpl. Its only state of its own is
 * an optional bound listener and an optional unbound listener. Every setter calls the Epoxy base
 * model and returns this for chaining. Epoxy's debug validation ties the calls together: addTo
 * registers the model, and the pre-bind and post-bind hooks check that its state has not changed
 * since then, so setters belong before addTo.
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

public class DetailsBannerAdLayoutBindingModel_ extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, DetailsBannerAdLayoutBindingModelBuilder {
  /**
   * Optional callback run after each bind; null means none is set.
   */
  private OnModelBoundListener<DetailsBannerAdLayoutBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelBoundListener_epoxyGeneratedModel;
  /**
   * Optional callback run after each unbind; null means none is set.
   */
  private OnModelUnboundListener<DetailsBannerAdLayoutBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelUnboundListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Called after super.addTo, so Epoxy's debug checks see the model as added and take its state
    // at this point.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final DataBindingEpoxyModel.DataBindingHolder object,
      final int position) {
    // Fails with this message if the model was changed after it was added to the controller.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final DataBindingEpoxyModel.DataBindingHolder object, final int position) {
    // The listener runs before the second check, so a listener that changes this model is caught
    // with the during-bind message.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public DetailsBannerAdLayoutBindingModel_ onBind(
      OnModelBoundListener<DetailsBannerAdLayoutBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelBoundListener) {
    // onMutation runs before the field changes, so Epoxy's mutation check sees the model as it was
    // when it was added.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener;
    return this;
  }

  @Override
  public void unbind(final DataBindingEpoxyModel.DataBindingHolder object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public DetailsBannerAdLayoutBindingModel_ onUnbind(
      OnModelUnboundListener<DetailsBannerAdLayoutBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelUnboundListener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener;
    return this;
  }

  @Override
  public DetailsBannerAdLayoutBindingModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public DetailsBannerAdLayoutBindingModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public DetailsBannerAdLayoutBindingModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public DetailsBannerAdLayoutBindingModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public DetailsBannerAdLayoutBindingModel_ id(@Nullable CharSequence key, @Nullable CharSequence... keys) {
    super.id(key, keys);
    return this;
  }

  @Override
  public DetailsBannerAdLayoutBindingModel_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public DetailsBannerAdLayoutBindingModel_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public DetailsBannerAdLayoutBindingModel_ spanSizeOverride(
      @Nullable SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public DetailsBannerAdLayoutBindingModel_ show() {
    super.show();
    return this;
  }

  @Override
  public DetailsBannerAdLayoutBindingModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public DetailsBannerAdLayoutBindingModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // Used when layout() was not called. DataBinderMapperImpl maps this same resource id to
    // DetailsBannerAdLayoutBindingImpl.
    return R.layout.details_banner_ad_layout;
  }

  /**
   * Writes no variables into the binding, so a bind leaves the binding's variables as they are.
   */
  @Override
  protected void setDataBindingVariables(ViewDataBinding binding) {
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding, EpoxyModel previousModel) {
    // instanceof is also false for a null previousModel, so a first bind or a model of another
    // class takes the full path.
    if(!(previousModel instanceof com.welvenex.featurestickerlistimpl.DetailsBannerAdLayoutBindingModel_)) {
      setDataBindingVariables(binding);
      return;
    }
    // The model has no variables of its own, so a previous model of the same class gives nothing
    // to compare and nothing is set.
    DetailsBannerAdLayoutBindingModel_ that = (com.welvenex.featurestickerlistimpl.DetailsBannerAdLayoutBindingModel_) previousModel;
  }

  @Override
  public DetailsBannerAdLayoutBindingModel_ reset() {
    // Both listeners are cleared before super.reset restores the base state.
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof com.welvenex.featurestickerlistimpl.DetailsBannerAdLayoutBindingModel_)) return false;
    if (!super.equals(o)) return false;
    com.welvenex.featurestickerlistimpl.DetailsBannerAdLayoutBindingModel_ that = (com.welvenex.featurestickerlistimpl.DetailsBannerAdLayoutBindingModel_) o;
    // Only whether each listener is set is compared, not which listener it is: two models with
    // different non-null bound listeners are equal if everything else matches.
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Mirrors equals by adding 1 or 0 for each listener. Example: a base hash h with only the
    // bound listener set gives 31 * (31 * h + 1) + 0, which is 961h + 31.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // The braces stay empty because the listeners, the only fields of this class, are not printed.
    return "DetailsBannerAdLayoutBindingModel_{}"
        + super.toString();
  }
}
