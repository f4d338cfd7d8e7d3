/*
 * Drives ApiInterface through the app's ApiClient against a WetterServer started in this JVM on a
 * free port. startService runs once before all tests: it starts the server, points the
 * wetter.server property at it, builds the shared api and signs anna in for the shared bearer
 * token. Every test shares that one server and its in-memory alerts, so the alert test deletes
 * what it creates. Otherwise later counts per station would drift.
 */
package at.oblemex.wetter;

import at.oblemex.wetter.notification_new.NotificationAlertCreateModel;
import at.oblemex.wetter.notification_new.NotificationAlertEditModel;
import at.oblemex.wetter.notification_new.NotificationAlertModel;
import at.oblemex.wetter.notification_new.NotificationModel;
import at.oblemex.wetter.notification_new.NotificationSensorsModel;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.net.ServerSocket;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.BeforeClass;
import org.junit.Test;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Path;

import server.WetterServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The app's weather-service client against the stand-in service, as a caller uses it.
 */
public class ApiClientTest {
    private static ApiInterface api;
    private static String token;

    @BeforeClass
    public static void startService() throws IOException {
        // Binding port 0 lets the OS choose a free port; the socket closes at the end of the try,
        // so the server can bind that port next.
        int port;
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        // main returns once the server is listening, so setup carries on in this thread while the
        // server answers on its own.
        WetterServer.main(new String[]{String.valueOf(port), "stubs/wetter-server.json"});
        // Common builds its URLs from this property once, when the class first initializes. This
        // line must therefore run before anything touches Common, or the clients would keep the
        // default localhost:8080.
        System.setProperty("wetter.server", "http://127.0.0.1:" + port + "/");
        api = ApiClient.getClient().create(ApiInterface.class);
        // If anna's sign-in fails, startService fails too, and no test runs.
        token = "Bearer " + accessToken(signIn("anna", "wetter1"));
    }

    /**
     * Sends the OAuth password-grant form through the token client and returns the whole response,
     * so callers can check its status code as well as its JSON text.
     */
    private static Response<String> signIn(String user, String password) throws IOException {
        Map<String, String> form = new HashMap<>();
        form.put("grant_type", "password");
        form.put("username", user);
        form.put("password", password);
        return ApiClient.getClientToken().create(ApiInterface.class).getToken(form).execute();
    }

    /**
     * The token client hands the body back as JSON text; this reads its access_token field.
     */
    private static String accessToken(Response<String> response) {
        return new Gson().fromJson(response.body(), JsonObject.class).get("access_token").getAsString();
    }

    @Test
    public void signInGivesATokenOnlyForTheRightPassword() throws IOException {
        // ben's token works at once and his notification list is empty. ben with anna's password
        // gets 400, so each password counts only for its own user.
        Response<String> right = signIn("ben", "regen2");
        assertEquals(200, right.code());
        assertTrue(api.getNotificationList("Bearer " + accessToken(right)).execute().body().isEmpty());
        assertEquals(400, signIn("ben", "wetter1").code());
    }

    @Test
    public void listsTheUsersNotificationsAndAStationsSensors() throws IOException {
        List<NotificationModel> notifications = api.getNotificationList(token).execute().body();
        // These counts and texts come from the data file: anna has two notifications, and the
        // first is at station 1001.
        assertEquals(2, notifications.size());
        assertEquals("1001", notifications.get(0).station_id);
        assertEquals("Frost: -2.5 °C", notifications.get(0).message);

        List<NotificationSensorsModel> sensors = api.getSensorList(token, "1001").execute().body();
        assertEquals(3, sensors.size());
        assertEquals("Luftfeuchte", sensors.get(1).name);
        assertEquals("%", sensors.get(1).unit);
        // A station missing from the data file gives 404, not an empty list.
        assertEquals(404, api.getSensorList(token, "9999").execute().code());
    }

    private static NotificationAlertCreateModel newAlert(String sensor, String condition, double value) {
        NotificationAlertCreateModel alert = new NotificationAlertCreateModel();
        alert.sensor_id = sensor;
        alert.condition = condition;
        alert.value = value;
        return alert;
    }

    @Test
    public void alertsAreCreatedListedEditedAndDeleted() throws IOException {
        // Trace: frost is at 1001 (temp below 0) and heat at 1002 (temp above 30). The full list
        // holds both, while the 1001 list holds only frost.
        int frost = api.createNewAlert(token, "1001", newAlert("temp", "below", 0)).execute().body().id;
        int heat = api.createNewAlert(token, "1002", newAlert("temp", "above", 30)).execute().body().id;

        List<NotificationAlertModel> all = api.getNotificationAlertList(token).execute().body();
        assertTrue(all.stream().anyMatch(a -> a.id == frost) && all.stream().anyMatch(a -> a.id == heat));
        List<NotificationAlertModel> atStation = api.getNotificationAlertList2(token, "1001").execute().body();
        assertEquals(1, atStation.size());
        assertEquals(frost, atStation.get(0).id);
        assertEquals("below", atStation.get(0).condition);

        NotificationAlertEditModel edit = new NotificationAlertEditModel();
        edit.id = frost;
        edit.sensor_id = "hum";
        edit.condition = "above";
        edit.value = 90;
        assertEquals(frost, api.editAlert(token, "1001", edit).execute().body().id);
        NotificationAlertModel edited = api.getNotificationAlertList2(token, "1001").execute().body().get(0);
        assertEquals("hum", edited.sensor_id);
        assertEquals("above", edited.condition);
        assertEquals(90, edited.value, 0);
        // frost belongs to 1001, so editing it through station 1002 finds nothing and gives 404.
        assertEquals(404, api.editAlert(token, "1002", edit).execute().code());

        assertEquals(frost, api.deleteAlert(token, "1001", String.valueOf(frost)).execute().body().id);
        assertTrue(api.getNotificationAlertList2(token, "1001").execute().body().isEmpty());
        // Deleting frost a second time gives 404, since the first delete removed it.
        assertEquals(404, api.deleteAlert(token, "1001", String.valueOf(frost)).execute().code());
        // Removes heat as well, leaving anna with no alerts for the other tests.
        api.deleteAlert(token, "1002", String.valueOf(heat)).execute();
    }

    @Test
    public void callsWithoutAValidTokenGet401() throws IOException {
        // Three ways of lacking a token: one never issued, no header at all (Retrofit leaves out a
        // null @Header), and an empty header without the Bearer prefix.
        assertEquals(401, api.getNotificationList("Bearer not-issued").execute().code());
        assertEquals(401, api.getNotificationAlertList(null).execute().code());
        assertEquals(401, api.createNewAlert("", "1001", newAlert("temp", "below", 0)).execute().code());
    }

    /**
     * Declares the sensors route with a String result, so the test sees exactly what
     * getClientString's converter produces.
     */
    interface RawSensors {
        @GET("station/{station_id}/sensors")
        Call<String> getSensors(@Header("Authorization") String token, @Path("station_id") String station_id);
    }

    @Test
    public void stringClientHandsTheBodyBackAsText() throws IOException {
        String body = ApiClient.getClientString().create(RawSensors.class).getSensors(token, "1002").execute().body();
        // The body must parse as a JSON array; station 1002's first sensor is named Temperatur in
        // the data file.
        JsonObject sensor = new Gson().fromJson(body, JsonArray.class).get(0).getAsJsonObject();
        assertEquals("Temperatur", sensor.get("name").getAsString());
    }
}
