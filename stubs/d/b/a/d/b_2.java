// Stand-in for the ad SDK's banner listener.
package d.b.a.d;

import d.b.d.b.o;

public interface b_2 {
    void a();

    void b(o error);

    void a(d.b.d.b.b_2 info);

    void a(o error);

    void b(d.b.d.b.b_2 info);

    void c(d.b.d.b.b_2 info);

    void d(d.b.d.b.b_2 info);
}
