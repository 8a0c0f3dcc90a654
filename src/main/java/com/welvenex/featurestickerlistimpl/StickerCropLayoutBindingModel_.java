/*
 * Epoxy model that carries a file path, a selection mode, a finish listener and three click
 * listeners for the sticker crop layout, and copies them into that layout's data binding variables
 * when a row is bound. Every fluent setter calls onMutation before storing its value, so the Epoxy
 * base class can detect changes made after the model was added to a controller; handlePreBind and
 * handlePostBind repeat that check around each bind. A first bind writes every variable and throws
 * if the layout lacks one, while a rebind against an earlier model of this class writes only the
 * variables that differ. equals, hashCode and the partial rebind treat listeners by presence
 * alone, but compare filePath and selectionMode by value.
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
import com.hi.stickermaker.cutter.CutterView;
import com.hi.stickermaker.cutter.SelectionMode;

/**
 * Epoxy model for <code>sticker_crop_layout</code> layout.
 */
public class StickerCropLayoutBindingModel_ extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, StickerCropLayoutBindingModelBuilder {
  /**
   * Invoked from handlePostBind after the binding variables are set; null means no callback.
   */
  private OnModelBoundListener<StickerCropLayoutBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelBoundListener_epoxyGeneratedModel;
  /**
   * Invoked from unbind after the base class has unbound the holder; null means no callback.
   */
  private OnModelUnboundListener<StickerCropLayoutBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelUnboundListener_epoxyGeneratedModel;
  private String filePath;
  private CutterView.OnFinishSelectionListener finishListener;
  private SelectionMode selectionMode;
  /**
   * Click listeners for three selection controls; each field holds either a plain listener or a
   * wrapped model-aware one, depending on which setter overload wrote it last.
   */
  private View.OnClickListener selectionMoveListener;
  private View.OnClickListener selectionDotsListener;
  private View.OnClickListener selectionCircleListener;

  @Override
  public void addTo(EpoxyController controller) {
    // The model is added first and then registered for debug validation, so later mutation and
    // bind checks compare against its state at the time it was added.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, DataBindingEpoxyModel.DataBindingHolder dataBindingHolder, int position) {
    // Runs before any variable is written, so a change made between adding and binding fails here
    // rather than being shown.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(DataBindingEpoxyModel.DataBindingHolder object, int position) {
    // The bound callback runs after binding, and the check that follows also catches changes the
    // callback itself makes to this model.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public StickerCropLayoutBindingModel_ onBind(OnModelBoundListener<StickerCropLayoutBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    // onMutation runs before the assignment so a change to an already added model is detected
    // before it takes effect.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(DataBindingEpoxyModel.DataBindingHolder object) {
    // The base unbind runs before the callback, so the callback sees the holder after the base
    // class has finished with it.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public StickerCropLayoutBindingModel_ onUnbind(OnModelUnboundListener<StickerCropLayoutBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public StickerCropLayoutBindingModel_ filePath(String filePath) {
    onMutation();
    this.filePath = filePath;
    return this;
  }

  public String filePath() {
    return filePath;
  }

  @Override
  public StickerCropLayoutBindingModel_ finishListener(CutterView.OnFinishSelectionListener finishListener) {
    onMutation();
    this.finishListener = finishListener;
    return this;
  }

  public CutterView.OnFinishSelectionListener finishListener() {
    return finishListener;
  }

  @Override
  public StickerCropLayoutBindingModel_ selectionMode(SelectionMode selectionMode) {
    onMutation();
    this.selectionMode = selectionMode;
    return this;
  }

  public SelectionMode selectionMode() {
    return selectionMode;
  }

  @Override
  public StickerCropLayoutBindingModel_ selectionMoveListener(OnModelClickListener<StickerCropLayoutBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    onMutation();
    // Null clears the field; otherwise the model-aware callback is wrapped into a
    // View.OnClickListener so it can sit in the same field as the plain overload.
    if (listener == null) {
      this.selectionMoveListener = null;
    } else {
      this.selectionMoveListener = new WrappedEpoxyModelClickListener<>(listener);
    }
    return this;
  }

