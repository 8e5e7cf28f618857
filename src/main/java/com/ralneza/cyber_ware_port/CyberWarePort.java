package com.ralneza.cyber_ware_port;

import net.minecraftforge.fml.common.Mod;

/**
 * The mod's start: Forge constructs it, then registers the mod's event subscribers.
 */
@Mod("cyber_ware_port")
public class CyberWarePort {
}
