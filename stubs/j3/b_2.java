// Stand-in for the mobile ads service (not rebuilt): initialization listener.
package j3;

public interface b_2 {
    /** Initialization completed. */
    void a(a_2 initializationStatus);
}
