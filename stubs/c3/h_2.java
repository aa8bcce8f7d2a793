// Stand-in for the mobile ads service (not rebuilt): a load error.
package c3;

public class h_2 extends a_2 {
    public h_2(String message) {
        super(message);
    }
}
