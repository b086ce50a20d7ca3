package de.Seltano.Server;

import de.Seltano.Config.Manager;

import java.net.HttpURLConnection;
import java.net.URL;

public class CheckPingStatusOfURLMain {

    /**
     * Requests the URL of the ResourcePack setting and prints it with the status code. An
     * unreachable host throws.
     */
    public static void main() throws Exception {
        String url = Manager.get("ResourcePack");
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        System.out.println(url + " " + connection.getResponseCode());
        connection.disconnect();
    }
}
