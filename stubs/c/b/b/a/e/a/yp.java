// Stand-in for the Mobile Ads SDK's adapter initialization listener (shrunk name).
package c.b.b.a.e.a;

public class yp {

    public yp(zp manager) {
    }
}
