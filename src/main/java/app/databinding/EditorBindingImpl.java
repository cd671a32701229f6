/*
 * Builds the editor binding in three steps: a static table maps view ids to slots, mapBindings
 * fills a 35-slot array from the inflated tree, and the private constructor casts chosen slots
 * into the superclass's fields. The layout has no variables, so executeBindings writes nothing.
 * The dirty flag only tracks whether the queued initial pass or an invalidateAll pass is still
 * pending, which hasPendingBindings reports.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.zenneza.emoji.sticker.mix.R;

public final class EditorBindingImpl extends EditorBinding  {

  /**
   * Built once in the static block and shared by all instances; keys are resource ids and values
   * are array indices, with 0 reserved for the root.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Slot numbers run from 1 to 34 with none repeated; a new id needs an unused number below the
    // array size passed to mapBindings.
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(R.id.includeBanner, 2);
    sViewsWithIds.put(R.id.rcvDefault, 3);
    sViewsWithIds.put(R.id.layoutAccessory, 4);
    sViewsWithIds.put(R.id.tvType, 5);
    sViewsWithIds.put(R.id.rcvAccessory, 6);
    sViewsWithIds.put(R.id.view, 7);
    sViewsWithIds.put(R.id.layoutFeature, 8);
    sViewsWithIds.put(R.id.btnUndo, 9);
    sViewsWithIds.put(R.id.btnFlipHorizontal, 10);
    sViewsWithIds.put(R.id.btnFlipVertical, 11);
    sViewsWithIds.put(R.id.btnPaint, 12);
    sViewsWithIds.put(R.id.btnText, 13);
    sViewsWithIds.put(R.id.btnLayer, 14);
    sViewsWithIds.put(R.id.layoutEmojiView, 15);
    sViewsWithIds.put(R.id.emojiView, 16);
    sViewsWithIds.put(R.id.layoutDraw, 17);
    sViewsWithIds.put(R.id.layoutToolbarDraw, 18);
    sViewsWithIds.put(R.id.btnBackDraw, 19);
    sViewsWithIds.put(R.id.tvToolbar, 20);
    sViewsWithIds.put(R.id.btnDone, 21);
    sViewsWithIds.put(R.id.viewDraw, 22);
    sViewsWithIds.put(R.id.layoutFeatureDraw, 23);
    sViewsWithIds.put(R.id.tvMode, 24);
    sViewsWithIds.put(R.id.layoutColorPicker, 25);
    sViewsWithIds.put(R.id.colorPicker, 26);
    sViewsWithIds.put(R.id.sbAlphaSlideBar, 27);
    sViewsWithIds.put(R.id.sbBrightnessSlide, 28);
    sViewsWithIds.put(R.id.layoutSize, 29);
    sViewsWithIds.put(R.id.tvSize, 30);
    sViewsWithIds.put(R.id.sbSize, 31);
    sViewsWithIds.put(R.id.btnPaintDraw, 32);
    sViewsWithIds.put(R.id.btnEraserDraw, 33);
    sViewsWithIds.put(R.id.dv, 34);
  }

  // dirty flag
  public long mDirtyFlags = -1L;

  public EditorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
      View root) {
    // 35 is the highest slot, 34, plus one; a slot number above 34 without raising this size would
    // fall outside the array.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 35, null, sViewsWithIds));
  }

  private EditorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments must follow EditorBinding's parameter order; each cast throws ClassCastException
    // if the view in that slot has a different class.
    super(bindingComponent, root
        , (android.widget.ImageView) bindings[19]
        , (android.widget.TextView) bindings[21]
        , (android.widget.ImageView) bindings[33]
        , (android.widget.ImageView) bindings[10]
        , (android.widget.ImageView) bindings[11]
        , (android.widget.ImageView) bindings[14]
        , (android.widget.ImageView) bindings[12]
        , (android.widget.ImageView) bindings[32]
        , (android.widget.ImageView) bindings[13]
        , (android.widget.ImageView) bindings[9]
        , (com.skydoves.colorpickerview.ColorPickerView) bindings[26]
        , (com.zenneza.emoji.sticker.mix.custom.draw_view.DrawView) bindings[34]
        , (com.zenneza.emoji.sticker.mix.custom.emoji_view.EmojiView) bindings[16]
        , (android.view.View) bindings[2]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[4]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[25]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[15]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[8]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[29]
        , (androidx.recyclerview.widget.RecyclerView) bindings[6]
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        , (com.skydoves.colorpickerview.sliders.AlphaSlideBar) bindings[27]
        , (com.skydoves.colorpickerview.sliders.BrightnessSlideBar) bindings[28]
        , (androidx.appcompat.widget.AppCompatSeekBar) bindings[31]
        , bindings[1] != null ? ToolbarBinding.bind((android.view.View) bindings[1]) : null
        , (android.widget.TextView) bindings[24]
        , (android.widget.TextView) bindings[5]
        , (android.view.View) bindings[7]
        , (android.view.View) bindings[22]
        );
    ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
    // Stores this binding on the root view so it can later be looked up from that view.
    setRootTag(root);
    synchronized(this) {
      // Queues one initial pass, which executeBindings completes by clearing the flag.
      mDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public void executeBindings() {
    // There is nothing to bind, so a pass only clears the flag; without this, hasPendingBindings
    // would stay true.
    synchronized(this) {
        mDirtyFlags = 0L;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Sets rather than ORs, since 1 is the only bit this binding uses.
      mDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // This layout has no variables, so every id is rejected.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With zero local fields registered, there is nothing to react to.
    return false;
  }

}
