/*
 * Registers an empty class with Forge's client-only event bus; it declares no event handlers.
 */
package com.ralneza.cyber_ware_port.client.debug;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(value = Dist.CLIENT, modid = "cyber_ware_port")
public class DebugMouseOverlay {
}
