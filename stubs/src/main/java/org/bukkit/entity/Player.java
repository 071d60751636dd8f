// Stand-in (stubs/) for the Paper 1.16.5 API.
package org.bukkit.entity;

import org.bukkit.command.CommandSender;

public interface Player extends HumanEntity, CommandSender {
}
