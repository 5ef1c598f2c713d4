// Stand-in for Brigadier.
package com.mojang.brigadier.exceptions;
import com.mojang.brigadier.*;
public record SimpleCommandExceptionType(Message message) {
    public CommandSyntaxException create() { return new CommandSyntaxException(message.getString()); }
}
