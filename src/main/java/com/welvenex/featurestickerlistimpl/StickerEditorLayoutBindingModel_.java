/*
 * Describes one row of an Epoxy list that inflates R.layout.sticker_editor_layout and pushes a
 * bitmap, an EditorView finish callback and two click listeners into that layout's data-binding
 * variables. Callers set values through the chained setters, and each setter calls onMutation
 * before storing so that Epoxy's validation can flag a change made after the model was added to a
 * controller. addTo records the model's state, and handlePreBind and handlePostBind then check
 * that the state has not changed around a bind. equals and hashCode look only at whether each
 * attribute is null, and Epoxy uses them both for diffing and for those state checks.
 */
package com.welvenex.featurestickerlistimpl;

import android.databinding.ViewDataBinding;
import android.graphics.Bitmap;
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
import com.hi.stickermaker.editor.EditorView;

/**
 * Implementing the builder interface lets callers chain setters; every override returns this
 * concrete type, so the chain keeps access to all setters.
 */
public class StickerEditorLayoutBindingModel_ extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, StickerEditorLayoutBindingModelBuilder {
  /**
   * Optional callback run at the end of each bind; equals and hashCode count only whether it is
   * set.
   */
  private OnModelBoundListener<StickerEditorLayoutBindingModel_, DataBindingHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<StickerEditorLayoutBindingModel_, DataBindingHolder> onModelUnboundListener_epoxyGeneratedModel;
  /**
   * Bound to the layout's selectedBitmap variable. Only whether it is null takes part in equals,
   * hashCode and the partial rebind.
   */
  private Bitmap selectedBitmap;
  private EditorView.OnFinishEditListener finishListener;
  /**
   * Holds either a plain listener or a WrappedEpoxyModelClickListener built by the model-aware
   * overload; the later call of the two overloads wins.
   */
  private View.OnClickListener actionCancelListener;
  private View.OnClickListener actionFinishListener;

  @Override
  public void addTo(EpoxyController controller) {
    // The base class adds the model first; addWithDebugValidation then records the state that the
    // bind-time checks compare against.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, DataBindingHolder dataBindingHolder,
      final int position) {
    // Runs before any variables are set, so a setter called between addTo and this bind is
    // reported with this message and the adapter position.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final DataBindingHolder dataBindingHolder, final int position) {
    // The listener runs after the variables are set. The check that follows runs after the
    // listener, so a listener that changes this model also fails it.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, dataBindingHolder, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public StickerEditorLayoutBindingModel_ onBind(
      final OnModelBoundListener<StickerEditorLayoutBindingModel_, DataBindingHolder> onModelBoundListener) {
    // onMutation must come before the assignment so that the change is checked while the model
    // still holds its old state.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener;
    return this;
  }

