/*
 * Reads messages.yml and turns its entries into coloured text, either returned to the caller or
 * sent straight to a command sender.
 */
package nl.welvorio.pets.Infrastructure.DataConfig;

import java.util.List;

import nl.welvorio.pets.Infrastructure.Helpers.TextUtils;
import nl.welvorio.pets.Infrastructure.Models.ConfigUtils;

import org.bukkit.command.CommandSender;

public class MessagesConfig extends ConfigUtils {

    public MessagesConfig() {
        super.setFileName("messages.yml");
    }

    public String getMessage(String key) {
        return TextUtils.colorize((String) getConfig().get(key));
    }

    public void sendMessage(CommandSender commandSender, String key) {

        // A list entry is sent as one chat line per element; anything else is sent once via
        // String.valueOf, so a missing key sends the text null.
        Object message = getConfig().get(key);

        if (message instanceof List){
            for (String list : getConfig().getStringList(key)){
                commandSender.sendMessage(TextUtils.colorize(list));
            }
            return;
        }

        commandSender.sendMessage(TextUtils.colorize(String.valueOf(message)));
    }


}
