// Stand-in for the mobile ads service (not rebuilt): an ad error.
package c3;

public class a_2 {
    private final String message;

    public a_2(String message) {
        this.message = message;
    }

    /** The error message. */
    public String c() {
        return message;
    }
}
