// Stand-in for the mobile ads service (not rebuilt): banner ad listener.
package c3;

public abstract class b_2 {
    /** The ad failed to load. */
    public void e(h_2 adError) {
    }

    /** The ad loaded. */
    public void h() {
    }
}
