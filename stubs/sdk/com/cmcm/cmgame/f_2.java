// Stand-in for one of the game host's callbacks, under the obfuscated name the callers use (`f_2`):
// the game list being ready. A stand-in, written from the callers; registered with a_2.a(..) and dropped by a_2's clean-up calls.
package com.cmcm.cmgame;

public interface f_2 {
    void a();
}
