/*
 * Like the body, a non-limb BoxPart that swings only about its vertical axis.
 */
package pelvenor;

/** The player's head (8x8x8). */
public final class HeadPart extends BoxPart {
    public HeadPart(float width, float height, float depth, float y, float step, float max, float min) {
        super(width, height, depth, y, step, max, min);
    }
}
