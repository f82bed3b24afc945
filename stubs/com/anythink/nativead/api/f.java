// Stand-in for the ad SDK's native ad load listener.
package com.anythink.nativead.api;

import d.b.d.b.o;

public interface f {
    void a();

    void a(o error);
}
