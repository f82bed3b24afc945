/*
 * Checks how TopOnSDK.getTopOnChannelName maps a channel code to a name. Codes 1 to 7 and 9999
 * each have their own name, four thousand-wide ranges share one name each, and any other code
 * gives "qt".
 */
package com.rentetor.qmlxc;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class ChannelNameTest {
    @Test
    public void codesAndRangesMapToTheirNames() {
        String[] singles = {"gf", "yyb", "hw", "oppo", "yq", "vivo", "xm"};
        for (int code = 1; code <= 7; code++) {
            assertEquals(singles[code - 1], TopOnSDK.getTopOnChannelName(code));
        }
        assertEquals("nwcs", TopOnSDK.getTopOnChannelName(9999));

        // Each range leaves out its lower bound and keeps its upper one.
        String[] ranges = {"ks", "csj", "gdt", "dy"};
        for (int i = 0; i < ranges.length; i++) {
            // For i = 0, lower is 1000, so 1001 and 2000 both give "ks".
            int lower = (i + 1) * 1000;
            assertEquals(lower + 1 + "", ranges[i], TopOnSDK.getTopOnChannelName(lower + 1));
            assertEquals(lower + 1000 + "", ranges[i], TopOnSDK.getTopOnChannelName(lower + 1000));
        }
        // 5001 lies just past the last range, 4001 to 5000, and 1000 just below the first.
        for (int other : new int[] {1000, 5001, 0, -1}) {
            assertEquals("qt", TopOnSDK.getTopOnChannelName(other));
        }
    }
}
