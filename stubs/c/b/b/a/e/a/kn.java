// Stand-in for the Mobile Ads SDK's client singleton d (shrunk name), whose c reads flags.
package c.b.b.a.e.a;

public class kn {

    public static final kn d = new kn();

    public final Flags c = new Flags();

    public static class Flags {

        public <T> T a(br<T> flag) {
            return flag.value;
        }
    }
}
