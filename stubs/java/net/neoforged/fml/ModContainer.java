// Stand-in for FML's ModContainer.
package net.neoforged.fml;

import net.minecraft.client.Minecraft;
import net.neoforged.fml.config.ModConfig;
import net.neoforged.neoforge.common.ModConfigSpec;

public record ModContainer(String modId) {
    public void registerConfig(ModConfig.Type type, ModConfigSpec spec) {
        spec.load(Minecraft.getInstance().gameDirectory.resolve("config/" + modId + "-client.toml"));
    }
}
