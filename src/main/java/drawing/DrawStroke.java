package drawing;

import android.graphics.Path;

/**
 * One finger stroke of DrawView: its path, colour, width and whether it erases.
 */
public final class DrawStroke {
    public final Path path;
    public final int color;
    public final float width;
    /**
     * Set for strokes that erase; colour and width are stored either way.
     */
    public final boolean eraser;

    public DrawStroke(Path path, int color, float width, boolean eraser) {
        this.path = path;
        this.color = color;
        this.width = width;
        this.eraser = eraser;
    }
}
