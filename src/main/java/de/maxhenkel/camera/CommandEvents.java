/*
 * Registers the mod's commands by passing NeoForge's command dispatcher to PictureCamCommands
 * whenever the registration event fires.
 */
package de.maxhenkel.camera;

import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.neoforge.event.RegisterCommandsEvent;

public class CommandEvents {

    @SubscribeEvent
    public static void onRegisterCommands(RegisterCommandsEvent event) {
        PictureCamCommands.register(event.getDispatcher());
    }

}