  @Override
  public void unbind(DataBindingHolder dataBindingHolder) {
    // The base unbind runs before the listener, so the listener sees a holder that the base class
    // has already released.
    super.unbind(dataBindingHolder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, dataBindingHolder);
    }
  }

  @Override
  public StickerEditorLayoutBindingModel_ onUnbind(
      OnModelUnboundListener<StickerEditorLayoutBindingModel_, DataBindingHolder> onModelUnboundListener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener;
    return this;
  }

  @Override
  public StickerEditorLayoutBindingModel_ selectedBitmap(Bitmap selectedBitmap) {
    onMutation();
    this.selectedBitmap = selectedBitmap;
    return this;
  }

  public Bitmap selectedBitmap() {
    return this.selectedBitmap;
  }

  @Override
  public StickerEditorLayoutBindingModel_ finishListener(EditorView.OnFinishEditListener finishListener) {
    onMutation();
    this.finishListener = finishListener;
    return this;
  }

  public EditorView.OnFinishEditListener finishListener() {
    return this.finishListener;
  }

  @Override
  public StickerEditorLayoutBindingModel_ actionCancelListener(
      OnModelClickListener<StickerEditorLayoutBindingModel_, DataBindingHolder> actionCancelListener) {
    onMutation();
    // A null argument clears the field instead of wrapping null. The wrapper passes this model,
    // the holder and the clicked view on to the OnModelClickListener.
    if (actionCancelListener == null) {
      this.actionCancelListener = null;
    } else {
      this.actionCancelListener = new WrappedEpoxyModelClickListener<StickerEditorLayoutBindingModel_, DataBindingHolder>(actionCancelListener);
    }
    return this;
  }

  @Override
  public StickerEditorLayoutBindingModel_ actionCancelListener(
      View.OnClickListener actionCancelListener) {
    onMutation();
    // Stores the listener as given, which replaces any wrapped listener set through the other
    // overload.
    this.actionCancelListener = actionCancelListener;
    return this;
  }

  public View.OnClickListener actionCancelListener() {
    return this.actionCancelListener;
  }

  @Override
  public StickerEditorLayoutBindingModel_ actionFinishListener(
      OnModelClickListener<StickerEditorLayoutBindingModel_, DataBindingHolder> actionFinishListener) {
    // Same pattern as actionCancelListener: null clears the field, and any other value is wrapped
    // so that clicks reach the model-aware callback.
    onMutation();
    if (actionFinishListener == null) {
      this.actionFinishListener = null;
    } else {
      this.actionFinishListener = new WrappedEpoxyModelClickListener<StickerEditorLayoutBindingModel_, DataBindingHolder>(actionFinishListener);
    }
    return this;
  }

  @Override
  public StickerEditorLayoutBindingModel_ actionFinishListener(
      View.OnClickListener actionFinishListener) {
    onMutation();
    this.actionFinishListener = actionFinishListener;
    return this;
  }

  public View.OnClickListener actionFinishListener() {
    return this.actionFinishListener;
  }

  /**
   * The id, layout, spanSizeOverride, show and hide overrides only delegate to the base model and
   * narrow the return type for chaining.
   */
  @Override
  public StickerEditorLayoutBindingModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public StickerEditorLayoutBindingModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public StickerEditorLayoutBindingModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public StickerEditorLayoutBindingModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public StickerEditorLayoutBindingModel_ id(@Nullable CharSequence key1, @Nullable CharSequence... key2s) {
    super.id(key1, key2s);
    return this;
  }

  @Override
  public StickerEditorLayoutBindingModel_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  /**
   * Replaces the layout returned by getDefaultLayout for this instance.
   */
  @Override
  public StickerEditorLayoutBindingModel_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public StickerEditorLayoutBindingModel_ spanSizeOverride(@Nullable SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public StickerEditorLayoutBindingModel_ show() {
    super.show();
    return this;
  }

  @Override
  public StickerEditorLayoutBindingModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public StickerEditorLayoutBindingModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // Used when layout() was never called.
    return R.layout.sticker_editor_layout;
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding) {
    // setVariable returns false when the inflated layout declares no variable of this name.
    // Throwing here stops a layout that lacks one of the four variables from binding with that
    // view left empty. The four variables are set in declaration order, and the first missing one
    // aborts the rest.
    if (!binding.setVariable(BR.selectedBitmap, selectedBitmap)) {
      throw new IllegalStateException("The attribute selectedBitmap was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BR.finishListener, finishListener)) {
      throw new IllegalStateException("The attribute finishListener was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BR.actionCancelListener, actionCancelListener)) {
      throw new IllegalStateException("The attribute actionCancelListener was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BR.actionFinishListener, actionFinishListener)) {
      throw new IllegalStateException("The attribute actionFinishListener was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding, EpoxyModel previousModel) {
    // With no previous model of this class (a first bind, or a holder last used by another model
    // type), every variable is set in full, and that path includes the missing-variable checks.
    if (!(previousModel instanceof StickerEditorLayoutBindingModel_)) {
      setDataBindingVariables(binding);
      return;
    }
    StickerEditorLayoutBindingModel_ that = (StickerEditorLayoutBindingModel_) previousModel;
    // A variable is rebound only when its nullness differs from the previous model's. For example,
    // previous bitmap null and new bitmap set makes the call, while two different non-null bitmaps
    // make no call in this path. Return values are ignored because the full bind has already
    // checked the variable names.
    if ((selectedBitmap == null) != (that.selectedBitmap == null)) {
      binding.setVariable(BR.selectedBitmap, selectedBitmap);
    }
    if ((finishListener == null) != (that.finishListener == null)) {
      binding.setVariable(BR.finishListener, finishListener);
    }
    if ((actionCancelListener == null) != (that.actionCancelListener == null)) {
      binding.setVariable(BR.actionCancelListener, actionCancelListener);
    }
    if ((actionFinishListener == null) != (that.actionFinishListener == null)) {
      binding.setVariable(BR.actionFinishListener, actionFinishListener);
    }
  }

  @Override
  public StickerEditorLayoutBindingModel_ reset() {
    // Every attribute, including the bind and unbind callbacks, is cleared before the base reset
    // restores the base-model state.
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.selectedBitmap = null;
    this.finishListener = null;
    this.actionCancelListener = null;
    this.actionFinishListener = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof StickerEditorLayoutBindingModel_)) {
      return false;
    }
    // Base-model attributes such as id and layout must match before this class's own attributes
    // are compared.
    if (!super.equals(o)) {
      return false;
    }
    StickerEditorLayoutBindingModel_ that = (StickerEditorLayoutBindingModel_) o;
    // Each attribute counts only as set or unset, so two models that hold different bitmaps or
    // listeners are equal when the same fields are non-null.
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((selectedBitmap == null) != (that.selectedBitmap == null)) {
      return false;
    }
    if ((finishListener == null) != (that.finishListener == null)) {
      return false;
    }
    if ((actionCancelListener == null) != (that.actionCancelListener == null)) {
      return false;
    }
    if ((actionFinishListener == null) != (that.actionFinishListener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Each attribute adds 1 if set and 0 if not, in field order. Example: with only selectedBitmap
    // set, the result is 31^6 times the base hash plus 31^3, which is 29791.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (selectedBitmap != null ? 1 : 0);
    result = 31 * result + (finishListener != null ? 1 : 0);
    result = 31 * result + (actionCancelListener != null ? 1 : 0);
    result = 31 * result + (actionFinishListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Lists the four layout attributes and then the base model's string. The bind and unbind
    // callbacks are left out.
    return "StickerEditorLayoutBindingModel_{"
        + "selectedBitmap=" + selectedBitmap
        + ", finishListener=" + finishListener
        + ", actionCancelListener=" + actionCancelListener
        + ", actionFinishListener=" + actionFinishListener
        + "}"
        + super.toString();
  }
}
