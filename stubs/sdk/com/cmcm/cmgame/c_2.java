// Stand-in for one of the game host's callbacks, under the obfuscated name the callers use (`c_2`):
// the game account's login info. A stand-in, written from the callers; registered with a_2.a(..) and dropped by a_2's clean-up calls.
package com.cmcm.cmgame;

public interface c_2 {
    void a(String loginInfo);
}
