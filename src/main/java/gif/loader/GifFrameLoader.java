/*
 * Plays an animated GIF frame by frame through Glide. loadNextFrame advances the decoder and
 * starts a bitmap request into a FrameTarget, and the target then posts itself to a main-thread
 * handler at the frame's due time. The handler calls onFrameReady, which swaps in the new frame,
 * notifies the callbacks, releases the previous target and requests the next frame, so the loop
 * repeats while isRunning is true. isLoadPending, pendingFrame and currentFrame are shared state:
 * they keep at most one load in flight and park a finished frame while playback is stopped.
 */
package gif.loader;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;

import bitmap.BitmapTransformation;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

import engine.DiskCacheStrategy;

import gifdecoder.GifDecoder;
import gifdecoder.StandardGifDecoder;

import java.util.ArrayList;

import loading.Transformation;

import pool.BitmapPool;

import request.RequestOptions;

import runtime.Preconditions2;

import signature.ObjectKey;

import target.CustomTarget;

import transition.Transition;

import util.Util;

public final class GifFrameLoader {
    /**
     * FrameCallback listeners, each told when a new frame becomes current.
     */
    public final ArrayList callbacks;
    public final BitmapPool bitmapPool;
    public final RequestManager requestManager;
    public final Handler handler;
    public RequestBuilder<Bitmap> requestBuilder;
    public final GifDecoder gifDecoder;
    /**
     * isRunning gates the load loop, and isLoadPending stays true from the start of a request
     * until onFrameReady, which blocks a second load.
     */
    public boolean isRunning;
    public boolean isLoadPending;
    /**
     * When set, onFrameReady releases incoming frames instead of showing them.
     */
    public boolean isDestroyed;
    /**
     * Bitmap shown until the first decoded frame arrives, after which it goes back to the bitmap
     * pool.
     */
    public Bitmap firstFrame;
    public Transformation<Bitmap> frameTransformation;
    public int frameSize;
    public int frameWidth;
    public int frameHeight;

    public GifFrameLoader(Glide glide, StandardGifDecoder gifDecoder, int width, int height,
            BitmapTransformation transformation, Bitmap firstFrame) {
        BitmapPool bitmapPool = glide.bitmapPool;
        RequestManager requestManager = Glide.with(glide.glideContext.getBaseContext());
        // Each frame is decoded fresh at the given size, with no disk cache, the memory cache
        // skipped and bitmaps taken from the animation pool.
        RequestBuilder<Bitmap> requestBuilder = (Glide.with(glide.glideContext.getBaseContext())
                .asBitmap()).apply(((RequestOptions) ((RequestOptions) new RequestOptions()
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .useAnimationPool())
                        .skipMemoryCache())
                .override(width, height));
        
        this.callbacks = new ArrayList();
        this.requestManager = requestManager;
        // The handler uses the main looper, so every onFrameReady and every target release runs on
        // the main thread.
        Handler handler = new Handler(Looper.getMainLooper(), new FrameHandlerCallback());
        this.bitmapPool = bitmapPool;
        this.handler = handler;
        this.requestBuilder = requestBuilder;
        this.gifDecoder = gifDecoder;
        this.setFrameTransformation(transformation, firstFrame);
    }

    public final void loadNextFrame() {
        if (isRunning && !isLoadPending) {
            // A frame parked while playback was stopped is shown first, without starting a new
            // decode.
            if (pendingFrame != null) {
                FrameTarget frame = pendingFrame;
                pendingFrame = null;
                onFrameReady(frame);
            } else {
                isLoadPending = true;
                // The delay is read before advance moves the decoder on. For example, an uptime of
                // 5000 ms and a delay of 100 give a target time of 5100, on the same uptime clock
                // that sendMessageAtTime uses.
                int delay = gifDecoder.getNextDelay();
                long targetTime = SystemClock.uptimeMillis() + (long) delay;
                gifDecoder.advance();
                pendingTarget = new FrameTarget(handler, gifDecoder.getCurrentFrameIndex(), targetTime);
                RequestBuilder<Bitmap> requestBuilder = this.requestBuilder;
                // A random signature gives each request its own cache key, so the same decoder
                // object produces a new frame each time instead of a cached result.
                ObjectKey signature = new ObjectKey(Math.random());
                requestBuilder = requestBuilder.apply(new RequestOptions().signature(signature)).load(gifDecoder);
                FrameTarget frameTarget = pendingTarget;
                requestBuilder.C(frameTarget, requestBuilder);
            }
        }
    }

