/*
 * Accepts every object as a File and answers each b() call with a new FileFetcher over it,
 * ignoring the width, height and options.
 */
package app.loader.file;

import h3.h_2;
import h3.j_2;

import j3.w_2;

import java.io.File;

public final class FileLoader implements j_2 {

    @Override
    public final boolean a(Object obj, h_2 options) {
        File file = (File) obj;
        return true;
    }

    @Override
    public final w_2 b(Object obj, int width, int height, h_2 options) {
        File file = (File) obj;
        return new FileFetcher(file);
    }
}
