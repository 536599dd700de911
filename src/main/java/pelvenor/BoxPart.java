package pelvenor;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.nio.ShortBuffer;

import javax.microedition.khronos.opengles.GL10;

/**
 * One textured box of the player model, centred on (x, y, z), facing +z, with +x on the player's
 * left. Its faces come in the order of SkinRenderer's UV tables: front, top, bottom, left, right,
 * back; a limb splits its four sides into a lower and an upper half (ten faces). Each face's
 * corners are bottom-left, top-left, top-right, bottom-right as seen from outside. While drawn, a
 * box swings by its step each frame between its limits: the head and body about their vertical
 * axis, a limb forwards and sideways about its top.
 */
public class BoxPart {
    /**
     * The non-limb loop in vertices() counts from FRONT to BACK, so these must stay 0 to 5 in this
     * order.
     */
    static final int FRONT = 0, TOP = 1, BOTTOM = 2, LEFT = 3, RIGHT = 4, BACK = 5;

    final float width, height, depth, x, y, z;
    final boolean limb, arm;
    float swing, swingStep, sideSwing, sideStep;
    final float swingMax, swingMin, sideMax, sideMin;
    /**
     * Two texture coordinates per corner, in the same face and corner order as vertices(). Set
     * them before the first draw.
     */
    float[] uvs;

    private FloatBuffer vertexBuffer, uvBuffer;
    private ShortBuffer indexBuffer;
    /**
     * The slim flag the buffers were built for. When it changes, draw() rebuilds them.
     */
    private boolean builtSlim;

    /**
     * Head, body and their overlays: centred at x = z = 0, with no side swing, so their sideSwing
     * stays 0.
     */
    BoxPart(float width, float height, float depth, float y, float step, float max, float min) {
        this(width, height, depth, 0f, y, 0f, step, max, min, 0f, 0f, 0f, false, false);
    }

    /**
     * For limbs. Note that z and arm come last here, unlike in the private constructor.
     */
    BoxPart(float width, float height, float depth, float x, float y, float step, float max, float min,
            float sideStep, float sideMax, float sideMin, float z, boolean arm) {
        this(width, height, depth, x, y, z, step, max, min, sideStep, sideMax, sideMin, true, arm);
    }

    private BoxPart(float width, float height, float depth, float x, float y, float z, float step, float max,
                    float min, float sideStep, float sideMax, float sideMin, boolean limb, boolean arm) {
        this.width = width;
        this.height = height;
        this.depth = depth;
        this.x = x;
        this.y = y;
        this.z = z;
        this.swingStep = step;
        this.swingMax = max;
        this.swingMin = min;
        this.sideStep = sideStep;
        this.sideMax = sideMax;
        this.sideMin = sideMin;
        this.limb = limb;
        this.arm = arm;
    }

    /**
     * The buffer copies the array now, so later changes to the array show only after another
     * setUvs. A box needs 48 values and a limb 80.
     */
    public void setUvs(float[] uvs) {
        this.uvs = uvs;
        uvBuffer = floatBuffer(uvs);
    }

    /** The faces' corners, three coordinates each, relative to the box's centre; slim arms are 3 wide. */
    float[] vertices(boolean slim) {
        // Half-extents. Example: an arm 4 wide is 3 wide when slim, so a = 1.5. A box that is not
        // an arm ignores slim.
        final float a = (arm && slim ? width * 3f / 4f : width) / 2f, b = height / 2f, c = depth / 2f;
        // 12 floats per face, which is four corners of three coordinates each. A limb has 10 faces
        // (120 floats), any other box 6 (72).
        final float[] out = new float[(limb ? 10 : 6) * 12];
        int i = 0;
        if (limb) {
            // A limb's sides split at its centre, lower half (-b to 0) first. The face order must
            // match the UV table's.
            i = face(out, i, FRONT, a, b, c, -b, 0f);
            i = face(out, i, FRONT, a, b, c, 0f, b);
            i = face(out, i, TOP, a, b, c, 0f, 0f);
            i = face(out, i, BOTTOM, a, b, c, 0f, 0f);
            for (final int side : new int[]{LEFT, RIGHT, BACK}) {
                i = face(out, i, side, a, b, c, -b, 0f);
                i = face(out, i, side, a, b, c, 0f, b);
            }
        } else {
            for (int side = FRONT; side <= BACK; side++) i = face(out, i, side, a, b, c, -b, b);
        }
        return out;
    }

