package com.zenneza.emoji.sticker.mix.utils;

import android.media.MediaScannerConnection;
import android.net.Uri;

/**
 * Forwards media scan completion to the saveImage handler, swapping argument order to (uri, path).
 */
public final class SaveImageScanListener implements MediaScannerConnection.OnScanCompletedListener {

    @Override
    public final void onScanCompleted(String path, Uri uri) {
        StorageUtil$saveImage$1$def$1.onScanCompleted(uri, path);
    }
}
