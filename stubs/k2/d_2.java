// Stand-in for the com.flask colour picker library (not served by Maven Central): colour listener.
package k2;

public interface d_2 {
    /** The selected colour changed. */
    void a(int color);
}
