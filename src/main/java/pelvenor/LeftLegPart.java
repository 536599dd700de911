package pelvenor;

/** The leg on the viewer's left (the skin's right leg). */
public final class LeftLegPart extends BoxPart {
    public LeftLegPart(float width, float height, float depth, float x, float y, float step, float max, float min,
              float sideStep, float sideMax, float sideMin, float z) {
        // Passes arm = false, so slim skins leave this leg's width unchanged.
        super(width, height, depth, x, y, step, max, min, sideStep, sideMax, sideMin, z, false);
    }
}