    /**
     * Writes one face's four corners at out[i] and returns the next free index. Top and bottom
     * ignore y0 and y1 and always sit at ±b.
     */
    private static int face(float[] out, int i, int side, float a, float b, float c, float y0, float y1) {
        final float[] corners;
        switch (side) {
            // Every face lists its corners in the same order, so draw() indexes all faces alike.
            case FRONT: corners = new float[]{-a, y0, c, -a, y1, c, a, y1, c, a, y0, c}; break;
            case TOP: corners = new float[]{-a, b, c, -a, b, -c, a, b, -c, a, b, c}; break;
            case BOTTOM: corners = new float[]{-a, -b, -c, -a, -b, c, a, -b, c, a, -b, -c}; break;
            case LEFT: corners = new float[]{a, y0, c, a, y1, c, a, y1, -c, a, y0, -c}; break;
            case RIGHT: corners = new float[]{-a, y0, -c, -a, y1, -c, -a, y1, c, -a, y0, c}; break;
            default: corners = new float[]{a, y0, -c, a, y1, -c, -a, y1, -c, -a, y0, -c}; break;
        }
        System.arraycopy(corners, 0, out, i, 12);
        return i + 12;
    }

    /** Moves the swings one step, turning back at their limits. */
    void advance() {
        swing += swingStep;
        // The step flips only after a limit is passed, so the swing overshoots by up to one step.
        // Example: with step 2 and max 30 it reaches 32, then turns back. A zero step never moves.
        if (swing > swingMax || swing < swingMin) swingStep = -swingStep;
        sideSwing += sideStep;
        if (sideSwing > sideMax || sideSwing < sideMin) sideStep = -sideStep;
    }

    public void draw(GL10 gl, boolean slim) {
        // Built on the first draw, and again whenever slim changes, because slim arms have other
        // vertices.
        if (vertexBuffer == null || builtSlim != slim) {
            final float[] vertices = vertices(slim);
            vertexBuffer = floatBuffer(vertices);
            // Six indices per face, for two triangles. Example: a limb's 120 floats give 10 faces
            // and 60 indices.
            final short[] indices = new short[vertices.length / 12 * 6];
            for (int f = 0; f < indices.length / 6; f++) {
                // Face f owns corners 4f to 4f+3. The triangles (0,1,2) and (0,2,3) split the quad
                // along one diagonal.
                final short base = (short) (f * 4);
                System.arraycopy(new short[]{base, (short) (base + 1), (short) (base + 2), base,
                        (short) (base + 2), (short) (base + 3)}, 0, indices, f * 6, 6);
            }
            indexBuffer = ByteBuffer.allocateDirect(indices.length * Short.BYTES).order(ByteOrder.nativeOrder())
                    .asShortBuffer().put(indices);
            // Rewound because put() leaves the position at the end, and GL reads from the
            // position.
            indexBuffer.position(0);
            builtSlim = slim;
        }
        gl.glPushMatrix();
        if (limb) {
            // Limbs turn about their top (shoulder or hip).
            gl.glTranslatef(x, y + height / 2f, z);
            gl.glRotatef(swing, 1f, 0f, 0f);
            gl.glRotatef(sideSwing, 0f, 0f, 1f);
            // Moves down half the height, so the box hangs below its pivot and turns about its top
            // rather than its centre.
            gl.glTranslatef(0f, -height / 2f, 0f);
        } else {
            gl.glTranslatef(x, y, z);
            // Head and body turn about the vertical axis through their centre.
            gl.glRotatef(swing, 0f, 1f, 0f);
        }
        gl.glEnableClientState(GL10.GL_VERTEX_ARRAY);
        gl.glEnableClientState(GL10.GL_TEXTURE_COORD_ARRAY);
        gl.glVertexPointer(3, GL10.GL_FLOAT, 0, vertexBuffer);
        gl.glTexCoordPointer(2, GL10.GL_FLOAT, 0, uvBuffer);
        // The capacity is the index count, six per face.
        gl.glDrawElements(GL10.GL_TRIANGLES, indexBuffer.capacity(), GL10.GL_UNSIGNED_SHORT, indexBuffer);
        gl.glDisableClientState(GL10.GL_TEXTURE_COORD_ARRAY);
        gl.glDisableClientState(GL10.GL_VERTEX_ARRAY);
        // Popped so that this box's turn doesn't carry over to the next box.
        gl.glPopMatrix();
        // The swing moves once per draw, so its speed follows the frame rate.
        advance();
    }

    /**
     * Direct and in native byte order, as the GL10 pointer calls need.
     */
    private static FloatBuffer floatBuffer(float[] values) {
        final FloatBuffer buffer = ByteBuffer.allocateDirect(values.length * Float.BYTES).order(ByteOrder.nativeOrder())
                .asFloatBuffer().put(values);
        buffer.position(0);
        return buffer;
    }
}
