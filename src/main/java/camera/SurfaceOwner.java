/*
 * Base for objects that keep a surface in a SurfaceRef and supply their own release step.
 */
package camera;

/** Surface owner: releaseSurface() runs before `surface` is cleared. */
public abstract class SurfaceOwner {
    public SurfaceRef surface = new SurfaceRef();

    public abstract void releaseSurface();
}
