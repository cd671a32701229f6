package clicks;

import android.view.View;

import com.zenneza.emoji.sticker.mix.model.Language;

import language.ui.LanguageAdapter;

/**
 * Row click of the language list (kind 1, the only kind passed): the tapped row becomes the
 * selected one, every row is redrawn so the old selection loses its highlight, and the language
 * goes to the adapter's listener.
 */
public final class ItemClickListener implements View.OnClickListener {
    public final LanguageAdapter adapter;
    public final int position;
    public final Language language;

    public ItemClickListener(LanguageAdapter adapter, int position, Language language, int kind) {
        this.adapter = adapter;
        this.position = position;
        this.language = language;
    }

    @Override
    public final void onClick(View view) {
        adapter.selectedPosition = position;
        adapter.notifyDataSetChanged();
        adapter.listener.invoke(language);
    }
}
