// Stand-in for one of the game host's callbacks, under the obfuscated name the callers use (`e_2`):
// a game's exit info. A stand-in, written from the callers; registered with a_2.a(..) and dropped by a_2's clean-up calls.
package com.cmcm.cmgame;

public interface e_2 {
    void b(String info);
}
