/*
 * Draws a mob toward the nearest block of a given type whose POWERED property is true. The goal's
 * check method throttles itself with a random cooldown, skips while the mob is already navigating,
 * and stores the position it finds; the start method then paths to that block's centre. The goal
 * keeps running until navigation ends, the mob gets within 2 blocks (squared distance under 4), or
 * the block is gone or unpowered. Stopping clears the stored position.
 */
package com.Ralneza.cyber_ware_port.Common.Block.Radio;

import java.util.EnumSet;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.level.block.Block;

public class TemptToBlockGoal extends Goal {
    private final PathfinderMob mob;
    private final double speedModifier;
    private final Block targetBlock;
    private final int searchRange;
    private BlockPos targetPos;
    private int tickDelay = 0;

    public TemptToBlockGoal(PathfinderMob mob, double speedModifier, Block targetBlock, int searchRange) {
        this.mob = mob;
        this.speedModifier = speedModifier;
        this.targetBlock = targetBlock;
        this.searchRange = searchRange;
        this.m_7021_(EnumSet.of(Goal.Flag.MOVE, Goal.Flag.LOOK));
    }

    @Override
    public boolean m_8036_() {
        // Only check every 2+ seconds
        if (tickDelay > 0) {
            tickDelay--;
            return false;
        }
        // The random part is 0 to 39, so the wait is 40 to 79 ticks. It is reset before the
        // search, so a failed search also waits.
        tickDelay = 40 + mob.m_217043_().m_188503_(40); // 2-4 seconds

        if (mob.m_21573_().m_26572_()) {
            return false;
        }

        targetPos = findNearestPoweredBlock();
        return targetPos != null;
    }

    @Override
    public void m_8056_() {
        // Uses the targetPos stored by the successful check; adding 0.5 to X and Z aims at the
        // block's horizontal centre.
        this.mob.m_21573_().m_26519_(targetPos.m_123341_() + 0.5, targetPos.m_123342_(), targetPos.m_123343_() + 0.5, speedModifier);
    }

    @Override
    public boolean m_8045_() {
        if (mob.m_21573_().m_26571_() || mob.m_20275_(targetPos.m_123341_() + 0.5, targetPos.m_123342_(), targetPos.m_123343_() + 0.5) < 4.0) {
            return false;
        }
        // Verify the block is still there and still powered
        var state = mob.m_9236_().m_8055_(targetPos);
        return state.m_60713_(targetBlock) && state.m_61143_(RadioKitBlock.POWERED);
    }

    @Override
    public void m_8041_() {
        this.mob.m_21573_().m_26573_();
        this.targetPos = null;
    }

    @Nullable
    private BlockPos findNearestPoweredBlock() {
        // Searches searchRange blocks horizontally and vertically around the mob's block position;
        // when nothing matches, the result is null and the check fails.
        return BlockPos.m_121930_(mob.m_20183_(), searchRange, searchRange, pos -> {
            var state = mob.m_9236_().m_8055_(pos);
            return state.m_60713_(targetBlock) && state.m_61143_(RadioKitBlock.POWERED);
        }).orElse(null);
    }
}
