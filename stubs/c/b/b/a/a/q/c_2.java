package c.b.b.a.a.q;

/** Stand-in for the ad SDK's initialisation listener (no served package holds it). */
public interface c_2 {
    void a(b_2 status);
}
