package at.oblemex.wetter.common;

/**
 * Base URLs of the weather service. The system property "wetter.server" gives the service's root
 * (default http://localhost:8080/).
 */
public class Common {
    private static final String SERVER = System.getProperty("wetter.server", "http://localhost:8080/");

    public static final String URL_API_v2 = SERVER + "api/v2/";
    public static final String URL_OAUTH_TOKEN_RETROFIT = SERVER + "oauth/";
}
