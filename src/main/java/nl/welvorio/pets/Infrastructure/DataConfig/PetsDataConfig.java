/*
 * Binds the shared config helper to petsdata.yml, where created pets are stored.
 */
package nl.welvorio.pets.Infrastructure.DataConfig;

import nl.welvorio.pets.Infrastructure.Models.ConfigUtils;

public class PetsDataConfig extends ConfigUtils {
    public PetsDataConfig() {
        super.setFileName("petsdata.yml");
    }
}
