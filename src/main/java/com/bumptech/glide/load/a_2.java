/*
 * Asks a list of image header parsers, in list order, for an image's orientation or type, and
 * returns the first answer that is not the not-found value (-1 or UNKNOWN). The stream methods
 * wrap a stream without mark support in a MarkableBufferedInputStream that draws from the pool.
 * They mark the stream once and reset it after each parser, even one that throws, so each parser
 * reads from the same start. The ByteBuffer method instead passes the buffer to
 * ByteBufferUtils.rewind after each parser.
 */
package com.bumptech.glide.load;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

import recycle.ByteArrayPool;

import bitmap.MarkableBufferedInputStream;

public final class a_2 {
    /**
     * Gives -1 for a null stream, for an empty list, or when every parser answers -1. An
     * IOException from a parser propagates, but only after the stream has been reset.
     */
    public static int a(ByteArrayPool pool, InputStream stream, List list) throws IOException {
        int result = -1;
        if (stream == null) {
            return -1;
        }
        if (!stream.markSupported()) {
            stream = new MarkableBufferedInputStream(stream, pool);
        }
        // Allows every parser to read from the start after a reset
        stream.mark(5242880);
        int size = list.size();
        for (int i = 0; i < size; i++) {
            ImageHeaderParser parser = (ImageHeaderParser) list.get(i);
            int orientation;
            try {
                orientation = parser.getOrientation(stream, pool);
            } finally {
                stream.reset();
            }
            // A result of -1 means this parser found nothing, so the loop moves on to the next
            // parser.
            if (orientation != -1) {
                result = orientation;
                break;
            }
        }
        return result;
    }

    public static ImageHeaderParser.ImageType b(List<ImageHeaderParser> list, ByteBuffer buffer) throws IOException {
        if (buffer == null) {
            return ImageHeaderParser.ImageType.UNKNOWN;
        }
        int size = list.size();
        ImageHeaderParser.ImageType type;
        for (int i = 0; i < size; i++) {
            ImageHeaderParser parser = list.get(i);
            try {
                type = parser.getType(buffer);
            } finally {
                util.ByteBufferUtils.rewind(buffer);
            }
            if (type != ImageHeaderParser.ImageType.UNKNOWN) {
                return type;
            }
        }
        type = ImageHeaderParser.ImageType.UNKNOWN;
        return type;
    }

    /**
     * A null stream, or a list where no parser names a type, gives UNKNOWN.
     */
    public static ImageHeaderParser.ImageType c(ByteArrayPool pool, InputStream stream, List list) throws IOException {
        if (stream == null) {
            return ImageHeaderParser.ImageType.UNKNOWN;
        }
        if (!stream.markSupported()) {
            stream = new MarkableBufferedInputStream(stream, pool);
        }
        stream.mark(5242880);
        int size = list.size();
        ImageHeaderParser.ImageType type;
        for (int i = 0; i < size; i++) {
            ImageHeaderParser parser = (ImageHeaderParser) list.get(i);
            try {
                type = parser.getType(stream);
            } finally {
                stream.reset();
            }
            if (type != ImageHeaderParser.ImageType.UNKNOWN) {
                return type;
            }
        }
        type = ImageHeaderParser.ImageType.UNKNOWN;
        return type;
    }
}
