/*
 * Builds the accessory category list from the shared static accessory lists, then closes the
 * loading dialog and signals the activity. Each non-empty list adds one category entry, and that
 * entry's path is the first item of the list. The callback only reads these lists, so they must
 * already be filled when it is invoked.
 */
package com.zenneza.emoji.sticker.mix.ui.create_emoji

import app.ui.dialog.LoadingDialog
import com.zenneza.emoji.sticker.mix.model.AccessoryModel

/**
 * Implements the function type so it can be passed wherever a (Throwable?) -> Unit handler is
 * expected.
 */
internal class RequestDataCallback(
    private val loadingDialog: LoadingDialog,
    private val activity: EmCreateEmojiActivity
) : (Throwable?) -> Unit {
    /**
     * The throwable is never read, so the category list is rebuilt and the dialog dismissed the
     * same way after an error as after success.
     */
    override fun invoke(throwable: Throwable?) {
        // Cleared first so that calling this again does not duplicate categories.
        EmCreateEmojiActivity.typeList.clear()
        // The order of these checks fixes the category order. An empty list is skipped, so a
        // failed fetch simply drops that category. For example, if only the face and hat lists
        // hold items, typeList becomes [face, hat].
        if (EmCreateEmojiActivity.faceList.size > 0) EmCreateEmojiActivity.typeList.add(
            AccessoryModel(
                "face",
                EmCreateEmojiActivity.faceList[0].path
            )
        )
        // Category names are literal strings and need not match the list names; eyeList becomes
        // "eyes" and handList becomes "hands".
        if (EmCreateEmojiActivity.eyeList.size > 0) EmCreateEmojiActivity.typeList.add(
            AccessoryModel(
                "eyes",
                EmCreateEmojiActivity.eyeList[0].path
            )
        )
        if (EmCreateEmojiActivity.bigEyeList.size > 0) EmCreateEmojiActivity.typeList.add(
            AccessoryModel(
                "big_eyes",
                EmCreateEmojiActivity.bigEyeList[0].path
            )
        )
        if (EmCreateEmojiActivity.happyMouthList.size > 0) EmCreateEmojiActivity.typeList.add(
            AccessoryModel(
                "happy_mouth",
                EmCreateEmojiActivity.happyMouthList[0].path
            )
        )
        if (EmCreateEmojiActivity.sadMouthList.size > 0) EmCreateEmojiActivity.typeList.add(
            AccessoryModel(
                "sad_mouth",
                EmCreateEmojiActivity.sadMouthList[0].path
            )
        )
        if (EmCreateEmojiActivity.eyebrowList.size > 0) EmCreateEmojiActivity.typeList.add(
            AccessoryModel(
                "eyebrows",
                EmCreateEmojiActivity.eyebrowList[0].path
            )
        )
        if (EmCreateEmojiActivity.noseList.size > 0) EmCreateEmojiActivity.typeList.add(
            AccessoryModel(
                "nose",
                EmCreateEmojiActivity.noseList[0].path
            )
        )
        if (EmCreateEmojiActivity.beardList.size > 0) EmCreateEmojiActivity.typeList.add(
            AccessoryModel(
                "beard",
                EmCreateEmojiActivity.beardList[0].path
            )
        )
        if (EmCreateEmojiActivity.glassesList.size > 0) EmCreateEmojiActivity.typeList.add(
            AccessoryModel(
                "glasses",
                EmCreateEmojiActivity.glassesList[0].path
            )
        )
        if (EmCreateEmojiActivity.hairList.size > 0) EmCreateEmojiActivity.typeList.add(
            AccessoryModel(
                "hair",
                EmCreateEmojiActivity.hairList[0].path
            )
        )
        if (EmCreateEmojiActivity.handList.size > 0) EmCreateEmojiActivity.typeList.add(
            AccessoryModel(
                "hands",
                EmCreateEmojiActivity.handList[0].path
            )
        )
        if (EmCreateEmojiActivity.hatList.size > 0) EmCreateEmojiActivity.typeList.add(
            AccessoryModel(
                "hat",
                EmCreateEmojiActivity.hatList[0].path
            )
        )
        if (EmCreateEmojiActivity.miscList.size > 0) EmCreateEmojiActivity.typeList.add(
            AccessoryModel(
                "misc",
                EmCreateEmojiActivity.miscList[0].path
            )
        )
        if (EmCreateEmojiActivity.maskList.size > 0) EmCreateEmojiActivity.typeList.add(
            AccessoryModel(
                "mask",
                EmCreateEmojiActivity.maskList[0].path
            )
        )

        loadingDialog.dismiss()
        // Posted only after typeList is complete, so observers reacting to true find the
        // categories already in place.
        activity.stateRequestData.postValue(true)
    }
}
