// Stand-in for the ad SDK's splash listener.
package d.b.i.d;

import d.b.d.b.o;

public interface b_2 {
    void onAdLoaded();

    void a(o error);

    void b(d.b.d.b.b_2 info);

    void c(d.b.d.b.b_2 info);

    void a(d.b.d.b.b_2 info);
}
