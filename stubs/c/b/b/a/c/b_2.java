// Stand-in for the Mobile Ads SDK's ObjectWrapper (shrunk name): holds one object.
package c.b.b.a.c;

public class b_2<T> {

    public final T value;

    public b_2(T value) {
        this.value = value;
    }
}
