// Stand-in for the Mobile Ads SDK's initialization listener c_2 and status b_2 (shrunk names).
package c.b.b.a.a;

public class u {

    public interface c_2 {
        void a(b_2 status);
    }

    public interface b_2 {
    }
}
