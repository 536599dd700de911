package pelvenor;

/** The head's outer layer (hat), a little larger than the head. */
public final class HeadOverlayPart extends BoxPart {
    /**
     * Not a limb. It is centred at x = z = 0 and turns about its vertical axis.
     */
    public HeadOverlayPart(float width, float height, float depth, float y, float step, float max, float min) {
        super(width, height, depth, y, step, max, min);
    }
}
