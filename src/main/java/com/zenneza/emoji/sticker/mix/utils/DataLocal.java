/*
 * Builds the editor's fixed data from app assets and resources. It makes accessory lists from an
 * asset folder listing, emoji lists from fifteen numbered PNGs, and fixed lists of sixteen text
 * colors and sixteen fonts. The singleton holds no state beyond the fixed typeList names used for
 * the Default folder.
 */
package com.zenneza.emoji.sticker.mix.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.zenneza.emoji.sticker.mix.R;
import com.zenneza.emoji.sticker.mix.model.AccessoryModel;
import com.zenneza.emoji.sticker.mix.model.EmojiModel;
import com.zenneza.emoji.sticker.mix.model.TextModel;

import androidx.core.content.ContextCompat;

import kotlin.collections.CollectionsKt;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Locale;

public final class DataLocal {
   public static final DataLocal INSTANCE = new DataLocal();
   /**
    * Nine display names, used by position for the files in the Default folder.
    */
   private static final ArrayList<String> typeList = CollectionsKt.arrayListOf(new String[]{"Face", "Hair", "Hands", "Eyes", "Eyebrows", "Mouths", "Noses", "Hats", "Glasses"});

   private DataLocal() {
   }

   public final ArrayList<AccessoryModel> getEmojiListFromAsset(Context context, String folderName) throws IOException {
      ArrayList<AccessoryModel> accessories = new ArrayList<>();
      String[] names = context.getAssets().list(folderName);
      // An empty or missing folder listing returns an empty list.
      if ((names != null ? names.length : 0) > 0) {
         String[] files = context.getAssets().list(folderName);
         if (files != null) {
            int count = files.length;

            for(int index = 0; index < count; ++index) {
               String item = files[index];
               // In Default, the name is typeList at the file's position, so that folder must hold
               // at most nine files or get() throws IndexOutOfBoundsException; elsewhere, a file
               // a.png in Hats is named Hats/a.png.
               String accessoryName = folderName.equals("Default") ? typeList.get(index) : folderName + "/" + item;
               String path = "file:///android_asset/" + folderName + "/" + item;
               accessories.add(new AccessoryModel(accessoryName, path, false));
            }
         }
      }

      return accessories;
   }

   public final ArrayList<EmojiModel> getListFromAsset(Context context, String folderName) {
      try {
         ArrayList<EmojiModel> list = new ArrayList<>();

         // Loads exactly fifteen images, i = 1 to 15; for folder Face the paths run from
         // Face/face_1.png to Face/face_15.png.
         for(int i = 1; i < 16; ++i) {
            // Locale.ROOT keeps the lowercasing the same under every device locale, for example
            // with no dotless i under Turkish.
            String lowerName = folderName.toLowerCase(Locale.ROOT);
            String path = folderName + "/" + lowerName + "_" + i + ".png";

            // The asset stream is closed once decoded; an undecodable file gives a null bitmap in the
            // model.
            InputStream stream = context.getAssets().open(path);
            Bitmap bitmap = BitmapFactory.decodeStream(stream);
            stream.close();
            list.add(new EmojiModel(path, bitmap));
         }

         return list;
      } catch (Throwable thrown) {
         // Any failure, such as one missing numbered file, aborts the whole load with no partial
         // list; writing throw lets the compiler see that the method ends here.
         throw sneakyThrow(thrown);
      }
   }

   public final ArrayList<TextModel> getTextColorList(Context context) {
      // Sixteen entries in display order: black, white, then color_1 to color_14.
      TextModel[]  textColorModel = new TextModel[]{new TextModel(ContextCompat.getColor(context, R.color.black)), new TextModel(ContextCompat.getColor(context,  R.color.white)), new TextModel(ContextCompat.getColor(context,  R.color.color_1)), new TextModel(ContextCompat.getColor(context,  R.color.color_2)), new TextModel(ContextCompat.getColor(context,  R.color.color_3)), new TextModel(ContextCompat.getColor(context,  R.color.color_4)), new TextModel(ContextCompat.getColor(context, R.color.color_5)), new TextModel(ContextCompat.getColor(context,  R.color.color_6)), new TextModel(ContextCompat.getColor(context,  R.color.color_7)), new TextModel(ContextCompat.getColor(context,  R.color.color_8)), new TextModel(ContextCompat.getColor(context,  R.color.color_9)), new TextModel(ContextCompat.getColor(context,  R.color.color_10)), new TextModel(ContextCompat.getColor(context,  R.color.color_11)), new TextModel(ContextCompat.getColor(context,  R.color.color_12)), new TextModel(ContextCompat.getColor(context,  R.color.color_13)), new TextModel(ContextCompat.getColor(context, R.color.color_14))};
      return CollectionsKt.arrayListOf(textColorModel);
   }

   public final ArrayList<TextModel> getTextFontList() {
      // Sixteen font resources in display order, with roboto first.
      TextModel[] textFontModel = new TextModel[]{new TextModel(R.font.roboto), new TextModel(R.font.kolker_brush_regular),
              new TextModel(R.font.black_and_white_picture), new TextModel(R.font.knewave),
              new TextModel(R.font.kiwi_maru_regular), new TextModel(R.font.aclonica_regular),
              new TextModel(R.font.circle3d), new TextModel(R.font.passero_one), new TextModel(R.font.hanalei),
              new TextModel(R.font.kranky), new TextModel(R.font.harlow_solid_regular),
              new TextModel(R.font.are_you_serious), new TextModel(R.font.happy_monkey),
              new TextModel(R.font.love_ya_like_a_sister), new TextModel(R.font.alex_brush),
              new TextModel(R.font.damion)};
      return CollectionsKt.arrayListOf( textFontModel);
   }

   // Rethrows checked exceptions such as IOException without declaring them.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The cast to T is erased at runtime, so the original exception is thrown unchanged and no
      // ClassCastException occurs.
      throw (T) thrown;
   }
}
