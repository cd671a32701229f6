/*
 * Swaps the accessory picker to the category that was tapped. It matches the category's name
 * against a fixed set of keys. For a match, it submits that category's static item list to the
 * activity's `accessoryAdapter` and sets the `tvSize` label to the matching string resource. It
 * always stores the tapped position in `activity.tabIndex`, which `AccessoryItemClickHandler`
 * later copies onto each emoji it creates.
 */
package com.zenneza.emoji.sticker.mix.ui.create_emoji

import com.zenneza.emoji.sticker.mix.R
import com.zenneza.emoji.sticker.mix.model.AccessoryModel

/**
 * Implements the function type `(AccessoryModel, Int) -> Unit`, so an instance can be passed
 * anywhere such a callback is expected.
 */
internal class AccessoryCategoryHandler(private val activity: EmCreateEmojiActivity) :
    (AccessoryModel, Int) -> Unit {
    override fun invoke(accessoryModel: AccessoryModel, position: Int) {
        // The match is an exact, case-sensitive string comparison. A name not listed here changes
        // neither the adapter list nor the label.
        when (accessoryModel.name) {
            "eyebrows" -> {
                // For example, a model named "eyebrows" puts `eyebrowList` into the adapter and
                // shows the `eyebrows` string.
                activity.accessoryAdapter.submitList(EmCreateEmojiActivity.eyebrowList)
                activity.binding.tvSize.text = activity.getString(R.string.eyebrows)
            }
            "hat" -> {
                activity.accessoryAdapter.submitList(EmCreateEmojiActivity.hatList)
                activity.binding.tvSize.text = activity.getString(R.string.hats)
            }
            "eyes" -> {
                activity.accessoryAdapter.submitList(EmCreateEmojiActivity.eyeList)
                activity.binding.tvSize.text = activity.getString(R.string.eyes)
            }
            "face" -> {
                activity.accessoryAdapter.submitList(EmCreateEmojiActivity.faceList)
                activity.binding.tvSize.text = activity.getString(R.string.face)
            }
            "hair" -> {
                activity.accessoryAdapter.submitList(EmCreateEmojiActivity.hairList)
                activity.binding.tvSize.text = activity.getString(R.string.hair)
            }
            "mask" -> {
                activity.accessoryAdapter.submitList(EmCreateEmojiActivity.maskList)
                activity.binding.tvSize.text = activity.getString(R.string.mask)
            }
            "misc" -> {
                activity.accessoryAdapter.submitList(EmCreateEmojiActivity.miscList)
                activity.binding.tvSize.text = activity.getString(R.string.misc)
            }
            "nose" -> {
                activity.accessoryAdapter.submitList(EmCreateEmojiActivity.noseList)
                activity.binding.tvSize.text = activity.getString(R.string.noses)
            }
            "beard" -> {
                activity.accessoryAdapter.submitList(EmCreateEmojiActivity.beardList)
                activity.binding.tvSize.text = activity.getString(R.string.beard)
            }
            "hands" -> {
                activity.accessoryAdapter.submitList(EmCreateEmojiActivity.handList)
                activity.binding.tvSize.text = activity.getString(R.string.hands)
            }
            "happy_mouth" -> {
                activity.accessoryAdapter.submitList(EmCreateEmojiActivity.happyMouthList)
                activity.binding.tvSize.text = activity.getString(R.string.happy_mouth)
            }
            "glasses" -> {
                activity.accessoryAdapter.submitList(EmCreateEmojiActivity.glassesList)
                activity.binding.tvSize.text = activity.getString(R.string.glasses)
            }
            "big_eyes" -> {
                activity.accessoryAdapter.submitList(EmCreateEmojiActivity.bigEyeList)
                activity.binding.tvSize.text = activity.getString(R.string.big_eyes)
            }
            "sad_mouth" -> {
                activity.accessoryAdapter.submitList(EmCreateEmojiActivity.sadMouthList)
                activity.binding.tvSize.text = activity.getString(R.string.sad_mouth)
            }
        }
        // This runs after the `when`, even when no branch matched. Emojis added later are stamped
        // with this value as `pagerSelected`, and `UndoAction` uses that field to tell emojis
        // apart.
        activity.tabIndex = position
    }
}
