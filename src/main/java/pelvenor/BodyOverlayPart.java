/*
 * A non-limb BoxPart: no side swing, turning only about its vertical axis.
 */
package pelvenor;

/** The body's outer layer (jacket). */
public final class BodyOverlayPart extends BoxPart {
    public BodyOverlayPart(float width, float height, float depth, float y, float step, float max, float min) {
        super(width, height, depth, y, step, max, min);
    }
}
