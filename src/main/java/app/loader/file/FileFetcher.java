/*
 * Wraps the File given at construction and hands it back unchanged through get(), while d()
 * reports its runtime class, c() always returns 1 and b() does nothing.
 */
package app.loader.file;

import gd.r_2;

import j3.w_2;

import java.io.File;

public final class FileFetcher implements w_2 {
    public final Object file;

    public FileFetcher(File file) {
        r_2.o(file);
        this.file = file;
    }

    @Override
    public final void b() {
    }

    @Override
    public final int c() {
        return 1;
    }

    @Override
    public final Object get() {
        return this.file;
    }

    @Override
    public final Class<File> d() {
        // The cast is unchecked, but only a File is ever stored, so getClass() yields File or a
        // subclass of it.
        return (Class<File>) this.file.getClass();
    }
}
