package pelvenor;

/** The outer layer (trouser) of the leg on the viewer's left. */
public final class LeftLegOverlayPart extends BoxPart {
    public LeftLegOverlayPart(float width, float height, float depth, float x, float y, float step, float max, float min,
              float sideStep, float sideMax, float sideMin, float z) {
        // Passes arm = false, so slim skins leave this trouser's width unchanged.
        super(width, height, depth, x, y, step, max, min, sideStep, sideMax, sideMin, z, false);
    }
}
