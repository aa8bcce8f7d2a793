// Stand-in for the mobile ads service (not rebuilt): full-screen content callback.
package c3;

public abstract class g_2 {
    /** Dismissed. */
    public void b() {
    }

    /** Failed to show. */
    public void c(a_2 adError) {
    }

    /** Shown. */
    public void e() {
    }
}
