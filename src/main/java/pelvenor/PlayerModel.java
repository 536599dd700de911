package pelvenor;

/** The player model that SkinRenderer draws: its twelve boxes, base and overlay, and its turn. */
public final class PlayerModel {
    /** The placeholder skin drawn before any skin is set. */
    public static int defaultSkinResId;

    /**
     * True for slim skins, which draw the arms and sleeves three-quarters wide.
     */
    public boolean slim;
    /** Degrees about the x, y and z axes; a drag on the surface changes them. */
    public float[] rotation;
    /** Degrees that one drag step turns about each axis. */
    public float[] rotationStep;
    /** Set once the surface has its renderer. */
    public boolean ready;

    /**
     * Each base box is paired with its overlay. Every box needs its uvs set before it is drawn.
     */
    public HeadPart head;
    public HeadOverlayPart headOverlay;
    public BodyPart body;
    public BodyOverlayPart bodyOverlay;
    public RightArmPart rightArm;
    public RightArmOverlayPart rightArmOverlay;
    public LeftArmPart leftArm;
    public LeftArmOverlayPart leftArmOverlay;
    public RightLegPart rightLeg;
    public RightLegOverlayPart rightLegOverlay;
    public LeftLegPart leftLeg;
    public LeftLegOverlayPart leftLegOverlay;
}
