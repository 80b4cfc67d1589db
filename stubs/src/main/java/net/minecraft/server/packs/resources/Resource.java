// Stand-in: Minecraft's Resource.
package net.minecraft.server.packs.resources;

import java.nio.file.*;

public record Resource(Path path) {
	public java.io.BufferedReader openAsReader() throws java.io.IOException { return Files.newBufferedReader(path); }
}
