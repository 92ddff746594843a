/*
 * Builds one Gson-backed Retrofit per effective base URL and caches it, so repeated calls for the
 * same endpoint reuse a single instance. getInstance first rewrites the URL through serverUrl, and
 * the rewritten string is the cache key, so with astro.server set, bases that differ only in
 * scheme, host or port share one client. The KBZ, MPT and MPTSMS getters add nothing; each
 * delegates to getInstance.
 */
package com.lanretia.legacyastrology.api;

import java.util.HashMap;
import java.util.Map;

import okhttp3.HttpUrl;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * One Retrofit per base URL. When the system property astro.server is set (for example
 * http://127.0.0.1:8080), every base URL keeps its path but takes that server's scheme, host and
 * port.
 */
public class RetrofitClient {

    private static final String SERVER_PROPERTY = "astro.server";

    /**
     * Only getInstance reads or writes this map, and that method is synchronized, so a plain
     * HashMap is enough.
     */
    private static final Map<String, Retrofit> instances = new HashMap<>();

    public static synchronized Retrofit getInstance(String baseUrl) {
        // The cache is looked up by the rewritten URL, so changing the property mid-run builds new
        // clients and leaves the old ones in the map.
        String url = serverUrl(baseUrl);
        Retrofit retrofit = instances.get(url);
        if (retrofit == null) {
            retrofit = new Retrofit.Builder()
                    .baseUrl(url)
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
            instances.put(url, retrofit);
        }
        return retrofit;
    }

    public static Retrofit getInstanceKBZ(String baseUrl) {
        return getInstance(baseUrl);
    }

    public static Retrofit getInstanceMPT(String baseUrl) {
        return getInstance(baseUrl);
    }

    public static Retrofit getInstanceMPTSMS(String baseUrl) {
        return getInstance(baseUrl);
    }

    private static String serverUrl(String baseUrl) {
        String server = System.getProperty(SERVER_PROPERTY);
        // With no property or an empty one, the base URL is used as given.
        if (server == null || server.isEmpty()) {
            return baseUrl;
        }
        HttpUrl serverUrl = HttpUrl.get(server);
        return HttpUrl.get(baseUrl).newBuilder()
                .scheme(serverUrl.scheme())
                .host(serverUrl.host())
                .port(serverUrl.port())
                .build()
                .toString();
    }
}
