/*
 * Abstract binding for the editor screen that only stores final references to views, handed in
 * once by a subclass constructor; it declares no variables and no bind logic. By type, the fields
 * cover image buttons, an EmojiView, a DrawView, a ColorPickerView with alpha and brightness slide
 * bars, an AppCompatSeekBar, two RecyclerViews, several layouts and a nested toolbar binding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zenneza.emoji.sticker.mix.custom.draw_view.DrawView;
import com.zenneza.emoji.sticker.mix.custom.emoji_view.EmojiView;
import com.skydoves.colorpickerview.ColorPickerView;
import com.skydoves.colorpickerview.sliders.AlphaSlideBar;
import com.skydoves.colorpickerview.sliders.BrightnessSlideBar;

public abstract class EditorBinding extends ViewDataBinding {
  public final ImageView btnBackDraw;

  public final TextView btnDone;

  public final ImageView btnEraserDraw;

  public final ImageView btnFlipHorizontal;

  public final ImageView btnFlipVertical;

  public final ImageView btnLayer;

  public final ImageView btnPaint;

  public final ImageView btnPaintDraw;

  public final ImageView btnText;

  public final ImageView btnUndo;

  public final ColorPickerView colorPicker;

  public final DrawView drawView;

  public final EmojiView emojiView;

  /**
   * Held as a plain View, so callers get no typed access to the banner's children; it is not
   * wrapped in a binding the way toolbar is.
   */
  public final View includeBanner;

  public final LinearLayoutCompat layoutAccessory;

  public final LinearLayoutCompat layoutColorPicker;

  public final ConstraintLayout layoutDraw;

  public final LinearLayoutCompat layoutEmojiView;

  public final LinearLayoutCompat layoutFeature;

  public final LinearLayoutCompat layoutSize;

  public final RecyclerView rcvAccessory;

  public final RecyclerView rcvDefault;

  public final AlphaSlideBar sbAlphaSlideBar;

  public final BrightnessSlideBar sbBrightnessSlide;

  public final AppCompatSeekBar sbSize;

  /**
   * Nested binding for the included toolbar rather than a view; the subclass passes null when the
   * include's root was not found, so callers should check it.
   */
  public final ToolbarBinding toolbar;

  public final TextView tvMode;

  public final TextView tvSize;

  /**
   * Typed only as View, so any view class can fill this field and viewDraw.
   */
  public final View view;

  public final View viewDraw;

  /**
   * Parameters are positional, so a subclass must pass them in exactly this order; several share a
   * type (nine ImageViews, five LinearLayoutCompats), so a swap would still compile but attach the
   * wrong view.
   */
  public EditorBinding(Object _bindingComponent, View _root,
      ImageView btnBackDraw, TextView btnDone, ImageView btnEraserDraw, ImageView btnFlipHorizontal,
      ImageView btnFlipVertical, ImageView btnLayer, ImageView btnPaint, ImageView btnPaintDraw,
      ImageView btnText, ImageView btnUndo, ColorPickerView colorPicker, DrawView drawView,
      EmojiView emojiView, View includeBanner, LinearLayoutCompat layoutAccessory,
      LinearLayoutCompat layoutColorPicker, ConstraintLayout layoutDraw,
      LinearLayoutCompat layoutEmojiView, LinearLayoutCompat layoutFeature,
      LinearLayoutCompat layoutSize, RecyclerView rcvAccessory, RecyclerView rcvDefault,
      AlphaSlideBar sbAlphaSlideBar, BrightnessSlideBar sbBrightnessSlide,
      AppCompatSeekBar sbSize, ToolbarBinding toolbar, TextView tvMode, TextView tvSize,
      View view, View viewDraw) {
    // The final 0 is the count of observable local fields, so this binding registers no field
    // listeners.
    super(_bindingComponent, _root, 0);
    this.btnBackDraw = btnBackDraw;
    this.btnDone = btnDone;
    this.btnEraserDraw = btnEraserDraw;
    this.btnFlipHorizontal = btnFlipHorizontal;
    this.btnFlipVertical = btnFlipVertical;
    this.btnLayer = btnLayer;
    this.btnPaint = btnPaint;
    this.btnPaintDraw = btnPaintDraw;
    this.btnText = btnText;
    this.btnUndo = btnUndo;
    this.colorPicker = colorPicker;
    this.drawView = drawView;
    this.emojiView = emojiView;
    this.includeBanner = includeBanner;
    this.layoutAccessory = layoutAccessory;
    this.layoutColorPicker = layoutColorPicker;
    this.layoutDraw = layoutDraw;
    this.layoutEmojiView = layoutEmojiView;
    this.layoutFeature = layoutFeature;
    this.layoutSize = layoutSize;
    this.rcvAccessory = rcvAccessory;
    this.rcvDefault = rcvDefault;
    this.sbAlphaSlideBar = sbAlphaSlideBar;
    this.sbBrightnessSlide = sbBrightnessSlide;
    this.sbSize = sbSize;
    this.toolbar = toolbar;
    this.tvMode = tvMode;
    this.tvSize = tvSize;
    this.view = view;
    this.viewDraw = viewDraw;
  }
}
