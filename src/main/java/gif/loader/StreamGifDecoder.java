/*
 * Decodes a GIF from an InputStream. handles checks the header, and decode reads the whole stream
 * into a byte array and passes it as a ByteBuffer to the wrapped ByteBuffer decoder. decode does
 * no header check of its own, so the type test lives only in handles.
 */
package gif.loader;

import android.util.Log;

import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.ImageHeaderParserUtils;

import engine.Resource;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

import loading.Options;
import loading.ResourceDecoder;

import pool.ArrayPool;

public final class StreamGifDecoder implements ResourceDecoder<InputStream, GifDrawable> {
    public final List<ImageHeaderParser> parsers;
    public final ResourceDecoder<ByteBuffer, GifDrawable> gifDecoder;
    public final ArrayPool arrayPool;

    public StreamGifDecoder(
            ArrayList parsers, 
            ByteBufferGifDecoder gifDecoder, 
            ArrayPool arrayPool) {
        this.parsers = parsers;
        this.gifDecoder = gifDecoder;
        this.arrayPool = arrayPool;
    }

    @Override
    public final boolean handles(InputStream source, Options options) throws IOException {
        boolean result;
        // Accepts the source only when DisableAnimation is false and the parsers identify the
        // header as GIF. Because || stops at the first true part, the header is read, using the
        // array pool, only when animation is enabled.
        if (!Boolean.valueOf(!options.get(GifOptions.DISABLE_ANIMATION).booleanValue())
                .booleanValue()
                || ImageHeaderParserUtils.c(this.arrayPool, source, this.parsers) != ImageHeaderParser.ImageType.GIF) {
            result = false;
        } else {
            result = true;
        }

        return result;
    }

    /**
     * Reads the stream in 16 KiB chunks until read returns -1, so the whole GIF is held in memory.
     * A read error is logged at warn level (5), when that level is enabled, and returns null
     * instead of throwing. Otherwise the wrapped decoder's result is returned as is.
     */
    @Override
    public final Resource decode(InputStream data, int width, int height, Options options)throws IOException{byte[] buffer;ByteArrayOutputStream outStream=new ByteArrayOutputStream(16384);try{byte[]byteBuffer=new byte[16384];while(true){int len=data.read(byteBuffer);if(len==-1)break;outStream.write(byteBuffer,0,len);}outStream.flush();buffer=outStream.toByteArray();}catch(IOException e){if(Log.isLoggable("StreamGifDecoder",5))Log.w("StreamGifDecoder","Error reading data from stream",e);buffer=null;}Resource<GifDrawable>result=null;if(buffer!=null){ByteBuffer byteBuffer=ByteBuffer.wrap(buffer);result=this.gifDecoder.decode(byteBuffer,width,height,options);}return result;}
}
