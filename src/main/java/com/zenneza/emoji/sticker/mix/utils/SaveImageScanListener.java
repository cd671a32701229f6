package com.zenneza.emoji.sticker.mix.utils;

import android.media.MediaScannerConnection;
import android.net.Uri;

/**
 * Media scan completion for saveImage: the result is ignored.
 */
public final class SaveImageScanListener implements MediaScannerConnection.OnScanCompletedListener {

    @Override
    public final void onScanCompleted(String path, Uri uri) {
    }
}
