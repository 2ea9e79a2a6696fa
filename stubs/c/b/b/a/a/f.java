// Stand-in for the Mobile Ads SDK's AdSize (shrunk name); n is the banner size.
package c.b.b.a.a;

public class f {

    public static final f n = new f();
}
