/*
 * A Retrofit interface that sends a GET to a complete URL given at call time and returns the raw
 * response body.
 */
package download;

import retrofit2.Call;

import retrofit2.http.GET;
import retrofit2.http.Url;

import okhttp3.ResponseBody;

public interface ApiService {
   @GET
   Call<ResponseBody> fetchResource(@Url String url);
}
