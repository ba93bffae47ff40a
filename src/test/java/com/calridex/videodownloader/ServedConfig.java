/*
 * Gives every test a served config and cleared static state. Before each test, reset starts
 * ConfigServer the first time, points AdIds.CONFIG_SERVER at it, clears the ids and both config
 * lists, and then serves the unedited stubs/config entry. A test then calls serve, serveNothing or
 * pointServerAt to shape the next answer before it opens a screen.
 */
package com.calridex.videodownloader;

import java.net.ServerSocket;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import org.json.JSONArray;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

// Tests against stubs/ConfigServer.java, started once on this machine and serving a folder of its own;
// the app's static state is reset before each test.
@RunWith(RobolectricTestRunner.class)
public abstract class ServedConfig {
    static final String PACKAGE = "com.calridex.videodownloader";
    private static Path dir;
    private static String server;

    @Before
    public void reset() throws Exception {
        if (server == null) {
            dir = Files.createTempDirectory("config");
            int port;
            try (ServerSocket socket = new ServerSocket(0)) {
                port = socket.getLocalPort();
            }
            // ConfigServer is in the default package, which code in a named package can reach only
            // by reflection; its main returns once the server runs in the background.
            Class.forName("ConfigServer").getMethod("main", String[].class).invoke(null, (Object) new String[]{dir.toString(), "" + port});
            server = "http://127.0.0.1:" + port;
        }
        AdIds.CONFIG_SERVER = server;
        AdIds.ADMOB_INTER_AD = null;
        AdIds.ADMOB_NATIVE_AD = null;
        AdIds.ADMOB_FETCH_IDS = false;
        Caller_SplashScreen.xnsvideo_data.clear();
        Snaptube_MyApplication.xnsvideo_data.clear();
        serve();
    }

    // Serves the entry of stubs/config with these keys set: key, value, key, value, ...
    static void serve(String... keysAndValues) throws Exception {
        // Reads the template afresh on each call, relative to the working directory, so earlier
        // serve calls leave no trace.
        JSONArray data = new JSONArray(new String(Files.readAllBytes(Paths.get("stubs/config", PACKAGE + ".json"))));
        for (int i = 0; i < keysAndValues.length; i += 2) {
            // Only entry 0 is edited. Arguments must come in pairs, as an odd count throws on the
            // last key.
            data.getJSONObject(0).put(keysAndValues[i], keysAndValues[i + 1]);
        }
        Files.write(dir.resolve(PACKAGE + ".json"), data.toString().getBytes());
    }

    static void serveNothing() throws Exception {
        Files.delete(dir.resolve(PACKAGE + ".json"));
    }

    static void pointServerAt(String path) {
        // The path is appended to the base URL; the next reset restores the plain server address.
        AdIds.CONFIG_SERVER = server + path;
    }
}
