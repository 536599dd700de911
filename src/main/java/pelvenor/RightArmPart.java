package pelvenor;

/** The arm on the viewer's right (the skin's left arm); 3 wide when slim. */
public final class RightArmPart extends BoxPart {
    public RightArmPart(float width, float height, float depth, float x, float y, float step, float max, float min,
              float sideStep, float sideMax, float sideMin, float z) {
        // Passes arm = true, so this box narrows to three-quarters width when slim.
        super(width, height, depth, x, y, step, max, min, sideStep, sideMax, sideMin, z, true);
    }
}
