// Stand-in for the Mobile Ads SDK's LoadAdError (shrunk name); b is its message.
package c.b.b.a.a;

public class k {

    public final String b;

    public k(String b) {
        this.b = b;
    }
}
