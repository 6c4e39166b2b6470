package c.b.b.a.a.q;

/** Stand-in for the ad SDK's initialisation status (no served package holds it): it holds nothing. */
public final class b_2 {
}
