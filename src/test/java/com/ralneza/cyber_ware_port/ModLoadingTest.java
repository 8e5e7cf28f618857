/*
 * Checks that mods.toml on the classpath names cyber_ware_port, that CyberWarePort's Mod
 * annotation and DebugMouseOverlay's subscriber use that id, and that the overlay subscribes on
 * the client only.
 */
package com.ralneza.cyber_ware_port;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import com.ralneza.cyber_ware_port.client.debug.DebugMouseOverlay;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.common.Mod;
import org.junit.Test;

public class ModLoadingTest {
    @Test
    public void modIdsAgreeAndOverlayIsClientOnly() throws Exception {
        String toml = new String(getClass().getResourceAsStream("/META-INF/mods.toml").readAllBytes());
        String modId = toml.replaceAll("(?s).*modId=\"([^\"]+)\".*", "$1");
        assertEquals("cyber_ware_port", modId);
        assertEquals(modId, CyberWarePort.class.getAnnotation(Mod.class).value());
        Mod.EventBusSubscriber subscriber = DebugMouseOverlay.class.getAnnotation(Mod.EventBusSubscriber.class);
        assertEquals(modId, subscriber.modid());
        // Order and length both count, so also listing DEDICATED_SERVER would fail.
        assertArrayEquals(new Dist[] {Dist.CLIENT}, subscriber.value());
    }
}
