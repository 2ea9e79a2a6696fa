// Stand-in for the Mobile Ads SDK's banner manager (shrunk name); loading an ad sets i.
package c.b.b.a.e.a;

public class vp {

    public do_ i;
}