    public void onFrameReady(FrameTarget frame) {
        isLoadPending = false;
        if (this.isDestroyed) {
            // After destroy the frame is not shown, and message 2 makes the handler clear its
            // request.
            this.handler.obtainMessage(2, frame).sendToTarget();
        } else if (!isRunning) {
            // While stopped, the frame is kept for the next call to loadNextFrame.
            this.pendingFrame = frame;
        } else {
            // A target with no bitmap, because it was cleared, is not shown, but the next load
            // still starts below.
            if (frame.frameBitmap != null) {
                if (this.firstFrame != null) {
                    bitmapPool.put(this.firstFrame);
                    this.firstFrame = null;
                }

                // The old frame is released only after the callbacks have run, so listeners switch
                // to the new frame before the old request is cleared.
                FrameTarget previous = currentFrame;
                currentFrame = frame;
                // Callbacks are called from last to first.
                int size = this.callbacks.size() - 1;
                while (size >= 0) {
                    ((FrameCallback) callbacks.get(size--)).onFrameReady();
                }
                if (previous != null) {
                    this.handler.obtainMessage(2, previous).sendToTarget();
                }
            }
            this.loadNextFrame();
        }
    }

    public final void setFrameTransformation(Transformation<Bitmap> transformation, Bitmap firstFrame) {
        // Both arguments must be non-null. Applying the transform to requestBuilder makes every
        // later frame request use it.
        Preconditions2.checkNotNull(transformation);
        this.frameTransformation = transformation;
        Preconditions2.checkNotNull(firstFrame);
        this.firstFrame = firstFrame;
        this.requestBuilder = this.requestBuilder.apply(new RequestOptions().transform(transformation, true));
        this.frameSize = Util.getBitmapByteSize(firstFrame);
        this.frameWidth = firstFrame.getWidth();
        this.frameHeight = firstFrame.getHeight();
    }

    /**
     * pendingTarget is the request in flight, pendingFrame is a finished frame held while stopped,
     * and currentFrame is the frame on display.
     */
    public FrameTarget pendingTarget;
    public FrameTarget pendingFrame;
    public FrameTarget currentFrame;

    public final class FrameHandlerCallback implements Handler.Callback {

        // what 1: a frame finished loading; what 2: a frame target is released
        @Override
        public final boolean handleMessage(Message msg) {
            boolean result;
            if (msg.what == 1) {
                FrameTarget frame = (FrameTarget) msg.obj;
                onFrameReady(frame);
                result = true;
            } else {
                if (msg.what == 2) {
                    FrameTarget frame = (FrameTarget) msg.obj;
                    requestManager.clear(frame);
                }

                // Codes other than 1, including 2, return false, so Handler's own handleMessage
                // also runs for them.
                result = false;
            }

            return result;
        }
    }

    public interface FrameCallback {
        void onFrameReady();
    }

    public static final class FrameTarget extends CustomTarget {
        public final Handler handler;
        public final int frameIndex;
        public final long targetTime;
        public Bitmap frameBitmap;

        public FrameTarget(Handler handler, int frameIndex, long targetTime) {
            this.handler = handler;
            this.frameIndex = frameIndex;
            this.targetTime = targetTime;
        }

        @Override
        public final void onLoadCleared(Drawable placeholder) {
            // The bitmap reference is dropped when Glide clears the request, and onFrameReady then
            // skips this target.
            this.frameBitmap = null;
        }

        @Override
        public final void onResourceReady(Object resource, Transition transition) {
            this.frameBitmap = (Bitmap) resource;
            Message msg = this.handler.obtainMessage(1, this);
            // Delivery waits until targetTime, which paces playback by the frame delays.
            this.handler.sendMessageAtTime(msg, this.targetTime);
        }
    }
}
