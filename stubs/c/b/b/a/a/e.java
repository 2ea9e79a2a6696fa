// Stand-in for the Mobile Ads SDK's AdRequest (shrunk name) and its builder a_2; no ad is served.
package c.b.b.a.a;

public class e {

    public e(a_2 builder) {
    }

    public static class a_2 {
    }
}
