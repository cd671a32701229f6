/*
 * Shows a list of emojis in a RecyclerView, one image per row, and reports taps through a
 * callback. Lists passed to the ListAdapter are diffed in the background. Rows are matched by
 * emoji unicode and compared by full equality. onCreateViewHolder inflates the row binding.
 * onBindViewHolder hands the item at a position to MixerVH.bindData, which sets up the click and
 * loads the matching PNG from the app's assets.
 */
package com.zenneza.emoji.sticker.mix.ui.mixer;

import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.AsyncDifferConfig;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.zenneza.emoji.sticker.mix.R;
import com.zenneza.emoji.sticker.mix.model.EmojiMixer;

import app.databinding.ImageBaseBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class EmMixerAdapter extends ListAdapter<EmojiMixer, EmMixerAdapter.MixerVH> {

   private final Function1<EmojiMixer, Unit> onClick;

   public EmMixerAdapter(Function1<? super EmojiMixer, Unit> onClick) {
      // Items with the same unicode count as the same row. If other fields differ,
      // areContentsTheSame fails and the row is rebound in place instead of being removed and
      // reinserted.
      super(new AsyncDifferConfig.Builder<EmojiMixer>(new DiffUtil.ItemCallback<EmojiMixer>() {
         @Override
         public boolean areContentsTheSame(EmojiMixer oldItem, EmojiMixer newItem) {
            return Intrinsics.areEqual(oldItem, newItem);
         }

         @Override
         public boolean areItemsTheSame(EmojiMixer oldItem, EmojiMixer newItem) {
            return Intrinsics.areEqual(oldItem.getEmojiUnicode(), newItem.getEmojiUnicode());
         }
      }).build());
      Intrinsics.checkNotNullParameter(onClick, "onClick");
      // The cast only narrows the generic type. Invoke is only ever passed EmojiMixer values,
      // which a function accepting any supertype can take.
      this.onClick = (Function1<EmojiMixer, Unit>) onClick;
   }

   @Override
   public void onBindViewHolder(MixerVH holder, int position) {
      Intrinsics.checkNotNullParameter(holder, "holder");
      Object item = this.getItem(position);
      Intrinsics.checkNotNullExpressionValue(item, "getItem(position)");
      holder.bindData((EmojiMixer)item);
   }

   @Override
   public MixerVH onCreateViewHolder(ViewGroup parent, int viewType) {
      Intrinsics.checkNotNullParameter(parent, "parent");
      LayoutInflater inflater = LayoutInflater.from(parent.getContext());
      // attachToParent is false because RecyclerView adds the row view to the list itself.
      ImageBaseBinding binding = ImageBaseBinding.inflate(inflater, parent, false);
      Intrinsics.checkNotNullExpressionValue(binding, "inflate(LayoutInflater.f….context), parent, false)");
      return new MixerVH(binding);
   }

   public final class MixerVH extends RecyclerView.ViewHolder {
      private final ImageBaseBinding binding;

      public MixerVH(ImageBaseBinding binding) {
         super(binding.getRoot());
         Intrinsics.checkNotNullParameter(binding, "binding");
         this.binding = binding;
      }

      public static final void onItemClick(EmMixerAdapter adapter, EmojiMixer mixer, View it) {
         Intrinsics.checkNotNullParameter(adapter, "this$0");
         Intrinsics.checkNotNullParameter(mixer, "$mixer");
         adapter.onClick.invoke(mixer);
      }

      /**
       * Called again each time a recycled holder shows a new item. It replaces the click listener,
       * so a tap always reports the item currently bound rather than an earlier one.
       */
      public final void bindData(final EmojiMixer mixer) {
         Intrinsics.checkNotNullParameter(mixer, "mixer");
         this.itemView.setOnClickListener(view -> onItemClick(EmMixerAdapter.this, mixer, view));
         // dontAnimate skips Glide's transition, so a recycled row does not fade from its old
         // image to the new one.
         RequestBuilder builder = Glide.with(this.itemView.getContext()).asDrawable().dontAnimate();
         RequestBuilder request = builder.load(Uri.parse("file:///android_asset/Emoji/" + mixer.getEmojiUnicode() + ".png"));
         request.into(this.binding.imageView);
      }
   }
}
