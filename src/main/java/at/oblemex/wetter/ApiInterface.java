/*
 * Declares the HTTP endpoints as Retrofit calls: a form-encoded token request, plus JSON endpoints
 * that list notifications and notification configs, and that list, create, edit and delete a
 * station's alerts and list its sensors. Paths are relative, so each resolves against the base URL
 * of the Retrofit instance that creates the interface. getToken returns a raw String and so suits
 * a scalars-converting instance, while the model-typed calls need the Gson one. Every call except
 * getToken takes its Authorization header value from the caller.
 */
package at.oblemex.wetter;

import at.oblemex.wetter.notification_new.NotificationAlertCreateModel;
import at.oblemex.wetter.notification_new.NotificationAlertDeleteResModel;
import at.oblemex.wetter.notification_new.NotificationAlertEditModel;
import at.oblemex.wetter.notification_new.NotificationAlertEditResModel;
import at.oblemex.wetter.notification_new.NotificationAlertModel;
import at.oblemex.wetter.notification_new.NotificationModel;
import at.oblemex.wetter.notification_new.NotificationNewAlertResModel;
import at.oblemex.wetter.notification_new.NotificationSensorsModel;

import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;

public interface ApiInterface {

    /**
     * The form fields come entirely from the map, and each entry becomes one url-encoded
     * name=value pair of the body.
     */
    @FormUrlEncoded
    @POST("token")
    @Headers({"Accept: application/json",
            "Content-Type: application/x-www-form-urlencoded",
            "Authorization: Basic"})
    Call<String> getToken(@FieldMap Map<String, String> body);

    @GET("user/notifications")
    @Headers({"Accept: application/json",
            "Content-Type: application/json"})
    Call<List<NotificationModel>> getNotificationList(@Header("Authorization") String token);

    @GET("user/notification-configs")
    @Headers("Accept: application/json")
    Call<List<NotificationAlertModel>> getNotificationAlertList(@Header("Authorization") String token);

    /**
     * encoded = true puts station_id into the path as given, without URL-escaping, so the caller
     * must pass a value that is already path-safe.
     */
    @GET("station/{station_id}/userAlerts")
    @Headers("Accept: application/json")
    Call<List<NotificationAlertModel>> getNotificationAlertList2(@Header("Authorization") String token, @Path(value = "station_id", encoded = true) String station_id);


    @GET("station/{station_id}/sensors")
    @Headers("Accept: application/json")
    Call<List<NotificationSensorsModel>> getSensorList(@Header("Authorization") String token, @Path(value = "station_id", encoded = true) String station_id);


    /**
     * The instance's converter serializes the body model to JSON and parses the response into
     * NotificationNewAlertResModel.
     */
    @POST("station/{station_id}/userAlerts")
    @Headers({"Accept: application/json",
            "Content-Type: application/json"})
    Call<NotificationNewAlertResModel> createNewAlert(
            @Header("Authorization") String token,
            @Path(value = "station_id", encoded = true) String station_id,
            @Body NotificationAlertCreateModel newalertmodel
    );


    @DELETE("station/{station_id}/userAlerts/{id}")
    @Headers({"Accept: application/json",
            "Content-Type: application/json"})
    Call<NotificationAlertDeleteResModel> deleteAlert(@Header("Authorization") String token,
                                                      @Path(value = "station_id", encoded = true) String station_id,
                                                      @Path(value = "id", encoded = true) String id);


    /**
     * Unlike deleteAlert, the path carries no alert id, so besides the station the only per-alert
     * data sent is the body.
     */
    @PUT("station/{station_id}/userAlerts")
    @Headers({"Accept: application/json",
            "Content-Type: application/json"})
    Call<NotificationAlertEditResModel> editAlert(@Header("Authorization") String token,
                                                  @Path(value = "station_id", encoded = true) String station_id,
                                                  @Body NotificationAlertEditModel notiEditModel);

}
