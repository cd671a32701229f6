/*
 * Undoes one step on the emoji view. `undoList` holds snapshot states, and the last one is the
 * current state. With two or more states, it drops the last, rebuilds `emojis` from the new last
 * state, and tells the listener whether emojis disappeared or changed. With one or none, it clears
 * the canvas and the history and reports undo-all. An empty view only disables features.
 */
package com.zenneza.emoji.sticker.mix.ui.create_emoji

import app.databinding.EditorBinding
import com.zenneza.emoji.sticker.mix.custom.emoji_view.EmojiView
import com.zenneza.emoji.sticker.mix.model.DrawEmoji
import com.zenneza.emoji.sticker.mix.model.DrawableEmoji
import com.zenneza.emoji.sticker.mix.model.Emoji
import com.zenneza.emoji.sticker.mix.model.TextEmoji

internal class UndoAction(
    private val binding: EditorBinding,
    private val activity: EmCreateEmojiActivity
) : () -> Unit {

    override fun invoke() {
        if (binding.emojiView.stickerCount > 0) {
            binding.emojiView.apply {
                // For example, with `undoList` `[A, B, C]`, `C` is kept in `tempEmojis` for
                // comparison, removed, and `B` becomes the displayed state.
                if (undoList.size > 1) {
                    tempEmojis.apply {
                        clear()
                        addAll(undoList[undoList.size - 1])
                    }

                    undoList.removeAt(undoList.size - 1)
                    // This is the state object still held inside `undoList`. Its entries go
                    // through the copy helpers below instead of being added directly.
                    val restoredEmojis = undoList[undoList.size - 1]
                    emojis.clear()
                    selectedEmoji?.release()
                    selectedEmoji = null
                    invalidate()

                    // Emojis of the dropped state that the restored state no longer contains
                    val droppedEmojis = tempEmojis.filter { tempEmoji ->
                        restoredEmojis.none { item ->
                            tempEmoji.pagerSelected == item.pagerSelected && tempEmoji.positionSelected == item.positionSelected
                        }
                    }

                    // Emojis of the restored state that the dropped state did not contain
                    val addedEmojis = restoredEmojis.filter { item ->
                        tempEmojis.none { tempEmoji ->
                            item.pagerSelected == tempEmoji.pagerSelected && item.positionSelected == tempEmoji.positionSelected
                        }
                    }

                    // Emojis are matched by their `pagerSelected` and `positionSelected` pair, not
                    // by reference. For example, if the dropped state held `(0,2)` and `(1,5)` and
                    // the restored state holds `(0,2)`, then `droppedEmojis` is `[(1,5)]` and a
                    // delete is reported. Otherwise an update is reported with `addedEmojis`,
                    // which is empty when only transforms differ.
                    if (droppedEmojis.isNotEmpty()) {
                        emojiListener?.onUndoDeleteEmoji(droppedEmojis)
                    } else {
                        emojiListener?.onUndoUpdateEmoji(addedEmojis)
                    }

                    restoredEmojis.forEach {

                        // Entries of any other `Emoji` type are not restored.
                        if (it is DrawableEmoji) {
                            emojis.add(EmojiView.copyDrawableEmoji(it))
                        } else if (it is TextEmoji) {
                            emojis.add(copyTextEmoji(it))
                        } else if (it is DrawEmoji) {
                            emojis.add(EmojiView.copyDrawEmoji(it))
                        }
                        invalidate()
                    }

                } else {
                    // With at most one state, undoing empties the canvas and wipes all history.
                    // The listener then disables features once the count is zero.
                    emojis.clear()
                    selectedEmoji?.release()
                    selectedEmoji = null
                    invalidate()
                    undoList.clear()
                    emojiListener?.onUndoDeleteAll()
                }
            }
        }else {
            // With no stickers there is nothing to undo, so features are only disabled.
            activity.disableFeature()
        }
    }
}
