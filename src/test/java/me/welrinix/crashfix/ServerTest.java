/*
 * Checks the util Server figures. Netty threads come from settings.netty-threads in spigot.yml.
 * Total RAM is the runtime's max memory in MiB, and used RAM is positive and no larger. Processors
 * are the runtime's count.
 */
package me.welrinix.crashfix;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.IOException;
import java.nio.file.Files;

import me.welrinix.crashfix.util.Server;

import org.junit.jupiter.api.Test;

class ServerTest extends PluginTest {

    @Test
    void figuresComeFromTheRuntimeAndNettyThreadsFromSpigotYml() throws IOException {
        // Written after enabling, so the count must be read from the file when asked.
        Files.writeString(FOLDER.resolve("spigot.yml"), "settings:\n  netty-threads: 7\n");
        Runtime runtime = Runtime.getRuntime();
        assertEquals(7, Server.getNettyThreads());
        assertEquals(runtime.maxMemory() / 1024 / 1024, Server.getRamTotal());
        assertTrue(Server.getRamUsed() > 0 && Server.getRamUsed() <= Server.getRamTotal());
        assertEquals(runtime.availableProcessors(), Server.getProcessors());
    }
}
