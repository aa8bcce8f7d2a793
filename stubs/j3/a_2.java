// Stand-in for the mobile ads service (not rebuilt): the initialization status.
package j3;

public class a_2 {
}
