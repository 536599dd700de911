package model;

/** A rectangle of a skin texture: one face of a body part. */
public final class PartRegion {
    public final int x;
    public final int y;
    public final int width;
    public final int height;

    /**
     * In texture pixels. Nothing checks that the rectangle lies inside the texture.
     */
    public PartRegion(int x, int y, int width, int height) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }
}