  @Override
  public StickerCropLayoutBindingModel_ selectionMoveListener(View.OnClickListener selectionMoveListener) {
    // Both overloads write the same field, so whichever is called last wins.
    onMutation();
    this.selectionMoveListener = selectionMoveListener;
    return this;
  }

  public View.OnClickListener selectionMoveListener() {
    return selectionMoveListener;
  }

  @Override
  public StickerCropLayoutBindingModel_ selectionDotsListener(OnModelClickListener<StickerCropLayoutBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    onMutation();
    if (listener == null) {
      this.selectionDotsListener = null;
    } else {
      this.selectionDotsListener = new WrappedEpoxyModelClickListener<>(listener);
    }
    return this;
  }

  @Override
  public StickerCropLayoutBindingModel_ selectionDotsListener(View.OnClickListener selectionDotsListener) {
    onMutation();
    this.selectionDotsListener = selectionDotsListener;
    return this;
  }

  public View.OnClickListener selectionDotsListener() {
    return selectionDotsListener;
  }

  @Override
  public StickerCropLayoutBindingModel_ selectionCircleListener(OnModelClickListener<StickerCropLayoutBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    onMutation();
    if (listener == null) {
      this.selectionCircleListener = null;
    } else {
      this.selectionCircleListener = new WrappedEpoxyModelClickListener<>(listener);
    }
    return this;
  }

  @Override
  public StickerCropLayoutBindingModel_ selectionCircleListener(View.OnClickListener selectionCircleListener) {
    onMutation();
    this.selectionCircleListener = selectionCircleListener;
    return this;
  }

  public View.OnClickListener selectionCircleListener() {
    return selectionCircleListener;
  }

  @Override
  public StickerCropLayoutBindingModel_ id(long id) {
    // Each id, layout, span and visibility override only delegates to the base class and returns
    // this type, so a chain of calls keeps access to the setters declared here.
    super.id(id);
    return this;
  }

