/*
 * A non-limb BoxPart centred at x = z = 0, turning about its vertical axis.
 */
package pelvenor;

/** The player's body (8x12x4). */
public final class BodyPart extends BoxPart {
    public BodyPart(float width, float height, float depth, float y, float step, float max, float min) {
        super(width, height, depth, y, step, max, min);
    }
}
