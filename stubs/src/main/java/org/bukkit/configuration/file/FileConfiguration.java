// Stand-in (stubs/) for the Paper 1.16.5 API.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;

import org.bukkit.configuration.MemorySection;

public abstract class FileConfiguration extends MemorySection {
    public abstract void save(File file) throws IOException;
}
