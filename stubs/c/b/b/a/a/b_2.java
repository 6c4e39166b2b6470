package c.b.b.a.a;

/**
 * Stand-in for the ad SDK's ad listener (no served package holds it). Each callback does nothing
 * unless overridden.
 */
public abstract class b_2 {
    /** The ad was closed. */
    public void a() {
    }

    /** The ad was loaded. */
    public void d() {
    }
}
