/*
 * Binds the shared config helper to config.yml; getMessage reads a key and colourises it.
 */
package nl.welvorio.pets.Infrastructure.DataConfig;

import nl.welvorio.pets.Infrastructure.Helpers.TextUtils;
import nl.welvorio.pets.Infrastructure.Models.ConfigUtils;

public class DefaultConfig extends ConfigUtils {

    public DefaultConfig() {
        super.setFileName("config.yml");
    }

    public String getMessage(String key) {
        // A non-string value fails the cast.
        return TextUtils.colorize((String) getConfig().get(key));
    }

}
