/*
 * Removes repeated jumps while keeping input order. A jump is dropped when a jump already kept
 * matches it on all five compared readings, so the first copy survives. A new list is returned,
 * and each jump is checked against every kept one, so the cost grows quadratically.
 */
package com.zalbevio.woo.bluetooth.manager;

import com.zalbevio.woo.bluetooth.java.model.Jump;

import java.util.LinkedList;

public class JumpUtil {
    public static LinkedList<Jump> filterDuplicates(LinkedList<Jump> jumpsAll) {
        LinkedList<Jump> jumps = new LinkedList<>();
        for (Jump one : jumpsAll) {
            boolean isDupe = false;
            for (Jump keeper : jumps) {
                // The match is by value, not identity, so distinct objects with equal readings
                // count as duplicates.
                if (keeper.getMaxHorPower() == one.getMaxHorPower()
                        && keeper.getCrashGForce() == one.getCrashGForce()
                        && keeper.getMaxHeight() == one.getMaxHeight()
                        && keeper.getAirTime() == one.getAirTime()
                        && keeper.getRelativeTimeStamp() == one.getRelativeTimeStamp()
                        ) {
                    isDupe = true;
                    break;
                }
            }
            if (!isDupe) {
                jumps.add(one);
            }
        }
        return jumps;
    }
}
