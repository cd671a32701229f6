package com.zenneza.emoji.sticker.mix.ui.home;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.d_2;
import androidx.recyclerview.widget.AsyncDifferConfig;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.creation.detail.ClickDispatcher;
import app.databinding.CategoryItemBinding;

import com.zenneza.emoji.sticker.mix.R;
import com.zenneza.emoji.sticker.mix.model.Category;

import fd.l_2;

import gd.h_2;

import vc.j_2;

/**
 * Lists categories and forwards a tapped row's Category to the onClick callback given to the
 * constructor.
 */
public final class CategoryAdapter extends ListAdapter<Category, CategoryAdapter.CategoryVH> {
    private final l_2<Category, j_2> onClick;

    public final class CategoryVH extends RecyclerView.ViewHolder {
        private final CategoryItemBinding binding;

        public CategoryVH(CategoryItemBinding categoryItemBinding) {
            h_2.f(categoryItemBinding, "binding");
            super(categoryItemBinding.y);
            this.binding = categoryItemBinding;
        }

        public static void dispatchClick(CategoryAdapter categoryAdapter, Category category, View view) {
            bindData$lambda$0(categoryAdapter, category, view);
        }

        private static final void bindData$lambda$0(CategoryAdapter categoryAdapter, Category category, View view) {
            h_2.f(categoryAdapter, "this$0");
            h_2.f(category, "$category");
            categoryAdapter.onClick.invoke(category);
        }

        public final void bindData(Category category) {
            h_2.f(category, "category");
            this.binding.setCategory(category);
            // Selected so the row label can marquee.
            this.binding.text.setSelected(true);
            View view = this.itemView;
            CategoryAdapter categoryAdapter = CategoryAdapter.this;
            // The listener holds the bound category, so a recycled holder gets a fresh listener on
            // every bind.
            view.setOnClickListener(new ClickDispatcher(1, categoryAdapter, category));
        }
    }

    @Override
    public CategoryVH onCreateViewHolder(ViewGroup viewGroup, int i) {
        h_2.f(viewGroup, "parent");
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        int sdkInt = CategoryItemBinding.SDK_INT;
        DataBinderMapperImpl mapper = d_2.a;
        CategoryItemBinding inflate = (CategoryItemBinding) ViewDataBinding.h0(inflater, R.layout.em_item_category, viewGroup, false, null);
        h_2.e(inflate, "inflate(LayoutInflater.f….context), parent, false)");
        return new CategoryVH(inflate);
    }

    public CategoryAdapter(l_2<? super Category, j_2> onClick) {
        h_2.f(onClick, "onClick");
        super(new AsyncDifferConfig.Builder<>(new DiffUtil.ItemCallback<Category>() {
            @Override
            public boolean areContentsTheSame(Category oldItem, Category newItem) {
                h_2.f(oldItem, "oldItem");
                h_2.f(newItem, "newItem");
                // Content equality uses Category's own equals.
                return h_2.a(oldItem, newItem);
            }

            // Returning false means no old and new item are ever treated as the same item, so
            // every list submission rebinds rows rather than moving them.
            @Override
            public boolean areItemsTheSame(Category oldItem, Category newItem) {
                h_2.f(oldItem, "oldItem");
                h_2.f(newItem, "newItem");
                return false;
            }
        }).build());
        this.onClick = (l_2<Category, j_2>) onClick;
    }

    @Override
    public void onBindViewHolder(CategoryVH categoryVH, int i) {
        h_2.f(categoryVH, "holder");
        Object item = getItem(i);
        h_2.e(item, "getItem(position)");
        categoryVH.bindData((Category) item);
    }
}
