// Stand-in for the Mobile Ads SDK's adapter creator (shrunk name).
package c.b.b.a.e.a;

public class k10 {
}
