/*
 * Registers an operator-only "picturecam give" command that hands this mod's items to players.
 * Brigadier routes both forms, with and without a count, into give. give resolves the typed name
 * through getModItem, and suggestItems offers names for tab completion. The requested amount is
 * split into stacks no larger than the item's maximum stack size.
 */
package de.maxhenkel.camera;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.IntegerArgumentType;
import com.mojang.brigadier.arguments.StringArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.exceptions.SimpleCommandExceptionType;
import com.mojang.brigadier.suggestion.Suggestions;
import com.mojang.brigadier.suggestion.SuggestionsBuilder;

import java.util.Collection;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.CompletableFuture;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.commands.SharedSuggestionProvider;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.neoforged.neoforge.items.ItemHandlerHelper;

public class PictureCamCommands {

    private static final SimpleCommandExceptionType UNKNOWN_ITEM = new SimpleCommandExceptionType(Component.literal("Unknown PictureCam item"));
    /**
     * Only these names are suggested, though getModItem also accepts "frame" and a "picturecam:"
     * prefix.
     */
    private static final List<String> MOD_ITEM_NAMES = List.of("camera", "album", "image_frame");

    public static void register(CommandDispatcher<CommandSourceStack> dispatcher) {
        // Permission level 2 gates the whole tree; the count argument rejects values below 1, and
        // omitting it gives one item.
        dispatcher.register(Commands.literal("picturecam")
                .requires(source -> source.hasPermission(2))
                .then(Commands.literal("give")
                        .then(Commands.argument("targets", EntityArgument.players())
                                .then(Commands.argument("item", StringArgumentType.string())
                                        .suggests(PictureCamCommands::suggestItems)
                                        .executes(ctx -> give(ctx, 1))
                                        .then(Commands.argument("count", IntegerArgumentType.integer(1))
                                                .executes(ctx -> give(ctx, IntegerArgumentType.getInteger(ctx, "count"))))))));
    }

    private static CompletableFuture<Suggestions> suggestItems(CommandContext<CommandSourceStack> context, SuggestionsBuilder builder) {
        return SharedSuggestionProvider.suggest(MOD_ITEM_NAMES, builder);
    }

    private static int give(CommandContext<CommandSourceStack> ctx, int count) throws CommandSyntaxException {
        Collection<ServerPlayer> targets = EntityArgument.getPlayers(ctx, "targets");
        String rawItemName = StringArgumentType.getString(ctx, "item");
        Item item = getModItem(rawItemName);
        if (item == null) {
            throw UNKNOWN_ITEM.create();
        }
        for (ServerPlayer player : targets) {
            // The floor of 1 guarantees the loop shrinks remaining each pass even if an item
            // reported a zero stack size; for example, count 100 with max 64 yields stacks of 64
            // then 36.
            int max = Math.max(1, item.getMaxStackSize(ItemStack.EMPTY));
            int remaining = count;
            while (remaining > 0) {
                int give = Math.min(remaining, max);
                ItemHandlerHelper.giveItemToPlayer(player, new ItemStack(item, give));
                remaining -= give;
            }
        }
        ctx.getSource().sendSuccess(() -> Component.literal("Gave " + count + "x " + rawItemName + " to " + targets.size() + " player(s)"), true);
        // The command's result is the number of targeted players, not the number of items.
        return targets.size();
    }

    private static Item getModItem(String itemName) {
        // Matching ignores case and an optional namespace, so "PictureCam:Frame" becomes "frame"
        // and resolves to the frame item; any unmatched name returns null, which give turns into
        // UNKNOWN_ITEM.
        String name = itemName.toLowerCase(Locale.ROOT);
        if (name.startsWith("picturecam:")) {
            name = name.substring("picturecam:".length());
        }
        return switch (name) {
            case "camera" -> Main.CAMERA.get();
            case "album" -> Main.ALBUM.get();
            case "image_frame", "frame" -> Main.FRAME_ITEM.get();
            default -> null;
        };
    }

}
