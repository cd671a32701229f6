/*
 * Shows a list of Category items in a RecyclerView and forwards taps to the callback given to the
 * constructor. List changes are diffed by AsyncDifferConfig off the main thread. Each view holder
 * binds its category into a data-binding layout and installs a ClickDispatcher built with the
 * adapter and the category. The static dispatchClick and onItemClick pass a category on to that
 * callback.
 */
package com.zenneza.emoji.sticker.mix.ui.home;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.AsyncDifferConfig;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.creation.detail.ClickDispatcher;
import app.databinding.CategoryItemBinding;

import com.zenneza.emoji.sticker.mix.R;
import com.zenneza.emoji.sticker.mix.model.Category;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

public final class CategoryAdapter extends ListAdapter<Category, CategoryAdapter.CategoryVH> {
    /**
     * Receives the tapped category; held for the adapter's lifetime and reached from holders
     * through onItemClick.
     */
    private final Function1<Category, Unit> onClick;

    /**
     * Inner class, so each holder can reach its adapter through CategoryAdapter.this when building
     * its click listener.
     */
    public final class CategoryVH extends RecyclerView.ViewHolder {
        private final CategoryItemBinding binding;

        public CategoryVH(CategoryItemBinding categoryItemBinding) {
            // The root is read from the binding before the null check runs, so a null binding
            // fails on getRoot() rather than with the named-parameter message.
            super(categoryItemBinding.getRoot());
            Intrinsics.checkNotNullParameter(categoryItemBinding, "binding");
            this.binding = categoryItemBinding;
        }

        /**
         * Static entry point that takes the adapter and category explicitly, so an outside
         * listener object can route a click to the private handler.
         */
        public static void dispatchClick(CategoryAdapter categoryAdapter, Category category, View view) {
            onItemClick(categoryAdapter, category, view);
        }

        private static final void onItemClick(CategoryAdapter categoryAdapter, Category category, View view) {
            Intrinsics.checkNotNullParameter(categoryAdapter, "this$0");
            Intrinsics.checkNotNullParameter(category, "$category");
            categoryAdapter.onClick.invoke(category);
        }

        public final void bindData(Category category) {
            Intrinsics.checkNotNullParameter(category, "category");
            this.binding.setCategory(category);
            // Selecting the label is the state a TextView needs for marquee ellipsizing to scroll.
            this.binding.text.setSelected(true);
            // A new listener replaces the one from the holder's previous item on every bind, so a
            // recycled row always reports its current category.
            this.itemView.setOnClickListener(new ClickDispatcher(1, CategoryAdapter.this, category));
        }
    }

    @Override
    public CategoryVH onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        CategoryItemBinding binding = CategoryItemBinding.inflate(inflater, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(LayoutInflater.f….context), parent, false)");
        return new CategoryVH(binding);
    }

    public CategoryAdapter(Function1<? super Category, Unit> onClick) {
        // Contents are compared with Intrinsics.areEqual, a null-safe call to Category.equals.
        super(new AsyncDifferConfig.Builder<>(new DiffUtil.ItemCallback<Category>() {
            @Override
            public boolean areContentsTheSame(Category oldItem, Category newItem) {
                Intrinsics.checkNotNullParameter(oldItem, "oldItem");
                Intrinsics.checkNotNullParameter(newItem, "newItem");
                return Intrinsics.areEqual(oldItem, newItem);
            }

            @Override
            public boolean areItemsTheSame(Category oldItem, Category newItem) {
                Intrinsics.checkNotNullParameter(oldItem, "oldItem");
                Intrinsics.checkNotNullParameter(newItem, "newItem");
                return false;
            }
        }).build());
        // This check follows super(...) because Java requires the superclass call to come first.
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        this.onClick = (Function1<Category, Unit>) onClick;
    }

    @Override
    public void onBindViewHolder(CategoryVH categoryVH, int position) {
        Intrinsics.checkNotNullParameter(categoryVH, "holder");
        // getItem reads the differ's current list, so position must lie within the most recently
        // applied list.
        Object item = getItem(position);
        Intrinsics.checkNotNullExpressionValue(item, "getItem(position)");
        categoryVH.bindData((Category) item);
    }
}
