// Stand-in for the Mobile Ads SDK's flag (shrunk name): holds its value.
package c.b.b.a.e.a;

public class br<T> {

    final T value;

    public br(T value) {
        this.value = value;
    }
}
