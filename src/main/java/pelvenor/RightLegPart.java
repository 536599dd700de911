package pelvenor;

/** The leg on the viewer's right (the skin's left leg). */
public final class RightLegPart extends BoxPart {
    public RightLegPart(float width, float height, float depth, float x, float y, float step, float max, float min,
              float sideStep, float sideMax, float sideMin, float z) {
        // Passes arm = false, so slim skins leave this leg's width unchanged.
        super(width, height, depth, x, y, step, max, min, sideStep, sideMax, sideMin, z, false);
    }
}
