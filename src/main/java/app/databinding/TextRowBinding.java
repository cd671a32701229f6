/*
 * Plain view binding for a text row, keeping the LinearLayoutCompat root and a title text and
 * returning the root as its view.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

public final class TextRowBinding implements ViewBinding {
    public final LinearLayoutCompat root;

    public final TextView titleText;

    public TextRowBinding(LinearLayoutCompat rootView, RecyclerView contentList, TextView titleText) {
        this.root = rootView;

        this.titleText = titleText;
    }

    @Override 
    public View getRoot() {
        // Returns the rootView given to the constructor.
        return root;
    }
}
