// Stand-in for the ad SDK's interstitial and full-screen video listener.
package d.b.e.d;

import d.b.d.b.o;

public interface c_2 {
    void a();

    void b(o error);

    void d(d.b.d.b.b_2 info);

    void a(d.b.d.b.b_2 info);

    void b(d.b.d.b.b_2 info);

    void a(o error);

    void e(d.b.d.b.b_2 info);

    void c(d.b.d.b.b_2 info);
}
