// Stand-in for one of the game host's callbacks, under the obfuscated name the callers use (`b_2`):
// a game's click or sign-in info. A stand-in, written from the callers; registered with a_2.a(..) and dropped by a_2's clean-up calls.
package com.cmcm.cmgame;

public interface b_2 {
    void a(String gameId, String info);
}
