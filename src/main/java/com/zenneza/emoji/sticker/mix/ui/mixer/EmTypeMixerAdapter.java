/*
 * Shows emoji categories in a RecyclerView with exactly one row highlighted, and passes the tapped
 * category's name to a callback. The adapter keeps the selected index. A tap moves that index,
 * asks RecyclerView to rebind the old and new rows, and then calls onClick. When bindData runs, it
 * picks a blue or white circle background by comparing the row's position with the selected index.
 */
package com.zenneza.emoji.sticker.mix.ui.mixer;

import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.AsyncDifferConfig;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.zenneza.emoji.sticker.mix.R;
import com.zenneza.emoji.sticker.mix.model.EmojiTypeMixer;

import app.databinding.TypeMixerItemBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class EmTypeMixerAdapter extends ListAdapter<EmojiTypeMixer, EmTypeMixerAdapter.TypeMixerVH> {

   private final Function1<String, Unit> onClick;
   /**
    * Index of the highlighted row. It starts at 0, so the first row shows as selected before any
    * tap. Nothing in this class resets it when a new list is submitted.
    */
   private int selectedItem;

   public EmTypeMixerAdapter(Function1<? super String, Unit> onClick) {
      // areItemsTheSame is always false, so no row in a new list matches an old one. Every row is
      // removed and inserted again, and each is bound with its current position.
      // areContentsTheSame is never reached in a way that matters.
      super(new AsyncDifferConfig.Builder<EmojiTypeMixer>(new DiffUtil.ItemCallback<EmojiTypeMixer>() {
         @Override
         public boolean areContentsTheSame(EmojiTypeMixer oldItem, EmojiTypeMixer newItem) {
            return true;
         }

         @Override
         public boolean areItemsTheSame(EmojiTypeMixer oldItem, EmojiTypeMixer newItem) {
            return false;
         }
      }).build());
      Intrinsics.checkNotNullParameter(onClick, "onClick");
      this.onClick = (Function1<String, Unit>) onClick;
   }

   @Override
   public void onBindViewHolder(TypeMixerVH holder, int position) {
      Intrinsics.checkNotNullParameter(holder, "holder");
      Object item = this.getItem(position);
      Intrinsics.checkNotNullExpressionValue(item, "getItem(position)");
      holder.bindData((EmojiTypeMixer)item, position);
   }

   @Override
   public TypeMixerVH onCreateViewHolder(ViewGroup parent, int viewType) {
      Intrinsics.checkNotNullParameter(parent, "parent");
      LayoutInflater inflater = LayoutInflater.from(parent.getContext());
      TypeMixerItemBinding binding = TypeMixerItemBinding.inflate(inflater, parent, false);
      Intrinsics.checkNotNullExpressionValue(binding, "inflate(LayoutInflater.f….context), parent, false)");
      return new TypeMixerVH(binding);
   }

   public final class TypeMixerVH extends RecyclerView.ViewHolder {
      private final TypeMixerItemBinding binding;

      public TypeMixerVH(TypeMixerItemBinding binding) {
         super(binding.getRoot());
         Intrinsics.checkNotNullParameter(binding, "binding");
         this.binding = binding;
      }

      private static final void onItemClick(EmTypeMixerAdapter adapter, int position, EmojiTypeMixer emojiTypeMixer, View it) {
         Intrinsics.checkNotNullParameter(adapter, "this$0");
         Intrinsics.checkNotNullParameter(emojiTypeMixer, "$emojiTypeMixer");
         // Both positions are notified so each row rebinds with its new background. Example: with
         // row 0 selected, tapping row 3 sets selectedItem to 3; row 3 turns blue and row 0 turns
         // white. Tapping the already selected row notifies that row twice.
         int previousSelectedItem = adapter.selectedItem;
         adapter.selectedItem = position;
         adapter.notifyItemChanged(adapter.selectedItem);
         adapter.notifyItemChanged(previousSelectedItem);
         // The callback runs after the highlight change has been requested, and receives only the
         // category name, not the item.
         adapter.onClick.invoke(emojiTypeMixer.getName());
      }

      public final void bindData(final EmojiTypeMixer emojiTypeMixer, final int position) {
         Intrinsics.checkNotNullParameter(emojiTypeMixer, "emojiTypeMixer");
         // The position is captured when the row is bound. The full rebind on each new list keeps
         // it current.
         this.itemView.setOnClickListener(view -> onItemClick(EmTypeMixerAdapter.this, position, emojiTypeMixer, view));
         Glide.with(this.itemView.getContext()).load(Uri.parse(emojiTypeMixer.getUrl())).into(binding.img);
         if (selectedItem == position) {
            binding.viewBackground.setBackgroundDrawable(ContextCompat.getDrawable(this.itemView.getContext(), R.drawable.bg_blue_30_circle));
         } else {
            binding.viewBackground.setBackgroundDrawable(ContextCompat.getDrawable(this.itemView.getContext(), R.drawable.bg_white_circle));
         }
      }
   }
}
