/*
 * Wraps a byte array as a Resource whose size is the array length and whose get() hands back the
 * same array; recycling releases nothing.
 */
package app.buffer;

import runtime.Preconditions2;

import resource.Resource;

public final class ByteArrayResource implements Resource<byte[]> {
    public final byte[] data;

    public ByteArrayResource(byte[] bytes) {
        Preconditions2.checkNotNull(bytes);
        // The array is kept as given, not copied, so later changes by the caller show through
        // get().
        this.data = bytes;
    }

    @Override
    public final void recycle() {
    }

    @Override
    public final int getSize() {
        return this.data.length;
    }

    @Override
    public final Class<byte[]> getResourceClass() {
        return byte[].class;
    }

    @Override
    public final Object get() {
        return this.data;
    }
}
