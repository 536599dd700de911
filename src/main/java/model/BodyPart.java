package model;

/**
 * A body part's faces on the skin texture, in the order front, right, back, left, top, bottom;
 * the 128 parts are the same faces on a 128x128 texture.
 */
public final class BodyPart {
    public static final BodyPart HEAD = new BodyPart(0, 0, 8, 1);
    public static final BodyPart HAT = new BodyPart(32, 0, 8, 1);
    public static final BodyPart HEAD128 = new BodyPart(0, 0, 8, 2);
    public static final BodyPart HAT128 = new BodyPart(32, 0, 8, 2);

    public final PartRegion[] regions;

    /** A cube of the given size whose texture starts at (u, v), scaled for the texture's size. */
    private BodyPart(int u, int v, int size, int scale) {
        // Example: HEAD128 gives s = 16, so its front is at (16, 16) and 16x16. HAT gives s = 8
        // and x = 32, so its front is at (40, 8).
        int s = size * scale;
        int x = u * scale;
        int y = v * scale;
        // Keep this order, which is front, right, back, left, top, bottom, because readers index
        // faces by position.
        regions = new PartRegion[] {
            new PartRegion(x + s, y + s, s, s),
            new PartRegion(x, y + s, s, s),
            new PartRegion(x + 3 * s, y + s, s, s),
            new PartRegion(x + 2 * s, y + s, s, s),
            new PartRegion(x + s, y, s, s),
            new PartRegion(x + 2 * s, y, s, s),
        };
    }
}