  @Override
  public StickerCropLayoutBindingModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public StickerCropLayoutBindingModel_ id(long key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public StickerCropLayoutBindingModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public StickerCropLayoutBindingModel_ id(@Nullable CharSequence key1, @Nullable CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public StickerCropLayoutBindingModel_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public StickerCropLayoutBindingModel_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public StickerCropLayoutBindingModel_ spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public StickerCropLayoutBindingModel_ show() {
    super.show();
    return this;
  }

  @Override
  public StickerCropLayoutBindingModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public StickerCropLayoutBindingModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // Layout used unless layout() is called with another resource.
    return R.layout.sticker_crop_layout;
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding) {
    // setVariable returns false when the layout declares no variable of that name, so a missing
    // variable throws on the first full bind instead of being silently skipped.
    if (!binding.setVariable(BR.filePath, filePath)) {
      throw new IllegalStateException("The attribute filePath was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BR.finishListener, finishListener)) {
      throw new IllegalStateException("The attribute finishListener was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BR.selectionMode, selectionMode)) {
      throw new IllegalStateException("The attribute selectionMode was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BR.selectionMoveListener, selectionMoveListener)) {
      throw new IllegalStateException("The attribute selectionMoveListener was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BR.selectionDotsListener, selectionDotsListener)) {
      throw new IllegalStateException("The attribute selectionDotsListener was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BR.selectionCircleListener, selectionCircleListener)) {
      throw new IllegalStateException("The attribute selectionCircleListener was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding, EpoxyModel previousModel) {
    // When there is no earlier model or it is of another class, there is nothing to diff against,
    // so every variable is written and checked.
    if (!(previousModel instanceof StickerCropLayoutBindingModel_)) {
      setDataBindingVariables(binding);
      return;
    }
    StickerCropLayoutBindingModel_ that = (StickerCropLayoutBindingModel_) previousModel;
    // filePath is written only when it differs by value: "a.png" after "a.png" is skipped, while
    // "a.png" after null, or null after "a.png", is written.
    if ((filePath == null) != (that.filePath == null) || (filePath != null && !filePath.equals(that.filePath))) {
      binding.setVariable(BR.filePath, filePath);
    }
    // Listeners are compared only by presence, so replacing one non-null listener with another
    // writes nothing and the binding keeps the previous listener; only a change between null and
    // non-null is written. The return values of setVariable are not checked on this path.
    if ((finishListener == null) != (that.finishListener == null)) {
      binding.setVariable(BR.finishListener, finishListener);
    }
    // selectionMode uses the same value comparison as filePath.
    if ((selectionMode == null) != (that.selectionMode == null) || (selectionMode != null && !selectionMode.equals(that.selectionMode))) {
      binding.setVariable(BR.selectionMode, selectionMode);
    }
    if ((selectionMoveListener == null) != (that.selectionMoveListener == null)) {
      binding.setVariable(BR.selectionMoveListener, selectionMoveListener);
    }
    if ((selectionDotsListener == null) != (that.selectionDotsListener == null)) {
      binding.setVariable(BR.selectionDotsListener, selectionDotsListener);
    }
    if ((selectionCircleListener == null) != (that.selectionCircleListener == null)) {
      binding.setVariable(BR.selectionCircleListener, selectionCircleListener);
    }
  }

  @Override
  public StickerCropLayoutBindingModel_ reset() {
    // Clears every field and the bind and unbind callbacks before the base reset, leaving the
    // model as if freshly created.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    filePath = null;
    finishListener = null;
    selectionMode = null;
    selectionMoveListener = null;
    selectionDotsListener = null;
    selectionCircleListener = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof StickerCropLayoutBindingModel_)) return false;
    // Base state must match before the fields here are compared.
    if (!super.equals(o)) return false;
    StickerCropLayoutBindingModel_ that = (StickerCropLayoutBindingModel_) o;
    // Listeners, including the bind and unbind callbacks, count as equal when both are null or
    // both are non-null, matching the presence test used on rebind.
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((filePath == null) != (that.filePath == null) || (filePath != null && !filePath.equals(that.filePath))) {
      return false;
    }
    if ((finishListener == null) != (that.finishListener == null)) {
      return false;
    }
    if ((selectionMode == null) != (that.selectionMode == null) || (selectionMode != null && !selectionMode.equals(that.selectionMode))) {
      return false;
    }
    if ((selectionMoveListener == null) != (that.selectionMoveListener == null)) {
      return false;
    }
    if ((selectionDotsListener == null) != (that.selectionDotsListener == null)) {
      return false;
    }
    if ((selectionCircleListener == null) != (that.selectionCircleListener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Each listener adds 1 or 0 instead of its own hash, so hashCode stays consistent with equals:
    // two models that differ only in which non-null listener they hold hash alike. With every
    // field null, the result is the base hash times 31 to the eighth power.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (filePath != null ? filePath.hashCode() : 0);
    result = 31 * result + (finishListener != null ? 1 : 0);
    result = 31 * result + (selectionMode != null ? selectionMode.hashCode() : 0);
    result = 31 * result + (selectionMoveListener != null ? 1 : 0);
    result = 31 * result + (selectionDotsListener != null ? 1 : 0);
    result = 31 * result + (selectionCircleListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // The base class string is appended after the fields declared here.
    return "StickerCropLayoutBindingModel_{" +
        "filePath=" + filePath +
        ", finishListener=" + finishListener +
        ", selectionMode=" + selectionMode +
        ", selectionMoveListener=" + selectionMoveListener +
        ", selectionDotsListener=" + selectionDotsListener +
        ", selectionCircleListener=" + selectionCircleListener +
        "}" + super.toString();
  }
}
